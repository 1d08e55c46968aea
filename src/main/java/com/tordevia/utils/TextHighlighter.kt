/*
 * Finds every case-sensitive, non-overlapping occurrence of a keyword in a TextView's current
 * text, colors it and makes it clickable. A tap reports the keyword to an optional listener.
 */
package com.tordevia.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * 文本高亮工具类
 * 提供在TextView中高亮显示关键词的功能
 */
object TextHighlighter {
    /**
     * The callback receives the searched keyword itself, not the tapped text's position.
     */
    interface OnHighlightClickListener {
        fun onClick(text: String)
    }

    /**
     * 在TextView中高亮显示指定的关键词
     *
     * @param textView 目标TextView
     * @param searchText 需要高亮的关键词
     * @param color 高亮颜色
     * @param listener 点击关键词时的回调
     */
    fun highlightText(
        textView: TextView,
        searchText: String,
        color: Int,
        listener: OnHighlightClickListener? = null
    ) {
        if (searchText.isEmpty()) return

        // toString drops any spans already on the TextView, so only the new highlights remain.
        val text = textView.text.toString()
        // 区分大小写查找
        var index = text.indexOf(searchText, 0)

        if (index >= 0) {
            val spannableString = SpannableString(text)

            // The search resumes after each match, so matches never overlap. For example, "aa" in
            // "aaa" matches only at index 0.
            while (index >= 0) {
                // 添加颜色样式
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + searchText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                // 添加点击事件
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onClick(searchText)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false // 去掉下划线
                    }
                }, index, index + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 查找下一个匹配项
                index = text.indexOf(searchText, index + searchText.length)
            }

            // When there is no match, the TextView is left untouched.
            textView.text = spannableString
            // LinkMovementMethod is required for ClickableSpan to receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = 0 // 去掉点击时的背景色
        }
    }
}

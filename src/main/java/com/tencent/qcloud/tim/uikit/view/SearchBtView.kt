/*
 * Wraps an EditText styled from XML attributes. When the keyboard's search action fires, it
 * reports the text to a callback and keeps that last submitted text for getText.
 */
package com.tencent.qcloud.tim.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.qcloud.tim.uikit.R

class SearchBtView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var et_text: EditText? = null
    private var iv_search: ImageView? = null

    private var mHint: String? = ""
    /**
     * Holds only the text captured at the last search action; stays empty until one happens,
     * regardless of what is typed.
     */
    private var mText = ""
    private var mSizeFont = 14f
    private var mTextPadV = 0f

    val editText : EditText? get() = et_text
    init {
        inflate(context, R.layout.view_search_bt, this)
        et_text = findViewById(R.id.et_text)
        iv_search = findViewById(R.id.iv_search)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SearchBtView)
        mHint = ta.getString(R.styleable.SearchBtView_search_bt_hint)
        // getDimension returns pixels, which is why the size is applied with COMPLEX_UNIT_PX
        // below.
        mSizeFont = ta.getDimension(R.styleable.SearchBtView_search_et_size, 12f)
        mTextPadV = ta.getDimension(R.styleable.SearchBtView_search_font_pad_v, 0f)
        et_text?.hint = mHint
        et_text?.setTextSize(TypedValue.COMPLEX_UNIT_PX,mSizeFont)
        // Padding is set only at the top and bottom; the horizontal padding is forced to zero.
        et_text?.setPadding(0, mTextPadV.toInt(), 0, mTextPadV.toInt())
    }

    fun setEditorAction(block : ((String) -> Unit)?) {
        et_text?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mText = et_text?.text.toString()
                block?.invoke(mText)
                // Returning false leaves the action unconsumed, so the default handling for the
                // search action still runs after the callback.
                return@setOnEditorActionListener false
            }
            false
        }
    }

    fun getText() : String {
        return mText
    }
}

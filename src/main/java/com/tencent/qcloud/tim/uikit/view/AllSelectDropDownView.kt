/*
 * Shows a tappable title and icon read from XML attributes, and opens a
 * DropDownAllSelectPopupWindow listing the asddv_list text array. The popup is created lazily
 * inside setTextListener, after layout. Until that call has run, showPopup, getDropText, setData
 * and setStatusPos do nothing. Each selection writes the chosen item into tv_text and, from the
 * second selection on, also passes it to the caller's block.
 */
package com.tencent.qcloud.tim.uikit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.aries.ui.view.radius.RadiusLinearLayout
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.dialog.DropDownAllSelectPopupWindow

class AllSelectDropDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setTextListener's posted block runs; every other method reaches it through safe
     * calls, so they have no effect before then.
     */
    var mDropDownAllSelectPopupWindow: DropDownAllSelectPopupWindow? = null
    private var mList: ArrayList<String>? = null
    /**
     * Shared flag that swallows the first selection callback; once true it stays true, even if
     * setTextListener is called again with a new block.
     */
    var mIsLoad = false

    var tv_text: TextView? = null
    var iv_img: ImageView? = null
    var rll_layout: RadiusLinearLayout? = null

    var mTitle: String? = ""
    var mDrawable: Drawable? = null

    init {
        inflate(context, R.layout.view_all_select, this)
        tv_text = findViewById(R.id.tv_text)
        iv_img = findViewById(R.id.iv_img)
        rll_layout = findViewById(R.id.rll_layout)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.AllSelectDropDownView)
        mTitle = ta.getString(R.styleable.AllSelectDropDownView_asddv_title)
        mDrawable = ta.getDrawable(R.styleable.AllSelectDropDownView_asddv_img)
        // 设置TypeArray
        val listType = ta.getTextArray(R.styleable.AllSelectDropDownView_asddv_list)
        // Always non-null after init; an absent or empty asddv_list leaves it empty rather than
        // null.
        mList = ArrayList()

        if (listType != null && listType.isNotEmpty()) {
            for (item in listType) {
                mList?.add(item.toString())
            }
        }

        tv_text?.text = mTitle
        iv_img?.setImageDrawable(mDrawable)
        rll_layout?.setOnClickListener {
            showPopup()
        }
    }

    private fun showPopup() {
        mList?.let {
            // Taps are ignored before setTextListener has created the popup, and while the popup
            // is already showing.
            if (mDropDownAllSelectPopupWindow != null) {
                if (!mDropDownAllSelectPopupWindow!!.isShowing) {
                    mDropDownAllSelectPopupWindow?.showPopupWindow(rll_layout)
                }
            }
        }
    }

    fun getDropText() : String? {
        return mDropDownAllSelectPopupWindow?.getText()
    }

    fun setData() {
        mList?.let {
            mDropDownAllSelectPopupWindow?.setDataUpdate(mList!!)
        }
    }

    fun setStatusPos(pos : Int) {
        mDropDownAllSelectPopupWindow?.setType(pos)
    }

    fun setTextListener(block: ((String) -> Unit)?, pos : Int) {
        // Posted so it runs after layout, when measuredWidth holds the real width that becomes the
        // popup's width.
        post {
            if (mDropDownAllSelectPopupWindow == null) {
                mDropDownAllSelectPopupWindow = DropDownAllSelectPopupWindow(
                    context,
                    measuredWidth,
                )
                // Fills the popup with mList only at creation; later calls reuse the existing
                // popup without reloading the list.
                setData()
            }
            mDropDownAllSelectPopupWindow?.apply {
                setOnItemClickListener(object : DropDownAllSelectPopupWindow.OnItemClickListener {
                    override fun setClickData(position: Int, item: String) {
                        tv_text?.text = item
                        // The first selection callback only updates the text, without notifying
                        if (mIsLoad) {
                            block?.invoke(item)
                        }
                        mIsLoad = true
                    }
                })
            }

            // Applies pos on every call, including when the popup already existed from an earlier
            // call.
            mDropDownAllSelectPopupWindow?.setType(pos)
        }
    }
}

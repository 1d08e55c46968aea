/*
 * A drop-down popup that lists strings, tints the selected row, reports the chosen index and text
 * to an OnItemClickListener and then closes. The list, its spacing and its adapter are built in
 * onViewCreated, so the update and selection methods do nothing until that has run. mPosition (the
 * row to tint) and mText (the last chosen text) are shared by the click handler,
 * setPositionDataUpdate and setType. getText is only valid after a row has been clicked or setType
 * has found an in-range index.
 */
package com.tencent.qcloud.tim.uikit.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordevia.imcommon.adapter.RecyclerCommonAdapter
import com.tordevia.imcommon.viewholder.RecyclerViewHolder
import com.tordevia.uilib.widget.NonScrollRecyclerView
import com.tordevia.utils.ResUtils
import com.tencent.qcloud.tim.uikit.R

import razerdp.basepopup.BasePopupWindow

class DropDownAllSelectPopupWindow(context: Context, width:Int) : BasePopupWindow(context,width,ViewGroup.LayoutParams.WRAP_CONTENT,) {

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mAdapterList: RecyclerCommonAdapter<String>? = null
    private var nsrv_list: NonScrollRecyclerView? = null
    /**
     * Starts at 0, so the first row is tinted until another index is set; null tints no row.
     */
    private var mPosition : Int? = 0
    /**
     * Last chosen text; getText depends on it being set first.
     */
    private var mText : String? = null

    init {
        setContentView(R.layout.popup_drop_down_all_select)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setBackgroundColor(view.context.resources.getColor(R.color.transparent))
        setOutSideTouchable(true)
        setOutSideDismiss(true)
        nsrv_list = findViewById(R.id.nsrv_list)
        nsrv_list?.layoutManager = LinearLayoutManager(view.context)
        nsrv_list?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Spacing by row: the first row gets 5dp above it, the last row 7dp below and
                // every other row 9dp below. With three rows that is top 5 / bottom 9 / bottom 7;
                // a single row only takes the first-row case.
                val position: Int = parent.getChildLayoutPosition(view)
                if (position == 0) {
                    outRect.set(0, ResUtils.dp2px(5f), 0, 0)
                } else if (position == mAdapterList?.datas?.size!! - 1) {
                    outRect.set(0, 0, 0, ResUtils.dp2px(7f))
                } else {
                    outRect.set(0, 0, 0, ResUtils.dp2px(9f))
                }
            }
        })
        // Starts with an empty list; setDataUpdate and setPositionDataUpdate refill this same list
        // in place.
        mAdapterList = object : RecyclerCommonAdapter<String>(view.context, R.layout.item_drop_down, arrayListOf<String>()) {
            override fun convert(holder: RecyclerViewHolder?, itemData: String?, position: Int) {
                val textView  = holder?.getView<TextView>(R.id.tv_text)
                holder?.setText(R.id.tv_text,itemData)
                // Only the row whose index equals mPosition gets the highlight colour, and every
                // other row is reset to white, because recycled row views keep their old
                // background.
                if (mPosition != null && mPosition == position){
                    textView?.setBackgroundColor(ContextCompat.getColor(view.context,com.tordevia.utils.R.color.color_F4F9FF))
                }else{
                    textView?.setBackgroundColor(ContextCompat.getColor(view.context,R.color.colorWhite))
                }
            }
        }.apply {
            nsrv_list?.adapter = this
        }
        // On a click: store the index, redraw all rows so the tint moves, read the row text, pass
        // it to the listener and close the popup.
        mAdapterList?.setOnItemClickListener { _,_,position ->
            mPosition = position
            mAdapterList?.notifyDataSetChanged()
            mText = mAdapterList?.datas?.get(position)
            mText?.let { mOnItemClickListener?.setClickData(position,it) }
            dismiss()
        }
    }
    /**
     * 进入动画：自上而下平移进入
     */
    override fun onCreateShowAnimation(): Animation? {
        // The Y values are fractions of the popup's own height, so -1 starts one full popup height
        // above its resting place.
        return createTranslateAnimation(0f, 0f, -1f, 0f)
    }
    /**
     * 移除动画：向上平移退出
     */
    override fun onCreateDismissAnimation(): Animation? {
        return createTranslateAnimation(0f, 0f,  0f, -1f)
    }

    private fun createTranslateAnimation(
        fromX: Float, toX: Float,
        fromY: Float, toY: Float
    ): Animation {
        // RELATIVE_TO_SELF makes every offset a multiple of the popup's own size, not a pixel
        // count.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF,
            toX, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF,
            toY
        )
        // 100 ms with deceleration, shared by the enter and exit slides.
        translateAnimation.duration = 100
        translateAnimation.interpolator = DecelerateInterpolator()
        return translateAnimation
    }

    interface OnItemClickListener {
        fun setClickData(index: Int, text : String)
    }

    private var outDismiss = true

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Swaps the rows but keeps mPosition, so the tinted index stays the same even if the new list
     * is shorter.
     */
    fun setDataUpdate(list: ArrayList<String>) {
        mAdapterList?.datas?.clear()
        mAdapterList?.datas?.addAll(list)
        mAdapterList?.notifyDataSetChanged()
    }

    /**
     * Same refill as setDataUpdate, but sets the tinted row before redrawing.
     */
    fun setPositionDataUpdate(list: ArrayList<String>,position: Int) {
        mPosition = position
        mAdapterList?.datas?.clear()
        mAdapterList?.datas?.addAll(list)
        mAdapterList?.notifyDataSetChanged()
    }

    /**
     * One flag drives both outside touch and outside dismiss.
     */
    fun setOutDismiss(outDismiss: Boolean) {
        this.outDismiss = outDismiss
        setOutSideTouchable(outDismiss)
        setOutSideDismiss(this.outDismiss)
    }

    /**
     * Selects a row from code and notifies the listener without closing. An out-of-range index
     * still changes mPosition, so no row is tinted, but mText and the listener are left alone. For
     * example, with three rows, setType(5) clears the tint only.
     */
    fun setType(index: Int) {
        mPosition = index
        mAdapterList?.notifyDataSetChanged()
        if (index < (mAdapterList?.data?.size?:0)){
            mText = mAdapterList?.datas?.get(index)
            mText?.let { mOnItemClickListener?.setClickData(mPosition!!,it) }
        }
    }

    /**
     * Throws if no row has been chosen yet, because of the non-null assertion.
     */
    fun getText(): String {
        return mText!!
    }

    fun getAdapter(): RecyclerCommonAdapter<String>? {
        return mAdapterList
    }
}

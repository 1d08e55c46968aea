/*
 * Shows a bottom popup with a three-column grid of TypeIndustry items that the user toggles on and
 * off, then reports the result to a listener. setData copies the incoming items, seeds selectIds
 * from those already flagged selected, and builds the grid adapter on the RecyclerView found in
 * onViewCreated. Taps change only selectIds; the items' isSelected flags are rewritten only when
 * the commit view is clicked, just before onSelectionConfirmed. The state value given to setData
 * is passed back unchanged to both listener callbacks.
 */
package com.tordevia.goods.invoice.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.goods.databinding.ItemPopTypeIndustryBinding
import com.tordevia.goods.invoice.bean.TypeIndustry
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

import razerdp.basepopup.BasePopupWindow

/**
 * 选择类型 or 行业Pop
 *
 */
 class TypeAndIndustryPop @JvmOverloads constructor(
    context: Context,
    width: Int = 0,
    height: Int = 0
) : BasePopupWindow(context, width, height) {

    //类型 or 行业数据List
    private val typeIndustryList: MutableList<TypeIndustry> = mutableListOf()
    private var mRecyclerView: RecyclerView? = null

    /**
     * Opaque value stored by setData and returned with every callback so the listener can tell
     * which list was shown.
     */
    private var mState: Int = 0

    /**
     * 选中的类型or行业的id
     */
    val selectIds:MutableList<String> = mutableListOf()

    var typeIndustryListener: TypeIndustryListener? = null

    /**
     * Stays null until setData runs with a found RecyclerView, so the reset click does nothing
     * before then.
     */
    private var adapter: BindingAdapter? = null

    init {
        setContentView(com.tordevia.goods.R.layout.pop_type_and_industry)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mRecyclerView = findViewById(com.tordevia.goods.R.id.rv_type)
        mRecyclerView?.addItemDecoration(
            GridDividerItemDecoration(
                ResUtils.dp2px(10f), ResUtils.dp2px(12f), 0
            )
        )
        findViewById<View>(com.tordevia.goods.R.id.tv_restart).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                selectIds.clear()
                // Reassigning the list makes every item bind again; with selectIds now empty, each
                // item draws in the unselected colors, while its isSelected flag is left alone
                // until commit.
                adapter?.models = typeIndustryList
            }
        })
        findViewById<View>(com.tordevia.goods.R.id.tv_commit).setOnClickListener {
            // Items are the caller's own objects, since setData copies only the list, so this
            // writes the choice straight into them.
            typeIndustryList.forEach { industry ->
                industry.isSelected = selectIds.contains(industry.id)
            }
            typeIndustryListener?.onSelectionConfirmed(typeIndustryList, mState)
        }
        findViewById<View>(com.tordevia.goods.R.id.vSpace).setOnClickListener {
            // Only notifies the listener; nothing here dismisses the popup.
            typeIndustryListener?.onSelectionDismissed(mState)
        }
    }


    override fun onCreateShowAnimation(): Animation {
        // Deltas are fractions of the popup's own height, so -1 to 0 slides it down from one full
        // height above into place.
        return createTranslateAnimation(0f, 0f, -1f, 0f)
    }

    override fun onCreateDismissAnimation(): Animation {
        return createTranslateAnimation(0f, 0f, 0f, -1f)
    }

    private fun createTranslateAnimation(
        fromXDelta: Float,
        toXDelta: Float,
        fromYDelta: Float,
        toYDelta: Float
    ): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta
        ).apply {
            // 100 ms, decelerating toward the end.
            duration = 100
            interpolator = DecelerateInterpolator()
        }
    }

    fun setData(beanList: List<TypeIndustry>, mState: Int) {
        this.mState = mState
        // Clearing first drops any selection left from an earlier call.
        selectIds.clear()
        beanList.forEach { industry ->
            if (industry.isSelected) {
                selectIds.add(industry.id)
            }
        }
        typeIndustryList.clear()
        typeIndustryList.addAll(beanList.toMutableList())
        // A new three-column adapter is built on each call, replacing the previous one.
        adapter = mRecyclerView?.grid(3)?.setup {
            addType<TypeIndustry>(com.tordevia.goods.R.layout.item_pop_type_industry)
            onBind {
                val binding = getBinding<ViewBinding>()
                // Only this binding type is drawn; any other binding is skipped.
                if (binding is ItemPopTypeIndustryBinding) onBindIndustry(binding, getModel())
            }
        }
        adapter?.models = typeIndustryList
    }

    /**
     * 绑定类型or行业条目
     */
    private fun onBindIndustry(
        binding: ItemPopTypeIndustryBinding,
        industry: TypeIndustry
    ) {
        binding.itemBean = industry;
        // Toggles by id: an unselected id is added and a selected one removed, then the colors are
        // redrawn at once, without a rebind.
        binding.typeAndIndustry.setOnClickListener {
            if (selectIds.contains(industry.id)) {
                selectIds.remove(industry.id)
            } else {
                selectIds.add(industry.id)
            }
            val isSelect = selectIds.contains(industry.id)
            binding.typeAndIndustry.delegate.m(
                ResUtils.getColor(if (isSelect) R.color.color_F2F6FC else R.color.color_F7F7F7)
            )
            binding.typeAndIndustry.delegate.M0(
                ResUtils.getColor(if (isSelect) R.color.color_006edc else R.color.color_333333)
            )
        }
        // Same color choice as in the click handler, so a recycled row shows its current
        // selection.
        val isSelect = selectIds.contains(industry.id)
        binding.typeAndIndustry.delegate.m(
            ResUtils.getColor(if (isSelect) R.color.color_F2F6FC else R.color.color_F7F7F7)
        )
        binding.typeAndIndustry.delegate.M0(
            ResUtils.getColor(if (isSelect) R.color.color_006edc else R.color.color_333333)
        )
        // Applies itemBean now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Fires on every dismiss, whatever caused it, and the commit click does not dismiss the
        // popup itself.
        typeIndustryListener?.onSelectionDismissed(mState)
    }

    interface TypeIndustryListener {
        /**
         * 点击确定
         */
        fun onSelectionConfirmed(typeIndustryList: List<TypeIndustry>, state: Int)

        /**
         * Popup消失时
         */
        fun onSelectionDismissed(state: Int)
    }
}

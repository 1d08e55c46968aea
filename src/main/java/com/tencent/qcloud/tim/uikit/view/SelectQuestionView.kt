/*
 * Shows a QuestionBean's options in a grid, each with a selected or unselected icon, and enforces
 * single selection on tap. setDatasAdapter must be called first: it stores the bean, sets one
 * column per option and loads the options into the adapter. Each tap toggles the tapped option and
 * clears the others when selecting. It then writes the tapped position and the resulting selected
 * state back into the stored QuestionBean.
 */
package com.tencent.qcloud.tim.uikit.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter
import com.tordevia.imcommon.bean.QuestionBean
import com.tordevia.imcommon.bean.SelectBean
import com.tordevia.imcommon.viewholder.RecyclerViewHolder
import com.tordevia.uilib.widget.NonScrollRecyclerView
import com.tordevia.utils.ResUtils
import com.tencent.qcloud.tim.uikit.R

class SelectQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var nsrv_list: NonScrollRecyclerView? = null
    private var mAdapter: RecyclerCommonAdapter<SelectBean>? = null
    private var mQuestionBean: QuestionBean? = null
    private var mPos = 0

    init {
        inflate(context, R.layout.view_select_question, this)
        nsrv_list = findViewById(R.id.nsrv_list)
        // Placeholder span of 1; setDatasAdapter replaces this manager with one sized to the
        // option count.
        nsrv_list?.layoutManager = GridLayoutManager(context, 1)
        nsrv_list?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Offsets depend on layout position: position 0 gets a 7dp left inset, odd
                // positions such as 1 and 3 get a 20dp right inset, and the other even positions
                // get none.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(ResUtils.dp2px(7f), 0, 0, 0)

                } else if (parent.getChildLayoutPosition(view) % 2 != 0) {
                    outRect.set(0, 0, ResUtils.dp2px(20f), 0)

                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })
        // 适配器
        mAdapter = object : RecyclerCommonAdapter<SelectBean>(
            context,
            R.layout.item_select_question,
            ArrayList()) {
            override fun convert(holder: RecyclerViewHolder?, bean: SelectBean?, position: Int) {
                val iv_is = holder?.getView<ImageView>(R.id.iv_is)
                holder?.setText(R.id.tv_is, bean?.title)

                // A null bean is drawn with the unselected icon.
                if (bean != null && bean.isSelect) {
                    iv_is?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.select_question))
                } else {
                    iv_is?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_select_question))
                }
            }
        }
        mAdapter?.setOnItemClickListener(object : RecyclerCommonAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ) {
                // Taps are ignored while the option list is empty.
                if (mAdapter?.datas != null && mAdapter?.datas?.size!! > 0) {
                    // Tapping the selected option deselects it and leaves no option selected. For
                    // example, with C at position 2 selected, tapping C sets C false, pos to 2 and
                    // isSelect to false.
                    if (mAdapter?.datas?.get(position)?.isSelect == true) {
                        mAdapter?.datas?.get(position)?.isSelect = false
                        mQuestionBean?.pos = position
                        mQuestionBean?.isSelect = false
                    } else {
                        // 清空所有选中状态
                        for (item in mAdapter?.datas!!) {
                            if (item.isSelect) {
                                item.isSelect = !item.isSelect
                            }
                        }

                        mAdapter?.datas?.get(position)?.isSelect = true
                        mQuestionBean?.pos = position
                        mQuestionBean?.isSelect = true
                    }

                    // A full refresh, so that both the cleared row and the newly marked row
                    // redraw.
                    mAdapter?.notifyDataSetChanged()
                }
            }

        })
        nsrv_list?.adapter = mAdapter
    }

    fun setDatasAdapter(questionBean: QuestionBean) {
        this.mQuestionBean = questionBean
        // The span count equals the option count, laying all options in one row; an empty select
        // list falls back to a span of 1, since GridLayoutManager rejects 0.
        nsrv_list?.layoutManager = GridLayoutManager(context, questionBean.select.size.coerceAtLeast(1))

        // Clearing before adding replaces the options instead of appending them to an earlier
        // question's options.
        if (mAdapter != null) {
            // 清空
            mAdapter?.datas?.clear()
        }

        if (mAdapter != null) {
            mAdapter?.datas?.addAll(questionBean.select)
        }

        if (mAdapter != null) {
            mAdapter?.notifyDataSetChanged()
        }
    }
}

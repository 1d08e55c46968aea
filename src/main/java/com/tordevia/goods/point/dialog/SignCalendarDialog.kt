/*
 * A dialog that shows a month sign-in calendar: a seven-column row of weekday labels above a
 * seven-column grid of per-day sign states. show turns the caller's Int list into JSON in the
 * arguments, and onViewCreated parses it back into mList and gives that list to the grid adapter.
 * Each value sets its cell: negative hides it, positive shows the signed image, zero the unsigned
 * one. The title shows the current year and zero-padded month.
 */
package com.tordevia.goods.point.dialog

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.component.BaseBindDialog
import com.tordevia.goods.R
import com.tordevia.goods.databinding.DialogSignCalendarBinding
import com.tordevia.goods.databinding.ItemCalendarBinding
import com.tordevia.goods.databinding.ItemCalendarListBinding
import com.tordevia.utils.DateUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.onClick
import com.google.gson.reflect.TypeToken

class SignCalendarDialog : BaseBindDialog<DialogSignCalendarBinding>() {
    companion object {
        fun show(fm: FragmentManager, data: List<Int>): SignCalendarDialog {
            val dialog = SignCalendarDialog()
            val bundle = Bundle()
            // The JSON string is stored under "data", the same key onViewCreated reads back.
            bundle.putString("data", JsonUtils.gson.toJson(data))
            dialog.arguments = bundle
            dialog.show(fm, "InvoiceEmailDialog")
            return dialog
        }
    }

    /**
     * The grid adapter is given this same list, and onBind counts over it to number days, so its
     * order must match the models.
     */
    val mList: MutableList<Int> = arrayListOf()
    private var month: Int = 0
    var nowDate: Int = 0
        private set
    var week: Int = 0
        private set
    /**
     * Shared by every cell bind and overwritten on each one.
     */
    private var date: Int = 0

    override fun initBinding(inflater: LayoutInflater, group: ViewGroup?): DialogSignCalendarBinding =
        DialogSignCalendarBinding.inflate(inflater, group, false)

    var nsrvCalendarAdapter: BindingAdapter? = null
    var mListAdapter: BindingAdapter? = null //列表数据适配器

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 头部栏适配器
        nsrvCalendarAdapter = mBinding.nsrvCalendar.grid(7).setup {
            addType<String>(R.layout.item_calendar)
            onBind {
                getBindingOrNull<ItemCalendarBinding>()?.apply {
                    tvTitle.text = getModel<String>()
                }
            }
        }
        // Labels run Sunday to Saturday, one per column of the seven-wide grid.
        nsrvCalendarAdapter?.models = listOf("日", "一", "二", "三", "四", "五", "六")
        //列表数据适配器
        mBinding.nsrvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // set replaces whatever the super call wrote, giving each cell 6dp side gaps and a
                // 12dp bottom gap.
                outRect.set(
                    SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f), SizeUtils.dp2px(12f)
                )
            }
        })
        mListAdapter = mBinding.nsrvList.grid(7).setup {
            addType<Int>(R.layout.item_calendar_list)
            onBind {
                getBindingOrNull<ItemCalendarListBinding>()?.apply {
                    // Negative values are blank cells, hidden and skipped by the day count below.
                    // With mList [-1, -1, 0, 1], position 3 has one non-negative value before it,
                    // so it shows 2.
                    if (getModel<Int>() < 0) {
                        llLayout.visibility = View.GONE
                    } else {
                        llLayout.visibility = View.VISIBLE
                        if (getModel<Int>() > 0) {
                            ivImg.setImageResource(R.drawable.select_sign)
                        } else {
                            ivImg.setImageResource(R.drawable.no_sign)
                        }
                        // The day number is worked out from the cell position, counting the
                        // non-negative cells before it, so a rebind gives the same number.
                        date = mList.take(modelPosition).count { it >= 0 } + 1
                        tvTitle.text = date.toString()
                    }
                }
            }
        }

        // Months below 10 get a leading zero, so 3 shows as "03".
        mBinding.tvDate.text = "${DateUtils.currentYear}\u2002年${
            if (DateUtils.currentMonth <= 9) {
                String.format("0%d", DateUtils.currentMonth)
            } else {
                "${DateUtils.currentMonth}"
            }
        }\u2002月"


        mBinding.ivClose.onClick {
            // Closes even if the fragment state has already been saved.
            dismissAllowingStateLoss()
        }

        // Any parse error gives null, so mList stays empty and the grid shows no day cells.
        val list: List<Int>? = try {
            JsonUtils.gson.fromJson<List<Int>>(
                arguments?.getString("data"), object : TypeToken<List<Int>>() {}.type
            )
        } catch (e: Throwable) {
            null
        }

        if (list != null) {
            mList.addAll(list)
        }
        month = DateUtils.currentMonth
        nowDate = DateUtils.currentDay
        // One less than DateUtils.firstWeekdayOfMonth, so 1 becomes 0.
        week = DateUtils.firstWeekdayOfMonth - 1
        date = 0

        // Set last, so the first bind already sees the parsed values in mList.
        mListAdapter?.models = mList
    }
}

/*
 * Renders a tab strip and a ViewPager inside a list item, with one tab for each
 * SelectQuestionTypeEntity in data. onBind builds a pager adapter on the activity's support
 * FragmentManager and links the tab strip to the pager. It then selects the view model's
 * remembered tab index, or tab 0 when that index is out of range. Each page is a
 * LegalConsultQuestionChildFragment, built from vm.getChildBean for that type's id against the
 * full data list.
 */
package com.tencent.qcloud.tim.uikit.item

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aries.ui.view.tab.listener.OnTabSelectListener
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.log.HiLog
import com.tordevia.uilib.tab.adapter.ShowHideFragmentPagerAdapter
import com.tordevia.utils.AppUtils
import com.tencent.qcloud.tim.uikit.bean.SelectQuestionTypeEntity
import com.tencent.qcloud.tim.uikit.databinding.ItemLegalConsultingBinding
import com.tencent.qcloud.tim.uikit.fragment.LegalConsultQuestionChildFragment
import com.tencent.qcloud.tim.uikit.vm.LegalDepartmentViewModel

/**
 *  法律咨询 主咨询
 *  tab随类型显示
 */
class LegalConsultingItem(val data:List<SelectQuestionTypeEntity>, val vm:LegalDepartmentViewModel)
    : BaseAutoPageItem<ItemLegalConsultingBinding,List<SelectQuestionTypeEntity>>(data) {
    init {
        config.setCondition { false }
    }

    override fun onBind(
        binding: ItemLegalConsultingBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        super.onBind(binding, holder)
        // Tabs are set up only when the context resolves to an AppCompatActivity; for any other
        // context the pager gets no adapter.
        val activity = AppUtils.findActivity(binding.root.context)
        if (activity is AppCompatActivity) {
                binding.vpConsult.adapter = LegalConsultQuestionPagerAdapter(activity.supportFragmentManager, data.size, data)
            HiLog.log("LegalConsultingItem","LegalConsultQuestionPagerAdapter")
                binding.stlConsult.setViewPager(binding.vpConsult) //绑定 ViewPager
                // Example: itemDefaultIndex 3 with only 2 types falls to tab 0 without animation.
                if(vm.itemDefaultIndex.get() < data.size){
                    binding.stlConsult.currentTab = vm.itemDefaultIndex.get()
                }else{
                    binding.stlConsult.setCurrentTab(0,false)
                }
                // Both selecting and reselecting a tab make the pager measure itself again against
                // the page now shown.
                binding.stlConsult.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        binding.vpConsult.requestLayout()
                    }

                    override fun onTabReselect(position: Int) {
                        binding.vpConsult.requestLayout()
                    }

                })
            // Posting the call defers the re-layout until the current layout pass has finished.
            binding.vpConsult.post {
                binding.vpConsult.requestLayout()
            }
        }

    }

    /**
     * 根据不同的法律问题的类型显示的fragment
     */
    inner class LegalConsultQuestionPagerAdapter(fm: FragmentManager, val size:Int,val list:List<SelectQuestionTypeEntity>) :
        ShowHideFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, size) {

        /**
         * onBind passes data.size for size, so the count matches list; getPageTitle and getItem
         * index list, so size must not exceed list.size.
         */
        override fun getCount(): Int = size
        override fun getPageTitle(position: Int): CharSequence? = list[position].name
        override fun getItem(i: Int): LegalConsultQuestionChildFragment {
            // 以 items 为数据源传递你需要显示的 Fragment
            return LegalConsultQuestionChildFragment.newInstance(
                vm.getChildBean(
                    list[i].id,
                    data
                )
            )
        }

        override fun noDestroyPositions(): List<Int> {
            return emptyList()
        }

    }
}

/*
 * Shows a list of ChildsBean entries that arrive as a JSON string under the "items" argument,
 * which newInstance writes. initData decodes that JSON into mDataList and creates the
 * BindingAdapter, or reuses the one already on the RecyclerView. loadData then hands mDataList to
 * that adapter as its models. onBinding binds each row and sets its width from the screen width. A
 * row click copies clones of the whole list into the LawKnowCacheUtil cache, then routes to
 * "/app/consultQuestion" with the clicked item's id and pid.
 */
package com.tencent.qcloud.tim.uikit.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.nav.HiRouter
import com.tordevia.log.HiLog
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.onClick
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.bean.ChildsBean
import com.tencent.qcloud.tim.uikit.databinding.FragmentLegalConsultQuestionChildBinding
import com.tencent.qcloud.tim.uikit.databinding.ItemConsultBinding
import com.tencent.qcloud.tim.uikit.utils.LawKnowCacheUtil

class LegalConsultQuestionChildFragment : BaseBindFragment<FragmentLegalConsultQuestionChildBinding>() {
    /**
     * Stays null until initData runs; loadData uses a safe call, so it skips the model update
     * while this is null.
     */
    var adapter:BindingAdapter? = null
    /**
     * Filled from the arguments in initData; loadData gives it to the adapter as models, and the
     * click handler clones it into the shared cache.
     */
    val mDataList: MutableList<ChildsBean> = mutableListOf()

    override fun getLayout(): Int = R.layout.fragment_legal_consult_question_child

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // 获取传递过来的 items 数据
        arguments?.getString("items", null)
            ?.let {
                // The TypeToken keeps the generic element type, so Gson builds ChildsBean objects
                // instead of generic maps.
                val subList = JsonUtils.gson.fromJson<List<ChildsBean>>(it,
                    object : TypeToken<List<ChildsBean>>() {}.type
                )
                // A null parse result leaves mDataList as it was; a non-null one replaces its
                // contents.
                if (subList != null) {
                    mDataList.clear()
                    mDataList.addAll(subList)
                }
            }
        // setup runs only when the RecyclerView has no adapter yet, so calling initData again on
        // the same view reuses that adapter instead of configuring it a second time.
        adapter = if(mBinding.rvList.adapter == null) {
            mBinding.rvList.linear().divider {
                setDivider(16, true) // 16dp的间距
            }.setup {
                // 为ChildsBean设置item布局
                addType<ChildsBean>(R.layout.item_consult)
                // 使用类型绑定数据
                onBind {
                    // Only rows whose binding is an ItemConsultBinding reach onBinding; any other
                    // binding is ignored.
                    val itemBinding = getBindingOrNull<ViewBinding>()
                    if (itemBinding is ItemConsultBinding) {
                        onBinding(
                            itemBinding,
                            getModel<ChildsBean>()
                        )
                    }
                }
            }
        }else{
            mBinding.rvList.adapter as BindingAdapter
        }
    }

    /**
     * 绑定data 并设置条目宽度
     */
    private fun onBinding(binding: ItemConsultBinding, bean: ChildsBean) {
        // Example: a phone 1080px wide gives 720px. A landscape tablet 2000px wide at 2x density
        // gives (1800 - 108) / 4 = 423px. A portrait tablet 1200px wide gives (1200 - 108) / 3 =
        // 364px.
        val width = if (isTablet() == true) {
            if (isLand() == true) {
                //RecyclerView左右边距 总和
                ((ScreenUtils.getActivityWidthPixels(activity) * 0.9) - ResUtils.dp2px(54f)) / 4
            } else {
                //RecyclerView左右边距 总和
                (ScreenUtils.getActivityWidthPixels(activity) - ResUtils.dp2px(54f)) / 3
            }
        } else {
            ScreenUtils.getActivityWidthPixels(activity) * 2 / 3
        }
        binding.data = bean
        // Assigning the params back makes the view request a new layout with the changed width.
        binding.root.layoutParams = binding.root.layoutParams.apply {
             this.width = width.toInt()
        }
        binding.root.onClick {
            // The shared cache is cleared first, so it holds only this list's entries and not
            // those of an earlier tab.
            LawKnowCacheUtil.getInstance().childsBeanList.clear()
            LawKnowCacheUtil.getInstance().childsBeanList.addAll(mDataList.map { s-> s.clone() })
            HiRouter.navigateWithBundle("/app/consultQuestion",
                BundleBuilder().putInt("curTypeId", bean.id).putInt("mParentTypeId",bean.pid).bundle)
        }
        // Forces the data binding to apply now, so the row shows the new bean right away instead
        // of on the next frame.
        binding.executePendingBindings()
    }

    private fun initResume() {

    }

    override fun verticalScreen() {
        super.verticalScreen()
        initResume()
    }

    override fun landscapeScreen() {
        super.landscapeScreen()
        initResume()
    }

    override fun loadData() {
        super.loadData()
        adapter?.models = mDataList
    }


    companion object {
        /**
         * The list is stored as JSON under "items", the same key that initData reads back.
         */
        fun newInstance(list: List<ChildsBean>): LegalConsultQuestionChildFragment {
            HiLog.log("LegalConsultingItem","newInstance")
            val fragment = LegalConsultQuestionChildFragment()
            val args = Bundle()
            args.putString("items", JsonUtils.gson.toJson(list))
            fragment.arguments = args
            return fragment
        }
    }
}

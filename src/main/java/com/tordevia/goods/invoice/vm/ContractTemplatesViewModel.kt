/*
 * Holds the filter and membership state for the contract template screen. On create it loads both
 * the type list and the industry list from one network call. Tapping type or industry builds a
 * TypeAndIndustryPop with the current list and posts a Task through popLayout, so the observer can
 * supply the anchor layout and show the popup. Confirming or cancelling in the popup goes through
 * switchFilterView, which rebuilds the selected ids, sets the arrow, color and count for that
 * filter, and may call refreshData. On resume it watches user info to set the VIP flag and the
 * reminder text.
 */
package com.tordevia.goods.invoice.vm

import android.app.ActionBar
import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.TypeAndIndustryBean
import com.tordevia.goods.invoice.bean.TypeIndustry
import com.tordevia.goods.invoice.dialog.TypeAndIndustryPop
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.serviceslogin.QueryUserInfoBean
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.Task

class ContractTemplatesViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Type options (popup index 0) and industry options (index 1); replaced on load and on
     * confirm, and read by switchFilterView through each item's isSelected.
     */
    var listType: MutableList<TypeIndustry> = ArrayList()
    var listIndustry: MutableList<TypeIndustry> = ArrayList()
    /**
     * Ids of the selected items, cleared and rebuilt for both filters on every switchFilterView
     * call, whichever index is passed.
     */
    var typeIds: MutableList<String> = ArrayList()
    var industryIds: MutableList<String> = ArrayList()

    /**
     * The popup is not shown here; the observer of this value runs the Task with the LinearLayout
     * the popup should be shown against.
     */
    val popLayout = MutableLiveData<Task<LinearLayout>>()
    val typeColor = ObservableInt(ResUtils.getColor(com.tordevia.utils.R.color.color_E6010101))
    /**
     * Number of selected types shown next to the type filter; set to 0 when nothing is selected.
     */
    val typeNumShow = ObservableInt(0)
    val typeOpenSrc = ObservableField<Drawable>(ResUtils.getDrawable(com.tordevia.common.R.mipmap.arrow_slid_black))
    var industryColor = ObservableInt(ResUtils.getColor(com.tordevia.utils.R.color.color_E6010101))

    val industryShow = ObservableInt(0)
    val industryOpen = ObservableField<Drawable>(ResUtils.getDrawable(com.tordevia.common.R.mipmap.arrow_slid_black))

    var remindText = ObservableField<String>("")
    var isVip = ObservableBoolean(false)
    /**
     * Set by the screen to reload its data; only called when switchFilterView is asked to refresh.
     */
    var refreshData: (() -> Unit)? = null

    /**
     * A new popup is built on each tap, so listener and data are set again every time.
     */
    fun typeOnclick(view: View) {
        //类型
        val b = TypeAndIndustryPop(
            view.context,
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        b.setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.transparent))
        b.setOutSideTouchable(true)
        b.setOutSideDismiss(true)
        b.typeIndustryListener = (object :
            TypeAndIndustryPop.TypeIndustryListener {
            override fun onSelectionConfirmed(
                typeIndustryList: List<TypeIndustry>,
                index: Int
            ) {
                //确定
                if (index == 0) {// 类型
                    // Clear before addAll so listType holds just the items handed back on confirm.
                    listType.clear()
                    listType.addAll(typeIndustryList)
                }
                if (index == 1) {// 行业
                    listIndustry.clear()
                    listIndustry.addAll(typeIndustryList)
                }

                // Confirm leaves the filter closed and refreshes, so a new selection reloads the
                // data.
                switchFilterView(index, false, true)
                b.dismiss()
            }

            // Cancel only restores the closed icon and color from the current selections, without
            // reloading.
            override fun onSelectionDismissed(index: Int) {
                //取消
                switchFilterView(index, false, false)
            }
        })

        // Index 0 marks this popup as the type filter; it comes back in both listener calls.
        b.setData(listType, 0)
        if (!b.isShowing) {
            popLayout.value = Task { layout: LinearLayout ->
                b.showPopupWindow(layout)
                // Opening also runs with refresh true, so refreshData is called when the popup
                // opens as well as on confirm.
                switchFilterView(0, true, true)
            }
        }
    }

    /**
     * Example: with two selected types and index 0, isOpen true gives triangle_shape_up,
     * color_006edc and a count of 2; with none selected it gives arrow_slid_black_up,
     * color_E6010101 and 0.
     */
    private fun switchFilterView(index: Int, isOpen: Boolean, refresh: Boolean) {
        typeIds.clear()
        industryIds.clear()

        listType.forEach {
            if (it.isSelected){
                typeIds.add(it.id)
            }
        }
        listIndustry.forEach {
            if (it.isSelected){
                industryIds.add(it.id)
            }
        }

        // Index 0 updates the type views; any other index updates the industry views.
        if (index == 0) {
            if (isOpen) {
                typeOpenSrc.set(
                    ResUtils.getDrawable(
                        if (typeIds.isNotEmpty()) com.tordevia.common.R.mipmap.triangle_shape_up
                        else com.tordevia.common.R.mipmap.arrow_slid_black_up
                    )
                )
            } else {
                typeOpenSrc.set(
                    ResUtils.getDrawable(
                        if (typeIds.isNotEmpty()) com.tordevia.common.R.mipmap.triangle_shape_down_blue
                        else com.tordevia.common.R.mipmap.arrow_slid_black
                    )
                )
            }
            typeColor.set(
                ResUtils.getColor(
                    if (typeIds.isNotEmpty())
                        com.tordevia.utils.R.color.color_006edc else com.tordevia.utils.R.color.color_E6010101
                )
            )
            typeNumShow.set(typeIds.size)
        } else {
            if (isOpen) {
                industryOpen.set(
                    ResUtils.getDrawable(
                        if (industryIds.isNotEmpty()) com.tordevia.common.R.mipmap.triangle_shape_up
                        else com.tordevia.common.R.mipmap.arrow_slid_black_up
                    )
                )
            } else {
                industryOpen.set(
                    ResUtils.getDrawable(
                        if (industryIds.isNotEmpty()) com.tordevia.common.R.mipmap.triangle_shape_down_blue
                        else com.tordevia.common.R.mipmap.arrow_slid_black
                    )
                )
            }
            industryColor.set(
                ResUtils.getColor(
                    if (industryIds.isNotEmpty()) com.tordevia.utils.R.color.color_006edc
                    else com.tordevia.utils.R.color.color_E6010101
                )
            )
            industryShow.set(industryIds.size)
        }
        // The refresh step runs last, after the ids are rebuilt, so refreshData can read typeIds
        // and industryIds.
        if (refresh) {
            refreshData?.invoke()
        }
    }

    fun openVip(v: View) {
        // Repeated fast taps return early, so the VIP page is not opened twice.
        if (ClickUtils.isFastClick()) return
        HiRouter.navigateToUrl("/app/vipMealActivity")
    }

    /**
     * Same flow as typeOnclick, using listIndustry and index 1.
     */
    fun industryOnclick(view: View) {
        //行业
        val b = TypeAndIndustryPop(
            view.context,
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        b.setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.transparent))
        b.setOutSideTouchable(true)
        b.setOutSideDismiss(true)
        b.typeIndustryListener = (object :
            TypeAndIndustryPop.TypeIndustryListener {
            override fun onSelectionConfirmed(
                typeIndustryList: List<TypeIndustry>,
                index: Int
            ) {
                //确定
                if (index == 0) {// 类型
                    listType.clear()
                    listType.addAll(typeIndustryList)
                }
                if (index == 1) {// 行业
                    listIndustry.clear()
                    listIndustry.addAll(typeIndustryList)
                }

                switchFilterView(index, false, true)
                b.dismiss()
            }

            override fun onSelectionDismissed(index: Int) {
                //取消
                switchFilterView(index, false, false)
            }
        })

        // The popup gets the current industry list, including items already selected, and index 1
        // marks it as the industry filter.
        b.setData(listIndustry, 1)
        if (!b.isShowing()) {
            popLayout.value = Task { layout: LinearLayout ->
                b.showPopupWindow(layout)
                switchFilterView(1, true, true)
            }
        }
    }

    /**
     * 初始化
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Both lists stay empty until this response arrives, so a popup opened earlier gets an
        // empty list.
        scopeNetLife {
            val typeIndustry = with(NetApiProvider) {
                postAsync<TypeAndIndustryBean>(UrlConfig.contractTypeIndustryUrl)
            }.await()
            // Clear before adding, so a repeat onCreate does not add the items twice.
            listType.clear()
            listIndustry.clear()
            listType.addAll(typeIndustry.typeList)
            listIndustry.addAll(typeIndustry.industryList)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The token is refreshed when the screen's lifecycle owner is destroyed.
        LoginServiceProvider.refreshToken()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The observer is registered on each resume with this owner.
        LoginServiceProvider.observeQueryUserInfo(owner) { value: QueryUserInfoBean? ->
            isVip.set(value?.isVip == 1)
            // Null user info counts as non-VIP with 0 downloads left. Example: isVip 0 with 3 left
            // shows the free-download text ending in 3次.
            val surContractTemplateDownloadNum = value?.surContractTemplateDownloadNum ?: 0
            remindText.set(
                if (value?.isVip == 1) {
                    "尊敬的VIP用户，您已享有不限次、免费下载合同模板权益"
                } else {
                    "免费下载次数剩余：${surContractTemplateDownloadNum}次"
                }
            )
        }
    }

}

/*
 * Drives the two filter dropdowns of a contract list, one for types and one for industries, plus a
 * link to the VIP page. onCreate loads both option lists into listType and listIndustry.
 * typeOnclick and industryOnclick build a TypeAndIndustryPop over those same lists and post a Task
 * through popLayout for the view to run. Every open, confirm or dismiss goes through
 * switchFilterView, which rebuilds the selected id lists and updates the bound arrow, colour and
 * count fields. When asked, it also calls refreshData so the owner can reload.
 */
package com.tordevia.goods.contract.vm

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
import com.drake.net.internal.NetDeferred
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.TypeAndIndustryBean
import com.tordevia.goods.invoice.bean.TypeIndustry
import com.tordevia.goods.invoice.dialog.TypeAndIndustryPop
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils
import com.tordevia.utils.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.tordevia.common.R as CommonR

class FbwDownLoadContractListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The popup is not shown here; the observer of popLayout runs each posted Task, and the Task
     * passes the value it receives to showPopupWindow.
     */
    val popLayout: MutableLiveData<Task<LinearLayout>> = MutableLiveData()
    /**
     * Set by the owner; switchFilterView calls it only when its dismiss argument is true, which
     * covers opening either popup and confirming a selection, but not dismissing one.
     */
    var refreshData: (() -> Unit)? = null


    /**
     * Type dropdown state bound to the view (text colour, selected count, arrow icon);
     * switchFilterView rewrites these when filterType is 0 and the industry fields below for any
     * other value.
     */
    val typeColor = ObservableInt(ResUtils.getColor(R.color.color_E6010101))
    val typeNumShow = ObservableInt(0)
    val typeOpenSrc =
        ObservableField<Drawable?>(ResUtils.getDrawable(CommonR.mipmap.arrow_slid_black))
    var industryColor = ObservableInt(ResUtils.getColor(R.color.color_E6010101))
    val industryShow = ObservableInt(0)
    val industryOpen =
        ObservableField<Drawable?>(ResUtils.getDrawable(CommonR.mipmap.arrow_slid_black))

    var isVip= ObservableBoolean(false)

    fun openVip(v: View) {
        // Ignores a tap that ClickUtils reports as too fast, so a repeated tap does not navigate
        // again.
        if (ClickUtils.isFastClick()) {
            return
        }
        HiRouter.navigateToUrl("/app/vipMealActivity")
    }

    /**
     * Option lists shared by both popups; each item's isSelected flag holds the selection, and
     * typeIds and industryIds are rebuilt from these flags on every switchFilterView call.
     */
    var listType = mutableListOf<TypeIndustry>()
    var listIndustry = mutableListOf<TypeIndustry>()
    var typeIds = mutableListOf<String>()
    var industryIds = mutableListOf<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 请求类型和行业的筛选数据
        scopeNetLife {
            val typeAndIndustryBean: TypeAndIndustryBean? =
                NetDeferred(
                    async(
                        Dispatchers.IO + SupervisorJob(),
                        block = FbwDownLoadContractListViewModelOnCreateInvokeSuspendInlinedPostIMAsyncClosure1x2(
                            UrlConfig.learningTypeIndustryUrl,
                            null,
                            PostIMAsyncRequest {
                                // Token sent as appid, or an empty string when there is none; as a
                                // multipart field it is also read back into the sign that
                                // PostIMAsyncRequest computes.
                                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                                // This block runs after PostIMAsyncRequest sets its own converter
                                // with parseWholeBody = true, so this is the later converter set
                                // on the request.
                                setConverter(GsonConverter(parseWholeBody = false, code = "status", message = "msg"))
                            }
                        )
                    )
                )
                    .await()
            // Clearing before filling stops a repeated onCreate from duplicating options; a null
            // response leaves both lists empty.
            listType.clear()
            listIndustry.clear()
            var list = typeAndIndustryBean?.typeList ?: emptyList()
            listType.addAll(list)
            var list1 = typeAndIndustryBean?.industryList ?: emptyList()
            listIndustry.addAll(list1)
        }
    }

    fun typeOnclick(view: View) {
        val typePop = TypeAndIndustryPop(view.context, -1, -2)
        typePop.setBackgroundColor(ResUtils.getColor(R.color.transparent))
        typePop.setOutSideTouchable(true)
        typePop.setOutSideDismiss(true)
        typePop.typeIndustryListener = object : TypeAndIndustryPop.TypeIndustryListener {
            override fun onSelectionConfirmed(
                typeIndustryList: List<TypeIndustry>,
                pos: Int
            ) {
                // pos says which list the confirmed selection belongs to: 0 replaces the type
                // options, 1 the industry options, and any other value changes neither.
                if (pos == 0) {
                    listType.clear()
                    listType.addAll(typeIndustryList)
                }
                if (pos == 1) {
                    listIndustry.clear()
                    listIndustry.addAll(typeIndustryList)
                }
                // Closes the arrow and refreshes the data; a plain dismiss below passes false for
                // dismiss and so does not refresh.
                switchFilterView(pos, false, true)
                typePop.dismiss()
            }

            override fun onSelectionDismissed(pos: Int) {
                switchFilterView(pos, false, false)
            }
        }
        // Position 0 is the same value the listener checks to route confirmed results back into
        // listType.
        typePop.setData(listType, 0)
        if (!typePop.isShowing) {
            popLayout.value =
                Task {
                    typePop.showPopupWindow(it)
                    // Marks the type arrow as open; because dismiss is true, refreshData also runs
                    // when the popup opens.
                    switchFilterView(0, true, true)
                }

        }
    }

    fun industryOnclick(view: View) {
        val typePop = TypeAndIndustryPop(view.context, -1, -2)
        typePop.setBackgroundColor(ResUtils.getColor(R.color.transparent))
        typePop.setOutSideTouchable(true)
        typePop.setOutSideDismiss(true)
        typePop.typeIndustryListener = object : TypeAndIndustryPop.TypeIndustryListener {
            override fun onSelectionConfirmed(
                typeIndustryList: List<TypeIndustry>,
                pos: Int
            ) {
                if (pos == 0) {
                    listType.clear()
                    listType.addAll(typeIndustryList)
                }
                if (pos == 1) {
                    listIndustry.clear()
                    listIndustry.addAll(typeIndustryList)
                }
                switchFilterView(pos, false, true)
                typePop.dismiss()
            }

            override fun onSelectionDismissed(pos: Int) {
                switchFilterView(pos, false, false)
            }
        }
        // Position 1 routes confirmed results into listIndustry and makes the industry arrow the
        // one that opens.
        typePop.setData(listIndustry, 1)
        if (!typePop.isShowing) {
            popLayout.value =
                Task {
                    typePop.showPopupWindow(it)
                    switchFilterView(1, true, true)
                }
        }
    }

    /**
     * 切換筛选状态
     * @param dismiss 是否刷新数据
     * @param filterType 0是类型,1是行业
     * @param isOpen 是否开启
     */
    private fun switchFilterView(
        filterType: Int,
        isOpen: Boolean,
        dismiss: Boolean
    ) {
        // Both id lists are rebuilt whatever filterType is, and refreshData is only called after
        // this, so typeIds and industryIds match the current selections when it runs.
        typeIds.clear()
        industryIds.clear()
        for (item in listType) {
            if (item.isSelected) {
                typeIds.add(item.id)
            }
        }
        for (item in listIndustry) {
            if (item.isSelected) {
                industryIds.add(item.id)
            }
        }
        if (filterType == 0) {
            //类型筛选
            if (isOpen) {
                // Icon choice: open with selections gives triangle_shape_up, open without gives
                // arrow_slid_black_up, closed with selections gives triangle_shape_down_blue,
                // closed without gives arrow_slid_black.
                typeOpenSrc.set(
                    ResUtils.getDrawable(
                        if (!typeIds.isNullOrEmpty()) CommonR.mipmap.triangle_shape_up else CommonR.mipmap.arrow_slid_black_up
                    )
                )
            } else {
                typeOpenSrc.set(
                    ResUtils.getDrawable(
                        if (!typeIds.isNullOrEmpty()) CommonR.mipmap.triangle_shape_down_blue else CommonR.mipmap.arrow_slid_black
                    )
                )
            }
            // For example, confirming two types gives the blue down triangle, color_006edc and
            // typeNumShow 2; clearing them restores arrow_slid_black, color_E6010101 and 0.
            typeColor.set(
                if (!typeIds.isNullOrEmpty()) ResUtils.getColor(R.color.color_006edc) else ResUtils.getColor(
                    R.color.color_E6010101
                )
            )
            typeNumShow.set(typeIds.size)
        } else {
            if (isOpen) {
                industryOpen.set(
                    ResUtils.getDrawable(
                        if (!industryIds.isNullOrEmpty()) CommonR.mipmap.triangle_shape_up else CommonR.mipmap.arrow_slid_black_up
                    )
                )
            } else {
                industryOpen.set(
                    ResUtils.getDrawable(
                        if (!industryIds.isNullOrEmpty()) CommonR.mipmap.triangle_shape_down_blue else CommonR.mipmap.arrow_slid_black
                    )
                )
            }
            industryColor.set(
                if (!industryIds.isNullOrEmpty()) ResUtils.getColor(R.color.color_006edc) else ResUtils.getColor(
                    R.color.color_E6010101
                )
            )
            industryShow.set(industryIds.size)
        }
        if (dismiss) {
            refreshData?.invoke()
        }
    }
}

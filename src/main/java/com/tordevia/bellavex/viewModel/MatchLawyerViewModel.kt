/*
 * Loads the lawyer-match list page by page and keeps both the latest page and a running total in
 * LiveData. Each successful call posts the page to orderData, sets isCanLoadMore from the page
 * size, and merges the page into allOrderData, clearing it first when page is "1". Pages must be
 * requested in order starting from "1" for the accumulated list to stay correct.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.BaseListBean
import com.tordevia.common.bean.MatchLawyerBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel

/**
 * 匹配律师列表
 */
class MatchLawyerViewModel: BaseViewModel() {

    /**
     * 当前页面的全部数据
     */
    var allOrderData = MutableLiveData<List<MatchLawyerBean>>()
    /**
     * 匹配的订单列表
     */
    var orderData = MutableLiveData<List<MatchLawyerBean>>()

    /**
     * 当前是否能加载更多
     */
    var isCanLoadMore = MutableLiveData<Boolean>()

    /**
     * 打开类型
     */
    var openType = MutableLiveData(1)

    private var apiService = HttpManage.createApi(CommonApi::class.java)

    /**
     * 我的订单数据
     */
    fun getMyOrderData(page:String) {
        HttpManage.requestData(
            apiService?.getMatchLawyer(page, "25"),
            this,
            true,
            object : HttpManage.ResultDataListener<BaseListBean<MatchLawyerBean>> {
                override fun success(data: IResultData<BaseListBean<MatchLawyerBean>>) {
                    data.data?.let {
                        it.lists?.let {
                            orderData.postValue(it)
                            // A full page means another may exist: 25 items gives true, 12 gives
                            // false. The request also asks for "25", so both values must change
                            // together.
                            isCanLoadMore.postValue(it.size>=25)
                            // Reuses the accumulated list, or a new one, and posts it after
                            // appending so allOrderData holds the accumulated items.
                            var list = allOrderData.value as MutableList<MatchLawyerBean>?
                            if (list == null) list = ArrayList()
                            // Page "1" resets the accumulation, so a refresh replaces rather than
                            // appends; the comparison is on the string, so "01" would not reset.
                            if ("1" == page) {
                                list.clear()
                            }
                            list.addAll(it)
                            allOrderData.postValue(list)
                        }
                    }
                }

                override fun error(data: IResultData<BaseListBean<MatchLawyerBean>>) {
                    // On failure orderData gets null while allOrderData is left unchanged, and
                    // isCanLoadMore is set true so load-more stays enabled.
                    orderData.postValue(null)
                    isCanLoadMore.postValue(true)
                }
            }
        )
    }

}

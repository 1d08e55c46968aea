/*
 * Loads the feedback record history page by page, keeping both the latest page and a running list
 * of every record loaded so far. Each request asks for 25 records, and isCanLoadMore is true only
 * when a full page came back, so a shorter page marks the end.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.BaseListBean
import com.tordevia.common.bean.FeedbackRecordBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel

class FeedbackRecordViewModel : BaseViewModel() {
    private val apiService = HttpManage.createApi(CommonApi::class.java)

    var orderData: MutableLiveData<MutableList<FeedbackRecordBean>> = MutableLiveData()
    var allOrderData: MutableLiveData<MutableList<FeedbackRecordBean>> = MutableLiveData()
    var isCanLoadMore: MutableLiveData<Boolean> = MutableLiveData()

    fun getMyOrderData(page: String) {
        HttpManage.requestData(
            apiService?.getFeedbackRecord(page, "25"), this, true,
            object : HttpManage.ResultDataListener<BaseListBean<FeedbackRecordBean>> {
                override fun success(data: IResultData<BaseListBean<FeedbackRecordBean>>) {
                    // Nothing is posted when the response has no data or no lists, so such a
                    // successful reply leaves all three values unchanged.
                    data.data?.let {
                        it.lists?.let { item ->
                            orderData.postValue(item)
                            // For example, a page of 25 records allows more loading, while 24 does
                            // not.
                            isCanLoadMore.postValue(item.size >= 25)
                            // The accumulated list is updated in place
                            val allList = allOrderData.value
                                ?: mutableListOf<FeedbackRecordBean>().also { list -> allOrderData.postValue(list) }
                            // Page "1" restarts the accumulated list; other pages append. The list
                            // is changed in place and only posted when first created, so observers
                            // of allOrderData are not notified of later changes.
                            if ("1" == page) allList.clear()
                            allList.addAll(it.lists)
                        }
                    }
                }

                // On failure, observers receive a null page while loading more stays allowed.
                override fun error(data: IResultData<BaseListBean<FeedbackRecordBean>>) {
                    orderData.postValue(null)
                    isCanLoadMore.postValue(true)
                }
            }
        )
    }
}

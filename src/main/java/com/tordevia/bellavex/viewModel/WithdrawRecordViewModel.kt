/*
 * Loads withdrawal records page by page through the shared HTTP helper and publishes them as
 * LiveData. Each successful page goes to orderData, a load-more flag goes to isCanLoadMore, and
 * the running total goes to allOrderData. Page "1" restarts that total, so callers should request
 * page 1 before higher pages.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.BaseListBean
import com.tordevia.common.bean.WithdrawRecordBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel

/**
 * 提现记录ViewModel
 */
class WithdrawRecordViewModel : BaseViewModel() {

    private var apiService: CommonApi? = HttpManage.createApi(CommonApi::class.java)

    var allOrderData = MutableLiveData<List<WithdrawRecordBean>>()
    var orderData = MutableLiveData<List<WithdrawRecordBean>>()
    var isCanLoadMore: MutableLiveData<Boolean> = MutableLiveData()

    fun getWithdrawRecord(page: String) {

        // The page size is fixed at "25", and the same number sets isCanLoadMore below.
        val beanObservable = apiService?.withdrawRecord(page, "25")
        HttpManage.requestData(beanObservable, this, true, object : HttpManage.ResultDataListener<BaseListBean<WithdrawRecordBean>> {
            override fun success(data: IResultData<BaseListBean<WithdrawRecordBean>>) {
                val bean = data.data
                // A null body or null list posts nothing, so observers keep their previous values.
                if (bean!=null && bean.lists !=null) {
                    orderData.postValue(bean.lists)
                    // A full page suggests more records exist; for example, 12 records gives
                    // false.
                    isCanLoadMore.postValue(bean.lists.size >= 25)

                    // Reuses the existing list so pages accumulate; allOrderData is posted
                    // after each page so it holds the accumulated records.
                    val listOrderTask: MutableList<WithdrawRecordBean?> = allOrderData.value as MutableList<WithdrawRecordBean?>? ?: ArrayList()

                    // Only the exact string "1" clears the accumulated list.
                    if ("1" == page) {
                        listOrderTask.clear()
                    }
                    listOrderTask.addAll(bean.lists)
                    @Suppress("UNCHECKED_CAST")
                    allOrderData.postValue(listOrderTask as List<WithdrawRecordBean>)
                }
            }

            // On failure, loading more stays allowed, so the same page can be requested again.
            override fun error(data: IResultData<BaseListBean<WithdrawRecordBean>>) {
                orderData.postValue(null)
                isCanLoadMore.postValue(true)
            }
        })
    }
}

/*
 * Loads text-progress records in pages of 25. It keeps the latest page in one LiveData field and a
 * running list of every page loaded so far in another. Page "1" clears the running list, so a
 * refresh must start at "1" and later pages append in the order they arrive. isCanLoadMore tells
 * the screen whether another page may exist. reportIsRead posts an id and ignores the result.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.BaseListBean
import com.tordevia.common.bean.TextProgressBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel

class TextProgressViewModel : BaseViewModel() {
    private var apiService: CommonApi? = null
    var allOrderData = MutableLiveData<MutableList<TextProgressBean>>()
    /**
     * Holds only the most recent page; null marks a failed request.
     */
    var orderData = MutableLiveData<List<TextProgressBean>?>()
    var isCanLoadMore = MutableLiveData<Boolean>()

    init {
        apiService = HttpManage.createApi(CommonApi::class.java)
    }

    fun getMyOrderData(page: String) {
        HttpManage.requestData(
            apiService?.getTextProgress(page, "25"),
            this,
            true,
            object : HttpManage.ResultDataListener<BaseListBean<TextProgressBean>> {
                override fun error(data: IResultData<BaseListBean<TextProgressBean>>) {
                    orderData.postValue(null)
                    // A failure still reports more data as loadable, so a later load-more attempt
                    // is not blocked.
                    isCanLoadMore.postValue(true)
                }

                override fun success(data: IResultData<BaseListBean<TextProgressBean>>) {
                    var listData = data.data
                    // If the response or its list is null, nothing is posted and every LiveData
                    // field keeps its old value.
                    if (listData?.lists != null) {
                        orderData.postValue(listData.lists)
                        // A full page suggests more may follow: 25 items gives true and 12 gives
                        // false. If the last page has exactly 25, one more fetch returns fewer
                        // items and sets false.
                        isCanLoadMore.postValue(listData.lists.size >= 25)
                        // Changes the list already held in allOrderData in place and posts that
                        // same instance. A new list is used only when no value exists yet.
                        var lists = allOrderData.value ?: ArrayList()
                        if ("1" == page) {
                            lists.clear()
                        }
                        lists.addAll(listData.lists)
                        allOrderData.postValue(lists)
                    }
                }
            })
    }

    fun reportIsRead(id: String) {
        val os = HashMap<String, String>()
        os["id"] = id
        val body = HttpManage.createRequestBodyText(os)
        HttpManage.requestData(
            apiService?.reportTextProgress(body),
            this,
            true,
            object : HttpManage.ResultDataListener<Any> {
                override fun error(data: IResultData<Any>) {
                }

                // Both callbacks are empty, so marking a record as read never reports success or
                // failure.
                override fun success(data: IResultData<Any>) {
                }
            })
    }
}

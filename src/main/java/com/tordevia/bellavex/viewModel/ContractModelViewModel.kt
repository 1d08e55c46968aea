/*
 * Loads paged contract lists from MainApi and keeps both the latest page and a running list of
 * every page loaded so far. Each request asks for 25 items. On success it posts the page, sets
 * isCanLoadMore according to whether the page was full, and appends the page to allContractData,
 * starting over when page is "1".
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.BaseListBean
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.goods.invoice.bean.ContractBean
import com.tordevia.bellavex.api.MainApi

class ContractModelViewModel : BaseViewModel() {
    var allContractData = MutableLiveData<MutableList<ContractBean>>() // 所有合同
    var contractData = MutableLiveData<MutableList<ContractBean>>() // 当前加载的合同
    /**
     * Posted true when the last page held 25 or more items; also posted true on error.
     */
    var isCanLoadMore = MutableLiveData<Boolean>()
    private var apiService = HttpManage.createApi(MainApi::class.java)

    // 合同列表
    fun getContractModelData(keywords: String, type: String, industry: String, page: String) {
        HttpManage.requestData(
            apiService?.getContractList(keywords, type, industry, page, "25"),
            this, true,
            object : HttpManage.ResultDataListener<BaseListBean<ContractBean>> {
                override fun error(data: IResultData<BaseListBean<ContractBean>>) {
                    // An error posts a null page and leaves allContractData unchanged.
                    contractData.postValue(null)
                    isCanLoadMore.postValue(true)
                }

                override fun success(data: IResultData<BaseListBean<ContractBean>>) {
                    data.data?.let {
                        it.lists?.let { it2 ->
                            contractData.postValue(it2)
                            // A full page of 25 items means more may follow, giving true; a page
                            // of 12 gives false.
                            isCanLoadMore.postValue(it2.size >= 25)

                            // 先获取当前 LiveData 里已有的 allData
                            val currentAllData = allContractData.value ?: mutableListOf()

                            // 如果是第一页，清空已有数据
                            if ("1" == page) {
                                // This clears the same list instance already held by
                                // allContractData, not a copy; the list is then refilled and
                                // reposted.
                                currentAllData.clear()
                            }

                            // 追加新数据
                            currentAllData.addAll(it2)
                            allContractData.postValue(currentAllData)
                        }
                    }
                }
            }
        )
    }
}

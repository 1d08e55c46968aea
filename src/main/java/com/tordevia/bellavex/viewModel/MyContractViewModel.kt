/*
 * Loads the user's contracts page by page and requests download info for a single contract.
 * getMyOrderData posts each fetched page to orderData and appends it to allOrderData. Requesting
 * page "1" resets the accumulated list, and isCanLoadMore reports whether a full page of 25 came
 * back. getContractDownloadInfo posts the download bean to contractDownloadData, or null on error.
 * Pages are appended in the order their responses arrive.
 */
package com.tordevia.bellavex.viewModel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.bean.BaseListBean
import com.tordevia.common.bean.ContractDownloadBean
import com.tordevia.common.bean.MyContractBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel

class MyContractViewModel: BaseViewModel() {
    var allOrderData: MutableLiveData<List<MyContractBean>> = MutableLiveData()
    var orderData: MutableLiveData<List<MyContractBean>> = MutableLiveData()
    var isCanLoadMore: MutableLiveData<Boolean> = MutableLiveData()
    var contractDownloadData: MutableLiveData<ContractDownloadBean> = MutableLiveData()
    var openType: MutableLiveData<Int> = MutableLiveData(1)
    private var apiService: CommonApi? = HttpManage.createApi(CommonApi::class.java)

    /**
     * Sends every argument as a form text field. is_comment is converted to a string, and type is
     * always sent as "1".
     */
    fun getContractDownloadInfo(contractId: String, keywordsStr: String, industryStr: String, typeStr: String, imageUrl: String, is_comment: Int) {
        val params = HashMap<String, String>()
        params["contract_id"] = contractId
        params["keywords"] = keywordsStr
        params["industry_name"] = industryStr
        params["type_name"] = typeStr
        params["picture"] = imageUrl
        params["is_comment"] = is_comment.toString()
        params["type"] = "1"
        val requestBody = HttpManage.createRequestBodyText(params)

        HttpManage.requestData(apiService?.getContractDownload(requestBody), this, true, object: HttpManage.ResultDataListener<ContractDownloadBean> {
            override fun error(data: IResultData<ContractDownloadBean>?) {
                // Null tells observers the request failed. A successful response whose data is
                // null posts nothing at all.
                contractDownloadData.postValue(null)
            }
            override fun success(data: IResultData<ContractDownloadBean>?) {
                data?.let {
                    val list = it.data
                    if (list != null) {
                        contractDownloadData.postValue(list)
                    }
                }
            }
        })
    }

    fun getMyOrderData(page: String) {
        HttpManage.requestData(apiService?.getMyContract(page, "25"), this, true, object: HttpManage.ResultDataListener<BaseListBean<MyContractBean>> {
            override fun error(data: IResultData<BaseListBean<MyContractBean>>) {
                // After a failure the page is posted as null while isCanLoadMore is set to true,
                // so loading more stays enabled.
                orderData.postValue(null)
                isCanLoadMore.postValue(true)
            }

            override fun success(data: IResultData<BaseListBean<MyContractBean>>) {
                val baseList = data.data
                if (baseList != null) {
                    if (baseList.lists != null) {
                        orderData.postValue(baseList.lists)
                        // The threshold equals the requested page size of 25. A page of 25 gives
                        // true and a page of 24 gives false. A final page holding exactly 25 items
                        // still reports true.
                        isCanLoadMore.postValue(baseList.lists.size >= 25)

                        // Takes the list currently stored and mutates it in place before posting
                        // it again. Because postValue is asynchronous, this read can miss a value
                        // that is still pending.
                        var allList = allOrderData.value as MutableList<MyContractBean>?
                        if (allList == null) {
                            allList = ArrayList()
                        }
                        // Compared as a string, so only the exact text "1" clears the items
                        // accumulated from earlier pages.
                        if ("1" == page) {
                            allList.clear()
                        }
                        allList.addAll(baseList.lists)
                        allOrderData.postValue(allList)
                    }
                }
            }
        })
    }
}

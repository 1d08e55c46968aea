/*
 * Requests one page of evidence-library entries and publishes them through
 * evidenceLibraryLiveData. Each call sends the type, the page number and a fixed page size of 25
 * as text request parts. A failed request posts null, while a successful one posts the inner list
 * only when both the wrapper and its list are non-null.
 */
package com.tordevia.evidence.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.evidence.EvidenceApi
import com.tordevia.evidence.bean.BaseEvidenceList
import com.tordevia.evidence.bean.EvidenceLibraryBean

class EvidenceLibraryViewModel : BaseViewModel() {

    /**
     * Created on the first call to getEvidenceLibrary, not when the ViewModel is constructed.
     */
    private val apiService: EvidenceApi by lazy { HttpManage.createApi(EvidenceApi::class.java) }
    val evidenceLibraryLiveData = MutableLiveData<List<EvidenceLibraryBean>>()

    /**
     * 存证库列表查询
     */
    fun getEvidenceLibrary(type: String, page: String) {
        val map = mutableMapOf<String, String>()
        map["type"] = type
        map["page_no"] = page
        map["page_size"] = "25"
        val requestBody: MutableMap<String, okhttp3.RequestBody> =
            HttpManage.createRequestBodyText(map)
        HttpManage.requestData(
            apiService.getEvidenceList(requestBody),
            this,
            true,
            object :
                HttpManage.ResultDataListener<BaseEvidenceList<EvidenceLibraryBean>> {
                override fun error(data: IResultData<BaseEvidenceList<EvidenceLibraryBean>>) {
                    // Observers receive null as the failure signal, which is distinct from a
                    // successful empty list.
                    evidenceLibraryLiveData.postValue(null)
                }

                override fun success(data: IResultData<BaseEvidenceList<EvidenceLibraryBean>>) {
                    data.data.let {
                        // A success without an inner list posts nothing, so observers see no
                        // change in that case.
                        if (it?.data != null) {
                            evidenceLibraryLiveData.postValue(it.data)
                        }
                    }
                }
            })
    }
}

/*
 * Loads one page of contracts into the list: it reads the selected type and industry ids and the
 * trimmed search text from the activity, posts them with the layout's current page index to the
 * contract list URL, waits for the reply and appends its items to the refresh layout.
 */
package com.tordevia.goods.contract

import com.drake.brv.PageRefreshLayout
import com.tordevia.base.net.BaseListResult
import com.tordevia.goods.invoice.bean.ContractBean
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope

internal class FbwDownLoadContractListActivityInitViewsClosure5x1(
    private val activity: FbwDownLoadContractListActivity,
    private val layout: PageRefreshLayout,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ids are sent as one comma-separated string, so [3, 7] becomes "3,7" and an empty
        // selection sends "".
        val typeList = activity.viewModel.typeIds.joinToString(",")
        val industryList = activity.viewModel.industryIds.joinToString(",")
        val key = activity.mBinding
            .etKey.text.toString().trim()
        val url = UrlConfig.contractListUrl
        val response = with(NetApiProvider) {
            scope.postIMAsync<BaseListResult<ContractBean>>(url) {
                partBody.addFormDataPart("keywords", key)
                partBody.addFormDataPart("type_id", typeList)
                partBody.addFormDataPart("industry_id", industryList)
                partBody.addFormDataPart("page", layout.index.toString())
                partBody.addFormDataPart("limit", "20")
                // A missing token still sends the field, as an empty appid.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                // The reply's code is read from "status" and its message from "msg".
                setConverter(GsonConverter(false, code = "status", message = "msg"))
            }
        }.await()
        // More pages exist as long as the last page returned any items
        layout.addData(response.lists) {
            !response.lists.isNullOrEmpty()
        }
    }
}

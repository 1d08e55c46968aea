/*
 * Serves as the load callback of a PageRefreshLayout for one lawyer-list tab. Each call posts a
 * form request to the lawyer list address, wraps every returned bean in an item that shares the
 * fragment's view model, and appends the items to the layout. The top-level request function fills
 * the form from the tab position and the layout's current page index, so the page sent is always
 * whatever layout.index holds when the call runs.
 */
package com.tordevia.lawyer.fag

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.lawyer.fag.bean.LawyerFaceBean
import com.tordevia.lawyer.fag.item.LawyerFaceItem
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope

/**
 * 按入驻状态分页加载律师列表
 * */
internal class LawyerFacePageLoader(
    private val layout: PageRefreshLayout,
    private val position: Int?,
    private val fragment: LawyerFaceFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads one page per call. A null data field gives an empty page, not an error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val list = arrayListOf<LawyerFaceItem>()
        // with(NetApiProvider) brings postIMAsync into scope as an extension on the coroutine
        // scope; await suspends until the parsed BaseListResult is ready or the call fails.
        val res = with(NetApiProvider) {
            scope.postIMAsync<BaseListResult<LawyerFaceBean>>(UrlConfig.lawyerListUrl) {
                request(position, layout, this)
            }
        }.await()

        res.data?.forEach {
            // Each item gets the same fragment view model, so every row shares one state holder.
            list.add(LawyerFaceItem(it, fragment.viewModel))
        }

        // More pages are reported only while a page returns any items, so a short page still
        // allows one further request.
        layout.addData(list) {
            list.isNotEmpty()
        }
    }
}

private fun request(
    position: Int?,
    layout: PageRefreshLayout,
    request: BodyRequest
) {
    // The converter is given status and msg as the names of the code and message fields in the
    // response.
    request.setConverter(GsonConverter(false, code = "status", message = "msg"))
    // 列表位置与接口的 settled_status 取值并不一一对应
    when (position) {
        // Example: position 1 sends settled_status 2; null or any value other than 1, 2 or 3 sends
        // no settled_status field.
        1 -> request.partBody.addFormDataPart("settled_status", "2")
        2 -> request.partBody.addFormDataPart("settled_status", "1")
        3 -> request.partBody.addFormDataPart("settled_status", "3")
    }
    // page follows layout.index, so refresh and load-more request different pages; limit stays
    // fixed at 20.
    request.partBody
        .addFormDataPart("page", layout.index.toString())
        .addFormDataPart("limit", "20")
        .addFormDataPart("appid", LoginServiceProvider.getToken().orEmpty())
}

package com.tordevia.goods.invoice.fag

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.item.FbwInvoiceListItem
import com.tordevia.goods.invoice.item.FbwUnInvoiceListItem
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 列表分页加载流程
 * */
internal class FbwInvoiceListFragmentInitViewsClosure2x1(
    private val position: Int,
    private val layout: PageRefreshLayout,
    private val fragment: FbwInvoiceListFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * A non-zero position fetches the invoiced list filtered by that position as status, and zero
     * fetches the list still open for invoicing; both append one page to the layout.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val itemData = ArrayList<Any?>()
        if (position != 0) {
            val value = position
            //获取已开发票列表数据
            NetDeferred(
                scope.async(
                    Dispatchers.IO + SupervisorJob(),
                    block = InvoiceListRequestBlock(
                        UrlConfig.invoicingListUrl,
                        null,
                        InvoiceListPostBuilder { request ->
                            request.setConverter(GsonConverter(parseWholeBody = false, message = "msg", code = "status"))
                            // The tab position is sent as the status filter, so tab order must
                            // match the server's status codes.
                            request.partBody.addFormDataPart("status", value.toString())
                            // The page number comes from the refresh layout, so it follows refresh
                            // and load-more without extra state here.
                            request.partBody.addFormDataPart("page", layout.index.toString())
                            request.partBody.addFormDataPart("limit", "20")
                            // A null token is sent as an empty appid rather than dropping the
                            // field.
                            request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                        }
                    )
                )
            ).await().also {
                val result = it
                result.data?.forEach { entity ->
                    itemData.add(FbwInvoiceListItem(entity,value))
                }
            }
        } else {
            //获取可开发票列表数据
            NetDeferred(
                scope.async(
                    Dispatchers.IO + SupervisorJob(),
                    block = FbwInvoiceListFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure2x1x2(
                        UrlConfig.invoicingUnListUrl,
                        null,
                        FbwInvoiceListFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure2x1x1 { request ->
                            request.setConverter(GsonConverter(parseWholeBody = false, message = "msg", code = "status"))
                            request.partBody.addFormDataPart("page", layout.index.toString())
                            request.partBody.addFormDataPart("limit", "20")
                            request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                        }
                    )
                )
            )
                .await()
                .also { result ->
                    result.data?.forEach { entity ->
                        itemData.add(FbwUnInvoiceListItem(entity,position, fragment.viewModel))
                    }
                }


        }


        // An empty page tells the layout there is no more data, which stops further load-more
        // calls.
        layout.addData(itemData) { itemData.isNotEmpty() }
    }
}

/*
 * Serves as the PageRefreshLayout load callback for one call-record tab. Each call posts the
 * record list form with the tab's type, the layout's current page index, a page size of 20 and the
 * login token. It then wraps each returned bean in an item that shares the fragment's view model
 * and appends the page. All form fields are added inside the postIMAsync block before the request
 * goes out, and the result is read only after await returns.
 */
package com.tordevia.lawyer.fag

import com.drake.brv.PageRefreshLayout
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.lawyer.fag.bean.LawyerFaceRecordBean
import com.tordevia.lawyer.fag.item.LawyerFaceRecordItem
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope

/**
 * position is the tab index and is read on every call; fragment only supplies the view model
 * handed to each item.
 */
internal class LawyerFaceRecordPageLoader(
    private val layout: PageRefreshLayout,
    private val position: Int?,
    private val fragment: LawyerFaceRecordFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lists = ArrayList<LawyerFaceRecordItem>()
        // with(NetApiProvider) makes postIMAsync callable on the scope; await suspends until the
        // parsed result arrives or the call fails.
        val result = with(NetApiProvider) {
            scope.postIMAsync<BaseListResult<LawyerFaceRecordBean>>(UrlConfig.callLogListUrl) {
                // Status and message are taken from the status and msg fields, as named in the
                // converter arguments.
                setConverter(GsonConverter(false, code = "status", message = "msg"))
                // Tab position 1 requests type 2, tab position 2 requests type 1
                when (position) {
                    1 -> {
                        partBody.addFormDataPart("type", "2")
                    }

                    2 -> {
                        partBody.addFormDataPart("type", "1")
                    }
                }
                // Sent for every position; positions other than 1 or 2, including null, send no
                // type field.
                partBody.addFormDataPart("page", layout.index.toString())
                partBody.addFormDataPart("limit", "20")
                // A missing token still sends the appid field, with an empty value.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            }
        }.await()
        // A null data field is handled like an empty page, so no items are added.
        result.data?.let {
            for (p in it) {
                // Every row gets the fragment's view model instance, so clicks from any item reach
                // the same state.
                lists.add(LawyerFaceRecordItem(p, fragment.viewModel))
            }
        }
        // Only an empty page stops paging; a short but non-empty page still reports more data.
        layout.addData(lists) {
            lists.isNotEmpty()
        }
    }

}

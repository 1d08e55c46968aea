/*
 * Fetches the download details for one contract and then opens the chosen file. In the WISDOM
 * channel it first sends a check request and waits for it to finish. It then sends the download
 * request, built from the view model's observable fields. From the returned bean it picks a file
 * URL based on openType and isComment. Finally it either navigates to the download activity or
 * hands the URL to the view model's popup.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.bean.ContractDownloadBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.BundleBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Runs as a suspend block over a caller-supplied scope. It reads the view model's fields when each
 * request is built, not when the block is constructed.
 */
internal class ContractDetailViewModelGetContractDownloadInfoClosure(
    private val contractId: String,
    private val model: ContractDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each request runs in async on Dispatchers.IO with a new SupervisorJob, which becomes the
     * parent of that coroutine instead of the scope's job. Each await suspends this block, so the
     * steps below run strictly one after another.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The check result is never read. Awaiting it only ensures the download request is sent
        // after the check call returns.
        if (ChannelUtils.getChannel() == ChannelEnum.WISDOM.value) {
            val url = UrlConfig.checkOwnerUrl
            // The check request sends contract_id and appid as multipart form parts and installs
            // its own GsonConverter on the request.
            val checkBlock: (BodyRequest) -> Unit = { request ->
                request.partBody.addFormDataPart("contract_id", contractId)
                request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                request.setConverter(GsonConverter(false, false, 0, "status", "msg"))
            }
            // The async body gets the url, a null tag and checkBlock wrapped in its 1x1 closure.
            val deferred = NetDeferred(
                scope.async(
                    Dispatchers.IO + SupervisorJob(),
                    block = ContractDetailViewModelGetContractDownloadInfoInvokeSuspendInlinedPostIMAsyncClosure1x2(
                        url,
                        null,
                        ContractDetailViewModelGetContractDownloadInfoInvokeSuspendInlinedPostIMAsyncClosure1x1(checkBlock)
                    )
                )
            )
            deferred.await()
        }

        val url = UrlConfig.contractDownloadAuthUrl
        // Unlike checkBlock, these are sent as request params. A null observable value is sent as
        // an empty string, isComment is sent as its number in text, and type is always 2.
        val downloadBlock: (BodyRequest) -> Unit = { request ->
            request.param("contract_id", contractId)
            request.param("keywords", model.keywordsStr.get() ?: "")
            request.param("industry_name", model.industryStr.get() ?: "")
            request.param("type_name", model.typeStr.get() ?: "")
            request.param("picture", model.imageUrl.get() ?: "")
            request.param("is_comment", model.isComment.get().toString())
            request.param("type", "2")
        }
        // Same wiring as the check call, but here the awaited result is typed as
        // ContractDownloadBean? and drives everything below.
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = ContractDetailViewModelGetContractDownloadInfoInvokeSuspendInlinedPostAsyncClosure1x2(
                    url,
                    null,
                    ContractDetailViewModelGetContractDownloadInfoInvokeSuspendInlinedPostAsyncClosure1x1(downloadBlock)
                )
            )
        )
        //获得结果，非阻塞式
        val result: ContractDownloadBean? = deferred.await()
        // A null result skips URL selection and navigation entirely.
        result?.let {
            //需要处理是下载还是新开一个fragment浏览下载
            val chooseFileUrl: String
            // openType 0 always takes filePath. Otherwise, isComment 1 takes commentsPath unless
            // it is empty, and any other isComment takes filePath. For example, openType 1,
            // isComment 1 and an empty commentsPath give filePath.
            if (model.openType == 0) {
                //下载原始文件
                chooseFileUrl = it.filePath
            } else {
                //预览文件，
                if (model.isComment.get() == 1) {//需要水印
                    if (it.commentsPath.isEmpty()) {//获取无水印路径
                        chooseFileUrl = it.filePath

                    } else { //获取有水印路径
                        chooseFileUrl = it.commentsPath
                    }
                } else {
                    chooseFileUrl = it.filePath
                }

            }
            //平台区分
            //获取文件名称
            val fileHouZui = chooseFileUrl.substring(chooseFileUrl.lastIndexOf("."))
            val channel = ChannelUtils.getChannel()
            // Only the TERMINAL, TERMINALIPAID and WISDOM channels can reach showExitSelectedPop.
            // Every other channel navigates, whatever the openType.
            if (channel == ChannelEnum.TERMINAL.value || channel == ChannelEnum.TERMINALIPAID.value
                || channel == ChannelEnum.WISDOM.value
            ) {
                if (model.openType == 0) {

                    // fileName joins contractName with the text from the last dot of
                    // chooseFileUrl. For example, a name "Lease" and a URL ending "/x.pdf" give
                    // "Lease.pdf".
                    HiRouter.navigateWithBundle(
                        "/app/contractDownloadActivity", BundleBuilder().putString("id", it.contractId)
                            .putString("fileUrl", chooseFileUrl)
                            .putString("imageUrl", model.imageUrl.get())
                            .putString("typeStr", model.typeStr.get())
                            .putString("industryStr", model.industryStr.get())
                            .putString("keywordsStr", model.keywordsStr.get())
                            .putInt("isComment", model.isComment.get())
                            .putInt("openType", model.openType)
                            .putString("fileName", it.contractName + fileHouZui)
                            .bundle
                    )
                } else {
                    // When openType is not 0 in these channels, the view model receives the chosen
                    // URL and contract name instead of navigating.
                    model.showExitSelectedPop(chooseFileUrl, it.contractName)
                }
            } else {
                // Builds the same bundle as the openType 0 branch above.
                HiRouter.navigateWithBundle(
                    "/app/contractDownloadActivity", BundleBuilder().putString("id", it.contractId)
                        .putString("fileUrl", chooseFileUrl)
                        .putString("imageUrl", model.imageUrl.get())
                        .putString("typeStr", model.typeStr.get())
                        .putString("industryStr", model.industryStr.get())
                        .putString("keywordsStr", model.keywordsStr.get())
                        .putInt("isComment", model.isComment.get())
                        .putInt("openType", model.openType)
                        .putString("fileName", it.contractName + fileHouZui)
                        .bundle
                )
            }

        }

    }
}

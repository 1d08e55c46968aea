/*
 * Fetches the detail of one goods item by posting its id to the video consult detail URL through
 * NetApiProvider's postAsync, then publishes the awaited GoodsDetailBean to the given LiveData.
 */
package com.tordevia.goods.vm

import androidx.lifecycle.MutableLiveData
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.common.bean.GoodsDetailBean
import kotlinx.coroutines.CoroutineScope

internal class AppointmentInformationViewModelGetSubscribeDetailClosure(
    private val liveData: MutableLiveData<GoodsDetailBean>,
    private val goodId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = with(NetApiProvider) {
            scope.postAsync<GoodsDetailBean>(UrlConfig.videoConsultDetailUrl) {
                param("id", goodId)
            }
        }.await()
        // Setting value directly, rather than posting it, must happen on the main thread.
        liveData.value = bean
    }
}

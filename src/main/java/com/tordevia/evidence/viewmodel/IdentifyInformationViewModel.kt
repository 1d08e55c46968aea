/*
 * Submits a real name and ID card number to the ID info URL. The outcome comes back through a
 * LiveData created for each call: true once the post completes, false if it throws, with a message
 * shown in either case.
 */
package com.tordevia.evidence.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.utils.showString

class IdentifyInformationViewModel(application: Application) : BaseViewModel(application) {

    fun commitIdentifyInformation(
        name: String,
        idCard: String
    ): LiveData<Boolean> {
        // Because each call creates its own LiveData, callers must observe the returned instance.
        val liveData = MutableLiveData<Boolean>()
        scopeNetLife {
            with(NetApiProvider) {
                postAsync<Any>(UrlConfig.setIdInfoUrl) {
                    param("real_name", name)
                    param("id_card", idCard)
                }
            }.await()
            "操作成功".showString()
            liveData.value = true
        }.catch {
            // An error whose message is null or empty falls back to the generic retry text.
            if (TextUtils.isEmpty(it.message)) {
                "操作失败，请稍后重试".showString()
            } else {
                it.message.showString()
            }
            liveData.value = false
        }
        return liveData
    }
}

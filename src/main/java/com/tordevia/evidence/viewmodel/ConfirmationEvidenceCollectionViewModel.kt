/*
 * Fetches the intro text for a function type and returns it through a new LiveData on every call.
 * It posts the type to the certificate info URL and takes appContent from the first returned item.
 * The value becomes null when the list is empty or the request fails.
 */
package com.tordevia.evidence.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.evidence.entity.EvidenceIntro

class ConfirmationEvidenceCollectionViewModel(application: Application) : BaseViewModel(application) {

    fun getContext(funType: String): LiveData<String> {
        val data = MutableLiveData<String>()
        scopeNetLife {
            val list = Post<List<EvidenceIntro>>(UrlConfig.certificateInfoUrl) {
                param("type", funType)
            }.await()
            // A null or empty list counts as size 0 and goes to the null branch. For example, with
            // two items, the first item's appContent is used.
            if (list?.size ?: 0 > 0) {
                data.value = list[0].appContent
            } else {
                data.value = null
            }
        }.catch {
            data.value = null
        }
        return data
    }


}

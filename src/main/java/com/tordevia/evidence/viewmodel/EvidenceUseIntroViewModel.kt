/*
 * Loads the evidence-use introduction list. A loading dialog opens on the given activity, a post
 * with type "0" goes to the certificate info URL, and the resulting list is published through
 * introLiveData. The dialog closes in the finally block, whether the request succeeded or failed.
 */
package com.tordevia.evidence.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog2
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.evidence.entity.EvidenceIntro

class EvidenceUseIntroViewModel(application: Application) : BaseViewModel(application) {

    var introLiveData: MutableLiveData<List<EvidenceIntro>> = MutableLiveData()

    fun getEvidenceIntro(activity: FragmentActivity) {
        activity.showLoadingDialog2()
        scopeNetLife {
            val introList = with(NetApiProvider) {
                postAsync<List<EvidenceIntro>>(UrlConfig.certificateInfoUrl) {
                    param("type", "0")
                }
            }.await()
            // A null list leaves introLiveData unchanged, so observers keep their previous value.
            if (introList != null) {
                introLiveData.postValue(introList)
            }
        }.finally {
            activity.dismissLoading()
        }
    }

}

/*
 * Starts audio or video consultations with a lawyer from a click and tracks whether the screen is
 * landscape. Each handler drops rapid repeat clicks and needs the view's context to be a
 * FragmentActivity. It then observes the LiveData from observeImUnreadCount with that activity as
 * owner. When the value 1 arrives, it shows a loading dialog, runs a network scope, and dismisses
 * the dialog in finally. The audio path posts the request itself and starts an IM call; the video
 * path hands the request to a block built from the bean.
 */
package com.tordevia.lawyer.fag.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog2
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.lawyer.fag.bean.LawyerFaceBean
import com.tordevia.lawyer.fag.bean.LawyerNumBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.showString

class LawyerFaceViewModel(application: Application) : BaseViewModel(application) {

    /**最简单判断横屏 是否横屏*/
    val isLand = ObservableBoolean(ScreenUtils.isLandscape(application))

    /**音频: 类型：type 1.音频*/
    fun onAudioConsult(v: View, bean: LawyerFaceBean?) {
        // Returns before any observer is registered, so a rapid second tap sends nothing.
        if (ClickUtils.isFastClick()) return
        // The observer needs a lifecycle owner, so any other context type makes the click a no-op.
        val activity = v.context as? FragmentActivity ?: return
        // The callback removes itself on its first emission, so each click sends at most one
        // request.
        val liveData = LoginServiceProvider.observeImUnreadCount()
        // The lateinit declaration lets the lambda refer to its own observer so it can unregister
        // itself.
        lateinit var observer: LawyerFaceViewModelSamAndroidxLifecycleObserverClosure0
        observer = LawyerFaceViewModelSamAndroidxLifecycleObserverClosure0 {
            liveData?.removeObserver(observer)
            // Any value other than 1 only unregisters the observer and does nothing else.
            if (it == 1) {
                v.context.showLoadingDialog2()
                scopeNetLife {
                    val response: HiResponse<LawyerNumBean> = with(NetApiProvider) {
                        postIMAsync<HiResponse<LawyerNumBean>>(UrlConfig.lawyerFaceToFaceNumUrl) {
                            // A null bean or id still sends the field, with an empty value.
                            partBody.addFormDataPart("lawyer_id", bean?.id ?: "")
                            partBody.addFormDataPart("type", "1")
                            partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                        }
                    }.await()
                    // Only status 1 starts the call; any other status shows the server's message
                    // instead.
                    if (response.status == 1) {
                        LoginServiceProvider.startImCall(1, bean?.user_id ?: "")
                    } else {
                        response.showMsg.showString()
                    }
                }.finally { _ ->
                    v.context.dismissLoading()
                }
            }
        }
        // A null LiveData means nothing is observed and the click does nothing; tying the observer
        // to the activity drops it on destroy if no value ever arrives.
        liveData?.observe(activity, observer)
    }

    /**video consult*/
    fun onVideoConsult(v: View, bean: LawyerFaceBean?) {
        if (ClickUtils.isFastClick()) return
        val activity = v.context as? FragmentActivity ?: return
        val liveData = LoginServiceProvider.observeImUnreadCount()
        lateinit var observer: LawyerFaceViewModelSamAndroidxLifecycleObserverClosure0
        observer = LawyerFaceViewModelSamAndroidxLifecycleObserverClosure0 {
            liveData?.removeObserver(observer)
            if (it == 1) {
                v.context.showLoadingDialog2()
                // Because finally runs on both success and failure, the dialog shown just before
                // is always dismissed.
                scopeNetLife(block = LawyerFaceViewModelOnVideoConsultClosure1x1x1(bean)).finally { _ ->
                    v.context.dismissLoading()
                }
            }
        }
        liveData?.observe(activity, observer)
    }
}

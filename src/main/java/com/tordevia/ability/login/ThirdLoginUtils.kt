package com.tordevia.ability.login

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tordevia.ability.PublicMutableLiveData

object ThirdLoginUtils {
    @JvmField
    val wxResultLiveData = PublicMutableLiveData<String>()

    fun postWxResult(wxResult: String) {
        // The held value is not cleared: a later observer skips it (PublicMutableLiveData), and a
        // screen stopped behind the WeChat screens gets the result when it starts again.
        wxResultLiveData.postValue(wxResult)
    }

    fun observeWxLogin(activity: Activity, state: String, observer: Observer<String>) {
        // Activities that are not a LifecycleOwner send the request without getting any result.
        if (activity is LifecycleOwner) {
            wxResultLiveData.observe(activity as LifecycleOwner, observer)
        }
        WxLoginHelper.login(state)
    }

}

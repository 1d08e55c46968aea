package com.tordevia.ability.login

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tordevia.ability.PublicMutableLiveData

object ThirdLoginUtils {
    @JvmField
    val wxResultLiveData = PublicMutableLiveData<String>()

    fun postWxResult(wxResult: String) {
        wxResultLiveData.postValue(wxResult)
        // Clears the held value so a later observer never sees an old result; the posted value is
        // still delivered later on the main thread.
        wxResultLiveData.value = null
    }

    fun observeWxLogin(activity: Activity, state: String, observer: Observer<String>) {
        // Activities that are not a LifecycleOwner send the request without getting any result.
        if (activity is LifecycleOwner) {
            wxResultLiveData.observe(activity as LifecycleOwner, observer)
        }
        WxLoginHelper.login(state)
    }

}

/*
 * Fetches a credit-report query result for an entity and keeps a two-value display state.
 * onGetInquireResult runs its request inside the activity-bound u block, awaits the response and
 * publishes it through resultObs. stateSwitch flips curState for views bound to it.
 */
package com.tordevia.inquiresearch.vm

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.drake.net.utils.u
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.inquiresearch.bean.InquireResult

class InquireSearchResultViewModel(application: Application) : BaseViewModel(application) {
    //查询结果
    val resultObs = MutableLiveData<InquireResult?>()

    /**
     * Display state starting at 1. stateSwitch turns 1 into 2 and any other value into 1.
     */
    val curState = MutableLiveData<Int>(1)


    fun onGetInquireResult(name: String, entityId: String, bType: Int, act: FragmentActivity) {
        act.u {
            val result = with(NetApiProvider) {
                // Posts the entity name, id and type to the credit-reporting URL, then awaits the
                // parsed HiResponse before continuing.
                postAsync<HiResponse<InquireResult>>(UrlConfig.userCreditReportingUrl) {
                    param("entityName", name)
                    param("entityId", entityId)
                    param("btype", bType)
                    converter = GsonConverter(true)
                }
            }.await()
            // Observers get the data only when code is 1 and data is non-null. Any other code, or
            // a null payload, posts null, so null means no usable result.
            if (result.code == 1 && result.data != null) {
                resultObs.postValue(result.data)
            } else {
                resultObs.postValue(null)
            }
        }
    }

    fun stateSwitch(v:View){
        curState.postValue(if(curState.value == 1)2 else 1)
    }

}

/*
 * Wraps an AMap location client to fetch one high-accuracy fix with address details and return it
 * as a LiveData of LocalLocation. The constructor builds the option set once. initClient creates
 * the client and applies those options, and only after that does requestLocation start anything.
 * release stops and destroys the client. A failed or missing result is published as null, so
 * observers must handle null.
 */
package com.tordevia.evidence.location

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.tordevia.evidence.bean.LocalLocation

/**
 * 功能介绍: 定位
 */
class LocationManager {

    private var clientOption: AMapLocationClientOption? = null
    private var client: AMapLocationClient? = null

    init {
        clientOption = AMapLocationClientOption()
        //设置定位场景为签到
        clientOption?.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
        //设置定位模式为高精度模式
        clientOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置发送定位请求的时间间隔
        clientOption?.interval = 2000
        //设置是否单次定位
        clientOption?.isOnceLocation = true
        //设置单次定位时返回最近的定位结果
        clientOption?.isOnceLocationLatest = true
        //设置是否返回地址信息
        clientOption?.isNeedAddress = true
        //设置是否开启wifi扫描
        clientOption?.isWifiScan = true
        //设置联网超时时间
        clientOption?.httpTimeOut = 1000 * 10.toLong()
    }

    //初始化定位客户端
    fun initClient(context: Context) {
        // The application context is used, so the client keeps no reference to the context passed
        // in.
        client = AMapLocationClient(context.applicationContext)
        client?.setLocationOption(clientOption)
    }

    fun release() {
        stopLocation()
        // After release the client is null, so initClient must run again before a request can
        // produce a value.
        client?.onDestroy()
        client = null
    }

    //请求定位
    fun requestLocation(): LiveData<LocalLocation?> {
        val liveData = MutableLiveData<LocalLocation?>()
        // With no client, nothing starts and the returned LiveData never gets a value. Each call
        // replaces the listener, so LiveData from an earlier call stops receiving results.
        client?.let {
            client?.setLocationListener {
                postLocation(liveData, it)
            }
            //开始定位
            client?.stopLocation()
            // Stopping before starting restarts the request if one is already running.
            client?.startLocation()
        }
        return liveData
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    private fun postLocation(liveData : MutableLiveData<LocalLocation?>, location: AMapLocation?) {
        if (null != location) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.errorCode == 0) {
                // Longitude comes first. The address runs province, city, district, street and
                // street number together, then 靠近 (near), then the AOI name.
                liveData.value = LocalLocation(location.longitude, location.latitude, "${location.province}${location.city}${location.district}${location.street}${location.streetNum}靠近${location.aoiName}")
            } else {
                //定位失败
                liveData.value = null
            }
        } else {
            liveData.value = null
        }
    }


}

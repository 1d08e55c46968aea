/*
 * Builds and submits an evidence certificate request, and rebuilds one from a stored library
 * record for display. The first initData seeds model from a local file, queryUserInfo fills the
 * real-name fields, and upLoadInfo sends everything as a form. Calls must come in that order:
 * upLoadInfo refuses to send while mRealName is empty, and it reads every field through
 * model.get(). Each network method returns a LiveData at once and fills it later from the listener
 * callback, so callers must observe it. The phone and company values come from whatever userInfo
 * holds when upLoadInfo or the second initData runs.
 */
package com.tordevia.evidence.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.base.library.http.model.IResultData
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.storage.Storage
import com.tordevia.base.utils.FileUtil
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.evidence.EvidenceApi
import com.tordevia.evidence.bean.DeviceModelBean
import com.tordevia.evidence.bean.EvidenceCertificatesBean
import com.tordevia.evidence.bean.EvidenceCollectionRequestBean
import com.tordevia.evidence.bean.EvidenceLibraryBean
import com.tordevia.evidence.bean.EvidenceUserInfo
import com.tordevia.serviceslogin.QueryUserInfoBean
import com.tordevia.serviceslogin.UserInfoBean
import com.tordevia.utils.ToastUtils
import com.google.gson.Gson

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

class EvidenceCollectionViewModel : BaseViewModel() {
    /**
     * Both services are created on first use and reused by every later call on this instance.
     */
    private val apiService: CommonApi by lazy { HttpManage.createApi(CommonApi::class.java) }
    private val apiEvidService: EvidenceApi by lazy { HttpManage.createApi(EvidenceApi::class.java) }
    /**
     * Each initData replaces the whole bean, so values set on the previous one are dropped.
     */
    val model = ObservableField<EvidenceCollectionRequestBean>()
    val localPath = ObservableField<String>()
    /**
     * Codes 1 to 4 map to the names in getTypeName, and the code is sent as the request type.
     */
    val mFunType = ObservableField<Int>()

    //实名信息
    var mRealName = ""
    /**
     * Both stay empty until queryUserInfo succeeds; upLoadInfo checks only mRealName.
     */
    var mIdCard = ""
    val userInfo = ObservableField<UserInfoBean>()

    /**
     * On error the LiveData gets null, and the toast tells the user the certificate takes about a
     * minute to generate.
     */
    fun getCertificatesBean(id: String): LiveData<EvidenceCertificatesBean?> {
        val data = MutableLiveData<EvidenceCertificatesBean?>()
        val map = mutableMapOf<String, String?>()
        map["id"] = id
        val body = HttpManage.createRequestBodyText(map.toMap())
        HttpManage.requestData(apiEvidService.getCertTicket(body), this, true, object : HttpManage.ResultDataListener<EvidenceCertificatesBean> {
            override fun error(dataBean: IResultData<EvidenceCertificatesBean>?) {
                ToastUtils.showString("证书生成需要一分钟左右，请稍后再查看", false)
                data.value = null
            }

            override fun success(dataBean: IResultData<EvidenceCertificatesBean>?) {
                data.value = dataBean?.data
            }
        })
        return data
    }

    fun getTypeName(): String {
        // A null or unknown code yields an empty name.
        return when (mFunType.get()) {
            1 -> "拍照证据"
            2 -> "录音证据"
            3 -> "录像证据"
            4 -> "录屏证据"
            else -> ""
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun initData(path: String, type: Int, context: Context) {
        localPath.set(path)
        mFunType.set(type)

        model.set(EvidenceCollectionRequestBean())
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        model.get()?.evidence_time = sdf.format(System.currentTimeMillis())
        model.get()?.file_name = FileUtil.getFileName(context, Uri.fromFile(File(path)))
        // This is a formatted size for display only; upLoadInfo sends the raw byte count instead.
        model.get()?.file_size = FileUtil.formatFileSize(File(path).length())
        // Records created through this path always carry device type "2".
        model.get()?.device_type = "2"
    }

    /**
     * 上传图片
     */
    fun onUploadImage(f: File): LiveData<UpLoadImgBean?> {
        val data = MutableLiveData<UpLoadImgBean?>()
        HttpManage.requestData(apiService?.uploadImage(HttpManage.createRequestBodyFile(f)), this, true, object : HttpManage.ResultDataListener<UpLoadImgBean> {
            override fun error(dataBean: IResultData<UpLoadImgBean>?) {
                ToastUtils.showString(dataBean?.msg ?: "文件上传失败", false)
                data.value = null
            }

            override fun success(dataBean: IResultData<UpLoadImgBean>?) {
                // The LiveData gets null when the response or its data is null, the same value
                // error gives.
                data.value = dataBean?.data
            }
        })
        return data
    }

    fun queryUserInfo() {
        HttpManage.requestData(apiEvidService?.queryUserInfo(), this, true, object : HttpManage.ResultDataListener<QueryUserInfoBean> {
            override fun error(data: IResultData<QueryUserInfoBean>?) {
                ToastUtils.showString("获取实名信息失败，请退出重试")
            }

            // A null payload leaves mRealName and mIdCard unchanged, so upLoadInfo will still
            // refuse to send.
            override fun success(dataBean: IResultData<QueryUserInfoBean>?) {
                dataBean?.data?.let {
                    mRealName = it.realName
                    mIdCard = it.idCard
                }
            }
        })
    }

    /**
     * The early false is set before returning, so observers see it right away; the other results
     * arrive later.
     */
    fun upLoadInfo(): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()

        //检查实名信息
        if (TextUtils.isEmpty(mRealName)) {
            ToastUtils.showString("实名信息缺失，请先完善实名信息", false)
            data.value = false
            return data
        }

        val param = mutableMapOf<String, String?>()
        // user_type is fixed to 1 for uploads.
        model.get()?.user_type = 1
        model.get()?.type = mFunType.get()
        model.get()?.phone = userInfo.get()?.userInfo?.mobile
        model.get()?.id_card = mIdCard
        model.get()?.name = mRealName

        //设备信息
        val dev = DeviceModelBean()
        // initData(path, type, context) never sets these fields, so they stay null unless
        // something sets them on model before this call.
        dev.model = model.get()?.model
        dev.version = model.get()?.version
        dev.processor = model.get()?.processor
        dev.android_version = model.get()?.android_version
        dev.core = model.get()?.core
        dev.device_name = model.get()?.device_name
        // A new random udid is made on each upload, so two uploads of the same file report
        // different device ids.
        dev.udid = UUID.randomUUID().toString()

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        param["file_name"] = model.get()?.file_name
        // The raw byte count is sent; a null localPath becomes File(""), whose length is 0, so "0"
        // is sent.
        param["file_size"] = File(localPath.get() ?: "").length().toString()
        param["source_url"] = model.get()?.source_url
        param["label"] = model.get()?.label
        param["hash"] = model.get()?.hash
        // If model is null, the nullable toString yields the text "null" rather than an empty
        // value.
        param["user_type"] = model.get()?.user_type.toString()
        param["type"] = model.get()?.type.toString()
        param["name"] = model.get()?.name
        param["phone"] = model.get()?.phone
        param["id_card"] = model.get()?.id_card
        param["company"] = model.get()?.company
        param["company_code"] = model.get()?.company_code
        param["device_type"] = model.get()?.device_type
        // The device info is sent as a JSON string inside a form field, which is why the second
        // initData may have to unwrap it twice.
        param["device"] = Gson().toJson(dev)
        param["evidence_time"] = model.get()?.evidence_time.toString()

        HttpManage.requestData(apiEvidService?.addCertificate(HttpManage.createRequestBodyText(param.toMap())), this, true, object : HttpManage.ResultDataListener<Any> {
            override fun error(dataBean: IResultData<Any>?) {
                val hint = dataBean?.msg
                // A server message takes priority over the default failure text.
                ToastUtils.showString(if (TextUtils.isEmpty(hint)) "操作失败，请稍后重试" else hint, false)
                data.value = false
            }

            override fun success(dataBean: IResultData<Any>?) {
                val hint = dataBean?.msg
                ToastUtils.showString(if (TextUtils.isEmpty(hint)) "操作成功" else hint, false)
                data.value = true
            }
        })

        return data
    }


    /**
     * A non-null result is cached under "sp_user_info"; the userInfo field is not updated here.
     */
    fun getUserInfo_2(): LiveData<UserInfoBean?> {
        val userInfoBeanLiveData = MutableLiveData<UserInfoBean?>()
        HttpManage.requestData(if (apiService != null) apiService!!.onGetUserInfo() else null, this, true, object : HttpManage.ResultDataListener<UserInfoBean> {
            override fun error(data: IResultData<UserInfoBean>?) {
                userInfoBeanLiveData.value = null
            }

            override fun success(data: IResultData<UserInfoBean>?) {
                if (data?.data != null) {
                    Storage.getInstance().put("sp_user_info", data.data)
                }
                userInfoBeanLiveData.value = data?.data
            }
        })
        return userInfoBeanLiveData
    }

    /**
     * Rebuilds model from a stored record, and sets mFunType so getTypeName works for it.
     */
    fun initData(mData: EvidenceLibraryBean) {
        val udev: EvidenceUserInfo? =
            Gson().fromJson(mData.user_info, EvidenceUserInfo::class.java)
        val dev: DeviceModelBean? =
            runCatching {
                // First treats device as a JSON string that wraps JSON, as upLoadInfo sends it. If
                // that throws, recoverCatching parses it directly as an object. If both fail, dev
                // is null and every device field becomes "".
                val r = Gson().fromJson(mData?.device, String::class.java)
                Gson().fromJson(r, DeviceModelBean::class.java)
            }
                .recoverCatching { Gson().fromJson(mData?.device, DeviceModelBean::class.java) }
                .getOrNull()

        mFunType.set(mData.type)

        val item = EvidenceCollectionRequestBean()
        item.file_name = mData.file_name
        // A null size becomes 0 before formatting.
        item.file_size = FileUtil.formatFileSize((mData.file_size ?: 0).toLong())
        item.source_url = mData.source_url
        item.label = mData.label
        item.hash = mData.hash

        item.user_type = mData.user_type
        item.type = mData.type
        item.location = mData.location

        item.name = udev?.name ?: ""
        item.phone = udev?.phone ?: ""
        item.id_card = udev?.idcard ?: ""
        // Company details come from the current userInfo, not from the stored record, so they are
        // null when userInfo is empty.
        item.company = userInfo.get()?.userInfo?.industryName
        item.company_code =
            userInfo.get()?.userInfo?.creditCode

        item.device_type = mData.device_type
        item.evidence_time = mData.evidence_time
        item.update_time = mData.update_time

        item.device_name = dev?.device_name ?: ""
        item.model = dev?.model ?: ""
        item.version = dev?.version ?: ""
        item.android_version = dev?.android_version ?: ""
        item.processor = dev?.processor ?: ""
        item.core = dev?.core ?: ""

        item.baoquan_no = mData.baoquan_no
        // uuid reuses the udid stored with the record, not a new one.
        item.uuid = dev?.udid ?: ""

        model.set(item)
    }

}

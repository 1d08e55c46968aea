/*
 * Holds the state of a feedback form and sends it to the server through CommonApi. Typed text
 * reaches contentInput through contentTextWatcher. onUploadImage appends each uploaded picture's
 * returned uri to imageList, and onFeedbackUp later sends the text together with those uris. Both
 * requests set showLoading to true first and back to false in either callback, and commitFinish
 * reports whether the submission succeeded.
 */
package com.tordevia.bellavex.viewModel

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.utils.ToastUtils
import okhttp3.MultipartBody
import java.io.File

/**
 * Description: <反馈界面VideModel>
 */
class FeedbackModel : BaseViewModel() {
    private val apiService = HttpManage.createApi(CommonApi::class.java)
    var contentInput: MutableLiveData<String> = MutableLiveData("")
    var showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var commitFinish: MutableLiveData<Boolean> = MutableLiveData(false)
    var imageList: MutableLiveData<MutableList<String>> = MutableLiveData()
    var imageCount: MutableLiveData<Int> = MutableLiveData(0)
    var maxInput = MutableLiveData<Int>(300)
    var maxImage = MutableLiveData<Int>(4)

    /**
     * Attach this to the content field; each edit posts the whole text, so contentInput is updated
     * asynchronously rather than during the edit callback.
     */
    var contentTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            contentInput.postValue(s.toString())
        }
    }

    fun onFeedbackUp(feedback: Int) {
        val map = hashMapOf<String, String>()
        // Empty or null text stops the submit before any request; feedback 0 shows the problem
        // prompt, any other value shows the complaint prompt.
        if (TextUtils.isEmpty(contentInput.value)) {
            ToastUtils.showString(if (feedback == 0) "请描述你遇到的问题" else "请填写投诉内容", false)
            return
        }
        map["content"] = contentInput.value ?: ""
        // The image key is sent only when at least one uri exists; for example, uris a and b are
        // sent as "a,b".
        if ((imageList.value ?: mutableListOf()).isNotEmpty()) {
            map["image"] = (imageList.value ?: mutableListOf()).joinToString(",")
        }
        showLoading.postValue(true)
        val mpBody = HttpManage.createRequestBodyText(map)
        HttpManage.requestData(
            apiService?.feedbackUp(mpBody),
            this,
            true,
            object : HttpManage.ResultDataListener<Any> {
                override fun success(data: IResultData<Any>?) {
                    showLoading.postValue(false)
                    commitFinish.postValue(true)
                }

                override fun error(data: IResultData<Any>?) {
                    showLoading.postValue(false)
                    commitFinish.postValue(false)
                    ToastUtils.showString(data.toString(), false)
                }
            }
        )
    }

    fun onUploadImage(file: File?, bitmap: Bitmap?) {
        var fileBody: MultipartBody.Part? = null
        // If both a file and a bitmap are given, the bitmap's part replaces the file's; with
        // neither, a null fileBody is passed to uploadImage.
        file?.let {
            fileBody = HttpManage.createRequestBodyFile(it)
        }
        bitmap?.let {
            fileBody = HttpManage.createRequestBodyBitmap(it)
        }
        showLoading.postValue(true)
        HttpManage.requestData(
            apiService?.uploadImage(fileBody),
            this,
            true,
            object : HttpManage.ResultDataListener<UpLoadImgBean> {
                override fun success(data: IResultData<UpLoadImgBean>?) {
                    showLoading.postValue(false)
                    data?.data?.let {
                        // The existing list is mutated and posted again; when there is no list
                        // yet, a new one starts.
                        val list: MutableList<String> =
                            imageList.value ?: mutableListOf()
                        list.add(it.uri)
                        imageList.postValue(list)
                    }
                }

                override fun error(data: IResultData<UpLoadImgBean>?) {
                    showLoading.postValue(false)
                }
            }
        )
    }
}

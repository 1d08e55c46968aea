/*
 * Backs a form that collects text, a satisfaction level and uploaded images, then submits them
 * either as an order evaluation or as an order complaint. Text reaches contentInput through
 * contentTextWatcher, and each successful upload appends the server-returned uri to imageList.
 * onEval and orderComplaint read that shared state, build a form map, and post showLoading around
 * the request and commitFinish with the outcome. Images must finish uploading before a submit call
 * for their uris to be included.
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
import java.io.File
import okhttp3.MultipartBody

class ComplaintModel : BaseViewModel() {

    var contentInput = MutableLiveData("")

    var showLoading = MutableLiveData(false)
    var commitFinish = MutableLiveData(false)
    var imageList = MutableLiveData<List<String>>()

    var imageCount = MutableLiveData(0)
    var maxInput = MutableLiveData(200)
    var maxImage = MutableLiveData(4)
    /**
     * Level 0 means nothing is chosen, and onEval refuses to submit while it is 0. A nonzero value
     * is sent as its decimal text, so 3 becomes "3".
     */
    var level = MutableLiveData(0)

    var contentTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // postValue delivers the update to the main thread later, so reading
            // contentInput.value right after a keystroke can still return the previous text.
            contentInput.postValue(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    private var apiService = HttpManage.createApi(CommonApi::class.java)


    /**
     * Sends one multipart part: a given bitmap replaces the file part, and with neither argument
     * the upload is called with null. Loading stays shown until either callback fires.
     */
    fun onUploadImage(file: File?, bitmap: Bitmap?) {
        var imgObj: MultipartBody.Part? = null
        if (file != null) imgObj = HttpManage.createRequestBodyFile(file)
        if (bitmap != null) imgObj = HttpManage.createRequestBodyBitmap(bitmap)
        showLoading.postValue(true)
        val observable = apiService?.uploadImage(imgObj)
        HttpManage.requestData(observable, this, true, object : HttpManage.ResultDataListener<UpLoadImgBean?> {
            override fun success(data: IResultData<UpLoadImgBean?>?) {
                showLoading.postValue(false)

                // A success without a data payload only hides the loading indicator and adds no
                // image.
                var bean = data?.data
                if (bean != null) {
                    // the current list is extended in place and posted again
                    var list: MutableList<String>? =
                        imageList.value as MutableList<String>? ?: ArrayList()

                    // If imageList holds ["a"] and the server returns uri "b", the posted list is
                    // ["a","b"].
                    list!!.add(bean.uri)
                    imageList.postValue(list)
                }


            }

            override fun error(data: IResultData<UpLoadImgBean?>?) {
                showLoading.postValue(false)
            }
        })
    }

    /**
     * Checks the level first and then the text, showing a toast and returning at the first missing
     * one, so nothing is sent and showLoading is never set.
     */
    fun onEval(orderId: String) {
        var map = HashMap<String, String>()
        if (level.value == 0) {
            ToastUtils.showStringDefault("请选择满意度")
            return
        }
        if (TextUtils.isEmpty(contentInput.value)) {
            ToastUtils.showStringDefault("请填写评价内容")
            return
        }

        map?.put("evaluate_content", contentInput.value ?: "")
        map?.put("order_id", orderId)
        map?.put("service_score", level.value.toString())
        // The images go out as one comma-joined string, so ["x","y"] becomes "x,y", and the key is
        // left out entirely when there are none.
        if (!imageList.value.isNullOrEmpty()) map["image"] = imageList.value!!.joinToString(",")

        showLoading.postValue(true)
        val body = HttpManage.createRequestBodyText(map)
        val observable = apiService?.orderEval(body)
        HttpManage.requestData(observable, this, true, object : HttpManage.ResultDataListener<Any?> {
            override fun success(data: IResultData<Any?>?) {
                showLoading.postValue(false)
                commitFinish.postValue(true)
            }

            override fun error(data: IResultData<Any?>?) {
                showLoading.postValue(false)
                // commitFinish is true only after the server accepts the request; on error it is
                // set back to false and the error object's string form is toasted.
                commitFinish.postValue(false)
                ToastUtils.showStringDefault(data.toString())
            }
        })
    }

    /**
     * Follows the same flow as onEval, but it requires only the text, sends it as
     * complaint_content with no score, and calls the orderComplaint endpoint.
     */
    fun orderComplaint(orderId: String) {

        var map = HashMap<String, String>()

        if (TextUtils.isEmpty(contentInput.value)) {
            ToastUtils.showStringDefault("请简要描述您的问题或建议")
            return
        }

        map?.put("complaint_content", contentInput.value ?: "")
        map?.put("order_id", orderId)
        if (!imageList.value.isNullOrEmpty()) map["image"] = imageList.value!!.joinToString(",")

        showLoading.postValue(true)
        val body = HttpManage.createRequestBodyText(map)
        val observable = apiService?.orderComplaint(body)
        HttpManage.requestData(observable, this, true, object : HttpManage.ResultDataListener<Any?> {
            override fun success(data: IResultData<Any?>?) {
                showLoading.postValue(false)
                commitFinish.postValue(true)
            }

            override fun error(data: IResultData<Any?>?) {
                showLoading.postValue(false)
                commitFinish.postValue(false)
                ToastUtils.showStringDefault(data.toString())
            }
        })
    }

}

/*
 * Fetches the guide for one evidence type and turns its JSON content into the description,
 * instruction list and video fields of a function-intro screen. getEvidenceIntro sends the type as
 * a text request part through HttpManage with a callback. The success handler picks one entry of
 * the returned list, parses that entry's content string with Gson into EvidenceFunGuide and posts
 * the parts. showLoading is raised before the request and lowered in both callbacks.
 */
package com.tordevia.evidence.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.library.http.model.IResultData
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.evidence.EvidenceApi
import com.tordevia.evidence.entity.EvidenceFunGuide
import com.tordevia.evidence.entity.EvidenceIntro
import com.google.gson.Gson
import okhttp3.RequestBody

class EvidenceFunIntroViewModel : BaseViewModel() {

    var showLoading = MutableLiveData(false)
    var titleDes = MutableLiveData("功能使用")
    /**
     * Set to 1 only when a parsed guide has a non-empty videoUrl; nothing in this class sets it
     * back to 0.
     */
    var showVideoTab = MutableLiveData(0) //0 隐藏 1显示
    var funDes = MutableLiveData("")//描述
    var videoUrl = MutableLiveData("")//视频地址
    var introLiveData = MutableLiveData<List<EvidenceFunGuide.Instructions?>>()//使用说明


    /**
     * Nullable: if createApi yields null, the request argument passed to requestData below is null
     * as well.
     */
    private var apiService: EvidenceApi? = HttpManage.createApi(EvidenceApi::class.java)

    fun getEvidenceIntro(evidenceType: Int) {
        showLoading.postValue(true)
        val params = HashMap<String, String>()
        params["type"] = evidenceType.toString()
        val map: Map<String, RequestBody> = HttpManage.createRequestBodyText(params)
        HttpManage.requestData(
            apiService?.getCertificateInfo(map), this@EvidenceFunIntroViewModel, true,
            object : HttpManage.ResultDataListener<List<EvidenceIntro>?> {
                override fun success(data: IResultData<List<EvidenceIntro>?>?) {
                    // Cleared before any checks on the reply, so loading ends even when the reply
                    // holds no usable content.
                    showLoading.postValue(false)
                    data?.let {
                        val list = it.data
                        if (list != null) {
                            // Type 1 reads the first entry of the list and any other type reads
                            // the second. Example: type 2 with a one-element list posts nothing
                            // and leaves every field unchanged.
                            if (evidenceType == 1) {//当传入的 type=1 时，取 list[0].content
                                if (list.isNotEmpty()) {
                                    val content = list[0].content
                                    if (!TextUtils.isEmpty(content)) {
                                        // Malformed JSON makes Gson throw before anything is
                                        // posted; the catch only prints the stack trace, so every
                                        // field keeps its previous value.
                                        try {
                                            val guideBean =
                                                Gson().fromJson(
                                                    content,
                                                    EvidenceFunGuide::class.java
                                                )
                                            funDes.postValue(guideBean.desc)
                                            val instructions = guideBean.instructions
                                            // A guide without instructions leaves introLiveData
                                            // holding its earlier list rather than clearing it.
                                            if (instructions != null) {
                                                introLiveData.postValue(instructions)
                                            }
                                            // An empty or missing videoUrl leaves both the tab
                                            // flag and the URL as they were.
                                            if (!TextUtils.isEmpty(guideBean.videoUrl)) {
                                                showVideoTab.postValue(1)
                                                videoUrl.postValue(guideBean.videoUrl)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            } else {//否则取 list[1].content
                                // The size check guards list[1]; with fewer than two entries,
                                // parsing is skipped.
                                if (list.size >= 2) {
                                    val content = list[1].content
                                    if (!TextUtils.isEmpty(content)) {
                                        try {
                                            val guideBean =
                                                Gson().fromJson(
                                                    content,
                                                    EvidenceFunGuide::class.java
                                                )
                                            funDes.postValue(guideBean.desc)
                                            val instructions = guideBean.instructions
                                            if (instructions != null) {
                                                introLiveData.postValue(instructions)
                                            }
                                            if (!TextUtils.isEmpty(guideBean.videoUrl)) {
                                                showVideoTab.postValue(1)
                                                videoUrl.postValue(guideBean.videoUrl)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                // A failed request only ends loading; the content fields keep what they held
                // before.
                override fun error(data: IResultData<List<EvidenceIntro>?>?) {
                    showLoading.postValue(false)
                }
            })
    }

}

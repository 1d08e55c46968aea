/*
 * Holds the editable profile of the logged-in user, either personal (type 1) or company (type 2),
 * seeded once from the stored login info when the view model is built. The name and ID text
 * watchers copy typed text into plain string fields and raise isChangeInfo to 1 on a real change.
 * onEditUserInfo validates those strings together with the region and industry ids, then posts
 * them as a form and sets isFinishPage on success. The area, industry and avatar requests all go
 * through one CommonApi and publish their result, or null on error, through LiveData. curUserType
 * picks which strings the watchers write, while userType picks which ones validation and
 * submission read.
 */
package com.tordevia.bellavex.viewModel

import android.graphics.Bitmap
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.base.library.http.model.IResultData
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.common.bean.IndustryBean
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.city.Province
import com.tordevia.utils.ToastUtils

import java.io.File

class UserInfoViewModel :BaseViewModel(){
    /**
     * Selects whether the text watchers update the personal or the company strings; this class
     * sets it only in init.
     */
    var curUserType = 1
    var defaultUserType = 1

    /**
     * Read by every type-specific check in onEditUserInfo: 1 means personal and 2 means company.
     */
    var userType:MutableLiveData<Int> = MutableLiveData()

    //个人用户信息
    var userName:MutableLiveData<String> = MutableLiveData()
    /**
     * Latest personal name text from nameTextWatcher; this string, not userName, is what gets
     * validated and sent.
     */
    var uNameEmpty = ""
    var userAvatar:MutableLiveData<String?> = MutableLiveData("")

    var userIDNumber:MutableLiveData<String> = MutableLiveData()
    var uNumberEmpty = ""

    var userPhone:MutableLiveData<String> = MutableLiveData()
    var userArea:MutableLiveData<String> = MutableLiveData()

    //企业用户信息
    var cName:MutableLiveData<String> = MutableLiveData()
    /**
     * Latest company name text. It starts from the same nickname as uNameEmpty, so both name
     * fields open with identical text.
     */
    var cNameEmpty = ""

    var cIDNumber:MutableLiveData<String> = MutableLiveData()
    var cNumberEmpty = ""

    var provinceId:MutableLiveData<String?> = MutableLiveData()
    var cityId:MutableLiveData<String?> = MutableLiveData()
    var districtId:MutableLiveData<String?> = MutableLiveData()

    var industryId:MutableLiveData<String?> = MutableLiveData()

    //页面保存上传后关闭
    var isFinishPage:MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Shared by the edit, area, industry and upload requests.
     */
    private var apiService: CommonApi? = HttpManage.createApi(CommonApi::class.java)

    var provinceLiveData:MutableLiveData<List<Province>> = MutableLiveData()

    /**
     * Read-only view of provinceLiveData for observers.
     */
    val province: LiveData<List<Province>>
        get() {
            return provinceLiveData
        }

    var industryLiveData:MutableLiveData<List<IndustryBean>> = MutableLiveData()

    val industry: LiveData<List<IndustryBean>>
        get() {
            return industryLiveData
        }

    //头像
    var avatarLiveData:MutableLiveData<UpLoadImgBean> = MutableLiveData()

    var companyBuiness:MutableLiveData<String> = MutableLiveData()

    //资料是否有修改，1 表示已修改
    var isChangeInfo:MutableLiveData<Int> = MutableLiveData()

    /**
     * isChangeInfo starts at 0, meaning unchanged. With no stored user info, userType stays null
     * and all type checks in onEditUserInfo are skipped. The region check then fails on a null
     * provinceId and shows the area prompt.
     */
    init {
        isChangeInfo.value = 0
        LoginServiceProvider.getUserInfo()?.apply {
            if (userInfo != null) {
                defaultUserType = userInfo!!.userType
                curUserType = defaultUserType

                userType.value = userInfo!!.userType

                userName.value = userInfo!!.nickname
                uNameEmpty = userInfo!!.nickname ?: ""

                userAvatar.value = userInfo!!.avatar

                userIDNumber.value = userInfo!!.idCard
                uNumberEmpty = userInfo!!.idCard ?: ""


                userPhone.value = userInfo!!.mobile
                userArea.value = userInfo!!.areAddress

                companyBuiness.value = userInfo!!.industryName

                // Copies the value just assigned to userName, so the company name field starts
                // from the nickname.
                cName.value = userName.value
                cNameEmpty = userInfo!!.nickname ?: ""

                cIDNumber.value = userInfo!!.creditCode
                cNumberEmpty = userInfo!!.creditCode ?: ""

                provinceId.value  = userInfo!!.provinceId
                cityId.value  = userInfo!!.cityId
                districtId.value  = userInfo!!.districtId


                industryId.value  = userInfo!!.industryId
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast. Name checks come
     * first, then the company credit code and industry, then the region. The region check applies
     * to both types.
     */
    fun onEditUserInfo(){
        if (userType.value == 1 && TextUtils.isEmpty(uNameEmpty)){
            ToastUtils.showStringDefault("名称不能为空")
            return
        }
        if (userType.value == 2 && TextUtils.isEmpty(cNameEmpty)){
            ToastUtils.showStringDefault("名称不能为空")
            return
        }

        if (userType.value == 2 && TextUtils.isEmpty(cNumberEmpty)){
            ToastUtils.showStringDefault("请输入正确的统一信用代码")
            return
        }

        if (userType.value == 2 && TextUtils.isEmpty(industryId.value)){
            ToastUtils.showStringDefault("请选择行业")
            return
        }

        // A null or empty province, city or district blocks saving for every user type.
        if (TextUtils.isEmpty(provinceId.value) || TextUtils.isEmpty(cityId.value) || TextUtils.isEmpty(districtId.value)){
            ToastUtils.showStringDefault("请选择地区")
            return
        }

        val map = mutableMapOf<String, String>()

        map["avatar"] = userAvatar.value?:""
        map["user_type"] = userType.value.toString()
        // Only the name depends on userType. Both id_card and credit_code are always sent, so a
        // personal user also submits whatever company code was seeded.
        map["name"] = if (userType.value == 1) uNameEmpty else cNameEmpty
        map["id_card"] = uNumberEmpty
        map["credit_code"] = cNumberEmpty
        map["province_id"] = provinceId.value ?:""
        map["city_id"] = cityId.value  ?:""
        map["district_id"] = districtId.value  ?:""
        map["industry_id"] = industryId.value ?:""
        var requestBody = HttpManage.createRequestBodyText(map)

        // Only success closes the page; error does nothing, so the screen stays open with its
        // edits.
        HttpManage.requestData(apiService?.editUserInfo(requestBody), this, true, object :
            HttpManage.ResultDataListener<Any>{
            override fun error(data: IResultData<Any>?) {

            }

            override fun success(data: IResultData<Any>?) {
                ToastUtils.showStringDefault("用户信息更新成功")
                isFinishPage.postValue(true)
            }

        })
    }

    /**
     * On error the list is posted as null, so observers of province must accept a null value.
     */
    fun onGetAreData(){
        HttpManage.requestData(apiService?.getAreInfo(), this, true ,object : HttpManage.ResultDataListener<List<Province>>{
            override fun error(data: IResultData<List<Province>>?) {
                provinceLiveData.postValue(null)
            }

            override fun success(data: IResultData<List<Province>>?) {
                provinceLiveData.postValue(data?.data)
            }

        })
    }

    fun onGetIndustryData(){
        HttpManage.requestData(apiService?.getIndustryInfo(), this, true ,object : HttpManage.ResultDataListener<List<IndustryBean>>{
            override fun error(data: IResultData<List<IndustryBean>>?) {
                industryLiveData.postValue(null)
            }

            override fun success(data: IResultData<List<IndustryBean>>?) {
                industryLiveData.postValue(data?.data)
            }

        })
    }

    /**
     * When both a file and a bitmap are given, the bitmap body replaces the file body. When both
     * are null, requestBody stays null.
     */
    fun onUploadImage(compressedFile: File?, compressedBitmap: Bitmap?) {
        // First create the RequestBody
        var requestBody = compressedFile?.let { HttpManage.createRequestBodyFile(it) }
        if(compressedBitmap != null){
            requestBody = HttpManage.createRequestBodyBitmap(compressedBitmap)
        }

        HttpManage.requestData(apiService?.uploadImage(requestBody), this, true ,object : HttpManage.ResultDataListener<UpLoadImgBean>{
            override fun error(data: IResultData<UpLoadImgBean>?) {
                avatarLiveData.postValue(null)
            }

            override fun success(data: IResultData<UpLoadImgBean>?) {
                // Marks the profile as changed and stores the returned uri in userAvatar, which
                // onEditUserInfo sends as avatar.
                isChangeInfo.postValue(1)

                userAvatar.postValue(data?.data?.uri)
                avatarLiveData.postValue(data?.data)
            }

        })
    }

    /**
     * afterTextChanged compares the text with the stored string so the flag is raised only on a
     * real difference. For example, text set to "Ann" over a stored "Ann" leaves isChangeInfo
     * untouched, while "Anna" sets it to 1 and stores "Anna".
     */
    var nameTextWatcher =  object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            var result = editable.toString()
            if(curUserType == 1){

                if(result != uNameEmpty){
                    isChangeInfo.postValue(1)
                    uNameEmpty = result
                }
            }else{
                if(result != cNameEmpty){
                    isChangeInfo.postValue(1)
                    cNameEmpty =  result
                }

            }
        }

    }


    /**
     * Same pattern as nameTextWatcher, writing to uNumberEmpty for a personal user and to
     * cNumberEmpty otherwise.
     */
    var idNumberTextWatcher =  object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            var result = editable.toString()
            if(curUserType == 1){

                if(result != uNumberEmpty){
                    isChangeInfo.postValue(1)
                    uNumberEmpty = result
                }
            }else{
                if(result != cNumberEmpty){
                    isChangeInfo.postValue(1)
                    cNumberEmpty = result
                }
            }
        }

    }

    /**
     * The first filter returns null, which accepts the edit, for deletions (empty source) or
     * chunks made only of ASCII letters and digits. Any other chunk is replaced by "", so the
     * whole insertion is dropped. For example, pasting "AB-12" inserts nothing, while "AB12" is
     * kept. The length filter then caps the field at 18 characters.
     */
    var filters: Array<InputFilter> = arrayOf(
        InputFilter { source, start, end, dest, dstart, dend ->
            val regex = "[a-zA-Z0-9]+".toRegex()
            if (source.isEmpty() || source.toString().matches(regex)) {
                null
            } else {
                ""
            }
        },
        InputFilter.LengthFilter(18) // 设置最大长度为18
    )
}

/*
 * Drives a two-mode search screen: mode 0 searches a person by name and ID card, and mode 1
 * searches a company. The text watchers copy input into the plain name and card fields, and
 * jumpSearchResult reads those fields. It validates them against rules chosen by curViewState,
 * then refreshes the token and fetches user info. It opens the result page only while the user has
 * searches left. queryEquity uses the same user-info fetch to update the remaining count and
 * whether the membership entry shows.
 */
package com.tordevia.inquiresearch.vm

import android.app.Application
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.nav.HiRouter
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ToastUtils

class MainInquireSearchViewModel(application: Application) : BaseViewModel(application) {
    private val TAG: String = "MainInquireSearchViewMo"

    //当前界面
    var curViewState = MutableLiveData<Int>(0)//0-普通查询;1-企业查询

    //用户剩余查次数
    var userCount = MutableLiveData<Int>(3)


    //用户输入框姓名
    var nameInput = MutableLiveData<String>("")
    //用户输入框身份证号码
    var cardInput = MutableLiveData<String>("")

    val isShowVipEnter = MutableLiveData<Boolean>(false)


    /**
     * Only the watchers update these fields. Validation and navigation read them, not nameInput or
     * cardInput.
     */
    var name= ""
    var card=""


    //姓名/名称过滤
    var filterUserName: Array<InputFilter.LengthFilter> = arrayOf(InputFilter.LengthFilter(20))
    /**
     * Company mode allows longer input: 50 characters for the name and 20 for the code field,
     * versus 20 and 18 for a person.
     */
    var filterCpyName: Array<InputFilter.LengthFilter> = arrayOf(InputFilter.LengthFilter(50))
    //身份证号码过滤
    var filterUserCard: Array<InputFilter.LengthFilter> = arrayOf(InputFilter.LengthFilter(18))
    var filterCpyCard: Array<InputFilter.LengthFilter> = arrayOf(InputFilter.LengthFilter(20))




    /**
     * Stores the full text after every edit. The other two callbacks do nothing.
     */
    var idNameTextWatcher: TextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            name = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

    }


    var idCardTextWatcher: TextWatcher = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            card = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

    }




    /*
     *查询
     */
    fun jumpSearchResult(lifecycleOwner: LifecycleOwner) {

        // The check trims the name first, so input made only of spaces counts as empty in both
        // modes.
        if (TextUtils.isEmpty(name.trim().toString())){
            ToastUtils.showString(if (curViewState.value == 0)"请输入姓名" else "请输入名称")
            return
        }

        // In person mode, a trimmed name of at least 2 characters passes; for example, "A" is
        // rejected.
        if ((curViewState.value == 0) && ((name.trim().toString()).length < 2)) {
            ToastUtils.showString(   "姓名必须大于2个字符")
            return
        }

        // In company mode, the trimmed name needs at least 5 characters.
        if ((curViewState.value == 1) && ( (name.trim().toString()).length < 5)) {
            ToastUtils.showString(   "请输入正确的企业名称")
            return
        }

        // The card is required only in person mode. In company mode it may be left empty.
        if (TextUtils.isEmpty(card.trim().toString()) && curViewState.value == 0) {
            ToastUtils.showString(  "请输入身份证号")
            return
        }

        // The length check uses the untrimmed card. A 17-character ID fails here, and so does a
        // 17-digit ID with a trailing space.
        if (curViewState.value == 0 &&!TextUtils.isEmpty(card.trim().toString()) && (    card.length < 18)) {
            ToastUtils.showString(  "身份证号码格式错误" )
            return
        }

        LoginServiceProvider.refreshToken()
        // Runs each time user info arrives. A null bean stops the flow without navigating or
        // showing a message.
        LoginServiceProvider.observeQueryUserInfo(lifecycleOwner) Impl@{bean ->
            HiLog.logWithTag(TAG, "jumpSearchResult  查询次数 == ${bean?.solidSearchExportBum?:0}")
            if (bean == null) {
                return@Impl
            }

            userCount.postValue(bean.solidSearchExportBum)
            // Navigates only while solidSearchExportBum is above 0. It passes the untrimmed name
            // and card, and uType is 1 for mode 0 and 2 for any other mode.
            if (bean.solidSearchExportBum>0) {
                HiRouter.navigateWithBundle(
                        "/app/inquire/searchResultActivity",
                        BundleBuilder()
                                .putString("name", name) //姓名/名称
                                .putString("card", card)//身份证号/社会统一信用代码
                                .putInt("uType", if (curViewState.value == 0) 1 else 2) //1-查询人-2-查询企业
                                .bundle
                )
            } else {

                // With no searches left, the message depends on membership: isVip 1 gets the
                // monthly-limit text, and anyone else gets the upgrade prompt.
                ToastUtils.showString(if (bean.isVip == 1)"抱歉，您的失信查询权限（每月100次）已消耗完毕" else "抱歉，您的免费次数已消耗完毕，可开通会员享受更多权益")
            }

        }
    }


    /**
     * 查询会员权益
     */
    fun queryEquity(lifecycleOwner: LifecycleOwner) {
        LoginServiceProvider.refreshToken()
        LoginServiceProvider.observeQueryUserInfo(lifecycleOwner){bean ->
            if (bean == null) {
                return@observeQueryUserInfo
            }


            userCount.postValue(bean.solidSearchExportBum)

            //TERMINAL渠道或用户是会员时，隐藏 去开会员
            isShowVipEnter.postValue(
                (ChannelUtils.getChannel() !=
                        ChannelEnum.TERMINAL.value)
                        &&bean.isVip == 0)

        }

    }

    /**
     * Does nothing when company mode is already active. Otherwise it switches to mode 1 and clears
     * both inputs so person-mode text does not carry over.
     */
    fun tabCpySearch(v:View){
        if(curViewState.value != 1){
            curViewState.postValue(1)
            nameInput.postValue("")
            cardInput.postValue("")
        }
    }

    /**
     * Mirror of tabCpySearch: switches to mode 0 and clears both inputs, but only when another
     * mode is active.
     */
    fun tabDefaultSearch(v:View){
        if(curViewState.value != 0){
            curViewState.postValue(0)
            nameInput.postValue("")
            cardInput.postValue("")
        }
    }

}

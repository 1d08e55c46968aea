/*
 * Lets the user change their nickname. The screen shows the current name passed in through routing
 * and caps input length by the account's user class. On save, the trimmed text is posted to the
 * profile edit endpoint with device, version and timestamp fields, and the name and token go in as
 * multipart parts. Every form and multipart field is then gathered into one map, and its signature
 * is added as a last field. On success an event asks the profile page to refresh, a toast appears
 * and the screen closes.
 */
package com.tordevia.login.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwNickNameSetBinding
import com.tordevia.login.mine.event.ModifyFbwUserInfoEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.therouter.router.Autowired
import kotlin.jvm.JvmField
import okhttp3.FormBody
import okio.Buffer
import org.greenrobot.eventbus.EventBus

/**
 * 文件描述:个人资料昵称设置
 */

class FbwNickNameSetActivity : BaseBindingActivity<ActivityFbwNickNameSetBinding>() {
    /**
     * Filled in by the router from the launching call's extras; it is only read once, in
     * initViews, to seed the binding.
     */
    @Autowired
    @JvmField
    var nickName: String? = null

    override fun getLayout(): Int = R.layout.activity_fbw_nick_name_set

    override fun initData(savedInstanceState: Bundle?) {}

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.run {
            tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        }
        mBinding.navBar.addRightButton(
            "保存",
            R.id.app_fbw_nick_name_save
        ).apply {
            tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
            setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc))
            this.onClick {
                mBinding.etEmail.text.run {
                    val content = toString().trim()
                    // A blank or whitespace-only entry makes the save tap do nothing, with no
                    // request and no message.
                    if (TextUtils.isEmpty(content)) {
                        return@onClick
                    } else {
                        upDateNickName(content)
                    }
                }
            }
        }
        FontProxy.applyApp(mBinding.navBar)
        mBinding.nickName = nickName
        val authInfo = LoginServiceProvider.getAuthInfo()
        val filters: Array<InputFilter?> = arrayOfNulls<InputFilter>(1)
        val user_class = authInfo?.user_class
        // User class 2 allows up to 30 characters. Classes 1 and 3, a null class, a missing auth
        // info or any other value all get the 16-character limit. LengthFilter counts chars, so
        // the limit applies to all characters, not only Chinese ones.
        if (user_class != null && user_class == 1) {
            mBinding.tvTips.text = "设置后，其他人将看到你的昵称，限1-16个汉字"
            filters[0] = InputFilter.LengthFilter(16)
        } else if (user_class != null && user_class == 3) {
            mBinding.tvTips.text = "设置后，其他人将看到你的昵称，限1-16个汉字"
            filters[0] = InputFilter.LengthFilter(16)
        } else if (user_class != null && user_class == 2) {
            mBinding.tvTips.text = "设置后，其他人将看到你的昵称，限1-30个汉字"
            filters[0] = InputFilter.LengthFilter(30)
        } else {
            mBinding.tvTips.text = "设置后，其他人将看到你的昵称，限1-16个汉字"
            filters[0] = InputFilter.LengthFilter(16)
        }
        // Replaces any filters set in the layout with this single length filter.
        mBinding.etEmail.filters = filters
    }

    private fun upDateNickName(nickName: String) {
        showLoadingDialog()
        //开始网络请求
        u {

            Post<Any>("${UrlConfig.singleInfoEditUrl}") {
                setClient {
                    // 加载 assets 目录中的证书用于 https 校验
                    val certStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
                    setSSLCertificate(certStream)
                }
                // The converter reads the response's result code from "status" and its message
                // from "msg".
                setConverter(GsonConverter(true, code = "status", message = "msg"))
                b("version_number", AppUtils.getVersionName())
                b("AndroidVersion", AppUtils.systemVersion())
                b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
                b("edition", AppUtils.getVersionName())
                b("system", "android")
                b("source", ChannelUtils.getChannel())
                P(
                    "timestamp",
                    if (System.currentTimeMillis() < 10) {
                        //针对最小时间戳为个位数这种罕见情况做判定，避免这部分情况引发substring越界奔溃
                        "0"
                    } else {
                        "${System.currentTimeMillis().toString().substring(0, 10)}"
                    }
                )
                // These two fields go into the multipart body, not formBody. If there is no token,
                // appid is sent as an empty string.
                partBody.addFormDataPart("name", nickName)
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                val hashMap: HashMap<String, String> = HashMap<String, String>()

                // Each formBody.build() call builds a fresh FormBody from the fields added so far,
                // so the loop works on a snapshot that is taken before the sign field exists.
                HiLog.log("formBody = ${formBody.build().size}")
                if (formBody.build().size > 0) {
                    //获取表单体
                    val body: FormBody = formBody.build()
                    //获取键值对表单字段,封装最终表单参与表单签名值计算规则
                    for (index in 0 until body.size) {
                        HiLog.log(
                            "打印表单参数formBody key = ${body.name(index)}, value = ${
                                body.value(
                                    index
                                )
                            }"
                        )
                        hashMap[body.name(index)] = body.value(index)
                    }
                }
                // runCatching turns a failed multipart build into null, so only the form fields
                // are signed in that case.
                val parts = runCatching { partBody.build().parts }.getOrNull()
                if (!parts.isNullOrEmpty()) {
                    //Multipart多组件请求体处理
                    parts.forEachIndexed { index, part ->
                        // 获取 Content-Disposition 头以便提取字段名称
                        part.headers?.get("Content-Disposition")?.let { header ->
                            // 提取字段名称 (name="fieldName")
                            val fieldNameMatch = header.split("name=\"")
                            // For a header such as form-data; name="name", splitting on name="
                            // leaves name" as the second piece, and cutting at the next quote
                            // yields the field name. A header without that pattern is skipped.
                            val fieldName = fieldNameMatch.getOrNull(1)?.split("\"")?.getOrNull(0)

                            if (fieldName != null) {
                                // 尝试将二进制数据转为字符串
                                val partBody = try {
                                    val buffer = Buffer()
                                    // The part body is written into an in-memory buffer and read
                                    // back as UTF-8, so its text value can be signed along with
                                    // the form fields.
                                    part.body.writeTo(buffer) //writeTo(sink:sink)把请求体inputStream中的字节转储到sink缓冲池
                                    val value = buffer.readUtf8() //内部流中的字节数据转字符串
                                    hashMap[fieldName] = value
                                    HiLog.log("打印表单参数partBody key = $fieldName")
                                } catch (e: Exception) {
                                    "无法解析的二进制数据"
                                }
                                println("Multipart 普通字段：$fieldName = $partBody")
                            }
                        }
                    }
                }

                //计算表单参数的签名值
                HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(hashMap))
                // The sign is computed from every field gathered above and added last, so it never
                // covers itself. A field added after this point would be sent but left out of the
                // signature.
                b(
                    "sign",
                    NetApiProvider.buildSign(hashMap)
                )
            }.await()
            //昵称修改成功，发出事件总线的通知以便刷新个人中心页面数据
            EventBus.getDefault().post(ModifyFbwUserInfoEvent().also {
                it.refreshPersonInfo = true
            })
            ToastUtils.showString("修改成功", false)
            finish()
        }.finally {
            // This runs when the request scope ends, so the dialog opened at the start of
            // upDateNickName is removed whether or not the save succeeded.
            dismissLoadingDialog()
        }
    }
}

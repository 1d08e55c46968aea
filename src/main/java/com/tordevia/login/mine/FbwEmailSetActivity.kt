/*
 * Lets the user edit an email address and submit it as a multipart form to the single-info edit
 * URL. initViews wires the nav bar and a save button whose click handler rejects blank input and
 * hands the trimmed text to upDateEmailName. That method shows a loading dialog and builds the
 * post through applyCommonParams. applyCommonParams sets the client certificate and converter,
 * runs the extra block that adds the email and appid parts, and then appends a sign computed from
 * every form and multipart field it can read back. After await returns it broadcasts
 * ModifyFbwUserInfoEvent, shows a toast and closes, and the finally block dismisses the dialog.
 */
package com.tordevia.login.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.drake.net.utils.u
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwEmailSetBinding
import com.tordevia.login.mine.event.ModifyFbwUserInfoEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.showString
import com.tordevia.utils.onClick
import com.therouter.router.Autowired
import okio.Buffer
import org.greenrobot.eventbus.EventBus

class FbwEmailSetActivity : BaseBindingActivity<ActivityFbwEmailSetBinding>() {

    /**
     * Filled from the route extras by FbwEmailSetActivity__TheRouter__Autowired, and null when the
     * caller passed none. initViews binds it to the layout as the starting value of the email
     * field.
     */
    @Autowired
    @JvmField
    var email: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_fbw_email_set
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        val titleRightView: Button = mBinding.navBar.addRightButton(
            "保存",
            R.id.app_fbw_nick_name_save
        )
        titleRightView.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        titleRightView.setTextColor(ResUtils.getColor((com.tordevia.utils.R.color.color_006edc)))
        titleRightView.onClick {
            var inputValue = mBinding.etEmail.text.toString().trim()
            // Whitespace-only input trims to empty and is rejected here, so no request is sent.
            if (TextUtils.isEmpty(inputValue)) {
                "请输入邮箱地址".showString()
                return@onClick
            }
            upDateEmailName(inputValue)
        }
        FontProxy.applyApp(mBinding.navBar)
        mBinding.email = email
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun upDateEmailName(text: String) {
        showLoadingDialog()
        u {
            val url = UrlConfig.singleInfoEditUrl

            // This receiver runs inside applyCommonParams before the sign map is built, so the
            // email and appid parts are included in the sign.
            val formParams: BodyRequest.() -> Unit = {
                partBody.addFormDataPart("email", text)
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            }

            // Order matters here: every field must be attached before the sign is computed. The
            // sign covers only what is read back from formBody and partBody at that point, so
            // anything added afterwards would not be part of it.
            fun applyCommonParams(request: BodyRequest,extra: (BodyRequest.() -> Unit)? = null) {
                // 使用内置证书链校验服务端
                request.setClient {
                    val cert = AppUtils.getApp().assets.open("fbwfullchain.pem")
                    setSSLCertificate(cert)
                }
                request.setConverter(GsonConverter(parseWholeBody = true, code = "status", message ="msg"))
                request.b("version_number", AppUtils.getVersionName())
                request.b("AndroidVersion", AppUtils.systemVersion())
                request.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
                request.b("edition", AppUtils.getVersionName())
                request.b("system", "android")
                request.b("source", ChannelUtils.getChannel())
                // 秒级时间戳
                request.P("timestamp", if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0")
                extra?.invoke(request)

                // Collects the field names and values to be signed. A name seen twice keeps its
                // last value, and multipart values, which are read after form values, replace form
                // values of the same name.
                val map = HashMap<String, String>()

                HiLog.log("formBody = ${request.formBody.build().size}")
                if (request.formBody.build().size > 0) {
                    request.formBody.build().also { body ->
                        for (i in 0 until body.size) {
                            HiLog.log("打印表单参数formBody key = ${body.name(i)}, value = ${body.value(i)}")
                            map[body.name(i)] = body.value(i)
                        }
                    }
                }

                // Multipart 请求体
                val multipartParts = runCatching {
                    request.partBody.build().parts
                }.getOrNull()
                if (!multipartParts.isNullOrEmpty()) {
                    // 遍历每一个 part
                    multipartParts.forEach { part ->
                        // 1. 提取表单字段名与值
                        val headers = part.headers ?: return@forEach
                        val dispositionLine = headers.get("Content-Disposition") ?: return@forEach
                        // Content-Disposition 形如："form-data; name=\"xxx\"; filename=\"xxx\""

                        // 按 name=" 分割提取 name 字段
                        val key = dispositionLine.split("name=\"")
                            .getOrNull(1)
                            ?.split("\"")
                            ?.getOrNull(0) ?: return@forEach

                        // 2. 尝试直接解析为 UTF-8 文本（普通表单字段）
                        val printValue = try {
                            // Writes the part body into an in-memory okio Buffer so it can be read
                            // back as text. A body that throws while being written or read is left
                            // out of the map, and so out of the sign.
                            val bufferedSource = Buffer().apply {
                                part.body.writeTo(this)
                            }
                            val valueStr = bufferedSource.readUtf8()
                            map[key] = valueStr
                            HiLog.log("打印表单参数partBody key = $key")
                        } catch (e: Exception) {
                            // 如果解析失败，可能是二进制数据（文件上传等）
                            "无法解析的二进制数据"
                        }
                        println("Multipart 普通字段：$key")
                    }
                }

                HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
                // The sign is attached only after the map is final, so it is not part of its own
                // input.
                request.b("sign", NetApiProvider.buildSign(map))
            }

            Post<Any>(url) {
                applyCommonParams(this, formParams)
            }.await()
            // Listeners receive refreshPersonInfo = true only after await has returned, and before
            // the toast and finish.
            EventBus.getDefault().post(ModifyFbwUserInfoEvent().apply {
                refreshPersonInfo = true
            })
            "修改成功".showString()
            finish()
        }.finally {
            dismissLoadingDialog()
        }
    }

}

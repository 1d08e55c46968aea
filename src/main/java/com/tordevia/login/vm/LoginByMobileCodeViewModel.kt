/*
 * Builds the agreement line under the mobile-code login form and runs the login and send-code
 * network requests. The two privacy methods fill a caller's TextView with a SpannableString in
 * which fixed character ranges are coloured and made clickable, and the user-agreement and privacy
 * ranges open a web activity. An ObservableBoolean holds the agreement checkbox state and is
 * toggled by a click handler. The login and send-code methods each return a new LiveData and start
 * a request in scopeNetLife, and a failure writes a fallback value into that LiveData and shows
 * the error message as a toast.
 */
package com.tordevia.login.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.UserLoginInfoBean
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils

class LoginByMobileCodeViewModel(application: Application) : BaseViewModel(application) {

    fun initPasswordPrivacy(context: Context, textView: TextView) {
        // The string is 28 characters long: 《Sample用户服务协议》 takes indices 7 to 20, 与 is at 21, and
        // 《隐私协议》 takes 22 to 27. The span ends below are exclusive, which gives 7..21 and 22..28,
        // so any change to this text means recounting them.
        val spannableString =
            SpannableString("我已阅读并同意《Sample用户服务协议》与《隐私协议》")
        //防止点击链接文本出现一条蓝色背景高亮
        textView.highlightColor = Color.parseColor("#00000000")
        //设置链接文本的颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#006edc")),
            7,
            21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置链接文本的展示
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                // The activity is looked up by class name only when the link is tapped, so a
                // missing class throws at that point and not when the text is built.
                intent.setClass(context, Class.forName("com.tordevia.bellavex.activity.WebBellaVexActivity"))
                val bundle = Bundle()
                bundle.putString("title", "用户服务协议")
                bundle.putString("url", UrlConfig.protocolLinkUrl("1"))
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            // Calling super first keeps the paint's colour and other link styling, and only the
            // underline is then removed.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去除下划线
                ds.isUnderlineText = false
            }
        }, 7, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This colour comes from a resource, while the first link uses a literal hex colour, so
        // the two links can differ in shade.
        spannableString.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.color_3399ff)),
            22,
            28,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置链接文本的展示
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(context, Class.forName("com.tordevia.bellavex.activity.WebBellaVexActivity"))
                val bundle = Bundle()
                bundle.putString("title", "隐私协议")
                bundle.putString("url", UrlConfig.protocolLinkUrl("2"))
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去除下划线
                ds.isUnderlineText = false
            }
        }, 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //把内容全部展示上
        textView.text = spannableString
        //点击链接后变成浏览器那种，不加这个就是一个普通文字
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Type 1 adds a third bracketed title after the same two links. Every other type gives exactly
     * the text built in initPasswordPrivacy.
     */
    fun initPrivacy(context: Context, textView: TextView, type: Int) {
        val content = if (type == 1) {
            "我已阅读并同意《Sample用户服务协议》与《隐私协议》与《中国联通认证服务条款》"
        } else {
            "我已阅读并同意《Sample用户服务协议》与《隐私协议》"
        }
        // The first 28 characters are identical in both variants, which is why the 7..21 and
        // 22..28 ranges below work for either type.
        val spannableString =
            SpannableString(content)
        //防止点击链接文本出现一条蓝色背景高亮
        textView.highlightColor = Color.parseColor("#00000000")
        //设置链接文本的颜色
        val length: Int = content.length
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#006edc")),
            7,
            21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置链接文本的展示
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(context, Class.forName("com.tordevia.bellavex.activity.WebBellaVexActivity"))
                val bundle = Bundle()
                bundle.putString("title", "用户服务协议")
                bundle.putString("url", UrlConfig.protocolLinkUrl("1"))
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去除下划线
                ds.isUnderlineText = false
            }
        }, 7, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.color_3399ff)),
            22,
            28,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置链接文本的展示
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.setClass(context, Class.forName("com.tordevia.bellavex.activity.WebBellaVexActivity"))
                val bundle = Bundle()
                bundle.putString("title", "隐私协议")
                bundle.putString("url", UrlConfig.protocolLinkUrl("2"))
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去除下划线
                ds.isUnderlineText = false
            }
        }, 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // In the type-1 text, 与 sits at index 28, so the range from 29 to length covers
        // 《中国联通认证服务条款》 including both brackets.
        if (type == 1) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3399ff
                    )
                ), 29, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //点击事件
            spannableString.setSpan(object : ClickableSpan() {
                // Unlike the other two links, this one opens no page and only shows a short toast.
                override fun onClick(widget: View) {
                    Toast.makeText(context, "运营商", Toast.LENGTH_SHORT).show()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false //去掉下划线
                }
            }, 29, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //把内容全部展示上
        textView.text = spannableString
        //点击链接后变成浏览器那种，不加这个就是一个普通文字
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Starts unchecked, and the getter below hands out this same instance so that bindings see
     * every change.
     */
    private val isAgree = ObservableBoolean(false)
    fun isAgree() = isAgree

    /**
     * 登录
     */
    fun login(
        phone: String,
        verifyCode: String,
        scene: String,
        password: String
    ): LiveData<UserLoginInfoBean?> {
        // Each call creates a fresh LiveData, so observers of an earlier call get no results from
        // a later one.
        val loginResult = MutableLiveData<UserLoginInfoBean?>()
        scopeNetLife {
            // The helper takes the arguments in a different order from login (password comes
            // before scene and verifyCode), so keep the two in step when editing either.
            loginByMobileCodeViewModelLogin1(phone, password, loginResult, scene, verifyCode)
        }.catch {
            // Null tells observers that the login failed, and the toast shows the exception's
            // message.
            loginResult.value = null
            ToastUtils.showStringDefault(it.message)
        }
        return loginResult
    }

    fun onAgreeClick(v: View) {
        // Each call flips the current value, so two quick clicks leave the box unchanged.
        isAgree.set(!isAgree.get())
    }


    /**
     * 发送验证码
     */
    fun sendCode(phone: String, tag: String): LiveData<Boolean?> {
        // The LiveData starts with no value. It is set to false here only on failure, and
        // otherwise its value depends on the helper.
        val loginResult = MutableLiveData<Boolean?>()
        scopeNetLife {
            loginByMobileCodeViewModelSendCode1(phone, loginResult, tag)
        }.catch {
            loginResult.value = false
            ToastUtils.showStringDefault(it.message)
        }

        // The LiveData is returned at once, before the request finishes, so callers must observe
        // it rather than read its value right away.
        return loginResult
    }

}

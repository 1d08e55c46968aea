package com.tordevia.uilib.verifycode

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.tordevia.uilib.R

/**
 * 验证码输入行：左边输入验证码，右边“获取验证码”按钮。按钮点击交给 onSendCode（由调用方去请求验证码，
 * 成功后调 startCountDown）；倒计时中按钮不可点，显示剩余秒数，结束后恢复。输入变化回调 onCodeChanged。
 */
class VerifyCodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface CodeInputListener {
        fun onCodeChanged(code: String?) {}

        fun onSendCode() {}
    }

    private val input: EditText
    private val send: TextView
    private val seconds: Int
    private val sendText: String
    private val downText: String
    private val sendColor: Int
    private val downColor: Int
    private var listener: CodeInputListener? = null
    private var timer: CountDownTimer? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.verify_code_view)
        seconds = a.getInteger(R.styleable.verify_code_view_seconds, 60)
        val max = a.getInteger(R.styleable.verify_code_view_verify_code_max, 6)
        val hint = a.getString(R.styleable.verify_code_view_verify_hint) ?: "请输入验证码"
        sendText = a.getString(R.styleable.verify_code_view_verify_send_text) ?: "获取验证码"
        downText = a.getString(R.styleable.verify_code_view_verify_send_down_text) ?: "%ds"
        val textColor = a.getColor(R.styleable.verify_code_view_verify_text_color, 0xFF333333.toInt())
        sendColor = a.getColor(R.styleable.verify_code_view_verify_send_color, 0xFF006EDC.toInt())
        downColor = a.getColor(R.styleable.verify_code_view_verify_send_down_color, 0xFF999999.toInt())
        val fontSize = a.getDimension(R.styleable.verify_code_view_verify_font_size, 15 * resources.displayMetrics.scaledDensity)
        a.recycle()

        input = EditText(context).apply {
            this.hint = hint
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(max))
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            background = null
        }
        send = TextView(context).apply {
            text = sendText
            setTextColor(sendColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            gravity = Gravity.CENTER
            setOnClickListener { listener?.onSendCode() }
        }
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(send, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener?.onCodeChanged(s?.toString())
            }
        })
    }

    fun setSendCodeListener(listener: CodeInputListener) {
        this.listener = listener
    }

    /** 开始倒计时：seconds 秒内按钮不可点 */
    fun startCountDown() {
        timer?.cancel()
        send.isEnabled = false
        send.setTextColor(downColor)
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                send.text = String.format(downText, ((millisUntilFinished + 999) / 1000).toInt())
            }

            override fun onFinish() {
                stopCountDown()
            }
        }.start()
    }

    /** 结束倒计时，按钮恢复可点 */
    fun stopCountDown() {
        timer?.cancel()
        timer = null
        send.isEnabled = true
        send.text = sendText
        send.setTextColor(sendColor)
    }

    /** 清空输入并结束倒计时 */
    fun reset() {
        input.setText("")
        stopCountDown()
    }

    /** 页面销毁时调用：结束倒计时并放开监听 */
    fun release() {
        timer?.cancel()
        timer = null
        listener = null
    }
}

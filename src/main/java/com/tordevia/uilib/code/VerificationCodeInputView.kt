/*
 * Lays a row of equal-width bordered TextViews under a numeric EditText of the same size. The
 * EditText has no cursor, no background and transparent text, so taps and keyboard input go to it
 * while the boxes below show what was typed. A TextWatcher spreads the EditText's text over the
 * boxes, one character each, after every edit. The box count, text color, text size and border
 * color are read from the layout attributes once, in the constructor. The EditText's length filter
 * uses the same count, so the text can never be longer than the row of boxes.
 */
package com.tordevia.uilib.code

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tordevia.uilib.R

/**
 * 分格显示的验证码输入框：一个隐藏的输入框接收输入，逐位显示在 vciv_et_number 个格子里。
 * 每次输入变化回调 onInputChanged，输满时回调 onInput(完整验证码)。
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnInputListener {
        fun onInput(code: String)

        fun onInputChanged()
    }

    private val number: Int
    private val boxes = ArrayList<TextView>()
    private val editText: EditText
    private var listener: OnInputListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView)
        // A count of zero or below becomes 1, so there is always at least one box and the
        // full-code check can still fire.
        number = a.getInteger(R.styleable.VerificationCodeInputView_vciv_et_number, 6).coerceAtLeast(1)
        val textColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_text_color, Color.BLACK)
        val textSize = a.getDimension(R.styleable.VerificationCodeInputView_vciv_et_text_size, 20 * resources.displayMetrics.scaledDensity)
        val boxColor = a.getColor(R.styleable.VerificationCodeInputView_vciv_et_underline_default_color, 0xFFE8E8E8.toInt())
        a.recycle()

        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // An 8dp gap in pixels, added as a left margin to every box but the first. With width 0
        // and weight 1, the boxes share the remaining width equally; for example, 6 boxes leave 5
        // gaps.
        val gap = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until number) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize)
                background = GradientDrawable().apply { setStroke(2, boxColor) }
            }
            row.addView(box, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                if (i > 0) leftMargin = gap
            })
            boxes.add(box)
        }
        editText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(number))
            isCursorVisible = false
            setTextColor(Color.TRANSPARENT)
            background = null
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the row, so it is drawn on top and gets the touches, while its transparent
        // text lets the boxes show through.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Boxes past the end of the text are cleared, so deleting a digit also empties its
                // box.
                boxes.forEachIndexed { i, box -> box.text = if (i < code.length) code[i].toString() else "" }
                // Fires on every change, including deletions, and before the full-code callback.
                listener?.onInputChanged()
                // An equality test is enough because the length filter caps the text at number
                // characters. For example, with 6 boxes, typing the sixth digit fires onInput
                // once, and deleting and retyping it fires it again.
                if (code.length == number) listener?.onInput(code)
            }
        })
    }

    fun getmEditText(): EditText = editText

    fun getCode(): String = editText.text.toString()

    /**
     * Only one listener is held, and a later call replaces it. Edits made before any listener is
     * set are not replayed.
     */
    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }
}

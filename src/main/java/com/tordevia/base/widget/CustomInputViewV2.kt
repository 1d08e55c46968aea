/*
 * A chat input bar that switches between typed text and hold-to-talk voice, shows one attached
 * file or image, and forwards each user action to a single OnSwitchButtonClickListener. The init
 * block copies styled attributes into config, applies them to the bound child views, and wires
 * every click, focus, text and touch handler. Two flags shared by the handlers gate input: busy
 * rejects most actions with a toast, and canInterrupt turns the send button into a pause glyph.
 * The send glyph and colour are gray/disabled only while the text is empty and no mUpLoadImgBean
 * is held. Voice presses drive VoiceWaveView recording, whose results come back through
 * onVoiceResult and onVoicePartial.
 */
package com.tordevia.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.StringRes
import com.tordevia.base.bean.ImageData
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindView
import com.tordevia.base.databinding.ViewCustomInputBinding
import com.tordevia.base.ext.loadUrl
import com.tordevia.base.ext.setSendListener
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.FileUtil
import com.tordevia.base.utils.ImagePreviewCacheUtil
import com.tordevia.log.HiLog
import com.tordevia.uilib.R
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.tordevia.utils.enums.ScreenType

/**
 * ClickableViewAccessibility is suppressed because btnVoice gets a raw OnTouchListener, and
 * RtlHardcoded because ivClear is placed with Gravity.RIGHT instead of END.
 */
@SuppressLint("ClickableViewAccessibility", "RtlHardcoded")
class CustomInputViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindView<ViewCustomInputBinding>(context, attrs, defStyleAttr),
    VoiceWaveView.OnRecordingFinishedListener {

    companion object {
        const val TAG: String = "CustomInputViewV2"
    }

    /**
     * A non-null bean counts as content when the send glyph is chosen, so an attachment alone
     * enables sending; it is set by setUploadFile and cleared by resetInput.
     */
    var mUpLoadImgBean: UpLoadImgBean? = null
    /**
     * While true, the click, IME, clear, switch, close and text-change handlers toast busyMessage
     * (or a fixed fallback when it is empty) and return early; only setBusy changes it.
     */
    private var busy = false
    private var busyMessage: String? = null
    /**
     * Set on ACTION_UP/CANCEL and cleared by onVoiceTouch, so the "wait for my answer" toast shows
     * at most once per press cycle while canInterrupt is true.
     */
    private var pressReleased = false
    /**
     * Timestamp used by the 500 ms repeat-press guard in handleVoiceTouch; it is stamped on
     * release and also on every rejected press.
     */
    private var lastTouchTime: Long = 0
    private var cancelVoice = false
    /**
     * Y of the ACTION_DOWN that started recording; later events compare against it, and y grows
     * downward, so a negative difference means the finger moved up.
     */
    private var touchDownY = 0f
    /**
     * Flipped only by toggleInputMode; when true the edit text is hidden and btnVoice shown.
     */
    private var keyboardMode = false

    /**
     * 是否可以中断当前输入
     */
    private var canInterrupt = false

    /**
     * With interrupt on, the wave view is hidden and the send button shows the pause glyph; with
     * it off, the glyph is recomputed from the current text and attachment, e.g. empty text and no
     * bean gives sendGrayIconKey in disabledColor.
     */
    fun setCanInterrupt(canInterrupt: Boolean) {
        this.canInterrupt = canInterrupt
        if (canInterrupt) {
            mBinding?.voiceWaveView?.visibility = INVISIBLE
            mBinding?.sendButton?.setText(config.pauseIconKey)
            mBinding?.sendButton?.setTextColor(config.highlightColor)
        } else {
            mBinding?.sendButton?.setText(if (TextUtils.isEmpty(mBinding?.inputEditText?.text.toString()) && mUpLoadImgBean == null) config.sendGrayIconKey else config.sendBlueIconKey)
            mBinding?.sendButton?.setTextColor(if (TextUtils.isEmpty(mBinding?.inputEditText?.text.toString()) && mUpLoadImgBean == null) config.disabledColor else config.accentColor)
        }
        // Re-derives btnVoice from keyboardMode, so after an interrupt ends the voice button
        // reappears only in the mode that shows it.
        mBinding?.btnVoice?.visibility = if (keyboardMode) VISIBLE else INVISIBLE
    }

    /**
     * 深度思考是否选中
     */
    private var deepState = 0

    /**
     * Sole receiver of all forwarded events; when it is null the text watcher skips the send-glyph
     * update and send clicks do nothing at all.
     */
    private var switchListener: OnSwitchButtonClickListener? = null

    fun setOnSwitchButtonClickListener(listener: OnSwitchButtonClickListener) {
        switchListener = listener
    }

    fun setSwitchButtonText(@StringRes res: Int) {
        mBinding?.switchButton?.setText(res)
    }

    fun setCloseButtonText(@StringRes res: Int) {
        mBinding?.closeButton?.setText(res)
    }

    /**
     * The file type code picks the preview: 3 loads the uri into ivFile, 4 shows the file row with
     * the bean's name and a type icon, and any other value leaves both children's visibility
     * untouched while still showing the attachment area and storing the bean.
     */
    fun setUploadFile(upLoadImgBean: UpLoadImgBean) {
        val uploadImgType: Int = FileUtil.getFileType(upLoadImgBean.uri)
        mBinding?.layoutAttach?.visibility = VISIBLE
        this.mUpLoadImgBean = upLoadImgBean
        if (uploadImgType == 3) {
            mBinding?.layoutFile?.visibility = GONE
            mBinding?.ivFile?.visibility = VISIBLE
            mBinding?.ivFile?.loadUrl(upLoadImgBean.uri)
        } else if (uploadImgType == 4) {
            mBinding?.layoutFile?.visibility = VISIBLE
            mBinding?.ivFile?.visibility = GONE
            mBinding?.tvFile?.setText(upLoadImgBean.name)
            mBinding?.ivFileType?.setImageResource(FileUtil.getFileIconRes(upLoadImgBean.uri))
        }

        // The bean was just assigned non-null, so these two lines always pick sendBlueIconKey and
        // accentColor.
        mBinding?.sendButton?.setText(if (TextUtils.isEmpty(mBinding?.inputEditText?.text.toString()) && this.mUpLoadImgBean == null) config.sendGrayIconKey else config.sendBlueIconKey)
        mBinding?.sendButton?.setTextColor(if (TextUtils.isEmpty(mBinding?.inputEditText?.text.toString()) && this.mUpLoadImgBean == null) config.disabledColor else config.accentColor)
    }


    /**
     * setText fires the TextWatcher, so the listener hears the new text and the send glyph updates
     * unless busy; scrollY and gravity are reset so long earlier text does not leave the view
     * scrolled.
     */
    fun setEtText(text: String?) {
        mBinding?.inputEditText?.setText(text)
        mBinding?.inputEditText?.scrollY = 0
        mBinding?.inputEditText?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * Declared before the init block, so it is constructed before init writes into it; Kotlin runs
     * property initializers and init blocks in source order.
     */
    val config: CustomInputConfig = CustomInputConfig()

    /**
     * Applies the enabled or disabled background and colour to the deep-think pill and both of its
     * text views, without notifying the listener.
     */
    fun setDeepState(deepState: Int) {
        this.deepState = deepState
        val drawable = if (deepState == 0) config.disableIcon else config.enableIcon
        mBinding?.layoutDeep?.setBackground(drawable)
        val color = if (deepState == 0) config.textColor else config.activeColor
        mBinding?.isvDeep?.setTextColor(color)
        mBinding?.tvDeep?.setTextColor(color)
    }


    override fun getLayoutId(): Int {
        return com.tordevia.base.R.layout.view_custom_input
    }

    init {
        // Every read from this TypedArray must happen before a.recycle() at the end of this block.
        val a = context.obtainStyledAttributes(attrs, com.tordevia.base.R.styleable.CustomInputViewV2, 0, 0)
        val activeDrawable =
            a.getDrawable(com.tordevia.base.R.styleable.CustomInputViewV2_customInputDeepSelectBgRes)

        val disableDrawable =
            a.getDrawable(com.tordevia.base.R.styleable.CustomInputViewV2_customInputDeepDefaultBgRes)

        val activeColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customInputDeepSelectColorRes,
            ResUtils.getColor(com.tordevia.base.R.color.color_0055FF)
        )

        val textColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customInputDeepDefaultColorRes,
            ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
        )

        // Despite its name this value becomes the card's background colour, and strokeWidth below
        // becomes its elevation.
        val iconColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customInputCardViewBgColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_white)
        )
        val strokeWidth = a.getDimension(
            com.tordevia.base.R.styleable.CustomInputViewV2_customInputCardViewDeep,
            ResUtils.getDimension(com.tordevia.utils.R.dimen.dp_2)
        )
        val hintColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customInputHintTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_999999)
        )

        val titleColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customInputTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
        )

        val subtitleColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customAudioTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
        )

        val contentColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customAddFileTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
        )

        val labelColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customBtnVoiceTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_333333)
        )

        // getString returns null when the attribute is absent, so these three only override config
        // defaults when set in XML.
        val sendGrayIconKey = a.getString(com.tordevia.base.R.styleable.CustomInputViewV2_customSendDefaultStr)
        val sendBlueIconKey = a.getString(com.tordevia.base.R.styleable.CustomInputViewV2_customSendStartStr)
        val pauseIconKey = a.getString(com.tordevia.base.R.styleable.CustomInputViewV2_customSendPauseStr)

        val disabledColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customSendDefaultTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_C3D7FF)
        )

        val accentColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customSendStartTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_0055FF)
        )

        val highlightColor = a.getColor(
            com.tordevia.base.R.styleable.CustomInputViewV2_customSendPauseTextColor,
            ResUtils.getColor(com.tordevia.utils.R.color.color_0055FF)
        )

        // Drawables replace config defaults only when given, while the colours always overwrite
        // config because getColor already substituted a fallback.
        if (activeDrawable != null) {
            config.enableIcon = activeDrawable
        }

        if (disableDrawable != null) {
            config.disableIcon = disableDrawable
        }

        config.activeColor = activeColor
        config.textColor = textColor
        config.iconColor = iconColor
        config.strokeWidth = strokeWidth
        config.hintColor = hintColor
        config.titleColor = titleColor
        config.subtitleColor = subtitleColor
        config.contentColor = contentColor
        config.labelColor = labelColor

        if (sendGrayIconKey != null) {
            config.sendGrayIconKey = sendGrayIconKey
        }
        if (sendBlueIconKey != null) {
            config.sendBlueIconKey = sendBlueIconKey
        }
        if (pauseIconKey != null) {
            config.pauseIconKey = pauseIconKey
        }

        config.accentColor = accentColor
        config.highlightColor = highlightColor
        config.disabledColor = disabledColor
        a.recycle()

        // Any exception while configuring views is swallowed here, so listeners after a failing
        // line would silently stay unattached; setDeepState(0) at the end paints the initial off
        // state.
        runCatching {
            mBinding?.carViewInput?.setCardBackgroundColor(config.iconColor)
            mBinding?.carViewInput?.setCardElevation(config.strokeWidth)
            mBinding?.inputEditText?.setHintTextColor(config.hintColor)
            mBinding?.inputEditText?.setTextColor(config.titleColor)
            mBinding?.switchButton?.setTextColor(config.subtitleColor)
            mBinding?.closeButton?.setTextColor(config.contentColor)
            mBinding?.btnVoice?.setTextColor(config.labelColor)

            // Recording results arrive back in onVoiceResult and onVoicePartial on this view.
            mBinding?.voiceWaveView?.setOnRecordingFinishedListener(this)
            // 为EditText设置可滚动的MovementMethod
            mBinding?.inputEditText?.setMovementMethod(ScrollingMovementMethod())

            //预览文件
            mBinding?.layoutFile?.onClick { openWebOffice(it) }
            //预览图片
            mBinding?.ivFile?.onClick { previewImage(it) }

            // 点击输入框
            mBinding?.inputEditText?.setOnClickListener { v: View? ->
                onInputClick(
                    v
                )
            }

            //移除文件
            mBinding?.ivClear?.onClick { v: View ->
                onClearClick(
                    v!!
                )
            }

            //深度思考
            mBinding?.layoutDeep?.onClick { v: View ->
                onDeepToggle(
                    v!!
                )
            }

            // 切换语音按钮
            mBinding?.switchButton?.setOnClickListener { v: View? ->
                onSwitchClick(
                    v
                )
            }

            // 发送按钮
            mBinding?.sendButton?.onClick { v: View ->
                onSendClick(
                    v!!
                )
            }

            // 关闭按钮
            mBinding?.closeButton?.setOnClickListener { v: View? ->
                onCloseClick(
                    v
                )
            }

            // 输入框焦点变化
            mBinding?.inputEditText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                onInputFocusChange(
                    v,
                    hasFocus
                )
            }

            // 输入框文本变化监听
            mBinding?.inputEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // When busy the edit still lands in the field, but the listener is not told and
                // the glyph is not refreshed.
                override fun afterTextChanged(s: Editable) {
                    if (busy) {
                        if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
                        else ToastUtils.showString(
                            busyMessage
                        )
                        return
                    }
                    if (switchListener != null) {
                        // toString() of an Editable is never null, so input is simply the current
                        // text; canInterrupt then wins over content, e.g. text "hi" with
                        // canInterrupt false gives the blue glyph in accentColor, and empty text
                        // with a bean is still blue.
                        val input = if (TextUtils.isEmpty(s.toString())) "" else s.toString()
                        switchListener?.onTextChange(input)
                        mBinding?.sendButton?.setText(
                            if (canInterrupt) config.pauseIconKey
                            else (if (TextUtils.isEmpty(input) && mUpLoadImgBean == null) config.sendGrayIconKey else config.sendBlueIconKey)
                        )
                        mBinding?.sendButton?.setTextColor(
                            if (canInterrupt) config.highlightColor
                            else (if (TextUtils.isEmpty(input) && mUpLoadImgBean == null) config.disabledColor else config.accentColor)
                        )
                    }
                }
            })

            // 按键动作
            mBinding?.inputEditText?.setSendListener { onImeSend() }

            // 按住说话按钮
            mBinding?.btnVoice?.setOnTouchListener { v: View?, event: MotionEvent? ->
                onVoiceTouch(
                    v,
                    event
                )
            }

            setDeepState(0)
        }

        // Only the two terminal channels on a large-screen layout get the enlarged attachment
        // sizing; post defers adjustLayoutHeight until after the first layout pass so
        // measuredHeight is real.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value || ChannelUtils.getChannel() == ChannelEnum.TERMINALIPAID.value) {
            if (ScreenUtils.isLargeScreenLayout(context)) {
                mBinding?.layoutRoot?.post { this.adjustLayoutHeight(context) }

                mBinding?.layoutFile?.setPadding(0, ResUtils.dp2px(12f), 0, ResUtils.dp2px(12f))

                // The safe casts expect ivFileType inside a LinearLayout and the other views
                // inside FrameLayouts; reassigning the mutated params triggers a new layout.
                val fileTypeLayoutParams =
                    mBinding?.ivFileType?.layoutParams as? LinearLayout.LayoutParams
                fileTypeLayoutParams?.width = ResUtils.dp2px(56f)
                fileTypeLayoutParams?.height = ResUtils.dp2px(56f)
                fileTypeLayoutParams?.leftMargin = ResUtils.dp2px(12f)
                fileTypeLayoutParams?.gravity = Gravity.CENTER_VERTICAL
                mBinding?.ivFileType?.layoutParams = fileTypeLayoutParams

                val fileLayoutParams = mBinding?.ivFile?.layoutParams as? FrameLayout.LayoutParams
                fileLayoutParams?.width = ResUtils.dp2px(80f)
                fileLayoutParams?.height = ResUtils.dp2px(80f)
                fileLayoutParams?.leftMargin = ResUtils.dp2px(12f)
                fileLayoutParams?.gravity = Gravity.CENTER_VERTICAL
                mBinding?.ivFile?.layoutParams = fileLayoutParams

                val layoutParams = mBinding?.fileLayout?.layoutParams as? FrameLayout.LayoutParams
                layoutParams?.setMargins(ResUtils.dp2px(12f), ResUtils.dp2px(18f), ResUtils.dp2px(12f), ResUtils.dp2px(18f))
                mBinding?.fileLayout?.layoutParams = layoutParams

                val ivClearLayoutParams =
                    mBinding?.ivClear?.layoutParams as? FrameLayout.LayoutParams
                ivClearLayoutParams?.topMargin = ResUtils.dp2px(10f)
                ivClearLayoutParams?.gravity = Gravity.RIGHT
                mBinding?.ivClear?.layoutParams = ivClearLayoutParams
            }
        }
    }

    /**
     * Does nothing without an attachment; otherwise routes to the office viewer with the bean's
     * id, uri and name under the keys id, fileUrl and fileName.
     */
    private fun openWebOffice(view: View) {
        mUpLoadImgBean?.let {
            val bundle = BundleBuilder()
                .putString("id", it.id)
                .putString("fileUrl", it.uri)
                .putString("fileName", it.name)
                .bundle
            HiRouter.navigateWithBundle("/app/webOfficeActivity", bundle)
        }
    }

    /**
     * The keyboard is hidden before any check, so it closes even when the switch is refused; the
     * interrupt toast takes precedence over the busy toast.
     */
    private fun onSwitchClick(v: View?) {
        KeyboardUtils.hideSoftInput(v!!)
        if (canInterrupt) {
            ToastUtils.showString("\u8bf7\u7b49\u6211\u56de\u7b54\u5b8c\u518d\u63a5\u7740\u8bf4\u54c8")
            return
        }
        if (busy) {
            if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
            else ToastUtils.showString(
                busyMessage
            )
            return
        }
        switchListener?.onSwitchClick()
    }

    /**
     * The single image is handed over through the shared ImagePreviewCacheUtil list, replaced
     * wholesale before navigation, since no bundle is passed to the route.
     */
    private fun previewImage(view: View) {
        if (mUpLoadImgBean == null) return
        val list = ArrayList<ImageData>()
        val imageData = ImageData(mUpLoadImgBean?.uri ?: "", false)
        list.add(imageData)
        ImagePreviewCacheUtil.getInstance().images.clear()
        ImagePreviewCacheUtil.getInstance().images.addAll(list)
        HiRouter.navigateToUrl("/app/imagePreActivity")
    }

    /**
     * Hides the attachment area and tells the listener; the stored bean is cleared by resetInput,
     * not here.
     */
    private fun onClearClick(v: View) {
        if (busy) {
            if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
            else ToastUtils.showString(
                busyMessage
            )
            return
        }
        mBinding?.layoutAttach?.visibility = GONE
        switchListener?.onClearClick()
    }

    /**
     * 发送按钮 点击
     */
    private fun onSendClick(v: View) {
        // Sends the current text even when empty and leaves it in the field; focus and keyboard
        // are only dropped when a listener exists.
        if (busy) {
            if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
            else ToastUtils.showString(
                busyMessage
            )
            return
        }

        if (switchListener != null) {
            val text = mBinding?.inputEditText?.getText().toString()
            switchListener?.onSendText(text)
            mBinding?.inputEditText?.clearFocus()
            KeyboardUtils.hideSoftInput(v)
        }
    }

    /**
     * 键盘发送 点击
     */
    private fun onImeSend() {
        if (busy) {
            if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
            else ToastUtils.showString(
                busyMessage
            )
            return
        }
        if (switchListener != null) {
            switchListener?.onSendText(mBinding?.inputEditText?.getText().toString())
            mBinding?.inputEditText?.clearFocus()
            mBinding?.inputEditText?.let { KeyboardUtils.hideSoftInput(it) }
        }
    }


    /**
     * Only shows the busy toast; the click itself is not consumed or blocked.
     */
    private fun onInputClick(v: View?) {
        if (busy) {
            if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
            else ToastUtils.showString(
                busyMessage
            )
            return
        }
    }

    /**
     * Only a direct ScrollView parent is scrolled, bringing the edit text's top into view when it
     * gains focus.
     */
    private fun onInputFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (getParent() is ScrollView) {
                (getParent() as ScrollView).smoothScrollTo(0, mBinding?.inputEditText?.getTop() ?: 0)
            }
        }
    }


    /**
     * The busy toast does not stop the event, and returning false lets btnVoice's own onTouchEvent
     * see every event as well.
     */
    private fun onVoiceTouch(v: View?, event: MotionEvent?): Boolean {
        if (canInterrupt && pressReleased) {
            pressReleased = false
            ToastUtils.showString("\u8bf7\u7b49\u6211\u56de\u7b54\u5b8c\u518d\u63a5\u7740\u8bf4\u54c8")
        }
        if (busy) {
            if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
            else ToastUtils.showString(
                busyMessage
            )
        }
        handleVoiceTouch(event!!)
        return false
    }

    /**
     * Press-and-hold state machine: DOWN starts recording, MOVE checks for an upward cancel,
     * UP/CANCEL stops recording and restores the bar.
     */
    fun handleVoiceTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press within 500 ms of the last stamp is refused and restamps, so rapid taps
                // extend the lockout: release at t=1000, press at 1300 (300 < 500) is refused and
                // stamps 1300, and a press at 1700 (400 < 500) is refused again.
                if (System.currentTimeMillis() - lastTouchTime < 500) {
                    lastTouchTime = System.currentTimeMillis()
                    HiLog.log(TAG, " \u64cd\u4f5c\u592a\u9891\u7e41\u4e86 down time = $lastTouchTime")
                    ToastUtils.showString("\u64cd\u4f5c\u592a\u9891\u7e41\u4e86")
                    return
                }

                cancelVoice = true
                touchDownY = event.y
                mBinding?.switchButton?.setVisibility(INVISIBLE)
                mBinding?.sendButton?.setVisibility(INVISIBLE) // 隐藏发送按钮
                mBinding?.btnVoice?.setVisibility(INVISIBLE) // 隐藏语音按钮
                mBinding?.voiceWaveView?.setVisibility(VISIBLE) // 显示语音波形视图
                mBinding?.closeButton?.setVisibility(INVISIBLE)
                // 开始录音
                mBinding?.voiceWaveView?.startRecording()
                // 改变输入栏背景
                mBinding?.layoutRoot?.setBackgroundResource(com.tordevia.base.R.drawable.custom_input_press_bg)
            }

            // Dragging more than 100 px above the press point cancels recording, e.g. down at
            // y=500 and move to y=390 gives -110; every further move past the line calls
            // cancelRecording again.
            MotionEvent.ACTION_MOVE -> {
                // 检查是否上移超过100px
                if ((event.y - touchDownY) < -100) {
                    cancelVoice = true
                    mBinding?.voiceWaveView?.cancelRecording()
                } else {
                    cancelVoice = false
                }
                mBinding?.btnVoice?.setVisibility(INVISIBLE)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Stamped on release so the next ACTION_DOWN is measured against it by the 500 ms
                // guard.
                pressReleased = true
                lastTouchTime = System.currentTimeMillis()
                mBinding?.btnVoice?.setVisibility(VISIBLE) // 显示语音按钮
                // cancelVoice is recomputed from the final finger position before recording is
                // stopped.
                cancelVoice = (event.y - touchDownY) < -100
                // 处理录音结束
                mBinding?.voiceWaveView?.stopRecording()
                HiLog.log(TAG, " \u64cd\u4f5c\u592a\u9891\u7e41\u4e86 up time = $lastTouchTime")
                // 恢复UI状态

                mBinding?.switchButton?.setVisibility(VISIBLE)
                mBinding?.voiceWaveView?.setVisibility(INVISIBLE)
                mBinding?.sendButton?.setVisibility(VISIBLE) // 显示发送按钮
                mBinding?.closeButton?.setVisibility(VISIBLE)
                // 恢复输入栏背景
                mBinding?.layoutRoot?.setBackgroundResource(0)

            }
        }
    }


    /**
     * 深度思考
     */
    private fun onDeepToggle(v: View) {
        // Flips between 0 and 1 and reports the new state; unlike most handlers it is not gated by
        // busy or canInterrupt.
        setDeepState(if (deepState == 0) 1 else 0)
        switchListener?.onDeepChanged(deepState)
    }

    /**
     * Same precedence as onSwitchClick: the interrupt toast wins, then the busy toast, and only
     * then is the listener told.
     */
    private fun onCloseClick(v: View?) {
        if (canInterrupt) {
            ToastUtils.showString("\u8bf7\u7b49\u6211\u56de\u7b54\u5b8c\u518d\u63a5\u7740\u8bf4\u54c8")
            return
        }
        if (busy) {
            if (TextUtils.isEmpty(busyMessage)) ToastUtils.showString("\u5f53\u524d\u4efb\u52a1\u6b63\u5728\u5904\u7406\u6216\u5df2\u5b8c\u6210\u65e0\u6cd5\u518d\u6b21\u8f93\u5165")
            else ToastUtils.showString(
                busyMessage
            )
            return
        }
        switchListener?.onCloseClick()
    }


    /**
     * Adds a fixed dp increment to layoutRoot's measured height and gives that same sum to both
     * layoutRoot and the edit text: TERMINAL gets 50, 55 or 40 dp for 15-inch, 13-inch or other
     * screens, and any other channel (TERMINALIPAID here) gets 30, 20 or 10 dp. For example,
     * measured 200 px plus 50 dp at density 2 gives 300 px for both. Both read the same
     * measuredHeight because no re-measure happens in between, and an unmeasured root yields just
     * the increment.
     */
    private fun adjustLayoutHeight(context: Context) {
        val isTerminal = ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value
        if (isTerminal) {
            if (ScreenUtils.getScreenType(context) == ScreenType.SCREEN_TYPE_15) {
                val layoutParams = mBinding?.layoutRoot?.layoutParams
                layoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(50f)
                mBinding?.layoutRoot?.layoutParams = layoutParams

                val inputEditTextLayoutParams = mBinding?.inputEditText?.layoutParams
                inputEditTextLayoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(50f)
                mBinding?.inputEditText?.layoutParams = inputEditTextLayoutParams
            } else if (ScreenUtils.getScreenType(context) == ScreenType.SCREEN_TYPE_13) {
                val layoutParams = mBinding?.layoutRoot?.layoutParams
                layoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(55f)
                mBinding?.layoutRoot?.layoutParams = layoutParams

                val inputEditTextLayoutParams = mBinding?.inputEditText?.layoutParams
                inputEditTextLayoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(55f)
                mBinding?.inputEditText?.layoutParams = inputEditTextLayoutParams
            } else {
                val layoutParams = mBinding?.layoutRoot?.layoutParams
                layoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(40f)
                mBinding?.layoutRoot?.layoutParams = layoutParams

                val inputEditTextLayoutParams = mBinding?.inputEditText?.layoutParams
                inputEditTextLayoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(40f)
                mBinding?.inputEditText?.layoutParams = inputEditTextLayoutParams
            }
        } else {
            if (ScreenUtils.getScreenType(context) == ScreenType.SCREEN_TYPE_15) {
                val layoutParams = mBinding?.layoutRoot?.layoutParams
                layoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(30f)
                mBinding?.layoutRoot?.layoutParams = layoutParams

                val inputEditTextLayoutParams = mBinding?.inputEditText?.layoutParams
                inputEditTextLayoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(30f)
                mBinding?.inputEditText?.layoutParams = inputEditTextLayoutParams
            } else if (ScreenUtils.getScreenType(context) == ScreenType.SCREEN_TYPE_13) {
                val layoutParams = mBinding?.layoutRoot?.layoutParams
                layoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(20f)
                mBinding?.layoutRoot?.layoutParams = layoutParams

                val inputEditTextLayoutParams = mBinding?.inputEditText?.layoutParams
                inputEditTextLayoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(20f)
                mBinding?.inputEditText?.layoutParams = inputEditTextLayoutParams
            } else {
                val layoutParams = mBinding?.layoutRoot?.layoutParams
                layoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(10f)
                mBinding?.layoutRoot?.layoutParams = layoutParams

                val inputEditTextLayoutParams = mBinding?.inputEditText?.layoutParams
                inputEditTextLayoutParams?.height =
                    (mBinding?.layoutRoot?.measuredHeight ?: 0) + ResUtils.dp2px(10f)
                mBinding?.inputEditText?.layoutParams = inputEditTextLayoutParams
            }
        }
    }

    /**
     * Returns keyboardMode unchanged: true when toggleInputMode has hidden the edit text and shown
     * btnVoice.
     */
    val inputType: Boolean
        /**
         * 获取当前输入类型
         * @return true为语音输入，false为键盘输入
         */
        get() = keyboardMode

    /**
     * 切换输入模式
     */
    fun toggleInputMode() {
        // 切换模式
        keyboardMode = !keyboardMode
        // 更新按钮图标
        mBinding?.switchButton?.setText(if (keyboardMode) ResUtils.getString(R.string.font_icon_key_board) else ResUtils.getString(R.string.font_icon_key_board_voice))
        // 更新输入框和语音按钮可见性
        mBinding?.inputEditText?.visibility = if (keyboardMode) INVISIBLE else VISIBLE
        // Only the switch icon and these two views change; the send button and canInterrupt state
        // are left as they are.
        mBinding?.btnVoice?.visibility = if (keyboardMode) VISIBLE else INVISIBLE
    }

    /**
     * A final recognition result is sent straight out as a message, with null mapped to "",
     * through the same onSendText path as typed text.
     */
    override fun onVoiceResult(text: String?) {
        switchListener?.onSendText(text ?: "")
    }

    /**
     * Interim recognition text is forwarded with null mapped to "", so the listener can preview it
     * before the final result.
     */
    override fun onVoicePartial(text: String?) {
        switchListener?.onVoicePartial(text ?: "")
    }


    /**
     * Receives every action from this bar; onSendText carries both typed text and final voice
     * results.
     */
    interface OnSwitchButtonClickListener {
        fun onSwitchClick()
        fun onVoicePartial(text: String)
        fun onSendText(text: String)

        /**
         * 点击关闭按钮
         */
        fun onCloseClick()

        /**
         * 移除文件
         */
        fun onClearClick()

        /**
         * 输入文本监听
         */
        fun onTextChange(text: String?)

        /**
         * 深度思考选择状态
         */
        fun onDeepChanged(status: Int)
    }

    fun setInputEnabled(enabled: Boolean) {
        mBinding?.inputEditText?.setEnabled(enabled)
    }

    /**
     * Turning busy on also disables the edit text, but turning it off does not re-enable it, so
     * callers must call setInputEnabled(true) themselves.
     */
    fun setBusy(b: Boolean, busyMessage: String?) {
        busy = b
        this.busyMessage = busyMessage
        if (b) {
            setInputEnabled(false)
        }
    }

    fun setDeepLayoutVisibility(visibility: Int) {
        mBinding?.layoutDeep?.visibility = visibility
    }

    /**
     * The bean is nulled first, so the glyph depends only on the text: empty text gives the gray
     * glyph in disabledColor; the text itself is kept.
     */
    fun resetInput() {
        mUpLoadImgBean = null
        mBinding?.sendButton?.setText(if (TextUtils.isEmpty(mBinding?.inputEditText?.text.toString()) && mUpLoadImgBean == null) config.sendGrayIconKey else config.sendBlueIconKey)
        mBinding?.sendButton?.setTextColor(if (TextUtils.isEmpty(mBinding?.inputEditText?.text.toString()) && mUpLoadImgBean == null) config.disabledColor else config.accentColor)
        mBinding?.layoutAttach?.visibility = GONE
    }
}

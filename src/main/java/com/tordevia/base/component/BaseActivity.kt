/*
 * Base activity that sets up edge-to-edge layout and status bar colouring, keeps phones in
 * portrait while large-screen layouts may rotate, and plays a rotation animation on each
 * configuration change. onCreate sets orientation before super.onCreate, then calls
 * HiRouter.inject, applies window setup and calls onPageOpen, which onNewIntent calls again. On
 * the TERMINAL channel it swallows space and enter keys outside text fields and, for user status
 * 1, attaches a TaskViewModel whose posted tasks run against this activity and whose inactivity
 * timer each user interaction resets. Subclasses also get data binding setup and one reused
 * loading dialog.
 */
package com.tordevia.base.component

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.dialog.LoadingDialog
import com.tordevia.uilib.screen.FullScreenContentBgDrawable
import com.tordevia.utils.ColorUtils
import com.tordevia.utils.FixUtils
import com.tordevia.utils.KeyboardUtils
import com.tordevia.utils.ScreenRotationAnimator
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.StatusBarUtils
import kotlin.jvm.JvmOverloads

/**
 * [BaseActivity] 支持
 *  - 状态栏设置（isFullScreen = true 状态栏部分紧贴手机顶部）
 *
 */
abstract class BaseActivity : AppCompatActivity(), IBaseActivity {

    /**
     * Set only on the TERMINAL channel with user status 1 and isTask true; otherwise null, so
     * onUserInteraction does nothing.
     */
    private var taskViewMode: TaskViewModel? = null
    /**
     * Built on the first showLoadingDialog call and reused after that, so its cancelable flag
     * comes from that first call only.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Assigned in onCreate; onConfigurationChanged depends on that having happened first.
     */
    private lateinit var animator: ScreenRotationAnimator

    override fun isDrawToStatusBar(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * When false, onCreate turns decor fitting on and the insets listener in setup adds the bottom
     * system-bar inset as padding.
     */
    open fun isFitsSystemWindows(): Boolean = false

    /**
     * Subclasses return false to keep the terminal inactivity task observer off this screen.
     */
    open fun isTask(): Boolean = true

    /**
     * A non-fullscreen screen only colours the status bar. A fullscreen one lays content out
     * behind the system bars, makes the status bar transparent and paints its colour through a
     * content background instead; the content gets top padding equal to the status bar height only
     * when isDrawToStatusBar is false.
     */
    private fun setup() {
        val primaryDarkColor = StatusBarUtils.getColorPrimaryDark(this)
        if (!isFullScreen()) {
            setupStatusBar(primaryDarkColor)
        } else {
            val window = window ?: return
            val contentView = findViewById<View?>(android.R.id.content) ?: return
            val statusHeight: Int = StatusBarUtils.getStatusBarHeight(this)
            if (!isDrawToStatusBar()) {
                contentView.setPadding(0, statusHeight, 0, 0)
            } else {
                contentView.setPadding(0, 0, 0, 0)
            }
            // Set to false here even when onCreate set it to true, so fullscreen screens end up
            // drawing behind the bars.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
                // 获取底部导航栏的高度
                val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom padding changes: it becomes the bottom of the systemBars inset,
                // while left, right and the top padding set above are kept.
                if (!isFitsSystemWindows()) {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarsInsets.bottom
                    )
                }
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
            window.statusBarColor = Color.TRANSPARENT
            setupStatusBar(primaryDarkColor)
            // Also sets the older view flags that lay content out stable and behind the status
            // bar.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    /**
     * In fullscreen the colour goes into a content background sized to the status bar height,
     * because the bar itself is transparent; otherwise the window's bar is coloured. A dark colour
     * selects "dark" mode and any other "light".
     */
    private fun setupStatusBar(@ColorInt color: Int) {
        if (isFullScreen()) {
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(this)
            findViewById<View?>(android.R.id.content)?.background = FullScreenContentBgDrawable(color, statusBarHeight)
        } else {
            window?.statusBarColor = color
        }
        if (ColorUtils.isDarkColor(color)) {
            StatusBarUtils.setStatusBarMode(this, "dark")
        } else {
            StatusBarUtils.setStatusBarMode(this, "light")
        }
    }

    /**
     * Tablets keep free rotation and receive the verticalScreen or landscapeScreen callbacks;
     * other devices are held in portrait.
     */
    open fun isTablet(): Boolean = ScreenUtils.isLargeScreenLayout(baseContext)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The !! throws if the content view is missing; the animation runs on every configuration
        // change, not only rotations.
        val rootView: View = findViewById<View>(android.R.id.content)!!
        animator.animate(rootView)

        // Reads the already updated resources configuration; any orientation other than portrait
        // or landscape calls neither hook.
        if (isTablet()) {
            val orientation = resources.configuration.orientation
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    verticalScreen()
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    landscapeScreen()
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, which restores state from this same bundle.
        FixUtils.fixSavedStateClassLoader(this, savedInstanceState)
        // Set before super.onCreate; phones are fixed to portrait, and tablets leave the choice to
        // the system.
        requestedOrientation = if (isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        if (!isFitsSystemWindows()) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
        animator = ScreenRotationAnimator(this)
        HiRouter.inject(this)
        setup()
        // Runs after window setup; onNewIntent calls it again when an existing instance receives a
        // new intent.
        onPageOpen()

        // The view model is registered as a lifecycle observer, and each task posted to
        // actProvider is run with this activity as its argument.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
            val userStatus = LoginServiceProvider.getUserStatus()
            if (userStatus == 1 && isTask()) {
                taskViewMode = ViewModelProvider(this).get(TaskViewModel::class.java)
                taskViewMode?.let { lifecycle.addObserver(it) }
                taskViewMode?.actProvider?.observe(this, Observer { task ->
                    task.accept(this)
                })
            }
        }
    }

    /**
     * Each touch or key interaction restarts the inactivity timer when a task view model exists.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        // 重置定时器
        taskViewMode?.resetInactivityTimer()
    }

    override fun onPageOpen() {
    }

    /**
     * On TERMINAL, space, enter and numpad enter are consumed by returning true unless an EditText
     * has focus, so they never reach other views.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
            if (currentFocus is EditText) {
                return super.dispatchKeyEvent(event)
            }
            when (event.keyCode) {
                KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> return true
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * The same filter on the key-down path, checked against AppCompatEditText and leaving out
     * numpad enter.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
            if (currentFocus is AppCompatEditText) {
                return super.onKeyDown(keyCode, event)
            }
            when (keyCode) {
                KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER -> return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onPageOpen()
    }

    /**
     * On each press, hides the soft keyboard when KeyboardUtils.shouldHideKeyboard returns true
     * for the focused view and this event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.shouldHideKeyboard(currentFocus, ev)) {
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
            }
        }
        // An IllegalArgumentException thrown while dispatching is caught, and the touch is
        // reported as unhandled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Reads the current resources, so it reflects the latest configuration.
     */
    fun isLand(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun verticalScreen() {
        // 空方法
    }

    override fun landscapeScreen() {
        // 空方法
    }

    /**
     * On API 26 only, inflates without a parent and sets the root as content; other levels use
     * DataBindingUtil.setContentView. Both return the binding cast to T without a check.
     */
    fun <T : ViewDataBinding?> setContentViewBinding(layoutResId: Int): T {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            val binding: ViewDataBinding? = DataBindingUtil.inflate(
                this.layoutInflater, layoutResId, null, false
            )
            this.setContentView(binding?.root)
            binding as T
        } else {
            DataBindingUtil.setContentView<T>(this, layoutResId)
        }
    }

    /**
     * JvmOverloads gives Java callers versions with zero, one or two arguments.
     */
    @JvmOverloads
    fun showLoadingDialog(message: String? = null, cancelable: Boolean = true) {
        // Does nothing once the activity is finishing or destroyed, so no dialog is shown for a
        // closing screen.
        if (isFinishing || isDestroyed) {
            return
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.Builder(this)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(false)
                .build()
        }
        mLoadingDialog?.let { dialog ->
            dialog.setMessage(message)
            // A dialog already showing just gets its new message and is not shown again.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    fun dismissLoadingDialog() {
        // Dismisses only while showing and while the activity is alive; runCatching absorbs any
        // exception thrown by dismiss.
        mLoadingDialog?.takeIf { it.isShowing && ActivityUtils.isActivityAlive(this) }?.let {
            runCatching {
                it.dismiss()
            }
        }
    }
}

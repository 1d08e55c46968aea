/*
 * Hosts one content child and switches between it and lazily created loading, empty, error and
 * no-network state views, leaving only the chosen one visible after each switch. Every state view
 * is handed the same MutableLiveData holding a HiLoadConfig, so the text and image setters change
 * that config and hideLoading republishes it to the observing views. setStateVisible is the single
 * switch point: showState and the retry callbacks of the error, empty and no-network views all
 * route through it, and those callbacks return the layout to the loading state before notifying
 * the registered listeners. onFinishInflate must run before any switch to the content state,
 * because that is where the content child is captured.
 */
package com.tordevia.uilib.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.tordevia.uilib.R
import com.tordevia.uilib.layout.HiLoadingLayoutInter.Flavour

@SuppressLint("CustomViewStyleable")
class HiLoadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), HiLoadingLayoutInter {
    /**
     * The first child found at inflation; it is what LOADE_VIEW shows.
     */
    private var subLayout: View? = null
    private var emptyView: HiBaseLoadView<*>? = null
    private var errorView: HiBaseLoadView<*>? = null
    private var noNetWorkView: HiBaseLoadView<*>? = null
    private var loadingView: HiBaseLoadView<*>? = null

    /**
     * Shared with every state view through setData; setting its value makes their observers rebind
     * from the config.
     */
    private val configLiveData: MutableLiveData<HiLoadConfig> = MutableLiveData()

    override fun getLoadConfig(): HiLoadConfig? = config

    private var config: HiLoadConfig? = null

    /**
     * 加载失败页面 重试
     */
    private var loadListener: HiLoadListener? = null

    /**
     * 空页面 重试
     */
    private var emptyListener: HiEmptyListener? = null

    /**
     * 空页面、加载失败页面、无网页面 重试
     */
    private var simpleLoadListener: HiSimpleLoadListener? = null

    /**
     * Current state id, one of the companion constants; it starts as LOADING_VIEW, so the forced
     * switch in onFinishInflate shows the loading view first.
     */
    var status = LOADING_VIEW

    init {
        config = HiLoadConfig.getOrCreateInstance()
        context.obtainStyledAttributes(
            attrs, R.styleable.LoadingLayout, 0, 0
        )
            .recycle()
        // Seeds the LiveData so a state view that starts observing later receives the current
        // config at once.
        configLiveData.value = config ?: HiLoadConfig.getOrCreateInstance()
    }

    override fun setLoadListener(listenerHi: HiLoadListener) {
        loadListener = listenerHi
    }

    override fun setOnEmptyListener(listenerHi: HiEmptyListener) {
        emptyListener = listenerHi
    }

    override fun setSimpleLoadListener(simpleLoadListener: HiSimpleLoadListener) {
        this.simpleLoadListener = simpleLoadListener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount < 1) {
            throw IllegalStateException("LoadingLayout can host only one direct child")
        }
        // Captured before any state view is added, so index 0 is still the inflated content.
        subLayout = getChildAt(0)
        // Passing true forces the switch even though status already equals the requested state.
        setStateVisible(status, true)
    }

    /**
     * 重新分发当前配置
     */
    override fun hideLoading() {
        // The setters below change config in place without setting the LiveData, so observers only
        // pick up the changes when this reassigns the same object.
        config?.let {
            configLiveData.value = it
        }
    }

    /**
     * 全局配置信息
     */
    override fun setLoadingText(loadingStr: String): HiLoadingLayout {
        config?.loadingStr = loadingStr
        return this
    }

    override fun setLoadingImage(@DrawableRes imageRes: Int): HiLoadingLayout {
        config?.loadingRes = imageRes
        return this
    }

    override fun setEmptyImage(@DrawableRes imageRes: Int): HiLoadingLayout {
        config?.emptyRes = imageRes
        return this
    }

    override fun setErrorImage(@DrawableRes imageRes: Int): HiLoadingLayout {
        config?.errorRes = imageRes
        return this
    }

    override fun setErrorText(errorStr: String): HiLoadingLayout {
        config?.withErrorStr(errorStr)
        return this
    }

    override fun setErrorButtonText(loadingLottieUrl: String): HiLoadingLayout {
        config?.withErrorBtnStr(loadingLottieUrl)
        return this
    }

    override fun setEmptyTitle(emptyStr: String): HiLoadingLayout {
        config?.withEmptyStr(emptyStr)
        return this
    }

    override fun setEmptyMessage(emptyBtnStr: String): HiLoadingLayout {
        config?.withEmptyBtnStr(emptyBtnStr)
        return this
    }

    override fun setEmptyButtonText(emptyStr: String): HiLoadingLayout {
        config?.withEmptyBtnStr(emptyStr)
        return this
    }

    override fun setLoadingButtonText(noNetWorkBtnStr: String): HiLoadingLayout {
        config?.withNoNetWorkBtnStr(noNetWorkBtnStr)
        return this
    }

    override fun setExtras(extra: Map<String, Any?>): HiLoadingLayout {
        // The cast is unchecked and does nothing at runtime, so null values in the map pass
        // through as they are.
        @Suppress("UNCHECKED_CAST")
        config?.withExtra(extra as Map<String, Any>)
        return this
    }

    override fun showState(@Flavour flavour: Int) {
        // Passing false turns a request for the state already shown into a no-op.
        setStateVisible(flavour,false)
    }


    override fun setStateVisible(@Flavour flavour: Int, visible: Boolean) {
        // Example: with status LOADING_VIEW (4), showState(4) skips everything while showState(3)
        // enters; status is updated before the lookup, so an unknown id is stored even though no
        // view changes.
        if (visible || status != flavour) {
            status = flavour
            val view: View? = when (status) {
                LOADE_VIEW -> {
                    // Only set in onFinishInflate, so switching to the content before inflation
                    // has finished throws.
                    subLayout ?: throw IllegalStateException("Please add a sub layout with LoadingLayout")
                }
                LOAD_FAIL_VIEW -> {
                    if (errorView == null) {
                        // Created on first use and cached, so later requests reuse it and its
                        // refresh callback is attached only once.
                        errorView = HiLoadingErrorView(context).apply { setData(configLiveData) }
                        // Retry shows the loading view first, then asks both registered load
                        // listeners to load again.
                        errorView?.refresh = {
                            setStateVisible(LOADING_VIEW, false)
                            loadListener?.onLoad()
                            simpleLoadListener?.onLoad()
                        }
                    }
                    errorView
                }
                LOAD_NO_NET_WORK_VIEW -> {
                    if (noNetWorkView == null) {
                        noNetWorkView = HiLoadingNoNetWorkView(context).apply { setData(configLiveData) }
                        // Only the simple listener is told to reload here; loadListener is not
                        // notified for this state.
                        noNetWorkView?.refresh = {
                            setStateVisible(LOADING_VIEW, false)
                            simpleLoadListener?.onLoad()
                        }
                    }
                    noNetWorkView
                }
                LOAD_EMPTY_VIEW -> {
                    if (emptyView == null) {
                        emptyView = HiLoadingEmptyView(context).apply { setData(configLiveData) }
                        // Empty retry notifies emptyListener before the simple listener.
                        emptyView?.refresh = {
                            setStateVisible(LOADING_VIEW, false)
                            emptyListener?.onEmpty()
                            simpleLoadListener?.onLoad()
                        }
                    }
                    emptyView
                }
                LOADING_VIEW -> {
                    if (loadingView == null) {
                        loadingView = HiLoadingView(context).apply { setData(configLiveData) }
                    }
                    loadingView
                }
                else -> null
            }
            view?.apply {
                // Added only while it has no parent, so a cached view is not attached twice.
                parent ?: addView(this)
            }
            if (view != null) {
                // Hides every other child, the content included; a null view leaves visibility
                // untouched.
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    child.visibility = if (child == view) VISIBLE else GONE
                }
            }
        }
    }

    /**
     * Replaces the cached view for a state and binds it to the shared config; it is not added
     * here, so setStateVisible attaches it on the next switch to that state if it has no parent.
     */
    override fun setStateView(@Flavour flavour: Int, view: View) {
        if (view !is HiBaseLoadView<*>) {
            throw IllegalStateException("view mast impl BaseLoadVIew")
        }
        when (flavour) {
            LOAD_FAIL_VIEW -> {
                errorView = view as HiBaseLoadView<*>?
                errorView?.setData(configLiveData)
            }
            LOAD_NO_NET_WORK_VIEW -> {
                noNetWorkView = view as HiBaseLoadView<*>?
                noNetWorkView?.setData(configLiveData)
            }
            LOAD_EMPTY_VIEW -> {
                emptyView = view as HiBaseLoadView<*>?
                emptyView?.setData(configLiveData)
            }
            LOADING_VIEW -> {
                loadingView = view as HiBaseLoadView<*>?
                loadingView?.setData(configLiveData)
            }
        }
    }

    companion object {
        const val LOADE_VIEW = 1
        const val LOAD_FAIL_VIEW = 3
        const val LOAD_NO_NET_WORK_VIEW = 5
        const val LOADING_VIEW = 4
        const val LOAD_EMPTY_VIEW = 2
    }
}

/*
 * Runs the app's startup sequence. preInit is the entry point and receives the Application. It
 * first sets up AppUtils and a per-process WebView data directory, then starts core library setup
 * on a background thread while the refresh and state-layout defaults are set on the calling
 * thread. The @FlowTask methods are TheRouter flow tasks chained by dependsOn: im_init (after
 * AgreePrivacyCache), then amap_init, video_init, umengInit, print_init and yydsdk, each waiting
 * for the one before. triggerPrivacyCache runs AgreePrivacyCache only once the stored agreement
 * flag is true, and several tasks check the channel from ChannelUtils to skip or enable features.
 */
package com.tordevia.bellavex.app

import android.app.Application
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.auikits.aicall.util.SettingStorage
import com.amap.api.location.AMapLocationClient
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.base.library.R
import com.blankj.utilcode.util.NetworkUtils
import com.drake.statelayout.StateConfig
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.printer.LLDHttpSdk
import com.tordevia.base.storage.Storage
import com.tordevia.imcommon.utils.BackgroundTasks
import com.tordevia.log.HiLog
import com.tordevia.log.HiLogConfig
import com.tordevia.log.initHiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.refresh.CustomHeaderView
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ProcessUtils
import com.tordevia.utils.executeAsync
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.utils.ActivityManagerUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask
import com.umeng.commonsdk.UMConfigure

object TaskStartUp {

    /**
     * 日志标记
     */
    const val TAG = "TaskStartUp"

    /**
     * Guards triggerPrivacyCache so AgreePrivacyCache is run at most once per process; it is set
     * to true before the task is run and is never reset here.
     */
    var privacyCacheTriggered = false

    // =========================== Application 应用创建 ===========================

    /**
     * 应用创建时执行的入口方法
     * 负责协调所有初始化任务的执行
     */
    @JvmStatic
    fun preInit(application: Application) {
        // 初始化应用工具类
        AppUtils.init(application)
        
        // The process name keys the WebView data directory; when it is blank no suffix is set and
        // the default directory is used.
        val processName = ProcessUtils.getCurrentProcessName()
        if (processName.isNotBlank()) {
            // 按进程隔离 WebView 数据目录
            runCatching {
                WebView.setDataDirectorySuffix(processName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    android.webkit.WebView.setDataDirectorySuffix(processName)
                }
            }
        }

        // Core libraries are started on a background thread, so the lines after this, and any code
        // right after preInit, must not assume that HiRouter, MMKV, NetApiProvider or HiLog are
        // ready yet.
        executeAsync {
            initCoreLibraries(application)
        }

        // 启动后台任务调度器
        BackgroundTasks.initInstance()

        // 初始化UI相关配置
        initRefreshAndState()
    }

    /**
     * 初始化核心基础库
     * 包括路由、存储、网络等核心功能的初始化
     * @param application 应用实例
     */
    private fun initCoreLibraries(application: Application) {
        // 初始化Activity管理器
        ActivityManagerUtil.getInstance().init(application)

        // 初始化路由框架
        HiRouter.init(application)

        // 初始化MMKV存储框架
        MMKV.initialize(application)

        // 初始化网络请求框架
        NetApiProvider.init()

        // 初始化日志系统
        initHiLog(application, false, object : HiLogConfig.JsonParser {
            // Gson turns any object passed to HiLog into JSON text.
            override fun toJson(src: Any?): String? {
                return JsonUtils.gson.toJson(src)
            }
        })

        // 初始化设置存储系统
        initSettingStorage()

        // 预初始化友盟SDK
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel())
    }

    /**
     * 初始化下拉刷新和状态布局
     * 配置刷新控件的样式和空状态、错误状态的显示
     */
    @JvmStatic
    fun initRefreshAndState() {
        // 配置状态布局的默认样式
        StateConfig.emptyLayout = R.layout.layout_empty      // 空数据布局
        StateConfig.errorLayout = R.layout.layout_error      // 错误布局
        StateConfig.loadingLayout = R.layout.layout_loading  // 加载布局
        StateConfig.setRetryIds(R.id.tv_reload)              // 重试按钮ID

        // 配置错误布局的动态内容绑定
        StateConfig.onError {
            // Runs each time the error layout is shown, with the inflated error view as receiver;
            // it picks the text and image by current connectivity and hides the retry button when
            // offline, since a retry could not succeed then. Each !! throws if the error layout
            // lacks tv_desc, iv_image or tv_reload.
            if (!NetworkUtils.isConnected()) {
                // 无网络状态
                findViewById<TextView>(R.id.tv_desc)!!.text = "啊哦，您当前没有网络"
                findViewById<ImageView>(R.id.iv_image)!!.setImageResource(R.drawable.image_not_net)
                findViewById<TextView>(R.id.tv_reload)!!.visibility = View.GONE
            } else {
                // 有网络但数据出错
                findViewById<ImageView>(R.id.iv_image)!!.setImageResource(R.drawable.image_error)
                findViewById<TextView>(R.id.tv_desc)!!.text = "数据出错"
                findViewById<TextView>(R.id.tv_reload)!!.visibility = View.VISIBLE
            }
        }

        // 设置SmartRefreshLayout的默认配置器
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            // 设置头部和底部的拖拽参数
            layout.setHeaderHeight(120f)                    // 头部高度
            // With a drag rate of 0.5 the header moves half the finger distance, so a 200 dp pull
            // shows 100 dp; refresh triggers once the header reaches 0.7 of its 120 height, that
            // is 84.
            layout.setDragRate(0.5f)                        // 拖拽阻尼
            layout.setHeaderTriggerRate(0.7f)               // 触发刷新的高度比例
            layout.setEnableOverScrollBounce(false)         // 禁用越界回弹
            layout.setEnableFooterFollowWhenNoMoreData(true) // 无更多数据时底部跟随
        }

        // 设置默认刷新头部创建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            CustomHeaderView(context)
        }

        // 设置默认刷新底部创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
        }

        HiLog.logWithTag(TAG, "刷新控件 初始化完成")
    }

    /**
     * 初始化设置存储系统
     * 负责应用配置信息的存储管理
     */
    @JvmStatic
    fun initSettingStorage() {
        // SettingStorage is set up on the caller's thread, then X5 loading is handed to its own
        // background task so it does not hold up the rest of the core-library setup.
        SettingStorage.getInstance().init(AppUtils.getApp())

        executeAsync {
            initX5Environment()
        }

        HiLog.logWithTag(TAG, "SettingStorage 初始化完成")
    }

    private fun initX5Environment() {
        val settings = HashMap<String, Any>(2)
        // Both TBS flags go through initTbsSettings before initX5Environment, so they are in place
        // when the environment loads.
        settings["use_speedy_classloader"] = true
        settings["use_dexloader_service"] = true
        QbSdk.initTbsSettings(settings)
        // Lets the X5 core be downloaded on mobile data, not only on Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(AppUtils.getApp(), object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            // Only logs whether the X5 core (true) or the system WebView (false) ended up in use;
            // nothing waits on this callback.
            override fun onViewInitFinished(isX5Core: Boolean) {
                HiLog.logWithTag(TAG, "X5 init: $isX5Core")
            }
        })
    }

    @JvmStatic
    fun triggerPrivacyCache() {
        // Does nothing until the stored "sp_agreement" flag is true, or after the first trigger,
        // so repeated calls after the user agrees run the privacy-gated task once.
        if (!Storage.getInstance().getBoolean("sp_agreement", false) || privacyCacheTriggered) {
            return
        }
        privacyCacheTriggered = true
        TheRouter.runTask("AgreePrivacyCache")
    }

    // =========================== 顺序执行 1-X层：异步基础服务层 ===========================
    // 次要模块，但是使用广泛。
    /**
     * 友盟统计SDK初始化任务
     * 异步执行，完成友盟统计系统的正式初始化
     * 依赖：video_init（确保视频播放器初始化完成）
     */
    @JvmStatic
    @FlowTask(async = true, dependsOn = "video_init", taskName = "umengInit")
    fun initUmeng(context: Context) {
        // 正式初始化友盟SDK
        UMConfigure.init(AppUtils.getApp(), "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * 高德地图SDK初始化任务
     * 异步执行，配置地图功能和隐私合规要求
     * 依赖：im_init（确保即时通信初始化完成）
     */
    @JvmStatic
    @FlowTask(async = true, dependsOn = "im_init", taskName = "amap_init")
    fun initAmap(context: Context) {
        // Map setup runs for every channel except the two terminal channels; for those the task
        // still completes, so video_init, which depends on it, is not blocked.
        val channel = ChannelUtils.getChannel()
        // 终端机渠道不需要地图功能，直接跳过
        if (channel != ChannelEnum.TERMINAL.value && channel != ChannelEnum.TERMINALIPAID.value) {
            // 设置高德地图隐私权限显示
            AMapLocationClient.updatePrivacyShow(AppUtils.getApp(), true, true)

            // 设置高德地图隐私权限同意
            AMapLocationClient.updatePrivacyAgree(AppUtils.getApp(), true)

            // 高德地图核心工具开关
            AMapUtilCoreApi.d(true)

            HiLog.logWithTag(TAG, "地图设置 初始化完成")
        }
    }

    /**
     * 打印功能初始化任务
     * 异步执行，专门用于终端机渠道的打印功能配置
     * 依赖：umengInit（确保友盟统计初始化完成）
     */
    @JvmStatic
    @FlowTask(async = true, dependsOn = "umengInit", taskName = "print_init")
    fun initPrint(context: Context) {
        val channel = ChannelUtils.getChannel()
        // 终端机渠道初始化 LLD-HTTP 打印服务
        if (channel == ChannelEnum.TERMINAL.value) {
            // Only the TERMINAL channel starts the local LLD-HTTP printer server.
            val success = LLDHttpSdk.initLLDHttpServer(AppUtils.getApp())

            if (success) {
                HiLog.log(
                    "LLD-HTTP", "LLD-HTTP Server 初始化是否成功 = \$isSuccess"
                )

                val finalRootUrl = "http://127.0.0.1:" + LLDHttpSdk.port
                LLDHttpSdk.baseUrl = finalRootUrl

                HiLog.log(
                    "LLD-HTTP", "LLD-HTTP Server 最终使用的 根路径 = \${LLDHttpSdk.baseUrl}"
                )
            } else {
                HiLog.log(
                    "LLD-HTTP",
                    "LLD-HTTP Server 初始化 【【【失败】】】，无法初始化 LLDHttpApiCloud，请立刻排查问题"
                )
            }

        } else if (channel == ChannelEnum.TERMINALIPAID.value) {
        }
    }

    /**
     * Last task in the chain, run after print_init; it logs the current channel next to the
     * YONGYIROBOT value.
     */
    @JvmStatic
    @FlowTask(async = true, dependsOn = "print_init", taskName = "yydsdk")
    fun initYydSdk(context: Context) {
        HiLog.logWithTag(
            "TaskStartUp", "========= initYYDSDK ======= " + ChannelUtils.getChannel() + "  value " + ChannelEnum.YONGYIROBOT.value
        )

        if (ChannelUtils.getChannel() == ChannelEnum.YONGYIROBOT.value) {
        }
    }

    /**
     * 视频播放器初始化任务
     * 异步执行，配置视频播放相关功能
     * 依赖：amap_init（高德地图初始化，确保基础环境就绪）
     */
    @JvmStatic
    @FlowTask(async = true, dependsOn = "amap_init", taskName = "video_init")
    fun initVideoPlayer(context: Context) {
        // As in amap_init, both terminal channels skip this; all other channels switch GSY
        // playback to the Ijk player manager.
        val channel = ChannelUtils.getChannel()
        // 终端机渠道不需要视频功能，直接跳过
        if (channel != ChannelEnum.TERMINAL.value && channel != ChannelEnum.TERMINALIPAID.value) {
            // 设置GSY视频播放器为IjkPlayer
            PlayerFactory.setPlayManager(IjkPlayerManager::class.java)

            GSYVideoType.j(0)

            HiLog.logWithTag(TAG, "播放器配置 初始化完成")
        }
    }



    // =========================== 顺序执行 2层：通信服务层 ===========================
    // 相关模块
    /**
     * 即时通信SDK实际初始化
     * 执行具体的IM服务初始化操作
     * @param context 应用上下文
     */
    @JvmStatic
    @FlowTask(async = false, taskName = "im_real_init")
    fun initImReal(context: Context) {
        // im_real_init declares no dependsOn, so the IM start that is ordered after
        // AgreePrivacyCache is the direct call made from initIm.
        LoginServiceProvider.initImService()
    }

    /**
     * 即时通信模块初始化编排任务
     * 顺序执行，在隐私协议同意后执行实际IM初始化
     * 依赖：AgreePrivacyCache（确保隐私合规缓存完成）
     */
    @JvmStatic
    @FlowTask(async = false, dependsOn = "AgreePrivacyCache", taskName = "im_init")
    fun initIm(context: Context) {
        // 调用实际的IM初始化
        initImReal(context)
    }

}

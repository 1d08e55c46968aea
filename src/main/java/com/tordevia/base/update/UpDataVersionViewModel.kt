/*
 * Checks a server for a newer app version, then either asks the user or downloads and installs the
 * APK directly. checkVersion and checkVersionTip fetch a VersionBean and pass it to
 * onVersionConfig, which picks a forced dialog, an optional dialog or an immediate download. Any
 * step that needs the host activity is wrapped in a Task and posted on actProvider for the
 * observing activity to run. Downloads go through DownloadManager, and the receiver registered in
 * onCreate matches the finished job and calls installApk. If install permission is missing,
 * onActivityResult picks the install back up after the settings screen, so onCreate must run
 * before any download starts.
 */
package com.tordevia.base.update

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseActivity
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.DownloadProgressDialog
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.CompareVersionUtil
import com.tordevia.utils.DeviceUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils
import com.hjq.permissions.permission.base.IPermission
import java.io.File

class UpDataVersionViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val TAG = "UpDataVersion"
    }

    /**
     * Methods here wrap work that needs a live BaseActivity in a Task and assign it, and the
     * observing activity runs it; each assignment replaces the previous value.
     */
    var actProvider: MutableLiveData<Task<BaseActivity>> = MutableLiveData()

    private var downloadManager: DownloadManager? = null
    /**
     * Id of the current DownloadManager job; the receiver acts only on completions carrying this
     * id. It becomes 0 when downloadManager is unset, because startDownload falls back to 0.
     */
    private var downloadId: Long = 0

    private var progressDialog: DownloadProgressDialog? = null
    /**
     * Holds the downloaded APK while the user is on the unknown-sources settings screen, so
     * onActivityResult can retry the install.
     */
    private var installUri: Uri? = null


    val onVersionClick = View.OnClickListener {
        // Repeated taps within ClickUtils' fast-click window are dropped, so only one check and
        // one loading dialog start.
        if (!ClickUtils.isFastClick()) {
            checkVersionTip()
        }
    }


    private fun downApkAndInstall(activity: Activity, bean: VersionBean) {
        // On the two manufacturers checked here the APK URL is opened in a browser instead, so no
        // storage permission, receiver or progress dialog is involved.
        if (DeviceUtils.isManufacturer("HUAWEI") || DeviceUtils.isManufacturer(
                "HONOR"
            )
        ) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(bean.url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // The activity is started from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppUtils.getApp().startActivity(intent)
            return
        }

        PermissionUtils.requestPermissions(
            activity,
            arrayOf(PermissionExt.getStoragePermission()), "为了正常下载APP，需要您授予存储权限", object :
                PermissionUtils.PermissionCallback {
                override fun onPermissionsGranted(permissions: List<IPermission>) {
                    downloadId = 1

                    // startDownload replaces the 1 above with the id returned by enqueue, so the
                    // progress dialog created next is given the real job id.
                    startDownload(bean.url)

                    progressDialog = DownloadProgressDialog(activity, downloadId)
                    progressDialog?.show()
                }
            }
        )
    }

    private val onDownloadComplete = object : BroadcastReceiver() {
        fun startInstallPermissionSettings(intent: Intent, act: BaseActivity) {
            act.startActivityForResult(intent, 2)
        }
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra yields -1 and so does not match the stored job id.
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            HiLog.logWithTag(TAG, "Received Download ID: $id")

            if (id == downloadId) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                // Relies on onCreate having set downloadManager before this broadcast arrives.
                val cursor = downloadManager!!.query(query)
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        // The local URI is a file URI; installApk later takes its path to build a
                        // shareable URI.
                        val localUri =
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        // 8.0以上检查安装权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (AppUtils.getApp().packageManager.canRequestPackageInstalls()) {
                                installApk(localUri.toUri())
                            } else {
                                // Kept because the install now has to wait for the user to return
                                // from settings.
                                installUri = localUri.toUri()

                                val intent = Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:${AppUtils.getApp().packageName}")
                                )
                                // Request code 2 is what onActivityResult checks to resume the
                                // install.
                                actProvider.value = Task {act->
                                    startInstallPermissionSettings(intent,act)
                                }
                            }
                        } else {
                            installApk(localUri.toUri())
                        }
                    }
                }
                // Closed whether or not a row was found, but only for matching ids, because only
                // they open a cursor.
                cursor.close()
            }
        }
    }


    private fun installApk(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        // From N on, a raw file URI cannot be handed to another app, so the path is wrapped by
        // FileProvider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val file = File(uri.path)
            val apkUri: Uri = try {
                // The authority must match the provider declared for this package; a file outside
                // its configured paths throws IllegalArgumentException, handled below.
                FileProvider.getUriForFile(
                    AppUtils.getApp(),
                    AppUtils.getApp().packageName + ".fileprovider",
                    file // 使用 File 对象
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                ToastUtils.showStringDefault("无法获取文件路径")
                return // 返回，避免进一步的操作
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            // Every activity that can open the install intent gets read access to the content URI,
            // each grant posted as its own Task before the start Task.
            val resInfoList = AppUtils.getApp().packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                actProvider.value = Task {it ->
                    it.grantUriPermission(
                        packageName,
                        apkUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }
        } else {
            // Before N the file URI is passed as is, with no permission grants.
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Catches exceptions thrown while the start Task is being assigned.
        try {

            actProvider.value = Task {
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showStringDefault("无法启动安装程序", isCenter = false)
        }
    }


    internal fun onVersionConfig(versionBean: VersionBean) {

        val onlineversion = versionBean.version
        // Continues only when compareVersion(online, installed) returns exactly 1; any other
        // result leaves the user undisturbed.
        if (CompareVersionUtil.instance.compareVersion(
                onlineversion,
                CompareVersionUtil.instance.getVersionName(AppUtils.getApp())
            ) == 1
        ) {
            // isshow must be 1, otherwise even a newer version is ignored.
            if (versionBean.isshow == 1) {

                // The terminal channel skips both dialogs and downloads at once, whatever
                // isenforce says.
                if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {//终端渠道

                    actProvider.value= Task{act->
                        downApkAndInstall(act, versionBean)
                    }

                } else {

                    // isenforce 1 gives a dialog that cannot be cancelled; any other value gives
                    // the optional one.
                    if (versionBean.isenforce == 1) {
                        showForceUpdateDialog(versionBean)
                    } else {//可选更新
                        showOptionalUpdateDialog(versionBean)
                    }
                }
            }
        }
    }

    //强制更新
    private fun showForceUpdateDialog(bean: VersionBean) {

        actProvider.value = Task {act->
            val alertDialogBuilder = AlertDialog.Builder(act)
            // With setCancelable(false) the back key and outside taps cannot close it, and
            // Download is the only button.
            alertDialogBuilder.setTitle("强制更新")
                .setMessage("发现新版本 ${bean.version}，${bean.description ?: "此为强制更新，请立即下载安装。"}")
                .setPositiveButton("下载") { dialog, id ->
                    downApkAndInstall(act, bean)
                }
                .setCancelable(false)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

    }

    //可选更新
    private fun showOptionalUpdateDialog(bean: VersionBean) {

        actProvider.value = Task {act->
            val alertDialogBuilder = AlertDialog.Builder(act)
            // Unlike the forced dialog this one has Cancel and can be dismissed with back or an
            // outside tap.
            alertDialogBuilder.setTitle("可选更新")
                .setMessage("发现新版本 ${bean.version}，${bean.description ?: ""}")
                .setPositiveButton("下载") { dialog, id ->
                    downApkAndInstall(act, bean)
                }
                .setNegativeButton("取消") { dialog, id ->
                    dialog.dismiss()
                }
                .setCancelable(true)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

    }

    private fun startDownload(apkUrl: String) {
        val request = DownloadManager.Request(Uri.parse(apkUrl)).apply {
            setTitle("App 更新")
            setDescription("正在下载新版本")
            // The system notification stays visible after completion as well as during the
            // download.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Saves under a fixed name in the public Downloads directory, which is why storage
            // permission is requested first.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "bellaVex.apk")
        }
        // Stores the new job id so the receiver can recognise this download's completion
        // broadcast.
        downloadId = downloadManager?.enqueue(request) ?: 0
        HiLog.logWithTag(TAG, "Download ID: $downloadId")
    }

    fun checkVersion() {
        // Silent variant: no loading dialog, and failures are only logged.
        scopeNetLife {
            val result = with(NetApiProvider) {
                postAsync<VersionBean>(UrlConfig.appVersionUpdateUrl)
            }.await()
            onVersionConfig(result)
        }.catch { e ->
            HiLog.logWithTag(TAG, e.message)
        }
    }

    fun checkVersionTip() {

        actProvider.value = Task {act->
            act.showLoadingDialog()
            // Runs inside the Task so the loading dialog and the request both belong to the
            // activity that shows it.
            scopeNetLife {
                val result = with(NetApiProvider) {
                    postAsync<VersionBean>(UrlConfig.appVersionUpdateUrl)
                }.await()
                onVersionConfig(result)
            }.catch {
                HiLog.logWithTag(TAG, it.message)
                // Every failure, whatever its cause, shows this same toast.
                ToastUtils.showStringDefault("当前已是最新版本")
            }.finally {
                act.dismissLoadingDialog()
            }
        }

    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 2 is the request code used when opening the unknown-sources settings from the receiver.
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Retries only when the user granted the permission and a stored URI exists; below
                // O nothing happens here.
                if (AppUtils.getApp().packageManager.canRequestPackageInstalls() && installUri != null) {
                    installUri?.let { installApk(it) }
                } else {
                    ToastUtils.showStringDefault("请开启未知来源应用安装权限")
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Receiver and manager are set up only for Activity owners, since they need an Activity
        // context.
        if (owner is Activity) {
            downloadManager = owner.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            HiLog.logWithTag(TAG, "onDownloadComplete注册")

            // 在 Android 13 及更高版本上使用 ContextCompat.registerReceiver
            owner.registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_VISIBLE_TO_INSTANT_APPS // 指定接收器导出
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (owner is Activity) {
            // unregisterReceiver throws if the receiver was never registered on this owner, so
            // failures are logged instead of crashing.
            try {
                owner.unregisterReceiver(onDownloadComplete)
                HiLog.logWithTag(TAG, "onDownloadComplete销毁")
            } catch (e: Exception) {
                e.printStackTrace()
                HiLog.logWithTag(TAG, "onDownloadComplete销毁异常")
            }
        }
        // Called after unregistering so the base class teardown runs last.
        super.onDestroy(owner)
    }
}

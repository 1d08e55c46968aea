/*
 * Runs a foreground service so that a screen-capture grant can be handed on to the recording
 * helper. Each start command first puts the service in the foreground with a low-importance
 * notification. It then reads the "code" and "data" extras from the start intent and passes the
 * data intent to the AudioRecordHelper singleton. Binding is not supported, and destroying the
 * service removes its notification.
 */
package com.tordevia.evidence.view.recordvideo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.tordevia.utils.AppUtils

class MyMediaScreenService : Service() {
    private var resultCode = 0
    private var resultData: Intent? = null


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The channel id set on the builder must match the channel created below. Re-creating an
     * existing channel with the same id leaves that channel unchanged.
     */
    private fun startForegroundNotification() {
        //第一步：获取NotificationCompat对象
        val builder = NotificationCompat.Builder(AppUtils.getApp())
        //第二步：设置channelId
        //适配8.0Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "notification_id"
            builder.setChannelId(channelId)
        }

        //第三步：设置channelName
        //对于8.0Notification管理高版本新增了channelName，也要在这里设置channelName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                AppUtils.getApp().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                "notification_id",
                "notification_name",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }

        //第四步：设置必要的参数
        val notification: Notification = builder.build()
        // 设置默认提示音
        notification.defaults = Notification.DEFAULT_SOUND
        //调用系统的startForeground方法
        startForeground(110, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the notification along with the foreground state.
        stopForeground(true); //设置是否去除顶部通知栏
    }

    /**
     * The service enters the foreground before the extras are read. When the intent is null, only
     * the notification step runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        if (intent != null) {
            // This falls back to -1 when the "code" extra is absent.
            resultCode = intent.getIntExtra("code", -1);
            resultData = intent.getParcelableExtra<Intent>("data")
            AudioRecordHelper.getInstance().onActivityResult(1, -1, resultData);
        }
        return super.onStartCommand(intent, flags, startId)
    }

}

/*
 * Runs a service that puts itself in the foreground under notification id 17 while streaming,
 * whether it is bound or started. Both onBind and onStartCommand get their notification from
 * buildNotification. That method picks a large and a small icon and, on Android O and later,
 * registers the "alirtc_push" channel the notification is posted to. Tapping the notification
 * opens ScreenCaptureAssistantActivity. onDestroy takes the service out of the foreground and
 * removes the notification.
 */
package com.alivc.rtc.share;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alivc.rtc.util.RtcLogger;

public class ForegroundService extends Service {

    public Notification buildNotification(){

        // Library launcher icon, used as the small icon unless the app's own icon decodes to a
        // non-empty bitmap below.
        int icon = com.aliyun.allinone.R.drawable.ic_launcher;
        // Android 12 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there and FLAG_UPDATE_CURRENT before.
        PendingIntent notifyIntent = PendingIntent.getActivity(
                ForegroundService.this,
                0,
                new Intent(ForegroundService.this, ScreenCaptureAssistantActivity.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        Bitmap iconSrc = null;
        int appIcon = getApplicationContext().getApplicationInfo().icon;
        try {
            iconSrc = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                    appIcon);
            // A null or zero-byte bitmap, as when the app icon resource is not a bitmap, switches
            // both icons to the library launcher drawable.
            if ((iconSrc == null || iconSrc.getByteCount() == 0)) {
                RtcLogger.logError("ForegroundService", "Couldn't load icon from icon of applicationInfo, use android default");
                iconSrc = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                        com.aliyun.allinone.R.drawable.ic_launcher);
                icon = com.aliyun.allinone.R.drawable.ic_launcher;
            } else {
                icon = appIcon;
            }
        } catch (Exception ex ) {
            // Any exception while decoding the app icon falls back to the library launcher
            // drawable for both the large and the small icon.
            iconSrc = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                    com.aliyun.allinone.R.drawable.ic_launcher);
            icon = com.aliyun.allinone.R.drawable.ic_launcher;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "alirtc_push";
            // Registering a channel with an id that already exists does not add a duplicate, so
            // calling this on every build is harmless. The id must match the one passed to
            // setChannelId below.
            NotificationChannel mChannel = new NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // An exception while filling in the builder is only logged, and build() still runs with
        // whatever was set.
        try {
            builder.setContentIntent(notifyIntent)
                    .setLargeIcon(iconSrc)
                    .setTicker("push stream...")
                    .setContentTitle("AliRTC")
                    .setSmallIcon(icon)
                    .setContentText("push stream...")
                    .setContentIntent(notifyIntent)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setPriority(Notification.PRIORITY_HIGH);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("alirtc_push");
            }

        } catch (Exception ex) {
            RtcLogger.logError("ForegroundService", "build exception msg:" + ex.getMessage());
        }
        Notification notify = builder.build();
        // Plain assignment replaces the DEFAULT_VIBRATE set on the builder, so the posted
        // notification carries only DEFAULT_SOUND.
        notify.defaults = Notification.DEFAULT_SOUND;
        notify.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        return notify;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        RtcLogger.logInfo("ForegroundService", "onBind()");
        Notification notification = buildNotification();
        // Uses the same id 17 as onStartCommand, so binding and starting share one foreground
        // notification.
        startForeground(17, notification);
        // The returned Binder exposes no service-specific methods; binding only serves to bring
        // the service into the foreground.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the id 17 notification.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "alirtc_push";
            NotificationChannel mChannel = new NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        Notification notification = buildNotification();
        // Posts the notification first, then promotes the service to the foreground with the same
        // id, so both refer to one notification.
        mNotificationManager.notify(17, notification);
        startForeground(17, notification);
        return super.onStartCommand(intent, flags, startId);
    }
}

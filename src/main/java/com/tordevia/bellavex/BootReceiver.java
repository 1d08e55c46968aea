/*
 * Reacts to the boot-completed broadcast by opening the splash screen, only on the terminal
 * channel and only when the main activity is not found in the activity stack. Each outcome is
 * logged, and other broadcast actions are ignored.
 */
package com.tordevia.bellavex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.log.HiLog;
import com.tordevia.main.SplashActivity;
import com.tordevia.utils.AppUtils;

public class BootReceiver extends BroadcastReceiver {
    public static final String TAG = "BootReceiver";

    public BootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than boot completed falls through with no effect.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            HiLog.logWithTag(TAG, "收到开机广播，启动应用...");
            if (ChannelUtils.getChannel().equals(ChannelEnum.TERMINAL.getValue())) {
                try{
                    // The class is loaded by name at run time, and if loading fails the catch
                    // below logs it and nothing starts.
                    boolean run = AppUtils.isActivityInStack(Class.forName("com.tordevia.main.MainActivity"));
                    if(!run){
                        HiLog.logWithTag(TAG, "收到开机广播，正在启动...");
                        Intent intent2 = new Intent(context, SplashActivity.class);
                        // A receiver's context has no task, so starting an activity from here
                        // needs this flag.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                    }else {
                        HiLog.logWithTag(TAG, "收到开机广播，正在运行...");
                    }
                } catch (Exception e){
                    HiLog.logWithTag(TAG, "收到开机广播，启动失败...");
                }
            } else {
                HiLog.logWithTag(TAG, "收到开机广播，终端渠道...");
            }
        }
    }
}

/*
 * Chooses which launcher entry point of the app is enabled, based on the build channel.
 * switchLauncherAlias picks the target component for the channel and finds the current one through
 * findLauncherActivity. Only when the two differ does it call setLauncherComponents, which
 * disables the main SplashActivity and the AliasWisdom alias and then enables the target.
 */
package com.tordevia.base.utils

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.utils.AppUtils

object ChannelLauncherSwitchUtils {
    @JvmStatic
    fun getChannel(): String {
        return ChannelUtils.getChannel()
    }

    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun setLauncherComponents(newLauncher: ComponentName?, oldLauncher: ComponentName?) {
        val packageManager = AppUtils.getApp().getPackageManager()

        // Disabling comes before enabling, so a target that is one of these components still ends
        // up enabled. DONT_KILL_APP keeps the app process running through the change.
        packageManager.setComponentEnabledSetting(
            ComponentName(AppUtils.getApp(), Class.forName("com.tordevia.main.SplashActivity")),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        val aliases = listOf(ComponentName(AppUtils.getApp(), "com.tordevia.bellavex.AliasWisdom"))

        for (alias in aliases) {
            packageManager.setComponentEnabledSetting(
                alias,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        packageManager.setComponentEnabledSetting(
            newLauncher!!,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    @JvmStatic
    fun findLauncherActivity(): ComponentName? {
        val pm = AppUtils.getApp().getPackageManager()
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
        // Lists this app's and other apps' activities that answer the MAIN/LAUNCHER intent.
        val resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resolveInfos) {
            // The first entry whose class name contains "Alias" or "SplashActivity" wins, and null
            // is returned if none matches.
            if (resolveInfo.activityInfo.name.contains("Alias") ||
                resolveInfo.activityInfo.name.contains("SplashActivity")
            ) {
                return ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            }
        }
        return null
    }

    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun switchLauncherAlias() {
        var newLauncher: ComponentName? = null

        if (getChannel() == ChannelEnum.WISDOM.value) {
            try {
                newLauncher = ComponentName(AppUtils.getApp(), "com.tordevia.bellavex.AliasWisdom")
            } catch (e: Exception) {
                newLauncher = ComponentName(AppUtils.getApp(), "com.tordevia.bellavex.SplashActivity")
            }
        } else {
            // Throws ClassNotFoundException if that class is absent from the build.
            newLauncher = ComponentName(AppUtils.getApp(), Class.forName("com.tordevia.main.SplashActivity"))
        }

        val oldLauncher = findLauncherActivity()

        // ComponentName equality compares package and class name. For example, on the WISDOM
        // channel with AliasWisdom already found as the launcher, no component state is changed.
        if (oldLauncher != newLauncher) {
            setLauncherComponents(newLauncher, oldLauncher)
        }
    }
}

/*
 * Picks and caches a writable base directory for RTC info files and makes sure an Ali_RTC_INFO
 * subdirectory exists under it. The first call prefers the app's external files dir and falls back
 * to the internal files dir. If the subdirectory cannot be created there either, it uses the
 * external storage root. The result is kept in cachedDir, so later calls return it at once
 * whatever Context they pass.
 */
package com.alivc.rtc.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageDirs {

    /**
     * Empty means the directory has not been resolved yet; the first non-empty result is reused
     * for the life of the process.
     */
    private static String cachedDir = "";
    /**
     * 获取外卡存储地址
     */
    private static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 获取app的根目录，外卡不可用使用内卡
     * @param context
     */
    public static String getRtcInfoDir(Context context){
        if (!cachedDir.isEmpty()) {
            return cachedDir;
        }
        boolean isRemovable = Environment.isExternalStorageRemovable();
        boolean isSDReadable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // Internal files dir only when storage is removable and not mounted; otherwise
        // getExternalFilesDir, falling back to the internal files dir when it returns null.
        if (!isSDReadable && isRemovable) {
            File cacheFile = context.getFilesDir();
            cachedDir = cacheFile.getPath();
        } else {
            File externalFilesDir = context.getExternalFilesDir(null);
            cachedDir = externalFilesDir != null ? externalFilesDir.getPath() : getInternalFilesPath(context);
        }

        // 创建Ali_RTC_INFO目录
        boolean isCreateDir = true;
        File subDirFile = new File(cachedDir + "/Ali_RTC_INFO");
        if (!subDirFile.exists()) {
            // mkdirs returns false when creation fails, which triggers the internal-storage retry
            // below.
            isCreateDir = subDirFile.mkdirs();
            RtcLogger.logInfo("AlivcFileUtils","test external files dir mkdir");
        }else {
            RtcLogger.logInfo("AlivcFileUtils","external Ali_RTC_INFO file Dir exist");
            isCreateDir = true;
        }

        if (!isCreateDir) {
            // If getFilesDir gives null, cachedDir becomes empty and isCreateDir stays false,
            // which leads to the external storage root below.
            cachedDir = getInternalFilesPath(context);
            if (!cachedDir.isEmpty()) {
                isCreateDir = true;
                subDirFile = new File(cachedDir + "/Ali_RTC_INFO");
                if (!subDirFile.exists()) {
                    isCreateDir = subDirFile.mkdirs();
                    RtcLogger.logInfo("AlivcFileUtils","test cache path files dir mkdir,result:" + isCreateDir);
                }else {
                    RtcLogger.logInfo("AlivcFileUtils","cache path files dir exist");
                }
            }
        }else {
            RtcLogger.logInfo("AlivcFileUtils","use external file Dir");
        }

        if (!isCreateDir) {
            // Last resort: the external storage root is cached and returned without creating
            // Ali_RTC_INFO under it.
            cachedDir = getSdcardPath();
            RtcLogger.logInfo("AlivcFileUtils","switch to sdcard disk file dir");
        }else {
            RtcLogger.logInfo("AlivcFileUtils","use external file Dir");
        }
        return cachedDir;
    }

    private static String getInternalFilesPath(Context context) {
        File internalFile = context.getFilesDir();
        if (internalFile != null) {
            return internalFile.getPath();
        }
        // An empty string signals that no internal files dir is available.
        return "";
    }
}

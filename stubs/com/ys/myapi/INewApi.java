/*
 * Stand-in for com.ys.myapi.INewApi, the AIDL interface of the display terminal maker's system
 * service (a device; not served by Maven Central). Written from its one user, the tree's own
 * com/ys/rkapi/NewApi.java, which forwards each call to it when a service is bound.
 */
package com.ys.myapi;

import android.os.IInterface;
import android.os.RemoteException;

public interface INewApi extends IInterface {
    boolean deleteFile(String path) throws RemoteException;

    boolean existsPath(String absolutePath) throws RemoteException;

    String getAndroidId() throws RemoteException;

    int getBatteryLevel() throws RemoteException;

    String getBootloaderVersion() throws RemoteException;

    int getBrightnessLevel() throws RemoteException;

    String getBuildInfo() throws RemoteException;

    String getCpuInfo() throws RemoteException;

    String getDeviceName() throws RemoteException;

    int getDisplayWidth() throws RemoteException;

    String getFirmwareVersion() throws RemoteException;

    String getHardwareVersion() throws RemoteException;

    String getImei() throws RemoteException;

    String getIpAddress() throws RemoteException;

    String getKernelVersion() throws RemoteException;

    String getMemoryInfo() throws RemoteException;

    String getModel() throws RemoteException;

    String getNetworkType() throws RemoteException;

    String getOsVersion() throws RemoteException;

    String getProductName() throws RemoteException;

    int[] getScheduleData() throws RemoteException;

    int getScreenTimeout() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    String getStorageInfo() throws RemoteException;

    String getStringByIndex(int num) throws RemoteException;

    String getTimezone() throws RemoteException;

    String getVersion() throws RemoteException;

    int getVolume() throws RemoteException;

    boolean installApk(String apkPath, boolean isStartApk) throws RemoteException;

    boolean isAirplaneMode() throws RemoteException;

    boolean isAirplaneModeEnabled() throws RemoteException;

    boolean isAppAllowed(String packagname) throws RemoteException;

    boolean isBluetoothOn() throws RemoteException;

    boolean isCameraAvailable() throws RemoteException;

    boolean isCharging() throws RemoteException;

    boolean isDisplayOn() throws RemoteException;

    boolean isEthernetConnected() throws RemoteException;

    boolean isLocked() throws RemoteException;

    boolean isNetworkConnected() throws RemoteException;

    boolean isPowerSaving() throws RemoteException;

    boolean isScreenLocked() throws RemoteException;

    boolean isSdCardPresent() throws RemoteException;

    boolean isSecure() throws RemoteException;

    boolean isStorageMounted() throws RemoteException;

    boolean isUsbConnected() throws RemoteException;

    boolean isWifiEnabled() throws RemoteException;

    boolean launchActivity(String packageAndClassName) throws RemoteException;

    void reboot() throws RemoteException;

    String sendUartCommand(String uart) throws RemoteException;

    boolean setAppBlacklisted(String packageName, boolean black) throws RemoteException;

    boolean setAppPriority(String packageName, int value) throws RemoteException;

    boolean setAppVisible(String isopen, String packageName) throws RemoteException;

    boolean setApplicationEnabled(String isopen, String packageName) throws RemoteException;

    boolean setAutoStart(boolean flag) throws RemoteException;

    boolean setBrightness(int value) throws RemoteException;

    boolean setCredentials(String userName, String password) throws RemoteException;

    boolean setDebugMode(boolean flag) throws RemoteException;

    boolean setDeveloperMode(boolean flag) throws RemoteException;

    boolean setGpsEnabled(boolean enable) throws RemoteException;

    boolean setHideNavigation(boolean hidden) throws RemoteException;

    boolean setKioskMode(boolean open) throws RemoteException;

    boolean setLocale(String language, String country) throws RemoteException;

    boolean setMobileDataEnabled(boolean open) throws RemoteException;

    boolean setMuted(boolean flag) throws RemoteException;

    boolean setNavigationBarEnabled(boolean flag) throws RemoteException;

    boolean setPowerOnOffTime(int[] powerOnTime, int[] powerOffTime) throws RemoteException;

    boolean setPowerSchedule(int[] powerOnTime, int[] powerOffTime, int[] weekdays) throws RemoteException;

    boolean setScreenRotation(String degree) throws RemoteException;

    boolean setScreenTimeout(int value) throws RemoteException;

    boolean setStaticIpConfig(String IPaddr, String gateWay, String mask, String dns1, String dns2) throws RemoteException;

    boolean setStatusBarHidden(boolean hide) throws RemoteException;

    boolean setSystemTimeMillis(long time) throws RemoteException;

    boolean setTimeZone(String val) throws RemoteException;

    boolean setUsbDebugging(boolean open) throws RemoteException;

    boolean setVolume(int value) throws RemoteException;

    boolean setWakeupTime(long currentTimeMillis) throws RemoteException;

    boolean setWallpaper(String path) throws RemoteException;

    void shutdown() throws RemoteException;

    boolean verifyPath(String path) throws RemoteException;
}

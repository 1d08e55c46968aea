/*
 * Wraps a remote INewApi binder interface so device-control and device-query requests can be made
 * without each caller handling a missing service or a RemoteException. The service reference lives
 * in the single public field, set through setApi or by direct assignment, and every other method
 * reads it, so setApi must run before any call can reach the service. Each forwarding method
 * checks that field for null, makes one remote call with its arguments as given, and on
 * RemoteException prints the stack trace and returns the same fallback it uses when unbound.
 * Fallbacks are false for booleans, null for strings and int arrays, -1 for most ints, 0 for
 * getDisplayWidth, and nothing for the two void methods.
 */
package com.ys.rkapi;

import android.os.RemoteException;

import com.ys.myapi.INewApi;

/**
 * Forwards each call to the bound {@link INewApi} service. When no service is set,
 * or the remote call fails, a default value is returned instead.
 */
public class NewApi {
    /**
     * Null means unbound; while it is null every forwarding method skips the remote call and
     * returns its fallback. Being public, it can also be replaced from outside without going
     * through setApi.
     */
    public INewApi api;

    /**
     * Stores the reference with no check, so passing null puts the wrapper back into its unbound
     * state; the previous reference is simply overwritten.
     */
    public void setApi(INewApi api) {
        this.api = api;
    }

    /**
     * The wrapper is named login, but the remote call made is setCredentials with both strings in
     * the same order; false comes back on rejection, when unbound, and on a failed call alike.
     */
    public boolean login(String userName, String password) {
        try {
            if (api != null)
                return api.setCredentials(userName, password);
            else
                return false;
        } catch (RemoteException e) {
            // Only RemoteException is caught, here and in every method below; any other exception
            // the proxy throws reaches the caller. The trace goes to standard error, not to a
            // logger.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Goes to the remote verifyPath; existsPath further down is a separate remote call on a path
     * string, so the two are not interchangeable here.
     */
    public boolean verifyPath(String path) {
        try {
            if (api != null)
                return api.verifyPath(path);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The single string is handed to launchActivity as is; this wrapper does not split it into
     * package and class parts, so its expected format is decided by the service.
     */
    public boolean startActivity(String packageAndClassName) {
        try {
            if (api != null)
                return api.launchActivity(packageAndClassName);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null result has three possible causes: no service, a failed call, or a null returned by
     * the service itself.
     */
    public String getVersion() {
        try {
            if (api != null)
                return api.getVersion();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Language and country go to setLocale unchanged and in that order; swapping the arguments
     * would not be caught here.
     */
    public boolean setLocale(String language, String country) {
        try {
            if (api != null)
                return api.setLocale(language, country);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads through the remote getTimezone; writing is done by setTimeZone just below, which
     * returns false rather than null on failure.
     */
    public String getTimezone() {
        try {
            if (api != null)
                return api.getTimezone();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The zone string is passed on without any format check.
     */
    public boolean setTimeZone(String val) {
        try {
            if (api != null)
                return api.setTimeZone(val);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The int goes to setBrightness without clamping; getBrightnessLevel further down reads
     * through a separate call and returns -1 when unbound.
     */
    public boolean setBrightness(int value) {
        try {
            if (api != null)
                return api.setBrightness(value);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * No range check on the value; getVolume below reads through its own remote call.
     */
    public boolean setVolume(int value) {
        try {
            if (api != null)
                return api.setVolume(value);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards to the remote setScreenTimeout; sign and range are not checked here, and
     * getScreenTimeout reads back through a separate call.
     */
    public boolean setTimeout(int value) {
        try {
            if (api != null)
                return api.setScreenTimeout(value);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both apkPath and isStartApk go to installApk unchanged; the boolean returned is the
     * service's answer, or false when unbound or when the call fails.
     */
    public boolean installApk(String apkPath, boolean isStartApk) {
        try {
            if (api != null)
                return api.installApk(apkPath, isStartApk);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards the millisecond value to setSystemTimeMillis, the same call that setSystemTime
     * below uses.
     */
    public boolean setCurrentTime(long currentTimeMillis) {
        try {
            // Any long is passed through, including zero and negative values; no check is made
            // before the remote call.
            if (api != null)
                return api.setSystemTimeMillis(currentTimeMillis);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The path is not checked for existence here; the service receives the string as given.
     */
    public boolean setWallpaper(String path) {
        try {
            if (api != null)
                return api.setWallpaper(path);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The string getters from here down to getNetworkType all share one shape: null when unbound
     * or on failure, otherwise the service's string unchanged.
     */
    public String getSerialNumber() {
        try {
            if (api != null)
                return api.getSerialNumber();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wrapper and remote names differ: this calls getModel.
     */
    public String getDeviceModel() {
        try {
            if (api != null)
                return api.getModel();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Calls the remote getOsVersion.
     */
    public String getAndroidVersion() {
        try {
            if (api != null)
                return api.getOsVersion();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Calls the remote getBuildInfo.
     */
    public String getBuildNumber() {
        try {
            if (api != null)
                return api.getBuildInfo();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getKernelVersion() {
        try {
            if (api != null)
                return api.getKernelVersion();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getFirmwareVersion() {
        try {
            if (api != null)
                return api.getFirmwareVersion();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDeviceName() {
        try {
            if (api != null)
                return api.getDeviceName();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getProductName() {
        try {
            if (api != null)
                return api.getProductName();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The value is whatever the service returns; nothing is cached, so each call makes a fresh
     * remote request.
     */
    public String getAndroidId() {
        try {
            if (api != null)
                return api.getAndroidId();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getHardwareVersion() {
        try {
            if (api != null)
                return api.getHardwareVersion();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getBootloaderVersion() {
        try {
            if (api != null)
                return api.getBootloaderVersion();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getImei() {
        try {
            if (api != null)
                return api.getImei();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getIpAddress() {
        try {
            if (api != null)
                return api.getIpAddress();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getNetworkType() {
        try {
            if (api != null)
                return api.getNetworkType();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A false result is ambiguous: Wi-Fi off, no service bound and a failed call all give false.
     */
    public boolean isWifiEnabled() {
        try {
            if (api != null)
                return api.isWifiEnabled();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isNetworkConnected() {
        try {
            if (api != null)
                return api.isNetworkConnected();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * -1 is the fallback when unbound or failed; a caller can treat it as a failure marker only if
     * the service itself never returns -1.
     */
    public int getBatteryLevel() {
        try {
            if (api != null)
                return api.getBatteryLevel();
            else
                return -1;
        } catch (RemoteException e) {
            // Same -1 as the unbound branch, so a failed call and a missing service look the same
            // to the caller.
            e.printStackTrace();
            return -1;
        }
    }

    public boolean isCharging() {
        try {
            if (api != null)
                return api.isCharging();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads through the remote getScreenTimeout, the counterpart of setTimeout above, with -1 as
     * fallback.
     */
    public int getScreenTimeout() {
        try {
            if (api != null)
                return api.getScreenTimeout();
            else
                return -1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Fallback -1, as with getBatteryLevel.
     */
    public int getVolume() {
        try {
            if (api != null)
                return api.getVolume();
            else
                return -1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Fallback -1; setBrightness above writes the level through a different remote call.
     */
    public int getBrightnessLevel() {
        try {
            if (api != null)
                return api.getBrightnessLevel();
            else
                return -1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Unlike the other int getters the fallback here is 0, not -1, so a check written for -1 will
     * not detect an unbound service in this method.
     */
    public int getDisplayWidth() {
        try {
            if (api != null)
                return api.getDisplayWidth();
            else
                return 0;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isDisplayOn() {
        try {
            if (api != null)
                return api.isDisplayOn();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the remote isScreenLocked; isLocked further down is a separate remote call, not an
     * alias.
     */
    public boolean isScreenLocked() {
        try {
            if (api != null)
                return api.isScreenLocked();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isCameraAvailable() {
        try {
            if (api != null)
                return api.isCameraAvailable();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Goes to the remote isLocked, distinct from isScreenLocked above.
     */
    public boolean isLocked() {
        try {
            if (api != null)
                return api.isLocked();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isSecure() {
        try {
            if (api != null)
                return api.isSecure();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * isStorageMounted and isSdCardPresent below are two separate remote calls; each returns false
     * when unbound.
     */
    public boolean isStorageMounted() {
        try {
            if (api != null)
                return api.isStorageMounted();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isSdCardPresent() {
        try {
            if (api != null)
                return api.isSdCardPresent();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the remote isAirplaneMode; isAirplaneModeEnabled near the end makes a different remote
     * call.
     */
    public boolean isAirplaneMode() {
        try {
            if (api != null)
                return api.isAirplaneMode();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isBluetoothOn() {
        try {
            if (api != null)
                return api.isBluetoothOn();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isPowerSaving() {
        try {
            if (api != null)
                return api.isPowerSaving();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards three int arrays to the remote setPowerSchedule; the wrapper method named
     * setPowerSchedule further down calls setPowerOnOffTime instead. No length or content check is
     * made, and null arrays are passed along.
     */
    public boolean setWeeklyPowerSchedule(int[] powerOnTime, int[] powerOffTime, int[] weekdays) {
        try {
            if (api != null)
                return api.setPowerSchedule(powerOnTime, powerOffTime, weekdays);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletion happens in the service; the wrapper only reports its boolean, or false when
     * unbound.
     */
    public boolean deleteFile(String path) {
        try {
            if (api != null)
                return api.deleteFile(path);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setAutoStart(boolean flag) {
        try {
            if (api != null)
                return api.setAutoStart(flag);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * setUsbDebugging, setDeveloperMode and setDebugMode each make their own remote call; none
     * calls the others.
     */
    public boolean setUsbDebugging(boolean open) {
        try {
            if (api != null)
                return api.setUsbDebugging(open);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The flag goes to setKioskMode unchanged.
     */
    public boolean setKioskMode(boolean open) {
        try {
            if (api != null)
                return api.setKioskMode(open);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The package name and int go to setAppPriority without a range check.
     */
    public boolean setAppPriority(String packageName, int value) {
        try {
            if (api != null)
                return api.setAppPriority(packageName, value);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the remote setPowerOnOffTime with two arrays, not the remote setPowerSchedule used by
     * setWeeklyPowerSchedule above.
     */
    public boolean setPowerSchedule(int[] powerOnTime, int[] powerOffTime) {
        try {
            if (api != null)
                return api.setPowerOnOffTime(powerOnTime, powerOffTime);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The remote call made is isAppAllowed with the given package name, and its boolean is
     * returned as is.
     */
    public boolean isPackageInstalled(String packagname) {
        try {
            if (api != null)
                return api.isAppAllowed(packagname);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Takes the package name first, then the flag; setPackageState and setPackageEnabledFlag
     * further down take the flag string first.
     */
    public boolean setPackageBlacklisted(String packageName, boolean black) {
        try {
            if (api != null)
                return api.setAppBlacklisted(packageName, black);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null stands for unbound or failed, so callers must check it before indexing into the array.
     */
    public int[] getSchedule() {
        try {
            if (api != null)
                return api.getScheduleData();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Void, so the caller gets no sign of whether the request reached the service: unbound and
     * failed calls both return silently.
     */
    public void reboot() {
        try {
            if (api != null)
                api.reboot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns silently when unbound or on failure, as reboot does.
     */
    public void shutdownDevice() {
        try {
            if (api != null)
                api.shutdown();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean setStatusBarHidden(boolean hide) {
        try {
            if (api != null)
                return api.setStatusBarHidden(hide);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * setNavigationBarEnabled and setNavigationBarHidden call two different remote methods.
     */
    public boolean setNavigationBarEnabled(boolean flag) {
        try {
            if (api != null)
                return api.setNavigationBarEnabled(flag);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the remote setHideNavigation.
     */
    public boolean setNavigationBarHidden(boolean hidden) {
        try {
            if (api != null)
                return api.setHideNavigation(hidden);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setMuted(boolean flag) {
        try {
            if (api != null)
                return api.setMuted(flag);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setDeveloperMode(boolean flag) {
        try {
            if (api != null)
                return api.setDeveloperMode(flag);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setDebugMode(boolean flag) {
        try {
            if (api != null)
                return api.setDebugMode(flag);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The five strings go to setStaticIpConfig in the same order; no address format is checked
     * here.
     */
    public boolean setStaticIp(String IPaddr, String gateWay, String mask, String dns1, String dns2) {
        try {
            if (api != null)
                return api.setStaticIpConfig(IPaddr, gateWay, mask, dns1, dns2);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The rotation is passed as a string, unchanged, to setScreenRotation; its accepted values are
     * decided by the service.
     */
    public boolean setRotation(String degree) {
        try {
            if (api != null)
                return api.setScreenRotation(degree);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean existsPath(String absolutePath) {
        try {
            if (api != null)
                return api.existsPath(absolutePath);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the remote setAppVisible with the flag string first and the package name second.
     */
    public boolean setPackageState(String isopen, String packageName) {
        try {
            if (api != null)
                return api.setAppVisible(isopen, packageName);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the remote setApplicationEnabled, again with the flag string before the package name.
     */
    public boolean setPackageEnabledFlag(String isopen, String packageName) {
        try {
            if (api != null)
                return api.setApplicationEnabled(isopen, packageName);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setSystemTime(long time) {
        try {
            if (api != null)
                return api.setSystemTimeMillis(time);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The flag goes to setMobileDataEnabled unchanged.
     */
    public boolean setMobileDataEnabled(boolean open) {
        try {
            if (api != null)
                return api.setMobileDataEnabled(open);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The argument is sent through the remote sendUartCommand and that call's returned string is
     * handed back; null means no service, a failed call, or a null reply.
     */
    public String readUart(String uart) {
        try {
            if (api != null)
                return api.sendUartCommand(uart);
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean setGpsEnabled(boolean enable) {
        try {
            if (api != null)
                return api.setGpsEnabled(enable);
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The memory, CPU and storage getters return the service's strings unchanged, with null as
     * fallback.
     */
    public String getMemoryInfo() {
        try {
            if (api != null)
                return api.getMemoryInfo();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getCpuInfo() {
        try {
            if (api != null)
                return api.getCpuInfo();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getStorageInfo() {
        try {
            if (api != null)
                return api.getStorageInfo();
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Goes to the remote isAirplaneModeEnabled, not to isAirplaneMode used above.
     */
    public boolean isAirplaneModeEnabled() {
        try {
            if (api != null)
                return api.isAirplaneModeEnabled();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * False when unbound or on a failed call, as well as when the service reports no connection.
     */
    public boolean isEthernetConnected() {
        try {
            if (api != null)
                return api.isEthernetConnected();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isUsbConnected() {
        try {
            if (api != null)
                return api.isUsbConnected();
            else
                return false;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls the remote getStringByIndex; any index, including negatives, is passed on, and the
     * answer for an index the service does not know is decided there.
     */
    public String getNameByIndex(int num) {
        try {
            if (api != null)
                return api.getStringByIndex(num);
            else
                return null;
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

}

/*
 * A process-wide singleton that forwards init, support, enable, volume and destroy calls to an
 * optional HardwareEarbackDelegate and logs each call. Every forwarder catches any exception from
 * the delegate and logs its message. The int calls then return -1 and isSupported returns false,
 * which are also their results while no delegate is held.
 */
package org.webrtc.ali.voiceengine.hardware;

import android.content.Context;
import android.os.Build;

import org.webrtc.utils.AlivcLog;

public class HardwareEarbackManager {
    private final String tag = "HardwareEarbackManager";
    /**
     * Null means there is no backend; each of the five forwarding methods checks it before
     * calling.
     */
    private HardwareEarbackDelegate backend = null;
    /**
     * Created lazily by getInstance. Only the context passed on the first call reaches the
     * constructor, and contexts passed later are ignored.
     */
    private static HardwareEarbackManager instance = null;

    /**
     * Returns the backend's result, or -1 when there is no backend or the backend throws. The
     * range of volume is left to the backend.
     */
    public int setVolume(int volume) {
        AlivcLog.i(tag, "HardwareEarbackManager, setHardwareEarbackVolume");
        try {
            if(backend != null) {
                return backend.setVolume(volume);
            }
        } catch (Exception e) {
            AlivcLog.e(tag, "HardwareEarbackManager, setHardwareEarbackVolume error: " + e.getMessage());
        }
        return -1;
    }

    public int enable(boolean enable) {
        AlivcLog.i(tag, "HardwareEarbackManager, enableHardwareEarback");
        try {
            if(backend != null) {
                return backend.enable(enable);
            }
        } catch (Exception e) {
            AlivcLog.e(tag, "HardwareEarbackManager, enableHardwareEarback error: " + e.getMessage());
        }
        return -1;
    }

    /**
     * The lock is taken only while no instance exists. The second null test inside it stops two
     * threads that both saw null from each creating an instance.
     */
    public static HardwareEarbackManager getInstance(Context context) {
        if(instance == null) {
            synchronized (HardwareEarbackManager.class) {
                if(instance == null) {
                    instance = new HardwareEarbackManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The backend is not cleared here, so calls made after destroy still reach the same backend.
     */
    public void destroy() {
        AlivcLog.i(tag, "HardwareEarbackManager, destroy");
        try {
            if(backend != null) {
                backend.destroy();
            }
        } catch (Exception e) {
            AlivcLog.e(tag, "HardwareEarbackManager, destroy error: " + e.getMessage());
        }
    }

    private HardwareEarbackManager(Context context) {
        // Trimming and lower-casing let the contains tests below match whatever the case or
        // surrounding spaces of Build.BRAND.
        String brand = Build.BRAND.trim().toLowerCase();
        AlivcLog.i(tag, "HardwareEarbackManager, brand: " + brand);
        // The brand is only checked; no backend is attached, so it stays null.
        if(!brand.contains("vivo") && !brand.contains("oppo") && !brand.contains("xiaomi") && !brand.contains("huawei")) {
            brand.contains("honor");
        }
    }

    public void init() {
        AlivcLog.i(tag, "HardwareEarbackManager, init ");
        try {
            if(backend != null) {
                backend.init();
            }
        } catch (Exception e) {
            AlivcLog.e(tag, "HardwareEarbackManager, init error: " + e.getMessage());
        }
    }

    /**
     * A result of false covers both a missing backend and a backend that threw.
     */
    public boolean isSupported() {
        AlivcLog.i(tag, "HardwareEarbackManager, isHardwareEarbackSupported");
        try {
            if(backend != null) {
                return backend.isSupported();
            }
        } catch (Exception e) {
            AlivcLog.e(tag, "HardwareEarbackManager, isHardwareEarbackSupported error: " + e.getMessage());
        }
        return false;
    }
}

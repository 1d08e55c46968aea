/*
 * Calls a backend provides, which HardwareEarbackManager forwards to.
 */
package org.webrtc.ali.voiceengine.hardware;

public interface HardwareEarbackDelegate {
    void init();
    boolean isSupported();
    int enable(boolean enable);
    int setVolume(int percent);
    void destroy();
}

// Stand-in for the AliRTC SDK's RtcConfig (native RTC SDK, not served; the tree holds some of its Java files).
// RtcLogger reads `enabled` to choose between the SDK's log (org.webrtc.utils.AlivcLog, whose stand-in writes to
// android.util.Log) and a pending buffer: the log is there, so it is on.
package com.alivc.rtc.config;

public class RtcConfig {
    public static boolean enabled = true;
}

/*
 * Single-method callback through which int app events reach the engine.
 */
package com.aliyun.im;

public interface AppEventNotifier {
    void notifyAppEvent(int event);
}

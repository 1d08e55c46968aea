/*
 * Declares starting a typed call to a target id, and IM setup.
 */
package com.tordevia.serviceslogin;

import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public interface IMCallProvideService {
    void startCall(int callType,@NotNull String targetId);

    void initIm();
}

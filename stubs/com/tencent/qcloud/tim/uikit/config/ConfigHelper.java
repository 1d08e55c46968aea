/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

/** Makes the kit's settings for TUIKit.init: the general config and the IM SDK's config. */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        TUIKitConfigs configs = TUIKitConfigs.getConfigs();
        configs.setGeneralConfig(configs.getGeneralConfig());
        configs.setSdkConfig(new V2TIMSDKConfig());
        return configs;
    }
}

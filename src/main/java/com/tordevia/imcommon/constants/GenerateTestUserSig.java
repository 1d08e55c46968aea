package com.tordevia.imcommon.constants;

/**
 * The app's id on the IM cloud that the IM UI kit is started with. The real id is not known here
 * and no key is kept: 0 (the IM stand-in takes any id).
 */
public class GenerateTestUserSig {
    public static final int SDKAPPID = 0;

    public static int getSdkAppId() {
        return SDKAPPID;
    }
}

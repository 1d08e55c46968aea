// Stand-in for the AliVCIM SDK's ImLogLevel (the SDK's native engine and its cloud can't be had here; the tree
// holds the SDK's Java layer but not this enum). The tree names only DEBUG, ImSdkConfig's default.
package com.aliyun.im.interaction;

public enum ImLogLevel {
    DEBUG
}

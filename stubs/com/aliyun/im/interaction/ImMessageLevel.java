// Stand-in for the AliVCIM SDK's ImMessageLevel (the SDK's native engine and its cloud can't be had here; the tree
// holds the SDK's Java layer but not this enum). The tree names only NORMAL, its default.
package com.aliyun.im.interaction;

public enum ImMessageLevel {
    NORMAL
}

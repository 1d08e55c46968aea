// Stand-in for the AliVCIM SDK's ImSdkCallback (the SDK's native engine and its cloud can't be had here; the tree
// holds the SDK's Java layer but not this interface): the result of a call without a value.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;

public interface ImSdkCallback {
    void onSuccess();

    void onFailure(Error error);
}

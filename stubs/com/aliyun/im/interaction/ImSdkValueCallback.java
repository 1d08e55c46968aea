// Stand-in for the AliVCIM SDK's ImSdkValueCallback (the SDK's native engine and its cloud can't be had here; the
// tree holds the SDK's Java layer but not this interface): the result of a call that answers a value.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;

public interface ImSdkValueCallback<T> {
    void onSuccess(T value);

    void onFailure(Error error);
}

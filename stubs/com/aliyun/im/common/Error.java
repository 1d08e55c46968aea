// Stand-in for the AliVCIM SDK's Error (the SDK's native engine and its cloud can't be had here; the tree holds
// the SDK's Java layer but not this class): an error code and its message, as AliVCIMEngine makes one (601).
package com.aliyun.im.common;

public class Error {
    public final int code;
    public final String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

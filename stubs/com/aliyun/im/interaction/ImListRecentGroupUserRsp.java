// Stand-in for the AliVCIM SDK's request/response holder ImListRecentGroupUserRsp (the SDK's native engine, libAliVCIM.so, and its cloud can't be had here;
// the tree holds the SDK's Java layer but not this class). The tree only passes it between the SDK's
// Java layer and its engine, reading no member of it.
package com.aliyun.im.interaction;

public class ImListRecentGroupUserRsp {
}

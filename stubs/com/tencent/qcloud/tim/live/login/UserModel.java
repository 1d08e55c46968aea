/*
 * Stand-in for Tencent's audio/video calling kit (TRTC calling, as the project keeps it under
 * com.tencent.qcloud.tim.live): the calls run on the TRTC engine (native) and Tencent's cloud, which
 * can't be had here. Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.live.login;

import java.io.Serializable;

/** One party of a call: IM user ID, phone, name, avatar and, for a lawyer, the law firm. */
public class UserModel implements Serializable {
    public String userId;
    public String phone;
    public String userName;
    public String userAvatar;
    public String lawyerFirmName;
}

/*
 * Same id table as the log package's BR: the same names carry the same values 0 to 43, so an id
 * taken from either class stands for the same property name.
 */
package com.tordevia.login;

public class BR {
    /**
     * Reserved catch-all id; every named property below starts from 1.
     */
    public static final int _all = 0;
    public static final int appChannel = 1;
    public static final int bean = 2;
    public static final int certification = 3;
    public static final int childLable = 4;
    public static final int clickCmd = 5;
    public static final int config = 6;
    public static final int data = 7;
    public static final int email = 8;
    public static final int enable = 9;
    public static final int evidence_time = 10;
    public static final int file_name = 11;
    public static final int file_size = 12;
    public static final int goodType = 13;
    public static final int hitText = 14;
    public static final int isArrow = 15;
    public static final int isCertification = 16;
    public static final int isCheck = 17;
    public static final int isChecked = 18;
    public static final int isDetail = 19;
    public static final int isDivider = 20;
    public static final int isLand = 21;
    public static final int isLoading = 22;
    public static final int isMast = 23;
    public static final int isMastText = 24;
    public static final int isStart = 25;
    public static final int isSwitch = 26;
    public static final int item = 27;
    public static final int itemBean = 28;
    public static final int location = 29;
    public static final int marginEnd = 30;
    public static final int marginStart = 31;
    public static final int maxLength = 32;
    public static final int nickName = 33;
    public static final int payMoney = 34;
    public static final int signature = 35;
    public static final int switchClickCmd = 36;
    public static final int terminvm = 37;
    public static final int textValue = 38;
    public static final int type = 39;
    public static final int uType = 40;
    public static final int updateVm = 41;
    /**
     * viewModel (42) and vm (43) are separate ids, so a change signalled under one name does not
     * reach bindings that use the other.
     */
    public static final int viewModel = 42;
    public static final int vm = 43;
}

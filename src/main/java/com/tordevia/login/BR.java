package com.tordevia.login;

/**
 * Same names and numbers as the log module's BR; the two tables must stay aligned, since binding
 * ids are matched by number across modules.
 */
public class BR {
    public static final int _all;
    public static final int appChannel = 1;
    public static final int bean;
    public static final int certification;
    public static final int childLable;
    public static final int clickCmd;
    public static final int config = 6;
    public static final int data;
    public static final int email;
    public static final int enable = 9;
    public static final int evidence_time = 10;
    public static final int file_name = 11;
    public static final int file_size = 12;
    public static final int goodType = 13;
    public static final int hitText = 14;
    public static final int isArrow;
    public static final int isCertification;
    public static final int isCheck;
    public static final int isChecked = 18;
    public static final int isDetail = 19;
    public static final int isDivider;
    public static final int isLand = 21;
    public static final int isLoading = 22;
    public static final int isMast;
    public static final int isMastText;
    public static final int isStart = 25;
    public static final int isSwitch;
    public static final int item = 27;
    public static final int itemBean = 28;
    public static final int location = 29;
    public static final int marginEnd = 30;
    public static final int marginStart = 31;
    public static final int maxLength = 32;
    public static final int nickName;
    public static final int payMoney = 34;
    public static final int signature;
    public static final int switchClickCmd;
    public static final int terminvm = 37;
    public static final int textValue;
    public static final int type = 39;
    public static final int uType = 40;
    public static final int updateVm;
    public static final int viewModel = 42;
    public static final int vm;

    static {
        _all = 0;
        bean = 2;
        certification = 3;
        childLable = 4;
        clickCmd = 5;
        data = 7;
        email = 8;
        isArrow = 15;
        isCertification = 16;
        isCheck = 17;
        isDivider = 20;
        isMast = 23;
        isMastText = 24;
        isSwitch = 26;
        nickName = 33;
        signature = 35;
        switchClickCmd = 36;
        textValue = 38;
        updateVm = 41;
        vm = 43;
    }
}

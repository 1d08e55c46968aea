/*
 * Defines the two login methods, each pairing a numeric type code, 1 or 2, with a display
 * description. getEntries returns a Kotlin EnumEntries list built once from values() when the
 * class loads.
 */
package com.tordevia.login.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoginType {
    LOGIN_ONE_CLICK(1,"一键登录"),
    LOGIN_BY_MOBILE_CODE(2,"验证码登录");

    private static final EnumEntries<LoginType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;
    @NotNull
    private final String desc;

    LoginType(int type, String desc){
        this.type = type;
        this.desc=desc;
    }

    @NotNull
    public final String getDesc ( ) {
        return desc;
    }

    public final int getType() {
        return type;
    }

    @NotNull
    public static EnumEntries<LoginType> getEntries(){
        return ENTRIES;
    }
}

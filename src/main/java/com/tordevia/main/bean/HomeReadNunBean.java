/*
 * Holds only a nullable red-dot count under group_red_dot_num, the same key that HomeModuleBean
 * maps to groupRedDotNum. Here the field name itself is the key, and @Keep protects it from being
 * renamed.
 */
package com.tordevia.main.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class HomeReadNunBean {
    @Nullable
    private Integer group_red_dot_num;

    @Nullable
    public final Integer getGroup_red_dot_num() {
        return group_red_dot_num;
    }

    public final void setGroup_red_dot_num(@Nullable Integer group_red_dot_num) {
        this.group_red_dot_num = group_red_dot_num;
    }
}

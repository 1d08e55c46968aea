/*
 * Mutable holder pairing a nullable num string with an is_call flag; is_call() and set_call() read
 * and write that flag, which stays false until set.
 */
package com.tordevia.lawyer.fag.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class LawyerNumBean {

    @Nullable
    private String num;
    private boolean is_call;

    @Nullable
    public final String getNum() {
        return this.num;
    }

    public final void setNum(@Nullable String num) {
        this.num = num;
    }

    public final boolean is_call() {
        return this.is_call;
    }

    public final void set_call(boolean is_call) {
        this.is_call = is_call;
    }
}

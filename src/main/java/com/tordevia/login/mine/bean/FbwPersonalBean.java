/*
 * Holds one row of a personal list: an optional resource id, an optional title, and two boolean
 * flags. It has plain getters and setters and does no validation, and @Keep keeps the class from
 * being removed or renamed by code shrinking.
 */
package com.tordevia.login.mine.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class FbwPersonalBean {
    @Nullable
    private Integer res;

    @Nullable
    private String title;

    private boolean isDivider;

    private boolean isRight;

    /**
     * isRight starts true, while isDivider starts false and res and title start null.
     */
    public FbwPersonalBean() {
        this.isRight = true;
    }

    @Nullable
    public final Integer getRes() {
        return this.res;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final boolean isDivider() {
        return this.isDivider;
    }

    public final boolean isRight() {
        return this.isRight;
    }

    public final void setDivider(boolean isDivider) {
        this.isDivider = isDivider;
    }

    public final void setRes(@Nullable Integer res) {
        this.res = res;
    }

    public final void setRight(boolean isRight) {
        this.isRight = isRight;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}

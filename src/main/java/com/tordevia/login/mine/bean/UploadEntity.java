/*
 * Holds two nullable URL strings, relative_url and url, with plain getters and setters. @Keep
 * keeps the class and its members from being removed or renamed by code shrinking.
 */
package com.tordevia.login.mine.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class UploadEntity {
    @Nullable
    private String relative_url;
    @Nullable
    private String url;

    /**
     * The no-argument constructor leaves both fields null until their setters run.
     */
    public UploadEntity() {
    }

    /**
     * @return : relative_url <br>
     */
    @Nullable
    public final String getRelative_url() {
        return relative_url;
    }

    /**
     * @return : url <br>
     */
    @Nullable
    public final String getUrl() {
        return url;
    }

    /**
     * @param : relative_url <br>
     */
    public final void setRelative_url(@Nullable String relative_url) {
        this.relative_url = relative_url;
    }

    /**
     * @param : url <br>
     */
    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}

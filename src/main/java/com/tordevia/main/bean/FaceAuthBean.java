/*
 * Holds a face-authentication code and message as nullable strings. Both fields are public and
 * also have getters and setters, so either route reads and writes the same state.
 */
package com.tordevia.main.bean;

import org.jetbrains.annotations.Nullable;

public final class FaceAuthBean {
    @Nullable
    public String faceAuthCode;
    @Nullable
    public String faceAuthMessage;

    @Nullable
    public final String getFaceAuthCode() {
        return this.faceAuthCode;
    }

    public final void setFaceAuthCode(@Nullable String faceAuthCode) {
        this.faceAuthCode = faceAuthCode;
    }

    @Nullable
    public final String getFaceAuthMessage() {
        return this.faceAuthMessage;
    }

    public final void setFaceAuthMessage(@Nullable String faceAuthMessage) {
        this.faceAuthMessage = faceAuthMessage;
    }
}

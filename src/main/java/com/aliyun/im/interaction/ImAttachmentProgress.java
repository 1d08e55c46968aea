/*
 * Carries one upload progress value for ImAttachmentProgressCallback.onProgress.
 */
package com.aliyun.im.interaction;

public class ImAttachmentProgress {
    public ImAttachmentProgress(int progress) {
        this.progress = progress;
    }

    /// <summary>
    /// Upload progress
    /// </summary>
    public int progress;
}

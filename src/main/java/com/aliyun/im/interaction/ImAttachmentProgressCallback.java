package com.aliyun.im.interaction;

/**
 * Receives upload progress updates for an attachment request.
 */
public interface ImAttachmentProgressCallback {
    /**
     * Callback notification of upload progress
     *
     * @param imAttachmentProgress Upload progress
     */
    void onProgress(ImAttachmentProgress imAttachmentProgress);
}

package com.aliyun.im.interaction;

/**
 * Request to upload a local file; built only through the Create factory methods, which fix the
 * type.
 */
public class ImAttachmentReq {
    /// <summary>
    /// File type
    /// </summary>
    public ImAttachmentType getType(){
        return mType;
    }

    /// <summary>
    /// File name
    /// </summary>
    public String getName(){
        return mName;
    }

    /// <summary>
    /// File path
    /// </summary>
    public String getFilePath(){
        return mFilePath;
    }

    /// <summary>
    /// Creating constructor
    /// </summary>
    /// <param name="name">File name</param>
    /// <param name="filePath">File path</param>
    /// <param name="type">File type</param>
    private ImAttachmentReq(ImAttachmentType type, String name, String filePath){
        mType = type;
        mName = name;
        mFilePath = filePath;
    }

    /// <summary>
    /// Create image attachment
    /// </summary>
    /// <param name="name">File name</param>
    /// <param name="filePath">File path</param>
    public static ImAttachmentReq CreateImageAttachment(String name, String filePath) {
        ImAttachmentReq imAttachmentReq = new ImAttachmentReq(ImAttachmentType.IMAGE, name, filePath);
        return imAttachmentReq;
    }

    /// <summary>
    /// Create an audio attachment
    /// </summary>
    /// <param name="name">File name</param>
    /// <param name="filePath">File path</param>
    public static ImAttachmentReq CreateAudioAttachment(String name, String filePath) {
        ImAttachmentReq imAttachmentReq = new ImAttachmentReq(ImAttachmentType.AUDIO, name, filePath);
        return imAttachmentReq;
    }

    /// <summary>
    /// Create a video attachment
    /// </summary>
    /// <param name="name">File name</param>
    /// <param name="filePath">File path</param>
    public static ImAttachmentReq CreateVideoAttachment(String name, String filePath) {
        ImAttachmentReq imAttachmentReq = new ImAttachmentReq(ImAttachmentType.VIDEO, name, filePath);
        return imAttachmentReq;
    }

    /// <summary>
    /// Create file attachment
    /// </summary>
    /// <param name="name">File name</param>
    /// <param name="filePath">File path</param>
    public static ImAttachmentReq CreateFileAttachment(String name, String filePath) {
        // Generic files map to OTHER.
        ImAttachmentReq imAttachmentReq = new ImAttachmentReq(ImAttachmentType.OTHER, name, filePath);
        return imAttachmentReq;
    }

    /// <summary>
    /// Note callback for upload progress
    /// </summary>
    public ImAttachmentProgressCallback callback;

    /**
     * Valid only with a type other than NONE and a non-empty name and file path; the file's
     * existence is not checked.
     */
    public boolean isValid(){
        if (mType == ImAttachmentType.NONE){
            return false;
        }
        else if (mName == null || mName.isEmpty()){
            return false;
        }
        else if (mFilePath == null || mFilePath.isEmpty()){
            return false;
        }
        else{
            return true;
        }
    }

    private ImAttachmentType mType;

    private String mName;

    private String mFilePath;
}

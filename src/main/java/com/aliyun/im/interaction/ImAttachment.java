package com.aliyun.im.interaction;

/**
 * Describes an uploaded attachment; fields are fixed after construction.
 */
public class ImAttachment {
    /// <summary>
    /// Attachment type
    /// </summary>
    public ImAttachmentType getType() {
        return mType;
    }

    /// <summary>
    /// Attachment name
    /// </summary>
    public String getName() {
        return mName;
    }

    /// <summary>
    /// Attachment key
    /// </summary>
    public String getAccessKey() {
        return mAccessKey;
    }

    /// <summary>
    /// File size
    /// </summary>
    public int getFileSize() {
        return mFileSize;
    }

    /// <summary>
    /// Constructor
    /// </summary>
    /// <param name="accessKey">Attachment access key</param>
    /// <param name="name">Attachment name</param>
    /// <param name="type">Attachment type</param>
    public ImAttachment(ImAttachmentType type, String name, String accessKey) {
        // File size defaults to 0 when not given.
        this(type , name, accessKey , 0);
    }

    /// <summary>
    /// Constructor
    /// </summary>
    /// <param name="accessKey">Attachment access key</param>
    /// <param name="name">Attachment name</param>
    /// <param name="type">Attachment type</param>
    /// <param name="fileSize">File size</param>
    public ImAttachment(ImAttachmentType type, String name, String accessKey, int fileSize) {
        mType = type;
        mName = name;
        mAccessKey = accessKey;
        mFileSize = fileSize;
    }

    /// <summary>
    /// Whether the attachment is valid
    /// </summary>
    public boolean isValid(){
        // Valid only with a type other than NONE and a non-empty name and access key; file size is
        // not checked.
        if (mType == ImAttachmentType.NONE){
            return false;
        }
        else if (mName == null || mName.isEmpty()){
            return false;
        }
        else if (mAccessKey == null || mAccessKey.isEmpty()){
            return false;
        }
        else{
            return true;
        }
    }

    private ImAttachmentType mType;

    private String mName;

    private String mAccessKey;

    private int mFileSize;
}

/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Builds the kit's messages over the IM SDK and reads SDK messages back as the kit's. */
public class MessageInfoUtil {

    private MessageInfoUtil() {
    }

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createTextMessage(text));
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    /** A custom message whose bytes are the given data (the app's JSON). */
    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8)));
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra("[自定义消息]");
        return info;
    }

    public static MessageInfo buildFileMessage(String filePath, String fileName) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return null;
        }
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createFileMessage(filePath, fileName));
        info.setMsgType(MessageInfo.MSG_TYPE_FILE);
        info.setDataPath(filePath);
        info.setExtra("[文件]");
        return info;
    }

    /** A file message of a content or file URI: the content is copied to a local file first. */
    public static MessageInfo buildFileMessage(Uri uri) {
        return uri == null ? null : buildFileMessage(uri, null);
    }

    /** As buildFileMessage(uri), the message named fileName when one is given. */
    public static MessageInfo buildFileMessage(Uri uri, String fileName) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            return path == null ? null : buildFileMessage(path, TextUtils.isEmpty(fileName) ? new File(path).getName() : fileName);
        }
        String name = TextUtils.isEmpty(fileName) ? displayName(uri) : fileName;
        File copy = copy(uri, "file_message", name);
        MessageInfo info = copy == null ? null : buildFileMessage(copy.getPath(), name);
        if (info != null) {
            info.setDataUri(uri);
        }
        return info;
    }

    /**
     * An image message of a picture's content or file URI (the content copied to a local file
     * first). Pictures go as they are: compressed is the kit's choice of a smaller copy, not made here.
     */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        if (uri == null) {
            return null;
        }
        File file = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new File(String.valueOf(uri.getPath())) : copy(uri, "image_message", displayName(uri));
        if (file == null || !file.isFile()) {
            return null;
        }
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createImageMessage(file.getPath()));
        info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
        info.setDataPath(file.getPath());
        info.setDataUri(uri);
        info.setExtra("[图片]");
        return info;
    }

    /** The content of uri copied to the cache folder dir under name; null when it can't be read. */
    private static File copy(Uri uri, String dir, String name) {
        File folder = new File(TUIKit.getAppContext().getCacheDir(), dir);
        File copy = new File(folder, name);
        folder.mkdirs();
        try (InputStream in = TUIKit.getAppContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        return copy;
    }

    /** The kit's view of an SDK message; null for none. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setId(message.getMsgID());
        info.setFromUser(message.getSender() == null ? "" : message.getSender());
        info.setMsgTime(message.getTimestamp());
        info.setGroup(!TextUtils.isEmpty(message.getGroupID()));
        String self = V2TIMManager.getInstance().getLoginUser();
        info.setSelf(message.getSender() == null || message.getSender().equals(self));
        info.setStatus(message.getStatus());
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(message.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                if (!message.getImageElem().getImageList().isEmpty()) {
                    info.setDataPath(message.getImageElem().getImageList().get(0).getUrl());
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra("[视频]");
                info.setDataPath(message.getVideoElem().getVideoPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra("[文件]");
                break;
            // Every other element lands here, sound included, so a voice message becomes
            // MSG_TYPE_CUSTOM in this stub, while the kit gives sound MSG_TYPE_AUDIO and reads
            // face, group tip and merged messages as kinds of their own.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
                break;
        }
        return info;
    }

    private static MessageInfo outgoing(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setId(message.getMsgID());
        info.setSelf(true);
        String self = V2TIMManager.getInstance().getLoginUser();
        info.setFromUser(self == null ? "" : self);
        info.setMsgTime(message.getTimestamp());
        return info;
    }

    private static String displayName(Uri uri) {
        try (Cursor cursor = TUIKit.getAppContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && !TextUtils.isEmpty(cursor.getString(index))) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // no name from the provider: the URI's last segment below
        }
        String last = uri.getLastPathSegment();
        return TextUtils.isEmpty(last) ? "file" : new File(last).getName();
    }
}

/*
 * Classifies file names by extension into the type codes below, measures files and directories and
 * turns byte counts into rounded sizes in a chosen unit, and maps error codes from file and send
 * operations to user-facing Chinese messages. getFormattedFileSize walks the path with
 * getDirectorySize or getFileBytes and passes the byte total to formatSize. Extension checks all
 * go through endsWithIgnoreCase, which only matches an all-lower or all-upper suffix.
 * saveToDownloads creates an entry under the shared Downloads collection through MediaStore and
 * writes to it.
 */
package com.tordevia.imcommon.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FileTypeUtil {
    /**
     * The TYPE_ values are the codes getFileType returns, though it returns them as literals.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_DOCUMENT = 4;
    public static final int TYPE_OTHER = 5;
    /**
     * The UNIT_ values pick the divisor in formatSize.
     */
    public static final int UNIT_BYTE = 1;
    public static final int UNIT_KB = 2;
    public static final int UNIT_MB = 3;
    public static final int UNIT_GB = 4;

    /**
     * Divides size by 1, 1024, 1024² or 1024³ for the unit in bytes, formats to at most two
     * decimals and parses the text back. For example, 1536 with UNIT_KB gives 1.5, formatted
     * "1.50", returned as 1.5.
     */
    public static double formatSize(long size, int bytes) {
        NumberFormat numberFormat;
        Double d = 0d;
        // An unknown unit matches no case, so the result stays 0.
        switch (bytes) {
            case UNIT_BYTE:
                // Locale.US keeps '.' as the decimal separator, so Double.valueOf can parse the
                // formatted text in any device locale.
                numberFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                d = Double.valueOf(numberFormat.format((double) size));
                break;
            case UNIT_KB:
                numberFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                d = Double.valueOf(numberFormat.format((double) size / 1024D));
                break;
            case UNIT_MB:
                numberFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                d = Double.valueOf(numberFormat.format((double) size / (1024D * 1024D)));
                break;
            case UNIT_GB:
                numberFormat = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                d = Double.valueOf(numberFormat.format((double) size / (1024D * 1024D * 1024D)));
                break;
        }
        return d;
    }


    /**
     * 比较文件名是否以某个后缀结尾
     */
    public static boolean endsWithIgnoreCase(String str, String endWithSuffix) {
        // Only the all-lower and all-upper forms are tried, so "a.Pdf" does not match ".pdf" while
        // "a.pdf" and "a.PDF" do.
        String lowerCase = endWithSuffix.toLowerCase();
        String upperCase = endWithSuffix.toUpperCase();
        boolean result = str.endsWith(lowerCase) || str.endsWith(upperCase);
        return result;
    }

    public static double getFormattedFileSize(String path, int bytes) {
        long size = 0L;
        File file = new File(path);
        // Any exception while measuring leaves size at 0, so the method then returns 0.
        try {
            if (file.isDirectory()) {
                size = getDirectorySize(file);
            } else {
                size = getFileBytes(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(size, bytes);
    }

    /**
     * Built with an instance initializer on an anonymous HashMap subclass. Keys are numeric codes
     * held as strings.
     */
    public static final Map<String, String> fileErrorMessages = new HashMap<String, String>() {{
        put("6005", "存储文件有损坏");
        put("6019", "文件已损坏");
        put("7004", "文件不存在");
        put("7005", "文件大小超出了限制，最大限制是100MB");
        put("7006", "空文件，要求文件大小必须大于0KB");
        put("7007", "文件打开失败，请检查文件是否存在");
        put("6006", "文件传输鉴权失败，请检查文件格式是否正确");
        put("6007", "文件传输获取服务器列表失败");
        put("6008", "文件传输上传失败，请检查网络是否连接");
        put("6009", "文件传输下载失败，请检查网络并退出重试");
        put("6010", "文件传输下载失败，请检查网络并退出重试");
        put("9516", "配置文件被损坏，读取到 IP 地址非法");
        put("114000", "要发送的文件不存在");
        put("114001", "要发送的资源文件不允许访问");
        put("114002", "文件大小超过限制。");
        put("114003", "用户取消发送");
        put("114004", "读取文件内容失败");
        put("114005", "传输超时");
        put("114011", "文件参数错误");
        put("115066", "文件 签名 校验失败。");
        put("115068", "文件碎片 签名 校验失败。");
        put("1004", "文件尚未生成");
        put("1005", "文件已过期。");
        put("8501", "群组ID非法传入");
        put("8502", "群名称不合规");
        put("8503", "群简介不合规");
        put("8504", "群公告不合规");
        put("8505", "群头像不合规");
        put("8506", "群名片不合规");
        put("8507", "超过群成员数量限制");
        put("8508", "群聊类型不匹配");
        put("8509", "不允许邀请角色为群主的成员");
        put("8510", "邀请的群成员必须不为0个");
        put("10017", "当前账号已被禁止发送消息，请联系管理员解决");
    }};
    /**
     * Shares the codes 7005 and 10017 with fileErrorMessages, but the text for 7005 differs here.
     */
    public static final Map<String, String> sendErrorMessages = new HashMap<String, String>() {{
        put("20009", "发送失败，请确认是否是好友关系");
        put("7005", "文件超出最大限制");
        put("10017", "当前账号已被禁止发送消息，请联系管理员解决");

    }};

    /**
     * Unknown codes give an empty string rather than null.
     */
    public static String getFileErrorMessage(String err) {
        return fileErrorMessages.containsKey(err) ? fileErrorMessages.get(err) : "";
    }


    /**
     * Uses available() on a fresh stream as the byte count. A missing file is created empty as a
     * side effect, and 0 is returned.
     */
    public static long getFileBytes(File file) {
        long bytes = 0L;
        try {
            if (file.exists()) {
                InputStream in = new FileInputStream(file);
                bytes = (long) in.available();
                in.close();
            } else {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public static long getDirectorySize(File file) {
        long bytes = 0L;
        // Recurses into subdirectories and sums the sizes of regular files, so nested trees add up
        // to one total.
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                bytes += getDirectorySize(files[i]);
            } else {
                bytes += getFileBytes(files[i]);
            }
        }
        return bytes;
    }

    /**
     * @param fileName 主要用来获取文件后缀
     */
    public static int getFileType(String fileName) {
        // Checks run in this order (document, video, image, audio), so the first matching group
        // decides the type: 4 document, 1 video, 3 image, 2 audio.
        try {
            // ".docx" is tested with contains, so a name holding ".docx" anywhere counts as a
            // document, not only at the end.
            if (endsWithIgnoreCase(fileName, ".txt") || endsWithIgnoreCase(fileName, ".doc") || fileName.contains(".docx") || endsWithIgnoreCase(fileName, ".DOCX") ||
                    endsWithIgnoreCase(fileName, ".pdf") ||
                    endsWithIgnoreCase(fileName, ".xls") || endsWithIgnoreCase(fileName, ".ppt") ||
                    endsWithIgnoreCase(fileName, ".xlsx") || endsWithIgnoreCase(fileName, ".pptx") ||
                    endsWithIgnoreCase(fileName, ".epub")) {
                return 4;
            }
            if (endsWithIgnoreCase(fileName, ".mp4") || endsWithIgnoreCase(fileName, ".avi")
                    || endsWithIgnoreCase(fileName, ".flv") || endsWithIgnoreCase(fileName, ".mov")
                    || endsWithIgnoreCase(fileName, ".3gp") || endsWithIgnoreCase(fileName, ".rmvb")
                    || endsWithIgnoreCase(fileName, ".m3u8")) {
                return 1;
            }
            if (endsWithIgnoreCase(fileName, ".png") || endsWithIgnoreCase(fileName, ".bmp")
                    || endsWithIgnoreCase(fileName, ".jpg") || endsWithIgnoreCase(fileName, ".gif")
                    || endsWithIgnoreCase(fileName, ".webp") || endsWithIgnoreCase(fileName, ".jpeg")
                    || endsWithIgnoreCase(fileName, ".heif") || endsWithIgnoreCase(fileName, ".heic")) {
                return 3;
            }
            if (endsWithIgnoreCase(fileName, ".wav") || endsWithIgnoreCase(fileName, ".mp3")
                    || endsWithIgnoreCase(fileName, ".ogg") || endsWithIgnoreCase(fileName, ".aac")
                    || endsWithIgnoreCase(fileName, ".w4a") || endsWithIgnoreCase(fileName, ".flac")
                    || endsWithIgnoreCase(fileName, ".mpeg") || endsWithIgnoreCase(fileName, ".awb")
                    || endsWithIgnoreCase(fileName, ".amr") || endsWithIgnoreCase(fileName,
                    ".mkv") || endsWithIgnoreCase(fileName, ".avc") || endsWithIgnoreCase(fileName,
                    ".m4a")) {
                return 2;
            }
        } catch (Exception ignored) {
        }
        // Reached when no extension matches or an exception is caught, for example a null
        // fileName, giving 5 (other).
        return 5;
    }

    /**
     * Unknown codes fall back to a generic message with the code appended, so "123" yields that
     * message ending in "123".
     */
    public static String getSendErrorMessage(String errCode) {
        return sendErrorMessages.containsKey(errCode) ? sendErrorMessages.get(errCode) :
                "发送失败，请联系管理员" + errCode;
    }

    /**
     * Creates a Downloads entry named fileName in a subfolder childPath and writes a fixed byte
     * string from a literal into it. For example, childPath "im" places it under "Download/im".
     */
    public static void saveToDownloads(Context context, String childPath, String fileName) {
        ContentValues contentValues = new ContentValues();
        Uri uri = MediaStore.Files.getContentUri("external");
        ContentResolver resolver = context.getContentResolver();
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + childPath);
        // The values are inserted once, and the created entry is written to.
        Uri downloadedFileUri = resolver.insert(uri, contentValues);
        // A failed insert returns null, and then nothing is written.
        if (downloadedFileUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(downloadedFileUri);
                BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                bos.write("fwb".getBytes());
                bos.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Covers only doc, docx, pdf, xls and xlsx, a narrower set than the document group in
     * getFileType.
     */
    public static boolean isDocumentFile(String fileName) {
        if (endsWithIgnoreCase(fileName, ".doc")) {
            return true;
        } else if (endsWithIgnoreCase(fileName, ".docx")) {
            return true;
        } else if (endsWithIgnoreCase(fileName, ".pdf")) {
            return true;
        } else if (endsWithIgnoreCase(fileName, ".xls")) {
            return true;
        } else if (endsWithIgnoreCase(fileName, ".xlsx")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first listed suffix found anywhere in title, or an empty string if none is
     * found.
     */
    public static String findDocumentSuffix(String title) {
        //首先获取后缀 doc pdf xls
        String suffixStr = ".xlsx,.XLSX,.xls,.XLS,.docx,.DOCX,.doc,.DOC,.pdf,.PDF";
        String[] suffix = suffixStr.split(",");
        // ".xlsx" precedes ".xls" (and ".docx" precedes ".doc") so that "a.xlsx" returns ".xlsx";
        // with the reverse order the shorter suffix would match first.
        for (int i = 0; i < suffix.length; i++) {
            String str = suffix[i];
            if (title.contains(str)) {
                return str;
            }
        }
        return "";
    }
}

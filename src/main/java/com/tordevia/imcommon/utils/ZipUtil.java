/*
 * Extracts ZIP archives to a directory, either wholly or only the entries whose names contain a
 * given text. It also lists entry names and packs files and folder trees into a new archive,
 * optionally with a comment. Both extractors pass every entry name through resolveEntryFile, which
 * rejects names that would land outside the target directory. For packing, zipFiles opens one
 * ZipOutputStream, and addToZip walks each file recursively, writing one entry per regular file.
 */
package com.tordevia.imcommon.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    /**
     * 5 MiB, that is 5,242,880 bytes. It sizes the copy arrays and the buffered streams, and a
     * fresh array is allocated for every extracted entry and every packed file.
     */
    public static final int BUFFER_SIZE = 1024 * 1024 * 5;

    /**
     * Opens the archive and returns an enumeration over its entries; a missing or corrupt file
     * throws ZipException or IOException.
     */
    public static Enumeration<?> getZipEntries(File zipFile) throws ZipException, IOException {
        ZipFile file = new ZipFile(zipFile);
        return file.entries();
    }

    public static ArrayList<String> listEntryNames(File zipFile) throws ZipException, IOException {
        ArrayList<String> result = new ArrayList<String>();
        // Every entry is listed, including directory entries, whose names end with a slash.
        Enumeration<?> entries = getZipEntries(zipFile);
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String temp = entry.getName();
            result.add(temp);
        }
        return result;
    }

    public static String getEntryComment(ZipEntry zipEntry)
            throws UnsupportedEncodingException {
        // ZipEntry.getComment gives null when an entry has no comment, and that makes this throw
        // NullPointerException. The comment's UTF-8 bytes are read back one byte per character as
        // ISO-8859-1, so a two-byte character such as é becomes two characters.
        return new String(zipEntry.getComment().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
    }

    public static String getEntryCommentDecoded(ZipEntry zipEntry)
            throws UnsupportedEncodingException {
        // Performs exactly the same conversion as getEntryComment.
        return new String(zipEntry.getComment().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
    }

    public static void unzip(File zipFile, String destDir) throws ZipException, IOException {
        // mkdirs also creates any missing parent directories of destDir.
        File destFile = new File(destDir);
        if (!destFile.exists()) {
            destFile.mkdirs();
        }
        ZipFile zip = null;
        InputStream input = null;
        OutputStream out = null;
        try {
            zip = new ZipFile(zipFile);
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // resolveEntryFile throws ZipException for a name that escapes destDir. That
                // aborts the whole extraction, leaving the earlier entries already written.
                File outputFile = resolveEntryFile(destDir, entry.getName());
                if (entry.isDirectory()) {
                    outputFile.mkdirs();
                    continue;
                }
                input = zip.getInputStream(entry);
                // Parents are created first because an archive may list a file before its folder's
                // directory entry, or without one at all.
                if (!outputFile.exists()) {
                    if (!outputFile.getParentFile().exists()) {
                        outputFile.getParentFile().mkdirs();
                    }
                    outputFile.createNewFile();
                }
                // FileOutputStream truncates an existing file, so entries overwrite files already
                // in destDir.
                out = new FileOutputStream(outputFile);

                int readLen = 0;
                byte[] buf = new byte[BUFFER_SIZE];
                // read returns -1 at the end of the entry and never 0 with a non-empty buffer, so
                // the loop stops only at the end.
                while ((readLen = input.read(buf)) > 0) {
                    out.write(buf, 0, readLen);
                }
                // 每个条目写完即关闭，避免句柄泄漏
                out.close();
                input.close();

            }
        } finally {
            // Closes the streams of an entry whose copy threw; streams already closed in the loop
            // are closed again here.
            if (input != null) {
                input.close();
            }
            if (out != null) {
                out.close();
            }
            if (zip != null) {
                zip.close();
            }
        }

    }

    /**
     * Same extraction as unzip, for entries whose full name contains matchWords anywhere; "img/"
     * matches "a/img/b.png", and an empty matchWords matches every entry. Only extracted files are
     * returned, not directories, in the order the entries were read.
     */
    public static ArrayList<File> unzipMatching(File zipFile, String destDir, String matchWords) throws ZipException, IOException {
        ArrayList<File> results = new ArrayList<>();
        File destFile = new File(destDir);
        if (!destFile.exists()) {
            // mkdir creates only the last path element; any missing parents of an output file are
            // still made for each entry below.
            destFile.mkdir();
        }
        ZipFile zip = null;
        InputStream input = null;
        OutputStream out = null;
        try {
            zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry.getName().contains(matchWords)) {
                    File outputFile = resolveEntryFile(destDir, entry.getName());
                    if (entry.isDirectory()) {
                        outputFile.mkdirs();
                        continue;
                    }
                    input = zip.getInputStream(entry);
                    if (!outputFile.exists()) {
                        if (!outputFile.getParentFile().exists()) {
                            outputFile.getParentFile().mkdirs();
                        }
                        outputFile.createNewFile();
                    }
                    out = new FileOutputStream(outputFile);

                    int readLen = 0;
                    byte[] buf = new byte[BUFFER_SIZE];
                    while ((readLen = input.read(buf)) > 0) {
                        out.write(buf, 0, readLen);
                    }
                    // 每个条目写完即关闭，避免句柄泄漏
                    out.close();
                    input.close();
                    results.add(outputFile);
                }

            }
        } finally {
            if (input != null) {
                input.close();
            }
            if (out != null) {
                out.close();
            }
            if (zip != null) {
                zip.close();
            }
        }
        return results;
    }

    private static File resolveEntryFile(String destDir, String entryName) throws IOException {
        // Joins destDir and the entry name with a separator; canonical paths resolve ".." parts
        // and symbolic links before the check.
        String base = destDir + File.separator;
        String decodedBase = base;
        String path = base + entryName;
        String decodedPath = path;
        String basePath = new File(decodedBase).getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/out2 from passing a prefix test
        // against /data/out.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        File outputFile = new File(decodedPath);
        // With destDir /data/out, an entry named ../x resolves to /data/x, which does not start
        // with /data/out/, so it is rejected.
        if (!outputFile.getCanonicalPath().startsWith(basePath)) {
            throw new ZipException("Entry is outside of the target dir: " + entryName);
        }
        return outputFile;
    }

    public static void addToZip(File file, ZipOutputStream zipout, String prefix)
            throws FileNotFoundException, IOException {
        // A blank prefix adds nothing, so top-level files keep their bare name. Otherwise a
        // separator is appended, so a.jpg inside folder photos becomes the entry photos/a.jpg.
        prefix = prefix + (prefix.trim().length() == 0 ? "" : File.separator);
        String path = prefix + file.getName();
        String decodedPath = path;
        BufferedInputStream bis = null;
        try {
            // Directories produce no entry of their own. Each child is added with the directory's
            // path as its prefix, so an empty directory leaves nothing in the archive.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; ++i) {
                    addToZip(files[i], zipout, decodedPath);
                }
            } else {
                int readLen = 0;
                byte[] buf = new byte[BUFFER_SIZE];

                // The BufferedInputStream keeps its own 5 MiB buffer beside buf, so packing one
                // file holds two such arrays.
                bis = new BufferedInputStream(new FileInputStream(file),
                        BUFFER_SIZE);

                ZipEntry entry = new ZipEntry(decodedPath);
                zipout.putNextEntry(entry);
                while ((readLen = bis.read(buf, 0, BUFFER_SIZE)) != -1)
                    zipout.write(buf, 0, readLen);
                bis.close();
                zipout.flush();
                zipout.closeEntry();
            }
        } finally {
            if (bis != null) {
                bis.close();
            }
        }
    }

    public static void zipFiles(Collection<File> files, File zipFile) throws IOException {
        ZipOutputStream zipout = null;
        try {
            // Each element of files becomes a top-level entry or folder. The finally block closes
            // zipout, which writes the archive's central directory, even when adding a file
            // throws.
            zipout = new ZipOutputStream(new BufferedOutputStream(
                    new FileOutputStream(zipFile), BUFFER_SIZE));
            for (File file : files) {
                addToZip(file, zipout, "");
            }
        } finally {
            if (zipout != null) {
                zipout.close();
            }
        }
    }

    public static void zipFilesWithComment(Collection<File> files, File zipFile, String comment)
            throws IOException {
        ZipOutputStream zipout = null;
        try {
            zipout = new ZipOutputStream(new BufferedOutputStream(
                    new FileOutputStream(zipFile), BUFFER_SIZE));
            for (File file : files) {
                addToZip(file, zipout, "");
            }
            // The comment is set before close because it is written into the end record that close
            // produces.
            zipout.setComment(comment);
        } finally {
            if (zipout != null) {
                zipout.close();
            }
        }
    }

}

/*
 * Converts between file paths and uris for sharing. getUriFromFile and getShareableUri turn a path
 * or a file uri into a content uri under the authority packageName.fileprovider, and
 * getRealPathFromUri goes back from a uri to a path when it can.
 */
package com.tordevia.common.share;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Between files, paths and uris: a content uri of the app's FileProvider
 * ("packageName.fileprovider") for a file that another app is to open, and the path behind a uri.
 */
public class UriUtils {

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the
     * paths the provider is set up for.
     */
    public static Uri getUriFromFile(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    /** A file uri (or a bare path) becomes a FileProvider uri; a content uri stays as it is. */
    public static Uri getShareableUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri;
        }
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        return getUriFromFile(context, path);
    }

    /** The file path of a file uri, or of a content uri that the MediaStore knows; else null. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri with no scheme is taken as a bare path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and skips a null one. The DATA column may be absent
        // (index -1) or the query may throw, and both cases give null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}

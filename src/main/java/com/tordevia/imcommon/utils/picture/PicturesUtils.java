/*
 * Queries the MediaStore DATA column for a content uri and returns the first row's value as a file
 * path; try-with-resources closes the cursor on every exit.
 */
package com.tordevia.imcommon.utils.picture;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a MediaStore content uri.
 */
public class PicturesUtils {

    /** Throws IllegalArgumentException when the uri has no file path in the MediaStore. */
    public static String getDataPathOrThrow(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) {
                    return path;
                }
            }
        }
        // Reached when the query returns no cursor, no rows, or a null path, so callers never
        // receive null.
        throw new IllegalArgumentException("No file path for " + uri);
    }
}

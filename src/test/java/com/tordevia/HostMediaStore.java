/*
 * Keeps downloads as an in-memory list of rows, each pointing at a real file under external
 * storage. insert assigns the next id and file path, query finds rows by id or by name and folder
 * and copies the requested columns into a MatrixCursor, and openFile opens a row's file. These
 * three methods synchronize on the provider so that ids and the list stay in step, and rows are
 * never removed or changed.
 */
package com.tordevia;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for the host, which has none: MediaStore's Downloads, where the app keeps what it
 * downloads. A row inserted gets its file under the external storage's folder (RELATIVE_PATH) as _data; rows are
 * found by their id, or by the display name and a relative path LIKE pattern the app asks with; a row opens as its
 * file. The start and the tests register it once (AppStart) as a device has it.
 */
public class HostMediaStore extends ContentProvider {
    /**
     * Rows are only ever appended, so the row at index i has _ID i + 1.
     */
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // Without a RELATIVE_PATH the file goes in the Downloads folder; a given path gets a / put
        // at its end, so 'Download' becomes 'Download/'.
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).replaceAll("/*$", "/") : Environment.DIRECTORY_DOWNLOADS + "/";
        File file = new File(Environment.getExternalStorageDirectory(), folder + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Only the folder is created here; the file itself appears when it is first opened.
        file.getParentFile().mkdirs();
        ContentValues row = new ContentValues(values);
        // Ids start at 1 and equal the list size after the add, so the returned URI ends with the
        // same id: the first insert gives _ID 1 and uri/1.
        row.put(MediaStore.MediaColumns._ID, rows.size() + 1);
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            // A numeric last segment selects by id. Otherwise exactly two args are needed: a
            // display name matched exactly, and a path, with its % signs removed, that the row's
            // folder must contain. For example, ('a.pdf', '%Download/%') matches folder Download/.
            // Without two args no row matches.
            boolean match = uri.getLastPathSegment().matches("\\d+")
                    ? row.getAsLong(MediaStore.MediaColumns._ID) == ContentUris.parseId(uri)
                    : args != null && args.length == 2 && args[0].equals(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
                    && row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).contains(args[1].replace("%", ""));
            if (match) {
                found.add(row);
            }
        }
        // A null projection returns these four columns; a column the row lacks reads as null.
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (ContentValues row : rows) {
            if (row.getAsLong(MediaStore.MediaColumns._ID) == ContentUris.parseId(uri)) {
                // MODE_CREATE is added to the requested mode, so a row whose file was never
                // written opens as a new empty file.
                return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)),
                        ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Nothing is ever deleted or updated, so 0 rows are reported as affected.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

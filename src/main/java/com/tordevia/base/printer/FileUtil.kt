package com.tordevia.base.printer

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {
    /**
     * Matched exactly against the names at the asset root, and also used as the name of the
     * internal copy.
     */
    private var authorizationAssets = "[external_a][深圳宇视科技有限公司][20250604_000000]"

    @Throws(IOException::class)
    fun getAuthorizationPath(context: Context): String {
        var authorization = "file://"
        val assetManager = context.assets
        // The empty string lists the asset root. The !! throws if the listing comes back null.
        val files = assetManager.list("")
        for (file in files!!) {
            if (file == authorizationAssets) {
                val internalFile = File(context.filesDir, authorizationAssets)
                if (internalFile.exists()) {
                    authorization = "file://" + internalFile.absolutePath
                } else {
                    // Copy the bundled authorization asset into internal storage on first use
                    try {
                        assetManager.open(authorizationAssets).use { inputStream ->
                            FileOutputStream(internalFile).use { outputStream ->
                                val buffer = ByteArray(1024)
                                var length: Int
                                // read returns -1 at end of stream, so the loop writes exactly the
                                // bytes read each pass. For example, a 2500-byte asset is written
                                // as 1024, 1024 and 452.
                                while (inputStream.read(buffer).also { length = it } > 0) {
                                    outputStream.write(buffer, 0, length)
                                }
                            }
                        }
                        authorization = "file://" + internalFile.absolutePath
                        internalFile.exists()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // Only the first matching name is handled.
                break
            }
        }
        return authorization
    }

    /**
     * The returned string keeps its trailing slash, for example "<external files dir>/lld_http/".
     */
    fun getLLDHttpServerWorkPath(context: Context): String {
        var filesDir = context.getExternalFilesDir(null)?.absolutePath
        filesDir += "/lld_http/"
        val fileDir = File(filesDir)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return filesDir
    }

    /**
     * Only the first row is read, so a Uri matching several rows yields the first row's path. A
     * null cursor from the query also gives null.
     */
    fun getPath(context: Context, uri: Uri): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        val contentResolver: ContentResolver = context.getContentResolver()
        cursor = contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            val columnIndex = cursor.getColumnIndex(column)
            // On an empty result or a missing column there is no path, and null is returned.
            val filePath = if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
            // Closing before returning releases the cursor on the normal path.
            cursor.close()
            return filePath
        }
        return null
    }

    /**
     * A heuristic only: "a/b" gives true and "file.txt" gives false, and nothing is checked on
     * disk.
     */
    fun isPossiblyFilePath(input: String?): Boolean {
        return !input.isNullOrEmpty() && input.contains("/")
    }
}

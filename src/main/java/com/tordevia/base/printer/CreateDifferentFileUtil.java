/*
 * Creates a new empty file in a directory under the first free name, trying "name + suffix" and
 * then "name(1) + suffix", "name(2) + suffix" and so on.
 */
package com.tordevia.base.printer;

import java.io.File;
import java.io.IOException;

public class CreateDifferentFileUtil {
    /**
     * Synchronized on the class lock, so two calls in this JVM cannot pick the same free name;
     * callers start with i = 0.
     */
    public synchronized static File createFile(String fileDirectoryPath, String fileName, String endName, int i) throws IOException {
        File file;
        if (i == 0) {
            file = new File(fileDirectoryPath + "/" + fileName + endName);
        } else {
            // Example: fileName "log", endName ".txt", i = 2 gives "log(2).txt"; if that exists,
            // the method recurses with i = 3.
            file = new File(fileDirectoryPath + "/" + fileName + "(" + i + ")" + endName);
        }
        if (file.exists()) {
            return createFile(fileDirectoryPath, fileName, endName, i + 1);
        } else {
            file.createNewFile();
            return file;
        }
    }
}

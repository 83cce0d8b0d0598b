/*
 * Small working replacement for org.jutils.io.FileUtil, which no registry serves: the file
 * reads and writes that com.jalrarix.common.util.FileUtil calls.
 */
package org.jutils.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class FileUtil {

    public static byte[] readFile(String fileName) throws IOException {
        return Files.readAllBytes(new File(fileName).toPath());
    }

    /**
     * Reads the file as text in the given encoding and returns it in the platform's encoding.
     */
    public static byte[] readFile(String fileName, String encoding) throws IOException {
        return new String(readFile(fileName), encoding).getBytes();
    }

    public static void writeFile(String fileName, String content) throws IOException {
        writeFile(fileName, content.getBytes());
    }

    public static void writeFile(String fileName, byte[] content) throws IOException {
        OutputStream out = new FileOutputStream(fileName);
        try {
            out.write(content);
        } finally {
            out.close();
        }
    }
}

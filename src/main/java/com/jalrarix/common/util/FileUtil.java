/*
 * Static helpers for file-system work: deleting one file, writing and reading whole files through
 * org.jutils.io.FileUtil, creating a missing file or directory tree, clearing a directory
 * recursively, and listing a directory's direct children as File objects or names. Most operations
 * log a failure and rethrow it as ApplicationException carrying one of the messages entries, which
 * the static block fills at class load. The three name-listing methods all go through
 * listFilesAndDirectories, so they share its missing-directory error.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class FileUtil {
    static Class loggerClass;

    protected static Log log = new LogFactoryImpl().getInstance(loggerClass == null ? (loggerClass = loadClass(decryptString(stringToChars("")))) : loggerClass);
    /**
     * Message texts by use: 0 and 1 for directory creation, 2 for a missing listing directory, 3
     * for reads, 4 for writes, 5 and 6 for file creation, and 7 as a debug prefix.
     */
    private static String[] messages = new String[8];
    static {
        messages[0] = decryptString(stringToChars(""));
        messages[1] = decryptString(stringToChars(""));
        messages[2] = decryptString(stringToChars(""));
        messages[3] = decryptString(stringToChars(""));
        messages[4] = decryptString(stringToChars(""));
        messages[5] = decryptString(stringToChars(""));
        messages[6] = decryptString(stringToChars(""));
        messages[7] = decryptString(stringToChars(""));
    }

    public static void deleteFile(String inPath, String inFilename) {
        // File(parent, child) joins path and name; the boolean from delete is discarded, so the
        // caller is not told whether anything was removed.
        new File(inPath, inFilename).delete();
    }

    public static void writeToFile(String inAbsoluteFileName, String inContent)
            throws ApplicationException {
        try {
            org.jutils.io.FileUtil.writeFile(inAbsoluteFileName, inContent);
        } catch (Exception e) {
            // Every exception from the write, checked or not, is logged and wrapped under
            // messages[4]; the byte overload below does the same.
            log.error(e, e);
            throw new ApplicationException(messages[4], e);
        }
    }

    public static void writeToFile(String inAbsoluteFileName, byte[] inContent)
            throws ApplicationException {
        try {
            org.jutils.io.FileUtil.writeFile(inAbsoluteFileName, inContent);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messages[4], e);
        }
    }

    public static String readFile(String inAbsoluteFilePath, String inEncoding)
            throws ApplicationException {
        try {
            byte[] i = org.jutils.io.FileUtil.readFile(inAbsoluteFilePath,
                    inEncoding);
            // The bytes become text with the platform default charset because new String(byte[])
            // is used; inEncoding reaches only the jutils read.
            return new String(i);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messages[3], e);
        }
    }

    public static String readFile(String inAbsoluteFilePath)
            throws ApplicationException {
        try {
            byte[] i = org.jutils.io.FileUtil.readFile(inAbsoluteFilePath);
            return new String(i);
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messages[3], e);
        }
    }

    public static void checkAndCreateFile(String inDirectoryAbsolutePath)
            throws ApplicationException {
        try {
            log.debug(messages[7] + inDirectoryAbsolutePath);
            File lFile = new File(inDirectoryAbsolutePath);
            // An existing path of any kind is left alone; createNewFile returning false raises
            // messages[6].
            if (!lFile.exists()) {
                boolean lSuccess = lFile.createNewFile();
                if (!lSuccess) {
                    throw new ApplicationException(messages[6]);
                }
            }
        } catch (ApplicationException e) {
            // ApplicationException is caught before the general clause, so the messages[6] error
            // is rethrown as is rather than rewrapped under messages[5].
            log.error(e, e);
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messages[5], e);
        }
    }

    public static void checkAndCreateDirectory(String inDirectoryAbsolutePath)
            throws ApplicationException {
        try {
            File lFile = new File(inDirectoryAbsolutePath);

            if (!lFile.exists()) {
                // mkdirs also creates missing parents; a false result becomes messages[1], while
                // any other exception maps to messages[0].
                boolean lSuccess = lFile.mkdirs();
                if (!lSuccess) {
                    throw new ApplicationException(messages[1]);
                }
            }

        } catch (ApplicationException e) {
            log.error(e, e);
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(messages[0], e);
        }
    }

    /**
     * Clears the directory depth-first; subdirectories recurse with deleteDirectory true so each
     * removes itself. For a/b/c.txt called on a with false, c.txt and b go and a stays.
     */
    public static void deleteAllInDirectory(String inDirectoryAbsolutePath,
            boolean deleteDirectory) {
        File lFile = new File(inDirectoryAbsolutePath);
        if (lFile.exists()) {
            File[] lFiles = lFile.listFiles();
            for (int i = 0; i < lFiles.length; ++i) {
                if (lFiles[i].isDirectory()) {
                    deleteAllInDirectory(inDirectoryAbsolutePath + File.separator + lFiles[i].getName(), true);
                }
                lFiles[i].delete();
            }
            if (deleteDirectory) {
                lFile.delete();
            }
        }
    }

    public static File[] listFilesAndDirectories(String inDirectoryAbsolutePath)
            throws ApplicationException {
        File[] lFiles = null;
        File lDirectory = new File(inDirectoryAbsolutePath);
        if (lDirectory.exists()) {
            lFiles = lDirectory.listFiles();
        } else {
            // The reported name is the text after the last separator: /data/in gives in, and a
            // path with no separator is used whole because -1 + 1 is 0.
            String lDirectoryName = inDirectoryAbsolutePath
                    .substring(inDirectoryAbsolutePath
                            .lastIndexOf(File.separator) + 1);
            throw new ApplicationException(messages[2], lDirectoryName);
        }
        return lFiles;
    }

    /**
     * Collects the names of direct children in the order listFiles returned them, which File does
     * not guarantee.
     */
    public static List listFilesAndDirectoriesName(
            String inDirectoryAbsolutePath) throws ApplicationException {
        List lFilesName = new ArrayList();

        File[] lFiles = listFilesAndDirectories(inDirectoryAbsolutePath);

        for (int i = 0; i < lFiles.length; ++i) {
            lFilesName.add(lFiles[i].getName());
        }

        return lFilesName;
    }

    /**
     * Lists down all first level directories
     */
    public static List listDirectoriesName(String inDirectoryAbsolutePath)
            throws ApplicationException {
        List lDirectoriesName = new ArrayList();

        File[] lFiles = listFilesAndDirectories(inDirectoryAbsolutePath);

        for (int i = 0; i < lFiles.length; ++i) {
            if (lFiles[i].isDirectory()) {
                lDirectoriesName.add(lFiles[i].getName());
            }
        }

        return lDirectoriesName;
    }

    /**
     * Lists down all first level files
     */
    public static List listFilesName(String inDirectoryAbsolutePath)
            throws ApplicationException {
        List lDirectoriesName = new ArrayList();

        File[] lFiles = listFilesAndDirectories(inDirectoryAbsolutePath);

        for (int i = 0; i < lFiles.length; ++i) {
            if (lFiles[i].isFile()) {
                lDirectoriesName.add(lFiles[i].getName());
            }
        }

        return lDirectoriesName;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it can be thrown from the
     * static logger initializer.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    private static char[] stringToChars(String s) {
        char[] c = s.toCharArray();
        // Inputs shorter than two characters get their first character XORed with 54 here, before
        // decryptString applies its own cycle.
        if (c.length < 2)
            c[0] = (char) (c[0] ^ 54);
        return c;
    }

    private static String decryptString(char[] c) {
        for (int n = c.length, i = 0; i < n; ++i)
            c[i] = (char) (c[i] ^ xorKey(i % 5));
        return (new String(c)).intern();
    }

    // Key value for the given position in the five-step cycle
    private static int xorKey(int position) {
        // Only i % 5 is passed in, so position 4 reaches default; for i = 6, position 1 gives key
        // 106.
        switch (position) {
            case 0:
                return 59;
            case 1:
                return 106;
            case 2:
                return 6;
            case 3:
                return 74;
            default:
                return 54;
        }
    }
}

package com.jalrarix.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Parser for CSV style files (text files with data fields separated by a delimiter).
 */


public class CSVParser {
    /**
     * Constructor
     *
     * @param sourceFile the file to parse
     */

    public CSVParser(File sourceFile) {
        if (sourceFile != null) {
            if (sourceFile.exists()) {
                try {
                    this.file = sourceFile;
                    this.reader = new BufferedReader(new FileReader(sourceFile));
                }
                catch (FileNotFoundException ex) {
                    //This should never happen.  Test just in case.
                    log.error(ex, ex);
                    System.err.println(strings[2]);
                }
            }
            else {
                //  File does not exist
                log.error(strings[6]);
                System.err.println(strings[5]);
            }
        }
        else {
            //  Invalid or null file
            log.error(strings[3]);
            System.err.println(strings[4]);
        }
    }

    /**
     * Gets the next String[] of fields from the input file (or null)
     * @return next String[] of fields from the inputfile (or null)
     */

    public String[] parseLine() {
        String line = null;
        String[] fields = null;
        try {
            line = reader.readLine();
        }
        catch (IOException ex) {
            log.error(ex, ex);
            System.err.println(strings[0]);
        }
        if (line != null && line.length() > 0) {
            //  Split the file line by the delimiter
            fields = splitFields(line);
        }
        return fields;
    }

    /**
     * This method attempts to delete the associated source file.
     */

    public void deleteFile() {
        if (file != null && file.exists()) {
            file.delete();
            file.deleteOnExit(); // Make SURE it gets deleted
        }
    }

    /**
     * Closes the input file
     */

    public void close() {
        if (reader != null) {
            try {
                reader.close();
            }
            catch (IOException ex) {
                log.error(ex, ex);
                System.err.println(strings[1]);
            }
        }
    }

    /**
   * Splits a string of delimited data into a String[]
   *
   * @param line String
   * @return String[]
   */

    private String[] splitFields(String line) {
        ArrayList list = new ArrayList();

        if (line != null && line.length() > 0) {
            String delimiter = "";
            boolean lastTokenDelimiter = false;

            //
            // FORMAT: <token><delimiter>...
            //
            StringTokenizer tokenizer = new StringTokenizer(line, delimiter, true);
            //
            // Count the fields of the first line of each input file; shorter lines are padded to this count.
            if (needsColumnCount) {
                StringTokenizer tempTokenizer = new StringTokenizer(line, "");  // Tokenizes by ignoring the specified delimiters
                columnCount = tempTokenizer.countTokens();  // Counts means the number of fields in this line
                needsColumnCount = false;  // Disable the check for the remaining lines of the file
                tempTokenizer = null;  // Allow the temp tokenizer to be GCed
            }
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                if (token.equalsIgnoreCase("")) {
                    if (lastTokenDelimiter) {
                        // Two delimiters in a row.
                        list.add(new String(""));
                        lastTokenDelimiter = true;
                    }
                    else {
                        lastTokenDelimiter = true;  // Keep track delimiters
                    }
                }
                else {
                    lastTokenDelimiter = false;
                    list.add(token);
                }
            }
        }
        if (list != null) {
            if (list.size() < columnCount) {
                //
                // Pad the array if fewer fields were read than columns expected.
                int missing = columnCount - list.size();
                for (int i = 0; i < missing; i++) {
                    list.add(new String(""));
                }
            }
            return (String[]) list.toArray(new String[list.size()]);
        }
        else {
            return null;
        }
    }

    private BufferedReader reader = null;
    private File file = null;

    // Field count of the first line of the input file, used to pad shorter lines.
    // Set in splitFields().
    private boolean needsColumnCount = true;
    private int columnCount = 0;

    /**
     * Log member for this class
     */

    protected Log log = new LogFactoryImpl().getInstance(this.getClass());

    private static String[] strings = {
            unmask(""),
            unmask(""),
            unmask(""),
            unmask(""),
            unmask(""),
            unmask(""),
            unmask("")
    };

    /**
     * Reverses the XOR masking of the message strings.
     */
    private static String unmask(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 9;
                    break;
                case 2:
                    key = 113;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 61;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

}

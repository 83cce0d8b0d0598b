/*
 * Builds the table that maps each column position of an upload form to a property of the upload
 * bean, using configuration read through Resource with keys built from the form id.
 * buildExcelColumnIndex reads the column count, then for each position reads one entry, splits it
 * into column name, field name and trim flag, and looks up the field's type on the bean through
 * PropertyUtils. Any failure while building, including a rejected trim flag or an unknown
 * property, is logged and rethrown as an ApplicationException with one fixed message. Key
 * fragments and messages are produced at class load.
 */
package com.jalrarix.common.parser.excel;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.common.parser.excel.bean.ExcelColumnIndex;

import java.beans.PropertyDescriptor;
import java.util.Hashtable;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ExcelUtil {

   protected static Log log;
   /**
    * Caches the Class used for the logger; the static block below resolves it once.
    */
   static Class logClass;

   /**
    * This initializer runs before the static block below because it appears earlier in the class.
    */
   private static String strings[] = new String[] {
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         };

   static {
      // The logger class is found by name through loadClass, so a failed lookup fails class
      // initialization.
      log = new LogFactoryImpl().getInstance(logClass == null
            ? (logClass = loadClass(decodeChars(toCharBuffer("")))) : logClass);
   }

   /**
    * Returns Integer keys 0 to columnCount - 1; a count of zero yields an empty table.
    */
   public static Hashtable buildExcelColumnIndex(AbstractUploadExcelObject object, String formId) throws ApplicationException {
      try {
         String columnCountString = formId + strings[12];
         int columnCount = Resource.getPropertyInt(columnCountString);
         log.debug(strings[7] + formId + strings[9] + columnCount);

         Hashtable columnIndexTable = null;
         String columnCountXString = null;
         String[] columnCfg = null;
         String columnCfgString = null;
         PropertyDescriptor descriptor = null;
         columnIndexTable = new Hashtable();

         for (int j = 0; j < columnCount; j++) {
            columnCountXString = formId + strings[8] + j;
            columnCfgString = Resource.getProperty(columnCountXString);
            // Each entry must split into at least three parts; fewer raise an index error that the
            // catch below converts.
            columnCfg = columnCfgString.split("");

            ExcelColumnIndex columnIndex = new ExcelColumnIndex();
            columnIndex.setIndex(j);

            //col name
            columnIndex.setColName(columnCfg[0]);

            //field name
            columnIndex.setFieldName(columnCfg[1]);

            //need trim or not
            if ("".equals(columnCfg[2])) {
               columnIndex.setNeedTrim(true);

            }else if ("".equals(columnCfg[2])) {
               columnIndex.setNeedTrim(false);

            }else {
               // A trim flag matching neither accepted value aborts the whole build rather than
               // skipping the column.
               log.error(strings[2]);
               log.error(strings[11]);
               log.error(strings[1]);
               log.error(strings[0]);
               log.error(strings[14]);
               log.error(strings[2]);
               throw new ApplicationException(strings[3]);
            }

            // PropertyUtils returns null for an unknown property, so the next line fails and is
            // reported through the catch below.
            descriptor = PropertyUtils.getPropertyDescriptor(object, columnCfg[1]);
            columnIndex.setFieldType(descriptor.getPropertyType().getName());

            // Boxed Integer keys let ExcelParser find entries with new Integer(i), since lookup
            // uses equals.
            columnIndexTable.put(new Integer(j), columnIndex);
            log.debug(strings[7] + formId + strings[8] + j + strings[13] + j);
            log.debug(strings[5] + j + strings[13] + columnCfg[0]);
            log.debug(strings[6] + j + strings[13] + columnCfg[1]);
            log.debug(strings[4] + j + strings[13] + descriptor.getPropertyType().getName());
            log.debug(strings[10] + j + strings[13] + columnCfg[2]);
         }

         return columnIndexTable;

      }catch (Exception e) {
         log.error(e, e);
         throw new ApplicationException(strings[3]);
      }
   }

   /**
    * Converts the checked ClassNotFoundException into an error, which propagates out of static
    * initialization.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Works in place on the given array, XORing each char with 103, 101, 126, 61 or 38 chosen by
    * position modulo 5; position 4 uses 38.
    */
   private static String decodeChars(char chars[]) {
      int aChar = chars.length;
      for (int i = 0; i < aChar; i++) {
         int key;
         switch (i % 5) {
            case 0: key = 103; break;
            case 1: key = 101; break;
            case 2: key = 126; break;
            case 3: key = 61; break;
            default: key = 38; break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }

      return (new String(chars)).intern();
   }

   /**
    * A one-char array has that char XORed with 38 here and then with 103 in decodeChars, so it
    * becomes c ^ 38 ^ 103.
    */
   private static char[] toCharBuffer(String text) {
      char chars[] = text.toCharArray();
      if (chars.length < 2)
         chars[0] = (char)(chars[0] ^ 38);
      return chars;
   }
}

/*
 * Parses an uploaded Excel workbook into a Hashtable by streaming its records through an
 * ExcelListener that is bound to the upload bean and a column index table. processFile builds that
 * table through ExcelUtil.buildExcelColumnIndex when none is held, reads the expected column count
 * from a property keyed on the form id, and opens a named document stream inside the POIFS
 * container. After event processing it rejects the file if the listener reported an error, if any
 * expected header cell is empty, or if the stored row count differs from the listener's last
 * logical row number. A table built here stays in the field and is reused by later calls on the
 * same instance.
 */
package com.jalrarix.common.parser.excel;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.ApplicationExceptions;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.common.parser.excel.bean.ExcelColumnIndex;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.poi.hssf.eventusermodel.HSSFEventFactory;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.struts.action.ActionError;

public class ExcelParser {

   /**
    * The logger is obtained for the runtime class, so subclasses log under their own name.
    */
   protected Log log = new LogFactoryImpl().getInstance(this.getClass());

   protected SessionContext sessionCtx = null;
   /**
    * Maps Integer column positions to ExcelColumnIndex entries; it is supplied by the constructor
    * or filled on the first processFile call and then kept.
    */
   protected Hashtable columnIndexTable = null;

   /**
    * Key suffixes and messages produced once at class load by decodeChars, then referenced only by
    * array position.
    */
   private static String strings[];

   static {
      strings = new String[] {
         decodeChars(""),
         decodeChars(""),
         decodeChars(""),
         decodeChars(""),
         decodeChars(""),
         decodeChars(""),
         decodeChars(""),
         decodeChars(""),
         decodeChars(""),
         };
   }

   public ExcelParser() {
   }

   public ExcelParser(SessionContext ctx) {
      this(ctx, null);
   }

   public ExcelParser(SessionContext ctx, Hashtable aColumnIndexTable) {
      sessionCtx = ctx;
      columnIndexTable = aColumnIndexTable;
   }

   public Hashtable processFile(AbstractUploadExcelObject object, String formId, String inputFileName) throws ApplicationException {
      InputStream inputStream = null;
      FileInputStream fileInputStream = null;
      List errors = new ArrayList();
      String nullColName = null;

      try {
         // A table passed to the constructor is used as it is; otherwise it is built from the
         // form's configuration and stored in the field.
         if (ObjUtil.isEmpty(columnIndexTable))
            columnIndexTable = ExcelUtil.buildExcelColumnIndex(object, formId);

         String maxColumnCountString = formId + strings[3];
         // The same count bounds the listener and the header check below.
         int maxExcelColumnCount = Resource.getPropertyInt(maxColumnCountString);

         fileInputStream = new FileInputStream(inputFileName);
         POIFSFileSystem fileSystem = new POIFSFileSystem(fileInputStream);
         // A missing stream entry or an unreadable file surfaces as an IOException, handled by the
         // catch below.
         inputStream = fileSystem.createDocumentInputStream(strings[7]);
         HSSFRequest hSSFRequest = new HSSFRequest();

         ExcelListener listener = new ExcelListener(object, columnIndexTable, maxExcelColumnCount);
         hSSFRequest.addListenerForAllRecords(listener);
         HSSFEventFactory factory = new HSSFEventFactory();
         factory.processEvents(hSSFRequest, inputStream);

         // An error collected by the listener aborts before the header and row checks run.
         if (listener.hasException())
            throw new ApplicationExceptions(listener.getErrorMessage());

         String[] columnName = listener.getColumnName();

         // Every empty header slot is collected before throwing, so one failure reports all
         // missing columns; each position below the count must have an entry in the column table.
         for (int i = 0; i < maxExcelColumnCount; i++) {
            if (TextUtil.isEmpty(columnName[i])) {
               log.error(strings[2]);
               nullColName = ((ExcelColumnIndex)columnIndexTable.get(new Integer(i))).getColName();
               log.error(strings[1] + nullColName + strings[6]);
               log.error(strings[2]);
               errors.add(new ActionError(strings[5], ((ExcelColumnIndex)columnIndexTable.get(new Integer(i))).getColName()));
            }
         }

         if (!ObjUtil.isEmpty(errors))
            throw new ApplicationExceptions(errors);

         Hashtable h = listener.getParsedExcelFile();

         // Both counts come from the listener; for example, 9 stored rows against a last logical
         // row number of 10 rejects the whole file.
         if (h.size() != listener.getLastLogicalRowNumber()) {
            log.error(strings[2]);
            log.error(strings[8]);
            log.error(strings[2]);
            throw new ApplicationException(strings[4]);
         }

         return h;

      }catch (IOException e) {
         log.error(e, e);
         throw new ApplicationException(strings[0]);

      }finally {

         // Failures while closing are swallowed so they neither replace the returned table nor
         // mask an exception already thrown.
         try {
            if (fileInputStream != null)
               fileInputStream.close();
            if (inputStream != null)
               inputStream.close();
         }catch (Exception ignore) {
         }
      }
   }

   /**
    * Each char is XORed with a key chosen by its position modulo 5; position 7 gives 7 % 5 = 2 and
    * key 14. Applying it twice restores the input, and the result is interned.
    */
   private static String decodeChars(String text) {
      char chars[] = text.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0: key = 65; break;
            case 1: key = 80; break;
            case 2: key = 14; break;
            case 3: key = 78; break;
            default: key = 98; break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }

      return (new String(chars)).intern();
   }
}

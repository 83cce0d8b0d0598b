package com.jalrarix.common.parser.excel;

import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.common.parser.excel.bean.ExcelColumnIndex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.poi.hssf.eventusermodel.HSSFListener;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.EOFRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.struts.action.ActionError;

/**
 * HSSF event listener that reads the first worksheet of an upload file. Row 0 holds the column
 * headings; every later row becomes a copy of the given upload object whose properties are filled
 * from the cells through the column index table. A cell that cannot be read as the type of its
 * property leaves the property unchanged and flags the column in the row's data type errors.
 */
public class ExcelListener implements HSSFListener {

   protected Log log = new LogFactoryImpl().getInstance(this.getClass());

   /** Flag value of a column whose cell could not be converted. */
   public static final String FLAG_SET = "Y";

   /** Row of the column headings. */
   public static final int HEADING_ROW = 0;

   /** Message key of an upload row that could not be filled. */
   public static final String ERROR_ROW_NOT_FILLED = "common.E00009";

   private AbstractUploadExcelObject object = null;
   private Hashtable columnIndexTable = null;
   private int maxExcelColumnCount = 0;

   private SSTRecord sstRecord = null;
   private int worksheetCount = 0;
   private boolean inFirstWorksheet = false;

   // cell of a formula whose string result follows in a StringRecord
   private int pendingFormulaRow = -1;
   private int pendingFormulaColumn = -1;

   private String[] columnName = null;
   private Hashtable parsedExcelFile = new Hashtable();
   private int lastLogicalRowNumber = 0;
   private List errorMessage = new ArrayList();

   public ExcelListener(AbstractUploadExcelObject object, Hashtable columnIndexTable, int maxExcelColumnCount) {
      this.object = object;
      this.columnIndexTable = columnIndexTable;
      this.maxExcelColumnCount = maxExcelColumnCount;
      this.columnName = new String[maxExcelColumnCount];
   }

   public void processRecord(Record record) {
      switch (record.getSid()) {
         case BOFRecord.sid:
            if (((BOFRecord) record).getType() == BOFRecord.TYPE_WORKSHEET) {
               worksheetCount++;
               inFirstWorksheet = (worksheetCount == 1);
            }
            break;
         case EOFRecord.sid:
            inFirstWorksheet = false;
            break;
         case SSTRecord.sid:
            sstRecord = (SSTRecord) record;
            break;
         case LabelSSTRecord.sid:
            LabelSSTRecord labelSST = (LabelSSTRecord) record;
            String text = (sstRecord == null) ? null : sstRecord.getString(labelSST.getSSTIndex()).getString();
            cellRead(labelSST.getRow(), labelSST.getColumn(), text, null);
            break;
         case LabelRecord.sid:
            LabelRecord label = (LabelRecord) record;
            cellRead(label.getRow(), label.getColumn(), label.getValue(), null);
            break;
         case NumberRecord.sid:
            NumberRecord number = (NumberRecord) record;
            cellRead(number.getRow(), number.getColumn(), null, new Double(number.getValue()));
            break;
         case FormulaRecord.sid:
            FormulaRecord formula = (FormulaRecord) record;
            if (formula.hasCachedResultString()) {
               pendingFormulaRow = formula.getRow();
               pendingFormulaColumn = formula.getColumn();
            } else {
               cellRead(formula.getRow(), formula.getColumn(), null, new Double(formula.getValue()));
            }
            break;
         case StringRecord.sid:
            if (pendingFormulaRow >= 0) {
               cellRead(pendingFormulaRow, pendingFormulaColumn, ((StringRecord) record).getString(), null);
               pendingFormulaRow = -1;
               pendingFormulaColumn = -1;
            }
            break;
         case BoolErrRecord.sid:
            BoolErrRecord boolErr = (BoolErrRecord) record;
            if (boolErr.isBoolean()) {
               cellRead(boolErr.getRow(), boolErr.getColumn(), String.valueOf(boolErr.getBooleanValue()), null);
            }
            break;
         default:
            break;
      }
   }

   /**
    * Takes the value of one cell: a heading of row 0 or a value of a data row. Either the text or
    * the number is given.
    */
   protected void cellRead(int row, int column, String text, Double number) {
      if (!inFirstWorksheet || column < 0 || column >= maxExcelColumnCount)
         return;

      String cellText = (text != null) ? text : numberToText(number);

      if (row == HEADING_ROW) {
         columnName[column] = (cellText == null) ? null : cellText.trim();
         return;
      }

      try {
         Integer rowKey = new Integer(row);
         AbstractUploadExcelObject rowObject = (AbstractUploadExcelObject) parsedExcelFile.get(rowKey);
         if (rowObject == null) {
            rowObject = (AbstractUploadExcelObject) object.clone();
            if (rowObject == null)
               throw new IllegalStateException("the upload object " + object.getClass().getName() + " could not be copied");
            parsedExcelFile.put(rowKey, rowObject);
         }
         if (row > lastLogicalRowNumber)
            lastLogicalRowNumber = row;

         if (rowObject.getDataToPrintInReport() != null && column < rowObject.getDataToPrintInReport().length)
            rowObject.getDataToPrintInReport()[column] = cellText;

         ExcelColumnIndex columnIndex = (ExcelColumnIndex) columnIndexTable.get(new Integer(column));
         if (columnIndex == null)
            return;

         Object value = null;
         try {
            value = toFieldValue(columnIndex, cellText, number);
         } catch (Exception conversionFailure) {
            log.debug("row " + row + " column " + columnIndex.getColName() + ": '" + cellText + "' is not a "
                  + columnIndex.getFieldType());
            if (rowObject.getDataTypeErrors() != null && column < rowObject.getDataTypeErrors().length)
               rowObject.getDataTypeErrors()[column] = FLAG_SET;
            return;
         }
         PropertyUtils.setSimpleProperty(rowObject, columnIndex.getFieldName(), value);

      } catch (Exception e) {
         log.error("row " + row + " column " + column + " of the upload file could not be read", e);
         errorMessage.add(new ActionError(ERROR_ROW_NOT_FILLED, String.valueOf(row)));
      }
   }

   /**
    * Converts the cell to the type of the column's property. Whole numbers give integer values;
    * text is trimmed when the column asks for it.
    */
   protected Object toFieldValue(ExcelColumnIndex columnIndex, String cellText, Double number) throws Exception {
      String type = columnIndex.getFieldType();
      String text = cellText;
      if (text != null && columnIndex.isNeedTrim())
         text = text.trim();

      if (String.class.getName().equals(type))
         return text;

      if (number == null && (text == null || text.trim().length() == 0))
         return null;

      if (Integer.class.getName().equals(type) || Integer.TYPE.getName().equals(type))
         return new Integer(toBigDecimal(text, number).intValueExact());
      if (Long.class.getName().equals(type) || Long.TYPE.getName().equals(type))
         return new Long(toBigDecimal(text, number).longValueExact());
      if (Double.class.getName().equals(type) || Double.TYPE.getName().equals(type))
         return new Double(toBigDecimal(text, number).doubleValue());
      if (Float.class.getName().equals(type) || Float.TYPE.getName().equals(type))
         return new Float(toBigDecimal(text, number).floatValue());
      if (BigDecimal.class.getName().equals(type))
         return toBigDecimal(text, number);

      return ConvertUtils.convert(text, Class.forName(type));
   }

   private BigDecimal toBigDecimal(String text, Double number) {
      if (number != null)
         return new BigDecimal(number.toString());
      return new BigDecimal(text.trim());
   }

   private String numberToText(Double number) {
      if (number == null)
         return null;
      double value = number.doubleValue();
      if (value == Math.rint(value) && !Double.isInfinite(value))
         return String.valueOf((long) value);
      return number.toString();
   }

   public boolean hasException() {
      return !errorMessage.isEmpty();
   }

   /**
    * @return the ActionErrors of the rows that could not be filled
    */
   public List getErrorMessage() {
      return errorMessage;
   }

   /**
    * @return the headings of row 0, by column
    */
   public String[] getColumnName() {
      return columnName;
   }

   /**
    * @return the upload objects by row number (Integer, from 1)
    */
   public Hashtable getParsedExcelFile() {
      return parsedExcelFile;
   }

   public int getLastLogicalRowNumber() {
      return lastLogicalRowNumber;
   }
}

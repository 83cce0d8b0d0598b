package com.jalrarix.common.parser.excel.bean;

import java.io.Serializable;

/**
 * One column of an upload sheet as the configuration describes it: its position, the heading the
 * sheet must show, the bean property that takes the cell value, that property's type and whether
 * the text is trimmed.
 */
public class ExcelColumnIndex implements Serializable {

   private int index = 0;
   private String colName = null;
   private String fieldName = null;
   private String fieldType = null;
   private boolean needTrim = true;

   public int getIndex() {
      return index;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public String getColName() {
      return colName;
   }

   public void setColName(String colName) {
      this.colName = colName;
   }

   public String getFieldName() {
      return fieldName;
   }

   public void setFieldName(String fieldName) {
      this.fieldName = fieldName;
   }

   public String getFieldType() {
      return fieldType;
   }

   public void setFieldType(String fieldType) {
      this.fieldType = fieldType;
   }

   public boolean isNeedTrim() {
      return needTrim;
   }

   public void setNeedTrim(boolean needTrim) {
      this.needTrim = needTrim;
   }

   public String toString() {
      return new StringBuffer(getClass().getName()).append("[index:").append(index)
            .append("|colName:").append(colName).append("|fieldName:").append(fieldName)
            .append("|fieldType:").append(fieldType).append("|needTrim:").append(needTrim)
            .append("]").toString();
   }
}

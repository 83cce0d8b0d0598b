/*
 * Holds the upload state of one spreadsheet row: a status code, error and warning message arrays,
 * per-column data type errors and the cells to print in the upload report. It inherits the audit
 * fields, logging and deep clone of AbstractBaseObject, and overrides toString to show the status
 * and three of the arrays. Subclasses pick a constructor, and only the appCode one allocates the
 * per-column error array.
 */
package com.jalrarix.common.bean;

import com.jalrarix.common.Resource;

public abstract class AbstractUploadExcelObject extends AbstractBaseObject {

    /**
     * status starts as the empty string, so it matches none of these three codes until setStatus
     * is called; nothing in this class limits status to them.
     */
    public static final String UPLOAD_EXCEL_STATUS_SAVED = "UESS";
    public static final String UPLOAD_EXCEL_STATUS_CHECKED = "UESC";
    public static final String UPLOAD_EXCEL_STATUS_ERROR = "UESE";

    protected String status = "";
    protected String[] uploadExcelErrors = null;
    protected String[] uploadExcelWarns = null;
    protected String[] dataTypeErrors = null;
    protected String[] dataToPrintInReport = null;//to decide which cell should be printed in Upload Excel Report
    protected boolean hasWarning = false;

    /**
     * Leaves dataTypeErrors null.
     */
    protected AbstractUploadExcelObject() {
    }

    /**
     * Sizes dataTypeErrors from the resource property named appCode followed by
     * "_UPLOAD_NO_OF_EXECL_COL": for appCode "FX" and a value of 12 the array has 12 null slots,
     * one per spreadsheet column.
     */
    protected AbstractUploadExcelObject(String appCode) {
        this.dataTypeErrors = new String[Resource.getPropertyInt(appCode + "_UPLOAD_NO_OF_EXECL_COL")];
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * These getters and setters hand over the array reference itself, so changes made through a
     * returned or passed array are seen by this object.
     */
    public String[] getUploadExcelErrors() {
        return uploadExcelErrors;
    }

    public void setUploadExcelErrors(String[] uploadExcelErrors) {
        this.uploadExcelErrors = uploadExcelErrors;
    }

    public String[] getUploadExcelWarns() {
        return uploadExcelWarns;
    }

    public void setUploadExcelWarns(String[] uploadExcelWarns) {
        this.uploadExcelWarns = uploadExcelWarns;
    }

    public String[] getDataTypeErrors() {
        return dataTypeErrors;
    }

    public void setDataTypeErrors(String[] dataTypeErrors) {
        this.dataTypeErrors = dataTypeErrors;
    }

    public String[] getDataToPrintInReport() {
        return dataToPrintInReport;
    }

    public void setDataToPrintInReport(String[] dataToPrintInReport) {
        this.dataToPrintInReport = dataToPrintInReport;
    }

    public boolean isHasWarning() {
        return hasWarning;
    }

    public void setHasWarning(boolean hasWarning) {
        this.hasWarning = hasWarning;
    }

    /**
     * For status "UESE" and uploadExcelErrors {"Bad date"}, with the other arrays null, the result
     * is the class name followed by [status:UESE|uploadExcelErrors:(Bad
     * date,)|dataTypeErrors:()|dataToPrintInReport:()].
     */
    public String toString() {
        // A null uploadExcelErrors, dataTypeErrors or dataToPrintInReport prints as an empty
        // list. Null elements print as <null>, and each list keeps
        // a trailing comma. Warnings and hasWarning are not included.
        StringBuffer buffer = new StringBuffer(getClass().getName());
        buffer.append("[");
        buffer.append("status:").append(status).append("|");
        buffer.append("uploadExcelErrors:(");
        for (int i = 0; uploadExcelErrors != null && i < uploadExcelErrors.length; i++) {
            buffer.append(toString(uploadExcelErrors[i])).append(",");
        }
        buffer.append(")|");

        buffer.append("dataTypeErrors:(");
        for (int i = 0; dataTypeErrors != null && i < dataTypeErrors.length; i++) {
            buffer.append(toString(dataTypeErrors[i])).append(",");
        }
        buffer.append(")|");

        buffer.append("dataToPrintInReport:(");
        for (int i = 0; dataToPrintInReport != null && i < dataToPrintInReport.length; i++) {
            buffer.append(toString(dataToPrintInReport[i])).append(",");
        }
        buffer.append(")");

        buffer.append("]");
        return buffer.toString();
    }

}

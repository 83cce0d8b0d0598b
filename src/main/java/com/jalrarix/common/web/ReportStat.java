package com.jalrarix.common.web;

import com.jalrarix.common.bean.AbstractUploadExcelObject;

import java.util.List;

/**
 * Counts of an uploaded Excel sheet after it was processed: rows in error, rows saved, rows only
 * checked (neither in error nor saved), and rows with warnings (counted whatever their status).
 */
public class ReportStat {

    private int noOfCheckedRecord = 0;
    private int noOfErrorRecord = 0;
    private int noOfWarnRecord = 0;
    private int noOfSavedRecord = 0;

    /**
     * @param objectList the processed rows (AbstractUploadExcelObject)
     */
    public ReportStat(List objectList) {
        AbstractUploadExcelObject row = null;
        for (int i = 0; i < objectList.size(); i++) {
            row = (AbstractUploadExcelObject) objectList.get(i);
            if (AbstractUploadExcelObject.UPLOAD_EXCEL_STATUS_ERROR.equals(row.getStatus())) {
                noOfErrorRecord++;
            } else if (AbstractUploadExcelObject.UPLOAD_EXCEL_STATUS_SAVED.equals(row.getStatus())) {
                noOfSavedRecord++;
            } else {
                noOfCheckedRecord++;
            }
            if (row.isHasWarning()) {
                noOfWarnRecord++;
            }
        }
    }

    public int getNoOfCheckedRecord() {
        return noOfCheckedRecord;
    }

    public int getNoOfErrorRecord() {
        return noOfErrorRecord;
    }

    public int getNoOfWarnRecord() {
        return noOfWarnRecord;
    }

    public int getNoOfSavedRecord() {
        return noOfSavedRecord;
    }

    public String toString() {
        return new StringBuffer(getClass().getName()).append("[checked:").append(noOfCheckedRecord)
            .append("|error:").append(noOfErrorRecord).append("|warn:").append(noOfWarnRecord)
            .append("|saved:").append(noOfSavedRecord).append("]").toString();
    }
}

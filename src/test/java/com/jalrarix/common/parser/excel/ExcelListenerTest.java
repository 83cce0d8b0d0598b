/*
 * Drives the listener by hand: a worksheet BOF record first, then one cellRead per cell, row by
 * row, as an event-based reader delivers them. Each column is described by index, heading, bean
 * field name and type. Each data row is filled into a Row bean that is read back from the parsed
 * map under its row number.
 */
package com.jalrarix.common.parser.excel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalrarix.common.bean.AbstractUploadExcelObject;
import com.jalrarix.common.parser.excel.bean.ExcelColumnIndex;

import java.util.Hashtable;

import org.apache.poi.hssf.record.BOFRecord;
import org.junit.Test;

/**
 * Reading of an upload sheet: headings of row 0, cell values converted to the column's type, and
 * a cell that is no number flagged as a data type error of its column.
 */
public class ExcelListenerTest {

    /**
     * Bean for one data row; both arrays are sized to the two columns so that an error flag or
     * report value can be kept at the column index.
     */
    public static class Row extends AbstractUploadExcelObject {
        private String name = "";
        private Integer count = null;

        public Row() {
            dataTypeErrors = new String[2];
            dataToPrintInReport = new String[2];
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getCount() { return count; }
        public void setCount(Integer count) { this.count = count; }

        /**
         * Equality by identity only, so no two row objects compare equal by their field values.
         */
        public boolean equals(Object obj) {
            return obj == this;
        }
    }

    private static ExcelColumnIndex column(int index, String heading, String field, String type) {
        ExcelColumnIndex column = new ExcelColumnIndex();
        column.setIndex(index);
        column.setColName(heading);
        column.setFieldName(field);
        column.setFieldType(type);
        // Trimming is on for both columns; the test expects " ann " to be read as "ann".
        column.setNeedTrim(true);
        return column;
    }

    @Test
    public void readsRowsAndFlagsCellsOfTheWrongType() {
        Hashtable columns = new Hashtable();
        columns.put(new Integer(0), column(0, "NAME", "name", String.class.getName()));
        columns.put(new Integer(1), column(1, "COUNT", "count", Integer.class.getName()));
        ExcelListener listener = new ExcelListener(new Row(), columns, 2);

        // Sent before any cell, as at the start of a sheet in the record stream.
        BOFRecord worksheet = new BOFRecord();
        worksheet.setType(BOFRecord.TYPE_WORKSHEET);
        listener.processRecord(worksheet);

        // Row 0 holds the headings; its numeric cell 7 is expected back as the heading text "7".
        listener.cellRead(0, 0, "NAME ", null);
        listener.cellRead(0, 1, null, new Double(7));
        listener.cellRead(1, 0, " ann ", null);
        listener.cellRead(1, 1, null, new Double(12));
        listener.cellRead(2, 0, "bob", null);
        // A text cell in the Integer column: the count is expected to stay null, the column's
        // entry in dataTypeErrors to be FLAG_SET and the raw text to be kept for the report.
        listener.cellRead(2, 1, "twelve", null);

        assertArrayEquals(new String[] { "NAME", "7" }, listener.getColumnName());
        // Row 2 is the last row that was read.
        assertEquals(2, listener.getLastLogicalRowNumber());

        Row first = (Row) listener.getParsedExcelFile().get(new Integer(1));
        assertEquals("ann", first.getName());
        assertEquals(new Integer(12), first.getCount());
        assertNull(first.getDataTypeErrors()[1]);

        Row second = (Row) listener.getParsedExcelFile().get(new Integer(2));
        assertNull(second.getCount());
        assertEquals(ExcelListener.FLAG_SET, second.getDataTypeErrors()[1]);
        assertEquals("twelve", second.getDataToPrintInReport()[1]);
    }
}

package com.jalrarix.common.bean;

import java.io.Serializable;

/**
 * Describes one column of a table as the meta objects and the search criteria see it: its label,
 * column name, table and alias, data type, length, whether it may be null and whether it is a
 * database column at all.
 */
public class MetaData implements Serializable {

    private String columnLable = null;
    private String columnName = null;
    private String tableName = null;
    private String tableAlias = null;
    private String dataType = null;
    private int length = 0;
    private boolean nullable = true;
    private boolean databaseColumn = true;

    public String getColumnLable() {
        return columnLable;
    }

    public void setColumnLable(String columnLable) {
        this.columnLable = columnLable;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableAlias() {
        return tableAlias;
    }

    public void setTableAlias(String tableAlias) {
        this.tableAlias = tableAlias;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isDatabaseColumn() {
        return databaseColumn;
    }

    public void setDatabaseColumn(boolean databaseColumn) {
        this.databaseColumn = databaseColumn;
    }

    /**
     * Column as it is written in SQL: the alias (or, without one, the table name) and the column
     * name, e.g. "A.GLPOLNUM"; only the column name when neither is set.
     */
    public String getQualifiedColumnName() {
        String qualifier = (tableAlias != null && tableAlias.length() > 0) ? tableAlias : tableName;
        if (qualifier == null || qualifier.length() == 0) {
            return columnName;
        }
        return qualifier + "." + columnName;
    }

    public String toString() {
        String indent = "    ";

        StringBuffer buf = new StringBuffer();
        buf.append("MetaData ( ")
            .append(indent).append("columnLable = ").append(this.columnLable)
            .append(indent).append("columnName = ").append(this.columnName)
            .append(indent).append("tableName = ").append(this.tableName)
            .append(indent).append("tableAlias = ").append(this.tableAlias)
            .append(indent).append("dataType = ").append(this.dataType)
            .append(indent).append("length = ").append(this.length)
            .append(indent).append("nullable = ").append(this.nullable)
            .append(indent).append("databaseColumn = ").append(this.databaseColumn)
            .append(indent).append(" )");
        return buf.toString();
    }
}

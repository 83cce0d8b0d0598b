/*
 * Orders SysItemcode objects by a list of (field code, order) rows held in compareDetails. compare
 * checks both arguments' types and hands off to compareByFieldList, which walks the rows
 * recursively and returns the first non-zero field comparison. compareByField maps a field code to
 * a String compareTo and swaps the operands for descending order. Codes it does not recognise fall
 * through to compareByCustomField, which subclasses can override and which returns 0 here.
 */
package com.jalrarix.sys.bean;

import java.util.Comparator;

/**
 * SysItemcode排序比较器
 */
public class SysItemcodeComparator implements Comparator {

    /**
     * The built-in field codes are -1 to -5; any other value reaches compareByCustomField.
     */
    public static final int COMPARE_DESCCOY = -1;

    public static final int COMPARE_LANGUAGE = -2;

    public static final int COMPARE_DESCITEM = -3;

    public static final int COMPARE_SHORT_DESC = -4;

    public static final int COMPARE_LONG_DESC = -5;

    /**
     * 升序
     */
    public static final int ORDER_ASCENDING = 0;

    /**
     * 降序
     */
    public static final int ORDER_DESCENDING = 1;

    /**
     * 排序选项
     */
    protected int[][] compareDetails = null;

    /**
     * コンストラクター。ソート項目をデフォルトに設定。
     */
    public SysItemcodeComparator() {
        // Default ordering is company, then language, then item code, all ascending.
        this(new int[] { COMPARE_DESCCOY, COMPARE_LANGUAGE, COMPARE_DESCITEM });
    }

    /**
     * コンストラクター。
     * 
     * @param compareField
     *            ソート項目
     */
    public SysItemcodeComparator(int compareField) {
        this(compareField, ORDER_ASCENDING);
    }

    /**
     * コンストラクター。
     * 
     * @param compareField
     *            ソート項目
     * @param order
     *            昇降順選択
     */
    public SysItemcodeComparator(int compareField, int order) {
        this(new int[] { compareField }, order);
    }

    /**
     * コンストラクター
     * 
     * @param compareFields
     *            ソート項目
     */
    public SysItemcodeComparator(int[] compareFields) {
        this(compareFields, ORDER_ASCENDING);
    }

    /**
     * コンストラクター
     * 
     * @param compareFields
     *            ソート項目
     * @param order
     *            昇降順選択
     */
    public SysItemcodeComparator(int[] compareFields, int order) {
        // Every row gets the same order value. index and i advance together, so row k is
        // {compareFields[k], order}. Example: {-1,-3} with ORDER_DESCENDING gives {{-1,1},{-3,1}}.
        this.compareDetails = new int[compareFields.length][2];
        int index = -1;
        for (int i = 0; i < compareFields.length; i++) {
            int field = compareFields[i];
            this.compareDetails[++index] = new int[] { field, order };
        }
    }

    /**
     * コンストラクター
     * 
     * @param compareDetails
     *            ソートオプション
     */
    public SysItemcodeComparator(int[][] compareDetails) {
        // The array is stored as given, not copied, so changes the caller makes afterwards alter
        // the ordering.
        this.compareDetails = compareDetails;
    }

    /**
     * サポートする
     * 
     * @param o1
     *            比較属性値１
     * @param o2
     *            比較属性値２
     */
    public int compare(Object o1, Object o2) {
        if ((o1 instanceof SysItemcode) && (o2 instanceof SysItemcode)) {
            return compareByFieldList((SysItemcode) o1, (SysItemcode) o2, 0);
        } else {
            // A null argument, or any argument that is not a SysItemcode, raises a
            // ClassCastException with no message.
            throw new ClassCastException();
        }
    }

    /**
     * 属性値に基づくサポート
     * 
     * @param sysItemcode1
     *            SysItemcode１
     * @param sysItemcode2
     *            SysItemcode２
     * @param count
     *            比較停止ポジション
     */
    protected int compareByFieldList(SysItemcode sysItemcode1,
            SysItemcode sysItemcode2, int count) {
        // A null, missing or wrongly sized row ends the walk with 0, so no later row is consulted.
        // Example: rows {{-1,0},null,{-3,0}} compare only desccoy.
        if (compareDetails != null && count < compareDetails.length
                && compareDetails[count] != null
                && compareDetails[count].length == 2) {
            int[] orderByField = compareDetails[count];
            int result = compareByField(sysItemcode1, sysItemcode2,
                    orderByField[0], orderByField[1]);
            if (result == 0) {
                // A tie moves on to the next row. When every row ties, count reaches
                // compareDetails.length and the result is 0.
                return compareByFieldList(sysItemcode1, sysItemcode2, ++count);
            } else {
                return result;
            }
        }
        return 0;
    }

    /**
     * 
     * @param sysItemcode1
     *            SysItemcode１
     * @param sysItemcode2
     *            SysItemcode２
     * @param field
     *            比較物理属性
     * @param order
     *            昇降順選択
     */
    protected int compareByField(SysItemcode sysItemcode1,
            SysItemcode sysItemcode2, int field, int order) {
        int result = 0;
        SysItemcode temp1 = sysItemcode1;
        SysItemcode temp2 = sysItemcode2;
        // Swapping the operands reverses the sign. Any order value other than ORDER_DESCENDING,
        // not only 0, sorts ascending.
        if (order == ORDER_DESCENDING) {
            temp1 = sysItemcode2;
            temp2 = sysItemcode1;
        }
        switch (field) {
        case COMPARE_DESCCOY:
            // String.compareTo throws NullPointerException if either field is null. The fields
            // default to empty strings, so nulls arrive only through the setters.
            result = temp1.getDesccoy().compareTo(temp2.getDesccoy());
            break;
        case COMPARE_LANGUAGE:
            result = temp1.getLanguage().compareTo(temp2.getLanguage());
            break;
        case COMPARE_DESCITEM:
            result = temp1.getDescitem().compareTo(temp2.getDescitem());
            break;
        case COMPARE_SHORT_DESC:
            result = temp1.getShortdesc().compareTo(temp2.getShortdesc());
            break;
        case COMPARE_LONG_DESC:
            result = temp1.getLongdesc().compareTo(temp2.getLongdesc());
            break;
        default:
            // The operands have already been swapped for descending order, so an override only has
            // to compare in the ascending sense.
            result = compareByCustomField(temp1, temp2);
            break;
        }
        return result;
    }

    /**
     * カスタム属性値による比較ロジック（サブクラスを要求して実現する）
     * 
     * @param sysItemcode1
     *            SysItemcode１
     * @param sysItemcode2
     *            SysItemcode２
     */
    protected int compareByCustomField(SysItemcode sysItemcode1,
            SysItemcode sysItemcode2) {
        return 0;
    }
}

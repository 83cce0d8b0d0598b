/*
 * Holds one TG024 table entry as seven properties, with position and width constants for a
 * 24-character fixed-width layout and a product-code list value read through Resource.getProperty
 * once, when the class initializes. The accessors only store and return values, and toString
 * reports them through the inherited helper.
 */
package com.jalrarix.sys.bean;

import com.jalrarix.common.Resource;

/**
 * TG024(附約的主約保單類別)
 */
public class SysTG024 extends SysItemcode {

    /** Major Class */
    public final static int POSITION_OF_MAJOR_CLASS = 1;

    /**
     * Fields run end to end from 1: major class 1–3, policy type 4–6, basic plan 7–10, product
     * code 11–12, with-S.A. flag 13, minimum premium 14–23 and business type 24.
     */
    public final static int WIDTH_OF_MAJOR_CLASS = 3;

    /** Type of Policy */
    public final static int POSITION_OF_POLICY_TYPE = 4;

    public final static int WIDTH_OF_POLICY_TYPE = 3;

    /** ALPOBPL 主約險種代號 */
    public final static int POSITION_OF_BASIC_PLAN = 7;

    public final static int WIDTH_OF_BASIC_PLAN = 4;

    /** ALPOIPC Product Code */
    public final static int POSITION_OF_PRODUCT_CODE = 11;

    public final static int WIDTH_OF_PRODUCT_CODE = 2;

    /** ALPOSAF With S.A. */
    public final static int POSITION_OF_WITH_S_A = 13;

    public final static int WIDTH_OF_WITH_S_A = 1;

    /** ALPOMPRM 最小總保費 */
    public final static int POSITION_OF_MIN_PREM = 14;

    /**
     * Ten characters wide, but the matching minPrem property is a Double, so callers convert
     * between the text field and the number.
     */
    public final static int WIDTH_OF_MIN_PREM = 10;

    /** ALPOBTYP 業務別 */
    public final static int POSITION_OF_ZBUSTYPE = 24;

    public final static int WIDTH_OF_ZBUSTYPE = 1;

    /** 個人保險 */
    public final static String INDIVIDUAL_MEDICAL = Resource
            .getProperty("POLICY_PRODUCT_CODE_LIST_INDIVIDUAL");

    /**
     * Property declaration order differs from the layout order above, and toString follows this
     * declaration order rather than the positions.
     */
    private String basicPlan = null;

    private String productCode = null;

    private String withSA = null;

    private Double minPrem = null;

    private String zBusType = null;

    private String majorClass = null;

    private String policyType = null;

    public String getBasicPlan() {
        return this.basicPlan;
    }

    public void setBasicPlan(String basicPlan) {
        this.basicPlan = basicPlan;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getWithSA() {
        return this.withSA;
    }

    public void setWithSA(String withSA) {
        this.withSA = withSA;
    }

    public Double getMinPrem() {
        return this.minPrem;
    }

    public void setMinPrem(Double minPrem) {
        this.minPrem = minPrem;
    }

    public String getZBusType() {
        return this.zBusType;
    }

    public void setZBusType(String zBusType) {
        this.zBusType = zBusType;
    }

    public String getMajorClass() {
        return this.majorClass;
    }

    public void setMajorClass(String majorClass) {
        this.majorClass = majorClass;
    }

    public String getPolicyType() {
        return this.policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    /**
     * Renders ClassName[basicPlan:...|...|policyType:...] without super.toString, so only these
     * seven properties appear; each value, including the Double minPrem, passes through the
     * inherited toString helper.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("[");
        sb.append("basicPlan:").append(this.toString(this.basicPlan))
                .append("|");
        sb.append("productCode:").append(this.toString(this.productCode))
                .append("|");
        sb.append("withSA:").append(this.toString(this.withSA)).append("|");
        sb.append("minPrem:").append(this.toString(this.minPrem)).append("|");
        sb.append("zBusType:").append(this.toString(this.zBusType)).append("|");
        sb.append("majorClass:").append(this.toString(this.majorClass))
                .append("|");
        sb.append("policyType:").append(this.toString(this.policyType));
        sb.append("]");
        return sb.toString();
    }
}

/*
 * Holds one parsed fixed-width record of the TG014 table as typed fields, with constants giving
 * each field's start position and width. The widths are fixed, and the static block derives the
 * start positions by laying the fields end to end from position 1, so the layout spans positions 1
 * to 43. A linked SysTG011 can be attached through its setter and is printed inside toString.
 * SysTG014Comparator sorts lists of these records by the descitem of each list's first element,
 * and SysTG014SequenceComparator sorts them by sequence number.
 */
package com.jalrarix.sys.bean;

public class SysTG014 extends SysItemcode {

    /**
     * Fixed table name; as a constant String it is inlined into the classes that reference it.
     */
    public static final String TABLE_NAME = "TG014";

    /**
     * Start positions are blank finals assigned only in the static block, so they are not
     * compile-time constants: they cannot be used as switch case labels, and each must be assigned
     * exactly once there.
     */
    public static final int POSITION_OF_BASIC_PLAN;
    public static final int POSITION_OF_MAX_AGE;
    public static final int POSITION_OF_MAX_PERCENT_SA;
    public static final int POSITION_OF_MAX_PERCENT_PREM;
    public static final int POSITION_OF_MIN_AGE;
    public static final int POSITION_OF_PLAN;
    public static final int POSITION_OF_SEQUENCE_NO;
    public static final int POSITION_OF_PRODUCT_CODE;
    public static final int POSITION_OF_SUM_ASSURED;
    public static final int POSITION_OF_UW_LETTER;
    public static final int POSITION_OF_TAX_COMM;
    public static final int POSITION_OF_TAX_PREM;
    public static final int POSITION_OF_TAX_SA;
    public static final int POSITION_OF_DEFAULT_COVER;
    public static final int POSITION_OF_VCATEGORY;
    public static final int POSITION_OF_VPREMCLS;
    public static final int POSITION_OF_VRSKTYPE;
    public static final int POSITION_OF_VSUBDAY;


    /**
     * Widths are compile-time constants that the static block adds up, so changing any width moves
     * the start of every field after it.
     */
    public static final int WIDTH_OF_BASIC_PLAN = 1;
    public static final int WIDTH_OF_MAX_AGE = 2;
    public static final int WIDTH_OF_MAX_PERCENT_SA = 6;
    public static final int WIDTH_OF_MAX_PERCENT_PREM = 6;
    public static final int WIDTH_OF_MIN_AGE = 2;
    public static final int WIDTH_OF_PLAN = 4;
    public static final int WIDTH_OF_SEQUENCE_NO = 4;
    public static final int WIDTH_OF_PRODUCT_CODE = 2;
    public static final int WIDTH_OF_SUM_ASSURED = 1;
    public static final int WIDTH_OF_UW_LETTER = 1;
    public static final int WIDTH_OF_TAX_COMM = 1;
    public static final int WIDTH_OF_TAX_PREM = 1;
    public static final int WIDTH_OF_TAX_SA = 1;
    public static final int WIDTH_OF_DEFAULT_COVER = 1;
    public static final int WIDTH_OF_VCATEGORY = 1;
    public static final int WIDTH_OF_VPREMCLS = 3;
    public static final int WIDTH_OF_VRSKTYPE = 3;
    public static final int WIDTH_OF_VSUBDAY = 3;


    /**
     * Instance fields start null and are filled by setters; the numeric ones use wrapper types, so
     * unboxing an unset value throws NullPointerException.
     */
    private String basicPlan = null;
    private Integer maxAge = null;
    private Double maxPercentSA = null;
    private Double maxPercentPrem = null;
    private Integer minAge = null;
    private String plan = null;
    private Integer sequenceNo = null;
    private String productCode = null;
    private String sumAssured = null;
    private String uwLetter = null;
    private String taxOnComm = null;
    private String taxOnPrem = null;
    private String taxOnSA = null;
    private String defaultCover = null;
    private String vcategory = null;
    private Integer vsubday = null;

    /**foreign reference*/
    private SysTG011 sysTG011 = null;

    static{
        // Each start is the previous start plus the previous width, so these lines must stay in
        // this order: basic plan sits at 1, and 1 + 1 puts max age at 2.
        POSITION_OF_BASIC_PLAN = 1;
        POSITION_OF_MAX_AGE = POSITION_OF_BASIC_PLAN + WIDTH_OF_BASIC_PLAN;
        // Max age at 2 with width 2 gives 4 here; adding width 6 twice then gives max percent
        // premium at 10 and min age at 16.
        POSITION_OF_MAX_PERCENT_SA = POSITION_OF_MAX_AGE + WIDTH_OF_MAX_AGE;
        POSITION_OF_MAX_PERCENT_PREM = POSITION_OF_MAX_PERCENT_SA + WIDTH_OF_MAX_PERCENT_SA;
        POSITION_OF_MIN_AGE = POSITION_OF_MAX_PERCENT_PREM + WIDTH_OF_MAX_PERCENT_PREM;
        // Min age at 16 plus width 2 gives plan at 18, then sequence number at 22 and product code
        // at 26.
        POSITION_OF_PLAN = POSITION_OF_MIN_AGE + WIDTH_OF_MIN_AGE;
        POSITION_OF_SEQUENCE_NO = POSITION_OF_PLAN + WIDTH_OF_PLAN;
        POSITION_OF_PRODUCT_CODE = POSITION_OF_SEQUENCE_NO + WIDTH_OF_SEQUENCE_NO;
        // Product code at 26 plus width 2 puts sum assured at 28, followed by one-character fields
        // at positions 29 through 34.
        POSITION_OF_SUM_ASSURED = POSITION_OF_PRODUCT_CODE + WIDTH_OF_PRODUCT_CODE;
        POSITION_OF_UW_LETTER = POSITION_OF_SUM_ASSURED + WIDTH_OF_SUM_ASSURED;
        POSITION_OF_TAX_COMM = POSITION_OF_UW_LETTER + WIDTH_OF_UW_LETTER;
        POSITION_OF_TAX_PREM = POSITION_OF_TAX_COMM + WIDTH_OF_TAX_COMM;
        POSITION_OF_TAX_SA = POSITION_OF_TAX_PREM + WIDTH_OF_TAX_PREM;
        POSITION_OF_DEFAULT_COVER = POSITION_OF_TAX_SA + WIDTH_OF_TAX_SA;
        POSITION_OF_VCATEGORY = POSITION_OF_DEFAULT_COVER + WIDTH_OF_DEFAULT_COVER;
        // Three-character fields follow from 35: 35 + 3 gives 38, and 38 + 3 puts the last field
        // at 41, so it ends at position 43.
        POSITION_OF_VPREMCLS = POSITION_OF_VCATEGORY + WIDTH_OF_VCATEGORY;
        POSITION_OF_VRSKTYPE = POSITION_OF_VPREMCLS + WIDTH_OF_VPREMCLS;
        POSITION_OF_VSUBDAY = POSITION_OF_VRSKTYPE + WIDTH_OF_VRSKTYPE;
    }

    /**
     * constructor
     */
    public SysTG014() {
        // Runs the SysItemcode constructor; the static layout block has already run when the class
        // was first loaded.
        super();
    }

    /**
     * @return Returns the basicPlan.
     */
    public String getBasicPlan() {
        return basicPlan;
    }
    /**
     * @param basicPlan The basicPlan to set.
     */
    public void setBasicPlan(String basicPlan) {
        this.basicPlan = basicPlan;
    }
    /**
     * @return Returns the defaultCover.
     */
    public String getDefaultCover() {
        return defaultCover;
    }
    /**
     * @param defaultCover The defaultCover to set.
     */
    public void setDefaultCover(String defaultCover) {
        this.defaultCover = defaultCover;
    }
    /**
     * @return Returns the maxAge.
     */
    public Integer getMaxAge() {
        return maxAge;
    }
    /**
     * @param maxAge The maxAge to set.
     */
    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }
    /**
     * @return Returns the minAge.
     */
    public Integer getMinAge() {
        return minAge;
    }
    /**
     * @param minAge The minAge to set.
     */
    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }
    /**
     * @return Returns the productCode.
     */
    public String getProductCode() {
        return productCode;
    }
    /**
     * @param productCode The productCode to set.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    /**
     * @return Returns the sequenceNo.
     */
    public Integer getSequenceNo() {
        // Sort key for SysTG014SequenceComparator, which calls compareTo on it directly, so a null
        // sequence number on either object makes that sort throw NullPointerException.
        return sequenceNo;
    }
    /**
     * @param sequenceNo The sequenceNo to set.
     */
    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }
    /**
     * @return Returns the sumAssured.
     */
    public String getSumAssured() {
        return sumAssured;
    }
    /**
     * @param sumAssured The sumAssured to set.
     */
    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }
    /**
     * @return Returns the sysTG011.
     */
    public SysTG011 getSysTG011() {
        return sysTG011;
    }
    /**
     * @param sysTG011 The sysTG011 to set.
     */
    public void setSysTG011(SysTG011 sysTG011) {
        // Stores the given reference as is, so later changes to that SysTG011 show up here and in
        // toString.
        this.sysTG011 = sysTG011;
    }
    /**
     * @return Returns the taxOnComm.
     */
    public String getTaxOnComm() {
        return taxOnComm;
    }
    /**
     * @param taxOnComm The taxOnComm to set.
     */
    public void setTaxOnComm(String taxOnComm) {
        this.taxOnComm = taxOnComm;
    }
    /**
     * @return Returns the taxOnPrem.
     */
    public String getTaxOnPrem() {
        return taxOnPrem;
    }
    /**
     * @param taxOnPrem The taxOnPrem to set.
     */
    public void setTaxOnPrem(String taxOnPrem) {
        this.taxOnPrem = taxOnPrem;
    }
    /**
     * @return Returns the taxOnSA.
     */
    public String getTaxOnSA() {
        return taxOnSA;
    }
    /**
     * @param taxOnSA The taxOnSA to set.
     */
    public void setTaxOnSA(String taxOnSA) {
        this.taxOnSA = taxOnSA;
    }
    /**
     * @return Returns the uwLetter.
     */
    public String getUwLetter() {
        return uwLetter;
    }
    /**
     * @param uwLetter The uwLetter to set.
     */
    public void setUwLetter(String uwLetter) {
        this.uwLetter = uwLetter;
    }
    /**
     * @return Returns the vcategory.
     */
    public String getVcategory() {
        return vcategory;
    }
    /**
     * @param vcategory The vcategory to set.
     */
    public void setVcategory(String vcategory) {
        this.vcategory = vcategory;
    }
    /**
     * @return Returns the vsubday.
     */
    public Integer getVsubday() {
        return vsubday;
    }
    /**
     * @param vsubday The vsubday to set.
     */
    public void setVsubday(Integer vsubday) {
        this.vsubday = vsubday;
    }

    /**
     * @return Returns the maxPercentSA.
     */
    public Double getMaxPercentSA() {
        return maxPercentSA;
    }
    /**
     * @param maxPercentSA The maxPercentSA to set.
     */
    public void setMaxPercentSA(Double maxPercentSA) {
        this.maxPercentSA = maxPercentSA;
    }
    /**
     * @return Returns the maxPercentPrem.
     */
    public Double getMaxPercentPrem() {
        return maxPercentPrem;
    }
    /**
     * @param maxPercentPrem The maxPercentPrem to set.
     */
    public void setMaxPercentPrem(Double maxPercentPrem) {
        this.maxPercentPrem = maxPercentPrem;
    }

    /**
     * @return Returns the plan.
     */
    public String getPlan() {
        return plan;
    }
    /**
     * @param plan The plan to set.
     */
    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * Builds a pipe-separated dump: the parent's toString text first, then each field as
     * name:value in declaration order, then the linked SysTG011.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("[");

        buffer.append(super.toString());
        // StringBuffer.append(Object) writes the text null for unset fields and calls toString on
        // the wrapper values otherwise.
        buffer.append("|basicPlan:").append(this.basicPlan);
        buffer.append("|maxAge:").append(this.maxAge);
        buffer.append("|maxPercentSA:").append(this.maxPercentSA);
        buffer.append("|maxPercentPrem:").append(this.maxPercentPrem);
        buffer.append("|minAge:").append(this.minAge);
        buffer.append("|plan:").append(this.plan);
        buffer.append("|sequenceNo:").append(this.sequenceNo);
        buffer.append("|productCode:").append(this.productCode);
        buffer.append("|sumAssured:").append(this.sumAssured);
        buffer.append("|uwLetter:").append(this.uwLetter);
        buffer.append("|taxOnComm:").append(this.taxOnComm);
        buffer.append("|taxOnPrem:").append(this.taxOnPrem);
        buffer.append("|taxOnSA:").append(this.taxOnSA);
        buffer.append("|defaultCover:").append(this.defaultCover);
        buffer.append("|vcategory:").append(this.vcategory);
        buffer.append("|vsubday:").append(this.vsubday);
        // A linked SysTG011 adds its own bracketed toString output, which includes its parent's
        // text; without one, the text null is appended.
        if(this.sysTG011 != null){
            buffer.append("|sysTG011:").append(this.sysTG011.toString());
        }
        else{
            buffer.append("|sysTG011:").append(this.sysTG011);
        }

        // Closes the bracket opened when the buffer was created, so the whole output sits inside [
        // ].
        buffer.append("]");
        return buffer.toString();
    }
}

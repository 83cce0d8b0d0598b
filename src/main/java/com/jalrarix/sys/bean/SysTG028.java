/*
 * Holds one TG028 limits entry of fifteen properties, the position and width constants for an
 * 88-character fixed-width layout, and code constants for its two method fields. Thirteen
 * properties are Strings and the last two are Doubles; the accessors just store and return them.
 * toString nests the superclass's representation before these values.
 */
package com.jalrarix.sys.bean;

/**
 * 
 * TG028 ISS RRI Limits table(再保條約設定)
 * 
 */
public class SysTG028 extends SysItemcode {

    /**
     * Fields run end to end from 1, each position being the previous one plus its width: GLCOMMTH
     * 1, GLCURR 2–4, GLMAXRISA 5–16, GLMINRISA 17–28, GLPLAN 29–32, GLREINSUR 33–38, GLRICEDMTH
     * 39–40, GLRIPC 41–46, GLRIPSEQ 47–52.
     */
    public final static int POSITION_OF_GLCOMMTH = 1;

    public final static int WIDTH_OF_GLCOMMTH = 1;

    public final static int POSITION_OF_GLCURR = 2;

    public final static int WIDTH_OF_GLCURR = 3;

    public final static int POSITION_OF_GLMAXRISA = 5;

    /**
     * GLMAXRISA and GLMINRISA take 12 characters each yet are kept as Strings, so any numeric
     * limit check must convert them first.
     */
    public final static int WIDTH_OF_GLMAXRISA = 12;

    public final static int POSITION_OF_GLMINRISA = 17;

    public final static int WIDTH_OF_GLMINRISA = 12;

    public final static int POSITION_OF_GLPLAN = 29;

    public final static int WIDTH_OF_GLPLAN = 4;

    public final static int POSITION_OF_GLREINSUR = 33;

    public final static int WIDTH_OF_GLREINSUR = 6;

    public final static int POSITION_OF_GLRICEDMTH = 39;

    /**
     * Two characters wide, so GLRICEDMTH can hold GLRICEDMTH_METHOD_TEN, the only two-character
     * method code.
     */
    public final static int WIDTH_OF_GLRICEDMTH = 2;

    public final static int POSITION_OF_GLRIPC = 41;

    public final static int WIDTH_OF_GLRIPC = 6;

    public final static int POSITION_OF_GLRIPSEQ = 47;

    public final static int WIDTH_OF_GLRIPSEQ = 6;

    /**
     * Continuing: GLRIRETEN 53–62, GLRITYPE 63–66, GLXRITYPE 67–70, GLZREINS 71–76, GLZRIPC 77–82
     * and GLZRIPCC 83–88, so the record ends at 83 + 6 - 1 = 88.
     */
    public final static int POSITION_OF_GLRIRETEN = 53;

    public final static int WIDTH_OF_GLRIRETEN = 10;

    public final static int POSITION_OF_GLRITYPE = 63;

    public final static int WIDTH_OF_GLRITYPE = 4;

    public final static int POSITION_OF_GLXRITYPE = 67;

    public final static int WIDTH_OF_GLXRITYPE = 4;

    public final static int POSITION_OF_GLZREINS = 71;

    public final static int WIDTH_OF_GLZREINS = 6;

    public final static int POSITION_OF_GLZRIPC = 77;

    public final static int WIDTH_OF_GLZRIPC = 6;

    public final static int POSITION_OF_GLZRIPCC = 83;

    public final static int WIDTH_OF_GLZRIPCC = 6;

    /**
     * Property order matches the layout order, from glcommth at position 1 to glzripcc at 83.
     */
    private String glcommth = null;

    private String glcurr = null;

    private String glmaxrisa = null;

    private String glminrisa = null;

    private String glplan = null;

    private String glreinsur = null;

    private String glricedmth = null;

    private String glripc = null;

    private String glripseq = null;

    private String glrireten = null;

    private String glritype = null;

    private String glxritype = null;

    private String glzreins = null;

    /**
     * glzripc and glzripcc are the only numeric properties: their six-character fields are held as
     * Doubles, which start as null.
     */
    private Double glzripc = null;

    private Double glzripcc = null;

    /**
     * Method codes for glricedmth run from 1 to 10 as Strings, so checks against getGlricedmth
     * compare with equals; 10 is two characters while the others are one.
     */
    public static final String GLRICEDMTH_METHOD_ONE = "1";

    public static final String GLRICEDMTH_METHOD_TWO = "2";

    public static final String GLRICEDMTH_METHOD_THREE = "3";

    public static final String GLRICEDMTH_METHOD_FOUR = "4";

    public static final String GLRICEDMTH_METHOD_FIVE = "5";

    public static final String GLRICEDMTH_METHOD_SIX = "6";

    public static final String GLRICEDMTH_METHOD_SEVEN = "7";

    public static final String GLRICEDMTH_METHOD_EIGHT = "8";

    public static final String GLRICEDMTH_METHOD_NINE = "9";

    public static final String GLRICEDMTH_METHOD_TEN = "10";

    /**
     * Method codes for glcommth run from 1 to 9, one for each single character the one-wide
     * GLCOMMTH field can hold.
     */
    public static final String GLCOMMTH_METHOD_ONE = "1";

    public static final String GLCOMMTH_METHOD_TWO = "2";

    public static final String GLCOMMTH_METHOD_THREE = "3";

    public static final String GLCOMMTH_METHOD_FOUR = "4";

    public static final String GLCOMMTH_METHOD_FIVE = "5";

    public static final String GLCOMMTH_METHOD_SIX = "6";

    public static final String GLCOMMTH_METHOD_SEVEN = "7";

    public static final String GLCOMMTH_METHOD_EIGHT = "8";

    public static final String GLCOMMTH_METHOD_NINE = "9";

    public Double getGlzripcc() {
        return glzripcc;
    }

    public void setGlzripcc(Double glzripcc) {
        this.glzripcc = glzripcc;
    }

    public String getGlcommth() {
        return this.glcommth;
    }

    public void setGlcommth(String glcommth) {
        this.glcommth = glcommth;
    }

    public String getGlcurr() {
        return this.glcurr;
    }

    public void setGlcurr(String glcurr) {
        this.glcurr = glcurr;
    }

    public String getGlmaxrisa() {
        return this.glmaxrisa;
    }

    public void setGlmaxrisa(String glmaxrisa) {
        this.glmaxrisa = glmaxrisa;
    }

    public String getGlminrisa() {
        return this.glminrisa;
    }

    public void setGlminrisa(String glminrisa) {
        this.glminrisa = glminrisa;
    }

    public String getGlplan() {
        return this.glplan;
    }

    public void setGlplan(String glplan) {
        this.glplan = glplan;
    }

    public String getGlreinsur() {
        return this.glreinsur;
    }

    public void setGlreinsur(String glreinsur) {
        this.glreinsur = glreinsur;
    }

    public String getGlricedmth() {
        return this.glricedmth;
    }

    public void setGlricedmth(String glricedmth) {
        this.glricedmth = glricedmth;
    }

    public String getGlripc() {
        return this.glripc;
    }

    public void setGlripc(String glripc) {
        this.glripc = glripc;
    }

    public String getGlripseq() {
        return this.glripseq;
    }

    public void setGlripseq(String glripseq) {
        this.glripseq = glripseq;
    }

    public String getGlrireten() {
        return this.glrireten;
    }

    public void setGlrireten(String glrireten) {
        this.glrireten = glrireten;
    }

    public String getGlritype() {
        return this.glritype;
    }

    public void setGlritype(String glritype) {
        this.glritype = glritype;
    }

    public String getGlxritype() {
        return this.glxritype;
    }

    public void setGlxritype(String glxritype) {
        this.glxritype = glxritype;
    }

    public String getGlzreins() {
        return this.glzreins;
    }

    public void setGlzreins(String glzreins) {
        this.glzreins = glzreins;
    }

    public Double getGlzripc() {
        return this.glzripc;
    }

    public void setGlzripc(Double glzripc) {
        this.glzripc = glzripc;
    }

    /**
     * Produces ClassName[SuperClass:<super.toString()>{ThisClass:name:value|...}], running all
     * fifteen values through the inherited toString helper in declaration order.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(getClass().getName());
        sb.append("[");
        sb.append("SuperClass:").append(super.toString());
        sb.append("{ThisClass:");
        sb.append("glcommth:").append(toString(glcommth)).append("|");
        sb.append("glcurr:").append(toString(glcurr)).append("|");
        sb.append("glmaxrisa:").append(toString(glmaxrisa)).append("|");
        sb.append("glminrisa:").append(toString(glminrisa)).append("|");
        sb.append("glplan:").append(toString(glplan)).append("|");
        sb.append("glreinsur:").append(toString(glreinsur)).append("|");
        sb.append("glricedmth:").append(toString(glricedmth)).append("|");
        sb.append("glripc:").append(toString(glripc)).append("|");
        sb.append("glripseq:").append(toString(glripseq)).append("|");
        sb.append("glrireten:").append(toString(glrireten)).append("|");
        sb.append("glritype:").append(toString(glritype)).append("|");
        sb.append("glxritype:").append(toString(glxritype)).append("|");
        sb.append("glzreins:").append(toString(glzreins)).append("|");
        sb.append("glzripc:").append(toString(glzripc)).append("|");
        // glzripcc is followed by a pipe too, so the text ends ...|glzripcc:<value>|}] and
        // splitting it on pipes yields an empty last piece before the brace.
        sb.append("glzripcc:").append(toString(glzripcc)).append("|");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}

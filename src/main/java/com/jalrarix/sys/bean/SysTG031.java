/*
 * Holds one TG031 entry, a duration code and two mode factors, with position and width constants
 * for an 18-character layout.
 */
package com.jalrarix.sys.bean;

/**
 * TG031 - Premium Paying Method Factor(保費險別係數)
 */
public class SysTG031 extends SysItemcode {

    /**
     * Duration occupies 1–2, the premium mode factor 3–10 and the RI mode factor 11–18, each
     * position being the previous one plus its width, e.g. 3 + 8 = 11.
     */
    public final static int POSITION_OF_DURATION = 1;

    public final static int WIDTH_OF_DURATION = 2;

    public final static int POSITION_OF_PREMIUM_MODE_FACTOR = 3;

    public final static int WIDTH_OF_PREMIUM_MODE_FACTOR = 8;

    public final static int POSITION_OF_RI_MODE_FACTOR = 11;

    public final static int WIDTH_OF_RI_MODE_FACTOR = 8;

    /** 繳費年限 */
    private String duration = null;

    /**
     * Both factors are Doubles taken from eight-character fields, while the two-character duration
     * stays a String.
     */
    private Double premiumModeFactor = null;

    private Double riModeFactor = null;

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Double getPremiumModeFactor() {
        return this.premiumModeFactor;
    }

    public void setPremiumModeFactor(Double premiumModeFactor) {
        this.premiumModeFactor = premiumModeFactor;
    }

    public Double getRiModeFactor() {
        return this.riModeFactor;
    }

    public void setRiModeFactor(Double riModeFactor) {
        this.riModeFactor = riModeFactor;
    }

    /**
     * Renders ClassName[duration:...|premiumModeFactor:...|riModeFactor:...] through the inherited
     * helper, without calling super.toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("[");
        sb.append("duration:").append(this.toString(this.duration)).append("|");
        sb.append("premiumModeFactor:").append(
                this.toString(this.premiumModeFactor)).append("|");
        sb.append("riModeFactor:").append(this.toString(this.riModeFactor));
        sb.append("]");
        return sb.toString();
    }

}

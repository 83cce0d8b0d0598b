/*
 * Holds one TG100 item's benefit codes, limit, limit type, maximum amount, amount type and plan,
 * with each field's position and width in its general area. Benefit codes are a list, the limit an
 * Integer and the maximum amount a Double; the rest are strings. Getters and setters only store
 * and return values, and toString prints each field in declaration order after the class name.
 */
package com.jalrarix.sys.bean;

import java.util.ArrayList;
import java.util.List;

/** 
 * <p>Title: Bonus Calculation Parameter</p>
 */

public class SysTG100 extends SysItemcode {
    // Field Position and width in General Area
    public static final int POSITION_OF_BENEFIT_CODE = 1;
    public static final int WIDTH_OF_BENEFIT_CODE = 5;
    /**
     * Benefit codes start at 1 and gllimit at 251, leaving 250 characters, room for 50 codes of
     * width 5.
     */
    public static final int POSITION_OF_GLLIMIT = 251;
    public static final int WIDTH_OF_GLLIMIT = 5;
    /**
     * From here the fields run end to end: 251 + 5 = 256, 256 + 1 = 257, 257 + 12 = 269, 269 + 1 =
     * 270, and glplan ends at 273.
     */
    public static final int POSITION_OF_GLLIMTYPE = 256;
    public static final int WIDTH_OF_GLLIMTYPE = 1;
    public static final int POSITION_OF_GLMAXAMT = 257;
    public static final int WIDTH_OF_GLMAXAMT = 12;
    public static final int POSITION_OF_GLMAXATYPE = 269;
    public static final int WIDTH_OF_GLMAXATYPE = 1;
    public static final int POSITION_OF_GLPLAN = 270;
    public static final int WIDTH_OF_GLPLAN = 4;

    /**
     * Starts as an empty list, so getBenefitCode returns a list, not null, until a caller passes
     * null to setBenefitCode; the setter keeps the caller's list itself.
     */
    private List benefitCode = new ArrayList();
    private Integer gllimit = null;
    private String gllimtype = null;
    private Double glmaxamt = null;
    private String glmaxatype = null;
    private String glplan = null;


    /**
     * Get benefitCode
     */
    public List getBenefitCode(){
        return benefitCode;
        }

    /**
     * Set benefitCode
     */
    public void setBenefitCode(List benefitCode){
        this.benefitCode = benefitCode;
        }

    /**
     * Get gllimit
     */
    public Integer getGllimit(){
        return gllimit;
        }

    /**
     * Set gllimit
     */
    public void setGllimit(Integer gllimit){
        this.gllimit = gllimit;
        }

    /**
     * Get gllimtype
     */
    public String getGllimtype(){
        return gllimtype;
        }

    /**
     * Set gllimtype
     */
    public void setGllimtype(String gllimtype){
        this.gllimtype = gllimtype;
        }

    /**
     * Get glmaxamt
     */
    public Double getGlmaxamt(){
        return glmaxamt;
        }

    /**
     * Set glmaxamt
     */
    public void setGlmaxamt(Double glmaxamt){
        this.glmaxamt = glmaxamt;
        }

    /**
     * Get glmaxatype
     */
    public String getGlmaxatype(){
        return glmaxatype;
        }

    /**
     * Set glmaxatype
     */
    public void setGlmaxatype(String glmaxatype){
        this.glmaxatype = glmaxatype;
        }

    /**
     * Get glplan
     */
    public String getGlplan(){
        return glplan;
        }

    /**
     * Set glplan
     */
    public void setGlplan(String glplan){
        this.glplan = glplan;
        }

    /**
     * Debug
     */
    public String toString() {
        return new StringBuffer( getClass().getName()).append(
            "[benefitCode:").append( toString( this.benefitCode)).append(
            "|gllimit:").append( toString( this.gllimit)).append(
            "|gllimtype:").append( toString( this.gllimtype)).append(
            "|glmaxamt:").append( toString( this.glmaxamt)).append(
            "|glmaxatype:").append( toString( this.glmaxatype)).append(
            "|glplan:").append( toString( this.glplan)).append(
            "]").toString();
    }
}

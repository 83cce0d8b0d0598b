package com.jalrarix.sys.bean;

import com.jalrarix.common.ApplicationException;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * CP Parameters - General (TG034)
 *
 * Relation to Original Application
 * QMAGEP, QPLANP, QCPAGEP, QMINAGEP, QMINTYPP, PLAN
 *
 * Relation to Physical File
 * CHEAD
 */
public class SysTG034 extends SysItemcode {
    /**
     * Values for the min age type, the fourth element of each plan's age array.
     */
    public static final String MINTYP_DAY = "D";
    public static final String MINTYP_YEAR = "Y";

    /**
     * Each block is CAPACITY entries wide and the next block starts where the previous one ends: 1
     * + 30 × 2 = 61 for max ages, 61 + 60 = 121 for min ages, 121 + 60 = 181 for min types, and
     * 181 + 30 × 1 = 211 for plans.
     */
    public static final int POSITION_OF_CP_AGE = 1;
    public static final int WIDTH_OF_CP_AGE = 2;
    public static final int POSITION_OF_MAX_AGE = 61;
    public static final int WIDTH_OF_MAX_AGE = 2;
    public static final int POSITION_OF_MIN_AGE = 121;
    public static final int WIDTH_OF_MIN_AGE = 2;
    public static final int POSITION_OF_MIN_TYP = 181;
    public static final int WIDTH_OF_MIN_TYP = 1;
    public static final int POSITION_OF_GLPLAN = 211;
    public static final int WIDTH_OF_GLPLAN = 4;
    /**
     * Plans take 30 × 4 = 120 characters (211 to 330), so prefixes start at 331. Twenty
     * 2-character prefixes end at 370, which puts gltctmax at 371.
     */
    public static final int POSITION_OF_GLSEQPFX = 331;
    public static final int WIDTH_OF_GLSEQPFX = 2;
    public static final int POSITION_OF_GLTCTMAX = 371;
    public static final int WIDTH_OF_GLTCTMAX = 2;

    /**
     * Number of entries each repeating block holds. The prefix block holds 20, the others 30.
     */
    public static final int CAPACITY_PLAN_WITH_AGES = 30;
    public static final int CAPACITY_GLCPAGE = 30;
    public static final int CAPACITY_GLMAXAGE = 30;
    public static final int CAPACITY_GLMINAGE = 30;
    public static final int CAPACITY_GLMINTYP = 30;
    public static final int CAPACITY_GLPLAN = 30;
    public static final int CAPACITY_GLSEQPFX = 20;

    //[{glplan, [gpmmage,gplmage,gpcpage,gpmintyp]}] (glplan:E000,gpmmage:45,gplmage:65,gpcpage:65,gpmintyp:Y)
    private Hashtable planWithAges = new Hashtable();

    //groups the certificate in which the prefix shall be matched
    private String[] glseqpfx = null;
    private String gltctmax = null;

    public Hashtable getPlanWithAges() {
        return planWithAges;
    }

    /**
     * Keeps the caller's table itself, so later changes to either side are shared.
     */
    public void setPlanWithAges(Hashtable planWithAges) {
        this.planWithAges = planWithAges;
    }

    /**
     * Get age array by the glplan
     *
     * @param glplan plan
     * @return age array, age array consist of min age, max age, cp age, min
     *         age type
     */
    public String[] getAgesByPlan(String glplan) {
        // Returns null for an unknown plan, whereas the single-age getters below throw. Element
        // order is min age, max age, cp age, min type.
        return (String[]) planWithAges.get(glplan);
    }

    /**
     * ages needs at least four elements in the order used by the getters. An existing entry for
     * the same plan is replaced. Hashtable rejects a null key or value with NullPointerException.
     */
    public void setPlan(String glplan, String[] ages) {
        planWithAges.put(glplan, ages);
    }

    /**
     * Get Min age by the glplan
     *
     * @param glplan
     * @throws ApplicationException when argument glplan has not found
     * @return min age
     */
    public String getMinAge(String glplan) throws ApplicationException {
        // An unknown plan raises item.TG034.E00001 with the plan as its argument. The three
        // getters below follow the same rule.
        String[] ages = (String[]) planWithAges.get(glplan);
        if (ages == null) {
            throw new ApplicationException("item.TG034.E00001", glplan);
        }
        return ages[0];
    }


    /**
     * Get Max age by the glplan
     *
     * @param glplan
     * @throws ApplicationException when can not find parameter glplan argument
     * @return max age
     */
    public String getMaxAge(String glplan) throws ApplicationException {
        String[] ages = (String[]) planWithAges.get(glplan);
        if (ages == null) {
            throw new ApplicationException("item.TG034.E00001", glplan);
        }
        return ages[1];
    }

    /**
     * Get cp age by the glplan
     *
     * @param glplan
     * @throws ApplicationException when can not find parameter glplan argument
     * @return cp age
     */
    public String getCpAge(String glplan) throws ApplicationException {
        String[] ages = (String[]) planWithAges.get(glplan);
        if (ages == null) {
            throw new ApplicationException("item.TG034.E00001", glplan);
        }
        return ages[2];
    }

    /**
     * Get min age type by the glplan
     *
     * @param glplan
     * @throws ApplicationException when can not find parameter glplan argument
     * @return min age type
     */
    public String getMinTyp(String glplan) throws ApplicationException {
        String[] ages = (String[]) planWithAges.get(glplan);
        if (ages == null) {
            throw new ApplicationException("item.TG034.E00001", glplan);
        }
        return ages[3];
    }

    public String[] getGlseqpfx() {
        return glseqpfx;
    }

    public void setGlseqpfx(String[] glseqpfx) {
        this.glseqpfx = glseqpfx;
    }

    public String getGltctmax() {
        return gltctmax;
    }

    public void setGltctmax(String gltctmax) {
        this.gltctmax = gltctmax;
    }

    public String toString() {
        String s = "";
        StringBuffer sb = new StringBuffer(getClass().getName());

        sb.append("[Array of planWithAges:");

        // Hashtable gives its keys in no fixed order, so the order of plans in the output can
        // vary.
        for(Enumeration e = planWithAges.keys() ; e.hasMoreElements() ;) {
            s = e.nextElement().toString();
            String[] sa = (String[]) planWithAges.get(s);
            sb.append("[plan=").append(s);
            sb.append(",minAge=").append(sa[0]);
            sb.append(",maxAge=").append(sa[1]);
            sb.append(",cpAge=").append(sa[2]);
            sb.append(",minTyp=").append(sa[3]);
            sb.append("],");
        }
        sb.append("glseqpfx=");
		for (int i = 0; glseqpfx != null && i < glseqpfx.length; i++) {
			sb.append(glseqpfx[i]);
			if (i != glseqpfx.length - 1) {
				sb.append(",");
			}
		}
        sb.append("gltctmax=").append(gltctmax);
        sb.append(",longdesc=").append(super.getLongdesc());
        sb.append("]");
        return sb.toString();
    }

    /**
     * Check whether certificate change have same prefix
     * @param certPrfx
     * @return true if prefix change is in the same group
     * 		   false if prefix change is in different group
     */
    public boolean isCertPrefixMatchThisGroup(String certPrfx){

    	// Exact, case-sensitive match against each prefix. Both glseqpfx and certPrfx must be
    	// non-null, and an empty array always gives false.
    	for (int i = 0; i < glseqpfx.length; i++) {
            //match specific prefix
            if (certPrfx.equals(glseqpfx[i])){
            	return true;
            }
        }
        return false;
    }
}

package com.jalrarix.claims.util;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.core.AutoAssignSmmManager;
import com.jalrarix.common.Resource;
import com.jalrarix.common.util.TextUtil;

/**
 * Helpers on the claims mode of a claim. The claims mode is the list of the plan codes a claim
 * screen works on; an empty claims mode stands for every benefit. The plan codes come from the
 * CLAIM_PLAN_CODE_* properties.
 */
public class ClaimsUtil {

    /**
     * Plan codes of out-patient and dental claims.
     */
    public static final String CLAIM_PLAN_CODE_OP = Kclmpf.GLPLAN_OUT_PATIENT;
    public static final String CLAIM_PLAN_CODE_DEN = TextUtil.safeParseString(Resource.getProperty("CLAIM_PLAN_CODE_DEN"), "");

    /**
     * Plan codes of hospital, maternity and supplementary major medical claims.
     */
    public static final String CLAIM_PLAN_CODE_HOSP = AutoAssignSmmManager.CLAIM_PLAN_CODE_HOSP;
    public static final String CLAIM_PLAN_CODE_MAT = TextUtil.safeParseString(Resource.getProperty("CLAIM_PLAN_CODE_MAT"), "");
    public static final String CLAIM_PLAN_CODE_SMM = AutoAssignSmmManager.CLAIM_PLAN_CODE_SMM;

    /**
     * Plan codes of life claims and of the other claims; any other plan is personal accident.
     */
    public static final String CLAIM_PLAN_CODE_LIFE = TextUtil.safeParseString(Resource.getProperty("CLAIM_PLAN_CODE_LIFE"), "");
    public static final String CLAIM_PLAN_CODE_OT = TextUtil.safeParseString(Resource.getProperty("CLAIM_PLAN_CODE_OT"), "");

    /**
     * Independent claim option taken when a claim header has none: several claims are allowed.
     */
    public static final String INDEPENDENT_CLAIM_OPTIONS_VALUE_DEFAULT = Kclmpf.INDEPENDENT_CLAIM_MULTI_CLAIMS_ALLOWED;

    /**
     * Returns the plan codes of a claims mode, or an empty array for an empty claims mode.
     */
    public static String[] getPlanCodes(String clmode) {
        if (TextUtil.isEmpty(clmode)) {
            return new String[0];
        }
        return TextUtil.splitString(clmode.trim());
    }

    /**
     * True when the claims mode covers every benefit, that is when it names no plan.
     */
    public static boolean isBenefitAll(String clmode) {
        return getPlanCodes(clmode).length == 0;
    }

    /**
     * True when the claims mode holds the out-patient or the dental plan.
     */
    public static boolean isBenefitOpOrDen(String clmode) {
        return hasPlan(clmode, CLAIM_PLAN_CODE_OP) || hasPlan(clmode, CLAIM_PLAN_CODE_DEN);
    }

    /**
     * True when the claims mode holds the hospital, maternity or supplementary major medical plan.
     */
    public static boolean isBenefitHospOrMatOrSmm(String clmode) {
        return hasPlan(clmode, CLAIM_PLAN_CODE_HOSP) || hasPlan(clmode, CLAIM_PLAN_CODE_MAT)
                || hasPlan(clmode, CLAIM_PLAN_CODE_SMM);
    }

    /**
     * True when the claims mode holds the life plan.
     */
    public static boolean isBenefitLife(String clmode) {
        return hasPlan(clmode, CLAIM_PLAN_CODE_LIFE);
    }

    /**
     * True when the claims mode holds the plan of the other claims.
     */
    public static boolean isBenefitOther(String clmode) {
        return hasPlan(clmode, CLAIM_PLAN_CODE_OT);
    }

    private static boolean hasPlan(String clmode, String planCode) {
        if (TextUtil.isEmpty(planCode)) {
            return false;
        }
        String[] planCodes = getPlanCodes(clmode);
        for (int i = 0; i < planCodes.length; i++) {
            if (planCode.trim().equals(planCodes[i].trim())) {
                return true;
            }
        }
        return false;
    }
}

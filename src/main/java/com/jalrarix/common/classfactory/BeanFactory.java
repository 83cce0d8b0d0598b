/*
 * Creates claims and general beans as their Thai subclasses, returning a fresh instance typed as
 * the base bean. These are static methods, so each one whose signature matches a CommonBeanFactory
 * method hides it rather than overriding it. The call binds to the class named at the call site:
 * BeanFactory.newKcldpf() yields a ThaiKcldpf, while CommonBeanFactory.newKcldpf() yields a plain
 * Kcldpf. Inherited methods not redeclared here, such as newMTPolicy, still return base types.
 */
package com.jalrarix.common.classfactory;

import com.jalrarix.claims.bean.ClaimsAdvanceSearchBean;
import com.jalrarix.claims.bean.Claimspayment;
import com.jalrarix.claims.bean.ClaimspaymentCriteria;
import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.MTClaims;
import com.jalrarix.claims.bean.ThaiClaimsAdvanceSearchBean;
import com.jalrarix.claims.bean.ThaiClaimspayment;
import com.jalrarix.claims.bean.ThaiClaimspaymentCriteria;
import com.jalrarix.claims.bean.ThaiKcldpf;
import com.jalrarix.claims.bean.ThaiMTClaims;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.general.bean.ThaiKgnppf;

public class BeanFactory extends com.jalrarix.common.classfactory.CommonBeanFactory{

	/**
     * @return new ThaiClaimsAdvanceSearchBean
     */
    public static ClaimsAdvanceSearchBean newClaimsAdvanceSearchBean()
            throws ApplicationException
    {
        return new ThaiClaimsAdvanceSearchBean();
    }
    
    /**
     * CommonBeanFactory has no method of this name, so this is the only factory path here for
     * Kgnppf; the same holds for newClaimspaymentCriteria.
     */
    public static Kgnppf newKgnppf() throws ApplicationException {
    	return new ThaiKgnppf();
    }
    
    public static Kcldpf newKcldpf()
    {
        return new ThaiKcldpf();
    }
    
    public static ClaimspaymentCriteria newClaimspaymentCriteria()
            throws ApplicationException
    {
        return new ThaiClaimspaymentCriteria();
    }

    public static Claimspayment newClaimspayment()
            throws ApplicationException
    {
        return new ThaiClaimspayment();
    }
    
    public static MTClaims newMTClaims()
    {
        return new ThaiMTClaims();
    }
    
}

/*
 * Supplies fresh instances of base claim and policy beans through static methods; each calls the
 * no-argument constructor, so callers never share an instance. BeanFactory extends this class and
 * hides several of these methods with same-signature versions that return Thai subclasses. The two
 * it does not redeclare, newMTClaimsSettlementNotice and newMTPolicy, still return these base
 * types when reached through BeanFactory.
 */
package com.jalrarix.common.classfactory;

import com.jalrarix.claims.bean.ClaimsAdvanceSearchBean;
import com.jalrarix.claims.bean.Claimspayment;
import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.MTClaims;
import com.jalrarix.claims.bean.MTClaimsSettlementNotice;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.policy.bean.MTPolicy;

public class CommonBeanFactory {
	/**
	 * The constructor is empty; every factory method is static, so none needs an instance.
	 */
	public CommonBeanFactory()
    {
    }

    /**
     * @throws ApplicationException
     * @return new MTClaimsSettlementNotice
     */
    public static MTClaimsSettlementNotice newMTClaimsSettlementNotice()
        throws ApplicationException
    {
        return new MTClaimsSettlementNotice();
    }   

    /**
     * @throws ApplicationException
     * @return new Claimspayment
     */
    public static Claimspayment newClaimspayment()
        throws ApplicationException
    {
        return new Claimspayment();
    }
    
    
    public static MTPolicy newMTPolicy()
        throws ApplicationException
    {
        return new MTPolicy();
    }
    public static Kcldpf newKcldpf()
    {
        return new Kcldpf();
    }
    
    public static ClaimsAdvanceSearchBean newClaimsAdvanceSearchBean()
        throws ApplicationException
    {
        return new ClaimsAdvanceSearchBean();
    }
    
    public static MTClaims newMTClaims()
    {
        return new MTClaims();
    }
}

/*
 * Works on the claims-receipt maintenance form: it refreshes the receipt header total, loads the
 * claim linked to the current detail line, and checks a detail amount against that claim's
 * outstanding shortfall. Each public method casts the form to MaintClaimsReceiptForm and uses the
 * given connection and session, so a different form type fails with ClassCastException.
 * validateForShortfall calls retrieveClaimsOsAmounts first, so its comparisons use claim values
 * just read from the database.
 */
package com.jalrarix.claims.receipt.util;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.receipt.bean.Krsdpf;
import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.claims.receipt.dao.KrshpfDAObject;
import com.jalrarix.claims.receipt.web.MaintClaimsReceiptForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;

import java.math.BigDecimal;
import java.sql.Connection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * <pre>
 * a utility for claim receipt module.
 *</pre>
 */
public class ClaimsReceiptUtil
{
    /**
     * Message texts for the ApplicationExceptions raised in validateForShortfall: index 0 for an
     * adjusted claim number, 1 for an adjustment date, 2 for a detail amount above the allowed
     * outstanding.
     */
    private static String[] messages = new String[] {""
        ,
        ""
        ,
        ""};

    protected Log log = (new LogFactoryImpl()).getInstance(getClass());


    /**
     * update the Header info from Detail lines.
     * @throws ApplicationException
     */
    public void updateHeaderTotal(AbstractActionForm form,
                                  Connection          conn,
                                  SessionContext      context)
        throws ApplicationException
    {
        MaintClaimsReceiptForm fm = (MaintClaimsReceiptForm) form;
        KrshpfDAObject krshpfDAO = new KrshpfDAObject(context, conn);
        KclmpfDAObject kclmpfDAO = DAOFactory.newKclmpfDAObject(context, conn);

        // *=1. update head total
        Krshpf krshpf = fm.getKrshpf();
        // The total is updated before the header is read again by primary key, so the form
        // receives the newly stored total rather than its stale copy.
        krshpfDAO.updateTotalAmount (krshpf);
        fm.setKrshpf((Krshpf) krshpfDAO.getObjectByPK (krshpf));
        // *=2. update claim.clmpf
        kclmpfDAO.updateOsSettleAmount(fm.getKrsdpf());
    }

    /**
     * Fills the form's claim from the database, using the claim key held on the form's current
     * detail line.
     */
    public void retrieveClaimsOsAmounts(AbstractActionForm form,
                                        Connection          conn,
                                        SessionContext      context)
        throws ApplicationException
    {
        MaintClaimsReceiptForm fm = (MaintClaimsReceiptForm) form;

        // If the form has no claim number, the method returns and leaves the form's claim as it
        // was.
        if (TextUtil.isEmpty(fm.getGlclaim()))
            return;

        Krsdpf krsdpf = fm.getKrsdpf();

        // The claim's primary key is copied from the detail line, not from the form's glclaim
        // field.
        Kclmpf criteria = new Kclmpf();
        criteria.setGlclmpfx (krsdpf.getGlclmpfx());
        criteria.setGlclmcoy (krsdpf.getGlclmcoy());
        criteria.setGlclaim  (krsdpf.getGlclaim());

        KclmpfDAObject kclmpfDAO = DAOFactory.newKclmpfDAObject(context, conn);

        Kclmpf kclmpf = (Kclmpf) kclmpfDAO.getObjectByPK(criteria);

        fm.setClaims (kclmpf);
    }

    /**
     * Throws ApplicationException when the current detail amount exceeds the allowed outstanding,
     * or when the refreshed claim carries an adjustment number or date. The amount check runs
     * first, so an adjusted claim with too large an amount reports messages[2].
     */
    public void validateForShortfall(AbstractActionForm form,
                                      Connection          conn,
                                      SessionContext      context,
                                      boolean             excludeOrigin)
        throws ApplicationException
    {
        MaintClaimsReceiptForm fm = (MaintClaimsReceiptForm) form;
        // *=1. re-retrieve db, to ensure if there is any annomaly
        retrieveClaimsOsAmounts(fm, conn, context);

        Krsdpf krsdpf = fm.getKrsdpf();
        BigDecimal receiptAmount = this.strToBigDecimal(fm.getDtlGlrecamtOrigin ());
        // The current amount must be non-null. Double.toString may produce exponent notation such
        // as 1.0E7, which the BigDecimal constructor accepts.
        BigDecimal receiptCurrent= this.strToBigDecimal(krsdpf.getGlrecamt().toString ());
        BigDecimal claimOSAmount = this.strToBigDecimal(fm.getClaimOsShortfal   ());
        // When excludeOrigin is false, the line's original amount is added back to the limit. For
        // example, outstanding 300, original 200 and current 450 give a limit of 500 and pass.
        // With excludeOrigin true the limit is 300 and the check throws.
        if (!excludeOrigin)
            claimOSAmount = claimOSAmount.add(receiptAmount);

        // *=2 current receipt amount must not exceed the claim outstanding amount
        if (receiptCurrent.compareTo (claimOSAmount) > 0)
            throw new ApplicationException(messages[2]);

        // *=3 reject claims that carry an adjustment
        if (!TextUtil.isEmpty(fm.getClaimGladjclmno()))
            throw new ApplicationException(messages[0]);
        if (!TextUtil.isEmpty(fm.getClaimGladjdate()))
            throw new ApplicationException(messages[1]);
    }

    /**
     * Strings that TextUtil treats as empty become zero. Any other non-numeric text makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    public BigDecimal strToBigDecimal(String str)
    {
        return (TextUtil.isEmpty(str)) ? BigDecimal.ZERO : new BigDecimal(str);
    }
}

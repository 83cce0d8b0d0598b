package com.jalrarix.policy.cert.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.core.calculation.AdjustmentUtil;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.premium.core.RiderPremiumOverLimitException;
import com.jalrarix.policy.dao.MTPolicyDAObject;

import java.sql.Connection;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Change of the bank account a member's claims are paid to: the checks of the account and a new
 * record of the certificate holding it.
 */
public class BankAccAdjustmentUtil {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * The longest bank account number (GLACNO) and account name (GLACDESC) held.
     */
    public static final int MAX_BANK_ACC_NO_LENGTH = Resource.getPropertyInt("BANK_ACCOUNT_NO_MAX_LENGTH");
    public static final int MAX_BANK_ACC_NAME_LENGTH = Resource.getPropertyInt("BANK_ACCOUNT_NAME_MAX_LENGTH");

    protected SessionContext sessionCtx;

    public BankAccAdjustmentUtil(SessionContext sessionCtx) {
        super();
        this.sessionCtx = sessionCtx;
    }

    /**
     * Tells whether the bank account number is made of digits only.
     */
    public boolean isValidBankAccNo(String accountNo) {
        if (TextUtil.isEmpty(accountNo)) {
            return false;
        }
        for (int i = 0; i < accountNo.length(); i++) {
            if (!Character.isDigit(accountNo.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tells whether the bank account number fits MAX_BANK_ACC_NO_LENGTH.
     */
    public boolean isBankAccNoLengthValid(String accountNo) {
        return accountNo != null && accountNo.length() <= MAX_BANK_ACC_NO_LENGTH;
    }

    /**
     * Tells whether the bank account name fits MAX_BANK_ACC_NAME_LENGTH.
     */
    public boolean isBankAccNameLengthValid(String accountName) {
        return accountName != null && accountName.length() <= MAX_BANK_ACC_NAME_LENGTH;
    }

    /**
     * Records the new bank account of the certificate of the form (and the adjustment date) in
     * the given policy version under the given adjustment number: a new record of the certificate
     * with the same plans. Returns the new record and its plans.
     */
    public Object[] performChangeBankAcc(Connection conn, SessionContext sessionContext, MaintKcerpfForm form,
            MTPolicy policy, Hashtable daos, String adjNo, String validflag, String currfrom, String tranno,
            int mandateNo)
            throws RiderPremiumOverLimitException, ApplicationException {
        Kcerpf kcerpf = (Kcerpf) form.getFormData();
        Integer previousSeq = kcerpf.getGlcertseq();
        Object[] created = BussObjFactory.newAdjustmentUtil().createCertAdj(conn, sessionContext, kcerpf, daos,
                new Hashtable(), null, Kcerpf.ADJTYPE_CHANGE_BANK_ACC, validflag, Integer.valueOf(currfrom),
                Integer.valueOf(tranno), AdjustmentUtil.SOURCE_MASS_CERT_ADJ, true);
        new CertUtil().completeAdjustment(conn, sessionContext, (Kcerpf) created[0], previousSeq, policy,
                (MTPolicyDAObject) daos.get(MTPolicyDAObject.class.getName()), adjNo);
        return created;
    }
}

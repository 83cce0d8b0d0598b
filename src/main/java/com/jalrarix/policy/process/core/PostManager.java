/*
 * Posts the premium of a policy as soon as the object is constructed. post loads the policy's
 * premium transactions as one list per certificate. It keeps those whose adjustment number the
 * posting detail marks with the post flag and that have no posting transaction yet, stamps them,
 * and writes them in one update and one commit. On failure it rolls back and logs; no exception
 * reaches the caller. isToPost reads the detail's adjustment numbers and post flags as parallel
 * arrays.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.PostingDetail;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Posts the premium of the adjustments that the posting detail marks ("Y" in postPremium at the
 * index of the adjustment number): their premium transactions (KPTXPF) not yet posted are given
 * the posting transaction number (the policy transaction) and the accounting year and month of
 * the posting, all in one commit.
 */
public class PostManager {

    private static final String POST_FLAG = "Y";

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    private SessionContext sessionContext = null;
    private PostingDetail postingDetail = null;

    public PostManager(SessionContext sessionContext, PostingDetail postingDetail) {
        this.sessionContext = sessionContext;
        this.postingDetail = postingDetail;
        // The whole posting runs inside the constructor, and the object keeps no result
        // afterwards.
        post();
    }

    private void post() {
        Connection connection = null;
        try {
            connection = DBConnectionService.getConnection(CoreConstant.DB_ENVIRONMENT_NAME_AS400_IGEB);
            KptxpfDAObject kptxpfDAO = DAOFactory.newKptxpfDAObject(sessionContext, connection);
            // Read once, so every transaction posted in this run gets the same accounting year and
            // month.
            Calendar today = Calendar.getInstance();
            List toPost = new ArrayList();
            // An unparsable renewal number falls back to the database default integer.
            Iterator transactionsOfCerts = kptxpfDAO.getHashFromAdjustment(postingDetail.getGlpolpfx(), postingDetail.getGlpolcoy(),
                    postingDetail.getGlpolnum(), TextUtil.safeParseInteger(postingDetail.getGlrenno(), GlobalConstant.DB_DEFAULT_INTEGER),
                    GlobalConstant.DB_DEFAULT_INTEGER, GlobalConstant.DB_DEFAULT_INTEGER).values().iterator();
            while (transactionsOfCerts.hasNext()) {
                List transactions = (List) transactionsOfCerts.next();
                for (int i = 0; i < transactions.size(); i++) {
                    Kptxpf kptxpf = (Kptxpf) transactions.get(i);
                    // The default-value test on GLPTRANNO skips transactions that are already
                    // posted, so running the same posting twice does not restamp them.
                    if (isToPost(kptxpf.getGladjustno()) && GlobalConstant.DB_DEFAULT_INTEGER.equals(kptxpf.getGlptranno())) {
                        kptxpf.setGlptranno(postingDetail.getGltranno());
                        kptxpf.setBatcactyr(new Integer(today.get(Calendar.YEAR)));
                        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12; a March
                        // posting stores 2 + 1 = 3.
                        kptxpf.setBatcactmn(new Integer(today.get(Calendar.MONTH) + 1));
                        toPost.add(kptxpf);
                    }
                }
            }
            // All the selected transactions are written together and committed once, so a failure
            // part way leaves none of them posted.
            kptxpfDAO.updateObjectList(toPost);
            DBConnectionService.commit(connection);
            log.info("posting of policy " + postingDetail.getGlpolnum() + " by " + sessionContext.getUserName() + " "
                    + Process.POSTING_STATUS_FINISHED + ": " + toPost.size() + " premium transactions posted");
        } catch (Exception e) {
            log.error("posting of policy " + postingDetail.getGlpolnum() + " " + Process.POSTING_STATUS_FAILED, e);
            try {
                DBConnectionService.rollback(connection);
            } catch (ApplicationException rollbackFailure) {
                log.error(rollbackFailure, rollbackFailure);
            }
        } finally {
            try {
                DBConnectionService.closeConnection(connection);
            } catch (ApplicationException closeFailure) {
                log.error(closeFailure, closeFailure);
            }
        }
    }

    /**
     * @return true when the adjustment number is marked for posting
     */
    private boolean isToPost(Integer adjustNo) {
        String[] adjustNos = postingDetail.getGladjustno();
        String[] postFlags = postingDetail.getPostPremium();
        // The loop stops at the shorter of the two arrays and returns false when either is null;
        // flag i belongs to adjustment number i.
        for (int i = 0; adjustNos != null && postFlags != null && i < adjustNos.length && i < postFlags.length; i++) {
            // The trim lets a padded entry match. For example, with adjustment numbers {"1", "2
            // "}, flags {"N", "Y"} and adjustNo 2, index 1 matches and the method returns true.
            if (POST_FLAG.equals(postFlags[i]) && String.valueOf(adjustNo).equals(adjustNos[i].trim()))
                return true;
        }
        return false;
    }
}

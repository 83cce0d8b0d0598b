package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcqspf;
import com.jalrarix.policy.cert.dao.KcqspfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.ri.bean.Krippf;
import com.jalrarix.policy.ri.dao.KrippfDAObject;
import com.jalrarix.policy.ripremium.bean.Krtxpf;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Reinsurance premium of premium transactions. Each premium transaction (KPTXPF) of a plan is
 * ceded to every reinsurance arrangement (KRIPPF) of the policy for that plan, benefit and class
 * (or of the certificate itself): the reinsured sum is the arrangement's share (GLRIPC) of the sum
 * assured within its minimum and maximum, the reinsurance premium follows its rating (percentage
 * of the premium, rate per million of the reinsured sum, flat amount or the rate table), less its
 * discount, and the commission is its percentage (GLRICOMM) of that premium.
 */
public class RiCalculationUtil {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
    private static final BigDecimal MILLION = BigDecimal.valueOf(1000000);
    private static final BigDecimal DAYS_A_YEAR = BigDecimal.valueOf(365);
    private static final BigDecimal MINUS_ONE = BigDecimal.valueOf(-1);
    private static final int SCALE = 2;
    private static final long MILLIS_A_DAY = 24L * 60 * 60 * 1000;

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    private SessionContext sessionContext = null;
    private Connection connection = null;
    private ProrataUtil prorataUtil = new ProrataUtil();

    public RiCalculationUtil(SessionContext sessionContext, Connection connection) {
        this.sessionContext = sessionContext;
        this.connection = connection;
    }

    /**
     * Key of the reinsurance records of a certificate's plan and benefit in the table that
     * KrtxpfDAObject.getHashRiRecordsForLapsation returns (each value a List of Krtxpf).
     */
    public static String getRiRecordKey(String glcert, String glcertpfix, String glplan, String glbene) {
        return new StringBuffer().append(glcert).append("|").append(glcertpfix).append("|").append(glplan).append("|")
                .append(glbene).toString();
    }

    /**
     * Builds the reinsurance records of the premium transactions of the certificate and adds them
     * to riPremiumList.
     *
     * @param crdate policy renewal date, the end of the cover of a transaction without one
     * @param ccdate policy commencement date, the start of the cover of a transaction without one
     * @param kcrepfRecs the certificate's coverage records (unused when null)
     * @return riPremiumList
     */
    public List calculateAndPutRecToRiPremiumList(Chdrpf chdrpf, Kpolpf kpolpf, List premiumList, List riPremiumList,
            Integer crdate, Integer ccdate, Kcerpf cert, List kcrepfRecs) throws ApplicationException {
        if (ObjUtil.isEmpty(premiumList))
            return riPremiumList;
        try {
            List arrangements = getArrangements(chdrpf, kpolpf);
            ProcessUtil processUtil = new ProcessUtil(sessionContext);
            for (int i = 0; i < premiumList.size(); i++) {
                Kptxpf premium = (Kptxpf) premiumList.get(i);
                for (int j = 0; j < arrangements.size(); j++) {
                    Krippf arrangement = (Krippf) arrangements.get(j);
                    if (isArrangementOf(arrangement, premium, cert)) {
                        riPremiumList.add(buildRiRecord(processUtil, arrangement, premium, cert, crdate, ccdate));
                    }
                }
            }
            return riPremiumList;
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    /**
     * Builds the reinsurance refunds of the certificate's refund premium transactions: each
     * reinsurance record not yet refunded (empty GLPAYCODE) of the plan and benefit, whose cover
     * holds the refund's effective date, is refunded for the part of its cover after that date.
     *
     * @param hashRiRecs the policy's reinsurance records keyed by getRiRecordKey
     * @return [0] the refund records to create, [1] the certificate, [2] the same refund records,
     *         for KrtxpfDAObject.updatePayCode to mark each refunded record (GLRTXNUM equal to the
     *         refund's GLPAYCODE) with the refund's GLRTXNUM once the refunds are created
     */
    public Object[] createRIPremium(String adjustType, Kcerpf cert, MTPolicy mtPolicy, List refundList, Hashtable hashRiRecs)
            throws ApplicationException {
        List refunds = new ArrayList();
        try {
            for (int i = 0; refundList != null && i < refundList.size(); i++) {
                Kptxpf refund = (Kptxpf) refundList.get(i);
                List riRecords = (List) hashRiRecs.get(getRiRecordKey(refund.getGlcert(), refund.getGlcertpfix(),
                        refund.getGlplan(), refund.getGlbene()));
                Calendar effDate = DateUtil.parseCalendarInAS400DateFormat(refund.getGleffdate().toString());
                for (int j = 0; riRecords != null && j < riRecords.size(); j++) {
                    Krtxpf riRecord = (Krtxpf) riRecords.get(j);
                    if (!TextUtil.isEmpty(riRecord.getGlpaycode())
                            || refund.getGleffdate().intValue() < riRecord.getGlcoverfm().intValue()
                            || refund.getGleffdate().intValue() > riRecord.getGlcoverto().intValue())
                        continue;
                    BigDecimal prorata = prorataUtil.calculateProrataForLapsationAndTermination(riRecord.getGlcoverfm(),
                            riRecord.getGlcoverto(), effDate);
                    Krtxpf riRefund = (Krtxpf) riRecord.clone();
                    riRefund.setGltctype(Integer.valueOf(adjustType));
                    riRefund.setGltranno(mtPolicy.getTranno());
                    riRefund.setGlptxnum(refund.getGlptxnum());
                    riRefund.setGleffdate(refund.getGleffdate());
                    riRefund.setGlpaycode(riRecord.getGlrtxnum().toString());
                    riRefund.setGlrisa(toDouble(toBigDecimal(riRecord.getGlrisa()).multiply(MINUS_ONE)));
                    riRefund.setGlriprem(toDouble(toBigDecimal(riRecord.getGlriprem()).multiply(prorata).multiply(MINUS_ONE)));
                    riRefund.setGlricomm(toDouble(toBigDecimal(riRecord.getGlricomm()).multiply(prorata).multiply(MINUS_ONE)));
                    riRefund.setGlpaydate(GlobalConstant.DB_DEFAULT_INTEGER);
                    refunds.add(riRefund);
                }
            }
            return new Object[] { refunds, cert, refunds };
        } catch (ApplicationException e) {
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    /**
     * Takes the change of reinsured sum of a reinsurance record off the sum of its retention record
     * (KCQSPF of the same premium transaction, plan, benefit and reinsurance type), never below
     * zero, and keeps the retention record in retentions (loading it once).
     *
     * @param riSaChange the change of the reinsured sum (negative for a refund)
     * @param terminated true when the retention ends with the record (its termination date is then
     *            the record's effective date)
     * @return retentions, to update
     */
    public List calRiRetentionRefund(KcqspfDAObject kcqspfDAO, Krtxpf riRecord, BigDecimal riSaChange, List retentions,
            boolean terminated) throws ApplicationException {
        Kcqspf retention = null;
        for (int i = 0; i < retentions.size() && retention == null; i++) {
            Kcqspf candidate = (Kcqspf) retentions.get(i);
            if (candidate.getGlptxnum().equals(riRecord.getGlptxnum()) && candidate.getGlritype().equals(riRecord.getGlritype())
                    && candidate.getGlplan().equals(riRecord.getGlplan()) && candidate.getGlbene().equals(riRecord.getGlbene()))
                retention = candidate;
        }
        if (retention == null) {
            Kcqspf probe = new Kcqspf();
            probe.setGlptxnum(riRecord.getGlptxnum());
            probe.setGlpolpfx(riRecord.getGlpolpfx());
            probe.setGlpolcoy(riRecord.getGlpolcoy());
            probe.setGlpolnum(riRecord.getGlpolnum());
            probe.setGlrenno(riRecord.getGlrenno());
            probe.setGlcert(riRecord.getGlcert());
            probe.setGlcertpfix(riRecord.getGlcertpfix());
            probe.setGlplan(riRecord.getGlplan());
            probe.setGlbene(riRecord.getGlbene());
            probe.setGlritype(riRecord.getGlritype());
            retention = (Kcqspf) kcqspfDAO.getNullableObjectByPK(probe);
            if (retention == null)
                return retentions;
            retentions.add(retention);
        }
        BigDecimal sa = toBigDecimal(retention.getGlsa()).add(riSaChange);
        retention.setGlsa(toDouble(sa.signum() < 0 ? BigDecimal.valueOf(0) : sa));
        if (terminated)
            retention.setGltermdate(riRecord.getGleffdate());
        return retentions;
    }

    /**
     * @return the reinsurance arrangements of the policy version, the certificate-level ones
     *         included
     */
    private List getArrangements(Chdrpf chdrpf, Kpolpf kpolpf) throws ApplicationException {
        MTPolicy policy = new MTPolicy();
        policy.setChdrpf(chdrpf);
        policy.setKpolpf(kpolpf);
        policy.setZrenno(chdrpf.getZrenno());
        KrippfDAObject krippfDAO = new KrippfDAObject(sessionContext, connection);
        List arrangements = new ArrayList(krippfDAO.getListByPolicyKey(policy, false));
        arrangements.addAll(krippfDAO.getListByPolicyKey(policy, true));
        return arrangements;
    }

    /**
     * An arrangement of the premium's plan and benefit applies to the certificate's class, or to
     * the certificate itself when it names one.
     */
    private static boolean isArrangementOf(Krippf arrangement, Kptxpf premium, Kcerpf cert) {
        if (!arrangement.getGlplan().equals(premium.getGlplan()) || !arrangement.getGlbene().equals(premium.getGlbene()))
            return false;
        if (!TextUtil.isEmpty(arrangement.getGlcert()))
            return arrangement.getGlcert().equals(cert.getGlcert()) && arrangement.getGlcertpfix().equals(cert.getGlcertpfix());
        return TextUtil.isEmpty(arrangement.getGlclass()) || arrangement.getGlclass().equals(cert.getGlclass());
    }

    private Krtxpf buildRiRecord(ProcessUtil processUtil, Krippf arrangement, Kptxpf premium, Kcerpf cert, Integer crdate,
            Integer ccdate) throws Exception {
        Integer coverFrom = isDate(premium.getGlcoverfm()) ? premium.getGlcoverfm() : ccdate;
        Integer coverTo = isDate(premium.getGlcoverto()) ? premium.getGlcoverto() : crdate;

        BigDecimal riSa = toBigDecimal(premium.getGlnewsa()).multiply(toBigDecimal(arrangement.getGlripc())).divide(HUNDRED, SCALE, BigDecimal.ROUND_HALF_UP);
        BigDecimal maxRiSa = toBigDecimal(arrangement.getGlmaxrisa());
        if (maxRiSa.signum() > 0 && riSa.compareTo(maxRiSa) > 0)
            riSa = maxRiSa;
        if (riSa.compareTo(toBigDecimal(arrangement.getGlminrisa())) < 0)
            riSa = BigDecimal.valueOf(0);

        BigDecimal rate = toBigDecimal(arrangement.getGlpremrate());
        BigDecimal yearPart = days(coverFrom, coverTo).divide(DAYS_A_YEAR, 6, BigDecimal.ROUND_HALF_UP);
        BigDecimal riPremium = null;
        String rating = arrangement.getGlrating();
        if (Krippf.GLRATING_PERCENTAGE.equals(rating)) {
            riPremium = toBigDecimal(premium.getGlnewprem()).multiply(rate).divide(HUNDRED, SCALE, BigDecimal.ROUND_HALF_UP);
        } else if (Krippf.GLRATING_FLAT_RATE.equals(rating)) {
            riPremium = rate.multiply(yearPart);
        } else if (Krippf.GLRATING_TABLE_RATE_T.equals(rating) || Krippf.GLRATING_TABLE_RATE_F.equals(rating)) {
            rate = processUtil.getTableGlPremiumRate(arrangement.getGlratetab(), cert, "", coverFrom);
            riPremium = Krippf.GLRATING_TABLE_RATE_F.equals(rating) ? rate.multiply(yearPart)
                    : riSa.multiply(rate).divide(MILLION, 6, BigDecimal.ROUND_HALF_UP).multiply(yearPart);
        } else {
            riPremium = riSa.multiply(rate).divide(MILLION, 6, BigDecimal.ROUND_HALF_UP).multiply(yearPart);
        }
        BigDecimal discount = arrangement.getGldiscount() == null ? BigDecimal.valueOf(0) : new BigDecimal(arrangement.getGldiscount().toString());
        riPremium = riPremium.multiply(HUNDRED.subtract(discount)).divide(HUNDRED, SCALE, BigDecimal.ROUND_HALF_UP);
        BigDecimal riCommission = riPremium.multiply(toBigDecimal(arrangement.getGlricomm())).divide(HUNDRED, SCALE, BigDecimal.ROUND_HALF_UP);

        Krtxpf record = new Krtxpf();
        record.setGlpolpfx(premium.getGlpolpfx());
        record.setGlpolcoy(premium.getGlpolcoy());
        record.setGlpolnum(premium.getGlpolnum());
        record.setGltranno(premium.getGltranno());
        record.setGlrenno(premium.getGlrenno());
        record.setGlcert(premium.getGlcert());
        record.setGlcertpfix(premium.getGlcertpfix());
        record.setGlcertseq(premium.getGlcertseq());
        record.setGltctype(premium.getGltctype());
        record.setGlcoverfm(coverFrom);
        record.setGlcoverto(coverTo);
        record.setGleffdate(premium.getGleffdate());
        record.setGlreinsur(arrangement.getGlreinsur());
        record.setGlritype(arrangement.getGlritype());
        record.setGlcrate(premium.getGlcrate());
        record.setGlplan(premium.getGlplan());
        record.setGlbene(premium.getGlbene());
        record.setGlsa(premium.getGlnewsa());
        record.setGlrisa(toDouble(riSa));
        record.setGlrirate(toDouble(rate));
        record.setGlripc(arrangement.getGlripc());
        record.setGldiscount(arrangement.getGldiscount());
        record.setGlriprem(toDouble(riPremium));
        record.setGlricompct(arrangement.getGlricomm());
        record.setGlricomm(toDouble(riCommission));
        record.setGlptxnum(premium.getGlptxnum());
        record.setGldivcode(premium.getGldivcode());
        return record;
    }

    private static boolean isDate(Integer date) throws ApplicationException {
        return date != null && !date.equals(GlobalConstant.DB_DEFAULT_INTEGER) && DateUtil.isInAS400DateFormat(date.toString());
    }

    /**
     * @return the number of days of the cover, both ends included
     */
    private static BigDecimal days(Integer from, Integer to) throws Exception {
        long millis = DateUtil.parseCalendarInAS400DateFormat(to.toString()).getTimeInMillis()
                - DateUtil.parseCalendarInAS400DateFormat(from.toString()).getTimeInMillis();
        return BigDecimal.valueOf(Math.round((double) millis / MILLIS_A_DAY) + 1);
    }

    /**
     * @return the amount as a BigDecimal, zero when null
     */
    public static BigDecimal toBigDecimal(Double value) {
        return value == null ? BigDecimal.valueOf(0) : new BigDecimal(value.toString());
    }

    private static Double toDouble(BigDecimal value) {
        return new Double(value.setScale(SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());
    }
}

/*
 * Recalculates a certificate's premium transactions after a date-of-birth adjustment, working
 * period by period according to the policy's pay mode. performCalForEachCert first walks the
 * stored expiry dates and builds instalment periods for each one. For each period it fetches the
 * existing premium transactions and hands them to getRefundPremium, which supplies the refund
 * records to create and update. It then builds fresh periods from the first instalment date and
 * calls createNewPremium, which recomputes sum assured, prorata, premium and commission per
 * schedule plan and builds new transaction records. Helpers are taken from the daoObjs table,
 * keyed by class name, and the Class objects are cached lazily in static fields.
 */
package com.jalrarix.policy.cert.core.calculation.dobadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.bean.ValueObjForDOBAdjustment;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.InstalmentPeriodWithProrata;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.MTKsctpfDAObject;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

public class AdjustPremCalForDOBAdjOnPaymodeBase extends AdjustPremCalculationMethodForDOBAdj {
    /**
     * Each of these Class fields stays null until first use, when classForName fills it; its
     * getName() then serves as the key into the daoObjs table.
     */
    static Class kptxpfDAObjectClass;
    static Class kcrepfDAObjectClass;
    static Class processUtilClass;
    static Class sysTG196UtilClass;
    static Class kptxpfBuilderClass;
    static Class mtKsctpfDAObjectClass;
    static Class kmpbpfDAObjectClass;
    static Class prorataUtilClass;
    /**
     * Decoded strings, read by fixed index elsewhere in the class as class names, an error message
     * or a divisor.
     */
    private static String[] texts;

    // class names and messages are kept XOR-encoded and decoded once on class load
    static {
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        texts = decoded;
    }

    /**
     * Each character is XORed with a key that cycles through five values by position, so position
     * 7 uses 7 % 5 = 2 and key 96. The result is interned so that equal decoded strings share one
     * instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 109;
                    break;
                case 2:
                    key = 96;
                    break;
                case 3:
                    key = 78;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

 public AdjustPremCalForDOBAdjOnPaymodeBase(SessionContext sessionCtx, String tranCd) {
        super(sessionCtx, tranCd);
    }

   /**
    * Expects daoObjs to hold the premium-transaction DAO, the coverage DAO and ProcessUtil under
    * their class names. unused1 and unused2 are only forwarded to getRefundPremium. tranno and
    * exctpdt stay at the database default and are passed as filters to the exact-period query.
    */
   public ValueObjForDOBAdjustment performCalForEachCert(final MTPolicy mtPolicy, final Kcerpf oldCertVOKcerpf, final Kcerpf certVOKcerpf, final Kcerpf newDBKcerpfForUpdate, final List kcrepfsWithUpdateAmend, final Integer firstInstallmentDate, final Integer unused1, final Integer unused2, final String adjFmDate, final Hashtable daoObjs) throws ApplicationException {
        KcrepfDAObject kcrepfDAO = null;
        KptxpfDAObject kptxpfDAO = null;
     
        Integer exctpdt = GlobalConstant.DB_DEFAULT_INTEGER;
        Integer tranno = GlobalConstant.DB_DEFAULT_INTEGER;
      
        List refundKptxpfs = null;
        List updateKptxpfs = null;
        List oriKptxpfs = null;
      
        
        try {
            kptxpfDAO = (KptxpfDAObject) daoObjs.get((kptxpfDAObjectClass == null ? (kptxpfDAObjectClass = classForName(texts[11])) : kptxpfDAObjectClass).getName());
            kcrepfDAO = (KcrepfDAObject) daoObjs.get((kcrepfDAObjectClass == null ? (kcrepfDAObjectClass = classForName(texts[10])) : kcrepfDAObjectClass).getName());
            ProcessUtil processUtil = (ProcessUtil) daoObjs.get((processUtilClass == null ? (processUtilClass = classForName(texts[5])) : processUtilClass).getName());
            // This ProrataUtil is created locally, whereas createNewPremium takes its ProrataUtil
            // from daoObjs.
            ProrataUtil prorataUtil = new ProrataUtil();
            
            // The policy's ccdate and crdate feed both period builds below, and its ptdate is
            // forwarded to them unchanged.
            String glpaymode = mtPolicy.getGlpaymode();
            Integer glfeqdt = mtPolicy.getCcdate();
            Integer cfi = mtPolicy.getCrdate();
            Integer unused3 = mtPolicy.getPtdate();
            
            // retrieve expiryDateList from DB: for premium refund use
            Hashtable expiryDateList = kcrepfDAO.getHashKcrepfGlccdate(certVOKcerpf);
            // Keys are expiry-date strings and values are Integer dates. Hashtable enumeration
            // order is unspecified, so refund records accumulate in no fixed order.
            Enumeration expiryDates = expiryDateList.keys();
            refundKptxpfs = new ArrayList();
            
            updateKptxpfs = new ArrayList();
            
            while (expiryDates.hasMoreElements()) {
                String expiryDate = (String) expiryDates.nextElement();

                // 2. build periods of coverfrom-to
                Periods dbPeriods = processUtil.getInstallmentPeriodsWithProrata(kcrepfDAO, glpaymode, glfeqdt, cfi, TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(firstInstallmentDate, ((Integer) expiryDateList.get(expiryDate)))),null), certVOKcerpf, unused3, expiryDate);

                for (int i = 0; i < dbPeriods.getSize(); i++) {
                    InstalmentPeriodWithProrata dbP = (InstalmentPeriodWithProrata) dbPeriods.getPeriod(i);

                    // 3. get kptxpf by covfm and covto
                    oriKptxpfs = kptxpfDAO.getListFromAdjustmentForExactPeriodRefund(certVOKcerpf, null, dbP.getCoverStartDate(), dbP.getCoverEndDate(), tranno, exctpdt,expiryDate);
                  //get sumAssured for get refund prems (first period only)
                   Double sumAssuredForRefundPrem = null;
                   // The refund sum assured is looked up from the old certificate only for the
                   // first period, so every later period passes null to getRefundPremium.
                   if (i==0) {
                      sumAssuredForRefundPrem = kptxpfDAO.getRefundSaForAdjustment(oldCertVOKcerpf, expiryDate, null, null, false);
                   }
                 
                    
                    // A period with no matching transactions, whether the list is null or empty,
                    // adds nothing to either refund list.
                    if (!ObjUtil.isNull(oriKptxpfs) && oriKptxpfs.size() > 0) {
                         ValueObjForDOBAdjustment valueObjForDOBAdjustment = getRefundPremium(mtPolicy, oldCertVOKcerpf, certVOKcerpf, newDBKcerpfForUpdate, oriKptxpfs, firstInstallmentDate, unused1, unused2, adjFmDate, daoObjs, true,sumAssuredForRefundPrem);

                         List redKptxpfs = valueObjForDOBAdjustment.getRefundKptxpfToCreate();
                         List upKptxpfs = valueObjForDOBAdjustment.getRefundKptxpfToUpdate();
                         refundKptxpfs.addAll(redKptxpfs);
                         updateKptxpfs.addAll(upKptxpfs);
                    }
                }
            }
            

            // 4. create new coverage according updated Amend kcrepf
            Periods periods = processUtil.getInstallmentPeriodsWithProrata(kcrepfDAO, glpaymode, glfeqdt, cfi, firstInstallmentDate, certVOKcerpf, unused3,"");
            ValueObjForDOBAdjustment valueObjForDOBAdjustment = createNewPremium(mtPolicy, certVOKcerpf, newDBKcerpfForUpdate, periods, daoObjs, kcrepfsWithUpdateAmend, firstInstallmentDate);

           List nwKptxpfs = valueObjForDOBAdjustment.getNewKptxpfToCreate();
           List nwKcrepfs = valueObjForDOBAdjustment.getNewKcrepfToCreate();


            // The refund lists come from the loop above and stay empty when no expiry dates were
            // found, while the new-record lists come from createNewPremium.
            ValueObjForDOBAdjustment theReturnObj = new ValueObjForDOBAdjustment();
            theReturnObj.setRefundKptxpfToCreate(refundKptxpfs);
            theReturnObj.setRefundKptxpfToUpdate(updateKptxpfs);
            theReturnObj.setNewKptxpfToCreate(nwKptxpfs);
            theReturnObj.setNewKcrepfToCreate(nwKcrepfs);

            return theReturnObj;

        } catch (ApplicationException ex) {
            throw ex;

        } catch (ParseException ex) {
            log.error(ex, ex);
            throw new ApplicationException(texts[9]);
        }


    }

    /**
     * The caller passes its current certificate as oldVOKcerpf and the certificate being updated
     * as newVOKcerpf. The kcrepfsWithUpdateAmend list is changed in place, because each matched
     * entry receives its recomputed sum assured. That same list is then returned as the coverage
     * records to create.
     */
    protected ValueObjForDOBAdjustment createNewPremium(MTPolicy vo, Kcerpf oldVOKcerpf, Kcerpf newVOKcerpf, Periods periods, Hashtable daoObjs, List kcrepfsWithUpdateAmend, Integer firstInstallmentDate) throws ApplicationException {
        KmpbpfDAObject kmpbpfDAO = null;
        ProrataUtil prorataUtil = null;
        KptxpfBuilder kptxpfBuilder = null;
        SysTG196Util sysTG196Util = null;
        BigDecimal sumAssured,comAmount,devCommAmount,premium = null;
        
        List ksctpfs = null;
        List newPtaKptxpfs = new ArrayList();
        
        
        try {
                
                 ProcessUtil processUtil = (ProcessUtil) daoObjs.get((processUtilClass == null ? (processUtilClass = classForName(texts[5])) : processUtilClass).getName());
                 sysTG196Util = (SysTG196Util) daoObjs.get((sysTG196UtilClass == null ? (sysTG196UtilClass = classForName(texts[2])) : sysTG196UtilClass).getName());
                 kptxpfBuilder = (KptxpfBuilder) daoObjs.get((kptxpfBuilderClass == null ? (kptxpfBuilderClass = classForName(texts[8])) : kptxpfBuilderClass).getName());
                MTKsctpfDAObject ksctpfDAO = (MTKsctpfDAObject) daoObjs.get((mtKsctpfDAObjectClass == null ? (mtKsctpfDAObjectClass = classForName(texts[3])) : mtKsctpfDAObjectClass).getName());
                 kmpbpfDAO = (KmpbpfDAObject) daoObjs.get((kmpbpfDAObjectClass == null ? (kmpbpfDAObjectClass = classForName(texts[4])) : kmpbpfDAObjectClass).getName());
                 prorataUtil = (ProrataUtil) daoObjs.get((prorataUtilClass == null ? (prorataUtilClass = classForName(texts[7])) : prorataUtilClass).getName());
              // 4.1 Re-calculate Premium
              ksctpfs = ksctpfDAO.getScheduleForDOBAdjustment(newVOKcerpf);
                
                // Each schedule plan of the updated certificate is paired with at most one
                // coverage record, the first one in list order that meets the condition below.
                for (int i = 0; i < ksctpfs.size(); i++) {
                Ksctpf ksctpf = (Ksctpf) ksctpfs.get(i);
                
                //4.2 Find the matching uncovered Kcrepf for each schedule plan
                
                comAmount = BigDecimal.valueOf(0);
                devCommAmount = BigDecimal.valueOf(0);
                premium = BigDecimal.valueOf(0);
                
                
                for (int j = 0; j < kcrepfsWithUpdateAmend.size(); j++) {
                    Kcrepf kcrepfWithUpdateAmend = (Kcrepf) kcrepfsWithUpdateAmend.get(j);
                    
                    
                    // A coverage record matches when its plan equals the schedule's plan and its
                    // covered flag is empty.
                    if(ksctpf.getGlplan().equals(kcrepfWithUpdateAmend.getGlplan()) &&
                       kcrepfWithUpdateAmend.getGlcovered().equals("")){

                    // The sum assured is stored on the coverage record before any cap is applied.
                    // With a computed 150000 and a schedule limit glgil of 100000, the record
                    // keeps 150000 but premium and commission use 100000.
                    BigDecimal tempsumAssured = processUtil.calculateSumAssured(ksctpf,newVOKcerpf, ((Kcrepf) kcrepfsWithUpdateAmend.get(j)),false);
                    ((Kcrepf) kcrepfsWithUpdateAmend.get(j)).setGlsa(new Double(tempsumAssured.doubleValue()));
                    kcrepfsWithUpdateAmend.set(j,((Kcrepf) kcrepfsWithUpdateAmend.get(j)));
                            
                    if (tempsumAssured.doubleValue() > ksctpf.getGlgil()) {
                        tempsumAssured = new BigDecimal(ksctpf.getGlgil().toString());
                    }
                    
                    sumAssured = tempsumAssured;
                    
                    for (int k = 0; k < periods.getSize(); k++) {
                        InstalmentPeriodWithProrata p = (InstalmentPeriodWithProrata) periods.getPeriod(k);
                        
                        // Recomputes this period's prorata from a start taken from
                        // getLatestEffDate over the period start and the coverage's glccdate, up
                        // to the period end. The period object stores the result, which is read
                        // back just below.
                        p.calculateProrata(prorataUtil,
                                prorataUtil.getLatestEffDate(
                                TextUtil.safeParseInteger(
                                DateUtil.parseToAS400Format(p.getCoverStartDate()), null), ((Kcrepf) kcrepfsWithUpdateAmend.get(j)).getGlccdate()
                                )
                                , p.getCoverEndDate());

                        BigDecimal prorata = p.getProrata();
                        
                        // Only the period at index 0 is flagged as the first instalment when the
                        // transaction is built.
                        boolean isFirstInstallment = false;
                        switch (k) {
                            case 0:
                                isFirstInstallment = true;
                                break;

                                                        }
                        
                        
                        // For Admin Change coverage premium = 0
                        if (vo.getGladmin().equals("")) {
                            // The rating date passed here comes from getLatestEffDate over the
                            // certificate's and the coverage's glccdate, not from the period
                            // start.
                            premium = processUtil.calculatePremium(ksctpf, newVOKcerpf, prorata, sumAssured, kmpbpfDAO,TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(newVOKcerpf.getGlccdate(), ((Kcrepf) kcrepfsWithUpdateAmend.get(j)).getGlccdate())), null));
                             
                        }else {
                            premium = BigDecimal.valueOf(0);
                        }

                        // 4.3 Re-calculate Commission
                        BigDecimal commRate = premium.multiply(new BigDecimal(ksctpf.getGlcomm().toString())).divide(new BigDecimal(texts[1]), pt, 4);  
                        
                        // 4.4 Create new kptxpf record
                        
                        newPtaKptxpfs.add(kptxpfBuilder.buildKptxpfForDOBAdj(
                                sessionCtx,
                                sysTG196Util,
                                prorataUtil,
                                vo.getChdrpf(),
                                vo.getKpolpf(),
                                newVOKcerpf,
                                oldVOKcerpf,
                                ((Kcrepf) kcrepfsWithUpdateAmend.get(j)),
                                ksctpf,
                                adjNo,
                                sumAssured, 
                                commRate, 
                                premium,
                                (GregorianCalendar) p.getStart(),
                                (GregorianCalendar) p.getCoverEndDate(),
                                isFirstInstallment));

                      
                    }
                    // Stops scanning coverage records once one has matched, so any later records
                    // with the same plan are left untouched for this schedule.
                    break; // each kcrepfsWithUpdateAmend
                 }else {
                      continue;
                 }

                }

            }
             ValueObjForDOBAdjustment valueObjForDOBAdjustment = new ValueObjForDOBAdjustment();
             valueObjForDOBAdjustment.setNewKptxpfToCreate(newPtaKptxpfs);
             valueObjForDOBAdjustment.setNewKcrepfToCreate(kcrepfsWithUpdateAmend);
             return valueObjForDOBAdjustment;
        }catch (ApplicationException ex) {
            throw ex;
        }catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(texts[6], ex);
        }
    }
  /**
   * The prorata runs from the later of the transaction's cover-from and its effective date up to
   * its cover-to. For example, a cover-from of 100 and an effective date of 120 give a start of
   * 120. Both are passed as strings along with wsaaToday parsed as an AS400-format calendar.
   */
  protected BigDecimal getProrataForPremRefund(ProrataUtil prorataUtil, Kptxpf kptxpf, Integer wsaaToday) throws ApplicationException {
        Integer ksctfm = null;
        BigDecimal tempprorata = null;

        try {
            String ksctto = kptxpf.getGlcoverto().toString();
            Integer glcoverfm = kptxpf.getGlcoverfm();
            // wsaaToday must be non-null and a valid AS400 date. Any failure here or in the
            // prorata call becomes an ApplicationException.
            Calendar effCal = DateUtil.parseCalendarInAS400DateFormat(wsaaToday.toString());
            Integer effDate = kptxpf.getGleffdate();

            if (glcoverfm.compareTo(effDate) < 0) {
                ksctfm = effDate;
            } else {
                ksctfm = glcoverfm;
            }

            tempprorata = prorataUtil.calculateProrataForAdjustment(ksctto, ksctfm.toString(), effCal, false, null, null, null);
                
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(texts[0], ex);
        }

        return tempprorata;
    }

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an Error that none of the
     * Exception handlers in this class catch.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

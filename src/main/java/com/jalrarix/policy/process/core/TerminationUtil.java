/*
 * Terminates policy certificates and writes reversing entries for their past premium transactions.
 * Two entry points share one route: terminateCerts takes a list of certificates of one policy
 * along with a web request, and terminateCert takes one certificate, optionally with its family,
 * and gets its DAOs and helpers from a map keyed by class name. Both set a termination date on
 * each cert and load its past transactions. Each transaction not yet refunded is cloned into a
 * termination record with prorated premium and commission, and these records are inserted. Each
 * original then gets the generated number and a refund date, and the batch writes for originals,
 * RI records, certs and the policy follow the loop. terminateCert commits or rolls back only when
 * commitToDb is true.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.DBConnectionService;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.ParameterNotFoundException;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.core.CertUtil;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcqspfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.web.MaintCertAction;
import com.jalrarix.policy.dao.ChdrpfDAObject;
import com.jalrarix.policy.dao.KpolpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.sys.bean.SysT3583;
import com.jalrarix.sys.bean.SysTG027;
import com.jalrarix.sys.bean.SysTG163;
import com.jalrarix.sys.util.SysTG163Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Termination of certificates and their past premium transactions.
 */
public class TerminationUtil {
  /**
   * whether termination types have to be found in TG163
   */
  public static boolean TERMINATION_TYPE_ENABLE = TextUtil.safeParseString(Resource.getProperty(decodeString(stringToDecodeChars(""))), "").equals("");
  
  /**
   * Sources of a termination passed to terminateCerts.
   */
  public static int SOURCE_LAPSATION = 0;
  /**
   * terminateCerts compares its source argument only with SOURCE_BATCH_TERM, so any other value,
   * SOURCE_LAPSATION included, also rewrites the policy header record at the end.
   */
  public static int SOURCE_BATCH_TERM = 1;
  
	/**
	 * @variable : indicate whether dependants may stay in force without the employee
	 */
	public static boolean DEPENDANT_IN_FORCE_WITHOUT_EMPLOYEE = Resource.getProperty(decodeString(stringToDecodeChars(""))).equals("");

	/**
	 * These are set only by the two-argument constructor, so terminateCerts and both
	 * updateTerminationDateOfKcqspf overloads should be called on an instance built with it, since
	 * they pass these fields to every DAO they create.
	 */
	private SessionContext sessionContext = null;
	private Connection connection = null;
	protected Log log = new LogFactoryImpl().getInstance(getClass());

	// classes whose names are the keys of the DAO map passed to terminateCert
	static Class mtPolicyDAObjectClass;
	/**
	 * Each class field stays null until terminateCert first needs its map entry, then caches the
	 * class loaded by name from the string table, so later calls skip Class.forName.
	 */
	static Class kcerpfDAObjectClass;
	static Class kptxpfDAObjectClass;
	static Class kcrepfDAObjectClass;
	static Class krtxpfDAObjectClass;
	static Class ksstpfDAObjectClass;
	static Class certUtilClass;
	static Class sysTG196UtilClass;
	static Class processUtilClass;
	static Class riCalculationUtilClass;

	public TerminationUtil(SessionContext sessionContext,
			Connection connection) {
		this.sessionContext = sessionContext;
		this.connection = connection;
	}

	public TerminationUtil() {
	}

	/**
	 * The batch form sets the termination date of every cert in the list in one DAO call, and
	 * terminateCerts calls it after the certs are saved. synchronized serialises calls on one
	 * instance only, not across instances.
	 */
	public synchronized List updateTerminationDateOfKcqspf(List certList,
			Integer termDate) throws ApplicationException {
		return new KcqspfDAObject(sessionContext, connection)
				.updateTerminationDateAndGlRetentByCertList(certList, termDate);
	}

	/**
	 * This single-cert form is used by terminateCert; the DAO takes the date from the cert itself,
	 * and the DAO's result is returned.
	 */
	public synchronized Kcerpf updateTerminationDateOfKcqspf(Kcerpf cert)
			throws ApplicationException {
    return new KcqspfDAObject(sessionContext, connection)
        .updateTerminationDateAndGlRetentByCert(cert);
	}

  /**
   * @method : setGlcrdateIfTermDateAfterPtdate
   * @for    : set crdate of cert to ptdate if termdate > ptdate,
   *           otherwise to the day before termdate
   */
	public Kcerpf setGlcrdateIfTermDateAfterPtdate(String ptdate, Kcerpf cert)
			throws ApplicationException {
		try {
			// Both dates are in AS400 numeric form. The comparison uses the cert's current
			// glcrdate, so callers must set glcrdate to the termination date first, as
			// terminateCerts does just before the call.
			Calendar cptdate = DateUtil.parseCalendarInAS400DateFormat(ptdate);
			Calendar cterm = DateUtil.parseCalendarInAS400DateFormat(cert
					.getGlcrdate().toString());
			// A crdate strictly after the paid-to date is clamped to that date. An equal or
			// earlier crdate moves back one day, and Calendar handles month and year boundaries,
			// so the first of a month becomes the last day of the month before.
			if (cterm.after(cptdate)) {
				cert.setGlcrdate(Integer.valueOf(ptdate));
			} else {
				cterm.add(Calendar.DAY_OF_MONTH, -1);
				// The date is re-formatted with the pattern from the string table and then parsed
				// into an Integer, so that pattern has to yield digits only.
				cert.setGlcrdate(Integer.valueOf(DateUtil.formatDate(cterm.getTime(),
						encodedStrings[98])));
			}
			return cert;
		} catch (Exception e) {
			// Any failure here, such as a null glcrdate or a date that won't parse, is logged and
			// replaced by an ApplicationException with no message, so the cause appears only in
			// the log.
			log.error(e, e);
			throw new ApplicationException();
		}
	}

  /**
   * Terminates the given certificates and refunds their past premium transactions.
   */
	public void terminateCerts(Kcerpf basicCert, List certs,
			HttpServletRequest request, int source) throws ApplicationException {
		// Both request values are used only at the end, to build the key of the policy header row
		// when source isn't SOURCE_BATCH_TERM.
		String CURR_FROM = TextUtil.safeParseString(request
				.getParameter(encodedStrings[28]), "");
		String VALIDFLAG = TextUtil.safeParseString(request
				.getParameter(encodedStrings[30]), "");

		KcerpfDAObject kcerpfDAObject = DAOFactory.newKcerpfDAObject(
				sessionContext, connection);
		// The basic cert's glcrdate is the termination date for every cert in the list. It also
		// becomes each cert's currto and termdate, and the refund date of every refunded
		// transaction.
		Integer glcrdate = basicCert.getGlcrdate();

	    MTPolicy mtPolicy = MaintCertAction.getMTPolicy(basicCert, request, DAOFactory.newMTPolicyDAObject(sessionContext, connection));
		Kpolpf kpolpf = mtPolicy.getKpolpf();
		// The policy's last adjustment number goes up by one and is saved before any cert is
		// processed. The saved value is then stamped on every termination record, so all certs in
		// one call share one adjustment number.
		kpolpf.setGllastadj(Integer
				.valueOf(String.valueOf(kpolpf.getGllastadj().intValue() + 1)));

		KpolpfDAObject kpolpfDAObject = new KpolpfDAObject(sessionContext,
				connection);
		kpolpf = (Kpolpf) kpolpfDAObject.updateObject(kpolpf);

		Integer gllastadj = kpolpf.getGllastadj();

		KptxpfDAObject kptxpfDAObject = DAOFactory.newKptxpfDAObject(
				sessionContext, connection);
		ProcessUtil processUtil = new ProcessUtil(sessionContext);

		RiCalculationUtil ripreMiumDAObject = new RiCalculationUtil(
				sessionContext, connection);

    ProrataUtil prorataUtil = new ProrataUtil();

		List adjustList = new ArrayList();
		List kptxpfList = new ArrayList();
		List refundList = new ArrayList();
		List ripreMiumList = new ArrayList();
		List certificateList = new ArrayList();
    
		Object[] riArr = null;
		int refundCnt = 0;
		Object[] rslt = null;
		String noprpofm = "";
    Integer uDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
		
		// past transactions of the policy keyed by certificate
		Hashtable retroAdjustMap = kptxpfDAObject.getHashFromAdjustment(mtPolicy.getMtChdrpfx(), mtPolicy.getMtChdrcoy(), mtPolicy.getMtChdrnum(), mtPolicy.getZrenno(), GlobalConstant.DB_DEFAULT_INTEGER, GlobalConstant.DB_DEFAULT_INTEGER);

		// The policy's RI records are loaded once here and passed to createRIPremium for every
		// cert.
		KrtxpfDAObject krtxpfDAObject = new KrtxpfDAObject(sessionContext, connection);
    Hashtable hashRiRecs = krtxpfDAObject.getHashRiRecordsForLapsation(mtPolicy.getChdrpfx(), mtPolicy.getChdrcoy(), mtPolicy.getChdrnum(), mtPolicy.getZrenno());
		
    // This check runs before any cert is touched. If any cert lacks transactions in the map, the
    // whole call fails, and only the policy update above has been written.
    validateTransactionKeysExist(certs ,retroAdjustMap);
    
    // The termination date must lie between the policy's commencement date and paid-to date as
    // DateUtil judges them. If it doesn't, the error carries both dates.
    if (!DateUtil.dateIsBetween(mtPolicy.getChdrpf().getCcdate(), mtPolicy.getPtdate(), 0, 1, glcrdate))
      throw new ApplicationException(encodedStrings[24], null, new StringBuffer().append(mtPolicy.getChdrpf().getCcdate()).append("").append(mtPolicy.getPtdate()).toString());
    
		String ptdate = mtPolicy.getPtdate().toString();

		log.debug(new StringBuffer().append(encodedStrings[23]).append(certs.size()).toString());

		// For each cert this loop builds termination records for its unrefunded transactions,
		// inserts them, links the originals and builds RI records. The updates to originals, certs
		// and RI records are collected here and written after the loop.
		for (int nbrPer = 0; nbrPer < certs.size(); nbrPer++) {
			// kptxpfList is rebuilt for each cert, while refundList, ripreMiumList and
			// certificateList gather entries across all certs.
			kptxpfList.clear();

			Kcerpf Kcerpf_cert = (Kcerpf) certs.get(nbrPer);
			// The cert with the highest sequence supplies the class and sequence number written on
			// every new transaction for this cert.
			Kcerpf Kcerpf_cert_glSeq = (Kcerpf) kcerpfDAObject
					.getCertByMaxSeq(Kcerpf_cert);

			log.debug(new StringBuffer().append(encodedStrings[18]).append(Kcerpf_cert.getGlcert()).append("").append(Kcerpf_cert.getGlcertpfix()).toString());

			Kcerpf_cert.setGlcrdate(glcrdate);

      // The order of these steps matters: glcrdate is set to the termination date first because
      // the helper compares the cert's own glcrdate with the paid-to date.
      Kcerpf_cert = setGlcrdateIfTermDateAfterPtdate(ptdate,Kcerpf_cert);

			Kcerpf_cert.setGlscode(Kcerpf.ADJTYPE_TERMINATION);
			Kcerpf_cert.setGlcurrto(glcrdate);
      Kcerpf_cert.setGltermdate(glcrdate);
			List kptxpfOldList = (ArrayList) retroAdjustMap.get(Kptxpf.getTransactionKey(
          Kcerpf_cert.getGlcert(), Kcerpf_cert.getGlcertpfix()));

      // A Hashtable holds no null values and every key was checked above, so this branch only
      // logs.
      if (kptxpfOldList == null) {
        log.warn(encodedStrings[0]);
        log.warn(encodedStrings[13]);
        log.warn(encodedStrings[14]+Kptxpf.getTransactionKey(Kcerpf_cert.getGlcert(), Kcerpf_cert.getGlcertpfix())+encodedStrings[22]);
        log.warn(encodedStrings[0]);
      }
			List insertCertList = new ArrayList();
			List updateCertList = new ArrayList();

			Calendar cterm = null;
			try {
				cterm = DateUtil.parseCalendarInAS400DateFormat(glcrdate
						.toString());
			} catch (ParseException e) {
				log.error(e, e);
				throw new ApplicationException(e);
			}

			// These values are reset for each cert. removeTx counts the termination records built
			// from a non-negative prorata, and it must end above zero.
			BigDecimal proRata = BigDecimal.valueOf(0);
			BigDecimal premDif = BigDecimal.valueOf(0);
			BigDecimal commDif = BigDecimal.valueOf(0);
      int removeTx = 0;
			KcerpfDAObject certDAObject = null;

			String eliminateIdn = "";
			Integer effdate = null;
      Integer coverfm = null;
      
      Integer gltctype = null;
			// Only transactions whose refund link and refund date are both still at their defaults
			// are processed; transactions already refunded produce nothing.
			for (int nbrPer1 = 0; nbrPer1 < kptxpfOldList.size(); nbrPer1++) {
				Kptxpf kptxpf = (Kptxpf) kptxpfOldList.get(nbrPer1);
				// The clone becomes the new termination record, and the original object is later
				// updated with its refund date and link.
				Kptxpf kptxpfNew = (Kptxpf) kptxpf.clone();

				// look up the adjustment number of the transaction type
				SysTG027 sysTG027;
				// TG027 entries are keyed by company, a separator, language and transaction type.
				// A missing entry or an empty adjustment number stops the whole termination.
				sysTG027 = (SysTG027) sessionContext.getApplicationContext().getItemExtraData(encodedStrings[15],sessionContext.getLangExpInAS400Format(),sessionContext.getLoginCompany()).get(
						new StringBuffer().append(sessionContext.getLoginCompany())
						.append(encodedStrings[27]).append(sessionContext.getLangExpInAS400Format()).append("").append(kptxpfNew.getGltctype()).toString());
				if (ObjUtil.isNull(sysTG027)) {
					throw new ApplicationException(encodedStrings[17]);
				}
				String tmpAdjustNo = TextUtil.safeParseString(sysTG027.getAdjustNo(), "");
				if (TextUtil.isEmpty(tmpAdjustNo)) {
					throw new ApplicationException(encodedStrings[21]);
				}
				int newgltctype = Integer.valueOf(tmpAdjustNo).intValue();

				kptxpfNew.setGlrtxnum(GlobalConstant.DB_DEFAULT_INTEGER);
				// get new cls from last cert in the family
				kptxpfNew.setGlnewcls(Kcerpf_cert_glSeq.getGlclass());
				kptxpfNew.setGloldcls("");

				// The prorata runs from the transaction's effective date to its cover end,
				// measured at the termination date. A negative value takes the else branch below,
				// which keeps the cloned old premium and commission and is not counted in
				// removeTx.
				proRata = prorataUtil.calculateProrataForLapsationAndTermination(kptxpfNew.getGleffdate(), kptxpfNew.getGlcoverto(), cterm);
				BigDecimal saDif;
				// The sum assured change is newsa minus oldsa, except for instalment transactions,
				// which carry none. For example, newsa 50000 and oldsa 30000 give 20000.
				if (!kptxpfNew.getGltctype().equals(Kptxpf.GLTCTYPE_INSTALLMENT)) {
					saDif = (new BigDecimal(kptxpfNew.getGlnewsa().toString())).subtract(new BigDecimal(kptxpfNew.getGloldsa().toString()));
				} else {
					saDif = BigDecimal.valueOf(0);
				}

        // transaction not yet refunded
				if (kptxpfNew.getGlrptxnum().equals(GlobalConstant.DB_DEFAULT_INTEGER) && kptxpfNew.getGlrefdate().equals(GlobalConstant.DB_DEFAULT_INTEGER)) {

					kptxpfNew.setGlcertseq(Kcerpf_cert_glSeq.getGlcertseq());
					kptxpfNew.setGltxdate(uDate);
					// This condition amounts to proRata >= 0.
					if (proRata.doubleValue()>0 || proRata.doubleValue()==0 ) {						
            if ((mtPolicy.getGladmin().equals("")) || ((mtPolicy.getGladmin().equals("")) && Kcerpf.ADJTYPE_EXCESS_AMOUNT_INT.equals(kptxpfNew.getGltctype()))) {
              // refund of the remaining premium and commission
              premDif = ((new BigDecimal(kptxpfNew.getGlnewprem().toString())).subtract(new BigDecimal(kptxpfNew.getGloldprem().toString()))).multiply(proRata);
              commDif = ((new BigDecimal(kptxpfNew.getGlnewcomm().toString())).subtract(new BigDecimal(kptxpfNew.getGloldcomm().toString()))).multiply(proRata);
							
            } else {
              premDif = BigDecimal.valueOf(0);
            }

            if (TextUtil.isEmpty(tmpAdjustNo)) {
              throw new ApplicationException(encodedStrings[21]);
            }
            kptxpfNew.setGltctype(Integer.valueOf(tmpAdjustNo));
            kptxpfNew.setGltctype(Integer.valueOf(Kcerpf.ADJTYPE_TERMINATION));
            // Amounts are rounded half-up to two places. For example, newprem 120, oldprem 0 and
            // proRata 0.25 give premDif 30.00, which is stored as the old premium while the new
            // premium is reset to the default.
            kptxpfNew.setGloldprem(new Double(premDif.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
            kptxpfNew.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
            kptxpfNew.setGloldcomm(new Double(commDif.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
            kptxpfNew.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
            kptxpfNew.setGloldsa(new Double(saDif.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
            kptxpfNew.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
            // Both the refund date and the effective date become the termination date, and the
            // adjustment number is the one saved on the policy above.
            kptxpfNew.setGlrefdate(glcrdate);
            kptxpfNew.setGlinvnum("");
            kptxpfNew.setGleffdate(glcrdate);
            kptxpfNew.setGladjustno(gllastadj);

            insertCertList.add(kptxpfNew);   // add KPTXPF
            removeTx++;
					} else {
            if (TextUtil.isEmpty(tmpAdjustNo)) {
              throw new ApplicationException(encodedStrings[21]);
            }
            kptxpfNew.setGltctype(Integer.valueOf(tmpAdjustNo));
            kptxpfNew.setGltctype(Integer.valueOf(Kcerpf.ADJTYPE_TERMINATION));
            kptxpfNew.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
            kptxpfNew.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
            kptxpfNew.setGloldsa(new Double(saDif.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
            kptxpfNew.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
            kptxpfNew.setGlrefdate(glcrdate);
            kptxpfNew.setGlinvnum("");
            kptxpfNew.setGleffdate(glcrdate);
            kptxpfNew.setGladjustno(gllastadj);

            insertCertList.add(kptxpfNew);   // add KPTXPF
					}
					// The original is marked refunded in memory now; its refund link is filled in
					// once the new records have their generated numbers.
					kptxpf.setGlrefdate(glcrdate);
					updateCertList.add(kptxpf);  //update RefDate KPTXPF
				}
			}
			
      // The list entry is replaced because the helper returns the cert it changed, and the batch
      // update after the loop saves these entries.
      certs.set(nbrPer, Kcerpf_cert);

      // A cert with no transaction terminated at a non-negative prorata fails the whole call. This
      // includes a cert whose transactions were all refunded already.
      if (removeTx==0){
        throw new ApplicationException(encodedStrings[25], null, new StringBuffer().append(Kcerpf_cert.getGlcert()).append("").append(Kcerpf_cert.getGlcertpfix()).toString());        
      }

			// This inserts the cert's termination records, and the returned list supplies their
			// generated transaction numbers.
			List templist = kptxpfDAObject.createObjectList(insertCertList);
			
      int count = 0;
      // Records are paired by position. Each branch above adds one record to insertCertList and
      // then its original to updateCertList, so entry i of both lists match, as long as the
      // returned list keeps the input order.
      for (int i=0; i < updateCertList.size();i++){
        Kptxpf kptxpf = (Kptxpf) updateCertList.get(i);
        kptxpf.setGlrptxnum(((Kptxpf) templist.get(count++)).getGlptxnum());
        kptxpfList.add(kptxpf);
      }	 

			refundList.addAll(kptxpfList);

			log.debug(encodedStrings[20]);
			// RI records are built from the inserted termination records. riArr[0] holds the RI
			// record list and riArr[1] the cert that is passed on to the KSST update.
			riArr = ripreMiumDAObject.createRIPremium(Kcerpf.ADJTYPE_TERMINATION, Kcerpf_cert, mtPolicy, templist, hashRiRecs);
			ripreMiumList.addAll((List) riArr[0]);
			certificateList.add((Kcerpf) riArr[1]);
		}

		log.debug(encodedStrings[19]);

		// After the loop the writes run in this order: refunded originals, KSST rows, RI records,
		// certs, then Kcqspf termination dates.
		kptxpfDAObject.updateRefundedRecForTerminaion(refundList);

		KsstpfDAObject ksstpfDAObject = DAOFactory.newKsstpfDAObject(
				sessionContext, connection);

		log.debug(encodedStrings[26]);

		ksstpfDAObject.updateListForTermination(certificateList);

		log.debug(encodedStrings[12]);

		krtxpfDAObject.createObjectList(ripreMiumList);

		log.debug(encodedStrings[29]);
		kcerpfDAObject.updateObjectList(certs);
		
		log.debug(encodedStrings[31]);
		TerminationUtil termUtil = new TerminationUtil(sessionContext,
				connection);
		termUtil.updateTerminationDateOfKcqspf(certs, glcrdate);
    
      // This step is skipped for batch termination. Otherwise the header row is read by a key
      // built from the basic cert and the request, its status is set to Chdrpf.LA_STATUS and its
      // currto to the termination date, and it is saved. Integer.valueOf throws unless CURR_FROM
      // is numeric.
      if (source != SOURCE_BATCH_TERM){
        ChdrpfDAObject chdrDO = DAOFactory.newChdrpfDAObject(sessionContext, connection);
        Chdrpf chdrpf = new Chdrpf();
        chdrpf.setChdrpfx(basicCert.getGlpolpfx());
        chdrpf.setChdrcoy(basicCert.getGlpolcoy());
        chdrpf.setChdrnum(basicCert.getGlpolnum());
        chdrpf.setTranno(basicCert.getGltranno());
        chdrpf.setCurrfrom(Integer.valueOf(CURR_FROM));
        chdrpf.setCnttype(basicCert.getGlptype());
        chdrpf.setValidflag(VALIDFLAG);
        chdrpf = (Chdrpf) chdrDO.getObjectByPK(chdrpf);
        chdrpf.setStatcode(Chdrpf.LA_STATUS);
        chdrpf.setCurrto(glcrdate);
        log.debug(encodedStrings[16]);
        chdrDO.updateObject(chdrpf);
      }
	}

	// fails when a certificate has no past transactions in the adjustment map
	private void validateTransactionKeysExist(List certs,
			Hashtable retroAdjustMap) throws ApplicationException {
		// Every missing key is collected rather than stopping at the first, so one error names
		// them all.
		List invalidKeys = new ArrayList();
		StringBuffer strInvalidKeys = null;
		Kcerpf Kcerpf_cert = null;
		for (int i = 0; i < certs.size(); i++) {
			Kcerpf_cert = (Kcerpf) certs.get(i);
			if (!retroAdjustMap.containsKey(Kptxpf.getTransactionKey(
					Kcerpf_cert.getGlcert(), Kcerpf_cert.getGlcertpfix())))
				invalidKeys.add(Kptxpf.getTransactionKey(
						Kcerpf_cert.getGlcert(), Kcerpf_cert.getGlcertpfix()));
		}

		if (!ObjUtil.isEmpty(invalidKeys)) {
			strInvalidKeys = new StringBuffer();
			log.error(encodedStrings[0]);
			log.error(encodedStrings[3]);
			// The policy number logged here comes from the last cert in the list, because
			// Kcerpf_cert keeps the loop's final value.
			log.error(new StringBuffer().append(encodedStrings[1])
					.append(Kcerpf_cert.getGlpolnum()).append("")
					.append(Kcerpf_cert.getGlrenno()).toString());
			log.error(encodedStrings[2]);
			for (int i = 0; i < invalidKeys.size(); i++) {
				log.error(new StringBuffer().append(encodedStrings[5]).append(i)
						.append("").append(invalidKeys.get(i)).append("")
						.toString());
				strInvalidKeys.append(invalidKeys.get(i)).append("");
			}
			// The last character of the joined text is removed before the text becomes the
			// exception argument.
			strInvalidKeys.replace(strInvalidKeys.length() - 1, strInvalidKeys
					.length(), "");
			log.error(encodedStrings[0]);
			throw new ApplicationException(encodedStrings[4], strInvalidKeys
					.toString());
		}
	}

	public boolean isTermDateWithinCertEffPeriod(Integer cerefummto,
			Integer cereffto, Integer currentUpdatedDate)
			throws ApplicationException {
		// Whether the two ends of the range count as inside is decided by the three-argument
		// DateUtil.dateIsBetween.
		return DateUtil.dateIsBetween(cerefummto, cereffto, currentUpdatedDate);
	}

	public boolean isCertHasDependantAndShouldTerminatedFirst(
			KcerpfDAObject kcerpfDAObject, Kcerpf cert,
			boolean terminateWithDependants) throws ApplicationException {
		try {
			boolean hasDependants = false;
			// The result is true only when all four conditions hold: the escp check passes, the
			// DAO finds an in-force child cert at the cert's tranno, the caller didn't ask to
			// terminate with dependants, and DEPENDANT_IN_FORCE_WITHOUT_EMPLOYEE is false.
			// terminateCert refuses on true.
			if (cert.getGlescp().equalsIgnoreCase("")) {	
				if (kcerpfDAObject.checkChildCertInforced(cert, cert.getGltranno())) {
					if (!terminateWithDependants) {
						if (!DEPENDANT_IN_FORCE_WITHOUT_EMPLOYEE) {
						  hasDependants = true;
						}
					}
				}
			}
			return hasDependants;
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[6], e);
		}
	}

	public String getSexByMemberTitle(SessionContext sessionContext,
			String memberTitle) throws ApplicationException {
		SysT3583 sysT3583 = null;
		String memPrefx = "";
		String langExp = "";
		String sex = "";
		Map mapData = null;
		try {
			// The sessionContext parameter, not the field, supplies the language, company and
			// lookup map, so this method also works on an instance built without a context.
			langExp = sessionContext.getLangExpInAS400Format();

			mapData = sessionContext.getApplicationContext().getItemExtraData(encodedStrings[9],langExp,sessionContext.getLoginCompany());
			memPrefx = Resource.getProperty(encodedStrings[8]);
			// The key joins a configured prefix, a separator, the language and the member title. A
			// title with no T3583 entry returns an empty sex rather than failing.
			memPrefx = new StringBuffer().append(memPrefx).append(encodedStrings[10]).append(langExp).append("").append(memberTitle).toString();
			sysT3583 =  (SysT3583)mapData.get(memPrefx);
					
			if (!ObjUtil.isNull(sysT3583))
				sex = sysT3583.getGlsex();
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[7], e);
		}
		return sex;
	}

	public GregorianCalendar[] validateInstallmentStartAndEndDateForAdjustment(
			ProcessUtil policyUtil, MTPolicy mtPolicy, Kcerpf Kcerpf)
			throws ApplicationException {
		GregorianCalendar[] greDate = null;
		try {
      
			greDate = policyUtil.getInstallmentStartAndEndDateForAdjustment(
					mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), Kcerpf);

			// The calendars are returned only when the helper gives a non-null array of exactly
			// two non-null entries; otherwise the result is null.
			if (!ObjUtil.isNull(greDate))
				if (greDate.length != 2)
					greDate = null;
				else if (ObjUtil.isNull(greDate[0])
						|| ObjUtil.isNull(greDate[1]))
					greDate = null;

		} catch (ApplicationException anex) {
			throw anex;

		} catch (ParseException e) {
			// A ParseException doesn't fail the call. The policy and cert keys are logged and null
			// is returned, so callers must handle a null result.
			greDate = null;
			log.error(e,e);
      log.error(encodedStrings[83]);
      log.error(encodedStrings[80]);
      log.error(encodedStrings[87]+ mtPolicy.getMtChdrpfx());
      log.error(encodedStrings[91]+ mtPolicy.getMtChdrcoy());
      log.error(encodedStrings[97]+ mtPolicy.getMtCnttype());
      log.error(encodedStrings[84]+ mtPolicy.getMtChdrnum());
      log.error(encodedStrings[88]+ mtPolicy.getMtValidflag());
      log.error(encodedStrings[79]+ mtPolicy.getMtCurrfrom());
      log.error(encodedStrings[82]+ mtPolicy.getMtTranno());
      log.error(encodedStrings[95]+ mtPolicy.getStatcode());
      log.error(encodedStrings[85]+ mtPolicy.getZrenno());
      log.error(encodedStrings[92]+ Kcerpf.getGlptype());
      log.error(encodedStrings[89]+ Kcerpf.getGlpolpfx());
      log.error(encodedStrings[78]+ Kcerpf.getGlpolcoy());
      log.error(encodedStrings[90]+ Kcerpf.getGlpolnum());
      log.error(encodedStrings[77]+ Kcerpf.getGltranno());
      log.error(encodedStrings[81]+ Kcerpf.getGlrenno());
      log.error(encodedStrings[93]+ Kcerpf.getGlcert());
      log.error(encodedStrings[86]+ Kcerpf.getGlcertpfix());
      log.error(encodedStrings[94]+ Kcerpf.getGlcertseq());
      log.error(encodedStrings[83]);
      
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[96]);
		}

		return greDate;
	}

  /**
   * Past premium transactions of the cert, or its sum assured transactions
   * depending on the policy rating.
   */
	public List getPastPremiumTransactions(KptxpfDAObject kptxpfDAObject,
			ProcessUtil policyUtil, GregorianCalendar[] greDate, MTPolicy mPolicy,
			Kcerpf Kcerpf, String effdate) throws ApplicationException {
		
		List resultList = null;
		
		// The policy rating decides whether the premium list or the sum assured list is read. Both
		// queries take the cert, the effective date, the installment dates and two default
		// integers.
		if (mPolicy.getGlprating().equals("")) {				
      
           resultList = kptxpfDAObject.getListFromAdjustment(
              Kcerpf, effdate, greDate, GlobalConstant.DB_DEFAULT_INTEGER, GlobalConstant.DB_DEFAULT_INTEGER);
									
		}
		else {
			resultList = kptxpfDAObject.getSumAssuredListFromAdjustment(
              Kcerpf, effdate, greDate, GlobalConstant.DB_DEFAULT_INTEGER, GlobalConstant.DB_DEFAULT_INTEGER);			
		}
		return resultList;
	}

	public List getPastPremiumTransactions(KptxpfDAObject kptxpfDAObject,
			ProcessUtil policyUtil, GregorianCalendar[] greDate, MTPolicy mPolicy,
			Kcerpf Kcerpf) throws ApplicationException {
		// This is the same lookup with no effective date, which is passed as null.
		return getPastPremiumTransactions(kptxpfDAObject, policyUtil, greDate,
				mPolicy, Kcerpf, null);
	}

	public Kcerpf updateCertAdjForTermination(SessionContext sessionContext,
			KcerpfDAObject kcerpfDAObject, Kcerpf cert, String tranno,
			String tdate) throws ApplicationException {
		Kcerpf data = null;
		String glSex = "";
		Integer integertranno = GlobalConstant.DB_DEFAULT_INTEGER;
    try {
      //auto-fill sex from member title
			if (TextUtil.isEmpty(cert.getGlsex())) {
				String gender = getSexByMemberTitle(sessionContext, cert.getGltitle());
				// A blank sex with a title that maps to no sex stops the termination, and the
				// title goes into the error.
				if (!TextUtil.isEmpty(gender) && !gender.equals(""))
					cert.setGlsex(gender);
				else
					throw new ApplicationException(encodedStrings[100], new String[] { cert.getGltitle() });
			}

			// A tranno that won't parse yields the default, which is treated as missing and raised
			// as ParameterNotFoundException.
			integertranno = TextUtil.safeParseInteger(tranno, GlobalConstant.DB_DEFAULT_INTEGER);
			if (integertranno.equals(GlobalConstant.DB_DEFAULT_INTEGER))
				throw new ParameterNotFoundException();

			cert.setGltranno(integertranno);

			cert.setGlcurrto(cert.getGlccdate());
			cert.setGlscode(Kcerpf.ADJTYPE_TERMINATION);

      // the stored crdate is adjusted, the returned cert keeps the original one
      Integer crdate = cert.getGlcrdate();
			// tdate plays the role of the paid-to date in the helper, so the stored crdate is
			// capped at tdate or moved back one day.
			cert = setGlcrdateIfTermDateAfterPtdate(TextUtil.safeParseString(tdate, null), cert);
			cert = (Kcerpf)kcerpfDAObject.updateCert(cert);
      // terminateCert takes its prorata date from the cert returned here, so prorating uses the
      // unadjusted termination date while the stored row holds the adjusted one.
      cert.setGlcrdate(crdate);
			
		} catch (ParameterNotFoundException exe) {
			throw exe;
		} catch (ApplicationException anex) {
			throw anex;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[101], e);
		}
		return cert;
	}

	public boolean isValidTerminationType(SessionContext sessionContext, String termType) throws ApplicationException {
		SysTG163 sysTG163Vo = null;
		try {
			SysTG163Util manager = new SysTG163Util(sessionContext);
			// The termination type is looked up in TG163 and judged by isTerminationTypeValid, and
			// any failure of the lookup is wrapped.
			sysTG163Vo = manager.getDetail(termType);
			return isTerminationTypeValid(sysTG163Vo);
    } catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(encodedStrings[99], ex);
		}
	}

	private boolean isTerminationTypeValid(SysTG163 sysTG163Vo) throws ApplicationException {
		boolean result = true;
		try {
			// A type is invalid only when TERMINATION_TYPE_ENABLE is set and no TG163 record was
			// found. With the flag off, every type is valid, even an unknown one.
			if (TERMINATION_TYPE_ENABLE == true) {
				if (ObjUtil.isNull(sysTG163Vo))
					result = false;
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[11], e);
		}
		return result;
	}

	/**
	 * check if any not yet refunded Kptxpf of the transaction list is within
	 * the covered period
	 */
	public boolean isEffectiveDateWithinCoveredPeriod(ProcessUtil processUtil,
			ProrataUtil prorataUtil, 
			Integer effDate, List retroTxList) throws ApplicationException {
		boolean result = false;
		int count = 0;
		Calendar cterm = null;
		BigDecimal proRata = BigDecimal.valueOf(0);		
		// A null or empty list never counts as inside the covered period.
		if (ObjUtil.isNull(retroTxList) || retroTxList.size() <= 0)
			return false;

		try {
			cterm = DateUtil.parseCalendarInAS400DateFormat(effDate.toString());
			
			for (int i = 0; i < retroTxList.size(); i++) {
				Kptxpf kptxpf = (Kptxpf) retroTxList.get(i);
 				proRata = prorataUtil.calculateProrataForLapsationAndTermination(kptxpf.getGleffdate(), kptxpf.getGlcoverto(), cterm);				
				// A transaction counts when it is unrefunded and its prorata at effDate is
				// strictly positive; unlike in the termination loops, zero doesn't count. One such
				// transaction is enough to return true.
				if (kptxpf.getGlrptxnum().equals(GlobalConstant.DB_DEFAULT_INTEGER) && kptxpf.getGlrefdate().equals(GlobalConstant.DB_DEFAULT_INTEGER) && (proRata.doubleValue()>0)){   
					count++;		
				}
			}
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(encodedStrings[71], e);
		}
		if (count <= 0){
			result = false;
		}   
		else {
			result = true;
		}
		return result;
	}

	/**
	 * Terminates a cert, with its dependants if asked, using the DAOs and
	 * utilities of the given map, keyed by class name.
	 */
	public Object[] terminateCert(SessionContext sessionContext,
			Connection innerConn, Hashtable daoMap, MTPolicy mtPolicy,
			Kcerpf Kcerpf, String adjustNo, String termDate, Integer tranno,
			boolean terminateWithDependants, boolean withRefund,
			boolean commitToDb) throws ApplicationException {
		// Each entry is fetched by its fully qualified class name, so the map must hold an entry
		// under every one of these names.
		MTPolicyDAObject mtPolicyDAObject = (MTPolicyDAObject) daoMap
				.get((mtPolicyDAObjectClass == null ? (mtPolicyDAObjectClass = loadClassByName(encodedStrings[44]))
						: mtPolicyDAObjectClass).getName());
		KcerpfDAObject kcerpfDAObject = (KcerpfDAObject) daoMap
				.get((kcerpfDAObjectClass == null ? (kcerpfDAObjectClass = loadClassByName(encodedStrings[64]))
						: kcerpfDAObjectClass).getName());
		KptxpfDAObject kptxpfDAObject = (KptxpfDAObject) daoMap
				.get((kptxpfDAObjectClass == null ? (kptxpfDAObjectClass = loadClassByName(encodedStrings[37]))
						: kptxpfDAObjectClass).getName());
		KcrepfDAObject kcrepfDAObject = (KcrepfDAObject) daoMap
				.get((kcrepfDAObjectClass == null ? (kcrepfDAObjectClass = loadClassByName(encodedStrings[40]))
						: kcrepfDAObjectClass).getName());
		KrtxpfDAObject krtxpfDAObject = (KrtxpfDAObject) daoMap
				.get((krtxpfDAObjectClass == null ? (krtxpfDAObjectClass = loadClassByName(encodedStrings[51]))
						: krtxpfDAObjectClass).getName());
		KsstpfDAObject ksstpfDAObject = (KsstpfDAObject) daoMap
				.get((ksstpfDAObjectClass == null ? (ksstpfDAObjectClass = loadClassByName(encodedStrings[48]))
						: ksstpfDAObjectClass).getName());
		CertUtil certUtil = (CertUtil) daoMap.get((certUtilClass == null ? (certUtilClass = loadClassByName(encodedStrings[47]))
				: certUtilClass).getName());
		SysTG196Util sysTG196Util = (SysTG196Util) daoMap
				.get((sysTG196UtilClass == null ? (sysTG196UtilClass = loadClassByName(encodedStrings[46]))
						: sysTG196UtilClass).getName());
		ProcessUtil processUtil = (ProcessUtil) daoMap
				.get((processUtilClass == null ? (processUtilClass = loadClassByName(encodedStrings[35]))
						: processUtilClass).getName());
		RiCalculationUtil riCalcUtil = (RiCalculationUtil) daoMap
				.get((riCalculationUtilClass == null ? (riCalculationUtilClass = loadClassByName(encodedStrings[50]))
						: riCalculationUtilClass).getName());
		

		log.debug(encodedStrings[57]);
		try {
			// The termination is rejected before anything is written unless it starts after the
			// cert's last adjustment.
			certUtil.checkAdjustmentIsStartAfterLastAdjustmentForTermination(kcerpfDAObject,Kcerpf);
			// The termination type and crdate of the cert passed in are copied onto every family
			// member processed below.
			Integer glCrdate = Kcerpf.getGlcrdate();
			String glTrmtyp = Kcerpf.getGltrmtyp();
      Integer uDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
      
			log.debug(new StringBuffer().append(encodedStrings[56]).append(Kcerpf).toString());

			List succeedCertificate = new ArrayList();
			if (isCertHasDependantAndShouldTerminatedFirst(kcerpfDAObject, Kcerpf, terminateWithDependants)) {
				throw new ApplicationException(encodedStrings[32]);
			}
			// With dependants, the family list from the DAO is processed; otherwise only the cert
			// passed in is processed.
			if (terminateWithDependants) {
				log.debug(new StringBuffer().append(encodedStrings[53]).append(terminateWithDependants).toString());
				succeedCertificate.addAll(kcerpfDAObject.getCertFamily(Kcerpf));
			}
			else {
        succeedCertificate.add(Kcerpf);
			}
			log.debug(new StringBuffer().append(encodedStrings[42]).append(succeedCertificate.size()).toString());
			log.debug(new StringBuffer().append(encodedStrings[39]).append(succeedCertificate).toString());

			// The certs are processed in the reverse of the order that getCertFamily returns them.
			Collections.reverse(succeedCertificate);
			
			List ripreMiumList = new ArrayList();
			List riPaycdList = new ArrayList();
			List refundList = new ArrayList();
			List certificateList = new ArrayList();
			Object[] riArr = null;
			Object[] rslt = null;

			ProrataUtil prorataUtil = new ProrataUtil();
      
			Hashtable hashRiRecord = krtxpfDAObject.getHashRiRecordsForLapsation(mtPolicy.getChdrpfx(), mtPolicy.getChdrcoy(), mtPolicy.getChdrnum(), mtPolicy.getZrenno());

      for (int nbrPer = 0; nbrPer < succeedCertificate.size(); nbrPer++) {
				Kcerpf cert = (Kcerpf) succeedCertificate.get(nbrPer);
				Kcerpf maxseqCert = (Kcerpf) kcerpfDAObject.getCertByMaxSeq(cert);

        cert.setGltrmtyp(glTrmtyp);
				cert.setGlcrdate(glCrdate);

				// This saves the cert as terminated. The returned cert keeps the unadjusted
				// crdate, which sets cterm below.
				cert = updateCertAdjForTermination(sessionContext, kcerpfDAObject,cert, tranno.toString(), termDate);
        updateTerminationDateOfKcqspf(cert);
         
        
        // The helper is called directly here, so a ParseException isn't absorbed as it is in
        // validateInstallmentStartAndEndDateForAdjustment. It ends in the generic catch and rolls
        // back.
        GregorianCalendar[] listInsDate = processUtil.getInstallmentStartAndEndDateForAdjustment(mtPolicy.getChdrpf(), mtPolicy.getKpolpf(),cert);
        List retroTxList = getPastPremiumTransactions(kptxpfDAObject, processUtil, listInsDate, mtPolicy, cert);
        
				// An empty transaction list is fatal only on the rating branch that reads the
				// premium list. The other branch carries on and builds no records.
				if (ObjUtil.isEmpty(retroTxList) && mtPolicy.getGlprating().equals("")) {
          log.error(encodedStrings[75]);
          log.error(encodedStrings[70]);
          log.error(new StringBuffer().append(encodedStrings[68]).append(cert.getGlpolpfx()).toString());
          log.error(new StringBuffer().append(encodedStrings[49]).append(cert.getGlpolcoy()).toString());
          log.error(new StringBuffer().append(encodedStrings[69]).append(cert.getGlpolnum()).toString());
          log.error(new StringBuffer().append(encodedStrings[72]).append(cert.getGlrenno()).toString());
          log.error(new StringBuffer().append(encodedStrings[73]).append(cert.getGlcert()).toString());
          log.error(new StringBuffer().append(encodedStrings[33]).append(cert.getGlcertpfix()).toString());
          log.error(encodedStrings[74]);
          log.error(encodedStrings[59]);
          log.error(encodedStrings[63]);
          log.error(encodedStrings[75]);
          throw new ApplicationException(encodedStrings[38]);
				}

				SysTG163Util sysTG163Util = new SysTG163Util(sessionContext);

				SysTG163 sysTG163Vo = sysTG163Util.getDetail(glTrmtyp);
				if (!isTerminationTypeValid(sysTG163Vo)) {
					throw new ApplicationException(encodedStrings[55]);
				}
				// isRefund starts true and may be set from the TG163 refund flag when the check
				// flag is on. It is forced false when withRefund is false, and then the
				// termination records carry zero premium and commission.
				boolean isRefund = true;
				if (TERMINATION_TYPE_ENABLE == true) {
					if (!ObjUtil.isNull(sysTG163Vo)) {
						isRefund = (sysTG163Vo.getRefund().equals("") ? true : false);
					}
				}
        
				if (!withRefund || !isRefund) {
					isRefund = false;
				}
        
				List adjustList = new ArrayList();
				List kptxpfList = new ArrayList();
				List refundList1 = new ArrayList();

				// The prorata is measured at the cert's crdate, which is the termination date
				// restored by updateCertAdjForTermination.
				Calendar cterm = DateUtil.parseCalendarInAS400DateFormat(cert.getGlcrdate().toString());
				BigDecimal proRata = BigDecimal.valueOf(0);
				BigDecimal premDif = BigDecimal.valueOf(0);
				BigDecimal commDif = BigDecimal.valueOf(0);
				double extprem = 0.0;
        int removeTx = 0;
        
        Integer effdate = null;
        Integer coverfm = null;
        
        Integer gltctype = null;
        
				// Only unrefunded transactions produce a record. Each one adds exactly one entry
				// to kptxpfList and its original to refundList1, in the same order.
				for (int nbrPer1 = 0; nbrPer1 < retroTxList.size(); nbrPer1++) {
					Kptxpf retroTransaction = (Kptxpf) retroTxList.get(nbrPer1);
					Kptxpf newTransaction = (Kptxpf) retroTransaction.clone();

					// look up the adjustment number of the transaction type
					SysTG027 sysTG027 = (SysTG027) sessionContext.getApplicationContext().getItemExtraData(encodedStrings[15],sessionContext.getLangExpInAS400Format(),sessionContext.getLoginCompany()).get(
							new StringBuffer().append(sessionContext.getLoginCompany())
									.append(encodedStrings[27])
									.append(sessionContext.getLangExpInAS400Format())
									.append("").append(newTransaction.getGltctype())
									.toString());
					if (ObjUtil.isNull(sysTG027)) {
						throw new ApplicationException(encodedStrings[17]);
					}
					String tmpAdjustNo = TextUtil.safeParseString(sysTG027.getAdjustNo(),"");
					if (TextUtil.isEmpty(tmpAdjustNo)) {
						throw new ApplicationException(encodedStrings[21]);
					}
					int newgltctype = Integer.valueOf(tmpAdjustNo).intValue();
					gltctype = newTransaction.getGltctype();

					newTransaction.setGlrtxnum(GlobalConstant.DB_DEFAULT_INTEGER);
					newTransaction.setGlnewcls(maxseqCert.getGlclass());
					newTransaction.setGloldcls("");

          // prorate from the later of effective date and cover start
          if (newTransaction.getGleffdate().compareTo(newTransaction.getGlcoverfm())<0){
            coverfm = newTransaction.getGlcoverfm();
          }else{
            coverfm = newTransaction.getGleffdate();
          }                
          proRata = prorataUtil.calculateProrataForLapsationAndTermination(coverfm, newTransaction.getGlcoverto(), cterm);
          
					log.debug(new StringBuffer().append(encodedStrings[45]).append(proRata).append("").toString());
					log.debug(new StringBuffer().append(encodedStrings[54]).append(newTransaction.getGlbene()).append("").toString());

					log.debug(new StringBuffer().append(encodedStrings[65]).append(newTransaction.getGlptxnum()).append("").toString());
					log.debug(new StringBuffer().append(encodedStrings[58]).append(newTransaction.getGlrptxnum()).append("").toString());
					log.debug(new StringBuffer().append(encodedStrings[34]).append(newTransaction.getGlrefdate()).append("").toString());

					if (newTransaction.getGlrptxnum().equals(GlobalConstant.DB_DEFAULT_INTEGER) && newTransaction.getGlrefdate().equals(GlobalConstant.DB_DEFAULT_INTEGER)) {
						newTransaction.setGloldbrch("");
						newTransaction.setGloldcls("");
						newTransaction.setGltrftype(cert.getGltrmtyp());
						newTransaction.setGlcertseq(cert.getGlcertseq());
						newTransaction.setGltxdate(uDate);
            
            // A negative prorata goes to the else branch, which still writes a record but doesn't
            // count it in removeTx.
            if (proRata.doubleValue()>0 || proRata.doubleValue()==0 ) {
              if ((mtPolicy.getGladmin().equals("")) 
                || ((mtPolicy.getGladmin().equals("")) && Kcerpf.ADJTYPE_EXCESS_AMOUNT_INT.equals(newTransaction.getGltctype()))) 
              {     
                premDif = ((new BigDecimal(newTransaction.getGlnewprem().toString())).subtract(new BigDecimal(newTransaction.getGloldprem().toString()))).multiply(proRata);
                commDif = ((new BigDecimal(newTransaction.getGlnewcomm().toString())).subtract(new BigDecimal(newTransaction.getGloldcomm().toString()))).multiply(proRata);              
              }
              else {
                premDif = BigDecimal.valueOf(0);
              }
							
              if (TextUtil.isEmpty(tmpAdjustNo)) {
                throw new ApplicationException(encodedStrings[21]);
              }
							
              newTransaction.setGltctype(Integer.valueOf(tmpAdjustNo));
              newTransaction.setGltctype(Kcerpf.ADJTYPE_TERMINATION_INT);
              
              if (isRefund==false) { // not refund will be 0
                newTransaction.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
                newTransaction.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
              }else{
                // Refunds are rounded half-up to two places. For example, newcomm 10, oldcomm 0
                // and proRata 0.333 give 3.33.
                newTransaction.setGloldprem(new Double(premDif.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
                newTransaction.setGloldcomm(new Double(commDif.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
              }	

              newTransaction.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
              newTransaction.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);

							if ( Kptxpf.GLTCTYPE_INSTALLMENT.equals( gltctype )) {
								newTransaction.setGloldsa(Double.valueOf(""));
							}
							else {
								newTransaction.setGloldsa(new Double((new BigDecimal(newTransaction.getGlnewsa().toString())).subtract(
                  new BigDecimal(newTransaction.getGloldsa().toString())).doubleValue()));
							}							              
              
              newTransaction.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
              // The refund date is the shared termination date, while the effective date is this
              // cert's crdate. The adjustment number comes from the adjustNo argument, which must
              // be numeric.
              newTransaction.setGlrefdate(glCrdate);
              newTransaction.setGladjustno(Integer.valueOf(adjustNo));
              newTransaction.setGlinvnum("");
              newTransaction.setGleffdate(cert.getGlcrdate());
                            
              kptxpfList.add(newTransaction);    // add termination record to kptxfpf
              removeTx++;
            } else {
              if (TextUtil.isEmpty(tmpAdjustNo)) {
                throw new ApplicationException(encodedStrings[21]);
              }
              newTransaction.setGltctype(Integer.valueOf(tmpAdjustNo));
              newTransaction.setGltctype(Integer.valueOf(Kcerpf.ADJTYPE_TERMINATION));
              newTransaction.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
              newTransaction.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);

              if (isRefund==false) { // not refund will be 0
                newTransaction.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
                newTransaction.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
              }else{
                newTransaction.setGloldprem(new Double(premDif.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
              }

							if ( Kptxpf.GLTCTYPE_INSTALLMENT.equals( gltctype )) {
								newTransaction.setGloldsa(Double.valueOf(""));
							}
							else {
								newTransaction.setGloldsa(new Double((new BigDecimal(newTransaction.getGlnewsa().toString())).subtract(
                  new BigDecimal(newTransaction.getGloldsa().toString())).doubleValue()));
							}

              newTransaction.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
              newTransaction.setGlrefdate(glCrdate);
              newTransaction.setGladjustno(Integer.valueOf(adjustNo));
              newTransaction.setGlinvnum("");
              newTransaction.setGleffdate(cert.getGlcrdate());

              kptxpfList.add(newTransaction);    // add termination record to kptxfpf
            }
						retroTransaction.setGlrefdate(glCrdate);
						refundList1.add(retroTransaction);    //update old Kptxpf
					}
				}

        // The call fails when transactions existed but none was terminated at a non-negative
        // prorata, which also covers a list whose transactions were all refunded already. An empty
        // list passes.
        if (retroTxList.size()>0 && removeTx==0 ){
          throw new ApplicationException(encodedStrings[76]);
        }

        
				if (kptxpfList.size() > 0) {
					// The insert result replaces kptxpfList, so the generated numbers can be
					// copied onto the originals by position below.
					kptxpfList = kptxpfDAObject.createObjectList(kptxpfList);
				}
        
				int tctCount = 0;
        log.debug(new StringBuffer().append(encodedStrings[67]).append(retroTxList).toString());
        log.debug(new StringBuffer().append(encodedStrings[36]).append(retroTxList.size()).toString());  				
				for (int count = 0; count < refundList1.size(); count++) {
					Kptxpf kptxpf = (Kptxpf) refundList1.get(count);
					// Records pair by position in the same way as in terminateCerts, so entry
					// count of both lists must match.
					kptxpf.setGlrptxnum(((Kptxpf) kptxpfList.get(count)).getGlptxnum());
					adjustList.add(kptxpf);
				}

        // Add set transaction for Update
				if (adjustList.size() > 0) {
					refundList.addAll(adjustList);
				}

				// One rating branch recalculates family rates with FamilyRateManager on the inner
				// connection. The other builds RI records, whose pay codes in riArr[2] are updated
				// after the loop.
				if (mtPolicy.getGlprating().equals("")) {
					log.debug(encodedStrings[52]);
					log.debug(new StringBuffer().append(encodedStrings[41]).append(cert).toString());          
					FamilyRateManager familyRateManager = new FamilyRateManager(cert, Integer.valueOf(adjustNo), mtPolicy.getChdrpf(), mtPolicy.getKpolpf(), sessionContext, innerConn, sysTG196Util);
					familyRateManager.performFamilyRateCalForTermination(isRefund);
				} else {					 
					log.debug(encodedStrings[43]);
					riArr = riCalcUtil.createRIPremium(
						Kcerpf.ADJTYPE_TERMINATION, cert, mtPolicy, kptxpfList, hashRiRecord);
					ripreMiumList.addAll((List) riArr[0]);
          riPaycdList.addAll((List) riArr[2]);
					certificateList.add((Kcerpf) riArr[1]); // for update KSST trans code
				}              
        log.debug(new StringBuffer().append(encodedStrings[61]).append(termDate).toString()); 
        log.debug(new StringBuffer().append(encodedStrings[62]).append(cert.getGlcrdate()).toString());
        // Kcerpf is reassigned on each pass, so after the loop it holds the last processed cert
        // with its crdate capped against termDate. That cert is returned and used to fetch the
        // Kcrepf list.
        Kcerpf = setGlcrdateIfTermDateAfterPtdate(termDate,cert);
        log.debug(new StringBuffer().append(encodedStrings[60]).append(Kcerpf.getGlcrdate()).toString());  
			}
      
			log.debug(encodedStrings[19]);
			// After the loop the writes run in this order: refunded originals, KSST rows, RI
			// records and pay codes, then the policy.
			kptxpfDAObject.updateRefundedRecForTerminaion(refundList);
			
			DAOFactory.newKsstpfDAObject(sessionContext, innerConn).updateListForTermination(certificateList);
			
			krtxpfDAObject.createObjectList(ripreMiumList);
			krtxpfDAObject.updatePayCode(riPaycdList);
			// update gllastadj of the policy
			mtPolicy.setGllastadj(Integer.valueOf(adjustNo));
			mtPolicyDAObject.updateObject(mtPolicy);

			List kcrepfList = kcrepfDAObject.getList(Kcerpf);
			// The result holds the last processed cert at index 0 and its Kcrepf list at index 1.
			rslt = new Object[2];
			rslt[0] = Kcerpf;
			rslt[1] = kcrepfList;
      
      // A commit happens only when commitToDb is true; otherwise the caller owns the transaction.
      // Every catch below rolls back under the same condition.
      if ( commitToDb == true)
        DBConnectionService.commit(innerConn);
      
			return rslt;
		} catch (ParameterNotFoundException e) {
      // A ParameterNotFoundException, raised for a bad tranno, is wrapped with its own message. An
      // ApplicationException passes through, and anything else is logged and wrapped.
      if ( commitToDb == true)
        DBConnectionService.rollback(innerConn);
			log.error(e, e);
			throw new ApplicationException(encodedStrings[66], e);
		} catch (ApplicationException exe) {
      if ( commitToDb == true)
        DBConnectionService.rollback(innerConn);
			throw exe;
		} catch (Exception ex) {
      if ( commitToDb == true)
        DBConnectionService.rollback(innerConn);
			log.error(ex, ex);
			throw new ApplicationException(encodedStrings[71], ex);
		}
	} // end terminateCert()

	static Class loadClassByName(String name) {
		try {
			// A missing class becomes NoClassDefFoundError, an Error that terminateCert's catch
			// blocks don't intercept. The lookups run before its try block anyway.
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * The array is built once at class load, with each entry run through the two helpers below.
	 * Code uses the entries only by index, as messages, log text, lookup keys, a date pattern and
	 * class names.
	 */
	private static String[] encodedStrings = {
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")),
		decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")), decodeString(stringToDecodeChars("")) };	
	private static char[] stringToDecodeChars(String syspriv) {
		char[] cb = syspriv.toCharArray();
		// A one-character input has its character XORed with 0x6C here and again by decodeString;
		// longer inputs pass through unchanged.
		if (cb.length < 2) {
			cb[0] = (char) (cb[0] ^ 0x6C);
		}
		return cb;
	}
	
	private static String decodeString(char[] cs) {
		int length = cs.length;
		char[] cb = cs;
		// Each character is XORed in place with one of five constants chosen by its index modulo
		// 5. The result is then interned, so equal strings share one instance.
		for (int i = 0; i < length; i++) {
			cb[i] = (char) (cb[i] ^ (i % 5 == 0 ? 0x66 : i % 5 == 1 ? 0x1F : i % 5 == 2 ? 0x27 : i % 5 == 3 ? 0x09 : 0x6C));
		}
		return new String(cb).intern();
	}
}

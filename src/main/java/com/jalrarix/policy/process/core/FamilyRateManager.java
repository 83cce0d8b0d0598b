/*
 * Builds family-rate premium, refund and reinsurance records for group certificates and saves them
 * through IssueManager. For each schedule period, the first member of a family gets the computed
 * premium and every other member gets a zero record. A caller picks a constructor: one takes a
 * single terminated certificate, the other a list of certificates being added. The caller then
 * calls preformFamilyRateCal, performFamilyRateCalForTermination or
 * preformFamilyRateCalForClassAdj. Each of these loads DAOs on the shared connection, builds
 * refund records from existing premium transactions and new records from schedules, saves them,
 * and then writes reinsurance records. The fields cert, certList, policy and policyHeader are
 * shared by all the helpers. The helpers change cert's relation code, cover-to date and plan date
 * map while they run.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Periods;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.prgframe.bean.AbstractProgram;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.Kpolpf;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.bean.InstalmentPeriodWithProrata;
import com.jalrarix.policy.ripremium.bean.Krtxpf;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;
import com.jalrarix.sys.bean.SysTG022;
import com.jalrarix.sys.bean.SysTG027;
import com.jalrarix.sys.util.SysTG014Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Holds the policy, certificate and connection state set by a constructor, and the helpers below
 * read that state directly instead of taking it as arguments.
 */
public class FamilyRateManager extends AbstractProgram {

	/**
	 * One logger per runtime class, so subclasses log under their own name.
	 */
	protected Log log = (new LogFactoryImpl()).getInstance(getClass());

	/**
	 * Leaves every field null, so the calculation methods cannot run until state is supplied some
	 * other way.
	 */
	public FamilyRateManager() {
	}

	/**
	 * Sets only the session; the policy, certificate and connection fields stay null.
	 */
	public FamilyRateManager(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * Termination setup: only the single cert is stored, so certList remains at its field default
	 * when it is handed to the new FamilyRateUtil.
	 */
	public FamilyRateManager(Kcerpf cert, Integer adjustNo, Chdrpf policyHeader, Kpolpf policy,
			SessionContext sessionContext, Connection connection, SysTG196Util divisionUtil) {

		this.cert = cert;
		this.adjustNo = adjustNo;
		this.policyHeader = policyHeader;
		this.policy = policy;
		this.sessionContext = sessionContext;
		this.connection = connection;
		// Records the termination mode for this instance.
		this.adjustType = Kcerpf.ADJTYPE_TERMINATION;
		this.familyRateUtil = new FamilyRateUtil(certList, sessionContext);
		this.divisionUtil = divisionUtil;
	}

	/**
	 * Addition setup: stores the list but not the cert field; preformFamilyRateCal's
	 * single-certificate path later assigns cert from the first list entry.
	 */
	public FamilyRateManager(List certList, Integer adjustNo, Chdrpf policyHeader, Kpolpf policy,
			SessionContext sessionContext, Connection connection, SysTG196Util divisionUtil) {

		this.certList = certList;
		this.policyHeader = policyHeader;
		this.policy = policy;
		this.sessionContext = sessionContext;
		this.connection = connection;
		this.adjustNo = adjustNo;
		this.adjustType = Kcerpf.ADJTYPE_ADDITION;
		this.familyRateUtil = new FamilyRateUtil(certList, sessionContext);
		this.divisionUtil = divisionUtil;
	}

	/**
	 *
	 * @param trialBillMode -
	 *                trial bill mode of the issue manager
	 * @param singleCert -
	 *                true if single certificate; false if many certificate
	 * @param issueFlag -
	 *                true if issuing policy;
	 * @return the premium list
	 * @throws ApplicationException
	 */

	public List preformFamilyRateCal(boolean trialBillMode, boolean singleCert, boolean issueFlag)
			throws ApplicationException {
		// famList keeps the last family read in the multi-family loop, because the reinsurance
		// step after that loop reads it.
		List famList = new ArrayList();
		List premiumList = new ArrayList();
		List refundPremiumList = new ArrayList();
		List riPremiumList = new ArrayList();
		String employeeCover = "";
		Kcerpf tmpKcer = null;
		int counter = 0;

		try {
			KcerpfDAObject kcerpfDaob = DAOFactory.newKcerpfDAObject(sessionContext, connection);
			KsctpfDAObject ksctpfDaob = new KsctpfDAObject(sessionContext, connection);
			KmpbpfDAObject kmpbpfDaob = new KmpbpfDAObject(sessionContext, connection);
			KcrepfDAObject kcrepfDaob = DAOFactory.newKcrepfDAObject(sessionContext, connection);
			RiCalculationUtil riCalUtil = new RiCalculationUtil(sessionContext, connection);

			ProrataUtil prorataUtil = new ProrataUtil();
			// True when the resource property named by strings[10] has a non-empty value; in the
			// dependent path it turns off the fallback that builds fresh premium records when no
			// refunds exist.
			boolean isDivision = (TextUtil
					.safeParseString(Resource.getProperty(strings[10]), "")
					.equals("")) ? false : true;
			// issueFlag chooses how the IssueManager is created, and the trial-bill flag is passed
			// on before any records are saved.
			IssueManager issueMgr = BussObjFactory.newIssueManager(sessionContext, issueFlag);
			issueMgr.setTrialBillMode(trialBillMode);

			SysTG014Util sysTG014Util = new SysTG014Util(sessionContext);
			// Single-certificate mode: one certificate carries both the employee and the whole
			// family.
			if (singleCert == true) {
				// start logic here for one certificate cover both employee and
				// all family
				log.debug(strings[18]);
				/*
				 * get first certificate
				 */
				cert = (Kcerpf) certList.get(0);
				log.debug(new StringBuffer().append(strings[17]).append(cert.getGlescp()).append("").toString());
				log.debug(new StringBuffer().append(strings[13]).append(Kcerpf.EMPLOYEE_RELATION).append("")
						.toString());

				/*
				 * Get family list from Kcer
				 */

				List familyList = kcerpfDaob.getCertFamily(cert);
				// Refund and period calculations are measured from the certificate's commencement
				// date.
				Calendar certDate = DateUtil.parseCalendarInAS400DateFormat(cert.getGlccdate().toString());
				/*
				 * if it is dependent;
				 */
				if (!cert.getGlescp().equals(Kcerpf.EMPLOYEE_RELATION)) {
					log.debug(strings[1]);
					/*
					 * get coverage of employee only
					 */
					SysTG022 item = this.familyRateUtil
							.getFamilyCoverageInSysTG022(cert.getGlpolnum(), cert.getGlrenno(), cert.getGlcert(),
									familyList);
					if (item != null) {
						employeeCover = item.getDescitem();
						// A non-numeric sequence value throws here, and the generic catch wraps it
						// in an ApplicationException.
						counter = Integer.valueOf(item.getZsno()).intValue();
					}
					/*
					 * initial refund premium
					 */

					refundPremiumList = buildRefundPremiumList(sysTG014Util, employeeCover, certDate,
							(counter != 0),
							false);
					// Coverage tier of the family after the change; it selects the schedule rows
					// used for the new premiums.
					String coverage = familyRateUtil.getFamilyCoverage(cert.getGlpolnum(), cert.getGlrenno(),
							cert.getGlcert(), familyList);
					if (isDivision == false) {
						// add rec for employee
						if (refundPremiumList == null || refundPremiumList.isEmpty()) {
							// Fallback when nothing was available to refund: new premium records
							// are built straight from the schedules for the new tier, using the
							// family list.
							refundPremiumList = buildPremiumList(
									ksctpfDaob.getList(familyRateUtil.buildTmpCert(cert, coverage)), sysTG014Util,
									issueMgr, familyList, refundPremiumList, kmpbpfDaob, kcrepfDaob, prorataUtil);
						}
					}

					/*
					 * add premium or refund rec for addition/termination
					 */

					buildPremiumListForAdditionAndTermination(ksctpfDaob, sysTG014Util, refundPremiumList, coverage,
							kmpbpfDaob, kcrepfDaob, prorataUtil, false);
					/*
					 * save it to database.
					 */

					premiumList = (issueMgr.savePremiumList(refundPremiumList, connection));
					log.debug(new StringBuffer().append(strings[5]).append(premiumList).toString());
				} else {
					log.debug(strings[9]); // employee
					// Employee path: refunds use PA true. employeeCover has not been assigned in
					// this branch, so its initial value is passed.
					refundPremiumList = buildRefundPremiumList(sysTG014Util, employeeCover, certDate, true, false);
					String coverage = familyRateUtil.getFamilyCoverage(cert.getGlpolnum(), cert.getGlrenno(),
							cert.getGlcert(), familyList);
					// get all coverages
					Kcerpf fakeKcerpf = familyRateUtil.buildTmpCert(cert, coverage);
					log.debug(new StringBuffer().append(strings[16]).append(fakeKcerpf).toString());
					List ksctpfList = ksctpfDaob.getList(fakeKcerpf);
					// A one-element list, so addPremiumRecs puts the full premium on the employee
					// and produces no zero records.
					List employeeCertList = new ArrayList();
					employeeCertList.add(cert);
					// buildPremiumList appends to the list passed in and returns it. The result
					// therefore holds the refund records followed by the new premium records, and
					// both are saved together.
					premiumList = buildPremiumList(ksctpfList, sysTG014Util, issueMgr, employeeCertList,
							refundPremiumList, kmpbpfDaob, kcrepfDaob, prorataUtil);

					// Nothing is saved when neither refunds nor new premiums were produced.
					if (!ObjUtil.isEmpty(premiumList)) {
						premiumList = issueMgr.savePremiumList(premiumList, connection);

					} else {
						log.debug(strings[3]);
					}
					log.debug(new StringBuffer().append(strings[5]).append(premiumList).toString());

				}

				/*
				 * now call RiCalUtil to get a list of ri_premium
				 */
				List riPremList = null;
				// Reinsurance premiums are derived only from a non-empty premium list, using the
				// policy header's two dates and the current cert, and are saved right away.
				if (!ObjUtil.isEmpty(premiumList)) {

					riPremList = (riCalUtil
							.calculateAndPutRecToRiPremiumList(policyHeader, policy, premiumList, riPremiumList,
									policyHeader.getCrdate(), policyHeader.getCcdate(), cert, null));
					riPremList = (issueMgr.saveRiPremiumList(riPremList, connection));
				} else {
					log.debug(strings[21]);
				}

			} else {
				// many families has been selected

				log.debug(strings[15]);
				Calendar certDate = null;
				certDate = DateUtil.parseCalendarInAS400DateFormat(((Kcerpf) this.certList.get(0)).getGlccdate()
						.toString());
				// Distinct certificate numbers are looked up from the first certificate of the
				// list.
				Iterator ite = kcerpfDaob.getDistinctCertNo((Kcerpf) certList.get(0)).iterator();
				String coverage = "";
				while (ite.hasNext()) {
					Kcerpf oneKcerpf = (Kcerpf) ite.next();
					String certNo = oneKcerpf.getGlcert();
					log.debug(new StringBuffer().append(strings[19]).append(certNo).append("").toString());
					// Members sharing this certificate number; an empty result skips the family
					// after the warnings below.
					famList = familyRateUtil.getFamilyList(certNo);
					if (famList != null && famList.size() > 0) {
						refundPremiumList = (null);
						// The tier is worked out with the policy number and the header's renewal
						// number, not the certificate's own fields.
						coverage = familyRateUtil.getFamilyCoverage(policy.getGlpolnum(), policyHeader.getZrenno(),
								((Kcerpf) famList.get(0)).getGlcert(), famList);
						log.debug(new StringBuffer().append(strings[6]).append(coverage).append(strings[12])
								.toString());
						Kcerpf fakeKcerpf = familyRateUtil.buildTmpCert((Kcerpf) famList.get(0), coverage);
						// premiumList is passed back in each time, so records of all families
						// build up in one list and are saved once after the loop.
						premiumList = buildPremiumList(
								ksctpfDaob.getList(fakeKcerpf), sysTG014Util, issueMgr, famList, premiumList,
								kmpbpfDaob, kcrepfDaob, prorataUtil);
					} else {
						log.warn(strings[2]);
						log.warn(new StringBuffer().append(strings[11]).append(this.getClass().getName()).append("")
								.toString());
						log.warn(new StringBuffer().append(strings[14]).append(certNo).append(strings[20])
								.toString());
						log.warn(strings[2]);
					}

				}
				// Called once, after every family has been processed.
				familyRateUtil.resetCounter();
				// Saving and reinsurance run only when at least one family produced records.
				if (!ObjUtil.isEmpty(premiumList)) {
					log.debug(new StringBuffer().append(strings[0]).append(premiumList).append("").toString());
					issueMgr.savePremiumList(premiumList, connection);
					// The reference certificate is the first member of the last processed family,
					// or the first input certificate when that family was empty.
					riPremiumList = (riCalUtil.calculateAndPutRecToRiPremiumList(policyHeader, policy, premiumList,
							riPremiumList, policyHeader.getCrdate(), policyHeader.getCcdate(),
							(!(ObjUtil.isNull(famList)) && famList.size() > 0) ? (Kcerpf) famList.get(0)
									: (Kcerpf) certList.get(0), null));
					riPremiumList = (issueMgr.saveRiPremiumList(riPremiumList, connection));
				} else {
					log.debug(strings[8]);
				}

			}

			log.debug(new StringBuffer().append(strings[7]).append(premiumList).toString());

			// Single mode returns the saved list; multi-family mode returns the built list.
			return premiumList;
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[4], e);
		}

	}

	/**
	 * Creates the refund and additional premium records of the family of a
	 * terminated certificate and the matching reinsurance refund records.
	 *
	 * @throw ApplicationException
	 */
	public void performFamilyRateCalForTermination(boolean PA) throws ApplicationException {
		Kcerpf tmpKcer = null;
		String empCert = null;
		List premiumList = new ArrayList();
		List riPremiumList = new ArrayList();

		try {
			KcerpfDAObject kcerpfDaob = DAOFactory.newKcerpfDAObject(sessionContext, connection);
			KsctpfDAObject ksctpfDaob = new KsctpfDAObject(sessionContext, connection);
			KrtxpfDAObject krtxpfDaob = new KrtxpfDAObject(sessionContext, connection);
			KptxpfDAObject kptxpfDaob = DAOFactory.newKptxpfDAObject(sessionContext, connection);
			KmpbpfDAObject kmpbpfDaob = new KmpbpfDAObject(sessionContext, connection);
			KcrepfDAObject kcrepfDaob = DAOFactory.newKcrepfDAObject(sessionContext, connection);
			ProrataUtil prorataUtil = new ProrataUtil();
			SysTG014Util sysTG014Util = new SysTG014Util(sessionContext);
			RiCalculationUtil riCalUtil = new RiCalculationUtil(sessionContext, connection);
			IssueManager issueMgr = BussObjFactory.newIssueManager(sessionContext, false);
			// Other members of the terminated certificate; the certificate itself is appended
			// below.
			List family = kcerpfDaob.getCertFamily(cert);
			// update termination date of Kcqspf if Employee is terminated
			if (Kcerpf.CERT_PREFIX_EMPLOYEE.equals(cert.getGlcertpfix())) {
				TerminationUtil termUtil = new TerminationUtil(sessionContext, connection);
				termUtil.updateTerminationDateOfKcqspf(family, cert.getGlcrdate());
			}

			// The real cover-to date is kept aside. Only the dependent branch below restores it,
			// so an employee cert keeps the default value after this method.
			Integer oldcoverto = cert.getGlcurrto();
			cert.setGlcurrto(Chdrpf.DEFAULT_POLICY_CURRTO);

			/*
			 * note that the cert data passing here has changed its glcurrto;
			 */
			family.add(cert);
			// Refunds are prorated from the termination date, not the commencement date.
			Calendar certDate = DateUtil.parseCalendarInAS400DateFormat(cert.getGlcrdate().toString());

			/*
			 * get all refund amount of employee
			 */
			String employeeCover = familyRateUtil.getFamilyCoverage(cert.getGlpolnum(), cert.getGlrenno(),
					cert.getGlcert(), family);
			// isReset true makes every refund prorate directly from the termination date, ignoring
			// each plan's own effective date.
			premiumList = buildRefundPremiumList(sysTG014Util, employeeCover, certDate, PA, true);

			/*
			 * calculate amount of member.
			 */
			if (!cert.getGlescp().equals(Kcerpf.EMPLOYEE_RELATION)) {
				/*
				 * addition premium for dependent member
				 */

				// restore the coverage period of the certificate
				cert.setGlcurrto(oldcoverto);

				// The tier is worked out again after the cover-to date is restored, and new
				// premiums are set on the refund records for the remaining family.
				buildPremiumListForAdditionAndTermination(ksctpfDaob, sysTG014Util, premiumList,
						familyRateUtil.getFamilyCoverage(cert.getGlpolnum(), cert.getGlrenno(), cert.getGlcert(),
								family), kmpbpfDaob, kcrepfDaob, prorataUtil, PA);

			}

			/*
			 * save the premium list and attach the transaction numbers of the
			 * refunded records
			 */

			List txnNoList = ObjUtil.getPropertyList(premiumList, strings[25]);
			List savedList = (issueMgr.savePremiumList(premiumList, connection));
			log.debug(new StringBuffer().append(strings[24]).append(savedList).toString());
			riPremiumList = null;
			for (int rec = 0; rec < txnNoList.size(); rec++) {
				Kptxpf tmpPremiumtran = (Kptxpf) savedList.get(rec);
				// Each entry is itself a list of transaction numbers, and it is attached to the
				// saved record that has the same index.
				tmpPremiumtran.setGlptxnumList((List) txnNoList.get(rec));
				savedList.set(rec, tmpPremiumtran);

			}

			// Marks the earlier transactions referenced by the saved records as refunded at the
			// termination date.
			kptxpfDaob.updateRefundedRecForFamilyRateTerminaion(savedList, cert.getGlcrdate());

			// PA is always false here, whatever the parameter says. The refund records are created
			// inside the call, so its return value is not needed.
			buildRiRefundList(cert, certDate, sysTG014Util, krtxpfDaob, prorataUtil, kcrepfDaob, false);

			// Only an employee certificate gets a refund date on its premium transactions.
			if (cert.getGlescp().equals(Kcerpf.EMPLOYEE_RELATION)) {
				kptxpfDaob.updateRefundDate(cert);
			}

		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[4], e);
		} finally {
			tmpKcer = null;
		}

	}

	/**
	 * Method preformFamilyRateCalForClassAdj.
	 *
	 * @throws ApplicationException
	 */
	public void preformFamilyRateCalForClassAdj() throws ApplicationException {
		// Without proration the reinsurance step runs even when no premium records were built.
		preformFamilyRateCalForClassAdj(false);
	}

	public void preformFamilyRateCalForClassAdj(boolean isProrated) throws ApplicationException {
		List premiumList = new ArrayList();
		try {
			KsctpfDAObject ksctpfDaob = new KsctpfDAObject(sessionContext, connection);
			KmpbpfDAObject kmpbpfDaob = new KmpbpfDAObject(sessionContext, connection);
			KcrepfDAObject kcrepfDaob = DAOFactory.newKcrepfDAObject(sessionContext, connection);
			IssueManager issueMgr = BussObjFactory.newIssueManager(sessionContext, false);
			SysTG014Util sysTG014Util = new SysTG014Util(sessionContext);
			ProrataUtil prorataUtil = new ProrataUtil();
			/*
			 * get the family coverage of the first certificate
			 */
			String coverage = null;
			// The family tier is computed from the whole certificate list, keyed on the first
			// certificate's number.
			if (certList.size() > 0) {
				coverage = familyRateUtil.getFamilyCoverage(policy.getGlpolnum(), policyHeader.getZrenno(),
						((Kcerpf) certList.get(0)).getGlcert(), certList);
			}
			Kcerpf tmpKcer = familyRateUtil.buildTmpCert((Kcerpf) certList.get(0), coverage);
			List ksctpfList = ksctpfDaob.getList(tmpKcer);
			List riPremiumList = new ArrayList();
			certList.iterator();
			// Builds one record per certificate and schedule period into the empty list, then
			// saves them; the saved list replaces premiumList.
			premiumList = (issueMgr.savePremiumList(buildPremiumList(ksctpfList, sysTG014Util, issueMgr, certList,
					premiumList, kmpbpfDaob, kcrepfDaob, prorataUtil), connection));
			RiCalculationUtil riCalUtil = new RiCalculationUtil(sessionContext, connection);
			// Only a prorated adjustment that produced nothing skips the reinsurance records.
			if (premiumList.isEmpty() && isProrated) {
				return;
			}
			// Reinsurance records are calculated against the first certificate and saved at once.
			riPremiumList = (riCalUtil.calculateAndPutRecToRiPremiumList(policyHeader, policy, premiumList,
					riPremiumList, policyHeader.getCrdate(), policyHeader.getCcdate(), (Kcerpf) certList.get(0), null));
			riPremiumList = (issueMgr.saveRiPremiumList(riPremiumList, connection));
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[4], e);
		}

	}

	/**
	 * build premium list from ksctpfList and issueMgr; return the list of
	 * premium transactions.
	 *
	 * @param ksctpfList-
	 *                a list of ksctpf
	 * @param sysTG014Util-Sys_0014
	 *                Utility
	 * @param issueMgr-
	 *                Issue Manager
	 * @param certList-
	 *                a list of Cert record
	 * @param premiumList-
	 *                list the premium records are added to
	 * @param kmpbpfDaob
	 * @param kcrepfDaob
	 * @param prorataUtil
	 * @return the premium list
	 * @throws ApplicationException
	 *
	 */
	protected List buildPremiumList(List ksctpfList, SysTG014Util sysTG014Util, IssueManager issueMgr, List certList,
			List premiumList, KmpbpfDAObject kmpbpfDaob, KcrepfDAObject kcrepfDaob, ProrataUtil prorataUtil)
			throws ApplicationException {
		Ksctpf ksctpf = null;
		String sysTG0014ItemKey = "";
		Object[] premiumAndDateReturnPack = new Object[3];

		ProcessUtil prUtil = new ProcessUtil(sessionContext);

		// This local shadows the field: the first certificate of the passed list is the one whose
		// premium and dates drive every record.
		Kcerpf cert = (Kcerpf) certList.get(0);
		int counter = 0;
		String glplan = null;
		boolean isSumAssured = false;
		Integer renewalDate = null;
		Integer oldEffDate = null;
		Hashtable hashtable = null;
		Integer kcrepfGlccdate = null;
		try {
			// Map from plan to that plan's effective date on the benefit records; it is also
			// attached to the cert for the ProcessUtil calls below.
			hashtable = kcrepfDaob.getHashKcrepfGlccdate(cert);
			cert.setHashKcrepfGlccdate(hashtable);
			oldEffDate = cert.getGlccdate();

			for (int rec = 0; rec < ksctpfList.size(); rec++) {
				ksctpf = (Ksctpf) ksctpfList.get(rec);
				glplan = ksctpf.getGlplan();
				// Sum-assured plans produce no records at all in this method.
				isSumAssured = sysTG014Util.isSumAssured(glplan);
				log.debug(new StringBuffer().append(strings[26]).append(isSumAssured).append("").toString());

				if (isSumAssured == false) {
					// The promotion-month value picks the path: when it equals the empty string,
					// premiums are split per instalment period; otherwise one premium and cover
					// range come from calculatePremiumAndCoverDates.
					if ("".equals(this.policy.getGlpromth())) {
						// A plan missing from the map falls back to the database default integer
						// date.
						kcrepfGlccdate = (ObjUtil.isNull(hashtable.get(glplan))
								? GlobalConstant.DB_DEFAULT_INTEGER
								: ((Integer) hashtable.get(glplan)));
						// Renewal date comes from getLatestEffDate of the cert's date and the
						// plan's date, converted back to an integer date.
						renewalDate = TextUtil.safeParseInteger(
								DateUtil.parseToAS400Format(
										prorataUtil.getLatestEffDate(oldEffDate, kcrepfGlccdate)),
								null);
						Periods pr = prUtil.getInstallmentPeriodsWithProrata(kcrepfDaob,
								this.policy.getGlpaymode(), this.policyHeader.getCcdate(),
								this.policyHeader.getCrdate(), renewalDate,
								cert, policyHeader.getPtdate(), glplan);
						/*
						 * build the premium records of every installment period
						 */
						renewalDate = TextUtil.safeParseInteger(
								DateUtil.parseToAS400Format(
										prorataUtil.getLatestEffDate(oldEffDate, kcrepfGlccdate)),
								null);

						// One premium per instalment period, scaled by that period's prorata, and
						// one set of family records for each.
						for (int i = 0; i < pr.getSize(); ++i) {
							InstalmentPeriodWithProrata period = (InstalmentPeriodWithProrata) pr.getPeriod(i);

							BigDecimal newprem = prUtil.calculatePremium(ksctpf, cert, period.getProrata(),
									zero, kmpbpfDaob, renewalDate);
							addPremiumRecs(premiumList, certList, ksctpf, issueMgr, prorataUtil, newprem,
									(GregorianCalendar) period.getCoverStartDate(),
									(GregorianCalendar) period.getCoverEndDate(), zero, kcrepfGlccdate);
						}
					} else {
						// The returned array holds the premium at index 0 and the cover start and
						// end calendars at 1 and 2.
						premiumAndDateReturnPack = prUtil.calculatePremiumAndCoverDates(ksctpf,
								(Kcerpf) certList.get(0), zero, policyHeader, policy, kmpbpfDaob,
								kcrepfDaob, prorataUtil);
						addPremiumRecs(premiumList, certList, ksctpf, issueMgr, prorataUtil,
								(BigDecimal) premiumAndDateReturnPack[0], (GregorianCalendar) premiumAndDateReturnPack[1],
								(GregorianCalendar) premiumAndDateReturnPack[2], zero, kcrepfGlccdate);

					}
				}

			} // end for
			return premiumList;

		} catch (ParseException e) {
			log.error(e, e);
			throw new ApplicationException("");
		} finally {
			// Clearing locals does not affect premiumList, which the caller still holds.
			ksctpf = null;
			cert = null;
			sysTG0014ItemKey = null;
			premiumAndDateReturnPack = null;
		}
	}

	private void addPremiumRecs(List premiumList, List certList, Ksctpf ksctpf, IssueManager issueMgr,
			ProrataUtil prorataUtil, BigDecimal newPrem, GregorianCalendar coverFmDate, GregorianCalendar coverToDate,
			BigDecimal zeroBD, Integer kcrepfGlccdate) throws ApplicationException {
		Kptxpf tmpPremiumtran = null;
		Kptxpf unitPremiumtran = null;
		String adtTypeOfCert = "";
		// Resolves the adjustment code of the first certificate's status; an unknown status throws
		// before any record is built.
		adtTypeOfCert = lookupAdjustNo(((Kcerpf) certList.get(0)).getGlscode());
		for (int i = 0; i < certList.size(); i++) {
			// Either outcome of this test makes the same calls: member 0 gets newPrem and every
			// other member gets zero. For example, 3 members and a premium of 120 give records of
			// 120, 0 and 0.
			if (((Kcerpf) certList.get(0)).getGlscode().equals(Kcerpf.ADJTYPE_ADDITION) || adtTypeOfCert.equals(Kcerpf.ADJTYPE_ADDITION)) {
				if (i == 0) {
					unitPremiumtran = issueMgr.combinePremiumRec(adjustNo, kcrepfGlccdate, ksctpf,
							(Kcerpf) certList.get(i), policyHeader, policy, newPrem, zeroBD, coverFmDate, coverToDate,
							prorataUtil);
				} else {
					// other members of the family get a zero premium record
					unitPremiumtran = issueMgr.combinePremiumRec(adjustNo, kcrepfGlccdate, ksctpf,
							(Kcerpf) certList.get(i), policyHeader, policy, zeroBD, zeroBD, coverFmDate,
							coverToDate, prorataUtil);
				}
			} else {
				if (i == 0) {
					unitPremiumtran = issueMgr.combinePremiumRec(adjustNo, kcrepfGlccdate, ksctpf,
							(Kcerpf) certList.get(i), policyHeader, policy, newPrem, zeroBD, coverFmDate, coverToDate,
							prorataUtil);
				} else {
					// other members of the family get a zero premium record
					unitPremiumtran = issueMgr.combinePremiumRec(adjustNo, kcrepfGlccdate, ksctpf,
							(Kcerpf) certList.get(i), policyHeader, policy, zeroBD, zeroBD, coverFmDate,
							coverToDate, prorataUtil);
				}

			}

			tmpPremiumtran = null;
			// One record is added per certificate per call, so a family of 3 over 4 periods adds
			// 12 records.
			premiumList.add(unitPremiumtran);
		}

	}

	/**
	 * create list of record for refund to all member and post it to Krtxpf
	 *
	 * @param cert
	 * @param coverToDate
	 * @param sysTG014Util
	 * @param krtxpfDaob
	 * @param prorataUtil
	 * @param kcrepfDaob
	 * @param PA
	 * @return a List of reinsurance policy transaction
	 * @throws ApplicationException
	 */
	private List buildRiRefundList(Kcerpf cert, Calendar coverToDate, SysTG014Util sysTG014Util,
			KrtxpfDAObject krtxpfDaob, ProrataUtil prorataUtil, KcrepfDAObject kcrepfDaob, boolean PA)
			throws ApplicationException {
		List riOutput = new ArrayList();
		List krtxpfList = null;
		Krtxpf reinsurancePolicyTran = null;
		BigDecimal suminsured = new BigDecimal("0");
		BigDecimal riPremium = new BigDecimal("0");
		BigDecimal riCommission = new BigDecimal("0");

		String coverTo = null;
		String coverFm = null;

		Integer kcerpfGlccdate = Integer.valueOf("");
		Hashtable hashtable = null;
		Integer refDate = null;
		BigDecimal rate = null;
		String coveredPlan = null;
		// With PA the plan date map is loaded and the reference date is taken from coverToDate, so
		// proration can use the later of that date and each plan's date.
		if (PA) {
			hashtable = kcrepfDaob.getHashKcrepfGlccdate(cert);
			cert.setHashKcrepfGlccdate(hashtable);
			refDate = TextUtil.safeParseInteger(
					DateUtil.parseToAS400Format(coverToDate), null);
		}
		try {
			// Refunds are built only when the admin value equals the empty string; otherwise an
			// empty list is returned.
			if (policy.getGladmin().equals("")) {
				// Existing reinsurance transactions of this certificate's adjustment; each one
				// gets a negating refund record.
				krtxpfList = krtxpfDaob.getListFromAdjustment(cert);
				for (int i = 0; i < krtxpfList.size(); i++) {

					reinsurancePolicyTran = (Krtxpf) krtxpfList.get(i);

					coveredPlan = reinsurancePolicyTran.getGlplan();

					coverTo = reinsurancePolicyTran.getGlcoverto().toString();
					coverFm = reinsurancePolicyTran.getGlcoverfm().toString();

					if (PA) {
						Integer kcrepfDate;
						if (ObjUtil.isNull(hashtable.get(coveredPlan))) {
							kcrepfDate = GlobalConstant.DB_DEFAULT_INTEGER;
						} else {
							kcrepfDate = ((Integer) hashtable
									.get(coveredPlan));
						}
						// Prorata for the unexpired part of the record's cover, measured from the
						// later of the reference date and the plan date.
						rate = prorataUtil.getProrata(coverTo, coverFm,
								prorataUtil.getLatestEffDate(refDate,
										kcrepfDate), false, null, null, null);
					} else {
						// Without PA the refund is prorated straight from coverToDate.
						rate = prorataUtil.getProrata(coverTo, coverFm,
								coverToDate, false, null, null, null);

					}

					if (policy.getGladmin().equals("")) {

						// Refund amount is the original premium times the prorata, negated; for
						// example, 200 × 0.25 gives -50.00 after rounding.
						riPremium = new BigDecimal(reinsurancePolicyTran.getGlriprem().toString()).multiply(rate);
						riPremium = riPremium.multiply(BigDecimal.valueOf(-1));
						riCommission = new BigDecimal(reinsurancePolicyTran.getGlricomm().toString());
						riCommission = riCommission.multiply(rate);
						riCommission = riCommission.multiply(BigDecimal.valueOf(-1));

					}

					// reference number of the original record
					Krtxpf tmpReinsurancePolicyTran = (Krtxpf) reinsurancePolicyTran
							.clone();
					tmpReinsurancePolicyTran.setGlpaycode(reinsurancePolicyTran.getGlrtxnum().toString());

					// suminsured is never changed from zero, so every refund record carries a zero
					// reinsured sum. Rounding mode 4 is half-up, so 10.125 becomes 10.13.
					tmpReinsurancePolicyTran.setGlrisa(new Double(suminsured.setScale(2, 4).doubleValue()));

					tmpReinsurancePolicyTran.setGlriprem(new Double(riPremium.setScale(2, 4).doubleValue()));

					tmpReinsurancePolicyTran.setGlricomm(new Double(riCommission.setScale(2, 4).doubleValue()));

					// The transaction type is the certificate's status code parsed as an integer.
					tmpReinsurancePolicyTran.setGltctype(new Integer(cert.getGlscode()));

					tmpReinsurancePolicyTran.setGlsaextdte(kcerpfGlccdate);

					riOutput.add(tmpReinsurancePolicyTran);
					tmpReinsurancePolicyTran = null;
				}
				if (riOutput.size() > 0) {
					// The created records replace the built ones in the returned list.
					riOutput = krtxpfDaob.createObjectList(riOutput);
				}

			}
			return riOutput;
		} catch (ApplicationException e) {
			throw new ApplicationException();
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[4], e);
		} finally {
			coverTo = null;
			coverFm = null;
			rate = null;
			coveredPlan = null;
			// The return value was already taken before this finally block runs, so nulling
			// riOutput does not change what the caller receives.
			riOutput = null;
			krtxpfList = null;
			reinsurancePolicyTran = null;
			suminsured = null;
			riPremium = null;
			riCommission = null;
		}
	}

	/**
	 * Get list of refund premium of one certificate rec
	 */
	protected List buildRefundPremiumList(SysTG014Util sysTG014Util, String coverage, Calendar certDate,
			boolean PA, boolean isReset) throws ApplicationException {
		List productPremium = null;
		Object[] premiumRecordhandle = new Object[3];

		try {
			KptxpfDAObject kptxpfDaob = DAOFactory.newKptxpfDAObject(sessionContext, connection);
			ProcessUtil procUtil = new ProcessUtil(sessionContext);
			KsctpfDAObject ksctpfDaob = new KsctpfDAObject(sessionContext, connection);
			KcerpfDAObject kcerpfDaob = DAOFactory.newKcerpfDAObject(sessionContext, connection);
			KcrepfDAObject kcrepfDaob = DAOFactory.newKcrepfDAObject(sessionContext, connection);
			ProrataUtil prorataUtil = new ProrataUtil();
			// Today's date is stamped as the transaction date on every refund record.
			Integer targetDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
			// logic to get refund premium
			if ("".equals(policy.getGlpromth())) {
				productPremium = buildRefundListByCover(procUtil, kptxpfDaob, sysTG014Util, ksctpfDaob, kcrepfDaob,
						prorataUtil, coverage, certDate, targetDate, PA, isReset);
			} else {
				productPremium = buildRefundListByPlan(procUtil, kptxpfDaob, sysTG014Util, ksctpfDaob, prorataUtil,
						kcrepfDaob, coverage, certDate, targetDate, PA, isReset);
			}

			return productPremium;
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[4], e);
		}
	}

	private List buildRefundListByPlan(ProcessUtil procUtil, KptxpfDAObject kptxpfDaob,
			SysTG014Util sysTG014Util, KsctpfDAObject ksctpfDaob, ProrataUtil prorataUtil, KcrepfDAObject kcrepfDaob,
			String coverage, Calendar certDate, Integer targetDate, boolean PA, boolean isReset)
			throws ApplicationException {
		List productPremium;
		Kptxpf productRefundPremium = null;
		String previousBene = null;
		String plan = null;
		BigDecimal l_prorata = null;
		Integer kcerpflastDate = null;

		Integer effDate = null;

		Calendar oldEffDate = null;

		Hashtable hashtable = null;

		productPremium = new ArrayList();
		// All family-refund transactions of the certificate, with no cover-date filter.
		List productRefundPremium2 = kptxpfDaob.getListForFamilyRefund(cert, null, null);
		hashtable = kcrepfDaob.getHashKcrepfGlccdate(cert);
		cert.setHashKcrepfGlccdate(hashtable);

		// effDate is needed only when plan dates take part in proration; with isReset it stays
		// null.
		if (!isReset) {
			effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(certDate), null);
		}
		for (int i = 0; i < productRefundPremium2.size(); i++) {
			productRefundPremium = (Kptxpf) productRefundPremium2.get(i);

			plan = productRefundPremium.getGlplan();
			// Sum-assured plans are never refunded here.
			if (!sysTG014Util.isSumAssured(plan)) {
				String currentBene = productRefundPremium.getGlbene();
				kcerpflastDate = (ObjUtil.isNull(hashtable.get(plan)) ? GlobalConstant.DB_DEFAULT_INTEGER
						: ((Integer) hashtable
								.get(plan)));
				if (!isReset) {
					oldEffDate = prorataUtil.getLatestEffDate(effDate, kcerpflastDate);
				} else {
					oldEffDate = certDate;
				}

				/*
				 * only series of rec with difference benefit code allowed.
				 */
				l_prorata = prorataUtil.getProrata(productRefundPremium.getGlcoverto().toString(),
						productRefundPremium.getGleffdate().toString(), oldEffDate, false, null, null,
						null);

				// Only adjacent records with the same benefit are merged, so the list must come
				// back grouped by benefit; a benefit that appears again later starts a new record.
				if (currentBene.equals(previousBene) == false) {
					// create new termination refund record
					Kptxpf kptxpf = buildAdjustedPremiumRec(cert, coverage, ksctpfDaob, prorataUtil,
							productRefundPremium, 0, targetDate, kcerpflastDate, l_prorata, PA);
					// A division code is set from the plan only when the property named by
					// strings[23] equals the empty string.
					if ("".equals(Resource.getProperty(strings[23]))) {
						kptxpf.setGldivcode(this.divisionUtil.getDivisionByPlan(kptxpf.getGlplan(),
								policyHeader.getCcdate(), policy.getGldivision()));
					}
					productPremium.add(kptxpf);

					previousBene = currentBene;

				} else {
					// same benefit as the previous record: add its refund amounts to that record
					Kptxpf tmpKptxpf = null;
					Kptxpf oldKptxpf = (Kptxpf) productPremium
							.get(productPremium.size() - 1);
					tmpKptxpf = buildAdjustedPremiumRec(cert, coverage, ksctpfDaob, prorataUtil,
							productRefundPremium, 0, targetDate, kcerpflastDate, l_prorata, PA);

					// Merged amounts are summed into the last record; for example, 30.00 and 12.50
					// give 42.50. The merge here does not depend on PA.
					double refundPrem = oldKptxpf.getGloldprem() + tmpKptxpf.getGloldprem();
					double refundComm = oldKptxpf.getGloldcomm() + tmpKptxpf.getGloldcomm();

					oldKptxpf.setGloldprem(new Double(refundPrem));
					oldKptxpf.setGloldcomm(new Double(refundComm));

					tmpKptxpf = null;

					productPremium.set(productPremium.size() - 1, oldKptxpf);
				}
			}

		}

		return productPremium;
	}

	private List buildRefundListByCover(ProcessUtil procUtil, KptxpfDAObject kptxpfDaob,
			SysTG014Util sysTG014Util, KsctpfDAObject ksctpfDaob, KcrepfDAObject kcrepfDaob,
			ProrataUtil prorataUtil, String coverage, Calendar certDate, Integer targetDate, boolean PA,
			boolean isReset) throws ApplicationException {
		Kptxpf productPremium = null;
		Kptxpf productRefundPremium = null;
		List premiumList = new ArrayList();
		String lastBene = null;
		boolean isSumAssured = false;
		BigDecimal l_prorata = null;
		InstalmentPeriodWithProrata period = null;

		Integer effDate = null;

		Calendar oldEffDate = null;

		String oldcoverFm = null;
		String policyPaymode = policy.getGlpaymode();
		Integer cutOffDate = policyHeader.getCcdate();
		Integer cutOffDateFromPolicy = policyHeader.getCrdate();
		Integer gbChequeDate = policyHeader.getPtdate();
		Kcrepf currentBenefCode = null;
		Hashtable hashtable = null;

		hashtable = kcrepfDaob.getHashKcrepfGlccdate(cert);

		cert.setHashKcrepfGlccdate(hashtable);

		if (!isReset) {
			effDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(certDate), null);
		}
		List renList = null;
		String glplan;
		Periods periods = null;

		// One pass for each benefit record of the certificate, each with its own plan and
		// effective date.
		renList = kcrepfDaob.getList(cert);

		for (int i = 0; i < renList.size(); i++) {

			productRefundPremium = null;

			currentBenefCode = (Kcrepf) renList.get(i);
			glplan = currentBenefCode.getGlplan();
			try {
				// ccdate,crdate,ptdate

				periods = procUtil.getInstallmentPeriodsWithProrata(kcrepfDaob, policyPaymode, cutOffDate,
						cutOffDateFromPolicy, TextUtil.safeParseInteger(DateUtil.parseToAS400Format(
										prorataUtil.getLatestEffDate(cert
												.getGlccdate(), currentBenefCode.getGlccdate())), null),
						cert, gbChequeDate, glplan);
			} catch (Exception e) {
				log.error(e, e);

				throw new ApplicationException(strings[27], e);
			}

			for (int tem = 0; tem < periods.getSize(); tem++) {
				period = (InstalmentPeriodWithProrata) periods.getPeriod(tem);
				productRefundPremium = null;
				// lastBene is reset for each period, so records merge only within one period.
				lastBene = null;

				List tempList = null;

				// Existing transactions of this plan whose cover falls in the period; a period
				// with none is skipped.
				tempList = kptxpfDaob.getListForFamilyRefund(cert, period.getCoverStartDate(), period.getCoverEndDate(),
						glplan);
				if (ObjUtil.isNull(tempList) || tempList.size() <= 0) {
					continue;
				}

				for (int j = 0; j < tempList.size(); j++) {
					productRefundPremium = (Kptxpf) tempList.get(j);

					glplan = productRefundPremium.getGlplan();
					isSumAssured = sysTG014Util.isSumAssured(glplan);
					if (!isReset) {
						// A benefit date in a valid date format moves the refund start to the
						// later of it and the certificate date; otherwise the certificate date is
						// used.
						if (DateUtil.isInAS400DateFormat(currentBenefCode.getGlccdate().toString())) {

							try {
								oldEffDate = DateUtil.parseCalendarInAS400DateFormat(currentBenefCode
										.getGlccdate().toString());
							} catch (Exception e) {
								log.error(e, e);

								throw new ApplicationException(strings[27], e);
							}
							oldEffDate = prorataUtil.getLatestEffDate(certDate, oldEffDate);
						} else {
							oldEffDate = certDate;
						}
					} else {
						oldEffDate = certDate;
					}

					oldcoverFm = productRefundPremium.getGlcoverfm().toString();

					// Adjustment prorata between the record's cover-from and cover-to dates,
					// measured at oldEffDate.
					l_prorata = prorataUtil.calculateProrataForAdjustment(productRefundPremium
							.getGlcoverto().toString(), oldcoverFm, oldEffDate, false, null, null, null);

					if (!isSumAssured) { // rider
						String currentBene = productRefundPremium.getGlbene();
						// A record with the same benefit as the previous one is folded into it;
						// its amounts are added only under PA, and the record itself is never
						// listed.
						if (currentBene.equals(lastBene)) {
							// same benefit as the previous record: add its refund amounts to that record

							Kptxpf tmpKptxpf = null;
							Kptxpf oldKptxpf = (Kptxpf) premiumList
									.get(premiumList.size() - 1);

							tmpKptxpf = buildAdjustedPremiumRec(cert, coverage, ksctpfDaob,
									prorataUtil, productRefundPremium, 0, targetDate, currentBenefCode
											.getGlccdate(), l_prorata, PA);

							if (PA) {
								double refundPrem = oldKptxpf.getGloldprem() + tmpKptxpf.getGloldprem();

								double refundComm = oldKptxpf.getGloldcomm() + tmpKptxpf.getGloldcomm();

								oldKptxpf.setGloldprem(new Double(refundPrem));
								oldKptxpf.setGloldcomm(new Double(refundComm));

							}

							tmpKptxpf = null;
							premiumList.set(premiumList.size() - 1, oldKptxpf);

						} else {

							Kptxpf tmpKptxpf = null;
							tmpKptxpf = buildAdjustedPremiumRec(cert, coverage, ksctpfDaob,
									prorataUtil, productRefundPremium, 0, targetDate, currentBenefCode
											.getGlccdate(), l_prorata, PA);

							// A new record gets a division code from its plan when the strings[23]
							// property is empty.
							if ("".equals(Resource.getProperty(strings[23]))) {
								tmpKptxpf.setGldivcode(this.divisionUtil.getDivisionByPlan(tmpKptxpf
										.getGlplan(), policyHeader.getCcdate(), policy.getGldivision()));
							}
							productPremium = tmpKptxpf;

							premiumList.add(productPremium);
							tmpKptxpf = null;
						}
						lastBene = currentBene;

					} // if rider

				}

			}
		}

		return premiumList;

	}

	private Kptxpf buildAdjustedPremiumRec(Kcerpf cert, String coverage,
			KsctpfDAObject ksctpfDaob, ProrataUtil prorataUtil, Kptxpf productRefundPremium,
			int goblePayCounter, Integer targetDate, Integer dateToGetKcrepfEffDate, BigDecimal l_prorata,
			boolean PA) throws ApplicationException {

		Ksctpf ksctpfForPlan = null;
		BigDecimal oldprem = BigDecimal.valueOf(0);
		BigDecimal oldcomm = BigDecimal.valueOf(0);

		// Under PA the old premium becomes the net premium times the prorata when the admin value
		// is empty; for example, (100 - 20) × 0.5 = 40. Without PA it stays zero.
		if (PA) {
			if (policy.getGladmin().equals("")) {
				oldprem = new BigDecimal(productRefundPremium.getGlnewprem().toString()).subtract(new BigDecimal(
						productRefundPremium.getGloldprem().toString()))
						.multiply(l_prorata);
			}

			try {
				// look up the schedule with the family coverage, then restore the relation
				String oldEscp = cert.getGlescp();
				if (!TextUtil.isEmpty(coverage)) {
					cert.setGlescp(coverage);
				}
				ksctpfForPlan = (Ksctpf) ksctpfDaob.getByCertandBene(cert, productRefundPremium.getGlbene());
				cert.setGlescp(oldEscp);
			} catch (ApplicationException e) {
				throw e;
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(strings[4], e);
			}

			// Commission is the premium times the schedule's rate divided by strings[22], kept at
			// 30 decimal places with half-up rounding until the final scale-2 rounding.
			oldcomm = oldprem.multiply(new BigDecimal(ksctpfForPlan.getGlcomm().toString())).divide(new BigDecimal(
					strings[22]), 30, 4);
		}
		// The record is stamped with the current policy, renewal, adjustment and certificate
		// identity, so the refund is posted against this adjustment.
		productRefundPremium.setGlpolpfx(this.policy.getGlpolpfx());
		productRefundPremium.setGlpolcoy(this.policy.getGlpolcoy());
		productRefundPremium.setGlpolnum(this.policy.getGlpolnum());
		productRefundPremium.setGlptype(this.policy.getGlptype());
		productRefundPremium.setGltranno(this.policy.getGltranno());
		productRefundPremium.setGlrenno(policyHeader.getZrenno());
		productRefundPremium.setGladjustno(this.adjustNo);
		productRefundPremium.setGlcert(cert.getGlcert());

		productRefundPremium.setGlcertpfix(cert.getGlcertpfix());
		productRefundPremium.setGlcertseq(cert.getGlcertseq());

		productRefundPremium.setGlcurr(this.policy.getGlcurr());
		productRefundPremium.setGlcrate(this.policy.getGlcrate());
		// The old class and branch are overwritten only under PA, while the new class and branch
		// always come from the certificate.
		if (PA) {
			productRefundPremium.setGloldcls(cert.getGlclass());
			productRefundPremium.setGloldbrch(cert.getGlbranch());
		}

		/* For class adjustment */
		productRefundPremium.setGlnewcls(cert.getGlclass());
		productRefundPremium.setGlnewbrch(cert.getGlbranch());
		/* ===================================================== */

		if (cert.getGlscode().equals(Kcerpf.ADJTYPE_TERMINATION)) {
			productRefundPremium.setGltctype(new Integer(Kcerpf.ADJTYPE_TERMINATION));
			productRefundPremium.setGleffdate(cert.getGlcrdate());
		} else {
			productRefundPremium.setGleffdate(TextUtil.safeParseInteger(DateUtil
					.parseToAS400Format(prorataUtil.getLatestEffDate(cert.getGlccdate(), dateToGetKcrepfEffDate)),
					null));
			productRefundPremium.setGltctype(new Integer(Kcerpf.ADJTYPE_ADDITION));
		}

		productRefundPremium.setGlinvnum("");

		// Every shown caller passes 0, so this test depends on the prorata alone. With a prorata
		// of zero or less, the record keeps the old amounts it was loaded with.
		if (goblePayCounter == 0 && l_prorata.doubleValue() > 0) {
			productRefundPremium.setGloldprem(new Double(oldprem.setScale(2, 4).doubleValue()));
			productRefundPremium.setGloldcomm(new Double(oldcomm.setScale(2, 4).doubleValue()));
		}

		// New amounts are cleared here; buildPremiumListForAdditionAndTermination sets them again
		// when a new premium applies.
		productRefundPremium.setGlnewsa(GlobalConstant.DB_DEFAULT_DOUBLE);
		productRefundPremium.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
		productRefundPremium.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);

		productRefundPremium.setGltxdate(targetDate);
		// The termination type comes from the field cert, not from the cert parameter.
		productRefundPremium.setGltrftype(this.cert.getGltrmtyp());
		return productRefundPremium;
	}

	/**
	 * Sets the new premium and commission of the records in premiumList for an
	 * addition or termination of a family member; returns premiumList.
	 *
	 * @param ksctpfDaob
	 * @param sysTG014Util
	 * @param premiumList
	 * @param empCover
	 * @param kmpbpfDaob
	 * @param kcrepfDaob
	 * @param prorataUtil
	 * @param PA
	 * @throws ApplicationException
	 */
	protected List buildPremiumListForAdditionAndTermination(KsctpfDAObject ksctpfDaob, SysTG014Util sysTG014Util,
			List premiumList, String empCover, KmpbpfDAObject kmpbpfDaob, KcrepfDAObject kcrepfDaob,
			ProrataUtil prorataUtil, boolean PA) throws ApplicationException {
		ProcessUtil procUtil;
		Integer oldEffDate;
		Periods pr;
		try {
			procUtil = new ProcessUtil(sessionContext);
			// Periods are measured from the certificate's commencement date with no plan filter.
			oldEffDate = cert.getGlccdate();
			pr = procUtil.getInstallmentPeriodsWithProrata(kcrepfDaob, policy.getGlpaymode(),
					policyHeader.getCcdate(), policyHeader.getCrdate(), oldEffDate, cert, policyHeader.getPtdate(),
					"");
		} catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(strings[27]);
		}
		// The plan date map is reloaded and attached to cert before the premium calls read it.
		Hashtable hashtable = kcrepfDaob.getHashKcrepfGlccdate(cert);
		cert.setHashKcrepfGlccdate(hashtable);
		// The relation code is saved so it can be restored after each schedule lookup below.
		String oldEscp = cert.getGlescp();
		Integer serverDate = Integer.valueOf(DateUtil.getCurrentDateInAS400Format());
		for (int i = 0; i < premiumList.size(); i++) {
			Kptxpf tmpKptxpf = (Kptxpf) premiumList.get(i);
			Ksctpf ksctpf = new Ksctpf();
			ksctpf.setGlpolpfx(cert.getGlpolpfx());
			ksctpf.setGlpolcoy(cert.getGlpolcoy());
			ksctpf.setGlpolnum(cert.getGlpolnum());
			ksctpf.setGlrenno(cert.getGlrenno());
			ksctpf.setGlplan(tmpKptxpf.getGlplan());
			ksctpf.setGlbene(tmpKptxpf.getGlbene());
			ksctpf.setGlclass(cert.getGlclass());
			String glplan = tmpKptxpf.getGlplan();
			Integer kcrepfDate = ObjUtil.isNull(hashtable.get(glplan)) ? GlobalConstant.DB_DEFAULT_INTEGER
					: (Integer) hashtable.get(glplan);
			Integer renewalDate = TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil
					.getLatestEffDate(oldEffDate, kcrepfDate)), null);
			// Sum-assured records are left exactly as they came in.
			if (!sysTG014Util.isSumAssured(glplan)) {
				// look up the schedule with the employee coverage, then restore the relation
				cert.setGlescp(empCover);
				Ksctpf ksctpfForPlan = (Ksctpf) ksctpfDaob.getByCertandBene(cert, tmpKptxpf.getGlbene());
				cert.setGlescp(oldEscp);
				// A termination without PA keeps no new premium: both new amounts are cleared.
				if (cert.getGlscode().equals(Kcerpf.ADJTYPE_TERMINATION) && !PA) {
					tmpKptxpf.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
					tmpKptxpf.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
				} else {
					BigDecimal newPrem;
					if ("".equals(policy.getGlpromth())) {
						// Record i is paired with instalment period i, so there must be at least
						// as many periods as records in premiumList.
						InstalmentPeriodWithProrata period = (InstalmentPeriodWithProrata) pr.getPeriod(i);
						// Each period's prorata is recomputed from the later of its start and the
						// plan's date up to its end, before the premium is calculated.
						period.calculateProrata(prorataUtil,
								prorataUtil.getLatestEffDate(TextUtil.safeParseInteger(DateUtil
										.parseToAS400Format(period.getCoverStartDate()), null), kcrepfDate),
								period.getCoverEndDate());
						BigDecimal prorata = period.getProrata();
						newPrem = procUtil.calculatePremium(ksctpfForPlan, cert, prorata, zero, kmpbpfDaob,
								renewalDate);
					} else {
						newPrem = (BigDecimal) procUtil.calculatePremiumAndCoverDates(ksctpfForPlan, cert, zero,
								policyHeader, policy, kmpbpfDaob, kcrepfDaob, prorataUtil)[0];
					}
					// Commission is rounded to 2 places half-up directly, unlike the 30-place step
					// in buildAdjustedPremiumRec.
					BigDecimal newComm = newPrem.multiply(new BigDecimal(ksctpfForPlan.getGlcomm().toString()))
							.divide(new BigDecimal(strings[22]), 2, 4);
					tmpKptxpf.setGlnewprem(new Double(newPrem.setScale(2, 4).toString()));
					tmpKptxpf.setGlnewcomm(new Double(newComm.toString()));
				}
				// Termination records take the termination date as effective date and today's date
				// as transaction date.
				if (cert.getGlscode().equals(Kcerpf.ADJTYPE_TERMINATION)) {
					tmpKptxpf.setGleffdate(cert.getGlcrdate());
					tmpKptxpf.setGltxdate(serverDate);
				}
				premiumList.set(i, tmpKptxpf);
			}
		}

		return premiumList;

	}

	private String lookupAdjustNo(String lookupKey) throws ApplicationException {
		String taItemKey = null;
		SysTG027 item = null;
		Map itemExtraDataHM = null;
		Object obj = null;
		// A session is required; without one the lookup throws using the message from strings[30].
		if (!ObjUtil.isNull(sessionContext)) {

			// Extra data of the table named by strings[28], for the session's language and login
			// company.
			itemExtraDataHM = sessionContext
					.getApplicationContext()
					.getItemExtraData(strings[28],
							sessionContext.getLangExpInAS400Format(), sessionContext.getLoginCompany());
			// The key is the company, strings[29], the language and the lookup value joined
			// together.
			taItemKey = sessionContext.getLoginCompany() + strings[29]
					+ sessionContext.getLangExpInAS400Format() + "" + lookupKey;
			obj = itemExtraDataHM.get(taItemKey);
			if (!ObjUtil.isNull(obj)) {
				item = (SysTG027) obj;
				// The adjustment code goes through TextUtil.safeParseString with an empty default.
				return TextUtil.safeParseString(item.getAdjustNo(), "");
			} else {
				// A key missing from the table is an error rather than a default.
				throw new ApplicationException(strings[31]);
			}

		} else {
			throw new ApplicationException(strings[30]);
		}

	}

	/**
	 * Supplies the commencement, renewal and paid-to dates and the renewal number used in every
	 * calculation.
	 */
	private Chdrpf policyHeader = null;

	/**
	 * Supplies the payment mode, the promotion month that picks the calculation path, the admin
	 * value that gates refunds, and the identifiers stamped on records.
	 */
	private Kpolpf policy = null;
	private SessionContext sessionContext = null;

	private Connection connection = null;

	public static final int FAMILY_EMPLOYEE_ONLY = 1;
	public static final int FAMILY_EMPLOYEE_PLUS_ONE_DEPENDENT = 2;
	public static final int FAMILY_EMPLOYEE_PLUS_TWO_DEPENDENT = 3;

	public final static String COVERAGE_FAMILY_EMPLOYEE_ONLY = "";

	public final static String COVERAGE_FAMILY_EMPLOYEE_PLUS_ONE_DEPENDENT = "";

	public final static String COVERAGE_FAMILY_EMPLOYEE_PLUS_TWO_DEPENDENT = "";

	/**
	 * The certificate being processed. The helpers temporarily change its relation code, cover-to
	 * date and plan date map.
	 */
	private Kcerpf cert = null;
	/**
	 * Input certificates for additions and class adjustments; the first entry acts as the family's
	 * main member.
	 */
	private List certList = null;

	private FamilyRateUtil familyRateUtil = null;

	/**
	 * Stamped on every refund record built here.
	 */
	private Integer adjustNo = null;

	private String adjustType = null;

	private SysTG196Util divisionUtil = null;
	/**
	 * Shared immutable zero, passed wherever a zero sum or premium is needed.
	 */
	private static final BigDecimal zero = BigDecimal.valueOf(0);
	/**
	 * Log texts, property names, messages and the commission divisor are read from this table by
	 * index, so the entry order must not change.
	 */
	private final static String[] strings;

	static {
		String[] encoded = new String[] {
				"", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "" };
		strings = new String[encoded.length];
		// Entries are decoded in order, so each index in strings matches the same index in
		// encoded.
		for (int i = 0; i < encoded.length; i++) {
			strings[i] = decode(encoded[i]);
		}
	}

	/**
	 * Reverses the XOR encoding of the string table.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key repeats every five characters, so position 5 uses the same key as position
			// 0; applying the same XOR again restores the input.
			switch (i % 5) {
			case 0:
				key = 115;
				break;
			case 1:
				key = 114;
				break;
			case 2:
				key = 98;
				break;
			case 3:
				key = 101;
				break;
			default:
				key = 102;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interned, so equal table entries share one String instance.
		return new String(chars).intern();
	}
}

/*
 * Supports staff-side claim processing. It builds lookup keys from a claim header (Kclmpf) and
 * uses DAOs passed in to fetch the claim's policy, owner client and certificate. It checks dates
 * held as AS400-format integers for ordering and waiting periods, and applies the header's
 * independent-claim option before a claim is created. The waiting-period checks chain: the
 * Connection-based overloads fetch schedule waiting days from a Kscppf or Ksctpf schedule DAO,
 * then hand off to the date-only overload. Error and description texts come from a static table
 * decoded once at class load, and the owner-client lookups need the SessionContext given to the
 * constructor.
 */
package com.jalrarix.claims.util.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.dao.MTClaimsDAObject;
import com.jalrarix.claims.util.ClaimsUtil;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.schedule.bean.ScheduleVO;
import com.jalrarix.policy.schedule.dao.KsctpfDAObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ClaimsStaffUtil {

	protected Log log = (new LogFactoryImpl()).getInstance(getClass());
	/**
	 * Read only by the getClntpf overloads for the login branch. It stays null when the
	 * no-argument constructor is used, and those methods then fail with a NullPointerException.
	 */
	private SessionContext sessionContext = null;

	public ClaimsStaffUtil() {
		super();
	}

	public ClaimsStaffUtil(SessionContext sessionContext) {
		super();
		this.sessionContext = sessionContext;
	}

	/**
	 * Looks up the exact policy version the claim was made against. The key is prefix, company,
	 * number, transaction number and renewal number, all copied from the claim header.
	 */
	public MTPolicy getPolicy(Kclmpf claimHeader, MTPolicyDAObject policyDAO)
			throws ApplicationException {
		MTPolicy policyRecord = new MTPolicy();
		policyRecord.setMtChdrpfx(claimHeader.getGlpolpfx());
		policyRecord.setMtChdrcoy(claimHeader.getGlpolcoy());
		policyRecord.setMtChdrnum(claimHeader.getGlpolnum());
		policyRecord.setMtTranno(claimHeader.getGltranno());
		policyRecord.setZrenno(claimHeader.getGlrenno());
		return (MTPolicy) policyDAO.getClaimHeaderPolicy(policyRecord);
	}

	/**
	 * Uses the same key as getPolicy but without the transaction number, so the DAO's
	 * latest-policy query chooses the record for that renewal.
	 */
	public MTPolicy getLatestPolicy(Kclmpf claimHeader, MTPolicyDAObject policyDAO)
			throws ApplicationException {
		MTPolicy policyRecord = new MTPolicy();
		policyRecord.setMtChdrpfx(claimHeader.getGlpolpfx());
		policyRecord.setMtChdrcoy(claimHeader.getGlpolcoy());
		policyRecord.setMtChdrnum(claimHeader.getGlpolnum());
		policyRecord.setZrenno(claimHeader.getGlrenno());
		return (MTPolicy) policyDAO.getLatestPolicy(policyRecord);
	}

	/**
	 * Fetches the policy owner by primary key, adding the session's login branch as the service
	 * branch. An ApplicationException from the DAO passes through unchanged.
	 */
	public Clntpf getClntpf(MTPolicy policy, ClntpfDAObject clntpfDAO) throws ApplicationException {
		Clntpf result = null;
		try {
			Clntpf clntpf = new Clntpf();
			clntpf.setClntpfx(policy.getCownpfx());
			clntpf.setClntcoy(policy.getCowncoy());
			clntpf.setClntnum(policy.getCownnum());
			clntpf.setServbrh(sessionContext.getLoginBranch());
			result = (Clntpf) clntpfDAO.getObjectByPK(clntpf);
		} catch (ApplicationException ae) {
			throw ae;
		}
		return result;
	}

	/**
	 * Same lookup as the MTPolicy overload, but the owner fields are read from a contract header.
	 */
	public Clntpf getClntpf(Chdrpf chdrpf, ClntpfDAObject clntpfDAO) throws ApplicationException {
		Clntpf result = null;
		try {
			Clntpf clntpf = new Clntpf();
			clntpf.setClntpfx(chdrpf.getCownpfx());
			clntpf.setClntcoy(chdrpf.getCowncoy());
			clntpf.setClntnum(chdrpf.getCownnum());
			clntpf.setServbrh(sessionContext.getLoginBranch());
			result = (Clntpf) clntpfDAO.getObjectByPK(clntpf);
		} catch (ApplicationException ae) {
			throw ae;
		}
		return result;
	}

	public Kcerpf getLatestCertWithSamePrefix(Kclmpf claimHeader, KcerpfDAObject certDAO)
			throws ApplicationException {
		// Passes false as the clear-cache flag.
		return getLatestCertWithSamePrefix(claimHeader, certDAO, false);
	}
	
	/**
	 * Builds a certificate key without the certificate sequence, leaving the DAO's latest-cert
	 * query to choose among the records for this certificate and prefix.
	 */
	public Kcerpf getLatestCertWithSamePrefix(Kclmpf claimHeader, KcerpfDAObject certDAO, boolean clearCacheFlag)
			throws ApplicationException {
		Kcerpf result = null;
		try {
			Kcerpf cert = new Kcerpf();
			cert.setGlpolpfx(claimHeader.getGlpolpfx());
			cert.setGlpolcoy(claimHeader.getGlpolcoy());
			cert.setGlpolnum(claimHeader.getGlpolnum());
			cert.setGlrenno(claimHeader.getGlrenno());
			cert.setGlcert(claimHeader.getGlcert());
			cert.setGlcertpfix(claimHeader.getGlcertpfix());
			result = (Kcerpf) certDAO.getNullableLatestCert(cert,clearCacheFlag, true);
		} catch (ApplicationException ae) {
			throw ae;
		}
		return result;
	}

	/**
	 * Unlike getLatestCertWithSamePrefix, the key includes the certificate sequence, so this reads
	 * one exact certificate record by primary key.
	 */
	public Kcerpf getCert(Kclmpf claimHeader, KcerpfDAObject certDAO)
			throws ApplicationException {
		Kcerpf result = null;
		try {
			Kcerpf cert = new Kcerpf();
			cert.setGlpolpfx(claimHeader.getGlpolpfx());
			cert.setGlpolcoy(claimHeader.getGlpolcoy());
			cert.setGlpolnum(claimHeader.getGlpolnum());
			cert.setGlcert(claimHeader.getGlcert());
			cert.setGlcertpfix(claimHeader.getGlcertpfix());
			cert.setGlcertseq(claimHeader.getGlcertseq());
			cert.setGlrenno(claimHeader.getGlrenno());
			result = (Kcerpf) certDAO.getObjectByPK(cert);
		} catch (ApplicationException ae) {
			throw ae;
		}
		return result;
	}

	/**
	 * The checks run in order and the first matching benefit category wins. Any code that none of
	 * the four predicates accept gets the PA text.
	 */
	public static String getLongDesc(String glbech) {
		String result = "";
		if (ClaimsUtil.isBenefitOpOrDen(glbech)) {
			result = MESSAGE_GETLONGDESC_OP;
		} else if (ClaimsUtil.isBenefitHospOrMatOrSmm(glbech)) {
			result = MESSAGE_GETLONGDESC_IP;
		} else if (ClaimsUtil.isBenefitLife(glbech)) {
			result = MESSAGE_GETLONGDESC_LF;
		} else if (ClaimsUtil.isBenefitOther(glbech)) {
			result = MESSAGE_GETLONGDESC_OT;
		} else {
			result = MESSAGE_GETLONGDESC_PA;
		}
		return result;
	}

	/**
	 * Only the OP and IP categories have separate short texts; life, other and the fallback reuse
	 * the long messages.
	 */
	public static String getShortDesc(String glbech) {
		String result = "";
		if (ClaimsUtil.isBenefitOpOrDen(glbech)) {
			result = MESSAGE_GETSHORTDESC_OP;
		} else if (ClaimsUtil.isBenefitHospOrMatOrSmm(glbech)) {
			result = MESSAGE_GETSHORTDESC_IP;
		} else if (ClaimsUtil.isBenefitLife(glbech)) {
			result = MESSAGE_GETLONGDESC_LF;
		} else if (ClaimsUtil.isBenefitOther(glbech)) {
			result = MESSAGE_GETLONGDESC_OT;
		} else {
			result = MESSAGE_GETLONGDESC_PA;
		}
		return result;
	}

	/**
	 * The comparison is strict, so equal dates give false. A null argument or an unparsable value
	 * is logged and reported with the date-difference message.
	 */
	public boolean dateIsBefore(Integer baseDate, Integer arg1) throws ApplicationException {
		Calendar base = null, dt1 = null;
		try {
			base = DateUtil.parseCalendarInAS400DateFormat(baseDate.toString());
			dt1 = DateUtil.parseCalendarInAS400DateFormat(arg1.toString());
			if (base.before(dt1))
				return true;
			else
				return false;
		} catch (ParseException pe) {
			log.error(pe, pe);
			throw new ApplicationException(MESSAGE_DATEDIFFERCALC);
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(MESSAGE_DATEDIFFERCALC);
		}
	}

	/**
	 * Returns true if dt2 lies between baseDate and dt1, or equals either of them.
	 */
	public boolean dateIsBetween(Integer baseDate, Integer dt1, Integer dt2)
			throws ApplicationException {
		Calendar base = null, arg1 = null, arg2 = null;
		try {
			base = DateUtil.parseCalendarInAS400DateFormat(baseDate.toString());
			arg1 = DateUtil.parseCalendarInAS400DateFormat(dt1.toString());
			arg2 = DateUtil.parseCalendarInAS400DateFormat(dt2.toString());
			// True when dt2 lies strictly inside base..dt1 or equals either end. For example, with
			// base on day 1, dt1 on day 31 and dt2 on day 15, the first clause holds. If base is
			// later than dt1, only the equality clauses can succeed.
			if ((base.before(arg2) && arg1.after(arg2)) || (base.equals(arg2)) || (arg1.equals(arg2)))
				return true;
			else
				return false;
		} catch (ParseException pe) {
			// Unlike the other date helpers, this method does not log failures before rethrowing
			// them.
			throw new ApplicationException(MESSAGE_DATEISBETWEENCALC);
		} catch (Exception ex) {
			throw new ApplicationException(MESSAGE_DATEISBETWEENCALC);
		}
	}

	/**
	 * Returns the inclusive day count when it exceeds the allowance, and 0 otherwise. The whole
	 * count is returned, not just the days over the allowance.
	 */
	public int dateIsLessThan(Integer startDate, Integer endDate, Integer noOfDaysAllowed)
			throws ApplicationException {
		Calendar start = null, end = null;
		long noOfDays = 0;
		int excessNumDays = 0;
		try {
			start = DateUtil.parseCalendarInAS400DateFormat(startDate.toString());
			end = DateUtil.parseCalendarInAS400DateFormat(endDate.toString());
			// One is added to the DateUtil difference, so a same-day span counts as 1. For
			// example, a difference of 10 gives 11, which is returned for an allowance of 10 and
			// becomes 0 for an allowance of 11.
			noOfDays = DateUtil.getDateDiff(start, end, "") + 1;
			// Going through a string makes a count beyond int range raise NumberFormatException,
			// which the catch below turns into an ApplicationException.
			noOfDays = Integer.parseInt(Long.toString(noOfDays));
			// A null allowance fails on unboxing here and is reported the same way.
			if (noOfDays > noOfDaysAllowed) {
				excessNumDays = (int) noOfDays;
			} else {
				excessNumDays = 0;
			}
		} catch (ParseException pe) {
			log.error(pe, pe);
			throw new ApplicationException(MESSAGE_DATEISBETWEENCALC);
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(MESSAGE_DATEISBETWEENCALC);
		}
		return excessNumDays;
	}

	/**
	 * Returns the waiting days of the schedule for the claim's benefit; the panel
	 * schedule is used when the claim has no network.
	 */
	public int getScheduleWaitingDays(SessionContext context, Connection connection, Kclmpf clm)
			throws ApplicationException {
		int scheduleWD = 0;
		try {
			KscppfDAObject scheduleDAO;
			KsctpfDAObject sctpfDAO;
			Kcerpf certpf = new Kcerpf();
			ScheduleVO scheduleVO = null;
			// The lookup key carries policy, renewal, class, coverage (stored in glescp) and
			// occurrence date, but no certificate number.
			certpf.setGlpolpfx(clm.getGlpolpfx());
			certpf.setGlpolnum(clm.getGlpolnum());
			certpf.setGlpolcoy(clm.getGlpolcoy());
			certpf.setGlrenno(clm.getGlrenno());
			certpf.setGlclass(clm.getGlclass());
			certpf.setGlescp(clm.getGlcoverage());
			certpf.setGloccdate(clm.getGloccdate());
			// A blank or null network selects KscppfDAObject, and any other network value selects
			// KsctpfDAObject. The same flag is also passed on to the chosen DAO.
			boolean typeFlag = TextUtil.safeParseString(clm.getGlnetwork(), "").equals("") ? true
					: false;
			if (typeFlag) {
				scheduleDAO = new KscppfDAObject(context, connection);
				scheduleVO = (ScheduleVO) scheduleDAO.getByCertandBene(certpf, clm.getGlbene(),
						typeFlag);
			} else {
				sctpfDAO = new KsctpfDAObject(context, connection);
				scheduleVO = (ScheduleVO) sctpfDAO.getByCertandBene(certpf, clm.getGlbene(),
						typeFlag);
			}
			// If the DAO returns no schedule, this dereference throws, and the generic catch
			// reports it with the waiting-period message.
			scheduleWD = scheduleVO.getGleffdays();
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(MESSAGE_AWAITPERIOD);
		}
		return scheduleWD;
	}

	/**
	 * Compares the claim detail's consultation date against the claim's occurrence date plus the
	 * schedule waiting days. An ApplicationException from the schedule lookup propagates
	 * unchanged.
	 */
	public boolean isClaimsInWaitingPeriod(SessionContext context, Connection connection, Kclmpf clm,
			Kcldpf ctx) throws ApplicationException {
		int scheduleWD = 0;
		int clmsDays = 0;
		try {
			scheduleWD = getScheduleWaitingDays(context, connection, clm);
			return isClaimsInWaitingPeriod(ctx.getGlconsultd(), clm.getGloccdate(), scheduleWD);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(MESSAGE_ISCLAIMSINWAITINGPERIOD);
		}
	}

	/**
	 * Always queries the given KsctpfDAObject, whatever the flag, and uses the certificate's own
	 * occurrence date as the reference. A blank content string sets the flag to true.
	 */
	public boolean isClaimsInWaitingPeriod(KsctpfDAObject sctpfDAO, Kcerpf cert, String content,
			String bene, Integer clmDate) throws ApplicationException {
		ScheduleVO scheduleVO = null;
		boolean typeFlag = false;
		int clmsDays = 0;
		int scheduleWD = 0;
		try {
			typeFlag = TextUtil.safeParseString(content, "").equals("") ? true : false;
			scheduleVO = (ScheduleVO) sctpfDAO.getByCertandBene(cert, bene, typeFlag);
			scheduleWD = scheduleVO.getGleffdays();
			return isClaimsInWaitingPeriod(clmDate, cert.getGloccdate(), scheduleWD);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(MESSAGE_ISCLAIMSINWAITINGPERIOD);
		}
	}

	/**
	 * Returns true if the treatment date is on or before the reference date plus
	 * the given number of waiting days.
	 * 
	 * @param treatDate
	 *            (consultdate or startdate)
	 * @param refDate
	 *            (occdate)
	 * @param noOfDays
	 *            (schedule waiting days)
	 * @throws ApplicationException
	 */
	public boolean isClaimsInWaitingPeriod(Integer treatDate, Integer refDate, int noOfDays)
			throws ApplicationException {
		Calendar startCal, endCal;
		Calendar occurDate;
		Integer awaitPeriodEndDate = null;
		try {
			// Zero waiting days, or a missing or badly formatted treatment date, means no waiting
			// period applies, so the method returns false instead of throwing.
			if (noOfDays == 0 || ObjUtil.isNull(treatDate)
					|| !DateUtil.isInAS400DateFormat(treatDate.toString())) {
				return false;
			} else {
				startCal = DateUtil.parseCalendarInAS400DateFormat(treatDate.toString());
				// Unlike treatDate, refDate is not validated, so a null value throws here and
				// becomes an ApplicationException.
				endCal = DateUtil.parseCalendarInAS400DateFormat(refDate.toString());
				// Calendar.add rolls over month and year boundaries. For example, reference date
				// plus 30 days gives the period's last day, and a treatment on that day returns
				// true because the comparison below is <= 0.
				endCal.add(Calendar.DATE, noOfDays);
				awaitPeriodEndDate = new Integer(DateUtil.parseToAS400Format(endCal));
				if (new Integer(DateUtil.parseToAS400Format(startCal)).compareTo(awaitPeriodEndDate) <= 0)
					return true;
				else
					return false;
			}
		} catch (ParseException pe) {
			log.error(pe, pe);
			throw new ApplicationException(MESSAGE_ISCLAIMSINWAITINGPERIOD);
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(MESSAGE_ISCLAIMSINWAITINGPERIOD);
		}
	}

	/**
	 * Returns true if the death date is before the reference date plus the given
	 * number of waiting days (the last day of the period is excluded).
	 * 
	 * @param deathDate
	 * 	          date of death
	 * @param refDate
	 *            (occdate)
	 * @param noOfDays
	 *            (schedule waiting days)
	 * @throws ApplicationException
	 */
	public boolean isLifeClaimsInWaitingPeriod(Integer deathDate, Integer refDate, int noOfDays)
			throws ApplicationException {
		Calendar deathCalendar, occurrenceCalendar;
		Integer awaitPeriodEndDate = null;
		Calendar occurDate;
		try {
			if (noOfDays == 0 || ObjUtil.isNull(deathDate)
					|| !DateUtil.isInAS400DateFormat(deathDate.toString())) {
				return false;
			} else {
				deathCalendar = DateUtil.parseCalendarInAS400DateFormat(deathDate.toString());
				occurrenceCalendar = DateUtil.parseCalendarInAS400DateFormat(refDate.toString());
				occurrenceCalendar.add(Calendar.DATE, noOfDays);
				awaitPeriodEndDate = new Integer(DateUtil.parseToAS400Format(occurrenceCalendar));
				// Uses a strict < here, unlike the <= in isClaimsInWaitingPeriod. With 30 waiting
				// days, a death on the 30th day after the reference date returns false, while a
				// treatment on that day returns true.
				if (new Integer(DateUtil.parseToAS400Format(deathCalendar))
						.compareTo(awaitPeriodEndDate) < 0) {
					return true;
				}
				else
					return false;
			}
		} catch (ParseException pe) {
			log.error(pe, pe);
			throw new ApplicationException(MESSAGE_ISCLAIMSINWAITINGPERIOD);
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new ApplicationException(MESSAGE_ISCLAIMSINWAITINGPERIOD);
		}
	}

	/**
	 * Checks the independent claim option of the claim header before a claim is created.
	 * @throws ApplicationException 
	 */
	public void checkIndependentClaimForCreateMode(SessionContext sessionContext, Connection connection,
			MTClaimsDAObject mtDAO, KclmpfDAObject claimHeaderDAO, Kclmpf claimHeader, Kcldpf claimDetail) throws ApplicationException {
		
		try {
			// A blank option falls back to the ClaimsUtil default. A value that matches none of
			// the three options skips every check.
			String independentClaimOption = TextUtil.isEmpty(claimHeader.getGlindb()) ? ClaimsUtil.INDEPENDENT_CLAIM_OPTIONS_VALUE_DEFAULT : claimHeader.getGlindb() ;
			if(independentClaimOption.equals(Kclmpf.INDEPENDENT_CLAIM_MULTI_CLAIMS_ALLOWED)){
				/*
				 * Multiple claims allowed: nothing to check here.
				 */
			}
			else if(independentClaimOption.equals(Kclmpf.INDEPENDENT_CLAIM_MULTI_CLAIMS_NOT_ALLOWED)){
				/*
				 * Reject the claim if a claim already exists for the same plan.
				 */
				
				claimHeaderDAO = ObjUtil.isNull(claimHeaderDAO) ? DAOFactory.newKclmpfDAObject(sessionContext, connection) : claimHeaderDAO;
				// Uses the caller's header DAO or, when that was null, one built from the session
				// and connection just above.
				boolean isClaimWithSamePlanExist =  claimHeaderDAO.isKclmpfWithSamePlanExist(claimHeader);
				if(isClaimWithSamePlanExist == true){
					StringBuffer buff = new StringBuffer();
					// The message arguments join policy type, number and renewal number, then
					// certificate and prefix, with no separator between the parts. The buffer is
					// cleared in between so the two strings stay separate.
					String policyNumber = buff.append(claimHeader.getGlptype()).append("").append(claimHeader.getGlpolnum()).append("").append(claimHeader.getGlrenno()).toString();
					buff.setLength(0);
					String certNumber = buff.append(claimHeader.getGlcert()).append("").append(claimHeader.getGlcertpfix()).toString();
					String msgArgs[] = { policyNumber, certNumber, claimHeader.getGlplan() };
					throw new ApplicationException(MESSAGE_INDEPEDENTCLAIMCHECKROCEDURE_INDEPNODUPLPLAN, msgArgs);
				}
			}	
			else if(independentClaimOption.equals(Kclmpf.INDEPENDENT_CLAIM_MULTI_CLAIMS_ALLOWED_WITH_SHARED_MAX_AMOUNT)){
				/*
				 * Reject the claim item if its amount exceeds the remaining amount
				 * (plan max amount minus total paid amount).
				 */
				MTClaimsDAObject claimsDAO = ObjUtil.isNull(mtDAO) ? DAOFactory.newMTClaimsDAObject(sessionContext, connection) : mtDAO;
				// claimsDAO is the caller's MTClaimsDAObject or, when that was null, a new one.
				// Element 0 of the result is read as the total paid and element 1 as the plan
				// maximum.
				BigDecimal[] payableAmounts = claimsDAO.getPaidAndMaxClaimAmount(claimHeader);
				BigDecimal totalPaidAmount = payableAmounts[0];
				BigDecimal planMaxAmount = payableAmounts[1];
				BigDecimal remainingAmount = planMaxAmount.subtract(totalPaidAmount); 
				// Converting through toString keeps the claim amount's decimal digits. A null
				// amount throws and is wrapped by the generic catch.
				BigDecimal clmitamt = new BigDecimal(claimDetail.getGlclmamt().toString());
				// Rejects only when the item amount exceeds the remainder. For example, max 1000
				// and paid 600 leave 400, so an item of 400 passes and 400.01 is rejected, with
				// all four amounts formatted as message arguments.
				if(clmitamt.compareTo(remainingAmount) == 1){
					String msgArgs[] = new String[4];
					msgArgs[0] = TextUtil.formatBigDecimal(planMaxAmount, Kclmpf.NUMBER_FORMAT_GLTOTCLAMT);
					msgArgs[1] = TextUtil.formatBigDecimal(totalPaidAmount, Kclmpf.NUMBER_FORMAT_GLTOTCLAMT);
					msgArgs[2] = TextUtil.formatBigDecimal(remainingAmount, Kclmpf.NUMBER_FORMAT_GLTOTCLAMT);
					msgArgs[3] = TextUtil.formatBigDecimal(clmitamt, Kclmpf.NUMBER_FORMAT_GLTOTCLAMT);
					throw new ApplicationException(MESSAGE_INDEPEDENTCLAIMCHECKROCEDURE_INDEPSHAREDMAXAMOUNT, msgArgs);
				}
			}	
		} catch(ApplicationException ae){
			// An ApplicationException, including the two rejections above, is rethrown unchanged
			// so its message and arguments reach the caller. Anything else is logged and wrapped
			// together with its cause.
			throw ae;
		} catch(Exception e){
			log.error(e, e);
			throw new ApplicationException(MESSAGE_INDEPEDENTCLAIMCHECKROCEDURE, e);
		} 		
		
	}

	/**
	 * Filled by the static block below and read by the MESSAGE_ fields at the end of the class.
	 */
	private static String[] messages;

	static {
		// Message texts are stored XOR-encoded
		String[] encoded =
		{
			"",		/*0*/
			"",		/*1*/
			"",		/*2*/
			"",		/*3*/
			"",		/*4*/
			"",		/*5*/
			"",		/*6*/
			"",		/*7*/
			"",		/*8*/
			"",		/*9*/
			"",		/*10*/
			"",		/*11*/
			"",		/*12*/
			"",		/*13*/
		};
		// Sized for exactly 14 entries, matching the MESSAGE_ fields, which read indexes 0 to 13.
		// Adding an encoded entry without growing this array fails during class initialisation.
		String[] decoded = new String[14];
		for (int i = 0; i < encoded.length; i++) {
			decoded[i] = decode(encoded[i]);
		}
		messages = decoded;
	}

	/**
	 * XORs each character with one of five fixed keys chosen by its index modulo 5, so the key
	 * pattern repeats every five characters.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 24;
					break;
				case 1:
					key = 4;
					break;
				case 2:
					key = 64;
					break;
				case 3:
					key = 67;
					break;
				default:
					key = 36;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes equal decoded texts share one String instance.
		return new String(chars).intern();
	}

	/**
	 * Static initialisers run in textual order, so these fields must stay below the static block.
	 * Declared above it, they would read messages while it is still null, and class loading would
	 * fail.
	 */
	private static String MESSAGE_ISCLAIMSINWAITINGPERIOD = messages[0];
	private static String MESSAGE_DATEDIFFERCALC = messages[1];
	private static String MESSAGE_DATEISBETWEENCALC = messages[2];
	private static String MESSAGE_AWAITPERIOD = messages[3];
	private static String MESSAGE_GETLONGDESC_LF = messages[4];

	private static String MESSAGE_GETLONGDESC_PA = messages[5];
	private static String MESSAGE_GETLONGDESC_OT = messages[6];

	private static String MESSAGE_GETLONGDESC_IP = messages[7];
	private static String MESSAGE_GETLONGDESC_OP = messages[8];

	private static String MESSAGE_GETSHORTDESC_IP = messages[9];
	private static String MESSAGE_GETSHORTDESC_OP = messages[10];

	private static String MESSAGE_INDEPEDENTCLAIMCHECKROCEDURE_INDEPNODUPLPLAN = messages[11];
	private static String MESSAGE_INDEPEDENTCLAIMCHECKROCEDURE_INDEPSHAREDMAXAMOUNT = messages[12];
	private static String MESSAGE_INDEPEDENTCLAIMCHECKROCEDURE = messages[13];
}

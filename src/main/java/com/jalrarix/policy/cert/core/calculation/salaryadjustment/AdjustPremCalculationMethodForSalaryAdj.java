/*
 * Base class for salary-adjustment premium calculations on one certificate. Each subclass supplies
 * the per-plan driver and the prorate factor used for refunds. calculateNewValue caps a
 * recalculated sum assured against two limits held on the Kcrepf and prices the result.
 * calculateOldValue totals prorated differences from earlier transactions into one Kptxpf. The
 * remaining helpers build, terminate or relink Ksstpf rows. buildKssptf and updateApprovedList
 * share the seqNo counter, so sequence numbers keep rising across calls on one instance, and
 * getMaxGlseqno reports the last one.
 */
package com.jalrarix.policy.cert.core.calculation.salaryadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.process.core.ProcessUtil;
import com.jalrarix.policy.process.core.ProrataUtil;
import com.jalrarix.policy.schedule.bean.Ksctpf;
import com.jalrarix.policy.schedule.dao.KmpbpfDAObject;
import com.jalrarix.sys.bean.SysTG011;
import com.jalrarix.sys.util.SysTG011Util;
import com.jalrarix.sys.util.SysTG196Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public abstract class AdjustPremCalculationMethodForSalaryAdj {
	protected Log log = new LogFactoryImpl().getInstance(getClass());
	protected String adjNo = null;
	protected MTPolicy mtPolicy = null;
	protected Kcerpf kcerpf = null;
	protected SessionContext sessionCtx = null;
	protected ProcessUtil processUtil = null;
	protected KptxpfDAObject kptxpfDAO = null;
	protected KmpbpfDAObject kmpbpfDAO = null;
	protected KsstpfDAObject ksstpfDAO = null;
	protected KcrepfDAObject kcrepfDAO = null;
	protected KcerpfDAObject kcerpfDAO = null;
	protected SysTG011Util sysTG011Util = null;
	protected SysTG196Util sysTG196Util = null;
	protected KptxpfBuilder kptxpfBuilder = null;
	protected ProrataUtil prorataUtil = null;
	/**
	 * Starts at the value passed to the constructor; every increment is a pre-increment, so the
	 * first number issued is that value plus one.
	 */
	private int seqNo = 0;
	/**
	 * Decimal places kept when dividing commission by 100 in calculateNewValue.
	 */
	int scale = 30;

	public AdjustPremCalculationMethodForSalaryAdj(MTPolicy mtPolicy, Kcerpf kcerpf, String adjNo, SessionContext sessionCtx,
			KptxpfDAObject kptxpfDAO, KmpbpfDAObject kmpbpfDAO, KsstpfDAObject ksstpfDAO, KcrepfDAObject kcrepfDAO,
			KcerpfDAObject kcerpfDAO, KptxpfBuilder kptxpfBuilder, int seqNo) {
		this.sessionCtx = sessionCtx;
		this.kptxpfDAO = kptxpfDAO;
		this.kmpbpfDAO = kmpbpfDAO;
		this.ksstpfDAO = ksstpfDAO;
		this.adjNo = adjNo;
		this.mtPolicy = mtPolicy;
		this.kcerpf = kcerpf;
		this.processUtil = new ProcessUtil(this.sessionCtx);
		this.sysTG011Util = new SysTG011Util(sessionCtx);
		this.sysTG196Util = new SysTG196Util(this.sessionCtx);
		this.kptxpfBuilder = kptxpfBuilder;
		this.seqNo = seqNo;
		this.kcrepfDAO = kcrepfDAO;
		this.kcerpfDAO = kcerpfDAO;
		prorataUtil = new ProrataUtil();
	}

	public abstract void performCalForEachPlan(Kcrepf kcrepf, Ksctpf ksctpf, List kmpbpfList, List oldKsstpfList,
			List newKsstpfList, List consolidatedKsstpfList, List kptxpfList, int index) throws ApplicationException;

	/**
	 * Returns five slots: [0] a Kptxpf with new premium, new commission and, when
	 * includeSumAssured is true, new sum assured; [1] the Double excess over the limit; [2] a
	 * Double status; [3] the Boolean isTobeDel; [4] the Boolean withdrawal. updateKsstpf reads the
	 * status slot.
	 */
	protected Object[] calculateNewValue(BigDecimal prem, Kcrepf kcrepf, Ksctpf ksctpf, Kcerpf kcerpf, MTPolicy mtPolicy,
			KmpbpfDAObject kmpbpfDAO, boolean includeSumAssured) throws ApplicationException {
		double refundVal = 0.0;
		double status = 0.0;
		BigDecimal prem2 = BigDecimal.valueOf(0);
		Object ret[] = new Object[5];
		Kptxpf kptxpf = new Kptxpf();
		ProcessUtil processUtil = new ProcessUtil(sessionCtx);

		double glgil = kcrepf.getGlgil();
		double glsa = kcrepf.getGlsa();
		double newSumAssured = 0;
		double feRefund = 0;
		boolean isTobeDel = true;
		boolean withdrawal = false;

		newSumAssured = processUtil.calculateSumAssured(ksctpf, kcerpf, kcrepf, false).doubleValue();
		double calculatedSumAssured = newSumAssured;

		// Example with glgil=100 and glsa=80: a calculated 150 passes both checks, glsa is not
		// above glgil, so the refund is 50, the sum assured is capped to 100, isTobeDel stays true
		// and status is 1. With glsa=120 instead, 150 gives a refund of 30 and a sum assured of 0.
		// A calculated 110 gives 110-120=-10 and 0.
		if (newSumAssured >= glgil) {
			if (newSumAssured >= glsa) {
				if (glsa > glgil) {
					isTobeDel = false;
					feRefund = newSumAssured - glsa;
					newSumAssured = 0;
				} else {
					feRefund = newSumAssured - glgil;
					newSumAssured = glgil;
				}
			} else {
				isTobeDel = false;
				feRefund = newSumAssured - glsa;
				newSumAssured = 0;
			}
			status = 1;
		} else {
			if (newSumAssured >= glsa) {
				newSumAssured = newSumAssured;
				feRefund = 0;
			} else {
				if (glsa >= glgil) {
					newSumAssured = newSumAssured;
					feRefund = 0;
					status = -1;
				} else {
					newSumAssured = newSumAssured;
					feRefund = 0;
				}
			}
		}
		// Example: calculated 90, glsa 120, glgil 100 gives -30, which is negative and not above
		// 100, so withdrawal is true.
		if ((calculatedSumAssured - glsa) <= glgil && (calculatedSumAssured - glsa) < 0) {
			withdrawal = true;
		}

		// Premium is priced only when gladmin is empty. Otherwise prem2 stays zero, so the new
		// premium and commission come out as 0. The rating date is the later of the certificate
		// and Kcrepf commencement dates, converted to the AS400 integer format.
		if (mtPolicy.getGladmin().equals("")) {
			Calendar ppDate = prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), kcrepf.getGlccdate());
			prem2 = processUtil.calculatePremium(ksctpf, kcerpf, prem, new BigDecimal(newSumAssured), kmpbpfDAO,
					TextUtil.safeParseInteger(DateUtil.parseToAS400Format(ppDate), null));
		}

		kptxpf.setGlnewprem(Double.valueOf(prem2.toString()));

		if (includeSumAssured) {
			kptxpf.setGlnewsa(new Double(newSumAssured));
		}

		// Commission is premium times glcomm percent; rounding mode 4 is HALF_UP. Example: premium
		// 200 and glcomm 12.5 give 25.
		kptxpf.setGlnewcomm(Double.valueOf(
				prem2.multiply(new BigDecimal(ksctpf.getGlcomm().toString())).divide(BigDecimal.valueOf(100), scale, 4).toString()));

		ret[0] = kptxpf;
		ret[1] = new Double(feRefund);
		ret[2] = new Double(status);
		ret[3] = new Boolean(isTobeDel);
		ret[4] = new Boolean(withdrawal);

		return ret;
	}

	protected abstract BigDecimal getProrataForPremRefund(Kptxpf previousKptxpf, Calendar latestEffdate) throws ApplicationException;

	/**
	 * isExist decides whether previousKptxpfList is read at all. The result carries accumulated
	 * totals in the old fields and the current transaction's values in the new fields.
	 */
	protected Kptxpf calculateOldValue(List previousKptxpfList, Kcerpf kcerpf, Kptxpf kptxpf, Boolean isExist, MTPolicy mtPolicy,
			Hashtable planEffDateTable, boolean includeSumAssured, Double defaultSa) throws ApplicationException {
		BigDecimal prem = BigDecimal.valueOf(0);
		BigDecimal feRefund = BigDecimal.valueOf(0);
		BigDecimal premRefund = BigDecimal.valueOf(0);
		BigDecimal sa = BigDecimal.valueOf(0);
		Kptxpf oldKptxpf = null;
		Kptxpf resultKptxpf = new Kptxpf();
		boolean isPreviousKptxpfExist = (isExist).booleanValue();
		try {
			if (isPreviousKptxpfExist) {
				for (int i = 0; i < previousKptxpfList.size(); i++) {
					oldKptxpf = (Kptxpf) previousKptxpfList.get(i);
					String planCode = oldKptxpf.getGlplan();
					// A plan missing from the table falls back to the default integer as its
					// effective date.
					Integer planEffDate = ObjUtil.isNull(planEffDateTable.get(planCode)) ? GlobalConstant.DB_DEFAULT_INTEGER
							: (Integer) planEffDateTable.get(planCode);

					BigDecimal prorataForPremRefund = getProrataForPremRefund(oldKptxpf,
							prorataUtil.getLatestEffDate(kcerpf.getGlccdate(), planEffDate));
					// Example: new premium 300, old 200, prorate 0.5 adds 50 to the running
					// premium.
					BigDecimal diffPrem = (new BigDecimal(oldKptxpf.getGlnewprem().toString()))
							.subtract(new BigDecimal(oldKptxpf.getGloldprem().toString())).multiply(prorataForPremRefund);
					prem = prem.add(diffPrem);
					// Only excess-amount transactions add to feRefund, which replaces the old
					// premium in the admin branch below.
					if (Kcerpf.ADJTYPE_EXCESS_AMOUNT_INT.equals(oldKptxpf.getGltctype())) {
						feRefund = feRefund.add(diffPrem);
					}
					premRefund = premRefund.add((new BigDecimal(oldKptxpf.getGlnewcomm().toString()))
							.subtract(new BigDecimal(oldKptxpf.getGloldcomm().toString())).multiply(prorataForPremRefund));

					// Written on every pass, so after the loop these hold the totals over all
					// previous transactions.
					resultKptxpf.setGloldprem(Double.valueOf(prem.toString()));
					resultKptxpf.setGloldcomm(Double.valueOf(premRefund.toString()));
					if (!includeSumAssured) {
						// Sum assured is not refunded for installment transactions
						if (!Kptxpf.GLTCTYPE_INSTALLMENT.equals(oldKptxpf.getGltctype())) {
							sa = sa.add((new BigDecimal(oldKptxpf.getGlnewsa().toString())))
									.subtract(new BigDecimal(oldKptxpf.getGloldsa().toString()));
						}
						resultKptxpf.setGloldsa(Double.valueOf(sa.toString()));
					}
				}
				// With includeSumAssured the old sum assured is not summed; it is defaultSa, or
				// the database default when defaultSa is null.
				if (includeSumAssured) {
					if (defaultSa == null) {
						resultKptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
					} else {
						resultKptxpf.setGloldsa(defaultSa);
					}
				}
			} else {
				// With no previous transaction every old field takes the database default.
				resultKptxpf.setGloldcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
				resultKptxpf.setGloldprem(GlobalConstant.DB_DEFAULT_DOUBLE);
				resultKptxpf.setGloldsa(GlobalConstant.DB_DEFAULT_DOUBLE);
			}
			if (mtPolicy.getGladmin().equals("")) {
				resultKptxpf.setGlnewprem(kptxpf.getGlnewprem());
				resultKptxpf.setGlnewsa(kptxpf.getGlnewsa());
				resultKptxpf.setGlnewcomm(kptxpf.getGlnewcomm());
			} else {
				// Admin case: the old premium becomes the excess-amount total only, the new
				// premium and commission are defaulted, and the new sum assured is still copied.
				log.debug("" + feRefund + "");
				resultKptxpf.setGloldprem(new Double(feRefund.toString()));
				resultKptxpf.setGlnewprem(GlobalConstant.DB_DEFAULT_DOUBLE);
				resultKptxpf.setGlnewsa(kptxpf.getGlnewsa());
				resultKptxpf.setGlnewcomm(GlobalConstant.DB_DEFAULT_DOUBLE);
			}
		} catch (Exception e) {
			// Any failure, including one from the subclass prorate call, is logged here with its
			// stack trace and replaced by an ApplicationException with no message.
			log.error(e, e);
			throw new ApplicationException();
		}
		return resultKptxpf;
	}

	/**
	 * Returns null when the new sum assured is zero, so callers must check the result. Otherwise
	 * it copies the policy and certificate keys and looks up the plan code for the benefit,
	 * throwing when none is found.
	 */
	protected Ksstpf buildKssptf(Object newSumAssured, MTPolicy mtPolicy, Kcerpf kcerpf, Ksctpf ksctpf, String oldAdjno,
			Integer oldTranNo, int countForLoop, SysTG011Util sysTG011Util, Kcrepf kcrepf) throws ApplicationException {
		if (Double.parseDouble(newSumAssured.toString()) != 0) {
			Ksstpf ksstpf = new Ksstpf();
			ksstpf.setGlpolpfx(mtPolicy.getMtChdrpfx());
			ksstpf.setGlpolcoy(mtPolicy.getMtChdrcoy());
			ksstpf.setGlpolnum(mtPolicy.getMtChdrnum());
			ksstpf.setGltranno(mtPolicy.getMtTranno());
			ksstpf.setGlrenno(mtPolicy.getZrenno());
			ksstpf.setGlendno(mtPolicy.getZendno());
			ksstpf.setGlcert(kcerpf.getGlcert());
			ksstpf.setGlcertpfix(kcerpf.getGlcertpfix());
			ksstpf.setGlcertseq(kcerpf.getGlcertseq());
			ksstpf.setGlbene(ksctpf.getGlbene());
			SysTG011 glplanCode = sysTG011Util.getDetail(ksctpf.getGlbene());
			if (glplanCode == null) {
				throw new ApplicationException("");
			}
			ksstpf.setGlplan(glplanCode.getPlanCode());
			// The sum assured is rounded to 2 decimals HALF_UP.
			ksstpf.setGlsa(Double.valueOf(new BigDecimal(newSumAssured.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
			// oldAdjno must be numeric, or Integer.valueOf throws NumberFormatException.
			ksstpf.setGlfmadjno(Integer.valueOf(oldAdjno));
			// Example: old transaction 5 with countForLoop 2 gives 8.
			ksstpf.setGlfmtranno(new Integer((oldTranNo.intValue() + countForLoop + 1)));
			ksstpf.setGlseqno(new Integer(++seqNo));
			ksstpf.setGloldsa(kcrepf.getGlsa());
			return ksstpf;
		}
		return null;
	}

	/**
	 * status is slot [2] of calculateNewValue. -1 marks rows fetched from the adjustment as
	 * terminated; 1 clears the status of the fetched rows and sets their termination sequence to
	 * the certificate sequence. Any other value leaves the list as it was.
	 */
	protected List updateKsstpf(Object status, Ksctpf ksctpf, Kcerpf kcerpf, KsstpfDAObject ksstpfDAO, List ksstpfList)
			throws ApplicationException {
		List<Ksstpf> resultKsstpfList = new ArrayList<Ksstpf>();
		if (Double.parseDouble(status.toString()) == -1) {
			resultKsstpfList = ksstpfDAO.getListFromAdjustment(ksctpf, kcerpf);
			for (int j = 0; j < resultKsstpfList.size(); j++) {
				Ksstpf dupRecord = null;
				dupRecord = resultKsstpfList.get(j);
				dupRecord.setGlstatus(Ksstpf.TERMINATE_STATUS);
				// Inserting at index j places the fetched rows ahead of the existing entries, in
				// fetched order, and mutates the caller's list.
				ksstpfList.add(j, dupRecord);
			}
		} else if (Double.parseDouble(status.toString()) == 1) {
			resultKsstpfList = ksstpfDAO.getListForGlstatusAndGltrmseqUpdate(kcerpf);
			for (int i = 0; i < resultKsstpfList.size(); i++) {
				Ksstpf dupRecord = null;
				dupRecord = resultKsstpfList.get(i);
				dupRecord.setGlstatus("");
				dupRecord.setGltrmseq(kcerpf.getGlcertseq());
				ksstpfList.add(i, dupRecord);
			}
		}
		return ksstpfList;
	}

	protected List updateApprovedList(List ksstpfList, Kcerpf kcerpf, Kptxpf kptxpf, Kcrepf kcrepf) {
		// One sequence number serves every row in the call, and the counter advances even when the
		// list is empty.
		int glseqno = ++seqNo;
		int countForLoop = 0;
		while (countForLoop < ksstpfList.size()) {
			Ksstpf ksstpf = (Ksstpf) ksstpfList.get(countForLoop);
			ksstpf.setGlcertseq(kcerpf.getGlcertseq());
			// Approved and current sum assured are negated and the rows are linked to this
			// transaction's number and adjustment number; the settle date is today.
			ksstpf.setGlappsa(TextUtil.negate(ksstpf.getGlappsa()));
			ksstpf.setGlsa(TextUtil.negate(ksstpf.getGlsa()));
			ksstpf.setGltotranno(kptxpf.getGlptxnum());
			ksstpf.setGlseqno(new Integer(glseqno));
			ksstpf.setGloldsa(kcrepf.getGlsa());
			ksstpf.setGlsetdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));
			ksstpf.setGltoadjno(kptxpf.getGladjustno());
			ksstpfList.set(countForLoop, ksstpf);
			countForLoop++;
		}
		return ksstpfList;
	}

	/**
	 * Returns the last sequence number issued, or the constructor value if none was issued.
	 */
	public int getMaxGlseqno() {
		return seqNo;
	}
}

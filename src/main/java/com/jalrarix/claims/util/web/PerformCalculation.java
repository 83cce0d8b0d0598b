/*
 * Computes payment amounts for a claim detail line, choosing between a contract-fee path and a
 * plain path. Callers first pass a connection and session through initValue. perform1 (insert),
 * performB1 (update) and performC1 (delete) then set isNetwork from the header's network field,
 * run the matching calculator from BussObjFactory, and write results onto the detail record. On
 * the network path, findContractFee looks up a contract through the DAO. The calculator runs only
 * when a contract with a positive pay amount is found, and applyContractFee then derives pay,
 * shortfall, discount and disallowed amounts, with calculatePayAmount subtracting the schedule
 * copay.
 */
package com.jalrarix.claims.util.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.util.core.ClaimsCalculationUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.schedule.bean.ScheduleVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;

public class PerformCalculation {

	/**
	 * Set only by initValue; every factory, DAO and util call receives it, so initValue must run
	 * before any perform method.
	 */
	protected Connection conn = null;
	protected SessionContext sessionCtx = null;
	protected CommonClaimsInsertCalc commonClaimsInsertCalc = null;
	protected CommonClaimsUpdateCalc commonClaimsUpdateCalc = null;
	protected CommonClaimsDeleteCalc commonClaimsDeleteCalc = null;
	/**
	 * Recomputed at the start of each perform method, so a later call overwrites the value left by
	 * an earlier one.
	 */
	protected boolean isNetwork = false;
	// Map keys, status codes, resource keys and messages, stored encoded
	private static String[] texts;

	static {
		// Indexes 0, 1, 2 and 7 are contract map keys, 4 and 8 are claim statuses, 3 and 5 are
		// resource keys for the reason text, and 6 is the negative-pay message.
		String[] decoded = new String[9];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		decoded[4] = decode("");
		decoded[5] = decode("");
		decoded[6] = decode("");
		decoded[7] = decode("");
		decoded[8] = decode("");
		texts = decoded;
	}

	// XOR each character with a repeating five-value key
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key is picked by position modulo 5; for example, character 7 uses 7 % 5 = 2,
			// giving key 59. Applying XOR twice with the same key restores the character.
			switch (i % 5) {
				case 0:
					key = 35;
					break;
				case 1:
					key = 75;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 90;
					break;
				default:
					key = 124;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	
	public PerformCalculation() {
		
	}
	
	public void initValue(Connection connection,SessionContext ctx) {
		sessionCtx= ctx;
		conn = connection;
	}
	
	public Kcldpf perform1(Kclmpf kcmhbnp, Kcldpf kcldpf, String classPlan,
						   String refertype, String category) throws ApplicationException {
		
		// isNetwork is true only when the header's network field equals the compared text.
		this.isNetwork = TextUtil.safeParseString(kcmhbnp.getGlnetwork(), "").equals("") ? true : false;

		//Find the Contract and set the amount
		if (isNetwork) {
			// Schedule copays are copied onto the detail before the contract check, so they stay
			// even when no contract is found.
			ScheduleVO schedule = new ClaimsCalculationUtil(conn, sessionCtx).getScheduleVO(kcmhbnp, kcldpf, classPlan, refertype);
			kcldpf	.setGlcopay(schedule.getGlcopay());
			kcldpf	.setGlaffcopay(schedule.getGlaffcopay());
			HashMap contractInfo = findContractFee(kcmhbnp, kcldpf, schedule, category);
			// A null map means no usable contract; the insert calculator is then not run, and the
			// detail is returned as it stands.
			if (contractInfo != null) {
				commonClaimsInsertCalc = BussObjFactory.newCommonClaimsInsertCalc(conn, sessionCtx);
				kcldpf = commonClaimsInsertCalc.perform1(kcmhbnp, kcldpf, classPlan, refertype);
				kcldpf	.setGlpayamt(convertToNearestDollar(kcldpf.getGlpayamt()));
				// Runs after the calculator, so the calculator's pay amount becomes the original
				// pay that applyContractFee compares against.
				applyContractFee(contractInfo, kcmhbnp, kcldpf, schedule, category);
			}
		} else {
			commonClaimsInsertCalc = BussObjFactory.newCommonClaimsInsertCalc(conn, sessionCtx);
			kcldpf = commonClaimsInsertCalc.perform1(kcmhbnp, kcldpf, classPlan, refertype);
			kcldpf	.setGlpayamt(convertToNearestDollar(kcldpf.getGlpayamt()));
			// Disallowed amount is claimed minus paid, rounded to cents half-up; for example, 500
			// claimed and 380 paid give 120.00.
			BigDecimal bd = (new BigDecimal(kcldpf.getGltclmamt().doubleValue())).subtract
							(new BigDecimal(kcldpf.getGlpayamt().doubleValue())).setScale(2, BigDecimal.ROUND_HALF_UP);
			kcldpf.setGldsalwamt(new Double(bd.doubleValue()));
		}
		return kcldpf;
	}
	
	public Kcldpf performB1(Kclmpf kcmhbnp, Kcldpf kcldpf,
						   String classPlan, String refertype) throws ApplicationException {
		this.isNetwork = TextUtil.safeParseString(kcmhbnp.getGlnetwork(), "").equals("") ? true : false;

		
		//Find the Contract and set the amount
		if (isNetwork) {
			String selectMode = kcldpf.getClmode();
			// Unlike perform1, the schedule is looked up with the detail's claim mode and
			// classPlan, and refertype serves as the category for findContractFee and
			// applyContractFee.
			ScheduleVO schedule = new ClaimsCalculationUtil(conn, sessionCtx).getScheduleVO(kcmhbnp, kcldpf, selectMode, classPlan);
			HashMap contractInfo = findContractFee(kcmhbnp, kcldpf, schedule, refertype);
			if (contractInfo != null) {
				commonClaimsUpdateCalc = BussObjFactory.newCommonClaimsUpdateCalc(conn, sessionCtx);
				kcldpf = commonClaimsUpdateCalc.performB1(kcmhbnp, kcldpf, classPlan);
				kcldpf	.setGlpayamt(convertToNearestDollar(kcldpf.getGlpayamt()));
				applyContractFee(contractInfo, kcmhbnp, kcldpf, schedule, refertype);
			}
		} else {
			commonClaimsUpdateCalc = BussObjFactory.newCommonClaimsUpdateCalc(conn, sessionCtx);
			kcldpf = commonClaimsUpdateCalc.performB1(kcmhbnp, kcldpf, classPlan);
			kcldpf	.setGlpayamt(convertToNearestDollar(kcldpf.getGlpayamt()));

			BigDecimal bd = (new BigDecimal(kcldpf.getGltclmamt().doubleValue())).subtract
							(new BigDecimal(kcldpf.getGlpayamt().doubleValue())).setScale(2, BigDecimal.ROUND_HALF_UP);
			kcldpf.setGldsalwamt(new Double(bd.doubleValue()));
		}
		return kcldpf;
	}
	
	public void performC1(Kclmpf kcmhbnp, Kcldpf kcldpf,
						   String classPlan) throws ApplicationException {
		// The delete calculator updates the detail in place and nothing is returned; isNetwork is
		// still refreshed.
		this.isNetwork = TextUtil.safeParseString(kcmhbnp.getGlnetwork(), "").equals("") ? true : false;

		
		if (isNetwork) {
			commonClaimsDeleteCalc = BussObjFactory.newCommonClaimsDeleteCalc(conn, sessionCtx);
			commonClaimsDeleteCalc.performC1(kcmhbnp, kcldpf, classPlan);
			kcldpf	.setGlpayamt(convertToNearestDollar(kcldpf.getGlpayamt()));
		} else {
			commonClaimsDeleteCalc = BussObjFactory.newCommonClaimsDeleteCalc(conn, sessionCtx);
			commonClaimsDeleteCalc.performC1(kcmhbnp, kcldpf, classPlan);
			kcldpf	.setGlpayamt(convertToNearestDollar(kcldpf.getGlpayamt()));
		}
	}
	/**
	 * Creates the insert calculator lazily if no perform call has yet done so; the perform methods
	 * replace the cached instance on every call.
	 */
	public ClaimsCalculationInterface getClaimsInsertCalc() {
		if (commonClaimsInsertCalc == null) commonClaimsInsertCalc = BussObjFactory.newCommonClaimsInsertCalc(conn, sessionCtx);	
		return commonClaimsInsertCalc;
	}
	
	public ClaimsCalculationInterface getClaimsUpdateCalc() {
		if (commonClaimsUpdateCalc == null) commonClaimsUpdateCalc = BussObjFactory.newCommonClaimsUpdateCalc(conn, sessionCtx);
		return commonClaimsUpdateCalc;
	}
	
	public HashMap findContractFee(Kclmpf kcmhbnp, Kcldpf kcldpf,
									ScheduleVO schedule, String category) throws ApplicationException  {
		HashMap contractInfo = null;
		Kscppf kscppf = (Kscppf) schedule;
		ClaimsCalculationUtil util = new ClaimsCalculationUtil(conn, sessionCtx);
		// The day count and recomputed claim amounts feed the contract lookup; the DAO receives
		// the util's recalculated record, not the detail passed in.
		int noOfDay = util.getNoOfDay(kcldpf, schedule);
		Kcldpf calculatedKcldpf = util.calculateAndSetGltclmamtAndGlclmamt(kcmhbnp, noOfDay);
		contractInfo = DAOFactory.newMTClaimsDAObject(sessionCtx,conn).getContractFee(kcmhbnp, calculatedKcldpf, kscppf);
		if (contractInfo == null) {
			resetPayment(calculatedKcldpf, category);
		} else {
			calculatedKcldpf.setGlcntno(TextUtil.safeParseString((String) contractInfo.get(texts[2]), ""));
			calculatedKcldpf.setGlfscno(TextUtil.safeParseString((String) contractInfo.get(texts[1]), ""));
			Double nwPayAmt = (Double) contractInfo.get(texts[0]);
			// A missing or non-positive network pay amount (at or below DB_DEFAULT_DOUBLE) is
			// handled like no contract: the map becomes null and payments are reset.
			if (nwPayAmt == null || TextUtil.isEmpty(nwPayAmt.toString()) || nwPayAmt.compareTo(GlobalConstant.DB_DEFAULT_DOUBLE) <= 0) {
				contractInfo = null;
				resetPayment(calculatedKcldpf, category);
			} else {
				// Stores pay minus copay as a temporary network amount; calculatePayAmount throws
				// if the copay exceeds the pay.
				calculatedKcldpf.setTmpNetworkPayAmt(calculatePayAmount(contractInfo, kscppf));
			}
		}
		return contractInfo;
	}

	/**
	 * Sets pay, shortfall, discount and disallowed to DB_DEFAULT_DOUBLE; the claim status changes
	 * only when category equals the compared text.
	 */
	private void resetPayment(Kcldpf kcldpf, String category) {
		boolean noKcdipf = false;
		if (category != null && category.equals("")) {
			noKcdipf = true;
		}
		kcldpf.setGlpayamt(GlobalConstant.DB_DEFAULT_DOUBLE);
		kcldpf.setGlshortfal(GlobalConstant.DB_DEFAULT_DOUBLE);
		kcldpf.setGldscamt(GlobalConstant.DB_DEFAULT_DOUBLE);
		kcldpf.setGldsalwamt(GlobalConstant.DB_DEFAULT_DOUBLE);
		if (noKcdipf) kcldpf.setGlclmstat(texts[8]);
	}
	
	private void applyContractFee(HashMap contractInfo, Kclmpf kcmhbnp, Kcldpf kcldpf,
									ScheduleVO schedule, String category) throws ApplicationException {
		// Restores the original incurred amount before the discount is computed from it.
		if (kcldpf.isIncurredAmtAdjusted()) {
			kcldpf.setGltclmamt(kcldpf.getGltclmamtOriginal());
		}
		boolean noKcdipf = false;
		if (category != null && category.equals("")) {
			noKcdipf = true;
		}
		Double nwPayAmt = (Double) contractInfo.get(texts[0]);

		Kscppf kscppf = (Kscppf) schedule;
		
		// The calculator's pay amount, kept to compare with the contract-based amount.
		Double originalPayAmt = kcldpf.getGlpayamt();
		
		Double pseudoPayAmt = calculatePayAmount(contractInfo, kscppf);
		
		kcldpf.setGlpayamt(pseudoPayAmt);
		kcldpf.setGlshortfal(GlobalConstant.DB_DEFAULT_DOUBLE);
		kcldpf.setGldsalwamt(GlobalConstant.DB_DEFAULT_DOUBLE);
		// Discount is claimed minus the contract pay before copay, not rounded; for example, 500
		// claimed and 400 contract give 100.
		kcldpf.setGldscamt(new Double((new BigDecimal(kcldpf.getGltclmamt().doubleValue()))
				.subtract(new BigDecimal(nwPayAmt.doubleValue())).doubleValue()));
		// When the full-pay flag matches, the whole contract-based pay becomes both shortfall and
		// disallowed, and the method ends.
		if (kcldpf.getGlfullpay().equals("")) {
			kcldpf.setGlshortfal(kcldpf.getGlpayamt());
			kcldpf.setGldsalwamt(kcldpf.getGlpayamt());
			return;
		} else if (kcldpf.getGlfullpay().equals("")) {
			// Pay keeps the lower of the calculator and contract amounts; disallowed is the
			// contract amount minus the kept pay, rounded to cents.
			if (originalPayAmt.compareTo(pseudoPayAmt) < 0) {
				kcldpf.setGlpayamt(originalPayAmt);
			} 
			BigDecimal bd = (new BigDecimal(pseudoPayAmt.doubleValue())).subtract
								(new BigDecimal(kcldpf.getGlpayamt().doubleValue())).setScale(2, BigDecimal.ROUND_HALF_UP);
			kcldpf.setGldsalwamt(new Double(bd.doubleValue()));
		} else {
			// An original pay at the default marks the whole contract amount as shortfall. For the
			// matching category, it also sets the status and a reason chosen by the day-limit
			// flag.
			if (originalPayAmt.equals(GlobalConstant.DB_DEFAULT_DOUBLE)) {
				kcldpf.setGlshortfal(kcldpf.getGlpayamt());
				if (noKcdipf) {
					kcldpf.setGlfullpay("");
					kcldpf.setGlclmstat(texts[4]);
					if (kcldpf.isExceedDayLimit()) {
						kcldpf.setGlcdreason(Resource.getProperty(texts[3]));
					} else {
						kcldpf.setGlcdreason(Resource.getProperty(texts[5]));
					}
				}
			} else {
				// Otherwise shortfall is set only when new pay exceeds original pay; for example,
				// 380 against 300 gives 80, while against 400 it stays at the default.
				BigDecimal bd = (new BigDecimal(kcldpf.getGlpayamt().doubleValue())).subtract
								(new BigDecimal(originalPayAmt.doubleValue())).setScale(2, BigDecimal.ROUND_HALF_UP);
				if (bd.doubleValue() > 0) {
					kcldpf.setGlshortfal(new Double(bd.doubleValue()));
				}
			}
			kcldpf.setGldsalwamt(kcldpf.getGlshortfal());
		}
	}
	
	private Double calculatePayAmount(HashMap contractInfo, Kscppf kscppf) throws ApplicationException {
		String clmMode = TextUtil.safeParseString((String) contractInfo.get(texts[7]), "");
		Double nwPayAmt = (Double) contractInfo.get(texts[0]);
		Float copayAmt = GlobalConstant.DB_DEFAULT_FLOAT;
		// The copay comes from getGlcopay or getGlaffcopay depending on the contract's claim mode;
		// an unmatched mode keeps DB_DEFAULT_FLOAT.
		if (clmMode.equals("")) {
			copayAmt = kscppf.getGlcopay();
		} else if (clmMode.equals("")) {
			copayAmt = kscppf.getGlaffcopay();
		}
		// For example, a contract amount of 400 and a copay of 20 give 380, while a copay of 450
		// gives -50 and throws.
		BigDecimal bd = new BigDecimal(nwPayAmt.doubleValue()).subtract(new BigDecimal(copayAmt.doubleValue()));
		if (bd.compareTo(BigDecimal.valueOf(0)) < 0) {
			throw new ApplicationException(texts[6]);
		}
		return new Double(bd.doubleValue());
	}
	
	/**
	 * Returns the amount as given; every perform path passes the calculated pay through here.
	 */
	public Double convertToNearestDollar(Double amt) {
		return amt;
	}
}

/*
 * Recalculates one certificate's premium for an adjustment using year-based prorata.
 * performCalForEachCert fetches helper objects from a hashtable keyed by class name, has the
 * inherited refund routine reverse the existing premium transactions, then calls createNewPremium
 * to build the replacement transactions. It merges the four resulting lists into one value object.
 * createNewPremium matches the certificate's schedule entries against its coverage records and,
 * for each match, recomputes sum assured, prorata, premium and commission, updating the coverage
 * records in place.
 */
package com.jalrarix.policy.cert.core.calculation.dobadjustment;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.Period;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.bean.ValueObjForDOBAdjustment;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.core.KptxpfBuilder;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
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
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Year-based variant: the new premium and the refund both go through ProrataUtil's year-base
 * prorata calls.
 */
public class AdjustPremCalForDOBAdjOnYearBase extends AdjustPremCalculationMethodForDOBAdj{

	//Encoded texts: lookup class names, error message keys and the commission divisor
	private static final String[] STRINGS;

	static {
		// Each entry is decoded once at class load, so helper lookups below only index the table.
		// Entries used as lookup keys must be names Class.forName can resolve.
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "" };
		STRINGS = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			STRINGS[i] = decode(encoded[i]);
		}
	}

	public AdjustPremCalForDOBAdjOnYearBase(SessionContext sessionCtx, String processID) {
		super(sessionCtx, processID);
	}

	public ValueObjForDOBAdjustment performCalForEachCert(MTPolicy polObj, Kcerpf methodBasedCert,
			Kcerpf calDatesBasedCert, Kcerpf kcerpfToBePersisted, List kcrepfItems, Integer adjustDate,
			Integer refundDate, Integer endDate, String manualValidateInd, Hashtable daoObjs)
			throws ApplicationException {
		try {
			// daoObjs is keyed by fully qualified class name. A missing entry yields null, and the
			// NullPointerException on first use is logged and rewrapped by the generic catch
			// below.
			ProcessUtil processUtil = (ProcessUtil) daoObjs.get(classForName(STRINGS[7]).getName());
			KptxpfDAObject kptxdao = (KptxpfDAObject) daoObjs.get(classForName(STRINGS[10]).getName());
			//1. Get the installment periods for the adjustment
			
			GregorianCalendar[] calculationPeriods = processUtil.getInstallmentStartAndEndDateForAdjustment(polObj.getChdrpf(),
					polObj.getKpolpf(), calDatesBasedCert);

			//Calculate refund premium based on the existing premium transactions
			List oldPrem = kptxdao.getListFromAdjustment(calDatesBasedCert, null, null, GlobalConstant.DB_DEFAULT_INTEGER, GlobalConstant.DB_DEFAULT_INTEGER);
			// Refund runs first, against the transactions already stored for the certificate,
			// before any new premium is computed.
			ValueObjForDOBAdjustment vo = getRefundPremium(polObj, methodBasedCert, calDatesBasedCert,
					kcerpfToBePersisted, oldPrem, adjustDate, refundDate, endDate, manualValidateInd, daoObjs, false, null);
			List refundKptxpfToCreate =vo.getRefundKptxpfToCreate();
			List refundKptxpfToUpdate =vo.getRefundKptxpfToUpdate();

			//2. Calculate the new premium
			ValueObjForDOBAdjustment voForNewPrem = createNewPremium(polObj, methodBasedCert, kcerpfToBePersisted, calDatesBasedCert, calculationPeriods,
							daoObjs, kcrepfItems, adjustDate);
			List newKptxpfToCreate = voForNewPrem.getNewKptxpfToCreate();
			List newKcrepfToCreate = voForNewPrem.getNewKcrepfToCreate();
			
			ValueObjForDOBAdjustment returnVO = new ValueObjForDOBAdjustment();
			returnVO.setRefundKptxpfToCreate(refundKptxpfToCreate);
			returnVO.setRefundKptxpfToUpdate(refundKptxpfToUpdate);
			returnVO.setNewKptxpfToCreate(newKptxpfToCreate);
			returnVO.setNewKcrepfToCreate(newKcrepfToCreate);
			
			return returnVO;
		}
		catch (ApplicationException e) {
			// ApplicationException passes through unchanged. Other exceptions are logged and
			// replaced by a keyed ApplicationException without the cause attached.
			throw e;
		}
		catch(ParseException e){
			log.error(e, e);
			throw new ApplicationException(STRINGS[8]);
		}
		catch (Exception e) {
			log.error(e, e);
			throw new ApplicationException(STRINGS[9]);
		}
	}

	protected ValueObjForDOBAdjustment createNewPremium(
			MTPolicy polObj, Kcerpf oldCert, Kcerpf currCert, Kcerpf newPervCert,
			GregorianCalendar[] installmentStartAndEndDateByPeriod,
			Hashtable daoObjs, List kcrepfItems, Integer adjustDate)
			throws ApplicationException {
		try{
			ProcessUtil processUtil = (ProcessUtil) daoObjs.get(classForName(STRINGS[7]).getName());
			MTKsctpfDAObject mtKsctpfDAO = (MTKsctpfDAObject) daoObjs
					.get(classForName(STRINGS[6]).getName());
			KmpbpfDAObject kmpbpfDAO = (KmpbpfDAObject) daoObjs.get(
					classForName(STRINGS[5]).getName());
			KptxpfBuilder kptxpfBuilder = (KptxpfBuilder) daoObjs.get(
					classForName(STRINGS[1]).getName());
			SysTG196Util sysTG196Util = (SysTG196Util) daoObjs.get(classForName(STRINGS[2]).getName());
			ProrataUtil prorataUtil = (ProrataUtil) daoObjs.get(
					classForName(STRINGS[3]).getName());
			
			BigDecimal newCoverageSA = BigDecimal.valueOf(0);
			BigDecimal newCoveragePremium = BigDecimal.valueOf(0);
			BigDecimal newCommissionBase = BigDecimal.valueOf(0);
			BigDecimal commission = BigDecimal.valueOf(0);

			String ccDate = polObj.getCcdate().toString();
			
			List ksctpfItems = mtKsctpfDAO.getScheduleForDOBAdjustment(currCert);

			Calendar adjustCalendar = DateUtil.parseCalendarInAS400DateFormat(adjustDate.toString());
			
			List kptxpfItems = new ArrayList();
			// A single working certificate is taken from clone() and reused across iterations. Its
			// glccdate is overwritten for each match, so prorata periods never come from a stale
			// date.
			Kcerpf kcerpf = (Kcerpf)newPervCert.clone();
			for (int k = 0; k < ksctpfItems.size(); k++) {
				
				Ksctpf ksctpf = (Ksctpf) ksctpfItems.get(k);	
				// Only the first coverage record with the same plan and an empty glcovered is used
				// per schedule entry; the break skips the rest. Example: records [plan A covered
				// "X", plan A covered "", plan A covered ""] for plan A use only the second.
				for(int kcrepfCounter = 0; kcrepfCounter < kcrepfItems.size(); kcrepfCounter++){		
					Kcrepf kcrepf = (Kcrepf) kcrepfItems.get(kcrepfCounter);	
					
					newCoverageSA = BigDecimal.valueOf(0);
					newCoveragePremium = BigDecimal.valueOf(0);
					newCommissionBase = BigDecimal.valueOf(0);
					if (ksctpf.getGlplan().equals(kcrepf.getGlplan()) && kcrepf.getGlcovered().equals("")){					

						newCoverageSA = processUtil.calculateSumAssured(ksctpf, currCert, kcrepf, false);
						//Update only the sum ssured
						kcrepf.setGlsa(new Double(newCoverageSA.doubleValue()));
						// The record is updated inside the caller's list, which is returned as the
						// new coverage records.
						kcrepfItems.set(kcrepfCounter, kcrepf);

						//Cap the sum assured at the schedule limit
						if(newCoverageSA.doubleValue() > ksctpf.getGlgil().doubleValue()){
							newCoverageSA 		= new BigDecimal(ksctpf.getGlgil().toString());
						}			

						//Should take the new cerpf for later prorata calculate
						kcerpf.setGlccdate(TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(newPervCert.getGlccdate(), kcrepf.getGlccdate())),null));
						GregorianCalendar[] installmentStartAndEndDateByPeriodForProrata = processUtil.getInstallmentStartAndEndDateForAdjustment(polObj.getChdrpf(),
																																     polObj.getKpolpf(), 
																																     kcerpf);
						//Calculate prorata from the latest effective date to the installment end date
						//Use the later date if the coverage date is in AS400Date format
						Calendar latestEffDate;
						// When the coverage date parses as AS400, prorata starts at the later of
						// it and the adjustment date. Otherwise it starts at the adjustment date.
						// clone keeps adjustCalendar unchanged for later iterations.
						if(DateUtil.isInAS400DateFormat(kcrepf.getGlccdate().toString())){
							latestEffDate = prorataUtil.getLatestEffDate(adjustCalendar,DateUtil.parseCalendarInAS400DateFormat(kcrepf.getGlccdate().toString()));
						} else {
							latestEffDate = (Calendar) adjustCalendar.clone();
						}
						
						BigDecimal newProrata = prorataUtil.calculateNewPremProrataOnYearBaseForAdj(latestEffDate, installmentStartAndEndDateByPeriodForProrata[1], ccDate, false, null, null, null);
						
						// A non-empty gladmin forces a zero premium, and so a zero commission.
						if (polObj.getGladmin().equals("")){
							//New premium up to coverage expiry date
							newCoveragePremium = processUtil.calculatePremium(ksctpf, currCert, 
															 newProrata, newCoverageSA,
															 kmpbpfDAO,
															 TextUtil.safeParseInteger(DateUtil.parseToAS400Format(prorataUtil.getLatestEffDate(currCert.getGlccdate(), kcrepf.getGlccdate())),null));
						}else{
							newCoveragePremium = BigDecimal.valueOf(0);
						}

						newCommissionBase = newCoveragePremium;	
	
						//Calculate the commission amount					
						commission = newCommissionBase.multiply(new BigDecimal(ksctpf.getGlcomm().toString())).divide(new BigDecimal(STRINGS[4]), pt, 4);
										
						Period installmentPeriod = null;
						// The installment containing the prorata start date, under the policy's
						// payment mode, supplies the transaction start. The end comes from the
						// prorata period array.
						installmentPeriod = processUtil.getInstallmentPeriodByEffectiveDate(latestEffDate, polObj.getKpolpf().getGlpaymode(),polObj.getChdrpf());
					
						Kptxpf newKptxpf = kptxpfBuilder.buildKptxpfForDOBAdj(
								sessionCtx, sysTG196Util, prorataUtil, polObj.getChdrpf(),
											polObj.getKpolpf(), currCert, oldCert, kcrepf, ksctpf,
											adjNo, newCoverageSA, commission, newCoveragePremium,
											installmentPeriod.getStart(), installmentStartAndEndDateByPeriodForProrata[1], true);
						// One new transaction is added per matched schedule entry. Entries with no
						// matching record add nothing.
						kptxpfItems.add(newKptxpf);
						break;
					}
				}
			}
			
			ValueObjForDOBAdjustment returnVO = new ValueObjForDOBAdjustment();
			returnVO.setNewKptxpfToCreate(kptxpfItems);
			returnVO.setNewKcrepfToCreate(kcrepfItems);
			return returnVO;
		}
		catch (ApplicationException e) {
			throw e;
		}
		catch (Exception e) {
			log.error(e, e);
			// Unlike performCalForEachCert, this wrap keeps the original exception as the cause.
			throw new ApplicationException(STRINGS[0], e);
		}
	}

	/*
     * Prorata factor used for the premium refund.
     */
	protected BigDecimal getProrataForPremRefund(ProrataUtil prorataUtil, Kptxpf refundKptxpf, Integer refundDate) throws ApplicationException{
		// Delegates to the year-base refund prorata with false and three null trailing arguments.
		return prorataUtil.calculateProrataForAdjPremiumRefund(refundKptxpf, refundDate, false, null, null, null);
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Converts the checked exception into an Error, which the catch (Exception) blocks
			// above do not intercept, so it propagates out of both methods.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// XORs each character with a key that repeats every five positions. Example: position
			// 7 uses the key for 7 % 5 = 2, which is 5.
			switch (i % 5) {
				case 0:
					key = 116;
					break;
				case 1:
					key = 54;
					break;
				case 2:
					key = 5;
					break;
				case 3:
					key = 42;
					break;
				default:
					key = 98;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern() returns the canonical pooled instance for each decoded string.
		return new String(chars).intern();
	}

}

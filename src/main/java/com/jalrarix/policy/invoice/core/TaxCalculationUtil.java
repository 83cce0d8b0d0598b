/*
 * Computes tax amounts for invoice detail records from rate rows that are looked up once per
 * object for the session's company and language. The constructor caches two tables from the
 * application context, and the calculation methods rely on them being loaded first.
 * calculateTaxAndFillKintpf scans every rate row, keeps those valid today for the billing agent
 * type, and writes each computed amount into the record through setCalculatedTax.
 * adjustTaxForInvoiceDetailListCreated, which calTaxForInvoiceCreated also reaches, blanks every
 * tax field of a detail list when its combined premium is negative.
 */
package com.jalrarix.policy.invoice.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.UserContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.invoice.bean.Kintpf;
import com.jalrarix.policy.invoice.dao.KintpfDAObject;
import com.jalrarix.sys.bean.SysTG129;
import com.jalrarix.sys.bean.SysTG147;
import com.jalrarix.sys.bean.SysTG212;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class TaxCalculationUtil {
	protected SessionContext sessionCtx;
	/**
	 * Intermediate quotients keep 30 decimal places, and only final amounts are rounded to 2
	 * places, half up.
	 */
	protected int pt = 30; //Scale for division operation 
	protected BigDecimal hundred = BigDecimal.valueOf(100);
	protected static Log log;
	/**
	 * Values are lists of SysTG129 rate rows, and every call to calculateTaxAndFillKintpf scans
	 * all of them.
	 */
	private Hashtable taxRateTable = null;
	/**
	 * Keyed by a composite item key string, with lists of SysTG147 override rows as values.
	 */
	private Hashtable taxRateOverrideTable = null;
	private static final Double blankAmount;
	static Class loggerClass;
	private static String[] strings = {decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars(""))};

	static {
		// loggerClass is resolved lazily and then reused.
		log = new LogFactoryImpl()
				.getInstance((loggerClass == null
				? (loggerClass = classForName(decode(toChars("")))) : loggerClass)
				.getName());
		blankAmount = Double.valueOf("");
	}

	public TaxCalculationUtil(SessionContext sessionCtx, Chdrpf chdrpf) throws ApplicationException {
		this.sessionCtx = sessionCtx;
		// Get tax Rates
		taxRateTable = sessionCtx.getApplicationContext().getItemExtraData(strings[2], sessionCtx.getLangExpInAS400Format(),sessionCtx.getLoginCompany());
		taxRateOverrideTable = sessionCtx.getApplicationContext().getItemExtraData(strings[1], sessionCtx.getLangExpInAS400Format(),sessionCtx.getLoginCompany());
	}

	/**
	 * Mutates and returns the same kintpf. Each applicable rate row calls setCalculatedTax with
	 * its own description item and indicator, so several rates can each record a tax on one
	 * record.
	 */
	public Kintpf calculateTaxAndFillKintpf(BigDecimal netPremium, BigDecimal netPremiumForInvoiceTotal, Kintpf kintpf, String billingAgentType) throws ApplicationException {
		//get Kintpf value
		SysTG129 sysTG129 = null;
		SysTG147 sysTG147 = null;
		List taxRatesList = null;
		
		// Going through toString builds each BigDecimal from the value's text form.
		BigDecimal exPremium = new BigDecimal(kintpf.getGlexprem().toString());
		BigDecimal newComm = new BigDecimal(kintpf.getGlnewcomm().toString());

		// Today's date is read once, so every override row below is checked against the same date.
		int currentDate = Integer.parseInt(DateUtil.getCurrentDateInAS400Format());
		Enumeration enumObj = taxRateTable.elements();
		while(enumObj.hasMoreElements()){
			taxRatesList = (List)enumObj.nextElement();
			for (int i=0; i<taxRatesList.size(); i++){
				sysTG129 = (SysTG129)taxRatesList.get(i);
				if (isTaxApplicable(sysTG129, billingAgentType)){
					if ("".equals(sysTG129.getGlinda())){
						// Tax on net premium, for example 1000 × 7 / 100 = 70.00.
						kintpf.setCalculatedTax(Double.valueOf(netPremium.multiply(new BigDecimal(sysTG129.getGlpercent().toString())).divide(hundred, 2, BigDecimal.ROUND_HALF_UP).toString()),sysTG129.getDescitem(),sysTG129.getGlinda());
					} else if ("".equals(sysTG129.getGlinda())){
						BigDecimal percent = new BigDecimal(sysTG129.getGlpercent().toString());
						// Tax on a commission share is newComm × (netPremium / 100 at scale 30) ×
						// percent / 100, for example 10 × 10 × 7 / 100 = 7.00.
						kintpf.setCalculatedTax(Double.valueOf(newComm.multiply(
										netPremium.divide(hundred, pt, BigDecimal.ROUND_HALF_UP).multiply(percent)).
											divide(hundred, 2, BigDecimal.ROUND_HALF_UP).toString()),sysTG129.getDescitem(),sysTG129.getGlinda());
					} else if ("".equals(sysTG129.getGlinda())){
						// Uses the same rule as net premium, applied to the invoice-total premium
						// instead.
						kintpf.setCalculatedTax(Double.valueOf(netPremiumForInvoiceTotal.multiply(new BigDecimal(sysTG129.getGlpercent().toString())).divide(hundred, 2, BigDecimal.ROUND_HALF_UP).toString()),sysTG129.getDescitem(),sysTG129.getGlinda());
					} else if ("".equals(sysTG129.getGlinda())){
						// The override key joins login company, table name, language and a fixed
						// item in that order.
						StringBuffer itemKey = new StringBuffer(sessionCtx.getLoginCompany()).append("");
						itemKey.append(strings[1]).append("");
						itemKey.append(sessionCtx.getLangExpInAS400Format()).append("");
						itemKey.append(strings[3]);
						List TG147List = (List)taxRateOverrideTable.get(itemKey.toString());
						if (!ObjUtil.isEmpty(TG147List)){
							for (int j=0; j<TG147List.size(); j++){
								sysTG147 = (SysTG147)TG147List.get(j);
								if (DateUtil.dateIsBetween(sysTG147.getItemFrom(), sysTG147.getItemTo(), Integer.valueOf(currentDate))){
									// The override row is passed where a SysTG129 is expected, so
									// SysTG147 must be assignable to SysTG129.
									if (isTaxApplicable(sysTG147,billingAgentType)){
										BigDecimal percent = new BigDecimal(sysTG129.getGlpercent().toString());
										BigDecimal percent147 = new BigDecimal(sysTG147.getGlpercent().toString());
										// Extracts tax from a tax-inclusive amount as (netPremium
										// + exPremium) × newComm / 100 × percent / (100 + override
										// percent), for example (900 + 100) × 10 / 100 = 100, then
										// 100 × 7 / 107 = 6.54.
										kintpf.setCalculatedTax(Double.valueOf(netPremium.add(exPremium).multiply(newComm).divide(hundred,pt,BigDecimal.ROUND_HALF_UP).multiply(percent).divide(hundred.add(percent147), 2, BigDecimal.ROUND_HALF_UP).toString()),sysTG129.getDescitem(),sysTG129.getGlinda());
									}
								}
							}
						}
					}
				};
			};
		}

		return kintpf;
	}

	/**
	 * Delegates straight to adjustTaxForInvoiceDetailListCreated with the given list and returns
	 * its result.
	 */
	public List calTaxForInvoiceCreated(Chdrpf chdrpf, Double amt, List kintpfList, KintpfDAObject kintpfDAObject, Connection conn, SysTG212 sysTG212, Integer year) throws ApplicationException{
		return adjustTaxForInvoiceDetailListCreated(kintpfList);
	}
	
		/**
		 * Returns false when the agent type is empty or today falls outside the row's validity
		 * dates. Otherwise it returns true when the row's agent types contain strings[0] or the
		 * billing agent type, or when the first three agent-type slots are all empty.
		 */
		private boolean isTaxApplicable(SysTG129 sysTG129 ,String billingAgentType) throws ApplicationException {
			boolean valid = true;

		if (TextUtil.isEmpty(billingAgentType)){
			return false;
		}
		Integer fromValidDate = sysTG129.getItemFrom();
		Integer toValidDate = sysTG129.getItemTo();
		String[] agentTypes = sysTG129.getAgtype();
		if (DateUtil.dateIsBetween(fromValidDate, toValidDate, Integer.valueOf(DateUtil.getCurrentDateInAS400Format()))){
			if (ObjUtil.stringExistsInArray(strings[0], agentTypes)){
				valid = true;
			} else if (ObjUtil.stringExistsInArray(billingAgentType, agentTypes)){
				valid = true;
			} else {
				// applicable only when no agent type is set at all
				for (int i=0; i<3; i++){
					if (!TextUtil.isEmpty(agentTypes[i])){
						return false;
					}
				}
				valid =  true;
			}
		} else {
			return false;
		}
	
			return valid;
		}
	
	
	/**
	 * Sums new and extra premium over all details. Only a strictly negative total sets each field
	 * named in Kintpf.taxFieldNames to blankAmount on every record, for example -500 + 200 = -300.
	 * An empty list sums to 0 and is returned unchanged. Any exception is logged and rethrown as
	 * an ApplicationException with a fixed message.
	 */
	public List adjustTaxForInvoiceDetailListCreated(List kintpfList) throws ApplicationException{
		
		try {

			BigDecimal totalPremium = BigDecimal.valueOf(0);
			Kintpf kintpfVO = null;
			
			for (int i=0; i<kintpfList.size(); i++){
				kintpfVO = (Kintpf)kintpfList.get(i);
				totalPremium = totalPremium.add(new BigDecimal(kintpfVO.getGlnewprem().toString()))
											.add(new BigDecimal(kintpfVO.getGlexprem().toString()));
			}
			if (totalPremium.compareTo(BigDecimal.valueOf(0)) == -1){
				String[] taxFields = Kintpf.taxFieldNames;
				int taxFieldLength = taxFields.length;
				for (int i = 0; i < taxFieldLength; i++){
					ObjUtil.setPropertyCollection(kintpfList, taxFields[i], blankAmount);
				}
			} 
		} catch (Exception e){
			log.error(e, e);
			throw new ApplicationException(strings[4]);
		}

		return kintpfList;
	}
	
	/**
	 * The parameters make this an overload rather than an override of Object.finalize, so garbage
	 * collection does not call it.
	 */
	public void finalize(Chdrpf chdrpf, UserContext userCtx) throws ApplicationException {

	}

	/**
	 * Converts the checked ClassNotFoundException into an Error so this can be called from the
	 * static initializer.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Input shorter than two characters has its first character XORed with 0x22 before it goes to
	 * decode.
	 */
	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 0x22;
		}
		return chars;
	}

	/**
	 * XORs each character in place with a key that cycles through five values by index mod 5, then
	 * interns the result. Running it twice returns the input, because XOR undoes itself.
	 */
	private static String decode(char[] chars) {
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 83;
					break;
				case 1:
					key = 122;
					break;
				case 2:
					key = 81;
					break;
				case 3:
					key = 71;
					break;
				default:
					key = 34;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}

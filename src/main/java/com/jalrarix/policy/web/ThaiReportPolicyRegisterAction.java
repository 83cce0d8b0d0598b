/*
 * Sorts policy register report rows by plan sequence number after first adding data to each row.
 * Rows are beans whose properties are read and written by name through Commons BeanUtils, using
 * the names held in keys. A plan key read from each row is passed to SysTG014Util. From it the row
 * gets a sequence number and one of the two plan type constants, depending on the sum-assured
 * test. The same list is then sorted in place with ThaiPlanSequenceNoComparator and returned.
 */
package com.jalrarix.policy.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.bean.ThaiPlanSequenceNoComparator;
import com.jalrarix.sys.util.SysTG014Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;

public class ThaiReportPolicyRegisterAction extends ReportPolicyRegisterAction {

	/**
	 * Plan type written on rows whose plan key passes SysTG014Util.isSumAssured; assigned in the
	 * static block.
	 */
	public static final String PLAN_TYPE_LIFE;
	/**
	 * Plan type written on every row whose plan key fails the sum-assured test.
	 */
	public static final String PLAN_TYPE_MEDICAL;

	/**
	 * Names used by index. 0 is the sequence-number property written, 1 is the plan-key property
	 * read, 2 is the plan-type property written, and 3 is the key for the ApplicationException
	 * raised on failure.
	 */
	private static String[] keys;
	static {
		// XOR-decodes the plan type constants and property keys
		byte[] inputFieldKeyString = new byte[] {0, 0, 0, 0, 0};
		// Gathers the four key strings in order; they are published as keys only once all are
		// built.
		String[] retvals = new String[4];
		byte[] inputFieldKeyStringSrc = new byte[] {};
		int i;
		int lenEncryptString = inputFieldKeyStringSrc.length;
		// Each block below XORs a fresh source array in place against the cycling key and interns
		// the result. The order of the blocks fixes which constant or keys index each string goes
		// to.
		for (i = 0; i < lenEncryptString; i++) 
			inputFieldKeyStringSrc[i] = (byte) ((byte) (inputFieldKeyStringSrc[i]) ^ inputFieldKeyString[i % 5]);
		PLAN_TYPE_MEDICAL = (new String(inputFieldKeyStringSrc)).intern();
	
		inputFieldKeyStringSrc = new byte[] {};
		lenEncryptString = inputFieldKeyStringSrc.length;
		for (i = 0; i < lenEncryptString; i++) 
			inputFieldKeyStringSrc[i] = (byte) ((byte) (inputFieldKeyStringSrc[i]) ^ inputFieldKeyString[i % 5]);
		PLAN_TYPE_LIFE = (new String(inputFieldKeyStringSrc)).intern();
	
      	inputFieldKeyStringSrc = new byte[] {};
		lenEncryptString = inputFieldKeyStringSrc.length;
		for (i = 0; i < lenEncryptString; i++) 
			inputFieldKeyStringSrc[i] = (byte) ((byte) (inputFieldKeyStringSrc[i]) ^ inputFieldKeyString[i % 5]);
		retvals[0] = (new String(inputFieldKeyStringSrc)).intern();
	
      	inputFieldKeyStringSrc = new byte[] {};
		lenEncryptString = inputFieldKeyStringSrc.length;
		for (i = 0; i < lenEncryptString; i++) 
			inputFieldKeyStringSrc[i] = (byte) ((byte) (inputFieldKeyStringSrc[i]) ^ inputFieldKeyString[i % 5]);
		retvals[1] = (new String(inputFieldKeyStringSrc)).intern();
	
      	inputFieldKeyStringSrc = new byte[] {};
		lenEncryptString = inputFieldKeyStringSrc.length;
		for (i = 0; i < lenEncryptString; i++) 
			inputFieldKeyStringSrc[i] = (byte) ((byte) (inputFieldKeyStringSrc[i]) ^ inputFieldKeyString[i % 5]);
		retvals[2] = (new String(inputFieldKeyStringSrc)).intern();
	
      	inputFieldKeyStringSrc = new byte[] {};
		lenEncryptString = inputFieldKeyStringSrc.length;
		for (i = 0; i < lenEncryptString; i++) 
			inputFieldKeyStringSrc[i] = (byte) ((byte) (inputFieldKeyStringSrc[i]) ^ inputFieldKeyString[i % 5]);
		retvals[3] = (new String(inputFieldKeyStringSrc)).intern();
		keys = retvals;
	}
	
	/**
	 * Adds data to the rows before sorting, so every row already holds its sequence number and
	 * plan type when the comparator sees it.
	 */
	protected List sortedByPlanSequenceNo(List list, HttpServletRequest request) throws ApplicationException {
		SessionContext context = getSessionContext(request);
		ThaiPlanSequenceNoComparator comparator = new ThaiPlanSequenceNoComparator();
		list = populatePlanTypes(list, context);
		return sortByComparator(list, comparator);
	}
	
	/**
	 * Sets the sequence number and plan type on each element of the list.
	 */
	private List populatePlanTypes(List list, SessionContext context)
			throws ApplicationException {
		Object cache = null;
		try {
			// One util instance, built from the session context, serves every row.
			SysTG014Util util = new SysTG014Util(context);
			for (int i = 0; i < list.size(); i++) {
				cache = list.get(i);
				String planKey = (String) PropertyUtils.getSimpleProperty(cache, keys[1]);
				PropertyUtils.setSimpleProperty(cache, keys[0], util.getSequenceNo(planKey));
				PropertyUtils.setSimpleProperty(cache, keys[2], (util.isSumAssured(planKey)) ? PLAN_TYPE_LIFE : PLAN_TYPE_MEDICAL);
				// Puts the same object back at the same index, so the list must support set. An
				// unmodifiable list throws UnsupportedOperationException, which is caught and
				// wrapped below.
				list.set(i, cache);
			}
			return list;
		} catch (Exception e) {
			log.error(e, e);
			ApplicationException ae = new ApplicationException(keys[3], e);
			throw ae;
		}
	}

	private List sortByComparator(List list, Comparator comparator) {
		// Collections.sort reorders the given list in place and keeps equal rows in their original
		// order, so the returned list is the same object passed in.
		Collections.sort(list, comparator);
		return list;
	}

}

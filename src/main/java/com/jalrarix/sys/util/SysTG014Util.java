package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysItemcode;
import com.jalrarix.sys.bean.SysTG014;
import com.jalrarix.sys.bean.SysTG014SequenceComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Looks up the plans of the plan table TG014 (item = plan code).
 */
public class SysTG014Util {
	private SessionContext session = null;

	public SysTG014Util(SessionContext session) {
		this.session = session;
	}

	/**
	 * @return the plans (SysTG014) of the login company and language, by plan sequence number
	 */
	public List getItemBySeqNo() {
		Hashtable sysTG014List = getTable();
		String keyHeader = SysItemcode.constructKey(SysTG014.TABLE_NAME, "", session);

		List list = new ArrayList();
		for (Enumeration keys = sysTG014List.keys(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			if (key.startsWith(keyHeader)) {
				list.add(sysTG014List.get(key));
			}
		}
		Collections.sort(list, new SysTG014SequenceComparator());
		return list;
	}

	/**
	 * @return the sum assured plans (SUM_ASSURED "Y"), by plan sequence number
	 */
	public List getPlansListBySumAssuredEqualsToY() {
		return getPlansListBySumAssured(true);
	}

	/**
	 * @return the plans that are not sum assured plans, by plan sequence number
	 */
	public List getPlansListBySumAssuredNoEqualsToY() {
		return getPlansListBySumAssured(false);
	}

	/**
	 * @param plan plan code
	 * @return the TG014 entry of the plan
	 * @throws ApplicationException when TG014 has no entry for the plan
	 */
	public SysTG014 getItemPlan(String plan) throws ApplicationException {
		SysTG014 sysTG014 = (SysTG014) getTable().get(SysItemcode.constructKey(SysTG014.TABLE_NAME, plan, session));
		if (sysTG014 == null) {
			throw new ApplicationException("item.TG014.E00001", plan);
		}
		return sysTG014;
	}

	public Integer getSequenceNo(String plan) throws ApplicationException {
		return getItemPlan(plan).getSequenceNo();
	}

	public String getVcategory(String plan) throws ApplicationException {
		return getItemPlan(plan).getVcategory();
	}

	/**
	 * @return true when the plan is covered by default (DEFAULT_COVER "Y")
	 */
	public boolean isCovered(String plan) throws ApplicationException {
		return "Y".equals(getItemPlan(plan).getDefaultCover());
	}

	/**
	 * @return true when the plan is a sum assured plan (SUM_ASSURED "Y")
	 */
	public boolean isSumAssured(String plan) throws ApplicationException {
		return "Y".equals(getItemPlan(plan).getSumAssured());
	}

	private List getPlansListBySumAssured(boolean sumAssured) {
		List plans = getItemBySeqNo();
		List list = new ArrayList();
		for (int i = 0; i < plans.size(); i++) {
			SysTG014 sysTG014 = (SysTG014) plans.get(i);
			if ("Y".equals(sysTG014.getSumAssured()) == sumAssured) {
				list.add(sysTG014);
			}
		}
		return list;
	}

	private Hashtable getTable() {
		Hashtable itemExtraDataList = session.getApplicationContext().getHashItemExtraDataList();
		return (Hashtable) itemExtraDataList.get(SysTG014.TABLE_NAME);
	}
}

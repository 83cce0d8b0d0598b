/*
 * Holds one Kcerpf together with a raw List of detail objects. Both fields start null and are set
 * through setters. toString prints both. clone gives a new holder that shares the same two
 * references. equals requires both fields to be present and to match.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.util.List;

public class CertWithDetail extends AbstractBaseObject{
	
	private Kcerpf kcerpf = null;	
	/**
	 * The list is a raw List, so element types are not checked here.
	 */
	private List kcrepfList = null;
	
	public CertWithDetail(){}
	
	public Kcerpf getKcerpf()
	{
		return kcerpf;
	}
	
	public void setKcerpf(Kcerpf kcerpf)
	{
		this.kcerpf = kcerpf;
	}

	public List getKcrepfList()
	{
		return kcrepfList;
	}
	
	public void setKcrepfList(List kcrepfList)
	{
		this.kcrepfList = kcrepfList;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer(this.getClass().getName());
		strBuff.append("[kcerpf:");
		strBuff.append(kcerpf);
		strBuff.append("|kcrepfList:");
		strBuff.append(kcrepfList);
		strBuff.append("]");
		return strBuff.toString();
	}
	

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		CertWithDetail cloneObj = new CertWithDetail();
		cloneObj.setKcerpf(getKcerpf());
		// The clone shares this List instance, so adding an element through either holder shows in
		// both.
		cloneObj.setKcrepfList(getKcrepfList());
		return cloneObj;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (obj instanceof CertWithDetail) {
			// Equal only when the runtime class names match and both the Kcerpf and the List of
			// the other object are non-null and equal to this one's. List.equals compares elements
			// pairwise in order. A null field in obj makes the result false, even for obj == this.
			return(obj != null && obj.getClass().getName().equals(getClass().getName()) &&  
					((CertWithDetail)obj).getKcerpf() != null && ((CertWithDetail)obj).getKcerpf().equals(this.getKcerpf()) &&
					((CertWithDetail)obj).getKcrepfList() != null && ((CertWithDetail)obj).getKcrepfList().equals(this.getKcrepfList()));
		}
		else return false;
	}

}

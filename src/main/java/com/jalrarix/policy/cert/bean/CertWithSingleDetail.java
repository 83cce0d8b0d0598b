/*
 * Holds one Kcerpf and one Kcrepf and is the superclass that CertForRiPrem extends. Both fields
 * start null and are set through setters. toString prints both. clone gives a new base-class
 * holder that shares the two references. equals requires both to be present and equal.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class CertWithSingleDetail extends AbstractBaseObject {

	private Kcerpf kcerpf = null;

	private Kcrepf kcrepf = null;

	public CertWithSingleDetail() {

	}

	public Kcerpf getKcerpf() {
		return kcerpf;
	}

	public void setKcerpf(Kcerpf kcerpf) {
		this.kcerpf = kcerpf;
	}

	public Kcrepf getKcrepf() {
		return kcrepf;
	}

	public void setKcrepf(Kcrepf kcrepf) {
		this.kcrepf = kcrepf;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// getClass().getName() returns the runtime class, so a subclass instance prints its own
		// name here.
		StringBuffer strBuff = new StringBuffer(this.getClass().getName());
		strBuff.append("[kcerpf:");
		strBuff.append(kcerpf);
		strBuff.append("|kcrepf:");
		strBuff.append(kcrepf);
		strBuff.append("]");
		return strBuff.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// Always creates a plain CertWithSingleDetail, even when called on a CertForRiPrem, so the
		// subclass fields are not carried into the copy.
		CertWithSingleDetail cloneObj = new CertWithSingleDetail();
		cloneObj.setKcerpf(getKcerpf());
		cloneObj.setKcrepf(getKcrepf());
		return cloneObj;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (obj instanceof CertWithSingleDetail) {
			// Matching runtime class names are required, so a CertForRiPrem never equals a plain
			// CertWithSingleDetail. A null Kcerpf or Kcrepf in obj gives false.
			return (obj != null && obj.getClass().getName().equals(getClass().getName())
					&& ((CertWithSingleDetail) obj).getKcerpf() != null
					&& ((CertWithSingleDetail) obj).getKcerpf().equals(getKcerpf())
					&& ((CertWithSingleDetail) obj).getKcrepf() != null && ((CertWithSingleDetail) obj)
					.getKcrepf().equals(getKcrepf()));
		} else
			return false;
	}

}

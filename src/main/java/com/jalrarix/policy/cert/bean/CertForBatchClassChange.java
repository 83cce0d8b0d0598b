/*
 * Pairs one Kcerpf record with an error message, an error cause and a boolean flag, so a
 * per-record outcome travels as a single object. The three extra fields start unset (null, null,
 * false) and are filled through setters. toString prints all four fields. clone copies the four
 * references into a new instance. equals looks only at the Kcerpf and ignores the error fields and
 * the flag.
 */
package com.jalrarix.policy.cert.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class CertForBatchClassChange extends AbstractBaseObject{
	
	private Kcerpf kcerpf = null;
	
	private String errorMessage = null;
	
	private String errorCause = null;
	
	/**
	 * Stays false unless a caller sets it, so a fresh instance reports no such condition.
	 */
	private boolean isRiderPremiumOverLimitException = false;
	
	public Kcerpf getKcerpf()
	{
		return kcerpf;
	}
	
	public void setKcerpf(Kcerpf kcerpf)
	{
		this.kcerpf = kcerpf;
	}
	
	public String getErrorCause()
	{
		return errorCause;
	}

	public void setErrorCause(String errorCause)
	{
		this.errorCause = errorCause;
	}
	
	public String getErrorMessage()
	{
		return errorMessage;
	}
	
	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	public boolean getIsRiderPremiumOverLimitException()
	{
		return isRiderPremiumOverLimitException;
	}
	
	public void setIsRiderPremiumOverLimitException(boolean isRiderPremiumOverLimitException)
	{
		this.isRiderPremiumOverLimitException = isRiderPremiumOverLimitException;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// getClass().getName() yields the runtime class, giving for example
		// "...CertForBatchClassChange[kcerpf:null|errorMessage:null|errorCause:null|isRiderPremiumOverLimitException:false]"
		// for a new instance.
		StringBuffer strBuff = new StringBuffer(this.getClass().getName());
		strBuff.append("[kcerpf:");
		strBuff.append(kcerpf);
		
		strBuff.append("|errorMessage:");
		strBuff.append(errorMessage);
		
		strBuff.append("|errorCause:");
		strBuff.append(errorCause);
		
		strBuff.append("|isRiderPremiumOverLimitException:");
		strBuff.append(isRiderPremiumOverLimitException);
		
		strBuff.append("]");
		return strBuff.toString();
	}
	

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		CertForBatchClassChange cloneObj = new CertForBatchClassChange();
		// Assigns the same Kcerpf reference, so the clone and the original share one record
		// object.
		cloneObj.setKcerpf(getKcerpf());
		cloneObj.setErrorMessage(getErrorMessage());
		cloneObj.setErrorCause(getErrorCause());
		cloneObj.setIsRiderPremiumOverLimitException(isRiderPremiumOverLimitException);
		return cloneObj;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (obj instanceof CertForBatchClassChange) {
			// The objects are equal when the runtime class names match and the other's Kcerpf is
			// non-null and equals this one's. With a null Kcerpf the result is false, even when
			// obj is this.
			return(obj != null && obj.getClass().getName().equals(getClass().getName()) &&  
					((CertForBatchClassChange)obj).getKcerpf() != null && ((CertForBatchClassChange)obj).getKcerpf().equals(this.getKcerpf()));
		}
		else return false;
	}
	

}

/*
 * Pairs a Krtxpf record with two integers, ccdate and crdate, and a Double, glripc, exposed
 * through plain getters and setters. The integers and glripc start at the GlobalConstant database
 * defaults, while krtxpf starts null. equals, toString and clone each cover all four fields.
 */
package com.jalrarix.policy.ripremium.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class RiCommission extends AbstractBaseObject {
	private Krtxpf krtxpf = null;
	private Integer ccdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer crdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Double glripc = GlobalConstant.DB_DEFAULT_DOUBLE;

	public Krtxpf getKrtxpf() {
		return krtxpf;
	}
	public void setKrtxpf(Krtxpf krtxpf) {
		this.krtxpf = krtxpf;
	}
	public Integer getCcdate() {
		return ccdate;
	}
	public void setCcdate(Integer ccdate) {
		this.ccdate = ccdate;
	}
	public Integer getCrdate() {
		return crdate;
	}
	public void setCrdate(Integer crdate) {
		this.crdate = crdate;
	}
	public Double getGlripc() {
		return glripc;
	}
	public void setGlripc(Double glripc) {
		this.glripc = glripc;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[");
		sb.append("krtxpf:").append(toString(krtxpf));
		sb.append("ccdate:").append(toString(ccdate));
		sb.append("crdate:").append(toString(crdate));
		sb.append("glripc:").append(toString(glripc));
		sb.append("}]");
		return sb.toString();
	}

	public boolean equals(Object obj) {
		// Requires the same runtime class and all four fields of the argument to be non-null and
		// equal to this object's fields. Because krtxpf starts null, two instances whose krtxpf
		// was never set are never equal.
		if (obj instanceof RiCommission) {
			return (obj != null 
				&& obj.getClass().getName().equals(getClass().getName())
				&& ((RiCommission)obj).getKrtxpf() != null && ((RiCommission)obj).getKrtxpf().equals(getKrtxpf())
				&& ((RiCommission)obj).getCcdate() != null && ((RiCommission)obj).getCcdate().equals(getCcdate())
				&& ((RiCommission)obj).getCrdate() != null && ((RiCommission)obj).getCrdate().equals(getCrdate())
				&& ((RiCommission)obj).getGlripc() != null && ((RiCommission)obj).getGlripc().equals(getGlripc())
			);
		} else
			return false;
	}

	public Object clone() {
		// Shallow copy: the new instance shares the same Krtxpf object, so a change made through
		// either one's krtxpf is seen by both. userProfile, jobName and datime from the base
		// object are copied as well.
		RiCommission obj = new RiCommission();
		obj.setKrtxpf(getKrtxpf());
		obj.setCcdate(getCcdate());
		obj.setCrdate(getCrdate());
		obj.setGlripc(getGlripc());
		obj.setUserProfile(this.getUserProfile());
		obj.setJobName(this.getJobName());
		obj.setDatime(this.getDatime());
		return obj;
	}
}

/*
 * Extends Krtxpf with one extra integer, orgGlrtxnum, which starts at
 * GlobalConstant.DB_DEFAULT_INTEGER. toString appends it to the superclass text, and clone carries
 * it over.
 */
package com.jalrarix.policy.ripremium.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.util.DateUtil;

import org.apache.commons.beanutils.BeanUtils;

public class RefundRIRecord extends Krtxpf {
	private Integer orgGlrtxnum = GlobalConstant.DB_DEFAULT_INTEGER;

	public Integer getOrgGlrtxnum() {
		return orgGlrtxnum;
	}
	public void setOrgGlrtxnum(Integer orgGlrtxnum) {
		this.orgGlrtxnum = orgGlrtxnum;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("[");
		sb.append(super.toString());
		sb.append("|orgGlrtxnum:").append(orgGlrtxnum);
		sb.append("]");
		return sb.toString();
	}

	public Object clone() {
		RefundRIRecord obj = new RefundRIRecord();
		// Clones the inherited part, then copies its bean properties onto the new object. A null
		// datime is replaced by the current time only while the copy runs, so the new object keeps
		// that timestamp while the intermediate clone is set back to null.
		Krtxpf krtxpf = (Krtxpf) super.clone();
		try {
			if (krtxpf.getDatime() == null) {
				krtxpf.setDatime(DateUtil.getCurrentTimestamp());
				BeanUtils.copyProperties(obj, krtxpf);
				krtxpf.setDatime(null);
			} else {
				BeanUtils.copyProperties(obj, krtxpf);
			}
		} catch (Exception e) {
			// Any copy failure is logged and returns null, so callers must check the result.
			log.error("# Cannot clone RefundRIRecord !!!");
			log.error(e, e);
			return null;
		}
		obj.setOrgGlrtxnum(orgGlrtxnum);
		return obj;
	}
}

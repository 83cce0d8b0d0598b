/*
 * Extends Krtxpf with three invoice key strings, glinvpfx, glinvcoy and glinvnum, plus a separate
 * kinhpfDatime timestamp. toString prints the superclass text followed by these four fields.
 * equals identifies an invoice by the three invoice strings together with nine inherited Krtxpf
 * values.
 */
package com.jalrarix.policy.ripremium.bean;

import java.sql.Timestamp;

public class RiInvoice extends Krtxpf {
	/**
	 * These strings default to empty rather than null, so fresh instances pass the non-null checks
	 * in equals for these three fields and compare equal on them.
	 */
	private String glinvpfx = "";
	private String glinvcoy = "";
	private String glinvnum = "";
	
	/**
	 * Kept apart from the inherited datime and left out of equals, so two invoices that differ
	 * only here compare equal.
	 */
	private Timestamp kinhpfDatime = null;

	public String getGlinvpfx() {
		return glinvpfx;
	}
	public void setGlinvpfx(String glinvpfx) {
		this.glinvpfx = glinvpfx;
	}
	public String getGlinvcoy() {
		return glinvcoy;
	}
	public void setGlinvcoy(String glinvcoy) {
		this.glinvcoy = glinvcoy;
	}
	public String getGlinvnum() {
		return glinvnum;
	}
	public void setGlinvnum(String glinvnum) {
		this.glinvnum = glinvnum;
	}
	
	public Timestamp getKinhpfDatime() {
		return kinhpfDatime;
	}
	public void setKinhpfDatime(Timestamp kinhpfDatime) {
		this.kinhpfDatime = kinhpfDatime;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[SuperClass:").append(super.toString()); 
		sb.append("ThisClass:{glinvcoy:").append(toString(glinvcoy)); 
		sb.append("|glinvpfx:").append(toString(glinvpfx)); 
		sb.append("|glinvnum:").append(toString(glinvnum)); 
		sb.append("|kinhpfDatime:").append(toString(kinhpfDatime)); 
		
		sb.append("}]");
		return sb.toString();
	}
	
	public boolean equals(Object obj) {
		// Needs the same runtime class and twelve values to match: glinvpfx, glinvcoy, glinvnum,
		// glpolpfx, glpolcoy, glpolnum, gltranno, glrenno, glcert, glcertpfix, glcertseq and
		// glplan. Each must be non-null on the argument and equal to this object's value.
		// Inherited fields outside this list are ignored.
		if (obj instanceof RiInvoice) {  
			return (obj!=null && obj.getClass().getName().equals(getClass().getName()) 
			&& ((RiInvoice)obj).getGlinvpfx()!=null
			&&((RiInvoice)obj).getGlinvpfx().equals(getGlinvpfx())
			&& ((RiInvoice)obj).getGlinvcoy()!=null
			&&((RiInvoice)obj).getGlinvcoy().equals(getGlinvcoy())
			&& ((RiInvoice)obj).getGlinvnum()!=null
			&&((RiInvoice)obj).getGlinvnum().equals(getGlinvnum())
			&& ((RiInvoice)obj).getGlpolpfx()!=null
			&&((RiInvoice)obj).getGlpolpfx().equals(getGlpolpfx())
			&& ((RiInvoice)obj).getGlpolcoy()!=null
			&&((RiInvoice)obj).getGlpolcoy().equals(getGlpolcoy())
			&& ((RiInvoice)obj).getGlpolnum()!=null
			&&((RiInvoice)obj).getGlpolnum().equals(getGlpolnum())
			&& ((RiInvoice)obj).getGltranno()!=null
			&&((RiInvoice)obj).getGltranno().equals(getGltranno())
			&& ((RiInvoice)obj).getGlrenno()!=null
			&&((RiInvoice)obj).getGlrenno().equals(getGlrenno())
			&& ((RiInvoice)obj).getGlcert()!=null
			&&((RiInvoice)obj).getGlcert().equals(getGlcert())
			&& ((RiInvoice)obj).getGlcertpfix()!=null
			&&((RiInvoice)obj).getGlcertpfix().equals(getGlcertpfix())
			&& ((RiInvoice)obj).getGlcertseq()!=null
			&&((RiInvoice)obj).getGlcertseq().equals(getGlcertseq())
			&& ((RiInvoice)obj).getGlplan()!=null
			&&((RiInvoice)obj).getGlplan().equals(getGlplan())
			);
		}else return false;
	}
}

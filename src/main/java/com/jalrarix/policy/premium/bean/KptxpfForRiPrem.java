/*
 * Holds one Kptxpf record together with one InvoiceForRiPrem; both start null and are set
 * independently, and toString prints each through its own toString, or null if it is unset.
 */
package com.jalrarix.policy.premium.bean;

import com.jalrarix.policy.invoice.bean.InvoiceForRiPrem;

public class KptxpfForRiPrem 
{
	Kptxpf kptxpf = null;
	
	InvoiceForRiPrem invoiceForRiPrem = null;

	public Kptxpf getKptxpf() {
		return this.kptxpf;
	}

	public void setKptxpf(Kptxpf kptxpf) {
		this.kptxpf = kptxpf;
	}

	public InvoiceForRiPrem getInvoiceForRiPrem() {
		return this.invoiceForRiPrem;
	}

	public void setInvoiceForRiPrem(InvoiceForRiPrem invoiceForRiPrem) {
		this.invoiceForRiPrem = invoiceForRiPrem;
	}
	
	public String toString(){
		StringBuffer sb	=	new StringBuffer(getClass().getName());
		sb.append("[kptxpf:");
		sb.append(this.kptxpf);
		sb.append("|invoiceForRiPrem:");
		sb.append(this.invoiceForRiPrem);
		sb.append("]");
		return sb.toString();
	}
}

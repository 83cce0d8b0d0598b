/*
 * Extends Kptxpf with three more string fields (glgivname, glsurname and glclass), each defaulting
 * to the empty string and set or read through accessors that do no checks.
 */
package com.jalrarix.policy.process.bean;

import com.jalrarix.policy.premium.bean.Kptxpf;

public class KptxpfPrint extends Kptxpf{
	private String  glgivname="";
	private String  glsurname="";
	private String  glclass  ="";
	public void setGlgivname(String glgivname) {
		this.glgivname = glgivname;
	}
	public String getGlgivname() {
		return glgivname;
	}
	public void setGlsurname(String glsurname) {
		this.glsurname = glsurname;
	}
	public String getGlsurname() {
		return glsurname;
	}
	public void setGlclass(String glclass) {
		this.glclass = glclass;
	}
	public String getGlclass() {
		return glclass;
	}
}

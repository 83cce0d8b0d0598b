/*
 * Wraps one Krippf with three Integer fields that start at the DB_DEFAULT value and a glbustyp
 * string, and builds toString and equals over them.
 */
package com.jalrarix.policy.ri.bean;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.bean.AbstractBaseObject;

public class MTRiSetup extends AbstractBaseObject {
	/**
	 * Starts null until setKrippf is called; equals returns false whenever the argument's Krippf
	 * is null.
	 */
	private Krippf krippf = null;
	private Integer ccdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer crdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer ptdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glbustyp = "";
	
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
	
	public Krippf getKrippf() {
		return krippf;
	}
	public void setKrippf(Krippf krippf) {
		this.krippf = krippf;
	}
	public Integer getPtdate() {
		return ptdate;
	}
	public void setPtdate(Integer ptdate) {
		this.ptdate = ptdate;
	}
	
	
	public String getGlbustyp() {
		return glbustyp;
	}
	public void setGlbustyp(String glbustyp) {
		this.glbustyp = glbustyp;
	}
	/**
	 * Fields are appended back to back without separators, and the text ends with the characters
	 * }].
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(getClass().getName());
		buffer.append("[");
		buffer.append("krippf:").append(toString(krippf));
		buffer.append("ccdate:").append(toString(ccdate));
		buffer.append("crdate:").append(toString(crdate));
		buffer.append("ptdate:").append(toString(ptdate));
		buffer.append("glbustyp:").append(toString(glbustyp));
		buffer.append("}]");
		return buffer.toString();
	}
	
	/**
	 * Compares the rows through Krippf.equals, so two setups match when their rows share the
	 * identifying fields even if their rates differ; glbustyp is not compared, and a null in any
	 * compared field of the argument yields false.
	 */
	public boolean equals(Object o) {
		if(o instanceof MTRiSetup) {
			return (o != null) && 
			((o.getClass().getName().equals(getClass().getName())))
			&& (((MTRiSetup)o).getKrippf() != null && ((MTRiSetup)o).getKrippf().equals(getKrippf()))
			&& (((MTRiSetup)o).getCcdate() != null && ((MTRiSetup)o).getCcdate().equals(getCcdate()))
			&& (((MTRiSetup)o).getCrdate() != null && ((MTRiSetup)o).getCrdate().equals(getCrdate()))
			&& (((MTRiSetup)o).getPtdate() != null && ((MTRiSetup)o).getPtdate().equals(getPtdate()));
		}
		else {
			return false;
		}					
	}

}

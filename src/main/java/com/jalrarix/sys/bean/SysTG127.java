/*
 * Holds one TG127 item as five typed fields with get/set pairs, plus constants giving each field's
 * position and width in the item's data. Its toString lists only these five fields and leaves out
 * the superclass text that the sibling beans include. The table name is a fixed literal rather
 * than a property lookup.
 */
package com.jalrarix.sys.bean;

public class SysTG127 extends SysItemcode implements SysGeneralArea {
	
	public static final String TABLE_NAME = "TG127";
	
	/**
	 * The slices follow one another, each starting where the previous one ends: 1+1=2, 2+60=62,
	 * 62+60=122, 122+5=127. The whole layout covers positions 1 to 127.
	 */
	public static final int POSITION_OF__GLIND = 1;
	public static final int WIDTH_OF__GLIND = 1;
	public static final int POSITION_OF__GLPDESC_01 = 2;
	public static final int WIDTH_OF__GLPDESC_01 = 60;
	public static final int POSITION_OF__GLPDESC_02 = 62;
	public static final int WIDTH_OF__GLPDESC_02 = 60;
	public static final int POSITION_OF__GLPERC = 122;
	public static final int WIDTH_OF__GLPERC = 5;
	public static final int POSITION_OF__GLSIND = 127;
	public static final int WIDTH_OF__GLSIND = 1;
	
	private String Glind = null;
	private String Glpdesc_01 = null;
	private String Glpdesc_02 = null;
	/**
	 * Numeric, unlike the other four fields, which are Strings; it stays null until set.
	 */
	private Double Glperc = null;
	private String Glsind = null;
	
	public String getGlind() {
		return Glind;
	}
	public void setGlind(String glind) {
		Glind = glind;
	}
	public String getGlpdesc_01() {
		return Glpdesc_01;
	}
	public void setGlpdesc_01(String glpdesc01) {
		Glpdesc_01 = glpdesc01;
	}
	public String getGlpdesc_02() {
		return Glpdesc_02;
	}
	public void setGlpdesc_02(String glpdesc02) {
		Glpdesc_02 = glpdesc02;
	}
	public Double getGlperc() {
		return Glperc;
	}
	public void setGlperc(Double glperc) {
		Glperc = glperc;
	}
	public String getGlsind() {
		return Glsind;
	}
	public void setGlsind(String glsind) {
		Glsind = glsind;
	}
	
	
	public String toString() {
		return new StringBuffer(this.getClass().getName())
										.append("[Glind:").append(toString(Glind))
										.append("|Glpdesc_01:").append(toString(Glpdesc_01))
										.append("|Glpdesc_02:").append(toString(Glpdesc_02))
										.append("|Glperc:").append(toString(Glperc))
										.append("|Glsind:").append(toString(Glsind))
										.append("]").toString();
	}
	
}

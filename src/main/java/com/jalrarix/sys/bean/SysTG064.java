/*
 * Holds one TG064 item's agency name, five-line address, phone, fax, name parts, salutation and
 * type description as strings, with each field's fixed position and width in the item data. The
 * constants lay the fields end to end from position 1, so each position is the previous position
 * plus its width, and the address takes five slots. Getters and setters only store and return
 * values, and toString prints every field after the superclass text.
 */
package com.jalrarix.sys.bean;

/**
 * Agency Details (TG064)
 * 
 * Relation to Original Application
 * QTG064, QAGENTP
 * 
 * Relation to Physical File 
 * CHEAD
 */
public class SysTG064 extends SysItemcode {

	public static final String DESCITEM_OVERAGE_LETTER = "A0BG063";

	public static final int POSITION_OF_ACNAME = 1;
	public static final int WIDTH_OF_ACNAME = 30;

	/**
	 * Follows acname: 1 plus 30 gives 31.
	 */
	public static final int POSITION_OF_ADDRESS = 31;
	public static final int WIDTH_OF_ADDRESS = 30;
	/**
	 * Five address lines of 30 characters take positions 31 to 180, which is why cltphone starts
	 * at 31 + 5 × 30 = 181.
	 */
	public static final int CAPACITY_OF_ADDRESS = 5;

	public static final int POSITION_OF_CLTPHONE = 181;
	public static final int WIDTH_OF_CLTPHONE = 16;
	/**
	 * Each later position adds the previous width: 181 + 16 = 197, 197 + 12 = 209, 209 + 60 = 269,
	 * 269 + 60 = 329, 329 + 60 = 389, 389 + 6 = 395, so tydesc ends at 424.
	 */
	public static final int POSITION_OF_FAX = 197;
	public static final int WIDTH_OF_FAX = 12;
	public static final int POSITION_OF_LGIVNAME = 209;
	public static final int WIDTH_OF_LGIVNAME = 60;
	public static final int POSITION_OF_LSURNAME = 269;
	public static final int WIDTH_OF_LSURNAME = 60;
	public static final int POSITION_OF_NAMEEXTD = 329;
	public static final int WIDTH_OF_NAMEEXTD = 60;
	public static final int POSITION_OF_SALUT = 389;
	public static final int WIDTH_OF_SALUT = 6;
	public static final int POSITION_OF_TYDESC = 395;
	public static final int WIDTH_OF_TYDESC = 30;

	private String acname = null;
	/**
	 * setAddress stores the caller's array itself, with no check of its length against
	 * CAPACITY_OF_ADDRESS, so later changes to that array show here.
	 */
	private String[] address = null;
	private String cltphone = null;
	private String fax = null;
	private String lgivname = null;
	private String lsurname = null;
	private String nameextd = null;
	private String salut = null;
	private String tydesc = null;

	/**
	 * Get acname
	 */
	public String getAcname() {
		return acname;
	}

	/**
	 * Set acname
	 */
	public void setAcname(String acname) {
		this.acname = acname;
	}

	/**
	 * Get address
	 */
	public String[] getAddress() {
		return address;
	}

	/**
	 * Set address
	 */
	public void setAddress(String[] address) {
		this.address = address;
	}

	/**
	 * Get cltphone
	 */
	public String getCltphone() {
		return cltphone;
	}

	/**
	 * Set cltphone
	 */
	public void setCltphone(String cltphone) {
		this.cltphone = cltphone;
	}

	/**
	 * Get fax
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * Set fax
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * Get lgivname
	 */
	public String getLgivname() {
		return lgivname;
	}

	/**
	 * Set lgivname
	 */
	public void setLgivname(String lgivname) {
		this.lgivname = lgivname;
	}

	/**
	 * Get lsurname
	 */
	public String getLsurname() {
		return lsurname;
	}

	/**
	 * Set lsurname
	 */
	public void setLsurname(String lsurname) {
		this.lsurname = lsurname;
	}

	/**
	 * Get nameextd
	 */
	public String getNameextd() {
		return nameextd;
	}

	/**
	 * Set nameextd
	 */
	public void setNameextd(String nameextd) {
		this.nameextd = nameextd;
	}

	/**
	 * Get salut
	 */
	public String getSalut() {
		return salut;
	}

	/**
	 * Set salut
	 */
	public void setSalut(String salut) {
		this.salut = salut;
	}

	/**
	 * Get tydesc
	 */
	public String getTydesc() {
		return tydesc;
	}

	/**
	 * Set tydesc
	 */
	public void setTydesc(String tydesc) {
		this.tydesc = tydesc;
	}

	/**
	 * Debug
	 */
	public String toString() {
		// Prints the superclass text first, then each field, the address array included, through
		// the inherited toString helper, with a bar after each.
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append( "[SuperClass:").append( super.toString());
		sb.append( "{ThisClass:");
		sb.append( "acname:").append( toString( this.acname)).append( "|");
		sb.append( "address:").append( toString( this.address)).append( "|");
		sb.append( "cltphone:").append( toString( this.cltphone)).append( "|");
		sb.append( "fax:").append( toString( this.fax)).append( "|");
		sb.append( "lgivname:").append( toString( this.lgivname)).append( "|");
		sb.append( "lsurname:").append( toString( this.lsurname)).append( "|");
		sb.append( "nameextd:").append( toString( this.nameextd)).append( "|");
		sb.append( "salut:").append( toString( this.salut)).append( "|");
		sb.append( "tydesc:").append( toString( this.tydesc)).append( "|");
		sb.append( "}]");
		return sb.toString();
	}
}

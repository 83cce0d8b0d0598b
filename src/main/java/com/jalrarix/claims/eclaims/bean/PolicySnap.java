/*
 * Holds one snapshot of a policy contract: its prefix, company and number as the key, plus renewal
 * and transaction numbers, two dates, the currency and the holder name. It has a pipe-separated
 * toString. Its equals compares only the three key fields.
 */
package com.jalrarix.claims.eclaims.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class PolicySnap extends AbstractBaseObject
{
	/**
	 * Every field starts as null, unlike the empty-string defaults used by the inquiry bean.
	 */
	private String chdrpfx = null;
	private String chdrcoy = null;
	private String chdrnum = null;
	private Integer zrenno = null;
	private Integer tranno = null;
	private Integer ccdate = null;
	private Integer crdate = null;
	private String glcurr = null;
	private String holdername = null;

	public String getChdrpfx()
	{
		return chdrpfx;
	}

	public void setChdrpfx(String chdrpfx)
	{
		this.chdrpfx = chdrpfx;
	}

	public String getChdrcoy()
	{
		return chdrcoy;
	}

	public void setChdrcoy(String chdrcoy)
	{
		this.chdrcoy = chdrcoy;
	}

	public String getChdrnum()
	{
		return chdrnum;
	}

	public void setChdrnum(String chdrnum)
	{
		this.chdrnum = chdrnum;
	}

	public Integer getZrenno()
	{
		return zrenno;
	}

	public void setZrenno(Integer zrenno)
	{
		this.zrenno = zrenno;
	}

	public Integer getTranno()
	{
		return tranno;
	}

	public void setTranno(Integer tranno)
	{
		this.tranno = tranno;
	}

	public Integer getCcdate()
	{
		return ccdate;
	}

	public void setCcdate(Integer ccdate)
	{
		this.ccdate = ccdate;
	}

	public Integer getCrdate()
	{
		return crdate;
	}

	public void setCrdate(Integer crdate)
	{
		this.crdate = crdate;
	}

	public String getGlcurr()
	{
		return glcurr;
	}

	public void setGlcurr(String glcurr)
	{
		this.glcurr = glcurr;
	}

	public String getHoldername()
	{
		return holdername;
	}

	public void setHoldername(String holdername)
	{
		this.holdername = holdername;
	}

	public PolicySnap()
	{
		/* Do Nothing */
	}

	@Override
	public String toString()
	{
		// Prints the class name followed straight away by the prefix value, then the other fields
		// as labelled pipe-separated pairs, ending with a bracket.
		return getClass().getName() + "" + toString(chdrpfx) + "|"
				+ "CHDRCOY:" + toString(chdrcoy) + "|"
				+ "CHDRNUM:" + toString(chdrnum) + "|"
				+ "ZRENNO:" + toString(zrenno) + "|"
				+ "TRANNO:" + toString(tranno) + "|"
				+ "CCDATE:" + toString(ccdate) + "|"
				+ "CRDATE:" + toString(crdate) + "|"
				+ "GLCURR:" + toString(glcurr) + "|"
				+ "HOLDERNAME:" + toString(holdername) + "]";
	}

	/**
	 * Two snapshots match only when prefix, company and number are all equal and all set on the
	 * argument. A null on either side makes the result false, so a fresh snapshot does not even
	 * equal itself.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof PolicySnap)
		{
			return o != null
					&& o.getClass().getName().equals(this.getClass().getName())
					&& ((PolicySnap) o).getChdrpfx() != null
					&& ((PolicySnap) o).getChdrpfx().equals(this.getChdrpfx())
					&& ((PolicySnap) o).getChdrcoy() != null
					&& ((PolicySnap) o).getChdrcoy().equals(this.getChdrcoy())
					&& ((PolicySnap) o).getChdrnum() != null
					&& ((PolicySnap) o).getChdrnum().equals(this.getChdrnum());
		}

		return false;
	}
}

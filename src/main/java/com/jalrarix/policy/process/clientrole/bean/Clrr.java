/*
 * Holds one client role record as a mutable bean: three clnt fields, a role code in clrrrole,
 * three fore fields and usedToBe, plus userProfile, jobName and datime inherited from
 * AbstractBaseObject. toString lists the fields for logging, clone builds a copy field by field
 * that includes the inherited fields, and equals compares the three clnt fields, the role and the
 * three fore fields.
 */
package com.jalrarix.policy.process.clientrole.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class Clrr extends AbstractBaseObject
{
	public static final String CLRRROLE_OWNER = "";
	
	/**
	 * Own fields start as empty strings rather than null, so getters return non-null values until
	 * a setter stores null; equals returns false when any compared field on the other object is
	 * null.
	 */
	private String clntpfx = "";
	
	private String clntcoy = "";
	
	private String clntnum = "";
	
	private String clrrrole = "";
	
	private String forepfx = "";
	
	private String forecoy = "";
	
	private String forenum = "";
	
	private String usedToBe = "";
	
	public String getClntpfx()
	{
		return clntpfx;
	}
	
	
	public void setClntpfx(String clntpfx)
	{
		this.clntpfx = clntpfx;
	}
	
	
	public String getClntcoy()
	{
		return clntcoy;
	}
	
	
	public void setClntcoy(String clntcoy)
	{
		this.clntcoy = clntcoy;
	}
	
	
	public String getClntnum()
	{
		return clntnum;
	}
	
	public void setClntnum(String clntnum)
	{
		this.clntnum = clntnum;
	}
	
	
	public String getClrrrole()
	{
		return clrrrole;
	}
	
	
	public void setClrrrole(String clrrrole)
	{
		this.clrrrole = clrrrole;
	}
	
	
	public String getForepfx()
	{
		return forepfx;
	}
	
	
	public void setForepfx(String forepfx)
	{
		this.forepfx = forepfx;
	}
	
	
	public String getForecoy()
	{
		return forecoy;
	}
	
	
	public void setForecoy(String forecoy)
	{
		this.forecoy = forecoy;
	}
	
	
	public String getForenum()
	{
		return forenum;
	}
	
	
	public void setForenum(String forenum)
	{
		this.forenum = forenum;
	}
	
	public String getUsedToBe()
	{
		return usedToBe;
	}
	
	
	public void setUsedToBe(String usedToBe)
	{
		this.usedToBe = usedToBe;
	}
	
	public String toString()
	{
		// Starts with the class name and appends each value through toString(...), mostly as
		// label:value and a pipe, with the inherited userProfile, jobName and datime last before
		// the closing bracket.
		StringBuffer strBuff = new StringBuffer(this.getClass().getName());
		
		strBuff.append("");
		
		strBuff.append(toString(clntpfx));
		strBuff.append("|");
		
		strBuff.append("clntcoy:");
		strBuff.append(toString(clntcoy));
		strBuff.append("");
		
		strBuff.append(toString(clntnum));
		strBuff.append("|");
		
		strBuff.append("clrrrole:");
		strBuff.append(toString(clrrrole));
		strBuff.append("|");
		
		strBuff.append("forepfx:");
		strBuff.append(toString(forepfx));
		strBuff.append("|");
		
		strBuff.append("forecoy:");
		strBuff.append(toString(forecoy));
		strBuff.append("|");
		
		strBuff.append("forenum:");
		strBuff.append(toString(forenum));
		strBuff.append("");
		
		strBuff.append(toString(usedToBe));
		strBuff.append("|");
		
		strBuff.append("userProfile:");
		strBuff.append(toString(this.userProfile));
		strBuff.append("|");
		
		strBuff.append("jobName:");
		strBuff.append(toString(this.jobName));
		strBuff.append("|");
		
		strBuff.append("datime:");
		strBuff.append(toString(this.datime));
		strBuff.append("|");
		
		strBuff.append("]");
		
		return strBuff.toString();
	}
	
	/**
	 * Builds the copy with new Clrr() and the setters instead of super.clone, so a field added to
	 * the class must also be copied here or the clone will lack it; usedToBe is copied even though
	 * equals ignores it.
	 */
	public Object clone()
	{
		Clrr clrr = new Clrr();
		clrr.setClntpfx(getClntpfx());
		clrr.setClntcoy(getClntcoy());
		clrr.setClntnum(getClntnum());
		clrr.setClrrrole(getClrrrole());
		clrr.setForepfx(getForepfx());
		clrr.setForecoy(getForecoy());
		clrr.setForenum(getForenum());
		clrr.setUsedToBe(getUsedToBe());
		clrr.setUserProfile(getUserProfile());
		clrr.setJobName(getJobName());
		clrr.setDatime(getDatime());
		
		return clrr;
	}
	
	
	public boolean equals(Object obj)
	{
		if (obj instanceof Clrr)
		{
			// Requires the same runtime class and, for each of the seven compared fields, a
			// non-null value on the other object equal to this one's. usedToBe and the inherited
			// fields play no part, so two records that differ only in usedToBe are equal.
			return obj != null &&
				obj.getClass().getName().equals(this.getClass().getName()) &&
			 ((Clrr)obj).getClntpfx() != null &&
			 ((Clrr)obj).getClntpfx().equals(getClntpfx()) &&
			 ((Clrr)obj).getClntcoy() != null &&
			 ((Clrr)obj).getClntcoy().equals(getClntcoy()) &&
			 ((Clrr)obj).getClntnum() != null &&
			 ((Clrr)obj).getClntnum().equals(getClntnum()) &&
			 ((Clrr)obj).getClrrrole() != null &&
			 ((Clrr)obj).getClrrrole().equals(getClrrrole()) &&
			 ((Clrr)obj).getForepfx() != null &&
			 ((Clrr)obj).getForepfx().equals(getForepfx()) &&
			 ((Clrr)obj).getForecoy() != null &&
			 ((Clrr)obj).getForecoy().equals(getForecoy()) &&
			 ((Clrr)obj).getForenum() != null &&
			 ((Clrr)obj).getForenum().equals(getForenum());
		}
		
		// Any object that is not a Clrr, including null, gives false.
		return false; 
	}
}

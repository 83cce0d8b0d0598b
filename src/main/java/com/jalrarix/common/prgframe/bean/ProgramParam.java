/*
 * Holds one live parameter value record: an id, an ordering number, a parameter type string, and
 * user, job and timestamp audit fields. toString, clone and equals are built from these seven
 * fields, and equality is keyed on id and ordering together.
 */
package com.jalrarix.common.prgframe.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

/**
 * Describe a live program param
 * 
 *
 */
public class ProgramParam extends AbstractBaseObject
{
	/**
	 * Field definition - 'private' scope
	 */
	private String id = null;
	private Integer ordering = null;
	private String paramType = null;
	private String userProfile = null;
	private String jobName = null;
	private Timestamp datime = null;
	private Timestamp creationDatime = null;


	public String getID()
	{
		return id;
	}

	public void setID(String pId)
	{
		id = pId;
	}

	public Integer getOrdering() {
		return ordering;
	}

	public void setOrdering(Integer pOrdering) {
		ordering = pOrdering;
	}

	public String getParamType()
	{
		return paramType;
	}

	public void setParamType(String pParamType)
	{
		paramType = pParamType;
	}

	public String getUserProfile()
	{
		return userProfile;
	}

	public void setUserProfile(String pUserProfile)
	{
		userProfile = pUserProfile;
	}

	public String getJobName()
	{
		return jobName;
	}

	public void setJobName(String pJobName)
	{
		jobName = pJobName;
	}

	public Timestamp getDatime()
	{
		return datime;
	}

	public void setDatime(Timestamp pDatime)
	{
		datime = pDatime;
	}

	public Timestamp getCreationDatime()
	{
		return creationDatime;
	}

	public void setCreationDatime(Timestamp pCreationDatime)
	{
		creationDatime = pCreationDatime;
	}


	/*------------------------------------------------------------------
	 * Method(s) - 'public' scope
	 ------------------------------------------------------------------*/

	/**
	 * Output the given class content
	 * @return String
	 */
	public String toString()
	{
		StringBuffer returnStr = new StringBuffer(getClass().getName());

		returnStr.append("[");
		returnStr.append("id:").append(toString(id)).append("|");
		// ordering is an Integer, so it may be null, and it goes through the same inherited helper
		// as the strings.
		returnStr.append("ordering:").append(toString(ordering)).append("|");
		returnStr.append("paramType:").append(toString(paramType)).append("|");
		returnStr.append("userProfile:").append(toString(userProfile)).append("|");
		returnStr.append("jobName:").append(toString(jobName)).append("|");
		returnStr.append("datime:").append(toString(datime)).append("|");
		returnStr.append("creationDatime:").append(toString(creationDatime)).append("|");
		returnStr.append("]");

		return returnStr.toString();
	}


	/**
	 * Clone the current object
	 * @return Object
	 */
	public Object clone() 
	{
		// Copies field by field through setters instead of super.clone(), so the result is a plain
		// ProgramParam even when called on a subclass. The Integer cannot change, but both
		// Timestamps are shared with the original.
		ProgramParam parm = new ProgramParam();
		
		parm.setID(getID());
		parm.setOrdering(getOrdering());
		parm.setParamType(getParamType());
		parm.setUserProfile(getUserProfile());
		parm.setJobName(getJobName());
		parm.setDatime(getDatime());
		parm.setCreationDatime(getCreationDatime());
		
		return (Object)parm;
	}	


	/**
	 * Compare the given class content
	 * @return boolean
	 */
	public boolean equals(Object instance) {
		
		// Two params are equal only when both id and ordering match, so id P1 with ordering 1 and
		// id P1 with ordering 2 are different entries. paramType and the audit fields are ignored,
		// and a subclass instance fails the class-name check.
		if(instance instanceof ProgramParam)
		{
		   // A null id or a null ordering on the argument gives false, so such an object is not
		   // equal even to itself.
		   return instance != null
		   && instance.getClass().getName().equals(getClass().getName())
		   && ((ProgramParam)instance).getID() != null
		   && ((ProgramParam)instance).getID().equals(getID())
		   && ((ProgramParam)instance).getOrdering() != null
		   && ((ProgramParam)instance).getOrdering().equals(getOrdering());
		}
		
		return false;
	}
	
}

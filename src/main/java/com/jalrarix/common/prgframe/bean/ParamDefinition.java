/*
 * Holds one parameter definition record as a mutable bean: a name, a package string, and user, job
 * and two timestamp audit fields. toString, clone and equals all work from these six fields, and
 * equality rests on the parameter name alone.
 */
package com.jalrarix.common.prgframe.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

/**
 * Describe a param definition used by any presentation program
 * 
 *
 */
public class ParamDefinition extends AbstractBaseObject
{
	/**
	 * Field definition - 'private' scope
	 */
	private String paramName = null;
	private String paramFullPackage = null;
	private String userProfile = null;
	private String jobName = null;
	private Timestamp datime = null;
	private Timestamp creationDatime = null;


	public String getParamName()
	{
		return paramName;
	}

	public void setParamName(String pParamName)
	{
		paramName = pParamName;
	}

	public String getParamFullPackage() {
		return paramFullPackage;
	}

	public void setParamFullPackage(String pParamFullPackage) {
		paramFullPackage = pParamFullPackage;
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
		// Output looks like
		// "com.jalrarix.common.prgframe.bean.ParamDefinition[paramName:X|...|creationDatime:Y|]", with
		// each value rendered through the inherited toString helper.
		StringBuffer returnStr = new StringBuffer(getClass().getName());

		returnStr.append("[");
		returnStr.append("paramName:").append(toString(paramName)).append("|");
		returnStr.append("paramFullPackage:").append(toString(paramFullPackage)).append("|");
		returnStr.append("userProfile:").append(toString(userProfile)).append("|");
		returnStr.append("jobName:").append(toString(jobName)).append("|");
		// Timestamps go through the same inherited helper as the strings, so that helper decides
		// how they are rendered.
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
		// Builds the copy through the public setters instead of super.clone(), so the result is a
		// plain ParamDefinition even when called on a subclass. Both Timestamp fields point at the
		// same mutable objects as the original.
		ParamDefinition paramDef = new ParamDefinition();
		
		paramDef.setParamName(getParamName());
		paramDef.setParamFullPackage(getParamFullPackage());
		paramDef.setUserProfile(getUserProfile());
		paramDef.setJobName(getJobName());
		paramDef.setDatime(getDatime());
		paramDef.setCreationDatime(getCreationDatime());
		
		return (Object)paramDef;
	}	


	/**
	 * Compare the given class content
	 * @return boolean
	 */
	public boolean equals(Object instance) {
		
		// Only the parameter name counts, so two definitions with equal names but different jobs
		// or timestamps are equal. The class-name check makes an instance of a subclass unequal to
		// a ParamDefinition.
		if(instance instanceof ParamDefinition)
		{
		   // A null name on the argument makes the result false, so an object whose name is null
		   // is not equal even to itself.
		   return instance != null
		   && instance.getClass().getName().equals(getClass().getName())
		   && ((ParamDefinition)instance).getParamName() != null
		   && ((ParamDefinition)instance).getParamName().equals(getParamName());
		}
		
		return false;
	}
	
}

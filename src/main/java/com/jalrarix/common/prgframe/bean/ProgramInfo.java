/*
 * Describes one program run by the program framework: region identifiers, system, module and
 * program names, the class to run, a parameter id, and user, job and timestamp audit fields.
 * Identity is the five-part chain company, branch, system, module and program, which equals
 * compares and getKey joins into a string key. Beside the bean fields it keeps a private table
 * that maps a parameter level string to an array of Class objects, filled through putParamTypes
 * and read through getParamTypes. That table plays no part in toString, clone or equals.
 */
package com.jalrarix.common.prgframe.bean;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;
import java.util.Hashtable;

/**
 * Dsecribe informations about a program controlled by the program framework
 * 
 *
 */
public class ProgramInfo extends AbstractBaseObject
{
	/**
	 * Field definition - 'private' scope
	 */
	private Integer regionID = null;	
	private String regionCompany = null;
	private String regionBranch = null;	
	private String systemName = null;	
	private String moduleName = null;
	private String programName = null;
	private String classPathAndName = null;
	private String paramID = null;
	private String userProfile = null;
	private String jobName = null;
	private Timestamp datime = null;
	private Timestamp creationDatime = null;

	
    public Integer getRegionID() {
		return regionID;
	}

	public void setRegionID(Integer pRegionID) {
		regionID = pRegionID;
	}

	public String getRegionCompany()
	{
		return regionCompany;
	}

	public void setRegionCompany(String pRegionCompany)
	{
		regionCompany = pRegionCompany;
	}

	public String getRegionBranch()
	{
		return regionBranch;
	}

	public void setRegionBranch(String pRegionBranch)
	{
		regionBranch = pRegionBranch;
	}

    public String getSystemName()
    {
        return systemName;
    }

    public void setSystemName(String szSystemName)
    {
        this.systemName = szSystemName;
    }

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String pModuleName) {
		moduleName = pModuleName;
	}
		
	public String getProgramName()
    {
        return programName;
    }

    public void setProgramName(String szProgramName)
    {
        this.programName = szProgramName;
    }

    public String getClassPathAndName()
	{
		return classPathAndName;
	}

	public void setClassPathAndName(String pClassPathAndName)
	{
		classPathAndName = pClassPathAndName;
	}

	public String getParamID()
	{
		return paramID;
	}

	public void setParamID(String pParamID)
	{
		paramID = pParamID;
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
		// Lists all twelve bean fields in declaration order, each rendered by the inherited
		// toString helper, and leaves out the parameter type table.
		StringBuffer returnStr = new StringBuffer(getClass().getName());

		returnStr.append("[");
		returnStr.append("regionID:").append(toString(regionID)).append("|");
		returnStr.append("regionCompany:").append(toString(regionCompany)).append("|");
		returnStr.append("regionBranch:").append(toString(regionBranch)).append("|");
        returnStr.append("systemName:").append(toString(systemName)).append("|");
		returnStr.append("moduleName:").append(toString(moduleName)).append("|");
        returnStr.append("programName:").append(toString(programName)).append("|");
		returnStr.append("classPathAndName:").append(toString(classPathAndName)).append("|");
		returnStr.append("paramID:").append(toString(paramID)).append("|");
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
		// Copies the twelve bean fields through setters. The copy gets its own empty parameter
		// type table from the field initializer, so any level registered with putParamTypes on the
		// original is absent from the clone. Both Timestamps are shared references.
		ProgramInfo progInfo = new ProgramInfo();
		
		progInfo.setRegionID(getRegionID());
		progInfo.setRegionCompany(getRegionCompany());
		progInfo.setRegionBranch(getRegionBranch());
		progInfo.setSystemName(getSystemName());
		progInfo.setModuleName(getModuleName());
		progInfo.setProgramName(getProgramName());
		progInfo.setClassPathAndName(getClassPathAndName());
		progInfo.setParamID(getParamID());
		progInfo.setUserProfile(getUserProfile());
		progInfo.setJobName(getJobName());
		progInfo.setDatime(getDatime());
		progInfo.setCreationDatime(getCreationDatime());
		
		return (Object)progInfo;
	}	
	
	
	/**
	 * Compare the given class content
	 * @return boolean
	 */
	public boolean equals(Object instance) 
	{
	   // Equality uses the same five fields as getKey. regionID, classPathAndName, paramID and the
	   // audit fields are ignored, and an instance of a subclass never equals a ProgramInfo
	   // because the class names must match.
	   if(instance instanceof ProgramInfo)
	   {
	     // Each of the argument's five identity fields must be non-null, so an object with any
	     // null identity field is not equal to anything, itself included.
	     return instance != null
	     && instance.getClass().getName().equals(getClass().getName())
	     && ((ProgramInfo)instance).getRegionCompany() != null
         && ((ProgramInfo)instance).getRegionCompany().equals(getRegionCompany())
         && ((ProgramInfo)instance).getRegionBranch() != null
         && ((ProgramInfo)instance).getRegionBranch().equals(getRegionBranch())
	     && ((ProgramInfo)instance).getSystemName() != null
         && ((ProgramInfo)instance).getSystemName().equals(getSystemName())
	     && ((ProgramInfo)instance).getModuleName() != null
         && ((ProgramInfo)instance).getModuleName().equals(getModuleName())
         && ((ProgramInfo)instance).getProgramName() != null
         && ((ProgramInfo)instance).getProgramName().equals(getProgramName());
	   }
	   
	   return false;
	}
	
	/**
	 * get the program "key"
	 * @return
	 */
	public String getKey(){
		
		// Joins the five identity fields with underscores: company HK, branch B1, system SYS,
		// module MOD and program PRG give HK_B1_SYS_MOD_PRG. StringBuffer.append writes a null
		// field as the text null.
		StringBuffer buf = new StringBuffer(); 
		
		buf.append(getRegionCompany()).append("_");
		buf.append(getRegionBranch()).append("_");
		buf.append(getSystemName()).append("_");
		buf.append(getModuleName()).append("_");
		buf.append(getProgramName());
		
		return buf.toString();
	}
	
	
	/**
	 * definit les hashtables de parametres
	 */
	private Hashtable hashParamTypes = new Hashtable();
	
	/**
	 * recupere une table de parametres
	 * @param pszParamLevel
	 * @return
	 */
	public Class[] getParamTypes(String pszParamLevel){
		// Returns the array registered for the level, or null when none is. The stored array
		// itself is handed out, so changes to its elements show up in the table. Hashtable throws
		// NullPointerException for a null level.
		return (Class[])hashParamTypes.get(pszParamLevel);
	}
	
	/**
	 * ajoute une table de parameters
	 * @param pszParamLevel
	 * @param pvArrayClasses
	 * @throws ApplicationException
	 */
	public void putParamTypes(String pszParamLevel,Class[] pvArrayClasses) throws ApplicationException{
		
		// A level can be registered only once. A second put for the same level throws
		// ApplicationException with code program_frame.E00012 and leaves the stored array as it
		// was, so replacing an entry needs removeParamTypes first. Hashtable throws
		// NullPointerException for a null level or a null array.
		if(hashParamTypes.containsKey(pszParamLevel))
			throw new ApplicationException("program_frame.E00012");
		else
			hashParamTypes.put(pszParamLevel,pvArrayClasses);
	}
	
	
	/**
	 * supprime une table de parametres
	 * @param pszParamLevel
	 */
	public void removeParamTypes(String pszParamLevel){
		// Removing an unknown level does nothing. After removal the level can be registered again
		// with putParamTypes.
		hashParamTypes.remove(pszParamLevel);
	}
}

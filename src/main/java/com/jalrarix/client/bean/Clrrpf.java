package com.jalrarix.client.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

/**********************************************************************
 * Title: ClrrpfBean
 * <P>
 * Description:This is the bean for Table :CLRRPF </p>
 * <p>
 * UNIX File Name:Clrrpf.java<br>
 * UNIX File Path:com/jalrarix/client/bean/Clrrpf.java<br>
 */
public class Clrrpf extends AbstractBaseObject
{
    private String clntpfx = "";
    private String clntcoy = "";
    private String clntnum = "";
    private String clrrrole = "";
    private String forepfx = "";
    private String forecoy = "";
    private String forenum = "";
    private String usedToBe = "";

    /**
     * This is the propoerty setter method for the property clntpfx
     *
     * @param aStr java.lang.String.
     */
    public void setClntpfx(String  aStr)
    {
        clntpfx = aStr;
    }

    /**
     * This is the propoerty getter method for the property clntpfx
     *
     * @return java.lang.String
     */
    public String getClntpfx()
    {
        return clntpfx;
    }

    /**
     * This is the propoerty setter method for the property clntcoy
     *
     * @param aStr java.lang.String.
     */
    public void setClntcoy(String  aStr)
    {
        clntcoy = aStr;
    }

    /**
     * This is the propoerty getter method for the property clntcoy
     *
     * @return java.lang.String
     */
    public String getClntcoy()
    {
        return clntcoy;
    }

    /**
     * This is the propoerty setter method for the property clntnum
     *
     * @param aStr java.lang.String.
     */
    public void setClntnum(String  aStr)
    {
        clntnum = aStr;
    }

    /**
     * This is the propoerty getter method for the property clntnum
     *
     * @return java.lang.String
     */
    public String getClntnum()
    {
        return clntnum;
    }

    /**
     * This is the propoerty setter method for the property clrrrole
     *
     * @param aStr java.lang.String.
     */
    public void setClrrrole(String  aStr)
    {
        clrrrole = aStr;
    }

    /**
     * This is the propoerty getter method for the property clrrrole
     *
     * @return java.lang.String
     */
    public String getClrrrole()
    {
        return clrrrole;
    }

    /**
     * This is the propoerty setter method for the property forepfx
     *
     * @param aStr java.lang.String.
     */
    public void setForepfx(String  aStr)
    {
        forepfx = aStr;
    }

    /**
     * This is the propoerty getter method for the property forepfx
     *
     * @return java.lang.String
     */
    public String getForepfx()
    {
        return forepfx;
    }

    /**
     * This is the propoerty setter method for the property forecoy
     *
     * @param aStr java.lang.String.
     */
    public void setForecoy(String  aStr)
    {
        forecoy = aStr;
    }

    /**
     * This is the propoerty getter method for the property forecoy
     *
     * @return java.lang.String
     */
    public String getForecoy()
    {
        return forecoy;
    }

    /**
     * This is the propoerty setter method for the property forenum
     *
     * @param aStr java.lang.String.
     */
    public void setForenum(String  aStr)
    {
        forenum = aStr;
    }

    /**
     * This is the propoerty getter method for the property forenum
     *
     * @return java.lang.String
     */
    public String getForenum()
    {
        return forenum;
    }

    /**
     * This is the propoerty setter method for the property usedToBe
     *
     * @param aStr java.lang.String.
     */
    public void setUsedToBe(String  aStr)
    {
        usedToBe = aStr;
    }

    /**
     * This is the propoerty getter method for the property usedToBe
     *
     * @return java.lang.String
     */
    public String getUsedToBe()
    {
        return usedToBe;
    }

	/**
	 * toString
	 * 
	 * This method returns the string representation of this bean. This can be used by other layers 
	 * for the purpose of logging, journaling).
	 * 
	 * @return java.lang.String 
	 */
    public String toString()
    {
        return getClass().getName() + "" + 
                   toString(clntpfx) +"|clntcoy:" + 
                   toString(clntcoy) + "" + 
                   toString(clntnum) +"|clrrrole:" + 
                   toString(clrrrole) +"|forepfx:" + 
                   toString(forepfx) +"|forecoy:" + 
                   toString(forecoy) +"|forenum:" + 
                   toString(forenum) + "" + 
                   toString(usedToBe) +"|userProfile:" + 
                   toString(userProfile) +"|jobName:" + 
                   toString(jobName) +"|datime:" + 
                   toString(datime) + "|]";
    }


	/**
	 * clone
	 * 
	 * This method creates a clone of this object and returns the reference of the clone created.
	 * 
	 * @return java.lang.Object - of type Clrrpf.
	 */
   public Object clone()
   {
       Clrrpf bean = new Clrrpf();
       bean.setClntpfx(getClntpfx());
       bean.setClntcoy(getClntcoy());
       bean.setClntnum(getClntnum());
       bean.setClrrrole(getClrrrole());
       bean.setForepfx(getForepfx());
       bean.setForecoy(getForecoy());
       bean.setForenum(getForenum());
       bean.setUsedToBe(getUsedToBe());

       bean.setUserProfile(getUserProfile());
       bean.setJobName(getJobName());
       bean.setDatime(getDatime());

       return bean;
   }
   

   /**
    * equals.
    * 
    * This method is to check for the equality of 2 beans and returns true or false. 
    * This method refers to the class of the object and checks for the equality of each of the
    * property.
    * 
    * @param o -  java.lang.Object.
    * 
    * @return boolean - true/false.
    */
    public boolean equals(Object o)
    {
        if (o instanceof Clrrpf)
        {
            return o != null && 
                   o.getClass().getName().equals(this.getClass().getName()) && 
                   ((Clrrpf)o).getClntpfx() != null && 
                    ((Clrrpf)o).getClntpfx().equals(this.getClntpfx()) && 
                   ((Clrrpf)o).getClntcoy() != null && 
                    ((Clrrpf)o).getClntcoy().equals(this.getClntcoy()) && 
                   ((Clrrpf)o).getClntnum() != null && 
                    ((Clrrpf)o).getClntnum().equals(this.getClntnum()) && 
                   ((Clrrpf)o).getClrrrole() != null && 
                    ((Clrrpf)o).getClrrrole().equals(this.getClrrrole()) && 
                   ((Clrrpf)o).getForepfx() != null && 
                    ((Clrrpf)o).getForepfx().equals(this.getForepfx()) && 
                   ((Clrrpf)o).getForecoy() != null && 
                    ((Clrrpf)o).getForecoy().equals(this.getForecoy()) && 
                   ((Clrrpf)o).getForenum() != null && 
                    ((Clrrpf)o).getForenum().equals(this.getForenum());
        }
        else
        {
            return false;
        }
    }
}

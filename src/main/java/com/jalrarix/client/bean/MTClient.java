package com.jalrarix.client.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

/**********************************************************************
<P>Java UNIX Mapping: </P> <UL>
  <LI>UNIX File Name: MTClient.java</LI>
  <LI>UNIX File Path: com/jalrarix/client/bean</LI>
   </UL>

 */
public class MTClient extends AbstractBaseObject
{
    public static final String[] BEANS_CONTAINED = 
           {
                "com.jalrarix.client.bean.Clntpf",
                "com.jalrarix.client.bean.Clexpf",
            };

private Clntpf  clntpf   = null;
private Clexpf  clexpf   = null;

    /**
     * This is the propoerty getter method for the property Clntpf
     *
     * @return com.jalrarix.client.bean.Clntpf
     */
public Clntpf getClntpf()
    {
    if (clntpf == null)
    {
        clntpf = new Clntpf();
    }
    return clntpf;
    }

    /**
     * This is the propoerty setter method for the property clntpf
     *
     * @param anObject com.jalrarix.client.bean.Clntpf.
     */
public void setClntpf(Clntpf anObject)
    {
    clntpf=anObject;
    }

    /**
     * This is the propoerty getter method for the property Clexpf
     *
     * @return com.jalrarix.client.bean.Clexpf
     */
public Clexpf getClexpf()
    {
    if (clexpf == null)
    {
        clexpf = new Clexpf();
    }
    return clexpf;
    }

    /**
     * This is the propoerty setter method for the property clexpf
     *
     * @param anObject com.jalrarix.client.bean.Clexpf.
     */
public void setClexpf(Clexpf anObject)
    {
    clexpf=anObject;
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
    if (o instanceof MTClient)
        {
        return o                          != null &&
        o.getClass().getName().equals(this.getClass().getName()) &&
        ((MTClient)o).getClntpf() != null &&
        ((MTClient)o).getClntpf().equals(this.getClntpf()) &&
        ((MTClient)o).getClexpf() != null &&
        ((MTClient)o).getClexpf().equals(this.getClexpf());

        }
    else
        {
        return false;
        }
    }
}

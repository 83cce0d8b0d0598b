package com.jalrarix.common.prgframe.bean;

/**
 * define the program bean attributes
 * For inheritence only
 * 
 *
 */
public interface Program {
	
/*------------------------------------------------------------------
 * Method(s)
------------------------------------------------------------------*/
	
	/**
	 * get the program region
	 * @return
	 */
	public String getProgramRegion();
	
	
	/**
	 * get the program author
	 * @return
	 */
	public String getProgramAuthor();	
	
	
}

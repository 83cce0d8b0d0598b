package com.jalrarix.common.prgframe.bean;

/**
 * define the generic program bean attributes. For inheritence only
 * 
 *
 */
public abstract class AbstractProgram implements Program {

	/**
	 * Field definition - 'protected static final' scope
	 */
	protected static final String programRegion = "HK";
	protected static final String programAuthor = "DEVTEAM";

	/*------------------------------------------------------------------
	 * Method(s)
	 ------------------------------------------------------------------*/

	/**
	 * get the program author
	 * @return
	 */
	public String getProgramAuthor(){
		// Every subclass gets the same value because the field is static final. A program that
		// needs a different author or region must override this getter.
		return programAuthor;
	}

	/**
	 * get the program region
	 * @return
	 */
	public String getProgramRegion(){
		return programRegion;
	}

}

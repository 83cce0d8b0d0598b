package com.jalrarix.common.prgframe.bean;

/**
 * define the program info bean specific attributes
 * 
 *
 */
public class ProgramInfoConstant {
	
	/*------------------------------------------------------------------
	 * Field definition - 'public static final' scope
	------------------------------------------------------------------*/
	
	/**
	 * operation code used to load program info
	 */
	public static final String OP_LOAD_PROGRAM_INFO = "LI";
	
	/**
	 * navigation code used to view the program info summary
	 */
	public static final String NAV_VIEW_PROGRAM_INFO_SUMMARY = "VS";
	
	/**
	 * navigation code used to list program info loaded
	 */
	public static final String NAV_LIST_PROGRAM_INFO_LOADED = "LL";
	
	/**
	 * navigation code used to list program info from DB
	 */
	public static final String NAV_LIST_PROGRAM_INFO_FROM_DB = "LD";
	
	
}

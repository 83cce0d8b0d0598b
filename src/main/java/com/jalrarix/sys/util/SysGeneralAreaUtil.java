package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;

import java.util.Hashtable;
import java.util.Map;

import javax.servlet.jsp.PageContext;

/**
 * SysGeneralAreaUtil.java
 *
 * Defines the operations to print Selection area.
 *
 */
public interface SysGeneralAreaUtil 
{
	/************************************************************************************
	 * The block of code listed below is to provide methods to build
	 * different kinds of HTML area or elements.
	 ************************************************************************************/
	//print the selection box
	public void printSelectionBox(
										PageContext     context,
										Hashtable       list,
										String          paramName,
										String          key,
										String          value,
										boolean         isMultiple,
										boolean         canBeEmpty,
										boolean         readOnly,
										boolean         invisibleMode,
										Map             actions,
										String          labelStyle,
										String          valueStyle          ) throws ApplicationException;
}

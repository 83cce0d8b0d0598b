/*
 * Contract for module objects, built reflectively by SysCommonUtil, that list operation codes.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;

import java.util.List;

public interface SysInterfaceUtil
{	
	public List getOperationCode(String operationName,String globalID,String generalType,Integer segmentValue,String langExp,String company) throws ApplicationException ;
}

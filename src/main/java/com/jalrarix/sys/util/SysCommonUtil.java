/*
 * Builds a module-specific SysInterfaceUtil by reflection. The class name is the module name
 * wrapped between two entries of the string table, and the constructor is looked up by two
 * parameter types also loaded by name from that table. It is then invoked with the session context
 * and connection kept since construction.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;

import java.lang.reflect.Constructor;
import java.sql.Connection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SysCommonUtil 
{
	// ###################### CONSTANT ################################# //
	// ################################################################## //	
	private static String strings
			[] =
			{ "".intern(), "".intern(),
					"".intern(), "".intern(), "".intern() };;

	// ###################### DECLARE THE OBJECT ################################# //
	// ########################################################################### //
	protected Log log = new LogFactoryImpl().getInstance(this.getClass());
	private Connection connection = null;
	private SessionContext sessionContext = null;
	// ###################### CONSTRUCTOR OUT ################################ //
	// ######################################################################## //

 
	public SysCommonUtil(SessionContext sessionContext, Connection connection)
	{
		this.sessionContext = sessionContext;
		this.connection = connection;
	}

	/**
	 * 功能說明：得到特定功能的 Interface <br>
	 * 
	 * @param moduleName
	 * @return SysInterfaceUtil
	 * @throws Exception
	 * 
	 */
	public SysInterfaceUtil getGenericInterface(String moduleName) throws Exception
	{

		try
		{
			// Parameter types line up with cons by position: the first is matched with the session
			// context, the second with the connection.
			Class paramType[] =
			{ Class.forName(strings[2]),
					Class.forName(strings[1]) };
			Object cons[] =
			{ this.sessionContext, this.connection };
			System.out.println(strings[0]
					+ moduleName);
			Class clazz = Class.forName(strings[4]
					+ moduleName
					+ strings[3]);
			Constructor cont = clazz.getConstructor(paramType);
			return (SysInterfaceUtil) cont.newInstance(cons);
		}
		catch (Exception e)
		{
			// Any reflection failure, or a ClassCastException when the built class is no
			// SysInterfaceUtil, is logged and rethrown as is.
			log.error(e, e);
			throw e;
		}
	}

}

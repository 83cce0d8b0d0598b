/*
 * Base holding a per-class logger and the session context, which subclasses set in their own
 * constructors.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SysT3688Util { 
  protected Log log = new LogFactoryImpl().getInstance(this.getClass());
  protected SessionContext sessionCtx = null;

  public SysT3688Util(){}
	
  public SysT3688Util(SessionContext sessionCtx){
    this.sessionCtx = sessionCtx;
  }
}

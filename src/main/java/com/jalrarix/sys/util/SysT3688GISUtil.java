/*
 * Caches one SelectionBox per division in static tables shared by all instances, loading it
 * through the DAO when it is missing or older than the application context's last item-table load.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.SelectionBox;
import com.jalrarix.sys.dao.SysT3688GISDAObject;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Hashtable;

public class SysT3688GISUtil extends SysT3688Util {
	
	/**
	 * Both tables are keyed by division and are written together in getSelectionBoxByDivision.
	 */
	public static Hashtable htSelectionBox = new Hashtable();
	public static Hashtable htLoadTime = new Hashtable();
	protected Connection dbConn = null;
	
	/**
	 * Sets the inherited sessionCtx; dbConn stays null for the DAO.
	 */
	public SysT3688GISUtil(SessionContext sessionCtx)
	{
		this.sessionCtx = sessionCtx;
	}	
	
	public SysT3688GISUtil(SessionContext sessionCtx,Connection dbConn)
	{
		this.sessionCtx = sessionCtx;
		this.dbConn = dbConn;
	}	
	
	public SelectionBox getSelectionBoxByDivision(String division)throws ApplicationException{		
		Calendar cSystemLoadTime = sessionCtx.getApplicationContext().getItemTableLastLoadedTimeInCalendar();		
		Calendar cLoadTime = (Calendar)htLoadTime.get(division);			
		SelectionBox selectionBox;
		
		// The containsKey check comes first, so cLoadTime is only read for a division that has a
		// box and therefore a recorded time.
		if(!htSelectionBox.containsKey(division) || cLoadTime.before(cSystemLoadTime)){		
			selectionBox = new SysT3688GISDAObject(this.sessionCtx,this.dbConn).getSelectionBoxByDivision(division);
			htSelectionBox.put(division, selectionBox);
			// Load time is recorded after the DAO call, when the new box is stored.
			htLoadTime.put(division,Calendar.getInstance());			
					
		}else{
			selectionBox = (SelectionBox)htSelectionBox.get(division);			
		}		
		return selectionBox;
	}
}

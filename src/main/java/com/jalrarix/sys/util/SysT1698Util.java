package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.AccountingPeriodInfo;
import com.jalrarix.sys.bean.SysT1698;
import com.jalrarix.sys.dao.SysT1698DAObject;

import java.sql.Connection;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/*
	Construction
	----------------------------------------------- 
	constructor(sessionContext)
	constructor(sessionContext,dbConn)
	
	Functions
	----------------------------------------------- 
	getAccountingPeriodInfoByCurrentDate()
	getAccountingPeriodInfoByDate(accountingDate)
	
	
	Note
	-----------------------------------------------
	1. Always return the AccountingPeriodInfo or throw ApplicationException
*/
public class SysT1698Util{
	
	protected Log log = 
		new LogFactoryImpl().getInstance(this.getClass().getName());
	
	/**
	 * The logged-in user's session context. 
	 */
	private SessionContext sessionContext = null;
	
	/**
	 * The connection of a database which you want to work on. 
	 */
	private Connection connection = null;
	
	/**
	 * Encoded texts, decoded once when the class is loaded.
	 */
	private static String[] texts;
	
	static {
		String[] decoded = new String[11];
		decoded[0] = decode("");
		decoded[1] = decode("");
		decoded[2] = decode("");
		decoded[3] = decode("");
		decoded[4] = decode("");
		decoded[5] = decode("");
		decoded[6] = decode("");
		decoded[7] = decode("");
		decoded[8] = decode("");
		decoded[9] = decode("");
		decoded[10] = decode("");
		texts = decoded;
	}
	
	public SysT1698Util(SessionContext sessionContext){
		this.sessionContext = sessionContext;
	}
		
	public SysT1698Util(SessionContext sessionContext,Connection connection){
		this.sessionContext = sessionContext;
		this.connection = connection;
	}
			
	/**
	 * Default to use the session context company.
	 * Use ItemExtraData in ApplicationContext first, then use connection.
	 * @param extractionDate  Extraction Date in AS400 Format Ex.20020228
	 * @return AccountingPeriodInfo
	 */
	public AccountingPeriodInfo getAccountingPeriodInfoByDate(String extractionDate) throws ApplicationException{	
		return getAccountingPeriodInfoByDate(extractionDate,null);
	}
		
	/**
	 * Use ItemExtraData in ApplicationContext first, then use connection.
	 * @param extractionDate  Extraction Date in AS400 Format Ex.20020228
	 * @param company	user company
	 * @return AccountingPeriodInfo
	 */
	public AccountingPeriodInfo getAccountingPeriodInfoByDate(String extractionDate,String company) throws ApplicationException{
		Hashtable htSysT1698 = null;
		
		// Find the item table in ApplicationContext.
		if(sessionContext!=null
			&&sessionContext.getApplicationContext()!=null
				&&sessionContext.getApplicationContext().getHashItemExtraDataList()!=null){
					
			htSysT1698 = (Hashtable)sessionContext.getApplicationContext().getHashItemExtraDataList().get(texts[2]);
		} 
		// Otherwise, find it in database.
		if(htSysT1698==null&&connection!=null){
					
			SysT1698DAObject sysT1698DAObject = new SysT1698DAObject(connection);		  
			htSysT1698 = sysT1698DAObject.getItemcode();
					
		} 
		// No connection is assigned
		else if(htSysT1698==null){
			log.error(texts[4]);
			log.error(texts[5]+getClass().getName()+texts[1]);
			log.error(texts[0]);
			log.error(texts[3]);
			log.error(texts[4]);
			throw new ApplicationException(""); 
		}
								
		return getAccountingPeriodInfoByDate(extractionDate,company,htSysT1698);
	}
	
	    
	/**
	 * Get AccountingPeriod Information.     
	 */
	public AccountingPeriodInfo getAccountingPeriodInfoByDate(String extractionDate,String company,Hashtable htSysT1698) throws ApplicationException{
		AccountingPeriodInfo accountingPeriodInfo = null;
						
		if(TextUtil.isEmpty(company))
			company = sessionContext.getLoginCompany();
			
		accountingPeriodInfo = findAccountingPeriodInfo(htSysT1698,extractionDate,company,company);
			
									
		if(accountingPeriodInfo==null){
			log.error(texts[4]);
			log.error(texts[5]+getClass().getName()+texts[1]);
			log.error(texts[0]);
			log.error(texts[9]);
			log.error(texts[7]+extractionDate+""); 
			log.error(texts[8]+company+""); 
			log.error(texts[4]);
			
			// exception
			throw new ApplicationException(texts[6],extractionDate);
		}
			
		return accountingPeriodInfo;
	} 
	
	/**
	 * Find recursively the AccountingPeriodInfo in htSysT1698.
	 * @return null if not found.
	 */
	private AccountingPeriodInfo findAccountingPeriodInfo(Hashtable htSysT1698,String extractionDate,String company,String targetItem){
		AccountingPeriodInfo accountingPeriodInfo = null;
		SysT1698 o1698 = 
			(SysT1698) htSysT1698.get(company + texts[10] + sessionContext.getLangExpInAS400Format() + "" + targetItem);
				
		if(o1698!=null){
			accountingPeriodInfo = o1698.getAccountingPeriodInfo(extractionDate);
				
			if(accountingPeriodInfo==null){
				accountingPeriodInfo = findAccountingPeriodInfo(htSysT1698,extractionDate,company,o1698.getContinuationItem());
			}
		}
				
		return accountingPeriodInfo;
	}
		
	
	public AccountingPeriodInfo getAccountingPeriodInfoByCurrentDate() throws ApplicationException{
		return getAccountingPeriodInfoByCurrentDate(null);
	}
	
	/**
	 * Uses the current date; the session company when company is empty.
	 */
	public AccountingPeriodInfo getAccountingPeriodInfoByCurrentDate(String company) throws ApplicationException{
		return getAccountingPeriodInfoByDate(DateUtil.getCurrentDateInAS400Format(),company);
	}	
	
	/**
	 * XOR-decodes an encoded text with a five-value key.
	 */
	private static String decode(String encoded){
		char[] chars = encoded.toCharArray();
		for(int i = 0; i < chars.length; i++){
			int key;
			switch(i % 5){
				case 0:
					key = 81;
					break;
				case 1:
					key = 54;
					break;
				case 2:
					key = 39;
					break;
				case 3:
					key = 17;
					break;
				default:
					key = 58;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}

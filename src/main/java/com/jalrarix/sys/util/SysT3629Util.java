/*
 * Looks up exchange rates in an item table kept in the application context, keyed by company, a
 * separator text, language and item, and follows each entry's continuation item until an entry has
 * a rate for the date. The constructor fails unless the item data exists for the session's
 * language and company. printDefaultRate builds one text of all non-default rates for the session,
 * keeps it in static fields shared by every instance, and rebuilds it once the application context
 * reports a later item-table load. getRate falls back to a default rate parsed from a stored text.
 */
package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.ExchangeRateInfo;
import com.jalrarix.sys.bean.SysT3629;

import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SysT3629Util { 
	private SessionContext sessionContext = null;
	/**
	 * Created per instance, with this.getClass(), so a subclass logs under its own name.
	 */
	protected Log log = new LogFactoryImpl().getInstance(this.getClass());
	
	/**
	 * Encoded texts, decoded once when the class is loaded.
	 */
	private static String[] texts = {decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars(""))};
		
	/**
	 * Needs a non-null session context with an application context; fails early so the later
	 * lookups can assume the table was loaded.
	 */
	public SysT3629Util(SessionContext sessionContext) throws ApplicationException{
		this.sessionContext = sessionContext;
		
		Object oSysT3629 = sessionContext.getApplicationContext().
								getItemExtraData(texts[1],
												sessionContext.getLangExpInAS400Format(),
												sessionContext.getLoginCompany());   
		
		if(oSysT3629==null)
			throw new ApplicationException(texts[0], texts[1]);
		
	}
		
	/*===========================================================
		Store default rate text
	============================================================*/	
	private static String cachedRateText = null;	
	/**
	 * Time the cached text was built; it stays null until the first build and is compared against
	 * the item-table load time.
	 */
	private static Calendar cachedLoadTime = null;
	
	/*===========================================================
		Function
	===========================================================*/	
	private synchronized String buildRateText() throws ApplicationException{
		// The same table is used both for the entries listed and for every continuation lookup in
		// the loop.
		Hashtable htSysT3629 = (Hashtable)sessionContext.getApplicationContext().getHashItemExtraDataList().get(texts[1]);
		
		SysT3629 sysT3629 = null;			
				
		StringBuffer textBuffer =  new StringBuffer();
		StringBuffer rateTextBuffer =  new StringBuffer();
		
		ExchangeRateInfo extRateInfo = null;
		Double dbRate = null;
		Double dbUpperLimit = null;
		Double dbLowerLimit = null;
		// Rates equal to this default are left out of the text, so only entries that override it
		// appear.
		Double dbBaseAmount = Double.valueOf(texts[6]);	
		
		// Hashtable enumeration order is not defined, so the order of entries in the text follows
		// the table's internal order.
		for(Enumeration elements = htSysT3629.elements(); elements.hasMoreElements();) {		
			sysT3629 = (SysT3629) elements.nextElement();	
			
			// Entries for other languages or companies are skipped, even though they share the
			// table.
			if(sessionContext.getLangExpInAS400Format().equals(sysT3629.getLanguage())&&sessionContext.getLoginCompany().equals(sysT3629.getDesccoy())){
				extRateInfo = recursiveSearchRate(htSysT3629,sysT3629.getDescitem());
				
				if(extRateInfo!=null){
					dbRate = extRateInfo.getRate();
					dbUpperLimit = extRateInfo.getUpperLimit();
					dbLowerLimit = extRateInfo.getLowerLimit();
				
					// Double.equals compares the wrapped values, so a rate of the same value as
					// the default adds nothing.
					if(!dbBaseAmount.equals(dbRate)){
						
						// An item without an inner space gets lower limit, rate and upper limit
						// formatted with DEFAULT_RATE_FORMAT; otherwise a resource message built
						// from the trimmed item is used.
						if(sysT3629.getDescitem().trim().indexOf(" ")==-1){
							textBuffer.append(texts[5]).append(sysT3629.getDescitem()).append("");
							textBuffer.append("").append(TextUtil.formatDouble(dbLowerLimit,DEFAULT_RATE_FORMAT));
							textBuffer.append("").append(TextUtil.formatDouble(dbRate,DEFAULT_RATE_FORMAT));
							textBuffer.append("").append(TextUtil.formatDouble(dbUpperLimit,DEFAULT_RATE_FORMAT)).append(texts[4]);
						}else{
							textBuffer.append(texts[7]); 
							textBuffer.append(Resource.getErrorMessage(texts[3], sysT3629.getDescitem().trim(), null, sessionContext)); 
							textBuffer.append(texts[8]); 
						}
					}
										
					// textBuffer holds one entry at a time and is cleared after each; for a
					// default rate it is empty, so nothing is appended.
					rateTextBuffer.append(textBuffer.toString());
					textBuffer.setLength(0);
				}
			}
		}		
		return rateTextBuffer.toString();
	}
		
	/** 
		Print default rate text, rebuilt when the item tables were reloaded
	*/
	public void printDefaultRate(PrintWriter out) throws ApplicationException{						 		
		try {		
			// Taken before the build, so a table reload during the build has a later time and
			// causes another rebuild on the next call.
			Calendar cNewTime = Calendar.getInstance();			
			Calendar cSystemLoadTime = sessionContext.getApplicationContext().getItemTableLastLoadedTimeInCalendar();			
			
			// The empty check comes first, so cachedLoadTime is only read once a text has been
			// cached; an empty built text means a rebuild on every call.
			if (TextUtil.isEmpty(cachedRateText) || cachedLoadTime.before(cSystemLoadTime)){ 
				cachedRateText = buildRateText();				
				cachedLoadTime = cNewTime;
			}		
			
			out.println(cachedRateText);					
					
		}catch(Exception e){
			log.error(e,e);
			out.println(texts[13] + Resource.getErrorMessage(texts[12],sessionContext) + texts[11]); 
		}			
	}
		
	/**
	 * When was last building cachedRateText?
	 */
	public static String getLastTimeToConstruct(){
		// Before the first build there is no time to format, so a fixed text is returned.
		if(cachedLoadTime==null)
			return texts[9];
		
		return DateUtil.formatDate(cachedLoadTime.getTime(),texts[10]);
	}
		
	/**
	 * Use CurrentItem (sessionContext) for constructing.
	 * @param itemCode
	 * @return Double, the default rate when not found.
	 */				
	public Double getRate(String itemCode){		
		// Rate is read for the current date, the session company and language.
		Hashtable htSysT3629 = (Hashtable)sessionContext.getApplicationContext().getHashItemExtraDataList().get(texts[1]);
		
		ExchangeRateInfo extRateInfo = null;
		
		extRateInfo = recursiveSearchRate(htSysT3629,itemCode);
								 							
		if(extRateInfo!=null){
			return extRateInfo.getRate();
		}else{
			// A new Double is parsed on each miss, so callers always get a value and never null.
			return Double.valueOf(texts[6]);
		}
	}
	
	/**
	 * Recursively search up for conversion rate on the current date.
	 * Stop when the rate is found or no further item exists.
	 * @param htSysT3629
	 * @param currentItem
	 * @return ExchangeRateInfo
	*/
	public ExchangeRateInfo recursiveSearchRate(Hashtable htSysT3629,String currentItem){		
		// Fills in the current date and session values for the five-argument search.
		String company = sessionContext.getLoginCompany();
		String language = sessionContext.getLangExpInAS400Format();
		
		return recursiveSearchRate(htSysT3629,DateUtil.getCurrentDateInAS400Format(),company,language,currentItem);
	}
		
	
	/**
	 * Recursively search up for conversion rate.
	 * Stop when the rate is found or no further item exists.
	 * @param htSysT3629 - rate item table
	 * @param extractDate
	 * @param currentItem
	 * @return null if not found.
	 */
	public ExchangeRateInfo recursiveSearchRate(Hashtable htSysT3629,String extractDate,String company,String language,String currentItem){		
		// Key is the plain concatenation, for example company C1, language E and item X give C1,
		// the separator text, E, X in that order.
		SysT3629 sysT3629 = (SysT3629) htSysT3629.get(company + texts[2] + language + "" +currentItem);			
		ExchangeRateInfo extRateInfo = null;		
		
		if(sysT3629!=null){
			extRateInfo = sysT3629.getExchangeRateInfo(extractDate);	
			
			// When the entry has no rate for the date, its continuation item is searched; the
			// chain ends with null once a key is missing.
			if(extRateInfo==null){
				extRateInfo = recursiveSearchRate(htSysT3629,extractDate,company,language,sysT3629.getContinuationItem());
			}
		}
				
		return extRateInfo;
	}
		
	/**
	 * Default exchange rate format
	 */
	public static final String DEFAULT_RATE_FORMAT = Resource.getProperty(decode(toChars("")));
	
	/**
	 * Turns an encoded text into chars; a single char is pre-masked.
	 */
	private static char[] toChars(String encoded){
		// A text of fewer than two chars has its first char masked here and then again by decode
		// with the key for index 0.
		char[] chars = encoded.toCharArray();
		if(chars.length < 2){
			chars[0] ^= 0x45;
		}
		return chars;
	}
	
	/**
	 * XOR-decodes the chars with a five-value key.
	 */
	private static String decode(char[] chars){
		for(int i = 0; i < chars.length; i++){
			int key;
			// The key repeats every five chars, for example index 7 gives 7 % 5 = 2 and key 12;
			// XOR is its own inverse, so the same loop encodes and decodes.
			switch(i % 5){
				case 0:
					key = 127;
					break;
				case 1:
					key = 43;
					break;
				case 2:
					key = 12;
					break;
				case 3:
					key = 14;
					break;
				default:
					key = 69;
					break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		// Interned, so equal decoded texts share one String instance.
		return new String(chars).intern();
	}
}

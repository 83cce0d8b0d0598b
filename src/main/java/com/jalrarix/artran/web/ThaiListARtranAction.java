/*
 * Overrides ListARtranAction.getList to choose among several ThaiMTKartpfDAObject queries, picked
 * by which request parameters are present. The parameter names and an error code come from a
 * static array built once when the class loads. ApplicationExceptions are logged and rethrown as
 * they are; any other exception is wrapped in a new one.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.Krthpf;
import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.artran.dao.MTKartpfDAObject;
import com.jalrarix.artran.dao.ThaiMTKartpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ThaiListARtranAction extends ListARtranAction{

	// request parameter names and the error code, stored XOR-encoded
	private static String[] texts = {
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode(""),
		decode("")
	};

	/**
	 * XORs each character with one of five keys, chosen by the index mod 5. Running it twice
	 * restores the input.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 120;
					break;
				case 1:
					key = 33;
					break;
				case 2:
					key = 46;
					break;
				case 3:
					key = 72;
					break;
				default:
					key = 74;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning lets each decoded name share one pooled String instance.
		return new String(chars).intern();
	}

	public List getList(SessionContext sessionContext, Connection con, HttpServletRequest request, MTKartpfDAObject daObject, MTKartpf obj) throws ApplicationException {
		List list = null;
		try {
			String listAllData = TextUtil.safeParseString(request.getParameter(texts[0]), "");
			ThaiMTKartpfDAObject tm=new ThaiMTKartpfDAObject(sessionContext,con);
		    // The branches are tested in order and the first match wins, so reordering them
		    // changes which query runs.
		    if((!TextUtil.isEmpty(request.getParameter(texts[4])))&& 
		    		request.getParameter(texts[4]).equals("")){
					// This writes the division code into the caller's obj, so the change stays
					// visible after return.
					obj.setGldivcode(TextUtil.safeParseString(request.getParameter(texts[8]), ""));
					list = tm.getListForCommissionPaid(obj);						
				}else 
		    		if 	((!TextUtil.isEmpty(request.getParameter(texts[3])))&&
		    		    (TextUtil.safeParseString(request.getParameter(texts[7]), "").equals(""))){				
					// The invoice query takes a separate Krthpf, built from the receipt-from,
					// payer prefix, company, number and division code parameters.
					Krthpf kt=new Krthpf();
					kt.setGlrecfrom(TextUtil.safeParseString(request.getParameter(texts[3]), ""));
					kt.setGlpayrpfx(TextUtil.safeParseString(request.getParameter(texts[2]), ""));
					kt.setGlpayrcoy(TextUtil.safeParseString(request.getParameter(texts[5]), ""));
					kt.setGlpayrnum(TextUtil.safeParseString(request.getParameter(texts[6]), ""));
					kt.setGldivcode(TextUtil.safeParseString(request.getParameter(texts[8]), ""));
					
					list = tm.getInvoiceListforReceipt(kt);
				 }
		    else if((!TextUtil.isEmpty(request.getParameter(texts[7])))&&
		    		request.getParameter(texts[7]).equals("")){
		    	list = tm.getOsList(obj,"");
			}else{
				// The flag is whether listAllData equals the comparison literal, ignoring case.
				list = tm.getList(obj, listAllData.equalsIgnoreCase(""));
		    }
		} catch (ApplicationException ae) {
			ae.printStackTrace();
			log.error(ae);
			throw ae;
		} catch (Exception e) {
			log.error(e, e);
			// texts[1] serves as the message code, and the original exception is kept as the
			// cause.
			throw new ApplicationException(texts[1], e);
		}
		return list;
	}
}

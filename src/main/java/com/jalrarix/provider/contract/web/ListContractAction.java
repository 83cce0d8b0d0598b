package com.jalrarix.provider.contract.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.provider.contract.dao.KcthpfDAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * List action for provider contracts.
 * Loads a list of Kcthpf beans into the session; deleting from the list is not supported.
 */

public class ListContractAction extends AbstractListAction {
	
	/**
	 * Constructs the contract list action.
	 */
	public ListContractAction() {
		listName = decodedStrings[1];
		isFrequentlyUpdate = true;
		searchInAbstractListAction = false;
		keyFieldsArray.put(decodedStrings[0], noKeyFields);
	}


public ActionForward performTask(ActionMapping mapping,	ActionForm form,
									HttpServletRequest request, HttpServletResponse response) 
									throws ApplicationException {
	return super.performTask(mapping, form, request, response);
}

	public void getListData(ActionMapping mapping, ActionForm form, 
		HttpServletRequest request, 
		HttpServletResponse response) throws ApplicationException {

		SessionContext sessionContext = getSessionContext(request); 
		Connection conn = null;
		List list = null;
		try {
			conn = getConnection(decodedStrings[4]);
			
			String firstKey = TextUtil.safeParseString(request.getParameter(decodedStrings[3]), "");
			String secondKey = TextUtil.safeParseString(request.getParameter(decodedStrings[6]), "");
			
			//-- only get list if both request parameters are given --//
			if(!TextUtil.isEmpty(request.getParameter(decodedStrings[6])) &&
				!TextUtil.isEmpty(request.getParameter(decodedStrings[3]))) {
				KcthpfDAObject dao = new KcthpfDAObject( sessionContext, conn);
				list = dao.getList(firstKey, secondKey);
			}
			
			log.debug(decodedStrings[5]+(list == null ? 0 : list.size()));
			request.getSession().setAttribute(listName,list);

		} catch (ApplicationException e) {
			log.error(e);
			throw e;
			
		} catch (Exception e1) {
			log.error(e1,e1);
			throw new ApplicationException(decodedStrings[7],e1);
		} finally {
			// failures while closing the connection are ignored
			try {
				closeConnection(conn);
			} catch (Exception e2) {
			}
		}
	}
	
	public void deleteListData(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		
		throw new ApplicationException(decodedStrings[2]);
	}
	
	static final String[] noKeyFields = new String[0];
	
	private static String[] decodedStrings;
	
// decodes the XOR-masked strings with a five character key
static{
	String[] strings = new String[8];
	char[] chars;
	int length;
	char[] buf;
	int i;
	String key = "\u000B\u006E\u0062\u0052\u001F";

	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[0] = new String(buf).intern();
	
	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[1] = new String(buf).intern();
	
	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[2] = new String(buf).intern();
	
	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[3] = new String(buf).intern();
	
	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[4] = new String(buf).intern();
	
	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[5] = new String(buf).intern();
	
	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[6] = new String(buf).intern();
	
	chars = "".toCharArray();
	for (i=0, buf=chars, length=buf.length;i<length;i++){
		buf[i] = (char)(buf[i]^key.charAt(i % key.length()));
	}
	strings[7] = new String(buf).intern();
	
	decodedStrings = strings;
}
}

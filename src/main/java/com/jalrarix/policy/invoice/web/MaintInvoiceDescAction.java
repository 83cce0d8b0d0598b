/*
 * Struts action that keeps a list of Kindpf description lines for one header in the HTTP session
 * under listName between requests. performTask routes on a nav request parameter. One value fills
 * the list from code descriptions or posted fields, another merges posted rows into the session
 * list, and any other value is passed to StandardAction. createRecord and updateRecord rebuild the
 * list from posted rows and write it through KindpfDAObject in one committed transaction,
 * selectRecord reloads it from the database, and deleteRecord always fails. Each database method
 * opens a connection and closes it in finally.
 */
package com.jalrarix.policy.invoice.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.invoice.bean.Kindpf;
import com.jalrarix.policy.invoice.dao.KindpfDAObject;
import com.jalrarix.sys.dao.SysTG066DAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintInvoiceDescAction extends StandardAction {

    /**
     * Decoded text shared by the class and read only by index: request parameter names, log
     * prefixes, error keys and the session attribute name, so reordering entries changes every
     * lookup.
     */
    private static String[] strings = {
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),	};
	  
    /**
     * Three decoded key field names, which the constructor registers in the inherited
     * keyFieldsArray under strings[1].
     */
    static final String [] keyFields = {
	xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))
    };


    /**
     * Sets the inherited names StandardAction reads: the success info bean name, the key fields
     * for the record type, and listName, the session attribute under which every method below
     * stores the detail list.
     */
    public MaintInvoiceDescAction() {
	succesInfoBeanName = strings[2];
	keyFieldsArray.put(strings[1],keyFields);
	listName = strings[0];
    }

    public ActionForward performTask(ActionMapping mapping,
				     ActionForm form,
				     HttpServletRequest request,
				     HttpServletResponse response)
    throws ApplicationException {

	// A missing nav parameter becomes an empty string, which matches neither branch below and so
	// falls through to super.performTask.
	String nav = TextUtil.safeParseString(request.getParameter(strings[7]),""); 
	log.debug(strings[6] + nav);
	log.debug(strings[8] + request.getParameter(strings[3]));

	if (nav.equals(strings[5])) {
	    System.out.println(0);
	    return populateDetails(mapping,(AbstractActionForm)form,request,response);
	} else 
	    if ( nav.equals(strings[4])) {
		// Merges posted rows into the session list without touching the database, then redisplays
		// the edit page.
		saveDetailList(form,request);
		return mapping.findForward(NAV_EDIT);
	    } else {
		return super.performTask(mapping, form, request, response);
	    }
    }

    private void saveDetailList(ActionForm form,
				HttpServletRequest request)
    throws ApplicationException {
	// buildDetailList changes the session list in place; setting it again keeps the attribute
	// present.
	List list = buildDetailList(form,request);
	request.getSession().setAttribute(listName,list);
    }

    private List buildDetailList(ActionForm form,
				 HttpServletRequest request)
    throws ApplicationException {
	List list = (List)request.getSession().getAttribute(listName);
	try {
	    SessionContext context = getSessionContext(request);
	    Kindpf defaultKindpf = (Kindpf)((MaintKindpfForm)form).getFormData();

	    log.debug(strings[16]);
	    for (int i = 1; i < 17; i++) {
		if (!TextUtil.isEmpty(TextUtil.safeParseString(request.getParameter(strings[19] + i),""))) {
		    String desc = TextUtil.safeParseString(request.getParameter(strings[20] + i),"");
		    // The amount falls back to GlobalConstant.DB_DEFAULT_DOUBLE when the parameter gives
		    // no usable number.
		    Double amt = TextUtil.safeParseDouble(request.getParameter(strings[18] + i),GlobalConstant.DB_DEFAULT_DOUBLE);
		    
		    log.debug(strings[15] + i + strings[14] + desc);
		    log.debug(strings[17] + amt);
		    
		    Kindpf newDetail = new Kindpf();
		    // Header keys come from the form, so each rebuilt row belongs to the header being
		    // edited.
		    newDetail.setGlinvpfx(defaultKindpf.getGlinvpfx());
		    newDetail.setGlinvcoy(defaultKindpf.getGlinvcoy());
		    newDetail.setGlinvnum(defaultKindpf.getGlinvnum());
		    newDetail.setGlindline(new Integer(i));
		    newDetail.setGlinddesc(desc);
		    newDetail.setGlindamt(amt);
		    list.set(i-1,newDetail);
		}
	    }
	    log.debug(strings[21]);
	    return list;
	} catch (Exception e) {
	    log.error(e,e);
	    throw new ApplicationException(strings[22]);
	}
    }

    /**
     * Loads the rows matching the form's key fields through KindpfDAObject and replaces the
     * session list with them. ApplicationException passes through unchanged; other failures are
     * logged and wrapped.
     */
    public void selectRecord(ActionMapping mapping,
			     AbstractActionForm form,
			     HttpServletRequest request,
			     HttpServletResponse response)
    throws ApplicationException {

	Connection con = getConnection(strings[10]);
	System.out.println(strings[12]);
	try {
	    SessionContext context = getSessionContext(request);
	    Kindpf opf = (Kindpf)((MaintKindpfForm)form).getFormData();
	    List list = new ArrayList();
	    KindpfDAObject kindpfDAO = new KindpfDAObject(context,con);
	    list = kindpfDAO.getList(opf);
	    System.out.println(strings[13] + list);
	    request.getSession().setAttribute(listName,list);
	} catch (ApplicationException e) {
	    throw e;
	} catch (Exception e) {
	    log.error(e,e);
	    throw new ApplicationException(strings[11],e);
	} finally {
	    try {
		con.close();
		con = null;
	    } catch (Exception e) {}
	}
    }

    /**
     * Builds the list from the posted rows, inserts it with createObjectList and commits; any
     * failure rolls back before rethrowing.
     */
    public void createRecord(ActionMapping mapping,
			     AbstractActionForm form,
			     HttpServletRequest request,
			     HttpServletResponse response)
    throws ApplicationException {

	Connection con = getConnection(strings[10]);
	try {
	    SessionContext context = getSessionContext(request);

		List list = buildDetailList(form,request);

		// An empty list skips the DAO and the commit, but the form state below is still cleared.
		if (!ObjUtil.isEmpty(list)) {
		    KindpfDAObject kindpfDAO = new KindpfDAObject(context,con);
		    list = kindpfDAO.createObjectList(list);
		    commit(con);
		}

	    
	    // Clearing op, nav and detailRecExists keeps the next submission from taking this action
	    // path again.
	    form.setOp("");
	    form.setNav("");
	    ((MaintKindpfForm)form).setDetailRecExists("");
	    
	    request.getSession().setAttribute(listName,list);
	} catch (ApplicationException e) {
	    rollback(con);
	    throw e;
	} catch (Exception e) {
	    log.error(e,e);
	    rollback(con);
	    throw new ApplicationException(strings[11],e);
	} finally {
	    try {
		closeConnection(con);
		con = null;
	    } catch (Exception e) {}
	}
    }

    /**
     * Same flow as createRecord, but it writes with updateObjectList and leaves detailRecExists
     * unchanged.
     */
    public void updateRecord(ActionMapping mapping,
			     AbstractActionForm form,
			     HttpServletRequest request,
			     HttpServletResponse response)
    throws ApplicationException {

	Connection con = getConnection(strings[10]);
	try {
	    SessionContext context = getSessionContext(request);


		List list = buildDetailList(form,request);


		if (!ObjUtil.isEmpty(list)) {
		    KindpfDAObject kindpfDAO = new KindpfDAObject(context,con);
		    list = kindpfDAO.updateObjectList(list);
		    commit(con);
		}

	    
	    form.setOp("");
	    form.setNav("");
	    
	    request.getSession().setAttribute(listName,list);
	} catch (ApplicationException e) {
	    rollback(con);
	    throw e;
	} catch (Exception e) {
	    log.error(e,e);
	    rollback(con);
	    throw new ApplicationException(strings[11],e);
	} finally {
	    try {
		closeConnection(con);
		con = null;
	    } catch (Exception e) {}
	}
    }
	
    /**
     * Deletion is refused for every request with the error key strings[9].
     */
    public void deleteRecord(ActionMapping mapping,
			     AbstractActionForm form,
			     HttpServletRequest request,
			     HttpServletResponse response)
    throws ApplicationException {

	throw new ApplicationException(strings[9]);
    }

    /**
     * Looks up descriptions for the posted code through SysTG066DAObject to prepare the session
     * list for display. With no descriptions, an empty list is padded to 16 blank lines and an
     * existing list takes the posted descriptions and amounts. With descriptions, a new list gets
     * one line per description, with two placeholders replaced by the formatted dates, and is then
     * padded to 16.
     */
    private ActionForward populateDetails(ActionMapping mapping,
				       AbstractActionForm form,
				       HttpServletRequest request,
					  HttpServletResponse response)
    throws ApplicationException {

	Connection con = getConnection(strings[10]);
	List kindpfList = new ArrayList();
	List descList = new ArrayList();
	try {

	    SessionContext context = getSessionContext(request);
	    Kindpf opf = (Kindpf)((MaintKindpfForm)form).getFormData();

	    String invcode = TextUtil.safeParseString(request.getParameter(strings[30]),"");
	    // Both dates arrive as integers; a missing value becomes DB_DEFAULT_INTEGER before
	    // formatting.
	    String invmatdte = TextUtil.safeParseInteger(request.getParameter(strings[31]),GlobalConstant.DB_DEFAULT_INTEGER).toString();
	    String gccdate = TextUtil.safeParseInteger(request.getParameter(strings[24]),GlobalConstant.DB_DEFAULT_INTEGER).toString();
	    String [] glindlines = request.getParameterValues(strings[19]);
	    String [] glinddescs = request.getParameterValues(strings[20]);
	    String [] glindamts = request.getParameterValues(strings[18]);

	    if (!invmatdte.equals("")) {
		// Converts the date from the display format to AS/400 form and then to print form, so
		// descriptions receive print-format text.
		String invmc = DateUtil.covertDateToAS400Format(invmatdte,GlobalConstant.DISPLAY_VIEW_DATE_FORMAT).toString();
		invmatdte = DateUtil.formatDateToPrintFormat(new Integer(invmc));
	    }

	    if (!gccdate.equals("")) {
		String gccdateAS400 = DateUtil.covertDateToAS400Format(gccdate,GlobalConstant.DISPLAY_VIEW_DATE_FORMAT).toString();
		gccdate = DateUtil.formatDateToPrintFormat(new Integer(gccdateAS400));
	    }
 
	    SysTG066DAObject trcdesDAO = new SysTG066DAObject(context,con);

	    descList = trcdesDAO.getDescList(invcode);

	    if (request.getSession().getAttribute(listName) != null) {
		kindpfList = (List)request.getSession().getAttribute(listName);
	    }

	    if (descList.size() == 0) {

		if (kindpfList.size() == 0) {
		    kindpfList = padDetailList(opf,kindpfList,1);
		} else {
		    int j = 0;
		    if (glindlines != null && glinddescs != null && glindamts != null) {
			// Posted line numbers are 1-based. The first and last posted lines bound the list
			// indices, clamped to 0 and the list size. Example: lines "3","4","5" on a 16-entry
			// list give first 2 and last 5, so indices 2 to 4 take posted values 0 to 2.
			int first = Math.max(Integer.parseInt(glindlines[0])-1, 0);
			int last = Math.min(Integer.parseInt(glindlines[glindlines.length-1]), kindpfList.size());
			for (int i = first ;  i < last && j < glinddescs.length && j < glindamts.length ; i++) {
			    log.debug(strings[25] + i);
			    Kindpf currDetail = (Kindpf)kindpfList.get(i);
			    currDetail.setGlinddesc(glinddescs[j]);
			    // A blank or non-numeric amount makes Double.valueOf throw, and the generic catch
			    // wraps that as ApplicationException.
			    currDetail.setGlindamt(Double.valueOf(glindamts[j++]));
			    kindpfList.set(i,currDetail);
			}
		    }
		}
	    } else {

		String coyDesc = "";
		String num = "";
		kindpfList = new ArrayList();

		for (int i = 0 ; i < descList.size() ;  i++) {

		    // Both placeholder tokens come from Resource properties; replaceAll reads them as
		    // regular expressions, so regex metacharacters in them change what matches.
		    coyDesc = Resource.getProperty(strings[26]);
		    num = Resource.getProperty(strings[27]);
		    String desc = (String)descList.get(i);
		    desc = desc.replaceAll(coyDesc,gccdate).replaceAll(num,invmatdte);

		    Kindpf kindpf = new Kindpf();
		    kindpf.setGlinvpfx(opf.getGlinvpfx());
		    kindpf.setGlinvcoy(opf.getGlinvcoy());
		    kindpf.setGlinvnum(opf.getGlinvnum());
		    kindpf.setGlindline(new Integer(i+1));
		    kindpf.setGlinddesc(desc);
		    kindpfList.add(kindpf);
		}

		kindpfList = padDetailList(opf,kindpfList,descList.size() + 1);
	    }
	    log.debug(strings[23] + kindpfList.size() + strings[29] + kindpfList);
	    request.getSession().setAttribute(listName,kindpfList);
	} catch (ApplicationException e) {
	    // Records a page error before rethrowing; this is the only method here that does so.
	    saveError(request,new ActionError(strings[28]));
	    throw e;
	} catch (Exception e) {
	    log.error(e,e);
	    throw new ApplicationException(strings[11],e);
	} finally {
	    try {
		closeConnection(con);
		con = null;
	    } catch (Exception e) {}
	}

	return mapping.findForward("");

    }
    

    /**
     * Appends blank Kindpf rows carrying the header keys of kindpf until the list holds 16
     * entries, numbering them from i upward. It changes and returns the given list. A list already
     * at or past 16 entries is left unchanged, since n is then zero or negative.
     */
    private List padDetailList(Kindpf kindpf,List list,int i) {
	int n = 16 - list.size();
	for (int j = 0; j < n; j++) {
	    Kindpf padKindpf = new Kindpf();
	    padKindpf.setGlinvpfx(kindpf.getGlinvpfx());
	    padKindpf.setGlinvcoy(kindpf.getGlinvcoy());
	    padKindpf.setGlinvnum(kindpf.getGlinvnum());
	    padKindpf.setGlindline(new Integer(i));
	    list.add(padKindpf);
	    i++;
	}
	return list;
    }

    protected String getLockDetail(AbstractActionForm form, HttpServletRequest request) {
	return "";
    }

    /**
     * Converts the text to a char array; a one-character text has its char XORed with 0x7D before
     * xorDecode applies its key.
     */
    private static char[] toXorChars(String s) {
	char[] c = s.toCharArray();
	if(c.length<2) c[0] ^= 0x7D;
	return c;
    }

    // XORs each char with a repeating five-value key
    private static String xorDecode(char[] c) {
	for (int i = 0, l = c.length; i < l; i++) {
	    int key;
	    switch (i%5){
	    case 0:
		key=0x47;
		break;
	    case 1:
		key=0x34;
		break;
	    case 2:
		key=0x79;
		break;
	    case 3:
		key=0x05;
		break;
	    default:
		key=0x7D;
	    }
	    c[i] ^= key;
	}
	// Interning makes equal decoded strings share one instance.
	return new String(c).intern();
    }

}

/*
 * Drives a Struts maintenance screen for one Kmcdpf record, keyed by class and coverage.
 * performTask first fills the class drop-down through handleGlclass, then hands the request to the
 * parent action unless the page action asks to navigate to create. performOpTask sends the
 * change-coverage op to selectRecord. selectRecord loads the record through setMaintKmcdpfForm,
 * copies up to nine Kscppf rows into numbered form properties, and then lets loadItemDescriptions
 * add a description to each row. Each database method opens its own connection and closes it in a
 * finally block, so no connection is shared between calls.
 */
package com.jalrarix.policy.healthcard.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.BeanUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.healthcard.bean.Kmcdpf;
import com.jalrarix.policy.healthcard.dao.KmcdpfDAObject;
import com.jalrarix.policy.panelschedule.bean.Kscppf;
import com.jalrarix.policy.panelschedule.dao.KscppfDAObject;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.policyclass.dao.KclspfDAObject;
import com.jalrarix.sys.util.SysItemcodeUtil;

import java.sql.Connection;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintHealthcardAction extends StandardAction {
	
	/**
	 * Entries are used by index: 0 names the connection, 1 is the message code for wrapped
	 * exceptions, and 2 is a code checked in createRecord. Entries 3 to 7 and 9 are log prefixes.
	 * Entries 8, 10, 11 and 13 are property-name prefixes that get a row number from 1 to 9
	 * appended. Entry 12 separates class from description in labels, and 14 is the first argument
	 * to getItemDesc.
	 */
	private static String [] encodedStrings = { unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) ,
	unscrambleString(scrambleChars("")) } ;
	// first decoding step: single-character strings get their only char XORed with 0x77
	private static char[] scrambleChars(String str){
		char[] tmp = 
		str.toCharArray();
	    if (tmp.length < 2){
	    	tmp[0] = ((char) (tmp[0] ^ 0x77));
	    	return tmp;
	    }
	    return tmp;
	}
	// second decoding step: XOR each char with a key cycling through 11, 14, 60, 54, 119
	private static String unscrambleString(char[] chars){
		int i = 0;
		for (int j = chars.length; i < j; i++)	{
	      int key;
	      switch (i % 5) {
	        case 0:
	          key = 11;
	          break;
	        case 1:
	          key = 14;
	          break;
	        case 2:
	          key = 60;
	          break;
	        case 3:
	          key = 54;
	          break;
	        default:
	          key = 119;
	          break;
	      }
	      chars[i] = ((char)(chars[i] ^ key));
	    }
	    // Interning makes equal results share one instance, though every comparison in this class
	    // uses equals.
	    return new String(chars).intern();
	}
	static{
		// The public fields below are declared without initializers, so the values assigned here
		// are not overwritten and are already set before any request compares against them.
		OP_CHANGE_COVERAGE = unscrambleString(scrambleChars(""));
		    PGACTION_NAV_TO_CREATE = unscrambleString(scrambleChars(""));
		    PGACTION_NAV_TO_CHANGE = unscrambleString(scrambleChars(""));
		    PGACTION_REFRESH = unscrambleString(scrambleChars(""));
	}
	public static String OP_CHANGE_COVERAGE;
	
	public static String PGACTION_NAV_TO_CREATE;
	
	public static String PGACTION_NAV_TO_CHANGE;
	
	public static String PGACTION_REFRESH;

	/**
	 * Works out a forward before any work is done: the mapping's input page, or the forward named
	 * by nav when nav is not empty. That forward is returned only on the navigate-to-create path.
	 * Otherwise the result comes from the parent's performTask.
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws ApplicationException
	{
		MaintKmcdpfForm nmaintForm = null;
	    ActionForward nforward = null;
	    this.log.debug(encodedStrings[4] + 
	      ((MaintKmcdpfForm)form).getNav());
	    this.log.debug(encodedStrings[5] + 
	      ((MaintKmcdpfForm)form).getOp());
	    this.log.debug(encodedStrings[3] + 
	      ((MaintKmcdpfForm)form).getPgAction());
	    nmaintForm = (MaintKmcdpfForm)form;
	    nforward = new ActionForward(mapping
	      .getInput());
	    if (!TextUtil.isEmpty(nmaintForm.getNav()))	nforward = mapping
        .findForward(nmaintForm
          .getNav());
	    try{
    		// The class list is loaded before the early return, so the create page also gets its
    		// drop-down options.
    		nmaintForm = handleGlclass(nmaintForm, request);
    		if (PGACTION_NAV_TO_CREATE.equals(nmaintForm.getPgAction()))
      		{
      		    return nforward;
      		}
    		return super.performTask(mapping, nmaintForm, request, response);
	    }
	    catch (ApplicationException ae){
      		throw ae;
    	}
	    catch (Exception e)
	    {
	      this.log.error(e, e);
	      throw new ApplicationException(encodedStrings[1], e);
	    }
	}

	  /**
	   * Returns the input page unless nav names a forward. Ops other than those matched here go to
	   * the parent, whose forward is kept unless nav overrides it.
	   */
	  protected ActionForward performOpTask(String op, ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	    throws ServletException
	  {
	    MaintKmcdpfForm maintForm = (MaintKmcdpfForm)form;
	    ActionForward forward = new ActionForward(mapping
	      .getInput());
	    try
	    {
	      if ((!(TextUtil.isEmpty(op))) && (op.equals(OP_CHANGE_COVERAGE)))
	        this.selectRecord(mapping, maintForm, request, response);
	      else
	      {
	        if ((!(TextUtil.isEmpty(op))) && (op.equals("")))
	        {
	          this.updateRecord(mapping, maintForm, request, response);
	          saveMessage(request, MESSAGE_RECORD_UPDATED);
	          maintForm.setNav("");
	        } else
	        {
	          if ((!(TextUtil.isEmpty(op))) && (op.equals("")))
	          {
	            this.createRecord(mapping, maintForm, request, response);
	            saveMessage(request, MESSAGE_RECORD_CREATED);
	            maintForm.setNav("");
	          } else
	            forward = super.performOpTask(op, mapping, form, request, response);
	        }
	      }
	    }
	    catch (ApplicationException ae) {
	      // Errors are not rethrown: they are saved on the request, and the user stays on the
	      // input page or goes to the nav forward.
	      this.log.error(ae, ae);
	      saveError(request, ae.getActionError());
	      return TextUtil.isEmpty(maintForm.getNav()) ? forward : mapping.findForward(maintForm.getNav());
	    } 
	    if (!(TextUtil.isEmpty(maintForm.getNav())))
			  forward = mapping.findForward(maintForm.getNav());
	    return forward;
	  }

	  /**
	   * Fills the form only when both class and coverage are given; otherwise nothing is read, but
	   * the connection is still closed in finally.
	   */
	  public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
		    throws ApplicationException
		  {
		    Connection connection = getConnection(encodedStrings[0]);
		    // Nine is the number of numbered row slots on the form, suffixes 1 through 9.
		    int wReadSize = 9;
		    try
		    {
		      MaintKmcdpfForm k = (MaintKmcdpfForm)form;
		      SessionContext sessionctx = getSessionContext(request);
		      if ((!(TextUtil.isEmpty(k.getGlclass()))) && (!(TextUtil.isEmpty(k.getGlcoverage()))))
		      {
		        k = setMaintKmcdpfForm(k, (Kmcdpf)k.getFormData(), sessionctx, connection, request);
		        KscppfDAObject kscppfdao = new KscppfDAObject(sessionctx, connection);
		        Kscppf kscppf = new Kscppf();
		        BeanUtil.copyProperties(kscppf, k);
		        // Rows are rebuilt only for a record not yet stored or on an explicit refresh, so
		        // an existing record keeps the rows already on the form.
		        if ((!(k.isExisting())) || (PGACTION_REFRESH.equals(k.getPgAction())))
		        {
	          this.log.debug(encodedStrings[9] + kscppf);
	          List lsKscppf = kscppfdao.getListForHealthCard(kscppf);
	          // The loop is 1-based because the suffixes start at 1, and list index i-1 matches
	          // suffix i. With three entries, rows 1 to 3 get glbene, the formatted glcopay and
	          // "1" to "3", and the clearing loop then blanks rows 4 to 9.
	          for (int i = 1; i <= lsKscppf.size(); i++)
	          {
	            Kscppf k2 = (Kscppf)lsKscppf.get(i - 1);

	            PropertyUtils.setSimpleProperty(k, encodedStrings[8] + i, k2
	              .getGlbene());

	            PropertyUtils.setSimpleProperty(k, encodedStrings[11] + i, TextUtil.formatFloat(k2.getGlcopay()));
	            PropertyUtils.setSimpleProperty(k, encodedStrings[10] + i, String.valueOf(i));
	          }
	          // clear the remaining rows
	          for(int i = 1 + lsKscppf.size();i<=wReadSize; i++)
	          {
	        	  PropertyUtils.setSimpleProperty(k, encodedStrings[8] + i, "");
		          PropertyUtils.setSimpleProperty(k, encodedStrings[11] + i, "");
		          PropertyUtils.setSimpleProperty(k, encodedStrings[10] + i, "");
	          }
	          loadItemDescriptions(mapping, k, request, response);
		        }		            
		      }
		    }
		    catch (ApplicationException ae) {
		      throw ae;
		    } catch (Exception e) {
		      this.log.error(e, e);
		      throw new ApplicationException(encodedStrings[1], e);
		    } finally {
		      // A failure while closing is swallowed so it cannot hide the original exception or a
		      // normal return.
		      try {
		        closeConnection(connection);
		        connection = null;
		      }
		      catch (Exception e) {
		        connection = null;
		      }
		    }
		  }

	  /**
	   * For each of the nine slots with a non-empty item code, looks up the description and stores
	   * it in the description property with the same suffix. An empty slot leaves its description
	   * property as it was.
	   */
	  private void loadItemDescriptions(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
	    throws ApplicationException
	  {
	    int wReadSize = 9;
	    try
	    {
	      MaintKmcdpfForm k = (MaintKmcdpfForm)form;
	      SessionContext sessionctx = getSessionContext(request);
	      SysItemcodeUtil itemUtil = new SysItemcodeUtil(sessionctx);

	      Object descItem = null;
	      Object descCurrency = null;
	      for (int i = 1; i <= wReadSize; i++){
	        String itemCode = (String)PropertyUtils.getSimpleProperty(k, encodedStrings[8] + i);
	        if (!(TextUtil.isEmpty(itemCode))){
	        	descItem = itemUtil.getItemDesc(encodedStrings[14], itemCode, "");
	        	PropertyUtils.setSimpleProperty(k, encodedStrings[13] + i, descItem);
	        }
	      }
	    }
	    catch (Exception ex) {
	      this.log.error(ex, ex);
	      throw new ApplicationException(encodedStrings[1], ex);
	    }
	  }

	  /**
	   * Saves the edited bean, commits, and puts the bean and key returned by the DAO back on the
	   * form. The next update then compares against the stored key.
	   */
	  public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
	    throws ApplicationException
	  {
	    Connection connection = getConnection(encodedStrings[0]);
	    try
	    {
	      MaintKmcdpfForm k = (MaintKmcdpfForm)form;
	      SessionContext sessionctx = getSessionContext(request);
	      Kmcdpf formData = (Kmcdpf)k.getFormData();
	      KmcdpfDAObject kmcdpfdao = new KmcdpfDAObject(sessionctx, connection);
	      // the coverage is part of the key, so flag a changed key
	      if ((formData.getGlcoverage() != null) && (!(formData.getGlcoverage().equals(formData.getGlcoverageKey()))))
	      {
	        formData.setKeyChanged(true);
	      }
	      Kmcdpf kmcdpf = (Kmcdpf)kmcdpfdao.updateObject(formData);
	      commit(connection);
	      k.setExists("");
	      k.setFormData(kmcdpf);
	      k.setGlcoverageKey(kmcdpf.getGlcoverageKey());
	    }
	    catch (ApplicationException ae) {
	      // Rolled back before the connection is closed in finally, so a failed update leaves no
	      // partial write.
	      rollback(connection);
	      throw ae;
	    } catch (Exception e) {
	      this.log.error(e);
	      rollback(connection);
	      throw new ApplicationException(encodedStrings[1], e);
	    } finally {
	      try {
	        closeConnection(connection);
	        connection = null;
	      }
	      catch (Exception e) {
	        connection = null;
	      }
	    }
	  }

	  /**
	   * Inserts the form's bean, commits, and then stores the created bean and its key on the
	   * form, as updateRecord does.
	   */
	  public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
	    throws ApplicationException
	  {
	    Connection connection = getConnection(encodedStrings[0]);
	    try
	    {
	      MaintKmcdpfForm k = (MaintKmcdpfForm)form;
	      SessionContext sessionctx = getSessionContext(request);
	      Kmcdpf formData = (Kmcdpf)k.getFormData();
	      Kmcdpf kmcdpf = (Kmcdpf)new KmcdpfDAObject(sessionctx, connection).createObject(formData);
	      commit(connection);
	      k.setExists("");
	      k.setFormData(kmcdpf);
	      k.setGlcoverageKey(kmcdpf.getGlcoverageKey());
	    }
	    catch (ApplicationException ae) {
	      // Only the message code at index 2 skips the rollback; every other ApplicationException
	      // rolls back before it is rethrown.
	      if (!(encodedStrings[2].equals(ae.getMsgCode())))
	      {
	        rollback(connection);
	      }
	      throw ae;
	    } catch (Exception e) {
	      this.log.error(e);
	      rollback(connection);
	      throw new ApplicationException(encodedStrings[1], e);
	    } finally {
	      try {
	        closeConnection(connection);
	        connection = null;
	      }
	      catch (Exception e) {
	        connection = null;
	      }
	    }
	  }

	  public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
	    throws ApplicationException
	  {
	  }

	  protected String getLockDetail(AbstractActionForm form, HttpServletRequest request)
	  {
	    return "";
	  }

	  /**
	   * Uses k only as a primary-key probe. If a stored row matches, that row becomes the form
	   * data; otherwise a new empty Kmcdpf does. The change-coverage op also sets the changeClass
	   * flag.
	   */
	  protected MaintKmcdpfForm setMaintKmcdpfForm(MaintKmcdpfForm maintForm, Kmcdpf k, SessionContext sessionctx, Connection connection, HttpServletRequest request)
	    throws ApplicationException
	  {
	    if (OP_CHANGE_COVERAGE.equals(maintForm.getOp()))
	    {
	      maintForm.setChangeClass(true);
	    }

	    KmcdpfDAObject kmcdpfdao = new KmcdpfDAObject(sessionctx, connection);

	    this.log.debug(encodedStrings[6] + k.toString());
	    if (kmcdpfdao.existsByPK(k)){	      
	      this.log.debug(encodedStrings[7]);
	      Kmcdpf kmcdpf = (Kmcdpf)kmcdpfdao.getObjectByPK(k);
	      maintForm.setExists("");
	      maintForm.setFormData(kmcdpf);
	    }
	    else{
	      maintForm.setExists("");
	      maintForm.setFormData(new Kmcdpf());
	    }

	    return maintForm;
	  }

	  /**
	   * Queries the class rows matching the form's five policy fields and stores the list on the
	   * form. It also builds parallel label and value arrays for the drop-down, where each label
	   * is class plus separator plus description and each value is the class alone. An empty
	   * result gives zero-length arrays.
	   */
	  protected MaintKmcdpfForm handleGlclass(MaintKmcdpfForm kmcdpf, HttpServletRequest request) throws ApplicationException
	  {
	    Connection connection = null;
		String[] labels;
	    connection = getConnection(encodedStrings[0]);
	    SessionContext sessionctx = getSessionContext(request);

	    String polnum = kmcdpf.getGlpolnum();
	    String polType = kmcdpf.getGlptype();
	    String renewalNo = kmcdpf.getGlrenno();
	    String polPfix = kmcdpf.getGlpolpfx();
	    String polComp = kmcdpf.getGlpolcoy();
	    try{
	      KclspfDAObject k = new KclspfDAObject(sessionctx, connection);
	      List kclspfList = k.getListByFields(polnum ,polType, renewalNo, polPfix, polComp);
	      kmcdpf.setLsClass(kclspfList);
	      // Both arrays are sized from the list, so index i in labels and values refers to the
	      // same class row.
	      labels = new String[kclspfList.size()];
		  String[] values = new String[kclspfList.size()];
	      if ((kclspfList != null) && (!(kclspfList.isEmpty())))
	      {
	        for (int i = 0; i < kclspfList.size(); i++)
	        {
		        Kclspf n = (Kclspf)kclspfList.get(i);
		        labels[i] = n.getGlclass() + encodedStrings[12] + n.getGldesc();
		        values[i] = n.getGlclass();
	        }
	      }
	      kmcdpf.setClassLabels(labels);
		  kmcdpf.setClassValues(values);
	    } catch (ApplicationException ae1) {
	      throw ae1;
	    } catch (Exception e) {
	      this.log.error(e, e);
	      throw new ApplicationException(encodedStrings[1], e);
	    } finally {
	      try {
	        closeConnection(connection);
	        connection = null;
	      }
	      catch (Exception ignore) {
	        connection = null;
	      }
	    }
	    return kmcdpf;
	  }
}

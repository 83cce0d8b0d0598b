package com.jalrarix.claims.staff.web;

import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.shortfall.bean.Ksfrpf;
import com.jalrarix.claims.shortfall.dao.KsfrpfDAObject;
import com.jalrarix.claims.util.ClaimsUtil;
import com.jalrarix.claims.web.MaintKclmpfForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintClaimsDetailAction extends ListClaimsDetailsAction {
    /**
     * Navigation value that opens the claims detail for editing.
     */
    public static String NAV_EDIT = decryptString(toXorChars(""));

    private static String[] encodedStrings = {decryptString(toXorChars(""))
        ,decryptString(toXorChars(""))
    };

    public ActionForward performTask(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws ApplicationException {

      ActionForward newForward = new ActionForward(mapping.getInput());
      MaintKclmpfForm maintKclmpfForm = (MaintKclmpfForm) form;
      String op = TextUtil.safeParseString(maintKclmpfForm.getOp(), "");
      String nav = TextUtil.safeParseString(maintKclmpfForm.getNav(), "");
      updateFormFlags(mapping,form,request,response);
      try {
        if (op.equals("")) {
           updateRecord(mapping, form, request, response);
           return mapping.findForward("");
        }else if (nav.equalsIgnoreCase(NAV_EDIT)) {

           getListData(mapping, form, request,response);
           return newForward;
        }
        return super.performTask(mapping, maintKclmpfForm, request, response);
      } catch (ApplicationException ae) {
          saveError(request, ae.getActionError());
          return newForward;
      }
    }

    /**
     * Sets the display flags of the form from its current values.
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws ApplicationException
     */
    private void updateFormFlags(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response) throws
        ApplicationException {
        MaintKclmpfForm maintKclmpfForm = (MaintKclmpfForm) form;
        //For the invalid status
        boolean isInvalid = TextUtil.safeParseString(maintKclmpfForm.
                getInvalid(), "").equals("");
        //For the adjustment
        boolean isAdjustment = !TextUtil.isEmpty(maintKclmpfForm.getGladjclmno());
        // claim adjusted
        boolean isAdjusted = !TextUtil.isEmpty(maintKclmpfForm.getGladjdate()) &&
                !maintKclmpfForm.getGladjdate().equals(GlobalConstant.
                DB_DEFAULT_INTEGER.toString());

        // claim declined
        boolean isDecline = maintKclmpfForm.getGlprocflg().equals("");
        // claims mode is the full benefit
        boolean isBenefitAll = ClaimsUtil.isBenefitAll(maintKclmpfForm.getClmode());

        // has process date
        boolean hasProcessdate =  !TextUtil.isEmpty(maintKclmpfForm.getGlprocdate()) &&
             !maintKclmpfForm.getGlprocdate().equals(
                GlobalConstant.DB_DEFAULT_INTEGER.
				toString());

		boolean hasPaydate =  !TextUtil.isEmpty(maintKclmpfForm.getGlpaydate()) &&
		!maintKclmpfForm.getGlpaydate().equals(
			   GlobalConstant.DB_DEFAULT_INTEGER.
			   toString());
		boolean isApprovel = maintKclmpfForm.getGlprocflg().equals("");


		maintKclmpfForm.setIsInvalid(isInvalid);
        maintKclmpfForm.setIsAdjustment(isAdjustment);
        maintKclmpfForm.setIsAdjusted(isAdjusted);
        maintKclmpfForm.setIsDecline(isDecline);
        maintKclmpfForm.setIsBenefitAll(isBenefitAll);
        maintKclmpfForm.setHasProcessdate(hasProcessdate);
        maintKclmpfForm.setHasPaydate(hasPaydate);
        maintKclmpfForm.setApproval(isApprovel);
        
      }



    /**
     * Update the record (Kclmpf)
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this action
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * @throws ApplicationException
     */
    protected void updateRecord(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws ApplicationException {
       Connection con = null;
       Ksfrpf ksfrpf = null;
       try {
           con = getConnection(encodedStrings[0]);
           SessionContext sessionContext = getSessionContext(request);
           MaintKclmpfForm maintKclmpfForm = (MaintKclmpfForm) form;

           //Hold value by user entry
           String origGlindb = maintKclmpfForm.getGlindb();
           String origGlhardcpy = maintKclmpfForm.getGlhardcpy();
           String origGladjrsn = maintKclmpfForm.getGladjrsn();
           String origGlhldnotce = maintKclmpfForm.getGlhldnotce();
           String origGlsfautorp = maintKclmpfForm.getGlsfautorp();

           // Get list info to update the form
           getListData(mapping,form,request,response);

           String newGlsfautorp = maintKclmpfForm.getGlsfautorp();

           if(maintKclmpfForm.allowEditForGlindb()){
              maintKclmpfForm.setGlindb(origGlindb);
           }
           if(maintKclmpfForm.allowEditForHardCopy()){
              maintKclmpfForm.setGlhardcpy(origGlhardcpy);
           }
           if(maintKclmpfForm.allowEditForAdjust(sessionContext)){
                maintKclmpfForm.setGladjrsn(origGladjrsn);
                maintKclmpfForm.setGlhldnotce(origGlhldnotce);
           }

           if(maintKclmpfForm.isApproval() ||  maintKclmpfForm.getIsDecline() ){
               maintKclmpfForm.setGlhldnotce(origGlhldnotce);
           }

           if(maintKclmpfForm.allowEditForAutoSettleShortfall()){
                maintKclmpfForm.setGlsfautorp(origGlsfautorp);
                if (!origGlsfautorp.equals(newGlsfautorp)) {
                    // Create or remove the shortfall settlement record
                    KsfrpfDAObject ksfrpfDAObject = new KsfrpfDAObject(sessionContext,con);
                    ksfrpf = (Ksfrpf)maintKclmpfForm.getInitKsfrpf();
                    if(origGlsfautorp.equals("")){
                        ksfrpfDAObject.createObject(ksfrpf);
                    }else{
                        try{
                            ksfrpfDAObject.deleteObject(ksfrpf);
                        }catch(ApplicationException ae){

                        }
                    }
                }
           }

           Kclmpf kclmpf = (Kclmpf)maintKclmpfForm.getFormData();
           DAOFactory.newKclmpfDAObject(sessionContext, con).updateObject(kclmpf);
           commit(con);
           maintKclmpfForm.setNav("");

           saveMessage(request, MESSAGE_RECORD_UPDATED);
        } catch (ApplicationException ae) {
          rollback(con);
          throw ae;
        } catch (Exception e) {
          log.error(e);
          rollback(con);
          throw new ApplicationException(encodedStrings[1],e);
        } finally {
          try {
           closeConnection(con);
          } catch (Exception ee) {
          } finally {
            con = null;
          }
        }

    }


    private static char[] toXorChars(String s) {
        char[] ca = s.toCharArray();
        if(ca.length < 2) {
            ca[0] ^= 'Y';
        }
        return ca;
    }

    private static String decryptString(char[] ca) {
        for(int i = 0, len = ca.length;i < len;i++) {
            int xor = 0;
            switch(i % 5) {
                case 0: xor = '\u0010'; break;
                case 1: xor = '\u000F'; break;
                case 2: xor = '\u0002'; break;
                case 3: xor = 'B'; break;
                case 4: xor = 'Y'; break;
            }
            ca[i] = (char)(ca[i] ^ xor); 
        }
        return new String(ca).intern();
    }
}

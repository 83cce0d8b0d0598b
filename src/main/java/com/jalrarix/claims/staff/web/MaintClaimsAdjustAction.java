/*
 * Handles claim adjustments on top of ListClaimsDetailsAction. The register operation loads the
 * claim and its details, then initAdjustment turns them into a negated counterpart: it copies the
 * claim key into the adjustment fields, blanks the payment and processing fields, and negates the
 * header totals and every detail amount in the session list stored under listName. The create
 * operation reloads that data and updates the original header. It recalculates the qualifying
 * details, then builds and inserts a new header, its detail rows, negated Krcxpf records and, when
 * needed, a Ksfrpf record, all on one connection committed at the end. Any other operation is
 * passed to the superclass. The session list under listName is state shared by getListData,
 * initAdjustment and createAdjustment, so the order of those calls matters.
 */
package com.jalrarix.claims.staff.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.bean.Krcxpf;
import com.jalrarix.claims.dao.KcldpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.dao.KrcxpfDAObject;
import com.jalrarix.claims.shortfall.bean.Ksfrpf;
import com.jalrarix.claims.shortfall.dao.KsfrpfDAObject;
import com.jalrarix.claims.util.web.PerformCalculation;
import com.jalrarix.claims.web.MaintKclmpfForm;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BussObjFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.dao.MTPolicyDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintClaimsAdjustAction extends ListClaimsDetailsAction {

   
    /**
     * Looked up by index. Entries 0 and 6 are compared with a detail's claim status, 1 and 5 are
     * exception keys, 2 is passed to the key-pair check, 3 names the connection and 4 is the log
     * text.
     */
    private static String[] encodedStrings = {decryptString(toXorChars(""))
        ,decryptString(toXorChars(""))
        ,decryptString(toXorChars(""))
        ,decryptString(toXorChars(""))
        ,decryptString(toXorChars(""))
        ,decryptString(toXorChars(""))
        ,decryptString(toXorChars(""))
    };
	
	/**
    * Operation value that prepares a new adjustment.
    */
    public static String OP_REGISTER = decryptString(toXorChars(""));

    public ActionForward performTask(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws ApplicationException {
      // The input page is returned after the register step and after any ApplicationException, so
      // the user stays on the edit screen.
      ActionForward editForward = new ActionForward(mapping.getInput());
      MaintKclmpfForm maintKclmpfForm = (MaintKclmpfForm) form;
      String op = TextUtil.safeParseString(maintKclmpfForm.getOp(), "");
      try {
           // getListData runs first, and initAdjustment then negates the session list it leaves
           // under listName.
           if (op.equals(OP_REGISTER)) {
              getListData(mapping, form, request, response);
              initAdjustment(mapping, form, request, response);
              return editForward;
          } else if (op.equals("")) {
              // In this class the first hook returns null and the second ignores its arguments, so
              // this call changes nothing before the adjustment is created.
              createNewCertSeq(getKcrepfListForClaimAdjustment(mapping,
                                           form, request, response),getSessionContext(request));
              createAdjustment(mapping, form, request, response);
             return mapping.findForward("");
          }else
              return super.performTask(mapping, maintKclmpfForm, request,
                                       response);
      } catch (ApplicationException ae) {
          // Only ApplicationException is turned into a saved error. Any other exception from the
          // branches propagates out of performTask.
          saveError(request, ae.getActionError());
          return editForward;
      }

    }

    /**
     * Create new adjustment based on the adjusted details.
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this action
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * @throws ApplicationException
     */
    protected void createAdjustment(ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request,HttpServletResponse response) throws ApplicationException {
       Connection con = null;
       try {
           MaintKclmpfForm maintKclmpfForm = (MaintKclmpfForm) form;
           //if the keypairs are not valid throw exception
           if (!submitedKeyPairsIsValid(request, maintKclmpfForm,encodedStrings[2])){
               log.error(encodedStrings[4]);
               throw new ApplicationException(encodedStrings[1]);
           }
           con = getConnection(encodedStrings[3]);
           SessionContext sessionContext = getSessionContext(request);
           KclmpfDAObject kclmpfdao = DAOFactory.newKclmpfDAObject(sessionContext, con);
           MTPolicyDAObject mtpolicyDAO =  DAOFactory.newMTPolicyDAObject(sessionContext, con);
           KrcxpfDAObject krcxpfdao = new KrcxpfDAObject(sessionContext, con);
           KcldpfDAObject kcldpfdao = DAOFactory.newKcldpfDAObject(sessionContext,con);
           Ksfrpf ksfrpf = null;
           
           // Keep the values entered by users
           String tempAmount= maintKclmpfForm.getGlrfdamt();
           String tempReason= maintKclmpfForm.getGladjrsn();
           String tempStartNotice= maintKclmpfForm.getGlhldnotce();
           String tempClaimsMode = maintKclmpfForm.getClmode();

           // initAdjustment copied the original claim number into gladjclmno and blanked glclaim.
           // Restoring it here makes the next getListData reload the original claim rather than
           // the unsaved adjustment.
           maintKclmpfForm.setGlclaim(maintKclmpfForm.getGladjclmno());
           //Get the lists  which will be adjusted
           getListData(mapping,form,request,response);
           // Change the value based on user selection in relation to the listData
           maintKclmpfForm.setGladjdate(DateUtil.getCurrentDateInAS400Format());
           Kclmpf kclmpf = (Kclmpf)maintKclmpfForm.getFormData();
           kclmpfdao.updateObject(kclmpf); //Update the original claim header
           // checks to determine if the shortfall repayment would be automated
           // later on - for the clearance of shortfall
           boolean doAutoSettleShortfall = false;
           // The decision is taken from the original header before the form is reworked. For
           // example, if the flag matches and glsfrepaid is 25.0, compareTo returns a positive
           // value and a Ksfrpf record is created later. If glsfrepaid is 0.0, no record is
           // created.
           if(kclmpf.getGlsfautorp().equals("") &&
              kclmpf.getGlsfrepaid().compareTo(new Double(0.000D)) > 0) {
              doAutoSettleShortfall = true;
           }
           MTPolicy mtpolicy = getPolicyRecord(kclmpf,mtpolicyDAO);
           PerformCalculation pf = BussObjFactory.newPerformCalculation(con,sessionContext);
           // Regenerate the claims details lists data
           List kcldpfList = (List) request.getSession().getAttribute(listName);
           Kcldpf newKcldpf = null;
           Kcldpf oldKcldpf = null;
           for (Iterator i=kcldpfList.iterator(); i.hasNext();) {
              oldKcldpf = (Kcldpf)i.next();
              String claimStatus = TextUtil.safeParseString(oldKcldpf.getGlclmstat(),"");
              if (claimStatus.equals(encodedStrings[6])) {
                  oldKcldpf.setClmode(maintKclmpfForm.getClmode());
                  pf.performC1(kclmpf, oldKcldpf,mtpolicy.getGlprating());
              }
            }

            // This second reload and initAdjustment produce the negated copy of the
            // now-recalculated data. Because glclaim was set from gladjclmno, the new header's
            // adjustment claim number points back at the original claim.
            getListData(mapping,form,request,response);
            initAdjustment(mapping,form,request,response);
            // Put back the values back for insert
            maintKclmpfForm.setGlrfdamt(tempAmount);
            maintKclmpfForm.setGladjrsn(tempReason);
            maintKclmpfForm.setGlhldnotce(tempStartNotice);
            maintKclmpfForm.setGladjuser(sessionContext.getUserName());
            // The processing flag is cleared so the new header is created unprocessed.
            maintKclmpfForm.setGlprocflg("");

            kclmpf= (Kclmpf)maintKclmpfForm.getFormData();
            kclmpf.setGlregdate(Integer.valueOf(DateUtil.getCurrentDateInAS400Format()));

            // From here on, the object returned by createObject is used, so its claim number, cert
            // sequence and tranno flow into the detail and Krcxpf rows.
            kclmpf = (Kclmpf) kclmpfdao.createObject(kclmpf);

            List kcldpfList2 = (List) request.getSession().getAttribute(listName);
            Iterator i = kcldpfList2.iterator();

            // The lookup key keeps the original claim number, and each detail adds its beneficiary
            // and sequence number.
            Krcxpf krcxpfKey = new Krcxpf();
            krcxpfKey.setGlclaim(kclmpf.getGladjclmno());

            Krcxpf krcxpf = null;

            List krcxpfList = new ArrayList();

             for (i=kcldpfList2.iterator(); i.hasNext();) {
                newKcldpf = (Kcldpf)i.next();
                newKcldpf.setGlclaim(kclmpf.getGlclaim());
                krcxpfKey.setGlbene(newKcldpf.getGlbene());
                krcxpfKey.setGlcseqno(newKcldpf.getGlcseqno());
                krcxpf = krcxpfdao.getByClaimNo(krcxpfKey);
                // A detail with no Krcxpf record is skipped. A found record is moved to the new
                // claim with its refund and sum amounts negated and the new header's cert sequence
                // and tranno.
                if(krcxpf != null){
                    krcxpf.setGlclaim(kclmpf.getGlclaim());
                    krcxpf.setGlrirefund(TextUtil.negate(krcxpf.getGlrirefund()));
                    krcxpf.setGlsa(TextUtil.negate(krcxpf.getGlsa()));
                    krcxpf.setGlcertseq(kclmpf.getGlcertseq());
                    krcxpf.setGltranno(kclmpf.getGltranno());
                    krcxpfList.add(krcxpf);
                }
            }

            // The details are inserted before the Krcxpf rows. All inserts share con, so they
            // become visible only at the commit below.
            kcldpfdao.createObjectList(kcldpfList2);
            krcxpfdao.createObjectList(krcxpfList);

          // Create the shortfall record when doAutoSettleShortfall is set
          if (doAutoSettleShortfall) {
              KsfrpfDAObject ksfrpfDAObject = new KsfrpfDAObject(sessionContext,con);
              // The shortfall record is seeded from the form's initial Ksfrpf, then given the new
              // claim number and the repaid amount taken from the new header.
              ksfrpf = (Ksfrpf)maintKclmpfForm.getInitKsfrpf();
              ksfrpf.setGlclaim(kclmpf.getGlclaim());
              ksfrpf.setGlshortfal(kclmpf.getGlsfrepaid());
              ksfrpfDAObject.createObject(ksfrpf);
          }

          // This is the only commit. Any failure earlier, including in the recalculation, rolls
          // back the header update and all inserts together.
          commit(con);
          // The form now shows the created adjustment. The claim mode is restored afterwards
          // because the reloads replaced it.
          maintKclmpfForm.setFormData(kclmpf);
          // Restore the claim mode entered by the user
          maintKclmpfForm.setClmode(tempClaimsMode);
          saveMessage(request, MESSAGE_RECORD_CREATED);
        } catch (ApplicationException ae) {
          rollback(con);
          throw ae;
        } catch (Exception e) {
          // Exceptions other than ApplicationException are logged and rethrown wrapped under key
          // encodedStrings[5], after the rollback.
          log.error(e);
          rollback(con);
          throw new ApplicationException(encodedStrings[5],e);
        } finally {
          try {
           // A failure while closing is swallowed so it cannot hide the outcome of the try block.
           closeConnection(con);
          } catch (Exception ee) {
          } finally {
            con = null;
          }
        }

    }

    protected MTPolicy getPolicyRecord(Kclmpf kclmpf,MTPolicyDAObject mtpolicyDAO)throws ApplicationException{
        // The policy is fetched by primary key built from four header fields: policy number,
        // contract type, tranno and valid flag. The caller gets whatever getByPK returns.
        MTPolicy key = new MTPolicy();
        key.setMtChdrnum(kclmpf.getGlpolnum());
        key.setMtCnttype(kclmpf.getGlptype());
        key.setMtTranno(kclmpf.getGltranno());
        key.setMtValidflag(kclmpf.getGlvflag());
        return (MTPolicy)mtpolicyDAO.getByPK(key);
    }

    /**
     * Initialise adjustment details, i.e. the date, user and negated amounts
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @throws ApplicationException
     */
    public void initAdjustment(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response) throws ApplicationException {
      // The form and the session list are changed in place, and each amount is negated every time
      // this runs. Both callers in this class call getListData just before it.
      MaintKclmpfForm maintKclmpfForm = (MaintKclmpfForm)form;
      SessionContext sessionContext = getSessionContext(request);
      // Both values come from the current date and time strings and are parsed to Integer. They
      // are used below for both the header and the detail stamps.
      Integer idValue = new Integer(DateUtil.getCurrentDateInAS400Format());
      Integer timeValue = Integer.valueOf(DateUtil.getCurrentTimeInAS400Format());

      // The claim prefix, company and number move into the adjustment fields before glclaim is
      // blanked, so the link to the original claim is kept.
      maintKclmpfForm.setGladjclmpfx(maintKclmpfForm.getGlclmpfx());
      maintKclmpfForm.setGladclmcoy(maintKclmpfForm.getGlclmcoy());
      maintKclmpfForm.setGladjclmno(maintKclmpfForm.getGlclaim());

       //Since the adjustment transaction is created, reset the following

      maintKclmpfForm.setGlclaim("");

      maintKclmpfForm.setGlpaydate("");
      maintKclmpfForm.setGladjdate("");
      maintKclmpfForm.setGlrfdamt("");
      maintKclmpfForm.setGlhldnotce("");
      maintKclmpfForm.setGlprocdate("");
      maintKclmpfForm.setGlpaypfx("");
      maintKclmpfForm.setGlpaycoy("");
      maintKclmpfForm.setGlpaynum("");
      maintKclmpfForm.setGldcextdte("");
      maintKclmpfForm.setGlsaextdte("");
      maintKclmpfForm.setGlsaexfile("");
      // The completion user, date and time are stamped from the session user and the values
      // computed above.
      maintKclmpfForm.setGlcmpuser(sessionContext.getUserName());
      maintKclmpfForm.setGlcmpdate(idValue.toString());
      maintKclmpfForm.setGlcmptime(timeValue.toString());

      // Make negative counter part of the accumulated fields
      maintKclmpfForm.setGltotclamt(TextUtil.negate(maintKclmpfForm.getGltotclamt()));
      maintKclmpfForm.setGltotpyamt(TextUtil.negate(maintKclmpfForm.getGltotpyamt()));
      maintKclmpfForm.setGlshortfal(TextUtil.negate(maintKclmpfForm.getGlshortfal()));
      maintKclmpfForm.setGlsfrepaid(TextUtil.negate(maintKclmpfForm.getGlsfrepaid()));
      maintKclmpfForm.setGldscamt(TextUtil.negate(maintKclmpfForm.getGldscamt()));
      maintKclmpfForm.setGldsalwamt(TextUtil.negate(maintKclmpfForm.getGldsalwamt()));
      maintKclmpfForm.setGlsmmclamt(TextUtil.negate(maintKclmpfForm.getGlsmmclamt()));

      maintKclmpfForm.setGlsmmpyamt(TextUtil.negate(maintKclmpfForm.getGlsmmpyamt()));
      maintKclmpfForm.setGlsmmshsfl(TextUtil.negate(maintKclmpfForm.getGlsmmshsfl()));

      // Negate the amounts of each claims detail
      List listData = (List)request.getSession().getAttribute(listName);
      List listData2 = new ArrayList();;
      Kcldpf kcldpf = null;
      // Each detail takes the now-blank claim number and has its seven amount fields negated. Its
      // advice code and remark are cleared, and it is stamped with the session user as updater.
      for(Iterator i = listData.iterator();i.hasNext();){
         kcldpf = (Kcldpf)i.next();
         kcldpf.setGlclaim(maintKclmpfForm.getGlclaim());
         kcldpf.setGltclmamt(TextUtil.negate(kcldpf.getGltclmamt()));
         kcldpf.setGlclmamt(TextUtil.negate(kcldpf.getGlclmamt()));
         kcldpf.setGlpayamt(TextUtil.negate(kcldpf.getGlpayamt()));
         kcldpf.setGlshortfal(TextUtil.negate(kcldpf.getGlshortfal()));
         kcldpf.setGldscamt(TextUtil.negate(kcldpf.getGldscamt()));
         kcldpf.setGldsalwamt(TextUtil.negate(kcldpf.getGldsalwamt()));
         kcldpf.setGllmtused(TextUtil.negate(kcldpf.getGllmtused()));

         kcldpf.setGladvcde("");
         kcldpf.setGlremark("");
         kcldpf.setGldtupuser(sessionContext.getUserName());
         // A detail whose status equals encodedStrings[0] gets the decline date and user. Every
         // other detail gets the approval date, time and authorising user.
         if(TextUtil.safeParseString(kcldpf.getGlclmstat(),"").equals(encodedStrings[0])){
             kcldpf.setGldclndate(idValue);
             kcldpf.setGldcluser(sessionContext.getUserName());
         }else{
             kcldpf.setGlappdate(idValue);
             kcldpf.setGlapptime(timeValue);
             kcldpf.setGlauthuser(sessionContext.getUserName());
         }
         listData2.add(kcldpf);
      }

      // The session entry is replaced with a new list that holds the same, already changed, detail
      // objects in the same order.
      request.getSession().setAttribute(listName,listData2);


    }


    /**
     * Get list Kcrepf object for creating new cert seq number
     * @param mapping
     * @param form - Kclmpf action form form
     * @param request
     * @param response
     * @return null; no list is built here
     * @throws ApplicationException
     */
    public List getKcrepfListForClaimAdjustment(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response) throws ApplicationException {
      // Always returns null. performTask passes this straight to createNewCertSeq, which is empty
      // here.
      return null;
    }

    /**
     * Hook for creating a new cert seq number; does nothing here
     * @param kcrepfList - The list of data
     * @param sessionContext The session context holding all the sesion variables.
     * @throws ApplicationException
     */
    public void createNewCertSeq(List kcrepfList,SessionContext sessionContext) throws ApplicationException {
    }

    
    private static char[] toXorChars(String s) {
        char[] ca = s.toCharArray();
        if(ca.length < 2) {
            ca[0] ^= '.';
        }
        return ca;
    }

    /**
     * Each character is XORed with one of five fixed characters chosen by its index modulo 5, and
     * the result is interned, so equal results share one String instance.
     */
    private static String decryptString(char[] ca) {
        for(int i = 0, len = ca.length;i < len;i++) {
            int xor = 0;
            switch(i % 5) {
                case 0: xor = 'p'; break;
                case 1: xor = '"'; break;
                case 2: xor = '3'; break;
                case 3: xor = '\u001C'; break;
                case 4: xor = '.'; break;
            }
            ca[i] = (char)(ca[i] ^ xor); 
        }
        return new String(ca).intern();
    }
}

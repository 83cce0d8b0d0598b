/*
 * Handles a web request that moves a certificate number to a new value. A load step fetches the
 * latest-sequence certificate record for the number and prefix in the request and puts it in the
 * form. An update step checks the original number, then rewrites it to the new one across the
 * certificate table and twelve related record types on a single connection, committing only once
 * every update has run. performTask picks the step from an op request parameter and hands any
 * other op to the inherited handling. Parameter names, the connection name and message codes all
 * come from the messages array, which is built once when the class loads.
 */
package com.jalrarix.policy.process.web;

import com.jalrarix.claims.bean.Kcbfpf;
import com.jalrarix.claims.bean.Kcbgpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.bean.Krcxpf;
import com.jalrarix.claims.dao.KcbfpfDAObject;
import com.jalrarix.claims.dao.KcbgpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.dao.KrcxpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.Kcqspf;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.cert.beneficiary.bean.Kbfypf;
import com.jalrarix.policy.cert.beneficiary.dao.KbfypfDAObject;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.cert.dao.KcqspfDAObject;
import com.jalrarix.policy.cert.dao.KcrepfDAObject;
import com.jalrarix.policy.cert.substandard.bean.Ksstpf;
import com.jalrarix.policy.cert.substandard.dao.KsstpfDAObject;
import com.jalrarix.policy.cert.web.MaintKcerpfForm;
import com.jalrarix.policy.healthcard.bean.Kmcrpf;
import com.jalrarix.policy.healthcard.dao.KmcrpfDAObject;
import com.jalrarix.policy.premium.bean.Kptxpf;
import com.jalrarix.policy.premium.dao.KptxpfDAObject;
import com.jalrarix.policy.ri.bean.Krippf;
import com.jalrarix.policy.ri.dao.KrippfDAObject;
import com.jalrarix.policy.ripremium.bean.Krtxpf;
import com.jalrarix.policy.ripremium.dao.KrtxpfDAObject;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Overrides the record hooks and lock detail of StandardAction; performTask also calls
 * loadCertName and updateRecord directly.
 */
public class MaintChangeCertNoAction extends StandardAction {
	public MaintChangeCertNoAction() {
		super();
		// The static block has already filled messages by this point, since class initialization
		// completes before any instance is built.
		succesInfoBeanName=messages[8];
	}

	/**
	 * Picks the step from the op parameter, opens and closes a connection around it, and turns an
	 * ApplicationException into an error message on the returned forward.
	 */
	public ActionForward performTask(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
	throws ApplicationException {
		Connection con = null;
		ActionForward actionForward = new ActionForward();
		// The op value comes from the request parameter named by messages[9], with the given
		// fallback used by safeParseString.
		String op = TextUtil.safeParseString(request.getParameter(messages[9]),"");
		try{ 			
			// This connection is closed in the finally block; loadCertName and updateRecord each
			// open their own connection by the same name.
			con = this.getConnection(messages[2]);
            if(op.equals(messages[10]))
            {
                loadCertName(mapping, (AbstractActionForm )actionForm, request, response);
                actionForward = mapping.findForward("");
            }
            else if(op.equals(""))
            {
                // The updated-record message is saved only when updateRecord returns normally; any
                // exception skips it and goes to a catch below.
                updateRecord(mapping, (AbstractActionForm )actionForm, request, response);
                saveMessage(request, MESSAGE_RECORD_UPDATED);
                actionForward = mapping.findForward("");
            }
            else
                actionForward = super.performTask(mapping, (AbstractActionForm )actionForm, request, response);                        
			
		} catch (ApplicationException mex) {
			// An ApplicationException from either step, including the existing-record check in
			// updateRecord, is shown as an error on the page instead of propagating.
			saveError(request,mex.getMsgCode()); 
            actionForward = mapping.findForward("");
		} catch (Exception e){
			log.error(e ,e);
			// Any other failure is logged and rethrown wrapped with the messages[7] code.
			throw new ApplicationException(messages[7], e);
		}finally {
			try {
				// Close errors are swallowed so they cannot replace the forward or an exception
				// already in flight.
				this.closeConnection(con);
			}catch(Exception ex){}
		}	
		return actionForward;
	}
   
    /**
     * Uses the form's current certificate bean as a lookup key and replaces the form data with the
     * record the DAO finds.
     */
    public void loadCertName(ActionMapping mapping,AbstractActionForm actionForm,HttpServletRequest request,HttpServletResponse response)
    throws ApplicationException{
        Connection con = null;
        try {                
            con = this.getConnection(messages[2]);
            SessionContext sessionCxt = getSessionContext(request);
            Kcerpf kcerpfKey=(Kcerpf )((MaintKcerpfForm)actionForm).getFormData();
            KcerpfDAObject kcerpfDAObject = DAOFactory.newKcerpfDAObject(sessionCxt, con);
            String glcert = TextUtil.safeParseString(request.getParameter(messages[5]),"");
            String glcertpfix = TextUtil.safeParseString(request.getParameter(messages[4]),"");
            // The request's number and prefix overwrite those in the key, while its other key
            // fields stay as the form holds them.
            kcerpfKey.setGlcert(glcert);
            kcerpfKey.setGlcertpfix(glcertpfix);
            // getCertByMaxSeq returns the record for this key, and the cast expects a Kcerpf.
            Kcerpf kcerpf = (Kcerpf) kcerpfDAObject.getCertByMaxSeq(kcerpfKey);
            actionForm.setFormData(kcerpf);               
            actionForm.setOp("");
        } catch (ApplicationException mex) {
            // Rethrown unchanged so the caller keeps its message code for saveError.
            throw mex;
        }catch (Exception e){
            log.error(e ,e);
            throw new ApplicationException(messages[7], e);
        }finally {
            try {
                this.closeConnection(con);
            }catch(Exception ex){}
        }
        return;
        
    }
    /**
     * Reads the form data and sets the same object back, so the form keeps what it already holds;
     * no database access happens here.
     */
    public void selectRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
    throws ApplicationException{
        try {            
            Kcerpf kcerpf = (Kcerpf )((MaintKcerpfForm)actionForm).getFormData();
            actionForm.setFormData(kcerpf);            
        }catch (ApplicationException mex) {
            throw mex;
        }catch (Exception e){
            log.error(e);
            throw new ApplicationException(messages[7],e);
        }  
        return;
    }
    
	/**
	 * Only prints messages[0] and writes nothing.
	 */
	public void createRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
	throws ApplicationException {
		System.out.println(messages[0]);
	}
	
	/**
	 * Moves every record tied to the original certificate number on this policy to the new number,
	 * inside one transaction on its own connection.
	 */
	public void updateRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
	throws ApplicationException{
		System.out.println(messages[3]);
        Connection con = null;        
        try {
            con = this.getConnection(messages[2]);
            SessionContext sessionCxt = getSessionContext(request);
            Kcerpf kcerpf = (Kcerpf )((MaintKcerpfForm)actionForm).getFormData();            
            // Every DAO gets the same session context and connection, so all the updates below
            // share one transaction, which the commit or rollback at the end settles.
            KcerpfDAObject daoObj = DAOFactory.newKcerpfDAObject (sessionCxt, con);
            KcrepfDAObject kcrepfDaoObj = DAOFactory.newKcrepfDAObject(sessionCxt, con);
            KsstpfDAObject ksstpfDaoObj = DAOFactory.newKsstpfDAObject(sessionCxt, con);
            KbfypfDAObject kbfypfDaoObj = new KbfypfDAObject (sessionCxt, con);
            KptxpfDAObject kptxpfDaoObj = DAOFactory.newKptxpfDAObject(sessionCxt, con);
            KrtxpfDAObject krtxpfDaoObj = new KrtxpfDAObject (sessionCxt, con); 
            KrippfDAObject krippfDaoObj = new KrippfDAObject(sessionCxt, con);
            KclmpfDAObject kclmpfDaoObj = DAOFactory.newKclmpfDAObject(sessionCxt, con);
            KcbfpfDAObject kcbfpfDaoObj = new KcbfpfDAObject(sessionCxt, con);
            KcbgpfDAObject kcbgpfDaoObj = new KcbgpfDAObject(sessionCxt, con);
            KrcxpfDAObject krcxpfDaoObj = new KrcxpfDAObject(sessionCxt, con);
            KcqspfDAObject kcqspfDaoObj = new KcqspfDAObject(sessionCxt, con);
            KmcrpfDAObject kmcrpfDaoObj = new KmcrpfDAObject(sessionCxt, con);

            
            // The new number and prefix come from the same parameters loadCertName reads. The
            // original number comes from a separate parameter and has no prefix parameter of its
            // own.
            String newCert = TextUtil.safeParseString(request.getParameter(messages[5]),"");
            String newCertPrefix = TextUtil.safeParseString(request.getParameter(messages[4]),"");
            String originalCert = TextUtil.safeParseString(request.getParameter(messages[1]),"");
            // The existence check runs against the original number with the prefix cleared.
            kcerpf.setGlcert(originalCert);
            kcerpf.setGlcertpfix("");
            boolean isExist = daoObj.isEmployeeExist(kcerpf);
            // On a match, the form gets the new values back so the page can redisplay them, and
            // messages[6] is thrown with the original number as its argument. Nothing has been
            // written yet, so the rollback in the catch has no updates to undo.
            if (isExist) {
                kcerpf.setGlcert(newCert);
                kcerpf.setGlcertpfix(newCertPrefix);
                actionForm.setFormData(kcerpf);
                throw new ApplicationException(messages[6], null, originalCert);                
            }
            // The bean carries the new number and prefix only after the check passes, so the
            // updates below see the new values.
            kcerpf.setGlcert(newCert);
            kcerpf.setGlcertpfix(newCertPrefix);
            
            // The certificate table is rewritten first, from the whole bean. Each related type
            // below then gets a fresh bean holding only the policy prefix, company and number from
            // kcerpf plus the new number, with no prefix. For example, with original A100 and new
            // B200, each call is asked to move that policy's A100 rows to B200.
            daoObj.updateCertNoForAllPolicy(kcerpf, originalCert);
            Kcrepf kcrepf = new Kcrepf();
            kcrepf.setGlpolpfx(kcerpf.getGlpolpfx());
            kcrepf.setGlpolcoy(kcerpf.getGlpolcoy());
            kcrepf.setGlpolnum(kcerpf.getGlpolnum());
            kcrepf.setGlcert(newCert);
            kcrepfDaoObj.updateCertNoForAllPolicy(kcrepf, originalCert);
            
            Ksstpf ksstpf = new Ksstpf();
            ksstpf.setGlpolpfx(kcerpf.getGlpolpfx());
            ksstpf.setGlpolcoy(kcerpf.getGlpolcoy());
            ksstpf.setGlpolnum(kcerpf.getGlpolnum());
            ksstpf.setGlcert(newCert);
            ksstpfDaoObj.updateCertNoForAllPolicy(ksstpf, originalCert);
            
            Kbfypf kbfypf = new Kbfypf();
            kbfypf.setGlpolpfx(kcerpf.getGlpolpfx());
            kbfypf.setGlpolcoy(kcerpf.getGlpolcoy());
            kbfypf.setGlpolnum(kcerpf.getGlpolnum());
            kbfypf.setGlcert(newCert);
            kbfypfDaoObj.updateCertNoForAllPolicy(kbfypf, originalCert);
            
            Kptxpf kptxpf = new Kptxpf();
            kptxpf.setGlpolpfx(kcerpf.getGlpolpfx());
            kptxpf.setGlpolcoy(kcerpf.getGlpolcoy());
            kptxpf.setGlpolnum(kcerpf.getGlpolnum());
            kptxpf.setGlcert(newCert);
            kptxpfDaoObj.updateCertNoForAllPolicy(kptxpf, originalCert);
            
            Krtxpf krtxpf = new Krtxpf();
            krtxpf.setGlpolpfx(kcerpf.getGlpolpfx());
            krtxpf.setGlpolcoy(kcerpf.getGlpolcoy());
            krtxpf.setGlpolnum(kcerpf.getGlpolnum());
            krtxpf.setGlcert(newCert);
            krtxpfDaoObj.updateCertNoForAllPolicy(krtxpf, originalCert);
            
            Krippf krippf = new Krippf();
            krippf.setGlpolpfx(kcerpf.getGlpolpfx());
            krippf.setGlpolcoy(kcerpf.getGlpolcoy());
            krippf.setGlpolnum(kcerpf.getGlpolnum());
            krippf.setGlcert(newCert);
            krippfDaoObj.updateCertNoForAllPolicy(krippf, originalCert);
            
            Kclmpf kclmpf = new  Kclmpf();
            kclmpf.setGlpolpfx(kcerpf.getGlpolpfx());
            kclmpf.setGlpolcoy(kcerpf.getGlpolcoy());
            kclmpf.setGlpolnum(kcerpf.getGlpolnum());
            kclmpf.setGlcert(newCert);
            kclmpfDaoObj.updateCertNoForAllPolicy(kclmpf, originalCert);
            
            Kcbfpf kcbfpf = new  Kcbfpf();
            kcbfpf.setGlpolpfx(kcerpf.getGlpolpfx());
            kcbfpf.setGlpolcoy(kcerpf.getGlpolcoy());
            kcbfpf.setGlpolnum(kcerpf.getGlpolnum());
            kcbfpf.setGlcert(newCert);
            kcbfpfDaoObj.updateCertNoForAllPolicy(kcbfpf, originalCert);
            
            Kcbgpf kcbgpf = new Kcbgpf();
            kcbgpf.setGlpolpfx(kcerpf.getGlpolpfx());
            kcbgpf.setGlpolcoy(kcerpf.getGlpolcoy());
            kcbgpf.setGlpolnum(kcerpf.getGlpolnum());
            kcbgpf.setGlcert(newCert);
            kcbgpfDaoObj.updateCertNoForAllPolicy(kcbgpf, originalCert);

            Krcxpf krcxpf = new Krcxpf();
            krcxpf.setGlpolpfx(kcerpf.getGlpolpfx());
            krcxpf.setGlpolcoy(kcerpf.getGlpolcoy());
            krcxpf.setGlpolnum(kcerpf.getGlpolnum());
            krcxpf.setGlcert(newCert);
            krcxpfDaoObj.updateCertNoForAllPolicy(krcxpf, originalCert);
            
            Kcqspf kcqspf = new Kcqspf();
            kcqspf.setGlpolpfx(kcerpf.getGlpolpfx());
            kcqspf.setGlpolcoy(kcerpf.getGlpolcoy());
            kcqspf.setGlpolnum(kcerpf.getGlpolnum());
            kcqspf.setGlcert(newCert);
            kcqspfDaoObj.updateCertNoForAllPolicy(kcqspf, originalCert);

            Kmcrpf kmcrpf = new Kmcrpf();
            kmcrpf.setGlpolpfx(kcerpf.getGlpolpfx());
            kmcrpf.setGlpolcoy(kcerpf.getGlpolcoy());
            kmcrpf.setGlpolnum(kcerpf.getGlpolnum());
            kmcrpf.setGlcert(newCert);
            kmcrpfDaoObj.updateCertNoForAllPolicy(kmcrpf, originalCert);

            
            // Commit is reached only after all thirteen update calls return; an exception from any
            // one of them skips it.
            this.commit(con);
           
        } catch (ApplicationException mex) {
            // Rolling back undoes any updates already made on this connection before the exception
            // goes back to performTask, which shows it as a page error.
            this.rollback(con);
            throw mex;
        }catch (Exception e){
            log.error(e);
            this.rollback(con);
            // Non-application failures are logged, rolled back and wrapped with the messages[7]
            // code.
            throw new ApplicationException(messages[7],e);
        }finally {
            try {
                this.closeConnection(con);
            }catch(Exception ex){}
        }  
        return;
	}
	
	/**
	 * Always refuses deletion by throwing with the messages[11] code.
	 */
	public void deleteRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
	throws ApplicationException  {
        throw new ApplicationException(messages[11]);
	}
	/**
	 * Returns a constant empty string, whatever the form or request.
	 */
	protected String getLockDetail(AbstractActionForm actionForm, HttpServletRequest request) {
		return "";
	}
	
  	/**
  	 * Twelve entries, each used somewhere in this class for a parameter name, connection name,
  	 * message code or printed text.
  	 */
  	private static String[] messages;
  	static {
  		// Filled once at class load; the length must cover the highest index read, which is 11.
  		messages=new String[12];
  		messages[0]= decode("");
  		messages[1]= decode("");
  		messages[2]= decode("");
  		messages[3]= decode("");
  		messages[4]= decode("");
  		messages[5]= decode("");
  		messages[6]= decode("");
  		messages[7]= decode("");
  		messages[8]= decode("");
  		messages[9]= decode("");
  		messages[10]= decode("");
  		messages[11]= decode("");
  	}

  	// XORs each character with a repeating five-value key
  	private static String decode(String encoded) {
  		// toCharArray gives a new array, so the input string is left unchanged while each char is
  		// replaced in place.
  		char[] chars = encoded.toCharArray();
  		for (int i = 0; i < chars.length; i++) {
  			int key;
  			// The key cycles with the index, so the character at index 7 takes the case for 7 % 5
  			// = 2, the same key as index 2.
  			switch (i % 5) {
  				case 0:
  					key = 83;
  					break;
  				case 1:
  					key = 19;
  					break;
  				case 2:
  					key = 11;
  					break;
  				case 3:
  					key = 100;
  					break;
  				default:
  					key = 95;
  					break;
  			}
  			// XOR with the same key undoes itself, so running decode on its own output gives back
  			// the input.
  			chars[i] = (char) (chars[i] ^ key);
  		}
  		// intern returns the pooled instance for this content, so equal decoded strings share one
  		// object.
  		return new String(chars).intern();
  	}
}

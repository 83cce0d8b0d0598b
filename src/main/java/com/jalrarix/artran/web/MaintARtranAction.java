/*
 * Loads one MTKartpf record by its primary key and attaches two related records to the maintenance
 * form for display. The related records are the Kcerpf row matched on the record's glcert fields
 * and the Clntpf row reached through a Kbrcpf row. selectRecord opens one connection and runs
 * every lookup on it in turn. It then stores the three objects on the MaintARtranForm and closes
 * the connection in a finally block, whether the lookups succeed or fail.
 */
package com.jalrarix.artran.web;

import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.artran.dao.MTKartpfDAObject;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.subsidary.bean.Kbrcpf;
import com.jalrarix.policy.subsidary.dao.KbrcpfDAObject;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class MaintARtranAction extends StandardAction {

	/**
	 * 创建 MaintARtranAction 类
	 */
	public MaintARtranAction() {
		super();
		this.succesInfoBeanName = "" ;
	}
	
	/**
	 * Every DAO here shares the single connection opened below. The lookups run in order because
	 * the Kcerpf and Kbrcpf keys are read from the MTKartpf row loaded first.
	 */
	public void selectRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		Connection conn = this.getConnection("") ;
		try{
			// Both objects start out new, so the form still receives non-null Kcerpf and Clntpf
			// objects when the matching key field is empty and its lookup is skipped.
			Clntpf clntpf = new Clntpf();
			Kcerpf kcerpf =new Kcerpf();
			SessionContext sessionContext = this.getSessionContext(request) ;
			MTKartpf formData = (MTKartpf)((MaintARtranForm)actionForm).getFormData() ;
			MTKartpfDAObject mtKartpfDAObject = new MTKartpfDAObject(sessionContext,conn);
			MTKartpf mtKartpf = (MTKartpf) mtKartpfDAObject.getByPK(formData);
			// getByPK returns a fresh object built from the stored row, so these four values from
			// the submitted form data are copied onto it; otherwise they would be lost when the
			// row replaces the form data.
			mtKartpf.setOs_prem(formData.getOs_prem());
			mtKartpf.setOs_comm(formData.getOs_comm());
			//查连带责任人和投保人
			mtKartpf.setAgnt_nm(formData.getAgnt_nm());
			mtKartpf.setPoholder_nm(formData.getPoholder_nm());
			//查连带责任人
			if(!TextUtil.isEmpty(mtKartpf.getGlcert())){
				//关联保单关联编号
				kcerpf.setGlcert(mtKartpf.getGlcert());
				kcerpf.setGlcertpfix(mtKartpf.getGlcertpfix());
				kcerpf.setGlcertseq(mtKartpf.getGlcertseq());
				kcerpf = (Kcerpf) DAOFactory.newKcerpfDAObject(sessionContext,conn).getObjectByPK(kcerpf) ;
			}
			//查投保人
			if(!TextUtil.isEmpty(mtKartpf.getGlbranch()) ){
				Kbrcpf kbrcpf = new Kbrcpf();
				kbrcpf.setGlpolnum(mtKartpf.getGlpolnum());
				kbrcpf.setGlrenno(mtKartpf.getGlrenno());
				kbrcpf.setGlbranch(mtKartpf.getGlbranch());
				kbrcpf = (Kbrcpf)new KbrcpfDAObject(sessionContext,conn).getObjectByPK(kbrcpf);
				// The client is found in two steps: the Kbrcpf row keyed by glpolnum, glrenno and
				// glbranch supplies the glclntnum that keys the Clntpf lookup.
				clntpf.setClntnum(kbrcpf.getGlclntnum());
				clntpf = (Clntpf) DAOFactory.newClntpfDAObject(sessionContext,conn).getObjectByPK(clntpf) ;
			}
			
			((MaintARtranForm)actionForm).setFormData(mtKartpf) ;
			((MaintARtranForm)actionForm).setKcerpf(kcerpf);
			((MaintARtranForm)actionForm).setClntpf(clntpf);
		}catch (ApplicationException ae){
			throw ae ;
		}catch (Exception e){
			log.error(e) ; 
			throw new ApplicationException("", e) ;
		} finally {
			// A failure while closing is swallowed so that it cannot replace an exception already
			// propagating out of the try block.
			try {
				conn.close() ;
			} catch (Exception e) {
				
			} finally {
				conn = null ;
			}
		}
	}
		
	public void createRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

	}




	public void updateRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		
	}
	
	public void deleteRecord(ActionMapping mapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
		}
	
	protected String getLockDetail(AbstractActionForm actionForm, HttpServletRequest request) {
		return "" ;
	}

}

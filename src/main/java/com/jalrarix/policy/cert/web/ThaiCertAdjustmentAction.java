package com.jalrarix.policy.cert.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.dao.KpolpfDAObject;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class ThaiCertAdjustmentAction extends CertAdjustmentAction {

	private static String[] stringTable;
	
	// **********************************************************************************************
	// Protected methods
	// **********************************************************************************************
	/**
	 * This method aims to update total cert number.
	 * 
	 * @param sessionContext The session context.
	 * @param connection The database connection.
	 * @param kcerpf The certificate.
	 */
	protected void updateTotalCertificate(SessionContext sessionContext, Connection connection,
		Kcerpf kcerpf) throws ApplicationException {
			KpolpfDAObject kpolpfDAObject = null;
			kpolpfDAObject = new KpolpfDAObject(sessionContext, connection);
			kpolpfDAObject.updateTotalCertNumber(kcerpf);
	}

	/**
     * <p>Create gltextline of certificate.</p>
     * <p>&nbsp;</p>
     *
     * @param form which contains data values and validation rules 
     *             used for presentation logic.
     * @param sessionContext The session context.
     * @param connection The database connection.
     * @param kcerpf The certificate.
     *
     * @throws ApplicationException If an exception is occurred during this method.
     */
	protected void createGltextlineOfCert(MaintKcerpfForm form, SessionContext sessionContext, Connection connection,
			Kcerpf kcerpf) throws ApplicationException {
		KgnppfDAObject gnpage = null;
		gnpage = DAOFactory.newKgnppfDAObject(sessionContext, connection);
		Kgnppf kgnppf = new Kgnppf();
		if (!TextUtil.isEmpty(form.getGltextline())) {
			kgnppf = (Kgnppf)form.getKgnppf();
			kgnppf.setGlcert(kcerpf.getGlcert());
			kgnppf.setGlcertpfix(kcerpf.getGlcertpfix());
			kgnppf.setGlcertseq(kcerpf.getGlcertseq());
			kgnppf.setGlpagetype("");
			kgnppf.setGltextline(form.getGltextline());
			gnpage.createGeneralPageByPK(kgnppf);
		}
	}
	
	/**
     * <p>Set gltextline in form to empty when user select the cert which is printed.</p>
     * <p>&nbsp;</p>
     *
     * @param form which contains data values and validation rules 
     *             used for presentation logic.
     */
	protected void setGltextlineToEmpty(MaintKcerpfForm form) {
		form.setGltextline("");
	}
	
	/**
     * <p>Retrieve gltextline of an certificate.</p>
     * <p>&nbsp;</p>
     *
     * @param request To get request parameter which we pass from.
     * @param form which contains data values and validation rules 
     *             used for presentation logic.
     *
     * @throws ApplicationException If an exception is occurred during this method.
     */
	protected String getGltextlineOfCert(HttpServletRequest request, MaintKcerpfForm form) 
			throws ApplicationException {
		Kgnppf  kgnppf = null;
		KgnppfDAObject kgnppfDAObject = null;
		SessionContext sessionContext = this.getSessionContext( request );
		Connection connection = null;	
		connection = this.getConnection(stringTable[0]);
		
		try{
			kgnppfDAObject = DAOFactory.newKgnppfDAObject(sessionContext, connection);
			kgnppf = (Kgnppf)form.getKgnppf();
			kgnppf.setGlpagetype("");
			kgnppf = kgnppfDAObject.getGeneralPageByPK(kgnppf);
		}
		catch ( ApplicationException e ) {
			throw e;
		}
		catch ( Exception e ){
			log.error( e, e );
			throw new ApplicationException( stringTable[1], e );
		}
		finally{
			try{
				this.closeConnection(connection);
			}
			catch ( Exception e ){
				connection = null;
				// nothing to do.
			}	
		}
		return kgnppf.getGltextline();
	}
	
	public void selectRecord(ActionMapping topmt_naviCertDefaultNavimapping, AbstractActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws ApplicationException {
		super.selectRecord(topmt_naviCertDefaultNavimapping, form, request, response);
		//set the check date. the check date should be equal to the adjust date at the beginning.
		((MaintKcerpfForm)form).setCheckInitDate(((MaintKcerpfForm)form).getGlccdate());
		//set the gltextline at the beginning.
		((MaintKcerpfForm)form).setGltextline(this.getGltextlineOfCert
										(request, ((MaintKcerpfForm)form)));
	}
	
	protected boolean isPreChangeClassGroup(String opcode){
		if (opcode.equals(Kcerpf.OP_ADJUSTMENT_PRE_CHANGE_CLASS_GROUP)){
			return true;
		}
		return false;
	}
	
	protected boolean isChangeClassGroup(String action){
		if (action.equals(Kcerpf.OP_ADJUSTMENT_CHANGE_CLASS_GROUP)){
			return true;
		}
		return false;
	}
	
	protected boolean isSubmitedKeyPairsIsValidClassGroup(HttpServletRequest request, AbstractActionForm form)
		throws ApplicationException {		
			return submitedKeyPairsIsValid(request, form, stringTable[2]);
	}

	private static String xorToString(String txt) {
		char[] ca = txt.toCharArray();
		for (int i = 0, len = ca.length; i < len; i++)
			ca[i] ^= (0 == i % 5) ? 0x56 : (1 == i % 5) ? 0x66 : (2 == i % 5) ? 0x0d : (3 == i % 5) ? 0x7f : 0x1f;
		return new String(ca).intern();
	}
	
	static {
		String[] strings = new String[3];

		strings[0] = xorToString("");

		strings[1] = xorToString("");

		strings[2] = xorToString("");
		
		stringTable = strings;
	} 
}

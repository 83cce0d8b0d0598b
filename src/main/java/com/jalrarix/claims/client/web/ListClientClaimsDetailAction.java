/*
 * Loads one claim for a client claims detail screen and collects its detail rows into a list kept
 * in the HTTP session. performTask logs the request's op and nav values, hands the request to
 * AbstractListAction and turns an ApplicationException into a saved error. getListData reads the
 * claim key from a MaintKclmpfForm and reloads the claim header. It copies the holder's given name
 * and surname from the latest certificate with the same prefix, then queries the detail rows and
 * derives the plan code from the first row. All DAOs share one connection opened and closed within
 * that call.
 */
package com.jalrarix.claims.client.web;

import com.jalrarix.claims.bean.Kcldpf;
import com.jalrarix.claims.bean.Kclmpf;
import com.jalrarix.claims.dao.KcldpfDAObject;
import com.jalrarix.claims.dao.KclmpfDAObject;
import com.jalrarix.claims.util.web.ClaimsStaffUtil;
import com.jalrarix.claims.web.MaintKclmpfForm;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.BeanFactory;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.AbstractListAction;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.dao.KcerpfDAObject;
import com.jalrarix.policy.dao.MTPolicyDAObject;
import com.jalrarix.sys.dao.SysTG011DAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListClientClaimsDetailAction extends AbstractListAction {

    private SessionContext sessionContext;

    private MTPolicyDAObject policyDAO = null;
    private ClntpfDAObject clientDAO = null;

    /**
     * These DAO fields are reassigned on every getListData call from the connection opened there,
     * so they are usable only until that connection closes in its finally block; the synchronized
     * method keeps concurrent calls on one instance from overwriting them mid-use.
     */
    private KclmpfDAObject claimDAO = null;
    private KcldpfDAObject claimDetailDAO = null;
    private KcerpfDAObject certDAO = null;
    private SysTG011DAObject systemDAO = null;

    private ClaimsStaffUtil staffUtil = null;

    /**
     * Seven constants filled once by the static block and read by index: 0 is the connection name,
     * 1 the wrapped error key, 2 the session list name, and 3 to 6 the log pieces and request
     * parameter names.
     */
    private static String[] strings;

    static {
        String[] decoded = new String[7];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        decoded[6] = decode("");
        strings = decoded;
    }

    // Reverses the XOR mask applied to the string constants.
    private static String decode(String masked) {
        // Each character is XORed with one of five keys chosen by its position modulo 5, so the
        // keys repeat every five characters and applying the same pass twice restores the input;
        // an empty input gives an empty result.
        char[] chars = masked.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 4;
                    break;
                case 2:
                    key = 95;
                    break;
                case 3:
                    key = 46;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }

    public ListClientClaimsDetailAction() {
        super();
        // listName is also the session attribute key that getListData writes the detail list
        // under.
        listName = strings[2];
        isFrequentlyUpdate = true;
        searchInAbstractListAction = false;
    }

    public ActionForward performTask(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {

        AbstractActionForm aForm = (AbstractActionForm) actionForm;
        // A bound form supplies op and nav; without one they fall back to the request parameters
        // named by strings[4] and strings[6].
        String oper = (aForm != null ?
            aForm.getOp() :
            request.getParameter(strings[4]));

        String nav = (aForm != null ?
            aForm.getNav() :
            request.getParameter(strings[6]));

        System.out.println(((aForm != null ? aForm.getClass().getName() : "") + strings[5] + oper + strings[3] + nav));

        ActionForward afwd = null;

        try {
            afwd = super.performTask(actionMapping, actionForm, request,
                response);
        } catch (ApplicationException ae) {
            saveError(request, ae.getActionError());
            afwd = actionMapping.findForward("");
        } finally {
            // The session context gets the current request whether or not the base call failed;
            // any error here is swallowed so it cannot replace the forward already chosen.
            try {
                getSessionContext(request).setRequest(request);
            } catch (Exception e) {

            }
        }

        return afwd;
    }

    public synchronized void getListData(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
        sessionContext = getSessionContext(request);

        Connection conn = null;
        List clientList = new ArrayList();

        // This cast runs before the try block, so a form of another type fails with an unwrapped
        // ClassCastException. clmode is saved first because the header reloaded at 149 replaces
        // this bean and is given the saved mode at 162.
        Kclmpf keyObj = (Kclmpf) ((MaintKclmpfForm)actionForm).getFormData();
        String clientMode = keyObj.getClmode();

        try {
            conn = getConnection(strings[0]);

            staffUtil = new ClaimsStaffUtil(sessionContext);
            policyDAO = DAOFactory.newMTPolicyDAObject(sessionContext, conn);

            clientDAO = DAOFactory.newClntpfDAObject(sessionContext, conn);
            claimDAO = DAOFactory.newKclmpfDAObject(sessionContext, conn);
            claimDetailDAO = DAOFactory.newKcldpfDAObject(sessionContext, conn);
            certDAO = DAOFactory.newKcerpfDAObject(sessionContext, conn);

            SysTG011DAObject tg011DAO = new SysTG011DAObject(sessionContext, conn);

            // If the lookup or the certificate search returns null, the setters below throw a
            // NullPointerException, which the generic catch wraps in an ApplicationException.
            Kclmpf theLastCertInfoInput = (Kclmpf) claimDAO.getObjectByPK(keyObj);
            Kcerpf theCert = staffUtil.getLatestCertWithSamePrefix(theLastCertInfoInput, certDAO);
            theLastCertInfoInput.setCertlgivname(theCert.getGlgivname());
            theLastCertInfoInput.setCertlsurname(theCert.getGlsurname());

            // Detail rows are selected by the header's company, prefix and claim number only.
            Kcldpf theDetailInput = BeanFactory.newKcldpf();
            theDetailInput.setGlclmcoy(theLastCertInfoInput.getGlclmcoy());
            theDetailInput.setGlclmpfx(theLastCertInfoInput.getGlclmpfx());
            theDetailInput.setGlclaim(theLastCertInfoInput.getGlclaim());
            clientList = claimDetailDAO.getList(theDetailInput);
            // The plan code comes only from the first detail row's glbene; with no rows, glplan
            // keeps whatever the reloaded header had.
            if (clientList.size() > 0 ) {
                theLastCertInfoInput.setGlplan(tg011DAO.getGlplanCode(((Kcldpf)clientList.get(0)).getGlbene()));
            }
            theLastCertInfoInput.setClmode(clientMode);

            ((MaintKclmpfForm)actionForm).setFormData(theLastCertInfoInput);
            // The list is stored even when empty, replacing any list left from an earlier claim.
            request.getSession().setAttribute(listName, clientList);

        } catch(ApplicationException ae){
            log.error(ae);
            throw ae;
        } catch (Exception e){
            log.error(e,e);
            throw new ApplicationException(strings[1], e);
        } finally{
            // Close failures are ignored so they cannot mask the result or the exception already
            // thrown.
            try{
                closeConnection(conn);
            } catch (Exception e) {

            } finally{
                conn = null;
            }
        }
    }

    /**
     * This method does nothing, so delete requests routed through the base class have no effect
     * here.
     */
    public void deleteListData(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException {
    }

}

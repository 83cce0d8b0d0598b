/*
 * Struts action that loads, creates and updates a client made of a main Clntpf record and a Clexpf
 * contact-extension record, carried together in an MTClient on the form. performTask routes each
 * request: three refresh-flag values return their matching forwards at once, requests without the
 * address marker go to createRecord, updateRecord or selectRecord, and requests with it are passed
 * to the StandardAction superclass. The select, create and update methods each open their own
 * connection, run DAO calls on it and close it in finally. The create and update methods commit
 * once after their writes and roll back on any failure. Forward names, parameter keys, transaction
 * codes and messages all come from the static lookupStrings table, which is filled at class load
 * by decodeString.
 */
package com.jalrarix.client.web;

import com.jalrarix.client.bean.Clexpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.bean.MTClient;
import com.jalrarix.client.core.ClientManager;
import com.jalrarix.client.dao.ClexpfDAObject;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.util.ArrayUtil;
import com.jalrarix.common.util.SystemUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.policy.bean.Chdrpf;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * MaintClntpfAction selects, creates and updates MTClient records.
 */
public class MaintClntpfAction extends StandardAction
{
    /**
     * Key-field lists that the constructor registers under lookup names; each entry is built at
     * class load through toXorChars and decodeString, like the lookupStrings entries.
     */
    static final String[] primaryKeyFields = new String[]
    {
        decodeString(toXorChars(""))
    };

    static final String[] secondaryKeyFields = new String[]
    {
        decodeString(toXorChars(""))
    };
    /**
     * Client key list with five entries, registered under lookupStrings[0] in the constructor.
     */
    static final String[] clientKeyFields = {decodeString(toXorChars("")),decodeString(toXorChars("")),
                decodeString(toXorChars("")) , decodeString(toXorChars("")), decodeString(toXorChars(""))};
            /**
             * Address key list with five entries, registered under lookupStrings[2] in the
             * constructor.
             */
            static final String[] addressKeyFields = {decodeString(toXorChars("")) , decodeString(toXorChars("")),
                decodeString(toXorChars("")), decodeString(toXorChars("")),
                decodeString(toXorChars(""))};
    /**
     * init bean name and validate info
     */
  public MaintClntpfAction()
    {
        //Set the bean name for session.
        succesInfoBeanName = lookupStrings[4];
         // Static initializers run before any instance exists, so lookupStrings is already filled
         // here even though it is declared at the end of the class.
         keyFieldsArray.put(lookupStrings[3], primaryKeyFields);
	     keyFieldsArray.put(lookupStrings[1], secondaryKeyFields);
         keyFieldsArray.put(lookupStrings[0], clientKeyFields);
         keyFieldsArray.put(lookupStrings[2], addressKeyFields);
    }

    /**
     * Queries information of a specific
     * <code>MTClient</code> for an action. The information is stored into the actionform.
     * @param actionMapping Action mapping.
     * @param actionForm Action form.
     * @param request HttpServletRequest.
     * @param response HttpServletResponse.
     * @throws ApplicationException if an error occurs.
     */
    public void selectRecord(ActionMapping actionMapping, AbstractActionForm actionForm,
                                HttpServletRequest request, HttpServletResponse response) throws ApplicationException
    {
        // The transaction code checked depends on whether the login company counts as a Genis
        // system, so the same screen can be authorised under two different codes.
        SessionContext sessionContext = this.getSessionContext(request);

        String clntnum = null;
        if(SystemUtil.isGenisSystem(sessionContext.getLoginCompany())){
            checkTrancode(lookupStrings[9], request);
        }else{
            checkTrancode(lookupStrings[7], request);
        }
        Connection connection = this.getConnection(lookupStrings[8]);
            try {
                    // Both key objects carry the same client number, so the main record and its
                    // extension are looked up under one key.
                    clntnum = ((MaintClientForm) actionForm).getClntnum();
                    Clntpf keyClntpf = new Clntpf();
                    keyClntpf.setClntnum(clntnum);
                    Clexpf keyClexpf = new Clexpf();
                    keyClexpf.setClntnum(clntnum);

                    ClntpfDAObject clntpfdao = DAOFactory.newClntpfDAObject(sessionContext, connection);
                    Clntpf clntpf =(Clntpf)clntpfdao.getObjectByPK(keyClntpf);
                    ClexpfDAObject clexpfdao = new ClexpfDAObject(sessionContext, connection);
                    // updateRecord treats a null result from getObjectByPK as "not found", so
                    // clexpf can be null here when the client has no extension row.
                    Clexpf clexpf =(Clexpf)clexpfdao.getObjectByPK(keyClexpf);
                    MTClient client=new MTClient();
                    client.setClntpf(clntpf);
                    client.setClexpf(clexpf);
                    actionForm.setFormData(client);
                    log.debug(lookupStrings[6] + actionForm.getFormData());
            } catch (ApplicationException e) {
                // Application errors pass through unchanged; only unexpected exceptions are logged
                // and wrapped with the generic message at lookupStrings[5].
                throw e;
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(lookupStrings[5], e);
            } finally {
                try {
                    // The connection is released on every path, and failures while closing cannot
                    // hide the original exception.
                    closeConnection(connection);
                } catch (Exception e) {
                    // failures while closing are ignored
                }
            }
        }

    /**
     * Creates a new <code>Clntpf</code>. The information is stored into the database.
      */
    public void createRecord(ActionMapping actionMapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException
    {
        SessionContext sessionContext = this.getSessionContext(request);
        Connection connection = this.getConnection(lookupStrings[8]);
        Clntpf newClntpf = null;
        Clexpf newClexpf = null;
         boolean create = true;
        try
        {
        // Submitted key pairs are validated before any transaction-code or duplicate checks, so an
        // invalid submission fails without touching the database.
        if (!this.submitedKeyPairsIsValid(request, actionForm, lookupStrings[20]))
        {
            log.error(lookupStrings[23]);
            throw new ApplicationException( lookupStrings[25]);
        }
        if(SystemUtil.isGenisSystem(sessionContext.getLoginCompany())){
            checkTrancode(lookupStrings[22], request);
            Clntpf keyClntpf = ((MTClient) ((MaintClientForm) actionForm).getFormData()).getClntpf();
            ClientManager clientMgr = new ClientManager();
            // The confirm flag records whether the user has already acknowledged a possible
            // duplicate on an earlier submission.
            boolean isConfirmedDupCheck = ("".equals(actionForm.getConfirm())) ? true : false;
            // When a client with the same name is found for the agent and the submission is not
            // confirmed, the confirm field is reset, a message naming the surname and given name
            // is saved, and the create is aborted by an exception, which performTask turns into
            // the lookupStrings[12] forward.
            if(clientMgr.checkDuplicateNamebyAgent(sessionContext, keyClntpf, connection)){
                if(!isConfirmedDupCheck){
                    isConfirmedDupCheck = false;
                    actionForm.setConfirm("");
                    this.saveMessage(request, lookupStrings[21], keyClntpf.getLsurname(),
                            keyClntpf.getLgivname());
                    throw new ApplicationException(lookupStrings[24]);
                }
            }
        }else{
            checkTrancode(lookupStrings[7], request);
        }
            if(create){
                ClntpfDAObject clntpfdao = DAOFactory.newClntpfDAObject(sessionContext, connection);
                ClexpfDAObject clexpfdao = new ClexpfDAObject(sessionContext, connection);
                MTClient keyClient=  (MTClient) ((MaintClientForm) actionForm).getFormData();
                newClntpf = keyClient.getClntpf();
                newClexpf= keyClient.getClexpf();
                // The new client is stamped with the default valid flag and with the login branch
                // as its servicing branch before it is stored.
                newClntpf.setValidflag(Chdrpf.DEFAULT_VALID_FLAG);
                newClntpf.setServbrh(sessionContext.getLoginBranch());
            // The returned object replaces the form's copy, and its client number is what links
            // the extension row to the stored client.
            newClntpf = (Clntpf)clntpfdao.createObject(newClntpf);
            // An extension row is written only when at least one contact field is filled; with
            // only a mobile phone given the test is true and a row is created, while with all four
            // empty no row is written and newClexpf stays the form's object.
            if (!TextUtil.isEmpty(newClexpf.getFaxno())
                    || !TextUtil.isEmpty(newClexpf.getRinternet())
                    || !TextUtil.isEmpty(newClexpf.getRmblphone())
                    || !TextUtil.isEmpty(newClexpf.getRpager())) {
                        newClexpf.setClntnum(newClntpf.getClntnum());
                        newClexpf = (Clexpf)clexpfdao.createObject(newClexpf);
            }
            // The commit follows both inserts, so a failure in the extension insert rolls back the
            // client insert as well.
            commit(connection);
            keyClient.setClntpf(newClntpf);
            keyClient.setClexpf(newClexpf);
            actionForm.setFormData(keyClient);
            // The list is refreshed with the stored client so it shows the values returned by
            // createObject.
            this.refreshList(request, "", newClntpf);
            }
        } catch (ApplicationException e)
        {
            // Any failure, including the duplicate-name abort, rolls back before the exception
            // reaches the caller.
            rollback(connection);
            throw e;
        } catch (Exception e)
        {
            System.out.println(lookupStrings[19]+e);
            log.error(e, e);
            rollback(connection);
            throw new ApplicationException(lookupStrings[5], e);
        } finally {
            try {
                closeConnection(connection);
            } catch (Exception e) {
                // failures while closing are ignored
            }
        }
    }

    /**
     * Updates a given client. the data in the new
     * <code>MTClient</code> should overwrite the data in the old MTClient. The MTClient must have
     * already been in the database.
     * @param actionMapping Action mapping.
     * @param actionForm Action form.
     * @param request HttpServletRequest.
     * @param response HttpServletResponse.
     * @throws ApplicationException if an error occurs.
     */
    public void updateRecord(ActionMapping actionMapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException
    {
        Connection connection = this.getConnection(lookupStrings[8]);

        try {
            MTClient keyClient = (MTClient) ((MaintClientForm) actionForm).getFormData();
            Clntpf clntpf = keyClient.getClntpf();
            Clexpf clexpf= keyClient.getClexpf();
            SessionContext sessionContext = this.getSessionContext(request);
            ClntpfDAObject clntpfdao = DAOFactory.newClntpfDAObject(sessionContext, connection);
            ClexpfDAObject clexpfdao = new ClexpfDAObject(sessionContext, connection);
            // The main record is always updated; the extension row is then inserted or updated
            // only when a contact field is filled.
            clntpf = (Clntpf) clntpfdao.updateObject(clntpf);
            // When all four contact fields are empty nothing is written for the extension, so an
            // existing extension row keeps its old values.
            if (!TextUtil.isEmpty(clexpf.getFaxno())
                    || !TextUtil.isEmpty(clexpf.getRinternet())
                    || !TextUtil.isEmpty(clexpf.getRmblphone())
                    || !TextUtil.isEmpty(clexpf.getRpager())) {
                        clexpf.setClntnum(clntpf.getClntnum());
                        // A lookup by key chooses between insert and update, so the first save of
                        // contact details creates the row and later saves overwrite it.
                        if(clexpfdao.getObjectByPK(clexpf)==null) {
                            clexpf = (Clexpf)clexpfdao.createObject(clexpf);
                        }
                        else{
                             clexpf = (Clexpf) clexpfdao.updateObject(clexpf);
                        }
            }
            // Commit happens only after both writes, keeping the client and its extension
            // consistent.
            commit(connection);
            keyClient.setClntpf(clntpf);
            keyClient.setClexpf(clexpf);
            actionForm.setFormData(keyClient);
            this.refreshList(request, "", keyClient);
        } catch (ApplicationException e) {
            rollback(connection);
            throw e;
        } catch (Exception e) {
            log.error(e, e);
            rollback(connection);
            throw new ApplicationException(lookupStrings[5], e);
        } finally {
            try {
                closeConnection(connection);
            } catch (Exception e) {
                // failures while closing are ignored
            }
        }
    }

    /**
     * Deletion is not supported; always throws an ApplicationException.
     */
    public void deleteRecord(ActionMapping actionMapping, AbstractActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException
    {
        throw new ApplicationException(lookupStrings[18]);
    }

    /**
     * Show actions for different events
     */
    public ActionForward performTask(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws ApplicationException
    {
        // The refresh flag and task parameters together choose which record method runs.
        String refreshFlag = request.getParameter(lookupStrings[15]);
        String task = request.getParameter(lookupStrings[10]);
        String isAddress ="";
        String pforward = "";
        ActionForward actionForward = null;
        // A non-empty request parameter for the address marker takes precedence over a request
        // attribute of the same name.
        if (request.getParameter(lookupStrings[17]) != null && !request.getParameter(lookupStrings[17]).equalsIgnoreCase(""))
        {
            isAddress = TextUtil.safeParseString(request.getParameter(lookupStrings[17]), "");
        }
        else if (request.getAttribute(lookupStrings[17]) != null && !((String)request.getAttribute(lookupStrings[17])).equalsIgnoreCase("")) {
            isAddress = TextUtil.safeParseString((String)request.getAttribute(lookupStrings[17]), "");
        }
        // Each of these three refresh-flag values returns the forward of the same name without
        // running any record method.
        if (refreshFlag != null && refreshFlag.equalsIgnoreCase(lookupStrings[12]))
        {
            return actionMapping.findForward(lookupStrings[12]);
        }
        if (refreshFlag != null && refreshFlag.equalsIgnoreCase(lookupStrings[14]))
        {
            return actionMapping.findForward(lookupStrings[14]);
        }
        if (refreshFlag != null && refreshFlag.equalsIgnoreCase(lookupStrings[13]))
        {
            return actionMapping.findForward(lookupStrings[13]);
        }


        // Requests without the address marker are handled here; others fall through to the
        // superclass in the else branch.
        if (isAddress.equalsIgnoreCase(""))
        {
            request.setAttribute(lookupStrings[17], "");
            if (task.equalsIgnoreCase("") ||
                    lookupStrings[11].equals(task))
                {
                    pforward = lookupStrings[13];
                    // A failed create goes to the lookupStrings[12] forward and does not save the
                    // error here, unlike the update and select branches.
                    try {
                        createRecord(actionMapping, (AbstractActionForm) actionForm,
                                     request, response);
                        this.saveMessage(request, MESSAGE_RECORD_CREATED);
                    } catch (ApplicationException e) {
                        pforward = lookupStrings[12];
                    }
                    return actionMapping.findForward(pforward);
                }
                if (task.equalsIgnoreCase(""))
                {
                    pforward = lookupStrings[14];
                    try
                    {
                        this.updateRecord(actionMapping, (AbstractActionForm) actionForm, request, response);
                        this.saveMessage(request, MESSAGE_RECORD_UPDATED);
                    }
                    catch (ApplicationException e)
                    {
                        this.saveError(request, e.getActionError());
                    }
                    // The forward depends on whether any error is recorded on the request, not
                    // only on the caught exception, so errors saved elsewhere also keep the user
                    // on the edit page.
                    if (this.isError(request))
                    {
                        pforward = lookupStrings[14];
                    }
                    else
                    {
                        pforward = lookupStrings[13];
                    }
                    return actionMapping.findForward(pforward);
                }
                else if ("".equals(refreshFlag))
                {
                    pforward = lookupStrings[14];
                    try
                    {
                        this.selectRecord(actionMapping, (AbstractActionForm) actionForm, request, response);
                    }
                    catch (ApplicationException e)
                    {
                        this.saveError(request, e.getActionError());
                    }
                    return actionMapping.findForward(pforward);
                }
        }
                else
                {
                    // Address requests use the superclass handling, then for the chosen task the
                    // forward is replaced when the login company appears in the delimited company
                    // list read from the resource property at lookupStrings[16].
                    actionForward = super.performTask(actionMapping, actionForm, request, response);
                    SessionContext sessionContext = this.getSessionContext(request);
                    String[] insubsets = TextUtil.splitString(Resource.getProperty(lookupStrings[16]), "");
                    if ("".equals(task) && ArrayUtil.objExistsInArray(insubsets,
                            sessionContext.
                            getLoginCompany())) {
                        actionForward = actionMapping.findForward("");
                    }
                    return  actionForward;
                }

        return  actionForward;
    }

    /**
     * Gets name of the Entity Locked by the current transaction.
     */
    protected String getLockDetail(AbstractActionForm actionForm, HttpServletRequest request)
    {
        // The client number identifies the entity locked by this transaction.
        return((MaintClientForm) actionForm).getClntnum();
    }

    /**
     * Returns the characters with the first one XORed with 111 when the array is shorter than two;
     * longer inputs pass through unchanged, for example a char of code 65 becomes 46.
     */
    private static char[] toXorChars(String s)
    {
        char[] c = s.toCharArray();
        if (c.length < 2)
        {
            c[0] ^= 111;
        }
        return c;
    }

    /**
     * XORs each character with a key chosen by its position modulo 5 (126, 107, 125, 50, 111), so
     * position 7 uses 125; XOR is self-inverse, so applying the same keys twice restores the
     * input.
     */
    private static String decodeString(char[] c)
    {
        int len = c.length;
        for (int i = 0; i < len; i++)
        {
            switch (i % 5)
            {
            case 0:
                c[i] ^= 126;
                break;
            case 1:
                c[i] ^= 107;
                break;
            case 2:
                c[i] ^= 125;
                break;
            case 3:
                c[i] ^= 50;
                break;
            default:
                c[i] ^= 111;
                break;
            }
        }
        // Interning returns the pooled instance, so equal decoded strings share one object.
        return new String(c).intern();
    }

    /**
     * Positional table used for forward names, request parameter keys, transaction codes, messages
     * and log prefixes; call sites use fixed indices, so reordering entries changes what each site
     * receives.
     */
    static private String[] lookupStrings =
    {
         decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars("")),
           decodeString(toXorChars(""))
        };
    }

/*
 * Struts action base for maintaining Kgnppf page records: each handler casts the form to
 * MaintKgnppfForm, opens a connection, builds a KgnppfDAObject from DAOFactory with the session
 * context and that connection, and closes the connection in a finally block that discards close
 * errors. selectRecord reads by key and loads the result into the form, createRecord inserts,
 * commits and then refreshes the list, updateRecord deletes and re-inserts under one commit, and
 * deleteRecord always throws. An ApplicationException passes through unchanged, while any other
 * exception is logged and wrapped with the first message text. The message texts come from
 * encodedStrings, which the static initializer fills once when the class is initialized, before
 * any handler can run.
 */
package com.jalrarix.common.general.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.general.dao.KgnppfDAObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public abstract class AbstractMaintGeneralPageAction extends StandardAction
{

    public AbstractMaintGeneralPageAction()
    {
    }

    /**
     * Fetches the stored record whose key matches the submitted form bean and copies it into the
     * form only when its page type is non-empty; otherwise the form keeps the submitted values.
     * This method issues no commit or rollback.
     */
    public void selectRecord(ActionMapping actionmapping, AbstractActionForm abstractactionform, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws ApplicationException
    {
        // Obtained before the try, so if getConnection throws, the finally block is never entered
        // and nothing is closed.
        Connection connection = getConnection(encodedStrings[3]);
        try {
            try {
                SessionContext sessionContext = getSessionContext(httpservletrequest);
                Kgnppf generalPage = (Kgnppf) ((MaintKgnppfForm) abstractactionform).getFormData();
                log.debug(new StringBuffer()
                        .append(encodedStrings[5])
                        .append(generalPage)
                        .toString());
                KgnppfDAObject iGeneralPageDAO = DAOFactory.newKgnppfDAObject(sessionContext, connection);
                Kgnppf generalPageRet = iGeneralPageDAO.getGeneralPageByPK(generalPage);
                log.debug(new StringBuffer()
                        .append(encodedStrings[4])
                        .append(generalPageRet)
                        .toString());
                // If generalPageRet were null, the call on it would raise a NullPointerException,
                // which the generic catch below logs and wraps as an ApplicationException.
                if (!TextUtil.isEmpty(generalPageRet.getGlpagetype())) 
                    abstractactionform.setFormData(generalPageRet);
            } catch(ApplicationException ge) {
                // Rethrown unchanged so that an ApplicationException from the DAO is not wrapped a
                // second time.
                throw ge;
            } catch(Exception e) {
                // Any other failure is logged and wrapped with the first message text, keeping the
                // original as the cause.
                log.error(e);
                throw new ApplicationException(encodedStrings[0], e);
            }
        }
        finally
        {
            // Errors from closing are discarded so that they never replace an exception already
            // thrown from the try block.
            try{
                closeConnection(connection);
                
            }catch(Exception _ex){}
        }
    }

    /**
     * Inserts the form's Kgnppf through the DAO and commits, then puts the same bean back into the
     * form and passes it to refreshList, so the list refresh happens only after the insert is
     * committed. Any failure rolls the connection back and reaches the caller as an
     * ApplicationException.
     */
    public void createRecord(ActionMapping actionmapping, AbstractActionForm abstractactionform, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws ApplicationException
    {
        log.debug(encodedStrings[2]);
        Connection connection = getConnection(encodedStrings[3]);
        try {
            try {
                SessionContext sessionContext = getSessionContext(httpservletrequest);
                Kgnppf generalPage = (Kgnppf) ((MaintKgnppfForm) abstractactionform)
                    .getFormData();
                log.debug(new StringBuffer()
                        .append(encodedStrings[1])
                        .append(generalPage)
                        .toString());
                KgnppfDAObject iGeneralPageDAO = DAOFactory.newKgnppfDAObject(sessionContext, connection);
                iGeneralPageDAO.createGeneralPageByPK(generalPage);
                commit(connection);
                abstractactionform.setFormData(generalPage);
                refreshList(httpservletrequest, "", generalPage);
            }catch(ApplicationException ge) {
                // Rolling back before rethrowing discards an insert that failed before the commit.
                rollback(connection);
                throw ge;
            } catch(Exception e) {
                log.error(e,e);
                rollback(connection);
                throw new ApplicationException(encodedStrings[0], e);
            }
        }
        finally
        {
        try{
                closeConnection(connection);
                
            }catch(Exception _ex){}
        }
    }

    /**
     * Returns a new Kgnppf that carries generalPage's policy, certificate, claim and page-type
     * values, with gltextline replaced by textLine. glrenno, glgenpseq, glseqno and the audit
     * fields are not copied and keep their constructor defaults. Because glgenpseq stays at
     * DB_DEFAULT_INTEGER, the copy equals generalPage under equals only if generalPage also holds
     * that default there.
     */
    protected Kgnppf cloneAndFillKgnppf(String textLine, Kgnppf generalPage)
    {
        Kgnppf pg = new Kgnppf();
        pg.setGlpolpfx(generalPage.getGlpolpfx());
        pg.setGlpolcoy(generalPage.getGlpolcoy());
        pg.setGlpolnum(generalPage.getGlpolnum());
        pg.setGltranno(generalPage.getGltranno());
        pg.setGlcert(generalPage.getGlcert());
        pg.setGlcertpfix(generalPage.getGlcertpfix());
        pg.setGlcertseq(generalPage.getGlcertseq());
        pg.setGltextline(textLine);
        pg.setGlpagetype(generalPage.getGlpagetype());
        pg.setGlclmpfx(generalPage.getGlclmpfx());
        pg.setGlclmcoy(generalPage.getGlclmcoy());
        pg.setGlclaim(generalPage.getGlclaim());
        pg.setGlcseqno(generalPage.getGlcseqno());
        return pg;
    }

    /**
     * Applies an edit as delete-then-create on one connection with a single commit afterwards, so
     * if the create throws, rollback is called while the delete is still uncommitted.
     */
    public void updateRecord(ActionMapping actionmapping, AbstractActionForm abstractactionform, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws ApplicationException
    {
        log.debug(encodedStrings[6]);
        // Declared null and assigned inside the try, so the finally block that closes it also runs
        // when getConnection itself fails.
        Connection connection = null;
        try {
            try {
                connection = getConnection(encodedStrings[3]);
                SessionContext sessionContext = getSessionContext(httpservletrequest);
                Kgnppf generalPage = (Kgnppf) ((MaintKgnppfForm) abstractactionform).getFormData();
                KgnppfDAObject iGeneralPageDAO = DAOFactory.newKgnppfDAObject(sessionContext, connection);
                // Both calls receive the same form bean, so the row removed by key is the one
                // re-inserted with the edited values.
                iGeneralPageDAO.deleteGeneralPageByPK(generalPage);
                iGeneralPageDAO.createGeneralPageByPK(generalPage);
                commit(connection);
            } catch (ApplicationException ge) {
                rollback(connection);
                throw ge;
            } catch (Exception e) {
                log.error(e);
                rollback(connection);
                throw new ApplicationException(encodedStrings[0], e);
            }
        }
        finally
        {
            try{
                  closeConnection(connection);
            }catch(Exception _ex){}
        }
    }

    /**
     * Always throws, using the eighth message text and the class name, so this action never
     * performs a delete.
     */
    public void deleteRecord(ActionMapping actionmapping, AbstractActionForm abstractactionform, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws ApplicationException
    {
        throw new ApplicationException(encodedStrings[7], getClass().getName());
    }

    /**
     * Returns an empty string for every form and request; neither argument is read.
     */
    protected String getLockDetail(AbstractActionForm abstractactionform, HttpServletRequest httpservletrequest)
    {
        return "";
    }

    /**
     * Message texts at indexes 0 to 7: index 0 wraps unexpected exceptions, index 3 goes to
     * getConnection in every handler, index 7 is deleteRecord's message and the others appear in
     * debug logs. Only the static initializer writes this field.
     */
    private static String encodedStrings[];

    // Decodes the message texts by XOR with a repeating five-value key
    static 
    {
        // Each of the eight blocks below runs the same transform on its own character array and
        // stores the interned result in the next slot of ac; ac is assigned to encodedStrings only
        // after all eight slots are set.
        String ac[] = new String[8];
        char ac1[] = "".toCharArray();
        int j = ac1.length;
        char[] dest = ac1;
        // The (j = j) part only reassigns j, so the loop runs while k is below the array length.
        // The key index is k % 5: positions 0 and 5 use 29, position 3 uses 84, and position 7
        // gives 7 % 5 = 2 and so uses 112.
        for (int k = 0; (j = j) > k; k++) {
            int l = k % 5;
            int i1;
            switch (l) {
                case 0: 
                    i1 = 29; break;
                case 1: 
                    i1 = 66; break;
                case 2: 
                    i1 = 112; break;
                case 3:
                    i1 = 84; break;
                default:
                    i1 = 12; break;
            }
            // Works in place on the array from toCharArray, which is a fresh copy, so the literal
            // itself is unchanged; applying the same key twice restores the input because x ^ k ^
            // k equals x.
            dest[k] = (char)(i1 ^ dest[k]);
        }

        java.lang.String string = new String(dest);
        // intern returns the canonical pooled instance, so equal texts share one String object.
        String string2 = string.intern();
        ac[0] = string2;
        char ac6[] = "".toCharArray();
        int m = ac6.length;
        char[] dest2 = ac6;
        // Uses the same five-key cycle as the first block, restarting at 29 for position 0 of this
        // array.
        for (int i2 = 0; (m = m) > i2; i2++) {
            int l = i2 % 5;
            int i1;
            switch (l) {
            case 0:
                i1 = 29;
                break;
            case 1:
                i1 = 66;
                break;
            case 2:
                i1 = 112;
                break;
            case 3:
                i1 = 84;
                break;
            default:
                i1 = 12;
                break;
            }
            dest2[i2] = (char)(i1 ^ dest2[i2]);
            
        }

        java.lang.String string3 = new String(dest2);
        String string21 = string3.intern();
        ac[1] = string21;
        char ac11[] = "".toCharArray();
        int m1 = ac11.length;
        char[] dest3 = ac11;
        for (int i3 = 0; (m1 = m1) > i3; i3++) {
            int l = i3 % 5;
            int i1;
            switch (l) {
                case 0: 
                    i1 = 29; break;
                case 1: 
                    i1 = 66; break;
                case 2: 
                    i1 = 112; break;
                case 3: 
                    i1 = 84; break;
                default:
                    i1 = 12; break;
            }

            dest3[i3] = (char)(i1 ^ dest3[i3]);
        
        }

        java.lang.String string4 = new String(dest3);
        String string22 = string4.intern();
        ac[2] = string22;
        char ac16[] = "".toCharArray();
        int m2 = ac16.length;
        char[] dest4 = ac16;
        for (int i4 = 0; (m2 = m2) > i4; i4++) {
            int l = i4 % 5;
            int i1;
            switch (l)
            {
            case 0: 
                i1 = 29; break;
            case 1: 
                i1 = 66; break;
            case 2: 
                i1 = 112; break;
            case 3: 
                i1 = 84; break;
            default:
                i1 = 12;break;
            }

            dest4[i4] = (char)(i1 ^ dest4[i4]);
        }

        java.lang.String string5 = new String(dest4);
        String string23 = string5.intern();
        // Slot 3 is the value every handler passes to getConnection.
        ac[3] = string23;
        char ac21[] = "".toCharArray();
        int m3 = ac21.length;
        char[] dest5 = ac21;
        for (int i5 = 0; (m3 = m3) > i5; i5++) {
            int l = i5 % 5;
            int i1;
            switch (l) {
                case 0: 
                    i1 = 29; break;
                case 1: 
                    i1 = 66; break;
                case 2: 
                    i1 = 112; break;
                case 3: 
                    i1 = 84; break;
                default:
                    i1 = 12;break;
            }

            dest5[i5] = (char)(i1 ^ dest5[i5]);
        }

        java.lang.String string6 = new String(dest5);
        String string24 = string6.intern();
        ac[4] = string24;
        char ac26[] = "".toCharArray();
        int m4 = ac26.length;
        char[] dest6 = ac26;
        for (int i6 = 0; (m4 = m4) > i6; i6++) {
            int l = i6 % 5;
            int i1;
            switch (l) {
                case 0: 
                    i1 = 29; break;
                case 1: 
                    i1 = 66; break;
                case 2: 
                    i1 = 112; break;
                case 3: 
                    i1 = 84; break;
                default:
                    i1 = 12; break;
            }

            dest6[i6] = (char)(i1 ^ dest6[i6]);
        }

        java.lang.String string7 = new String(dest6);
        String string25 = string7.intern();
        ac[5] = string25;
        char ac31[] = "".toCharArray();
        int m5 = ac31.length;
        char[] dest7 = ac31;
        for (int i7 = 0; (m5 = m5) > i7; i7++) {
            int l = i7 % 5;
            int i1;
            switch (l) {
                case 0: 
                    i1 = 29; break;
                case 1: 
                    i1 = 66; break;
                case 2: 
                    i1 = 112; break;
                case 3: 
                    i1 = 84; break;
                default:
                    i1 = 12; break;
            }

            dest7[i7] = (char)(i1 ^ dest7[i7]);
        }

        java.lang.String string8 = new String(dest7);
        String string26 = string8.intern();
        ac[6] = string26;
        char ac36[] = "".toCharArray();
        int m6 = ac36.length;
        char[] dest8 = ac36;
        for (int i8 = 0; (m6 = m6) > i8; i8++) {
            int l = i8 % 5;
            int i1;
            switch (l) {
                case 0: 
                    i1 = 29; break;
                case 1: 
                    i1 = 66; break;
                case 2: 
                    i1 = 112; break;
                case 3: 
                    i1 = 84; break;
                default:
                    i1 = 12; break;
            }

            dest8[i8] = (char)(i1 ^ dest8[i8]);
        }

        java.lang.String string9 = new String(dest8);
        String string27 = string9.intern();
        // Slot 7 is the message text deleteRecord throws.
        ac[7] = string27;
        encodedStrings = ac;
    }
}

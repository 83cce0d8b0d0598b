/*
 * Handles the create, read, update and delete requests for fee schedule detail rows (Kfsdpf) that
 * belong to a header record (Kfscpf). Each handler opens its own connection, reads the record or
 * key from MaintFeeScheduleForm, calls the DAOs, commits or rolls back, and writes the result back
 * into the form. Create and delete also reload the header's detail list and store it in the
 * session under listName. Create and update first look up a plan code from the record's glbene
 * value and set it on the record before saving. The key-field arrays and the strings in
 * encodedStrings are built once in static initialisation and registered in the constructor.
 */
package com.jalrarix.provider.feeschedule.web;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.web.AbstractActionForm;
import com.jalrarix.common.web.StandardAction;
import com.jalrarix.provider.feeschedule.bean.Kfscpf;
import com.jalrarix.provider.feeschedule.bean.Kfsdpf;
import com.jalrarix.provider.feeschedule.dao.KfscpfDAObject;
import com.jalrarix.provider.feeschedule.dao.KfsdpfDAObject;
import com.jalrarix.sys.dao.SysTG011DAObject;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;

public class MaintFeeScheduleDetailAction extends StandardAction {
    
	/**
	 * Four detail key field names, registered in keyFieldsArray by the constructor; filled by the
	 * static block at the end of the class.
	 */
	static final String[] detailKeyFields;
    /**
     * Four header key field names, registered the same way as detailKeyFields.
     */
    static final String[] headerKeyFields;
    /**
     * Index use across this class: 0 is the message passed to every wrapping ApplicationException,
     * 1 the name given to getConnection, 2 and 3 the keyFieldsArray keys, 4 listName and 5
     * succesInfoBeanName.
     */
    private static String[] encodedStrings = { decodeStrings(toMaskedChars("")), decodeStrings(toMaskedChars("")), decodeStrings(toMaskedChars("")), decodeStrings(toMaskedChars("")), decodeStrings(toMaskedChars("")), decodeStrings(toMaskedChars(""))
    };

    /**
     * Both key arrays are already filled here, because the class's static initialisation runs
     * before any instance is built.
     */
    public MaintFeeScheduleDetailAction()
    {
        listName = encodedStrings[4];
        succesInfoBeanName = encodedStrings[5];
        keyFieldsArray.put(encodedStrings[3], headerKeyFields);
        keyFieldsArray.put(encodedStrings[2], detailKeyFields);
    }

    /**
     * Reads one detail row by primary key and loads it into the form; no commit or rollback is
     * issued because nothing is written.
     */
    public void selectRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException
    {
        Connection conn = getConnection(encodedStrings[1]);
        try
        {
            SessionContext sctx = getSessionContext(request);
            KfsdpfDAObject KfsdpfDAObject = new KfsdpfDAObject(sctx, conn);
            // The form's current values supply the primary key; the row that comes back replaces
            // them all.
            Kfsdpf Kfsdpf = (Kfsdpf)KfsdpfDAObject.getObjectByPK(((MaintFeeScheduleForm)form).getKfsdpf());
            ((MaintFeeScheduleForm)form).setKfsdpf(Kfsdpf);
        }
        catch(ApplicationException ae)
        {
            // ApplicationException passes through unchanged so its own message survives; every
            // other exception is logged and wrapped below.
            throw ae;
        }
        catch(Exception e)
        {
            log.error(e);
            throw new ApplicationException(encodedStrings[0], e);
        }
        finally
        {
            // Any failure while closing is swallowed so that it cannot replace an exception
            // already on its way out of the try block.
            try
            {
                closeConnection(conn);
            }
            catch(Exception e) { }
        }
    }

    /**
     * Inserts a detail row, then reloads every detail row of its header in the same transaction,
     * so the list includes the new row before commit.
     */
    public void createRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException
    {
        Connection conn = getConnection(encodedStrings[1]);
        try
        {
            SessionContext sctx = getSessionContext(request);
            KfsdpfDAObject kfsdpfDAO = new KfsdpfDAObject(sctx, conn);
            SysTG011DAObject glplanDAO = new SysTG011DAObject(sctx,conn);
            Kfscpf kfscpf = ((MaintFeeScheduleForm)form).getKfscpf();
            Kfsdpf kfsdpf = ((MaintFeeScheduleForm)form).getKfsdpf();
            // The plan code is derived from glbene and overrides whatever glplan value the form
            // sent.
            String glplan = glplanDAO.getGlplanCode(kfsdpf.getGlbene());
            kfsdpf.setGlplan(glplan);
            kfsdpf = (Kfsdpf)kfsdpfDAO.createObject(kfsdpf);
            // kfscpf comes straight from the form fields and is used only as the key for the list
            // query.
            List Kfsdpfs = kfsdpfDAO.getList(kfscpf);
            commit(conn);
            // The session list is replaced only after a successful commit; on failure the old list
            // stays.
            request.getSession().setAttribute(listName, Kfsdpfs);
            ((MaintFeeScheduleForm)form).setKfsdpf(kfsdpf);
           
        }
        catch(ApplicationException ae)
        {
            // Undoes the insert if the list read or the commit fails after it.
            rollback(conn);
            throw ae;
        }
        catch(Exception e)
        {
            log.error(e, e);
            rollback(conn);
            throw new ApplicationException(encodedStrings[0], e);
        }
        finally
        {
            try
            {
                closeConnection(conn);
            }
            catch(Exception e) { }
        }
    }

    /**
     * Saves changes to one detail row; unlike create and delete, it does not reload the session
     * list.
     */
    public void updateRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException
    {
        Connection conn = getConnection(encodedStrings[1]);
        try
        {
            SessionContext sctx = getSessionContext(request);
            KfsdpfDAObject kfsdpfDAO = new KfsdpfDAObject(sctx, conn);
            SysTG011DAObject glplanDAO = new SysTG011DAObject(sctx,conn);
            Kfsdpf kfsdpf = ((MaintFeeScheduleForm)form).getKfsdpf();
            // Same plan-code derivation as in createRecord, so an edited glbene also changes the
            // stored glplan.
            String glplan = glplanDAO.getGlplanCode(kfsdpf.getGlbene());
            kfsdpf.setGlplan(glplan);
            kfsdpf = (Kfsdpf)kfsdpfDAO.updateObject(kfsdpf);
            commit(conn);
            ((MaintFeeScheduleForm)form).setKfsdpf(kfsdpf);
            
        }
        catch(ApplicationException ae)
        {
            rollback(conn);
            throw ae;
        }
        catch(Exception e)
        {
            log.error(e);
            rollback(conn);
            throw new ApplicationException(encodedStrings[0], e);
        }
        finally
        {
            try
            {
                closeConnection(conn);
            }
            catch(Exception e) { }
        }
    }

    /**
     * Deletes a detail row, then reloads its header and the remaining detail rows in one
     * transaction before committing.
     */
    public void deleteRecord(ActionMapping mapping, AbstractActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws ApplicationException
    {
        Connection conn = getConnection(encodedStrings[1]);
        try
        {
            SessionContext sctx = getSessionContext(request);
            KfscpfDAObject kfscpfDAO = new KfscpfDAObject(sctx, conn);
            KfsdpfDAObject kfsdpfDAO = new KfsdpfDAObject(sctx, conn);
            Kfscpf kfscpf = ((MaintFeeScheduleForm)form).getKfscpf();
            Kfsdpf kfsdpf = ((MaintFeeScheduleForm)form).getKfsdpf();
            kfsdpfDAO.deleteObject(kfsdpf);
            // Reloading the header by key fills in its other columns, which setKfscpf then copies
            // into the form.
            kfscpf = (Kfscpf)kfscpfDAO.getObjectByPK(kfscpf);
            List Kfsdpfs = kfsdpfDAO.getList(kfscpf);
            commit(conn);
            request.getSession().setAttribute(listName, Kfsdpfs);
            ((MaintFeeScheduleForm)form).setKfscpf(kfscpf);           
        }
        catch(ApplicationException ae)
        {
            rollback(conn);
            throw ae;
        }
        catch(Exception e)
        {
            log.error(e);
            rollback(conn);
            throw new ApplicationException(encodedStrings[0], e);
        }
        finally
        {
            try
            {
                closeConnection(conn);
            }
            catch(Exception e) { }
        }
    }

    /**
     * Gives no lock detail text for this screen.
     */
    protected String getLockDetail(AbstractActionForm form, HttpServletRequest request)
    {
        return "";
    }

    // First step of the string decoding: single-character strings get an extra XOR
    private static char[] toMaskedChars(String plain)
    {
        // toCharArray returns a new array, so decodeStrings can change it in place without
        // touching the literal.
        char chars[] = plain.toCharArray();
        if(chars.length < 2)
            chars[0] ^= 0x54;
        return chars;
    }

    // XORs each character with a key chosen by its position modulo 5
    private static String decodeStrings(char chars[])
    {
        // Walks from the last index down to 0, reducing the counter before it is used, so each
        // index from length-1 to 0 is handled once; for example index 7 gives 7 % 5 = 2 and mask
        // 3.
        for(int length = chars.length; length > 0;)
        {
            length--;
            // The starting 0 is always replaced, because an index is never negative and so i % 5
            // always matches one of the five cases.
            int mask = 0;
            switch(length % 5)
            {
            case 1: // '\001'
                mask = 126;
                break;

            case 2: // '\002'
                mask = 3;
                break;

            case 3: // '\003'
                mask = 74;
                break;

            case 4: // '\004'
                mask = 84;
                break;

            case 0: // '\0'
                mask = 116;
                break;
            }
            chars[length] ^= mask;
        }

        // Interning makes equal results share one String instance.
        return (new String(chars)).intern();
    }

	static {
        
    	// Runs after the encodedStrings initialiser, in source order, and before any constructor.
    	detailKeyFields = (new String[] {
        	decodeStrings(toMaskedChars("")),
    		decodeStrings(toMaskedChars("")),
    		decodeStrings(toMaskedChars("")),
    		decodeStrings(toMaskedChars(""))
        });
        headerKeyFields = (new String[] {
        	decodeStrings(toMaskedChars("")),
    		decodeStrings(toMaskedChars("")),
    		decodeStrings(toMaskedChars("")),
    		decodeStrings(toMaskedChars(""))
        });
    }
}

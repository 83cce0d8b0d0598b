/*
 * Links a client to an Agntpf or Chdrpf bean and answers two client lookups. Both update methods
 * take the client key from the bean, load that Clntpf row, set its roleflag02 and write it back,
 * then add or change a Clrrpf row that joins the client to the bean's own key. Every DAO is built
 * on the Connection the caller passes in. Message codes are built once, when the class loads, and
 * all methods share them for their errors.
 */
package com.jalrarix.client.core;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.client.bean.Clrrpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.client.dao.ClrrpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.classfactory.DAOFactory;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.dao.ChdrpfDAObject;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * ClientManager
 * <p>
 * UNIX File Name: ClientManager.java<br>
 * UNIX File Path: com/jalrarix/client/core<br>
 * <p>
 *
 * Client Manager
 */
public class ClientManager
{
	
	/**
	 * messageCodes
	 * 
	 * used to store message codes
	 */
	private static String[] messageCodes;

	/**
	 * Index 0 is thrown for an unsupported bean type, index 1 is compared with a lookup failure's
	 * code, and index 2 wraps unexpected lookup errors.
	 */
	static
	{
		String[] codes = new String[3];
		codes[0] = unmask("");
		codes[1] = unmask("");
		codes[2] = unmask("");
		messageCodes = codes;
	}

	/**
	 * Reverses the character masking applied to the stored message codes.
	 */
	private static String unmask(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			// The key cycles through five values by character position, so positions 0, 5 and 10
			// use 90, and position 7 uses 78 because 7 % 5 = 2; XOR with the same key twice
			// returns the input character.
			switch (i % 5)
			{
				case 0:
					key = 90;
					break;
				case 1:
					key = 9;
					break;
				case 2:
					key = 78;
					break;
				case 3:
					key = 17;
					break;
				default:
					key = 95;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Updates the client flag in the client master and creates a new clrr record.
	 * 
	 * @param ctx
	 * @param objMain
	 * @param objConn
	 * @throws ApplicationException
	 */
	public void createClientDetails(SessionContext ctx, AbstractBaseObject objMain, Connection objConn)
	throws ApplicationException
	{
		// This method is responsible to update the client flag in client master
		// and create a new clrr record.
		ClntpfDAObject daoClntpf = DAOFactory.newClntpfDAObject(ctx, objConn);
		// The client key comes from Agntpf's client fields or Chdrpf's owner fields; any other
		// type throws with messageCodes[0] before the database is touched.
		Clntpf objClntpf = new Clntpf();
		if (objMain instanceof Agntpf)
		{
			objClntpf.setClntcoy(((Agntpf) objMain).getClntcoy());
			objClntpf.setClntpfx(((Agntpf) objMain).getClntpfx());
			objClntpf.setClntnum(((Agntpf) objMain).getClntnum());
		}
		else if (objMain instanceof Chdrpf)
		{
			objClntpf.setClntcoy(((Chdrpf) objMain).getCowncoy());
			objClntpf.setClntpfx(((Chdrpf) objMain).getCownpfx());
			objClntpf.setClntnum(((Chdrpf) objMain).getCownnum());
		}
		else
			throw new ApplicationException(messageCodes[0]);
		// The full row replaces the key-only bean, so the update writes back every loaded column
		// along with the new role flag.
		objClntpf = (Clntpf) daoClntpf.getObjectByPK(objClntpf);
		objClntpf.setRoleflag02("");
		daoClntpf.updateObject(objClntpf);
		// create a new CLRR record
		Clrrpf f = new Clrrpf();
		// No else branch is needed here, because other bean types have already thrown above; the
		// role comes from the bean class's constant and the fore fields take the bean's own key.
		f.setUsedToBe("");
		if (objMain instanceof Agntpf)
		{
			f.setClntcoy(((Agntpf) objMain).getClntcoy());
			f.setClntnum(((Agntpf) objMain).getClntnum());
			f.setClntpfx(((Agntpf) objMain).getClntpfx());
			f.setClrrrole(Agntpf.DEFAULT_AGNTPFX);
			f.setForecoy(((Agntpf) objMain).getAgntcoy());
			f.setForepfx(((Agntpf) objMain).getAgntpfx());
			f.setForenum(((Agntpf) objMain).getAgntnum());
		}
		else if (objMain instanceof Chdrpf)
		{
			f.setClntcoy(((Chdrpf) objMain).getCowncoy());
			f.setClntnum(((Chdrpf) objMain).getCownnum());
			f.setClntpfx(((Chdrpf) objMain).getCownpfx());
			f.setClrrrole(Chdrpf.DEFAULT_CHDRPFX);
			f.setForecoy(((Chdrpf) objMain).getChdrcoy());
			f.setForepfx(((Chdrpf) objMain).getChdrpfx());
			f.setForenum(((Chdrpf) objMain).getChdrnum());
		}
		ClrrpfDAObject daoClrrpf = new ClrrpfDAObject(ctx, objConn);
		daoClrrpf.createObject(f);
	}

	/**
	 * 
	 * @param objCtx
	 * @param objMain
	 * @param objConn
	 * @throws ApplicationException
	 */
	public void updateClientDetails(SessionContext objCtx,
			AbstractBaseObject objMain, Connection objConn)
	throws ApplicationException {

		// This method is responsible to update the client flag in client master
		// and update the clrr record, creating it if it does not exist.
		ClntpfDAObject daoClnt = DAOFactory.newClntpfDAObject(objCtx, objConn);
		Clntpf objClntpf = new Clntpf();

		if (objMain instanceof Agntpf) {
			objClntpf.setClntcoy(((Agntpf) objMain).getClntcoy());
			objClntpf.setClntpfx(((Agntpf) objMain).getClntpfx());
			objClntpf.setClntnum(((Agntpf) objMain).getClntnum());
		} else if (objMain instanceof Chdrpf) {
			objClntpf.setClntcoy(((Chdrpf) objMain).getCowncoy());
			objClntpf.setClntpfx(((Chdrpf) objMain).getCownpfx());
			objClntpf.setClntnum(((Chdrpf) objMain).getCownnum());
		} else
			throw new ApplicationException(messageCodes[0]);

		objClntpf = (Clntpf) daoClnt.getObjectByPK(objClntpf);
		objClntpf.setRoleflag02("");
		daoClnt.updateObject(objClntpf);

		Clrrpf objClrrpf = new Clrrpf();

		// The lookup bean carries only usedToBe and the fore fields taken from the bean's own key.
		objClrrpf.setUsedToBe("");
		if (objMain instanceof Agntpf) {
			objClrrpf.setForecoy(((Agntpf) objMain).getAgntcoy());
			objClrrpf.setForepfx(((Agntpf) objMain).getAgntpfx());
			objClrrpf.setForenum(((Agntpf) objMain).getAgntnum());
		} else if (objMain instanceof Chdrpf) {
			objClrrpf.setForecoy(((Chdrpf) objMain).getChdrcoy());
			objClrrpf.setForepfx(((Chdrpf) objMain).getChdrpfx());
			objClrrpf.setForenum(((Chdrpf) objMain).getChdrnum());
		}

		ClrrpfDAObject daoClrr = new ClrrpfDAObject(objCtx, objConn);
		boolean isNew = false;

		// A lookup failure whose code matches messageCodes[1] marks the row as new and keeps the
		// built bean; any other code is rethrown after the client row has already been updated.
		try {
			objClrrpf = (Clrrpf) daoClrr.getObjectByPK(objClrrpf);
		}
		catch (ApplicationException e) {
			if (messageCodes[1].equals(e.getMsgCode())) {
				isNew = true;
			} else {
				throw e;
			}
		}
		// The client fields and role are set after the lookup, so they land on the loaded row or
		// on the new bean alike.
		if (objMain instanceof Agntpf) 
		{
			objClrrpf.setClntcoy(((Agntpf) objMain).getClntcoy());
			objClrrpf.setClntnum(((Agntpf) objMain).getClntnum());
			objClrrpf.setClntpfx(((Agntpf) objMain).getClntpfx());
			objClrrpf.setClrrrole(Agntpf.DEFAULT_AGNTPFX);
		}
		else if (objMain instanceof Chdrpf) {
			objClrrpf.setClntcoy(((Chdrpf) objMain).getCowncoy());
			objClrrpf.setClntnum(((Chdrpf) objMain).getCownnum());
			objClrrpf.setClntpfx(((Chdrpf) objMain).getCownpfx());
			objClrrpf.setClrrrole(Chdrpf.DEFAULT_CHDRPFX);
		}
		if (isNew) {
			daoClrr.createObject(objClrrpf);
		} else {
			daoClrr.updateObject(objClrrpf);
		}

	}
	
	/**
	 * checkDuplicateNamebyAgent
	 * 
	 * Checks for Duplicate name by Agent
	 * @param objCtx
	 * @param objClnt
	 * @param objConn
	 * @return boolean
	 * @throws ApplicationException
	 */
	public synchronized boolean checkDuplicateNamebyAgent(SessionContext objCtx, Clntpf objClnt, Connection objConn)
	throws ApplicationException
	{
		
		ClntpfDAObject daoClnt = DAOFactory.newClntpfDAObject(objCtx, objConn);
		ChdrpfDAObject daoClax = DAOFactory.newChdrpfDAObject(objCtx, objConn);
		List lstClnt = new ArrayList();
		// The DAO returns the client rows that checkDuplicateName matches for objClnt.
		lstClnt = daoClnt.checkDuplicateName(objClnt);
		if (lstClnt.size() > 0)
		{
			// The loop returns true at the first client whose payrollno equals the session's
			// branch agent number, or whose clntnum the contract DAO reports; an empty list or no
			// hit gives false. Synchronized methods serialize calls on the same ClientManager
			// instance.
			for (int counter = 0; counter < lstClnt.size(); counter++)
			{
				Clntpf objClntpf = (Clntpf) lstClnt.get(counter);
				if (objClntpf.getPayrollno().equals(objCtx.getBranchAgentNumber()))
					return true;
				else
				{
					if (daoClax.checkDuplicateNamebyAgent(objClntpf.getClntnum()))
						return true;
				}
			}
		}
		else
			return false;
		return false;
	}

	/**
	 * getNameforAgent
	 * 
	 * Returns Client name for Agent
	 * @param objCtx
	 * @param strClntnum
	 * @param objConn
	 * @return Clntpf
	 * @throws ApplicationException
	 */
	public synchronized Clntpf getNameforAgent(SessionContext objCtx, String strClntnum, Connection objConn)
	throws ApplicationException
	{
		
		ClntpfDAObject daoClnt = DAOFactory.newClntpfDAObject(objCtx, objConn);
		Clntpf objClntpf = new Clntpf();

		try
		{
			// Only clntnum is set on the key bean before the primary-key read.
			objClntpf.setClntnum(strClntnum);
			objClntpf = (Clntpf) daoClnt.getObjectByPK(objClntpf);
			return objClntpf;

		}
		catch (ApplicationException appExcep)
		{
			// An ApplicationException passes through with its own code; any other exception is
			// wrapped under messageCodes[2] and kept as the cause.
			throw appExcep;
		}
		catch (Exception e)
		{
			throw new ApplicationException(messageCodes[2], e);
		}
	}
}

/*
 * Converts policy agents between the web view beans and the stored agent rows for one policy. It
 * creates, reconciles on update, selects, and builds beans from request parameters. Storage goes
 * through KagtpfDAObject on the caller's connection, and the create, update and select methods
 * wrap their rows as MTPolicyAgent beans, each with a name looked up by agent number. The static
 * paramKeys table supplies the request parameter names and the message key. The static
 * maxPolicyAgents limit, read once when the class loads, caps both request parsing and selection.
 */
package com.jalrarix.policy.agent.util;

import com.jalrarix.agent.dao.AgntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.agent.bean.Kagtpf;
import com.jalrarix.policy.agent.bean.MTPolicyAgent;
import com.jalrarix.policy.agent.dao.KagtpfDAObject;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class MTAgentUtil {
	/**
	 * Decoded once at class load. Index 0 is the exception message key, index 3 is the row-count
	 * parameter, and the other entries are per-row parameter name prefixes.
	 */
	private static String[] paramKeys = new String[]{
		xorDecode(toXorChars("")),
		xorDecode(toXorChars("")),
		xorDecode(toXorChars("")),
		xorDecode(toXorChars("")),
		xorDecode(toXorChars("")),
		xorDecode(toXorChars("")),
		xorDecode(toXorChars("")),
		xorDecode(toXorChars(""))};
	/**
	 * Integer property read once at class load; shared limit on agent rows per policy.
	 */
	static final int maxPolicyAgents
		= Resource.getPropertyInt(xorDecode(toXorChars("")));
	
	/**
	 * Returns the rows handed back by the insert rather than the input rows, each wrapped with its
	 * agent name.
	 */
	public List createPolicyAgent(List gleanList, Connection conn, SessionContext sessionCtx) throws ApplicationException {
		List kagtpfList = extractKagtpfs(gleanList);
		List kagtpfAfterInsert = new KagtpfDAObject(sessionCtx, conn)
			.createObjectList(kagtpfList);
		return attachAgentNames(kagtpfAfterInsert, sessionCtx, conn);
	}

	/**
	 * Reconciles the stored rows for the policy key with the input rows, deciding membership by
	 * List.contains and so by the Kagtpf equals method. For example, stored {A, B} and input {B,
	 * C} gives create {C}, update {B}, delete {A}.
	 */
	public List updatePolicyAgent(List gleanList, MTPolicy policy, Connection conn,
    		SessionContext sessionCtx) throws ApplicationException {
	    // first get all agents from input
        List glnInputAgentList = extractKagtpfs(gleanList);

        KagtpfDAObject kagtpfDAO = new KagtpfDAObject(sessionCtx, conn);
        List kagtpfCurrent = kagtpfDAO.getListByFields(
                policy.getChdrpfx(), policy.getChdrcoy(), policy.getChdrnum(),
                policy.getZrenno().toString(), policy.getTranno().toString());

        // find the deltas to be created, updated, deleted.
        List kagtpfToCreate = new ArrayList();
        List kagtpfToUpdate = new ArrayList();
        List kagtpfToDelete = new ArrayList();
        AbstractBaseObject item = null;
        // This loop and the next test the same condition with opposite results, so each input row
        // lands in exactly one of the create and update lists.
        for (int i = 0; i < glnInputAgentList.size(); i++) {
            item = (AbstractBaseObject) glnInputAgentList.get(i);
            if (!kagtpfCurrent.contains(item)) kagtpfToCreate.add(item);
        }
        for (int i = 0; i < glnInputAgentList.size(); i++) {
            item = (AbstractBaseObject) glnInputAgentList.get(i);
            if (kagtpfCurrent.contains(item)) kagtpfToUpdate.add(item);
        }
        // Stored rows with no equal input row are the ones removed.
        for (int i = 0; i < kagtpfCurrent.size(); i++) {
            item = (AbstractBaseObject) kagtpfCurrent.get(i);
            if (!glnInputAgentList.contains(item)) kagtpfToDelete.add(item);
        }

        // Runs on the caller's connection in the order create, update, delete.
        kagtpfDAO.createObjectList(kagtpfToCreate);
        kagtpfDAO.updateObjectList(kagtpfToUpdate);
        kagtpfDAO.deleteObjectList(kagtpfToDelete);
        // The result is built from the input rows, not re-read after the writes.
        return attachAgentNames(glnInputAgentList, sessionCtx, conn);
	}

	public List selectPolicyAgent(MTPolicy mtpolicy, Connection conn, SessionContext sessionCtx) throws ApplicationException {
	    String chdrpfx = mtpolicy.getChdrpfx();
	    String chdrcoy = mtpolicy.getChdrcoy();
	    String chdrnum = mtpolicy.getChdrnum();
	    // Key numbers are passed as strings; a null renewal or transaction number throws
	    // NullPointerException here.
	    String zrenno = mtpolicy.getZrenno().toString();
	    String tranno = mtpolicy.getTranno().toString();
	    List kagtpfAll = new KagtpfDAObject(sessionCtx, conn)
	    	.getListByFields(chdrpfx, chdrcoy, chdrnum, zrenno, tranno);
	    List ret = attachAgentNames(kagtpfAll, sessionCtx, conn);
	    // Checked after every name lookup has run, so an over-limit policy still costs one lookup
	    // per row before failing.
	    if (ret.size() > maxPolicyAgents)
	    	throw new ApplicationException(paramKeys[0]);
	    return ret;
	}

	public List getListFromRequest(MTPolicy mtPlcy, HttpServletRequest req) {
		List list = new ArrayList();
		// A missing or non-numeric count throws NumberFormatException. A count of 12 with a limit
		// of 10 reads only rows 0 to 9.
		int cnt = Math.min(Integer.parseInt(req.getParameter(paramKeys[3])), maxPolicyAgents);
		String glpolpfx = "";
		String glpolcoy = "";
		String glpolnum = "";
		Integer glrenno = GlobalConstant.DB_DEFAULT_INTEGER;
		Integer gltranno = GlobalConstant.DB_DEFAULT_INTEGER;
		String agntpfx = "";
		String agntcoy = "";
		String agntnum = "";
		Double glshare = GlobalConstant.DB_DEFAULT_DOUBLE;
		String glremark = "";
		String agntname = "";
		
		// The policy key comes from the contract header and is copied into every row.
		Chdrpf chdrpf = mtPlcy.getChdrpf();
		glpolpfx = chdrpf.getChdrpfx();
		glpolcoy = chdrpf.getChdrcoy();
		glpolnum = chdrpf.getChdrnum();
		glrenno = chdrpf.getZrenno();
		gltranno = chdrpf.getTranno();
		for (int i=0; i<cnt; i++) {
			// Each field's parameter name is its prefix followed by the row index, for example the
			// prefix plus "0" for the first row.
			agntnum = TextUtil.safeParseString(req.getParameter(paramKeys[7]+i), "").trim();
			agntname = TextUtil.safeParseString(req.getParameter(paramKeys[2]+i), "").trim();
			glshare = TextUtil.safeParseDouble(req.getParameter(paramKeys[6]+i), GlobalConstant.DB_DEFAULT_DOUBLE);
			glremark = TextUtil.safeParseString(req.getParameter(paramKeys[5]+i), "").trim();
			agntcoy = TextUtil.safeParseString(req.getParameter(paramKeys[1]+i), "").trim();
			agntpfx = TextUtil.safeParseString(req.getParameter(paramKeys[4]+i), "").trim();
			
			MTPolicyAgent mtAgent = new MTPolicyAgent();
			mtAgent.setGlpolpfx(glpolpfx);
			mtAgent.setGlpolcoy(glpolcoy);
			mtAgent.setGlpolnum(glpolnum);
			mtAgent.setGlrenno(glrenno);
			mtAgent.setGltranno(gltranno);
			mtAgent.setAgntnum(agntnum);
			mtAgent.setGlshare(glshare);
			mtAgent.setGlremark(glremark);
			mtAgent.setAgntcoy(agntcoy);
			mtAgent.setAgntpfx(agntpfx);
			mtAgent.setAgntname(agntname);
			list.add(mtAgent);
		}
		return list;
	}

	/**
	 * Wraps each row in an MTPolicyAgent, keeping order and size, with one agent-name lookup per
	 * row. Each element must be a Kagtpf or the cast throws ClassCastException.
	 */
	private List attachAgentNames(List agentList, SessionContext sessionCtx, Connection conn)
			throws ApplicationException {
		Kagtpf agentItem = null;
		List mtAgentList = new ArrayList(agentList.size());
		AgntpfDAObject agntDAO = new AgntpfDAObject(sessionCtx, conn);
		MTPolicyAgent mtagnt = null;
		for (int i = 0; i < agentList.size(); i++) {
			agentItem = (Kagtpf) agentList.get(i);
			mtagnt = new MTPolicyAgent();
			mtagnt.setKagtpf(agentItem);
			mtagnt.setAgntname(agntDAO.getAgntname(agentItem.getAgntnum()));
			mtAgentList.add(mtagnt);
		}
		return mtAgentList;
	}

	/**
	 * Inverse of attachAgentNames: unwraps each MTPolicyAgent to its Kagtpf row, keeping order.
	 */
	private List extractKagtpfs(List gleanList) throws ApplicationException {
		MTPolicyAgent mtagnt = null;
		List kagtpfList = new ArrayList();
		for (int i=0; i<gleanList.size(); i++) {
			mtagnt = (MTPolicyAgent) gleanList.get(i);
			kagtpfList.add(mtagnt.getKagtpf());
		}
		return kagtpfList;
	}
	// XOR-decodes an obfuscated string constant with a five-char key
	private static String xorDecode(char[] cs) {
		// Rewrites the passed array in place, choosing the XOR value by index modulo 5, and
		// returns an interned String.
		for(int index = 0, len = cs.length; index < len; index ++) {
			char idx = cs[index];
			switch(index % 5) {
				case 0: cs[index] = (char)(idx ^ 0x77); break;
				case 1: cs[index] = (char)(idx ^ 0x70); break;
				case 2: cs[index] = (char)(idx ^ 0x06); break;
				case 3: cs[index] = (char)(idx ^ 0x14); break;
				default: cs[index] = (char)(idx ^ 0x41); break;
			}
		}
		return new String(cs).intern();
	}
	/**
	 * Returns the string's characters; a one-character string has its character XORed with 0x41
	 * first.
	 */
	private static char[] toXorChars(String str) {
		char[] cs = str.toCharArray();
		if(cs.length < 2) {
			cs[0] ^= '\u0041';
			return cs;
		}
		return cs;
	}
}

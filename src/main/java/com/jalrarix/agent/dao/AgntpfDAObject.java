/*
 * Maps AGNTPF onto the Agntpf bean for StandardDAObject and adds two reads. getByPK makes the
 * inherited key lookup public. getAgntname builds an agent's display name by joining AGNTPF to
 * CLNTPF on the client key columns. Both methods are synchronized on the DAO, and getAgntname also
 * locks the connection while its statement is open.
 */
package com.jalrarix.agent.dao;

import com.jalrarix.agent.bean.Agntpf;
import com.jalrarix.client.dao.ClntpfDAObject;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * DAO of AGNTPF, the agent record. The agent's name is that of its client (CLNTPF).
 */
public class AgntpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "AGNTPF";

    /**
     * A full key is prefix, company and number. getAgntname fills in the prefix and company
     * itself, so its callers give only the number.
     */
    public static final String[] KEY_FIELDS = { "AGNTPFX", "AGNTCOY", "AGNTNUM" };

    public AgntpfDAObject() {
        super();
    }

    public AgntpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of AGNTPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Agntpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("AGNTPFX");
        vecDBColumn.add("AGNTCOY");
        vecDBColumn.add("AGNTNUM");
        vecDBColumn.add("TRANID");
        vecDBColumn.add("VALIDFLAG");
        // CLNTPFX, CLNTCOY and CLNTNUM hold the client key that getAgntname joins on to read the
        // name from CLNTPF.
        vecDBColumn.add("CLNTPFX");
        vecDBColumn.add("CLNTCOY");
        vecDBColumn.add("CLNTNUM");
        vecDBColumn.add("AGNTREL");
        vecDBColumn.add("AGTYPE");
        vecDBColumn.add("AGNTBR");
        vecDBColumn.add("REPLVL");
        vecDBColumn.add("REPAGENT01");
        vecDBColumn.add("REPAGENT02");
        vecDBColumn.add("REPAGENT03");
        vecDBColumn.add("REPAGENT04");
        vecDBColumn.add("REPAGENT05");
        vecDBColumn.add("REPAGENT06");
        vecDBColumn.add("REPORTAG01");
        vecDBColumn.add("REPORTAG02");
        vecDBColumn.add("REPORTAG03");
        vecDBColumn.add("REPORTAG04");
        vecDBColumn.add("REPORTAG05");
        vecDBColumn.add("REPORTAG06");
        vecDBColumn.add("FGAGNT");
        vecDBColumn.add("FGCOMMTABL");
        vecDBColumn.add("LIFAGNT");
        vecDBColumn.add("CHDRSTCDA");
        vecDBColumn.add("CHDRSTCDB");
        vecDBColumn.add("CHDRSTCDC");
        vecDBColumn.add("CHDRSTCDD");
        vecDBColumn.add("CHDRSTCDE");
        vecDBColumn.add("START_DATE");
        vecDBColumn.add("DATEEND");
        vecDBColumn.add("CONTPERS");
        vecDBColumn.add("TAKOAGNT");
        vecDBColumn.add("ACCOUNT_RECONCILIATION");
        vecDBColumn.add("STATEMENT_REQD");
        vecDBColumn.add("CRTERM");
        vecDBColumn.add("CRLIMIT");
        vecDBColumn.add("STLBASIS");
        vecDBColumn.add("EXPIRY_NOTICE");
        vecDBColumn.add("LICENCE");
        vecDBColumn.add("RIDESC");
        vecDBColumn.add("RLRPFX");
        vecDBColumn.add("RLRCOY");
        vecDBColumn.add("RLRACC");
        vecDBColumn.add("MSAGNT");
        vecDBColumn.add("REPORTTO");
        vecDBColumn.add("CREDITTRM");
        vecDBColumn.add("ZBKIND");
        vecDBColumn.add("ZDISTRICT");
        vecDBColumn.add("ZFGCMTBN");
        vecDBColumn.add("ZSTAFFCD");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before insert
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before update
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before delete
    }

    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the agent of the given key (prefix, company and number). Throws E00004 when there is
     * none. Public, so that actions of other packages can read an agent by its key.
     */
    public synchronized AbstractBaseObject getByPK(AbstractBaseObject obj) throws ApplicationException {
        // Adds only public access and the lock on this DAO; the lookup itself is the base
        // method's.
        return super.getByPK(obj);
    }

    /**
     * Returns the name (surname and given name of its client) of the agent of the given number,
     * under the default agent prefix and the agent company of the session, or "" when there is no
     * such agent.
     */
    public synchronized String getAgntname(String agntnum) throws ApplicationException {
        // These are declared outside the try so that finally can close whatever was opened.
        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        String agntname = "";

        // Locks the shared connection, so code elsewhere that also synchronizes on it cannot run a
        // statement between the prepare and the close here.
        synchronized (dbConn) {
            try {
                // Only the schema and table names from initDBSetting are spliced into the text;
                // the key values all go in as ? parameters.
                sqlStat.append("SELECT C.LSURNAME, C.LGIVNAME FROM ").append(dbName).append(".").append(baseTableName).append(" A");
                sqlStat.append(" INNER JOIN ").append(dbName).append(".").append(ClntpfDAObject.TABLE_NAME).append(" C");
                // This is an inner join, so an agent whose client key finds no CLNTPF row returns
                // no row. The method then returns "", just as for a missing agent.
                sqlStat.append(" ON C.CLNTPFX = A.CLNTPFX AND C.CLNTCOY = A.CLNTCOY AND C.CLNTNUM = A.CLNTNUM");
                sqlStat.append(" WHERE A.AGNTPFX = ? AND A.AGNTCOY = ? AND A.AGNTNUM = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                // JDBC parameters count from 1. i++ fills prefix, company and number in that
                // order, matching the three ? of the WHERE clause.
                int i = 1;
                setPrepareStatement(preStat, i++, Agntpf.DEFAULT_AGNTPFX);
                // A new Agntpf built on the session supplies the company, so the lookup uses the
                // session's agent company, not one the caller chooses.
                setPrepareStatement(preStat, i++, new Agntpf(sessionCtx).getAgntcoy());
                setPrepareStatement(preStat, i++, agntnum);

                rs = preStat.executeQuery();
                if (rs.next()) {
                    // The name is the surname, a space and the given name, then trimmed. "Tan" and
                    // "Mei" give "Tan Mei", an empty given name gives "Tan" rather than "Tan ",
                    // and both empty give "", the same as no row.
                    agntname = new StringBuffer().append(TextUtil.safeParseString(getResultSetString(rs, "LSURNAME"), ""))
                            .append(" ").append(TextUtil.safeParseString(getResultSetString(rs, "LGIVNAME"), "")).toString().trim();
                }
            } catch (SQLException sqle) {
                // SQL failures become common.E00001 and any other exception becomes common.E00009.
                // The SQLException catch must stay first: it is a subclass of Exception, and Java
                // rejects the reverse order as unreachable.
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                // If prepareStatement or executeQuery threw, rs or preStat is still null and close
                // throws. The catch swallows that, so the exception from the try, not this one,
                // reaches the caller.
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return agntname;
    }
}

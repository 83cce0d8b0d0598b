package com.jalrarix.policy.dao;

import com.jalrarix.common.SessionContext;
import com.jalrarix.common.dao.StandardDAObject;

import java.sql.Connection;

/**
 * Base of the policy DAOs (CHDRPF, KCERPF, KAGEPF, schedule headers ...). The table settings,
 * the generated SQL and the finders come from StandardDAObject and the subclass.
 */
public abstract class AbstractPolicyDAObject extends StandardDAObject {

    /**
     * Constructor without session context and connection; the factories bind both later through
     * the subclass's initVariable.
     */
    public AbstractPolicyDAObject() {
        super();
    }

    /**
     * Constructor used to set both the session context and the database connection.
     *
     * @param sessionContext see <B>SessionContext</B>
     * @param conn           see <B>Connection</B>
     */
    public AbstractPolicyDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

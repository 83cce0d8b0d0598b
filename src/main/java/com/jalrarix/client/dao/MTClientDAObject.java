package com.jalrarix.client.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * DAO of a client as shown with its details (MTClient: the CLNTPF record with its CLEXPF
 * extension). The client record and its finders, such as the owner client of a policy, come from
 * ClntpfDAObject.
 */
public class MTClientDAObject extends ClntpfDAObject {

    public MTClientDAObject() {
        super();
    }

    public MTClientDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

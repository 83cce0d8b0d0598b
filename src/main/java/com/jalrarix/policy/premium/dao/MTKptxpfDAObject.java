package com.jalrarix.policy.premium.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Premium transaction DAO that the factories (CommonDAOFactory.newMTKptxpfDAObject) build without a
 * session and bind through initVariable; it reads and writes KPTXPF as KptxpfDAObject does.
 */
public class MTKptxpfDAObject extends KptxpfDAObject {

    public MTKptxpfDAObject() {
        super();
    }

    public MTKptxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

/*
 * Subclass of MTKptxpfDAObject that adds no behaviour of its own; each of its two constructors
 * passes straight to the matching parent constructor.
 */
package com.jalrarix.policy.premium.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * MTKptxpfDAObject that the Thai factory (DAOFactory.newMTKptxpfDAObject) hands out.
 */
public class ThaiMTKptxpfDAObject extends MTKptxpfDAObject {

    public ThaiMTKptxpfDAObject() {
        super();
    }

    public ThaiMTKptxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

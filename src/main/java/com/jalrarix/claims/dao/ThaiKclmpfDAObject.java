package com.jalrarix.claims.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Kclmpf DAO that DAOFactory gives out; the claim headers are read and written as KclmpfDAObject
 * does.
 */
public class ThaiKclmpfDAObject extends KclmpfDAObject {

    public ThaiKclmpfDAObject() {
        super();
    }

    public ThaiKclmpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

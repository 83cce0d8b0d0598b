package com.jalrarix.policy.schedule.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * KSCHPF DAO that the Thai factory (DAOFactory.newThaiKschpfDAObject) hands out; the schedule
 * header rules are those of KschpfDAObject.
 */
public class ThaiKschpfDAObject extends KschpfDAObject {

    public ThaiKschpfDAObject() {
        super();
    }

    public ThaiKschpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

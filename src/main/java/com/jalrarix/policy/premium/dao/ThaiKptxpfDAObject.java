package com.jalrarix.policy.premium.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * KPTXPF DAO of the Thai actions and of ThaiRiCalculationManager; the premium transaction rules
 * are those of KptxpfDAObject.
 */
public class ThaiKptxpfDAObject extends KptxpfDAObject {

    public ThaiKptxpfDAObject() {
        super();
    }

    public ThaiKptxpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

package com.jalrarix.artran.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Thai DAO of KCHQPF, the cheque payments. The records and their keys are those of
 * KchqpfDAObject; the DAO factory hands out this class for the Thai setup.
 */
public class ThaiKchqpfDAObject extends KchqpfDAObject {

    public ThaiKchqpfDAObject() {
        super();
    }

    public ThaiKchqpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

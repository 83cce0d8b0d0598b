package com.jalrarix.policy.invoice.dao;

import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * MTInvoice DAO that the Thai RI calculation manager hands out in place of MTInvoiceDAObject.
 */
public class ThaiMTInvoiceDAObject extends MTInvoiceDAObject {

    public ThaiMTInvoiceDAObject() {
        super();
    }

    public ThaiMTInvoiceDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }
}

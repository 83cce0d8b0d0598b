package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Krthpf;
import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * Thai DAO of the listed accounts receivable transactions: adds the invoices whose commission is
 * to be paid and the invoices a payer can pay by a receipt.
 */
public class ThaiMTKartpfDAObject extends MTKartpfDAObject {

    public ThaiMTKartpfDAObject() {
        super();
    }

    public ThaiMTKartpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the transactions that match the search values of the given bean whose premium has
     * been received and whose commission is still outstanding, by agent name and invoice number.
     */
    public synchronized List getListForCommissionPaid(MTKartpf obj) throws ApplicationException {
        List values = new ArrayList();
        StringBuffer condition = getCriteria(obj, values);
        condition.append(" AND K.GLRECAMT <> 0 AND ").append(COMMISSION_OUTSTANDING);
        condition.append(" ORDER BY AGNT_NM, K.GLINVNUM");
        return getListByCondition(condition.toString(), values.toArray(), 0);
    }

    /**
     * Returns the transactions with premium outstanding that the payer of the given receipt
     * header pays: the broker's own (agent) transactions when the receipt is received from a
     * broker (MTKartpf.BROKER), else those of the policies whose billed client is the payer;
     * limited to the receipt's division when it has one, by invoice number.
     */
    public synchronized List getInvoiceListforReceipt(Krthpf krthpf) throws ApplicationException {
        List values = new ArrayList();
        StringBuffer condition = new StringBuffer();
        if (MTKartpf.BROKER.equals(krthpf.getGlrecfrom())) {
            condition.append("WHERE K.AGNTPFX = ? AND K.AGNTCOY = ? AND K.AGNTNUM = ?");
        } else {
            condition.append("WHERE EXISTS (SELECT 1 FROM ").append(dbName).append(".KBRCPF B");
            condition.append(" WHERE B.GLPOLPFX = K.GLPOLPFX AND B.GLPOLCOY = K.GLPOLCOY AND B.GLPOLNUM = K.GLPOLNUM");
            condition.append(" AND B.GLRENNO = K.GLRENNO AND B.GLBRANCH = K.GLBRANCH");
            condition.append(" AND B.GLCLNTPFX = ? AND B.GLCLNTCOY = ? AND B.GLCLNTNUM = ?)");
        }
        values.add(krthpf.getGlpayrpfx());
        values.add(krthpf.getGlpayrcoy());
        values.add(krthpf.getGlpayrnum());
        if (!TextUtil.isEmpty(krthpf.getGldivcode())) {
            condition.append(" AND K.GLDIVCODE = ?");
            values.add(krthpf.getGldivcode());
        }
        condition.append(" AND ").append(PREMIUM_OUTSTANDING);
        condition.append(" ORDER BY K.GLINVNUM");
        return getListByCondition(condition.toString(), values.toArray(), 0);
    }
}

package com.jalrarix.artran.dao;

import com.jalrarix.artran.bean.Kcphpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;

import java.sql.Connection;

/**
 * Thai DAO of KCPHPF, the commission payment headers: adds the deletion of a payment that is
 * still being entered.
 */
public class ThaiKcphpfDAObject extends KcphpfDAObject {

    public ThaiKcphpfDAObject() {
        super();
    }

    public ThaiKcphpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Deletes the header of the given payment; its details are deleted through
     * ThaiKcptpfDAObject.deleteObjectByPayment. Throws E00004 when the payment does not exist.
     */
    public synchronized void deletePayment(Kcphpf kcphpf) throws ApplicationException {
        deleteObject(kcphpf);
    }
}

package com.jalrarix.policy.policyclass.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.policyclass.bean.Kclgpf;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

/**
 * KCLGPF DAO of the Thai policy copy and renewal: reads the class groups of a policy year and
 * copies them to the new transaction and renewal.
 */
public class ThaiKclgpfDAObject extends KclgpfDAObject {

    public ThaiKclgpfDAObject() {
        super();
    }

    public ThaiKclgpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Returns the class groups of the policy year.
     */
    public synchronized List getClassGroup(String glpolnum, String glrenno, String glpolpfx, String glpolcoy) throws ApplicationException {
        return getListByCondition(" WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? ORDER BY GLCLSGRP",
                new Object[] { glpolpfx, glpolcoy, glpolnum,
                        TextUtil.safeParseInteger(glrenno, GlobalConstant.DB_DEFAULT_INTEGER) });
    }

    /**
     * Writes a copy of each class group of the list under the new transaction number and renewal.
     */
    public synchronized void createClassGroupForRenewal(List classGroups, Integer gltranno, Integer glrenno) throws ApplicationException {
        for (Iterator it = classGroups.iterator(); it.hasNext();) {
            Kclgpf classGroup = (Kclgpf) ((Kclgpf) it.next()).clone();
            classGroup.setGltranno(gltranno);
            classGroup.setGlrenno(glrenno);
            createObject(classGroup);
        }
    }

}

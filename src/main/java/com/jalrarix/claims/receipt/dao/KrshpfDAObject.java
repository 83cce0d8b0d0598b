package com.jalrarix.claims.receipt.dao;

import com.jalrarix.claims.receipt.bean.Krshpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KRSHPF, the claims receipt headers (cheques received against claim shortfalls).
 */
public class KrshpfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KRSHPF";

    public static final String[] KEY_FIELDS = { "GLRECPFX", "GLRECCOY", "GLRECNUM" };

    /**
     * Amount columns of the header that hold the sums of the allocation lines.
     */
    private static final String[] TOTAL_COLUMNS = { "GLRECAMT", "GLEXCHDIFF", "GLWRITEOFF", "GLBANKCHRG", "GLSUSPACC", "GLCLPREPAID" };

    public KrshpfDAObject() {
        super();
    }

    public KrshpfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Sets the table, bean class, key fields and columns of KRSHPF.
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Krshpf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLRECPFX");
        vecDBColumn.add("GLRECCOY");
        vecDBColumn.add("GLRECNUM");
        vecDBColumn.add("GLSRVBRCH");
        vecDBColumn.add("GLRECFRTYP");
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLRECDATE");
        vecDBColumn.add("GLCURR");
        vecDBColumn.add("GLRECAMT");
        vecDBColumn.add("GLEXCHDIFF");
        vecDBColumn.add("GLWRITEOFF");
        vecDBColumn.add("GLBANKCHRG");
        vecDBColumn.add("GLCHQCURR");
        vecDBColumn.add("GLCHECKAMT");
        vecDBColumn.add("GLCHQNUM");
        vecDBColumn.add("GLBANKCDE");
        vecDBColumn.add("GLSAEXTDTE");
        vecDBColumn.add("GLREMARK");
        vecDBColumn.add("GLSUSPACC");
        vecDBColumn.add("BATCACTYR");
        vecDBColumn.add("BATCACTMN");
        vecDBColumn.add("GLDIVCODE");
        vecDBColumn.add("GLCRATE");
        vecDBColumn.add("GLCLPREPAID");
        vecDBColumn.add("GLRFRECPFX");
        vecDBColumn.add("GLRFRECCOY");
        vecDBColumn.add("GLRFRECNUM");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    protected void validateCreate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before insert
    }

    protected void validateUpdate(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before update
    }

    protected void validateDelete(AbstractBaseObject bvo) throws ApplicationException {
        // no check of its own before delete
    }

    protected AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException {
        return delete0(bvo);
    }

    protected List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }

    /**
     * Returns the receipts of the given policy number paid by the given cheque number.
     */
    public synchronized List getList(String glpolnum, String glchqnum) throws ApplicationException {
        return getListByCondition("WHERE GLPOLNUM = ? AND GLCHQNUM = ? ORDER BY GLRECPFX, GLRECCOY, GLRECNUM",
                new Object[] { glpolnum, glchqnum });
    }

    /**
     * Sets the amounts of the receipt header to the sums of its allocation lines.
     */
    public synchronized void updateTotalAmount(Krshpf krshpf) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List values = new ArrayList();

        sqlStat.append("UPDATE " + dbName + "." + baseTableName + " SET ");
        for (int n = 0; n < TOTAL_COLUMNS.length; n++) {
            sqlStat.append(TOTAL_COLUMNS[n]).append(" = (SELECT COALESCE(SUM(D.").append(TOTAL_COLUMNS[n]).append("), 0) FROM ")
                .append(dbName).append(".").append(KrsdpfDAObject.TABLE_NAME)
                .append(" D WHERE D.GLRECPFX = ? AND D.GLRECCOY = ? AND D.GLRECNUM = ?), ");
            values.add(krshpf.getGlrecpfx());
            values.add(krshpf.getGlreccoy());
            values.add(krshpf.getGlrecnum());
        }
        sqlStat.append("USER_PROFILE = ?, DATIME = ? ");
        sqlStat.append("WHERE GLRECPFX = ? AND GLRECCOY = ? AND GLRECNUM = ?");
        values.add(sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
        values.add(Utility.getCurrentTimestamp());
        values.add(krshpf.getGlrecpfx());
        values.add(krshpf.getGlreccoy());
        values.add(krshpf.getGlrecnum());
        executeUpdate(sqlStat.toString(), values.toArray());
    }

    /**
     * Inserts the receipt. A receipt without a number is given the receipt prefix, the login
     * company and the next auto number of its division, and that number is then taken out of
     * ANUMPF.
     */
    protected synchronized AbstractBaseObject create(AbstractBaseObject obj) throws ApplicationException {
        Krshpf krshpf = (Krshpf) obj;
        if (!TextUtil.isEmpty(krshpf.getGlrecnum())) {
            return super.create(krshpf);
        }
        if (TextUtil.isEmpty(krshpf.getGlrecpfx())) {
            krshpf.setGlrecpfx(Krshpf.DEFAULT_PREFIX);
        }
        if (TextUtil.isEmpty(krshpf.getGlreccoy())) {
            krshpf.setGlreccoy(sessionCtx.getLoginCompany());
        }
        String genKey = TextUtil.safeParseString(krshpf.getGldivcode(), "");
        String recnum = getNextAutonumWithSynLock(krshpf.getGlrecpfx(), krshpf.getGlreccoy(), genKey);
        krshpf.setGlrecnum(recnum.trim());
        AbstractBaseObject result = super.create(krshpf);
        deleteAutonumAndLock(recnum.trim(), krshpf.getGlrecpfx(), krshpf.getGlreccoy(), genKey);
        return result;
    }
}

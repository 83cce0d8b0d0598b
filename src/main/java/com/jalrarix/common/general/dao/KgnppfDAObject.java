package com.jalrarix.common.general.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.dao.StandardDAObject;
import com.jalrarix.common.general.bean.Kgnppf;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of KGNPPF, the general pages (free text such as remarks) of a policy, a certificate or a
 * claim. One page is stored as several rows of at most Kgnppf.TEXTLINE_MAX_LENGTH characters,
 * numbered by GLSEQNO from 1; the page methods read and write a page as one bean holding the
 * whole text. A page is identified by its page key: the policy, transaction, certificate, general
 * page sequence, page type and claim fields of the bean.
 */
public class KgnppfDAObject extends StandardDAObject {

    public static final String TABLE_NAME = "KGNPPF";

    public static final String[] KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLTRANNO", "GLCERT", "GLCERTPFIX",
            "GLCERTSEQ", "GLGENPSEQ", "GLPAGETYPE", "GLCLMPFX", "GLCLMCOY", "GLCLAIM", "GLCSEQNO", "GLSEQNO" };

    // the page key without the page type, in the order the where clauses bind it
    private static final String[] PAGE_KEY_FIELDS = { "GLPOLPFX", "GLPOLCOY", "GLPOLNUM", "GLTRANNO", "GLCERT",
            "GLCERTPFIX", "GLCERTSEQ", "GLGENPSEQ", "GLCLMPFX", "GLCLMCOY", "GLCLAIM", "GLCSEQNO" };

    public KgnppfDAObject() {
        super();
    }

    public KgnppfDAObject(SessionContext sessionContext, Connection conn) {
        super(sessionContext, conn);
    }

    /**
     * Binds the DAO to the caller's session and connection, as the DAO factories do.
     */
    public void initVariable(SessionContext sessionContext, Connection conn) {
        sessionCtx = sessionContext;
        dbConn = conn;
    }

    /**
     * initializes the database settings for this particular StandardDAO object
     */
    protected void initDBSetting() {
        baseTableName = TABLE_NAME;
        dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
        beanClass = Kgnppf.class;
        keyFields = KEY_FIELDS;
        vecDBColumn.add("GLPOLPFX");
        vecDBColumn.add("GLPOLCOY");
        vecDBColumn.add("GLPOLNUM");
        vecDBColumn.add("GLRENNO");
        vecDBColumn.add("GLTRANNO");
        vecDBColumn.add("GLCERT");
        vecDBColumn.add("GLCERTPFIX");
        vecDBColumn.add("GLCERTSEQ");
        vecDBColumn.add("GLGENPSEQ");
        vecDBColumn.add("GLPAGETYPE");
        vecDBColumn.add("GLTEXTLINE");
        vecDBColumn.add("GLCLMPFX");
        vecDBColumn.add("GLCLMCOY");
        vecDBColumn.add("GLCLAIM");
        vecDBColumn.add("GLCSEQNO");
        vecDBColumn.add("GLSEQNO");
        vecDBColumn.add("USER_PROFILE");
        vecDBColumn.add("JOB_NAME");
        vecDBColumn.add("DATIME");
    }

    /**
     * Reads the page with the key of the given bean. Returns the first line's bean holding the
     * whole text of the page, or an empty Kgnppf (blank page type) when the page has no line.
     */
    public Kgnppf getGeneralPageByPK(Kgnppf generalPage) throws ApplicationException {
        List lines = getLinesByPageKey(generalPage, true);
        if (lines.isEmpty()) {
            return new Kgnppf();
        }
        return joinLines(lines);
    }

    /**
     * Writes the text of the given bean as the lines of its page, cut into pieces of
     * Kgnppf.TEXTLINE_MAX_LENGTH characters. An empty text writes no line.
     */
    public void createGeneralPageByPK(Kgnppf generalPage) throws ApplicationException {
        String text = TextUtil.safeParseString(generalPage.getGltextline(), "");
        int maxLength = TextUtil.safeParseInteger(Kgnppf.TEXTLINE_MAX_LENGTH, new Integer(0)).intValue();
        if (maxLength <= 0) {
            maxLength = Math.max(text.length(), 1);
        }

        List lines = new ArrayList();
        int seqno = 1;
        for (int start = 0; start < text.length(); start += maxLength) {
            Kgnppf line = (Kgnppf) generalPage.clone();
            line.setGltextline(text.substring(start, Math.min(start + maxLength, text.length())));
            line.setGlseqno(new Integer(seqno++));
            lines.add(line);
        }
        if (!lines.isEmpty()) {
            createObjectList(lines);
        }
    }

    /**
     * Deletes all lines of the page with the key of the given bean.
     */
    public void deleteGeneralPageByPK(Kgnppf generalPage) throws ApplicationException {
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append("DELETE FROM ").append(dbName).append(".").append(baseTableName).append(" ");
                sqlStat.append(getWhereClauseByPageKey(true));

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatementByPageKey(preStat, generalPage, true);
                int deleted = preStat.executeUpdate();
                deleteLog.debug("KGNPPF lines deleted: " + deleted + " of " + generalPage);
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    preStat.close();
                } catch (Exception ignore) {
                }
                preStat = null;
            }
        }
    }

    /**
     * Tells whether the page with the key of the given bean has a line. A blank page type matches
     * pages of every type.
     */
    public boolean isRecordExist(Kgnppf generalPage) throws ApplicationException {
        boolean withPageType = !TextUtil.isEmpty(generalPage.getGlpagetype());
        return !getLinesByPageKey(generalPage, withPageType).isEmpty();
    }

    /**
     * Returns the pages of one type of all certificates of a policy transaction (policy prefix,
     * company, number, transaction number and page type of the given bean), one bean per page
     * with its whole text, in certificate order.
     */
    public List getGeneralPagesForMemberListing(Kgnppf generalPage) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List pages = new ArrayList();
        List pageLines = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLTRANNO = ? AND GLPAGETYPE = ? ");
                sqlStat.append("ORDER BY GLCERT, GLCERTPFIX, GLCERTSEQ, GLGENPSEQ, GLSEQNO");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                int i = 1;
                setPrepareStatement(preStat, i++, generalPage.getGlpolpfx());
                setPrepareStatement(preStat, i++, generalPage.getGlpolcoy());
                setPrepareStatement(preStat, i++, generalPage.getGlpolnum());
                setPrepareStatement(preStat, i++, generalPage.getGltranno());
                setPrepareStatement(preStat, i++, generalPage.getGlpagetype());
                rs = preStat.executeQuery();
                while (rs.next()) {
                    Kgnppf line = (Kgnppf) getResultsetValues(rs);
                    if (!pageLines.isEmpty() && !line.equals(pageLines.get(0))) {
                        pages.add(joinLines(pageLines));
                        pageLines = new ArrayList();
                    }
                    pageLines.add(line);
                }
                if (!pageLines.isEmpty()) {
                    pages.add(joinLines(pageLines));
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                } catch (Exception ignore) {
                }
                rs = null;
                try {
                    preStat.close();
                } catch (Exception ignore) {
                }
                preStat = null;
            }
        }
        return pages;
    }

    /**
     * Deletes the general pages of all certificates of one transaction of a policy.
     */
    public void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno)
            throws ApplicationException {
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append("DELETE FROM ").append(dbName).append(".").append(baseTableName);
                sqlStat.append(" WHERE GLPOLCOY = ? AND GLPOLPFX = ? AND GLPOLNUM = ? AND GLTRANNO = ?");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                int i = 1;
                setPrepareStatement(preStat, i++, chdrcoy);
                setPrepareStatement(preStat, i++, chdrpfx);
                setPrepareStatement(preStat, i++, chdrnum);
                setPrepareStatement(preStat, i++, tranno);
                int deleted = preStat.executeUpdate();
                deleteLog.debug("KGNPPF lines deleted: " + deleted + " of policy " + chdrpfx + chdrcoy + chdrnum
                        + " tranno " + tranno);
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    preStat.close();
                } catch (Exception ignore) {
                }
                preStat = null;
            }
        }
    }

    // the lines of one page (or, without the page type, of all pages with that key), by GLSEQNO
    private List getLinesByPageKey(Kgnppf generalPage, boolean withPageType) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(getWhereClauseByPageKey(withPageType));
                sqlStat.append("ORDER BY GLPAGETYPE, GLSEQNO");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatementByPageKey(preStat, generalPage, withPageType);
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                } catch (Exception ignore) {
                }
                rs = null;
                try {
                    preStat.close();
                } catch (Exception ignore) {
                }
                preStat = null;
            }
        }
        return list;
    }

    // " WHERE GLPOLPFX = ? AND ... " over the page key
    private String getWhereClauseByPageKey(boolean withPageType) {
        StringBuffer where = new StringBuffer(" WHERE ");
        for (int i = 0; i < PAGE_KEY_FIELDS.length; i++) {
            if (i > 0) {
                where.append(" AND ");
            }
            where.append(PAGE_KEY_FIELDS[i]).append(" = ?");
        }
        if (withPageType) {
            where.append(" AND GLPAGETYPE = ?");
        }
        return where.append(" ").toString();
    }

    // binds the page key in the order of getWhereClauseByPageKey
    private void setPrepareStatementByPageKey(PreparedStatement preStat, Kgnppf page, boolean withPageType)
            throws Exception {
        int i = 1;
        setPrepareStatement(preStat, i++, page.getGlpolpfx());
        setPrepareStatement(preStat, i++, page.getGlpolcoy());
        setPrepareStatement(preStat, i++, page.getGlpolnum());
        setPrepareStatement(preStat, i++, page.getGltranno());
        setPrepareStatement(preStat, i++, page.getGlcert());
        setPrepareStatement(preStat, i++, page.getGlcertpfix());
        setPrepareStatement(preStat, i++, page.getGlcertseq());
        setPrepareStatement(preStat, i++, page.getGlgenpseq());
        setPrepareStatement(preStat, i++, page.getGlclmpfx());
        setPrepareStatement(preStat, i++, page.getGlclmcoy());
        setPrepareStatement(preStat, i++, page.getGlclaim());
        setPrepareStatement(preStat, i++, page.getGlcseqno());
        if (withPageType) {
            setPrepareStatement(preStat, i++, page.getGlpagetype());
        }
    }

    // the first line holding the text of all lines
    private Kgnppf joinLines(List lines) {
        Kgnppf page = (Kgnppf) ((Kgnppf) lines.get(0)).clone();
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.size(); i++) {
            text.append(TextUtil.safeParseString(((Kgnppf) lines.get(i)).getGltextline(), ""));
        }
        page.setGltextline(text.toString());
        return page;
    }

    protected void validateCreate(AbstractBaseObject obj) throws ApplicationException {
        // a page line has no rule of its own: the maintenance screens check the text
    }

    protected void validateUpdate(AbstractBaseObject obj) throws ApplicationException {
        // a page line has no rule of its own: the maintenance screens check the text
    }

    protected void validateDelete(AbstractBaseObject obj) throws ApplicationException {
        // a page line has no rule of its own: the maintenance screens check the text
    }

    protected synchronized AbstractBaseObject delete(AbstractBaseObject obj) throws ApplicationException {
        return deleteCore(obj);
    }

    protected synchronized List deleteList(List list) throws ApplicationException {
        deleteListCore(list);
        return list;
    }
}

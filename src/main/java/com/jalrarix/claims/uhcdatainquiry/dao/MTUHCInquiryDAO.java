package com.jalrarix.claims.uhcdatainquiry.dao;

import com.jalrarix.claims.uhcdatainquiry.bean.UHCAuthEventlVO;
import com.jalrarix.claims.uhcdatainquiry.bean.UHCClaimAdjustlVO;
import com.jalrarix.claims.uhcdatainquiry.bean.UHCClaimDetailVO;
import com.jalrarix.claims.uhcdatainquiry.bean.UHCClaimHeaderVO;
import com.jalrarix.claims.uhcdatainquiry.bean.UHCClaimNotesVO;
import com.jalrarix.claims.uhcdatainquiry.bean.UHCMemAccumDetailVO;
import com.jalrarix.claims.uhcdatainquiry.bean.UHCMemAccumVO;
import com.jalrarix.claims.uhcdatainquiry.util.UHCDataUtil;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.dao.AbstractDAObject;
import com.jalrarix.common.util.TextUtil;

import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Reads the claims data of the UHC claims system: claim headers with their notes, claim lines
 * with their adjustments, authorisation events and member accumulations. Each value object is
 * read from the table named after it (UHCCLAIMHEADER for UHCClaimHeaderVO ...), whose columns are
 * its text, amount and timestamp properties written in upper case with an underscore before each
 * word (auditNbr: AUDIT_NBR). Dates are shown in the default date format.
 */
public class MTUHCInquiryDAO extends AbstractDAObject {

    private static final String FLAG_YES = "Y";

    private static final String FLAG_NO = "N";

    private String dbName = DB_ENVIRONMENT_NAME_MSSQL_UHCDATA;

    public MTUHCInquiryDAO(SessionContext sessionContext, Connection conn) {
        super();
        this.sessionCtx = sessionContext;
        this.dbConn = conn;
    }

    /**
     * Returns the claim headers of the member of the criteria whose service starts in the date
     * range of the criteria, the latest first, each with its notes.
     */
    public List searchClaimHeader(UHCInquiryCriteria criteria) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();
        sqlStat.append("SELECT * FROM ").append(table("UHCCLAIMHEADER")).append(" WHERE MEM_ID = ? ");
        params.add(TextUtil.safeParseString(criteria.getSrchMemId(), "").trim());
        appendDateRange(sqlStat, params, "FROM_DATE", criteria.getSrchFromDate(), criteria.getSrchThruDate());
        sqlStat.append("ORDER BY FROM_DATE DESC, AUDIT_NBR");

        List headers = query(sqlStat.toString(), params, UHCClaimHeaderVO.class);
        for (int i = 0; i < headers.size(); i++) {
            UHCClaimHeaderVO header = (UHCClaimHeaderVO) headers.get(i);
            java.sql.Date fromDate = UHCDataUtil.stringToSqlDate(header.getFromDate());
            if (fromDate != null) {
                header.setXxFromDate(new Timestamp(fromDate.getTime()));
            }
            List noteParams = new ArrayList();
            noteParams.add(header.getAuditNbr());
            List notes = query("SELECT * FROM " + table("UHCCLAIMNOTES") + " WHERE AUDIT_NBR = ? ORDER BY NOTES_DATE",
                    noteParams, UHCClaimNotesVO.class);
            header.setLsClaimNotes(notes);
            header.setHasClaimNotes(notes.isEmpty() ? FLAG_NO : FLAG_YES);
        }
        return headers;
    }

    /**
     * Returns the lines of the claim viewed in the criteria, in line order, each with its
     * adjustments.
     */
    public List getClaimDetailList(UHCInquiryCriteria criteria) throws ApplicationException {
        List params = new ArrayList();
        params.add(TextUtil.safeParseString(criteria.getViewAuditNbr(), "").trim());
        List details = query("SELECT * FROM " + table("UHCCLAIMDETAIL") + " WHERE AUDIT_NBR = ? ORDER BY LINE_NBR",
                params, UHCClaimDetailVO.class);
        for (int i = 0; i < details.size(); i++) {
            UHCClaimDetailVO detail = (UHCClaimDetailVO) details.get(i);
            List adjustParams = new ArrayList();
            adjustParams.add(detail.getAuditNbr());
            adjustParams.add(detail.getLineNbr());
            detail.setLsAdjust(query("SELECT * FROM " + table("UHCCLAIMADJUST")
                    + " WHERE AUDIT_NBR = ? AND LINE_NBR = ? ORDER BY SEQ_NBR", adjustParams, UHCClaimAdjustlVO.class));
        }
        return details;
    }

    /**
     * Returns the authorisation events of the member and authorisation number viewed in the
     * criteria.
     */
    public List getAuthEventList(UHCInquiryCriteria criteria) throws ApplicationException {
        List params = new ArrayList();
        params.add(TextUtil.safeParseString(criteria.getViewMemId(), "").trim());
        params.add(TextUtil.safeParseString(criteria.getViewAutNbr(), "").trim());
        return query("SELECT * FROM " + table("UHCAUTHEVENT") + " WHERE MEMBER_ID = ? AND EVENT_ID = ? ORDER BY SERVICE_NBR",
                params, UHCAuthEventlVO.class);
    }

    /**
     * Returns the accumulations of the member of the criteria, per accumulator.
     */
    public List searchAccumulation(UHCInquiryCriteria criteria) throws ApplicationException {
        List params = new ArrayList();
        params.add(TextUtil.safeParseString(criteria.getSrchMemId(), "").trim());
        return query("SELECT * FROM " + table("UHCMEMACCUM") + " WHERE MEM_ID = ? ORDER BY ACCUM_NBR",
                params, UHCMemAccumVO.class);
    }

    /**
     * Returns the claims behind the accumulator of the member viewed in the criteria, within the
     * date range of the criteria, by date of service.
     */
    public List getAccumDetailList(UHCInquiryCriteria criteria) throws ApplicationException {
        StringBuffer sqlStat = new StringBuffer();
        List params = new ArrayList();
        sqlStat.append("SELECT * FROM ").append(table("UHCMEMACCUMDETAIL")).append(" WHERE MEM_ID = ? AND ACCUM_NBR = ? ");
        params.add(TextUtil.safeParseString(criteria.getViewMemId(), "").trim());
        params.add(TextUtil.safeParseString(criteria.getViewLtdSrvNbr(), "").trim());
        appendDateRange(sqlStat, params, "DOS", criteria.getSrchFromDate(), criteria.getSrchThruDate());
        sqlStat.append("ORDER BY DOS, AUDIT_NBR");
        return query(sqlStat.toString(), params, UHCMemAccumDetailVO.class);
    }

    private String table(String name) {
        return TextUtil.isEmpty(dbName) ? name : dbName + "." + name;
    }

    private void appendDateRange(StringBuffer sqlStat, List params, String column, String from, String thru) {
        java.sql.Date fromDate = UHCDataUtil.stringToSqlDate(from);
        java.sql.Date thruDate = UHCDataUtil.stringToSqlDate(thru);
        if (fromDate != null) {
            sqlStat.append("AND ").append(column).append(" >= ? ");
            params.add(fromDate);
        }
        if (thruDate != null) {
            sqlStat.append("AND ").append(column).append(" <= ? ");
            params.add(thruDate);
        }
    }

    /**
     * Runs the select with the given values and returns one value object of the given class per
     * row, its text, amount and timestamp properties read from the columns named after them.
     * Text properties holding a date (their name ends in Date or is dos) are turned into the
     * default date format.
     */
    private synchronized List query(String sql, List params, Class voClass) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql);
                for (int i = 0; i < params.size(); i++) {
                    setPrepareStatementValues(preStat, i + 1, params.get(i));
                }
                rs = preStat.executeQuery();
                PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(voClass);
                while (rs.next()) {
                    Object vo = voClass.newInstance();
                    for (int i = 0; i < descriptors.length; i++) {
                        String name = descriptors[i].getName();
                        Class type = descriptors[i].getPropertyType();
                        if (descriptors[i].getWriteMethod() == null || name.equals("userProfile") || name.equals("jobName")
                                || name.equals("datime")) {
                            continue;
                        }
                        String column = toColumnName(name);
                        if (String.class.equals(type)) {
                            String value = getResultSetString(rs, column);
                            if (name.endsWith("Date") || name.equals("dos")) {
                                value = UHCDataUtil.toDefaultDateFormat(value);
                            }
                            PropertyUtils.setSimpleProperty(vo, name, value);
                        } else if (Double.class.equals(type)) {
                            PropertyUtils.setSimpleProperty(vo, name, getResultSetDouble(rs, column));
                        } else if (Timestamp.class.equals(type)) {
                            PropertyUtils.setSimpleProperty(vo, name, getResultSetTimestamp(rs, column));
                        }
                    }
                    list.add(vo);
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
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return list;
    }

    /**
     * Column name of a property: auditNbr gives AUDIT_NBR.
     */
    private static String toColumnName(String property) {
        StringBuffer column = new StringBuffer();
        for (int i = 0; i < property.length(); i++) {
            char c = property.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                column.append('_');
            }
            column.append(Character.toUpperCase(c));
        }
        return column.toString();
    }
}

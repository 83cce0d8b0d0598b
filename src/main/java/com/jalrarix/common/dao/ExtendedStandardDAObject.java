package com.jalrarix.common.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.UserContext;
import com.jalrarix.common.bean.SearchCriteria;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * StandardDAObject that can also search its table by a map of criteria, as the search actions
 * (AbstractSearchAction) build it: each entry names a column (the key) and holds either a
 * SearchCriteria (keyword, operand and case sensitivity) or a plain value compared for equality.
 * Entries whose keyword is null or an empty string set no condition. The rows come back in the
 * order of the key fields.
 */
public abstract class ExtendedStandardDAObject extends StandardDAObject {

    public ExtendedStandardDAObject() {
        super();
    }

    public ExtendedStandardDAObject(UserContext userCtx) {
        super(userCtx);
    }

    public ExtendedStandardDAObject(Connection dbConn) {
        super(dbConn);
    }

    public ExtendedStandardDAObject(UserContext userCtx, Connection dbConn) {
        super(userCtx, dbConn);
    }

    /**
     * @param selectionCriteria column name to SearchCriteria or to a plain value
     * @return list of beans of this DAO's bean class
     */
    public synchronized List getListForSearchByCriteria(HashMap selectionCriteria) throws ApplicationException {
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();
        List values = new ArrayList();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(getCriteriaClause(selectionCriteria, values));
                if (keyFields != null && keyFields.length > 0) {
                    sqlStat.append(" ORDER BY ");
                    for (int i = 0; i < keyFields.length; i++) {
                        sqlStat.append(keyFields[i]);
                        if (i < keyFields.length - 1) {
                            sqlStat.append(",");
                        }
                    }
                }

                preStat = dbConn.prepareStatement(sqlStat.toString());
                for (int i = 0; i < values.size(); i++) {
                    setPrepareStatementValues(preStat, i + 1, values.get(i));
                }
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

    /**
     * Builds " WHERE ... AND ... " from the criteria and adds the values to bind, in order, to
     * values. Returns an empty string when no entry sets a condition.
     */
    protected String getCriteriaClause(Map selectionCriteria, List values) {
        StringBuffer where = new StringBuffer();
        if (selectionCriteria == null) {
            return "";
        }
        for (Iterator it = selectionCriteria.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String column = (String) entry.getKey();
            Object keyword = entry.getValue();
            int operand = SearchCriteria.OPERAND_EQUAL;
            boolean caseSensitive = true;

            if (entry.getValue() instanceof SearchCriteria) {
                SearchCriteria criteria = (SearchCriteria) entry.getValue();
                if (criteria.getColumnName() != null && criteria.getColumnName().length() > 0) {
                    column = criteria.getQualifiedColumnName();
                }
                keyword = criteria.getKeyword();
                caseSensitive = criteria.isCaseSensitive();
                if (criteria.getOperand() == SearchCriteria.OPERAND_NOT_EQUAL
                        || criteria.getOperand() == SearchCriteria.OPERAND_LIKE) {
                    operand = criteria.getOperand();
                }
            }
            if (keyword == null || (keyword instanceof String && ((String) keyword).length() == 0)) {
                continue;
            }

            where.append(where.length() == 0 ? " WHERE " : " AND ");
            boolean ignoreCase = !caseSensitive && keyword instanceof String;
            where.append(ignoreCase ? "UPPER(" + column + ")" : column);
            if (ignoreCase) {
                keyword = ((String) keyword).toUpperCase();
            }
            if (operand == SearchCriteria.OPERAND_LIKE) {
                where.append(" LIKE ?");
                values.add("%" + keyword + "%");
            } else if (operand == SearchCriteria.OPERAND_NOT_EQUAL) {
                where.append(" <> ?");
                values.add(keyword);
            } else {
                where.append(" = ?");
                values.add(keyword);
            }
        }
        if (where.length() > 0) {
            where.append(" ");
        }
        return where.toString();
    }
}

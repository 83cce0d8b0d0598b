package com.jalrarix.common.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.UserContext;
import com.jalrarix.common.bean.SearchCriteria;

import java.sql.Connection;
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
        StringBuffer condition = new StringBuffer();
        List values = new ArrayList();

        condition.append(getCriteriaClause(selectionCriteria, values));
        if (keyFields != null && keyFields.length > 0) {
            condition.append(" ORDER BY ");
            for (int i = 0; i < keyFields.length; i++) {
                condition.append(keyFields[i]);
                if (i < keyFields.length - 1) {
                    condition.append(",");
                }
            }
        }
        return getListByCondition(condition.toString(), values.toArray());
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

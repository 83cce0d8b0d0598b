package com.jalrarix.sys.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.SessionContext;
import com.jalrarix.sys.bean.SysTG240;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class SysTG240Util {

    private SessionContext sessionContext = null;

    public SysTG240Util(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    private SysTG240Util() {
    }

    protected Log log = new LogFactoryImpl().getInstance(getClass());
    static private final String cacheKey;

    static {
        char[] c = "".toCharArray();
        int i = 0, l = c.length;

        for (; i < l; i++) {
            c[i] ^= i % 5 == 0 ? 37 : i % 5 == 1 ? 45 : i % 5 == 2 ? 34 : i % 5 == 3 ? 56 : 43;
        }
        cacheKey = new String(c).intern();
    }

    /**
     * The method to retrieve the SysTG240 for the given item
     * 
     * @param item The item code of the SysTG240 to retrieve.
     * @return The SysTG240 for the given item, or null if there is none.
     */
    public SysTG240 getByItem(String item) throws ApplicationException {
        Hashtable sysTG240Detail = this.sessionContext.getApplicationContext().getItemExtraData(cacheKey, "",
                this.sessionContext.getLoginCompany());

        SysTG240 sysTG240Data = (SysTG240) sysTG240Detail.get(new StringBuffer("")
                .append(this.sessionContext.getLoginCompany())
                .append("")
                .append(cacheKey)
                .append("")
                .append(this.sessionContext.getLangExpInAS400Format())
                .append("")
                .append(item).toString());

        if (sysTG240Data != null)
            return sysTG240Data;
        else
            return null;
    }

    /**
     * The method to retrieve all SysTG240 entries of the login company
     * 
     * @return The list of SysTG240
     */
    public List getList() {
        Enumeration e = this.sessionContext.getApplicationContext().getItemExtraData(cacheKey, "",
                this.sessionContext.getLoginCompany()).elements();
        List tempList = new ArrayList();
        while (e.hasMoreElements()) {
            tempList.add(e.nextElement());
        }
        return (tempList);
    }

}

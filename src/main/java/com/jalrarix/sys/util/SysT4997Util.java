package com.jalrarix.sys.util;

import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.sys.bean.SysT4997;

import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * This Util is used to retrieve a record to a SysT4997 bean.
 */
public class SysT4997Util {

    private SessionContext session = null;
    protected Log log = new LogFactoryImpl().getInstance(this.getClass().getName());
    private static String[] stringTable = {
        Scrambler.scramble(""),
        Scrambler.scramble(""),
        Scrambler.scramble(""),
        Scrambler.scramble("")
    };

    /**
     * Constructor.
     *
     * @param session   The session object.
     */
    public SysT4997Util(SessionContext session) {
        this.session = session;
    }

    /**
     * Retrieve one heading based on a given heading item.
     * Keep on retrieving subsequent headings as given by existing headings until there are no more.
     *
     * @param descItem   The heading item to search for.
     * @return           The heading string, or null if no heading was found.
     */
    public String getHeading(String descItem) {
        Hashtable si = (Hashtable)session.getApplicationContext().getHashItemExtraDataList().get(stringTable[0]);
        StringBuffer heading = new StringBuffer();
        SysT4997 temp = null;
        boolean isPossibleMissHeading = true;
        Hashtable visited = new Hashtable();
        while (!TextUtil.isEmpty(descItem)) {
            String key = session.getLoginCompany() + stringTable[1] + session.getLangExpInAS400Format() + "" + descItem;
            temp = (SysT4997)si.get(key);
            visited.put(descItem, descItem);
            descItem = null;
            if (temp != null) {
                isPossibleMissHeading = false;
                heading.append(TextUtil.isEmpty(temp.getHeading()) ? "" : temp.getHeading().trim());
                heading.append(" ");//Must have a gap to separate the headings
                descItem = temp.getContinuationItem();
                //prevent looping that caused by wrong itemcode setting
                if (temp.getDescitem().equals(temp.getContinuationItem()) || (descItem != null && visited.containsKey(descItem))) {
                    descItem = null;
                    this.log.warn(stringTable[2] + temp.getDescitem() + stringTable[3]);
                }
            }
        }
        if (isPossibleMissHeading) {
            return null;
        } else {
            return heading.toString();
        }
    }
}

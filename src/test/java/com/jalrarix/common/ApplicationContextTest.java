/*
 * Puts one table of item extra data straight into the context's map under the table name, then
 * queries it by table, language and company.
 */
package com.jalrarix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.Test;

/**
 * The item extra data of a table is handed out for one company and language only.
 */
public class ApplicationContextTest {

    @Test
    public void itemExtraDataIsFilteredByCompanyAndLanguage() {
        ApplicationContext ac = new ApplicationContext();
        Hashtable table = new Hashtable();
        // Each key carries company, table, language and item between bars; only the first two rows
        // match company 1 and language E, so the filtered result holds 2.
        table.put("1|TG027|E|A01", "english 1");
        table.put("1|TG027|E|A02", "english 2");
        table.put("1|TG027|T|A01", "thai 1");
        table.put("2|TG027|E|A01", "other company");
        ac.getHashItemExtraDataList().put("TG027", table);

        Hashtable result = ac.getItemExtraData("TG027", "E", "1");
        assertEquals(2, result.size());
        assertEquals("english 2", result.get("1|TG027|E|A02"));
        assertTrue(ac.itemExtraDataExists("TG027", "E", "1"));
        // A table with no entry in the map gives null rather than an empty table.
        assertNull(ac.getItemExtraData("TG028", "E", "1"));
    }
}

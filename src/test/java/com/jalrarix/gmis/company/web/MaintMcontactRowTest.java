package com.jalrarix.gmis.company.web;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * A contact's actions are stored as the checked values joined with commas, as MaintCompanyForm
 * joins them.
 */
public class MaintMcontactRowTest {

    @Test
    public void actionListSplitsTheJoinedActions() {
        MaintMcontactRow row = new MaintMcontactRow();
        row.setFaction("CALL,VISIT,");
        assertEquals(Arrays.asList("CALL", "VISIT"), row.getActionList());
    }
}

package com.jalrarix.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The values between two delimiters are read from after the whole opening delimiter.
 */
public class ObjUtilTest {

    @Test
    public void valuesBetweenDelimitersOfTwoCharacters() {
        assertEquals(Arrays.asList("a", "b"), ObjUtil.getListOfStringBetweenDelimiters("{{a}} {{b}}", "{{", "}}"));
    }
}

/*
 * Adds one page-type constant to Kgnppf; all state and behaviour are inherited.
 */
package com.jalrarix.common.general.bean;

public class ThaiKgnppf extends Kgnppf {


    public static final String PAGE_TYPE_R = "";

}

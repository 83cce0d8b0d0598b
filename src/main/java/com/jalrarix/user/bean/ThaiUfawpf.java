/*
 * Subclass of Ufawpf that adds two payment-status codes and hides the parent's ZRSKTYP_ALL.
 */
package com.jalrarix.user.bean;

public class ThaiUfawpf extends Ufawpf {

    public static final String ZRSKTYP_ALL = "*AP";

    public static final String GLPAYSTAT_AP = "AP";
    public static final String GLPAYSTAT_RQ = "RQ";

}

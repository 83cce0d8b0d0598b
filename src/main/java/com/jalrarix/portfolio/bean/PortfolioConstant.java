/*
 * Holds one shared string constant, NAV_SHOW_MENU, that other code refers to by name.
 */
package com.jalrarix.portfolio.bean;

public class PortfolioConstant {

	public static final String NAV_SHOW_MENU = "";
	
}

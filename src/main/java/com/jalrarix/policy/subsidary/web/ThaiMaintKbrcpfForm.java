/*
 * Indexed date getters read the stored date arrays instead of returning null.
 */
package com.jalrarix.policy.subsidary.web;

public class ThaiMaintKbrcpfForm extends MaintKbrcpfForm {

    public String getGlccdate(int index){
        return getGlccdate()[index];
	}
	
	public String getGlcrdate(int index){
        return getGlcrdate()[index];
	}
}

/*
 * Holds deployment details as four string constants. It exposes them as a bracketed,
 * pipe-separated description and as one underscore-joined key. The constructor is private, so only
 * code inside the class can create an instance.
 */
package com.jalrarix.common;

import com.jalrarix.common.bean.AbstractBaseObject;

public class Version extends AbstractBaseObject {
	public final static String DEPLOYER = "";
	public final static String DEPLOYED_ON = "";
	public final static String SOURCE_PATH = "c:/source/igeb_reg_dev_tha/src";
	public final static String COMMON_REFERENCE = "COMMON-LOCAL";

	
	private Version() {
		super();
	}
    
    public String toString() {
        // Produces the class name followed by [NAME:value|...] for the four constants, in
        // declaration order.
        StringBuffer str = new StringBuffer(this.getClass().getName());

        str.append("[");
        str.append("DEPLOYER:").append(toString(DEPLOYER)).append("|");
        str.append("DEPLOYED_ON:").append(toString(DEPLOYED_ON)).append("|");
        str.append("SOURCE_PATH:").append(toString(SOURCE_PATH)).append("|");
        str.append("COMMON_REFERENCE:").append(toString(COMMON_REFERENCE)).append("|");
        str.append("]");

        return str.toString();
    }

	private static String versionKey = null;
	public static final String getVersionKey() {
		// Built on the first call and cached. Every part is a compile-time constant, so each later
		// call returns the same string instance.
		if (versionKey == null) {
			StringBuffer sb = new StringBuffer(DEPLOYER);
			sb.append("_").append(DEPLOYED_ON);
			sb.append("_").append(SOURCE_PATH);
			sb.append("_").append(COMMON_REFERENCE);
			versionKey = sb.toString();
		}
		return versionKey;
	}
	
	public boolean equals(Object obj) {
		// Anything that is not a Version, including null, is rejected here before the remaining
		// checks.
		if (!(obj instanceof Version)) {
			return false;
		}

		return (obj!= null && obj.getClass().getName().equals(this.getClass().getName())
			&& DEPLOYER!= null && DEPLOYER.equals(DEPLOYER)
			&& DEPLOYED_ON!= null && DEPLOYED_ON.equals(DEPLOYED_ON)
			&& SOURCE_PATH!= null && SOURCE_PATH.equals(SOURCE_PATH)
			&& COMMON_REFERENCE!= null && COMMON_REFERENCE.equals(COMMON_REFERENCE)
		);
	}
}

/*
 * Extends the Kmcppf record with a class description string and replaces its text form.
 */
package com.jalrarix.policy.healthcard.bean;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MTKmcppf extends Kmcppf 

{
	private String glclassdesc = "";

	public String getGlclassdesc() {
		return glclassdesc;
	}

	public void setGlclassdesc(String glclassdesc) {
		this.glclassdesc = glclassdesc;
	}

	public String toString() {
	    // No fields are appended, so the output shows only the class name and identity hash, not
	    // glclassdesc.
	    return new ToStringBuilder(this).toString();
	}
	
}

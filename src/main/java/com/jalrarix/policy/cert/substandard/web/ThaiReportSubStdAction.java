package com.jalrarix.policy.cert.substandard.web;

import java.util.Map;

public class ThaiReportSubStdAction extends ReportSubStdAction {
	
	private static String mapKey = "";

	
    /*
     * Puts the renewal number, padded when shorter than two characters,
     * into the report parameters.
     */
    @SuppressWarnings("rawtypes")
	protected void setGlrennoToReportDisplayFormat(Map param, Integer glrennoInt) {
    	param.put(mapKey, formatPart(glrennoInt.toString()));
    }
    
    private String formatPart(String aString) {
		final int MIN_LENGTH = 2;
		
		StringBuffer formatted = new StringBuffer();
		
		if ( aString.length() < MIN_LENGTH) {
			// check if string < MIN_LENGTH
			formatted
				.append("")
					.append(aString);
		} else {
			formatted.append(aString);
		}
    
		return formatted.toString();
	}

    
}

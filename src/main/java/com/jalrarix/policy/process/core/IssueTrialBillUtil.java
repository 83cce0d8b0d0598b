package com.jalrarix.policy.process.core;

import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;

import java.io.File;

/** 
 * Utility class for locating the trial bill for the policy. 
 */
public class IssueTrialBillUtil {
	
	private static String[] encodedStrings = {		
        decodeString("".toCharArray()),
        decodeString("".toCharArray()),
        decodeString("".toCharArray())
	};
	
	/**
	 * Constructs an IssueTrialBillUtil instance.
	 */
	public IssueTrialBillUtil() {
		super();
	}
        
    /**
     * Returns a boolean depending on whether the trial bill has been created.
     * @return boolean
     */
    public static boolean trialBillExists(SessionContext ctx, String policyNumber, 
    		String policyType, String renewalNumber, Integer sequenceNumber, 
    		String policyPrefix, String policyCompany)
    {
        return trialBillFileExists(getTrialBillName(ctx, policyNumber, policyType, renewalNumber,
        		sequenceNumber, policyPrefix, policyCompany));
    }
    
	/**
	 * Returns whether the trial bill for printing exists.
	 * @return
	 */
	public static boolean trialBillForPrintExists(SessionContext ctx, String policyNumber, 
			String policyType, String renewalNumber, Integer sequenceNumber, 
			String policyPrefix, String policyCompany)
	{
		return trialBillFileExists(getTrialBillNameForPrint(ctx, policyNumber, policyType, renewalNumber, 
				sequenceNumber, policyPrefix, policyCompany));
	}
	
	/**
	 * Check whether the file exist or not.
	 * @param trialBillFile The name of the trial bill (the absolute path).
	 * @return
	 */
	private static boolean trialBillFileExists(String trialBillFile)
	{
		File file = new File(trialBillFile.toString());
		// File exists
		if (file.exists()) {
			return true;
		}
		return false;
	}
    
    /**
     * Returns the file name of the completed trial bill.
     * @return the absolute path and name of the trial bill.
     */
    public static String getTrialBillName(SessionContext ctx, String policyNumber, 
    		String policyType, String renewalNumber, Integer sequenceNumber, 
    		String policyPrefix, String policyCompany)
    {
    	StringBuffer trialBillName = new StringBuffer(Process.TRIAL_BILL_TEMP_FILE_FOLDER);
		trialBillName.append(File.separator);
    	trialBillName.append(Process.TRIAL_BILL_TEMP_FILE_NAME_PREFIX);
    	trialBillName.append("");
    	trialBillName.append(policyNumber);
    	trialBillName.append("");
    	trialBillName.append(policyType);
    	trialBillName.append("");
    	trialBillName.append(renewalNumber);
    	trialBillName.append("");
    	trialBillName.append(sequenceNumber);
    	trialBillName.append("");
    	trialBillName.append(policyPrefix);
    	trialBillName.append("");
    	trialBillName.append(policyCompany);
    	trialBillName.append("");
    	trialBillName.append(ctx.getUserName());
    	trialBillName.append(encodedStrings[2]);   
    	
        return trialBillName.toString();
    }
	
	/**
     * Returns the file name of the completed trial bill for printing.
     * @return the absolute path and name of the trial bill.
     */
    public static String getTrialBillNameForPrint(SessionContext ctx, String policyNumber, 
    		String policyType, String renewalNumber, Integer sequenceNumber, 
    		String policyPrefix, String policyCompany)
    {
    	StringBuffer trialBillName = new StringBuffer(Process.TRIAL_BILL_TEMP_FILE_FOLDER);
		trialBillName.append(File.separator);
    	trialBillName.append(Process.TRIAL_BILL_TEMP_FILE_NAME_PREFIX);
    	trialBillName.append("");
    	trialBillName.append(policyNumber);
    	trialBillName.append("");
    	trialBillName.append(policyType);
    	trialBillName.append("");
    	trialBillName.append(renewalNumber);
    	trialBillName.append("");
    	trialBillName.append(sequenceNumber);
    	trialBillName.append("");
    	trialBillName.append(policyPrefix);
    	trialBillName.append("");
    	trialBillName.append(policyCompany);
    	trialBillName.append("");
    	trialBillName.append(ctx.getUserName());
    	trialBillName.append(encodedStrings[1]);
    	
        return trialBillName.toString();
    }
    
    // Checks whether the policy state is one of the configured states
    public static boolean isPolicyStateAllowed(String policyState)
    {
    	String[] stateToBeDisposed = Resource.getPropertyArray(encodedStrings[0]);
    	for(int i = 0;i<stateToBeDisposed.length;i++)
    	{
    		if (policyState.equals(stateToBeDisposed[i]))
    		{
    			return true;
    		}
    	}
    	return false;
    }


    // Decodes an obfuscated string literal
    private static String decodeString (final char[] chars) {
        for (int i = 0, x = chars.length; i < x; ++i)
            switch (i % 5) {
                case 0:
                    chars[i] ^= (char)66;
                    break;
                case 1:
                    chars[i] ^= (char)124;
                    break;
                case 2:
                    chars[i] ^= (char)39;
                    break;
                case 3:
                    chars[i] ^= (char)78;
                    break;
                default:
                    chars[i] ^= (char)25;
            }
        return new String(chars).intern();
    }
    
}

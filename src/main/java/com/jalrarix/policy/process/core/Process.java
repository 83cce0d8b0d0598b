package com.jalrarix.policy.process.core;

import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.policy.process.bean.PostingDetail;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Holds constants for the policy process and starts the issue and posting
 * processes. 
 */
public class Process {
	
	protected Log log = new LogFactoryImpl().getInstance(getClass());
	
	public static final String PROCESS_ISSUE = "";
	public static final String PROCESS_TRIAL_BILL = "";
	public static final String PROCESS_TRIAL_BILL_RUN;
	public static final String PROCESS_TRIAL_BILL_DOWNLOAD;
	public static final String PROCESS_POSTING = "";
	public static final String PROCESS_UPLOAD = "";
	
	public static final String NAV_POSTING_LIST;
	public static final String OP_POSTING_POST;
		
	public static final int ISSUE_MODE_ISSUE_POLICY = 1, ISSUE_MODE_TRIAL_BILL = 2;
  
	/* Session Stuffs */
	public static final String SESSION_NAME_INSTALMENT;
	
	/* Posting Status' */
	public static final String POSTING_STATUS_FAILED;
	public static final String POSTING_STATUS_FINISHED;
	
	public static final String ISSUE_ERROR_CODE;
	
	public static final String TRIAL_BILL_TEMPLATE_FOLDER;
	public static final String TRIAL_BILL_TEMPLATE_NAME;
	public static final String TRIAL_BILL_TEMPLATE_NAME_FOR_PRINT;
	public static final String TRIAL_BILL_TEMP_FILE_FOLDER;
	public static final String TRIAL_BILL_TEMP_FILE_NAME_PREFIX;
	
     
	
    static
    {      
    	String[] prefixes = new String[3];
    	POSTING_STATUS_FINISHED = decodeString(prepareChars(""));
    	PROCESS_TRIAL_BILL_DOWNLOAD = decodeString(prepareChars(""));
    	ISSUE_ERROR_CODE = decodeString(prepareChars(""));
    	NAV_POSTING_LIST = decodeString(prepareChars(""));
    	PROCESS_TRIAL_BILL_RUN = decodeString(prepareChars(""));
    	SESSION_NAME_INSTALMENT = decodeString(prepareChars(""));
    	POSTING_STATUS_FAILED = decodeString(prepareChars(""));
    	OP_POSTING_POST = decodeString(prepareChars(""));
    	// Prefixes of the issue, upload and post manager names
    	prefixes[0] = decodeString(prepareChars(""));
    	prefixes[1] = decodeString(prepareChars(""));
    	prefixes[2] = decodeString(prepareChars(""));
    	encodedStrings = prefixes;
    	TRIAL_BILL_TEMPLATE_FOLDER = Resource.getProperty(decodeString(prepareChars("")));
    	TRIAL_BILL_TEMPLATE_NAME = Resource.getProperty(decodeString(prepareChars("")));
    	TRIAL_BILL_TEMPLATE_NAME_FOR_PRINT = Resource.getProperty(decodeString(prepareChars("")));
    	TRIAL_BILL_TEMP_FILE_FOLDER = Resource.getProperty(decodeString(prepareChars("")));
    	TRIAL_BILL_TEMP_FILE_NAME_PREFIX = Resource.getProperty(decodeString(prepareChars("")));
    }
	
	/**
	 * Reference to session context to get necessary info about the issue.
	 */
	private SessionContext sessionContext = null;
	
	/**
	 * Policy number of the policy.
	 */
	private String policyNumber = null;
	
	/**
	 * Policy type of the policy.
	 */
	private String policyType = null;	
	
	/**
	 * Transaction number of the policy.
	 */
	private Integer transactionNumber = null;
	
	/**
	 * Renewal number of the policy.
	 */
	private String renewalNumber = null;
	
	/**
	 * Prefix of the policy.
	 */
	private String policyPrefix = null;
	
	/**
	 * Company code of the policy.
	 */
	private String companyCode = null;
	
	/** 
	 * Sequence number of the policy.
	 */
	private Integer sequenceNumber = null;
		
	/**
	 * The user issuing the policy.
	 */
	private String issuerId = null;
	
	/**
	 * Reference to the posting detail.
	 */
	private PostingDetail postingDetail = null;
	
	/**
	 * Whether the proposal is run in trial mode.
	 */
	private boolean trialMode = false;
		
	/**
	 * Returns a new instance of Process.
	 * @param sessionContext the session context.
	 * @param policyNumber the policy number.
	 * @param policyType the policy type.
	 * @param transactionNumber the transaction number.
	 * @param renewalNumber the renewal number
	 * @param policyPrefix the policy prefix.
	 * @param companyCode the company Code.
	 * @param issuerId the id of the user issuing the proposal.
	 * @param trialMode indicates whether proposal to be run in trial mode or not.
	 */
	public Process(SessionContext sessionContext, String policyNumber, 
			String policyType, Integer transactionNumber, String renewalNumber, 
			String policyPrefix, String companyCode, Integer sequenceNumber, String issuerId, boolean trialMode) {
		
		// Set instance attributes
		this.sessionContext = sessionContext;
		this.policyNumber = policyNumber;
		this.policyType = policyType;		
		this.transactionNumber = transactionNumber;
		this.renewalNumber = renewalNumber;
		this.policyPrefix = policyPrefix;
		this.companyCode = companyCode;
		this.sequenceNumber = sequenceNumber;
		this.issuerId = issuerId;
		this.trialMode = trialMode;		
	}
	
	/**
	 * Returns a new instance of Process.
	 * @param sessionContext the session context.
	 * @param policyNumber the policy number.
	 * @param policyType the policy type.
	 * @param transactionNumber the transaction number.
	 * @param renewalNumber the renewal number
	 * @param policyPrefix the policy prefix.
	 * @param companyCode the company Code.
	 * @param issuerId the id of the user issuing the proposal.
	 */
	public Process(SessionContext sessionContext, String policyNumber, 
			String policyType, Integer transactionNumber, String renewalNumber, 
			String policyPrefix, String companyCode, Integer sequenceNumber, String issuerId) {
		
		// Set instance attributes
		this.sessionContext = sessionContext;
		this.policyNumber = policyNumber;
		this.policyType = policyType;		
		this.transactionNumber = transactionNumber;
		this.renewalNumber = renewalNumber;
		this.policyPrefix = policyPrefix;
		this.companyCode = companyCode;
		this.sequenceNumber = sequenceNumber;
		this.issuerId = issuerId;		
	}
	
	/**
	 * Returns a new instance of Process for posting.
	 * @param sessionContext the session context.
	 * @param postingDetail the posting detail.
	 */
	public Process(SessionContext sessionContext, PostingDetail postingDetail) {
		
		// Set instance attributes
		this.sessionContext = sessionContext;
		this.postingDetail = postingDetail;		
	}
	
	/**
	 * Returns the issue manager id for the policy.
	 * @param policyNumber the policy number.
	 * @param policyType the policy type.
	 * @param transactionNumber the transaction number.
	 * @param policyPrefix the policy prefix.
	 * @param companyCode the company code.
	 * @return the unique id of the issue process.
	 */
	public static String getIssueManagerID(String policyNumber, String policyType, 
			Integer transactionNumber, String renewalNumber, String policyPrefix, String companyCode) {
		StringBuffer sb = new StringBuffer(encodedStrings[0]);
		sb.append("");
		sb.append(policyPrefix);
		sb.append("");
		sb.append(companyCode);
		sb.append("");
		sb.append(policyNumber);
		sb.append("");		
		sb.append(transactionNumber);
		return sb.toString();
	}	
	
	/**
	 * Returns the name under which the post manager is stored in the session.
	 * @param policyNumber the policy number.
	 * @param policyType the policy type.
	 * @param transactionNumber the transaction number.
	 * @param policyPrefix the policy prefix.
	 * @param companyCode the company code.
	 * @return the name of the post manager.
	 */
	public static String getPostManagerNameInSession(String policyNumber, String policyType, 
			Integer transactionNumber, String renewalNumber, String policyPrefix, String companyCode) {
		StringBuffer sb = new StringBuffer(encodedStrings[2]);
		sb.append("");
		sb.append(policyPrefix);
		sb.append("");
		sb.append(companyCode);
		sb.append("");
		sb.append(policyNumber);
		sb.append("");		
		sb.append(transactionNumber);
		return sb.toString();
	}	
	
	/**
	 * Returns the upload manager id for the policy.
	 * @param policyNumber the policy number.
	 * @param policyType the policy type.
	 * @param transactionNumber the transaction number.
	 * @param policyPrefix the policy prefix.
	 * @param companyCode the company code.
	 * @return the unique id of the upload process.
	 */
	public static String getUploadManagerID(String policyNumber, String policyType, 
			Integer transactionNumber, String renewalNumber, String policyPrefix, String companyCode) {
		StringBuffer sb = new StringBuffer(encodedStrings[1]);
		sb.append("");
		sb.append(policyPrefix);
		sb.append("");
		sb.append(companyCode);
		sb.append("");
		sb.append(policyNumber);
		sb.append("");		
		sb.append(transactionNumber);
		return sb.toString();
	}	
	
	/**
	 * Starts the proposal and trial bill process.
	 */
	public void issuePolicy() {
		new IssueRunner(sessionContext, policyNumber, policyType, transactionNumber,
				renewalNumber, policyPrefix, companyCode, sequenceNumber, issuerId, trialMode);
	}
	
	/**
	 * Starts the posting process.
	 */
	public void postPolicy() {
		PostManager manager = new PostManager(sessionContext, postingDetail);
		sessionContext.getSession().setAttribute(
				Process.getPostManagerNameInSession(
						postingDetail.getGlpolnum(), postingDetail.getGlptype(), 
						postingDetail.getGltranno(), postingDetail.getGlrenno(),
						postingDetail.getGlpolpfx(), postingDetail.getGlpolcoy()), manager);
	}
	
	
	
    // Decoding helpers for the obfuscated string literals
    private static char[] prepareChars (final String value) {
        final char[] chars = value.toCharArray ();
        if (chars.length < 2)
            chars[0] ^= (char)0x5e;
        return chars;
    }

    private static String decodeString (final char[] chars) {
        for (int i = 0, x = chars.length; i < x; ++i)
            switch (i % 5) {
                case 0:
                    chars[i] ^= (char)100;
                    break;
                case 1:
                    chars[i] ^= (char)114;
                    break;
                case 2:
                    chars[i] ^= (char)52;
                    break;
                case 3:
                    chars[i] ^= (char)93;
                    break;
                default:
                    chars[i] ^= (char)94;
            }
        return new String (chars).intern ();
    }

    private static String[] encodedStrings;
}

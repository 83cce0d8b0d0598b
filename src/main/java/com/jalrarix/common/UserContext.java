/*
 * Keeps per-user session state: a UserRecord plus standalone login, branch-agent and locale
 * fields. Accessors for user name, locale, preference and current system read through the record
 * when one is set, and otherwise fall back to a local field or return null. The remaining login
 * and branch-agent values are plain fields. A static block fills a two-entry string table once; it
 * supplies the property key for the default locale and the key prefix for the language lookup.
 * clone builds a new instance through the public getters and setters.
 */
package com.jalrarix.common;

import com.jalrarix.common.util.TextUtil;
import com.jalrarix.user.bean.UserRecord;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 1. Used to store user-specific information, e.g. login ID, language UCode etc. The
 * information can be set and retrieved in different UseCase. 
 * 2. Has property that stores user information. If this property has value, it takes precedence over individual properties.
 */
public class UserContext implements Serializable {
	
	// Holds user information. If this has value, it takes precedence over other individual properties. 
	private UserRecord userRecord = null;
	/**
	 * Read when each instance is constructed, after the static block has filled stringTable. It is
	 * the fallback locale, used only while the record is absent or has an empty locale string.
	 */
	private Locale locale = TextUtil.getLocaleByString(Resource.getProperty(stringTable[0]));
	/**
	 * Returned by getPreference only when there is no record or the record's preference is null.
	 */
	private String preference = "";
	private String reserved1 = null;
	private String reserved2 = null;
	private String loginCompany = null;
	private String loginBranch = null;
	private boolean loginCompanyHaveMultiBranches = false;
	private String branchAgentCompany = null;
	private String branchAgentPrefix = null;
	private String branchAgentNumber = null;
	private String branchAgentName = null;
	private String branchAgentType = null;
	/**
	 * Raw list held by reference; callers and clones share the same list object.
	 */
	private List branchAgentListAvailable = null;

	private String loginClient = null;

	private String originalCompany = null; 
	
	/**
	 * Filled once in the static initializer. Index 0 is the property key for the default locale
	 * and index 1 is the key prefix used by getLangExpInAS400Format.
	 */
	private static String[] stringTable;

	static {
		String[] table = new String[2];
		table[0] = decode("");
		table[1] = decode("");
		stringTable = table;
	}

	// Reverses the XOR obfuscation of a stored string using a rotating five-value key.
	private static String decode(String encoded) {
		// Each character is XORed with a key picked by its position modulo 5. For example, index 7
		// gives 7 % 5 = 2, so key 119. XOR undoes itself, so running the same pass twice gives
		// back the input.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 120;
					break;
				case 1:
					key = 10;
					break;
				case 2:
					key = 119;
					break;
				case 3:
					key = 44;
					break;
				default:
					key = 121;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern returns the pooled canonical instance of the resulting string.
		return new String(chars).intern();
	}
	
	public UserRecord getUserRecord() {
		// Callers get a clone rather than the stored object; the setter below stores the given
		// reference without copying it.
		return userRecord != null ? (UserRecord)userRecord.clone() : null;
	}
	public void setUserRecord(UserRecord userRecord) {
		this.userRecord = userRecord;
	}
	public String getUserName() {
		return userRecord == null ? null : userRecord.getUserName();
	}
	public String getUserFullName() {
		// Joins the first and last name with one space, which is added even when safeParseString
		// yields its empty default. A missing first name therefore leaves a leading space.
		return userRecord == null ? null : TextUtil.safeParseString(userRecord.getFirstName(), "") + " " + TextUtil.safeParseString(userRecord.getLastName(), "");
	}
	public String getMapUserGroup() {
		return userRecord == null ? null : userRecord.getMapUserGroup();
	}
	public String getMapUserName() {
		return userRecord == null ? null : userRecord.getMapUserName();
	}
	public Integer getUserNum() {
		return userRecord == null ? null : userRecord.getUserNum();
	}
	public List getCompanyBranchList() {
		return userRecord == null ? null : userRecord.getCompanyBranchList();
	}
	public String getCurrentSystem() {
		return userRecord == null ? null : userRecord.getCurrentSystem();
	}
	/**
	 * Silently does nothing without a record, because the current system lives only inside the
	 * record.
	 */
	public void setCurrentSystem(String currentSystem) {
		if (userRecord != null) {
			userRecord.setCurrentSystem(currentSystem);
		}
	}
	public String getDefaultBranch() {
		return userRecord == null ? null : userRecord.getDefaultBranch();
	}
	public String getDefaultCompany() {
		return userRecord == null ? null : userRecord.getDefaultCompany();
	}
	public String getPreference() {
		// A non-null preference on the record wins and is converted with toString; otherwise the
		// local field is returned.
		return userRecord != null && userRecord.getPreference() != null ? userRecord.getPreference().toString() : preference;
	}
	public void setPreference(String preference) {
		// Written to both places so that the value is still available from the local field if the
		// record is later cleared.
		this.preference = preference;
		
		if (userRecord != null) {
			userRecord.setPreference(preference);
		}
	}
	public String getLanguage() {
		// Returns the record's locale string unchanged when it is non-empty; otherwise uses
		// Locale.toString, e.g. a locale built from "en" and "US" gives "en_US".
		return userRecord == null || TextUtil.isEmpty(userRecord.getLocale()) ? locale.toString() : userRecord.getLocale();	
	}
	public Locale getLocale() {
		return userRecord == null || TextUtil.isEmpty(userRecord.getLocale()) ? locale : TextUtil.getLocaleByString(userRecord.getLocale());
	}
	public void setLocale(Locale locale) {
		// Only changes the fallback; while the record carries a non-empty locale, getLocale and
		// getLanguage ignore this value.
		this.locale = locale;
	}
	/**
	 * @return Returns the loginCompany.
	 */
	public String getLoginCompany() {
		return loginCompany;
	}
	/**
	 * @param loginCompany The loginCompany to set.
	 */
	public void setLoginCompany(String loginCompany) {
		this.loginCompany = loginCompany;
	}
	/**
	 * @return Returns the loginCompanyHaveMultiBranches.
	 */
	public boolean getLoginCompanyHaveMultiBranches() {
		return loginCompanyHaveMultiBranches;
	}
	/**
	 * @param loginCompanyHaveMultiBranches The loginCompanyHaveMultiBranches to set.
	 */
	public void setLoginCompanyHaveMultiBranches(
			boolean loginCompanyHaveMultiBranches) {
		this.loginCompanyHaveMultiBranches = loginCompanyHaveMultiBranches;
	}
	/**
	 * @return Returns the loginBranch.
	 */
	public String getLoginBranch() {
		return loginBranch;
	}
	/**
	 * @param loginBranch The loginBranch to set.
	 */
	public void setLoginBranch(String loginBranch) {
		this.loginBranch = loginBranch;
	}
	public String getLoginClient() {
		return loginClient;
	}
	public void setLoginClient(String loginClient) {
		this.loginClient = loginClient;
	}

	public List getBranchAgentListAvailable() {
		return branchAgentListAvailable;
	}
	public void setBranchAgentListAvailable(List branchAgentListAvailable) {
		this.branchAgentListAvailable = branchAgentListAvailable;
	}
	public String getBranchAgentCompany() {
		return branchAgentCompany;
	}
	public void setBranchAgentCompany(String branchAgentCompany) {
		this.branchAgentCompany = branchAgentCompany;
	}

	public String getBranchAgentPrefix() {
		return branchAgentPrefix;
	}
	public void setBranchAgentPrefix(String branchAgentPrefix) {
		this.branchAgentPrefix = branchAgentPrefix;
	}
	public String getBranchAgentNumber() {
		return branchAgentNumber;
	}
	public void setBranchAgentNumber(String branchAgentNumber) {
		this.branchAgentNumber = branchAgentNumber;
	}
	public String getBranchAgentName() {
		return branchAgentName;
	}
	public void setBranchAgentName(String branchAgentName) {
		this.branchAgentName = branchAgentName;
	}
	public String getBranchAgentType() {
		return branchAgentType;
	}
	public void setBranchAgentType(String branchAgentType) {
		this.branchAgentType = branchAgentType;
	}
	
	public String getLangExpInAS400Format() {
		String language = this.getLanguage();
		// The property key is the table prefix followed by the effective language, e.g. prefix +
		// "en_US".
		return Resource.getProperty(stringTable[1]+language);
	}
	

	/**
	 * @return Returns the originalCompany.
	 */
	public String getOriginalCompany() {
		return originalCompany;
	}
	/**
	 * @param originalCompany The originalCompany to set.
	 */
	public void setOriginalCompany(String originalCompany) {
		this.originalCompany = originalCompany;
	}
	
	
	public Object clone() {
		// The new instance runs its own field initializers first, and then every copied value
		// overwrites them.
		UserContext clonedObj = new UserContext();
		// getUserRecord() already returns a copy, or null when no record is set
		clonedObj.setUserRecord(this.getUserRecord());
		clonedObj.setBranchAgentCompany(this.getBranchAgentCompany());
		// The list itself is shared, not copied.
		clonedObj.setBranchAgentListAvailable(this.getBranchAgentListAvailable());
		clonedObj.setBranchAgentName(this.getBranchAgentName());
		clonedObj.setBranchAgentNumber(this.getBranchAgentNumber());
		clonedObj.setBranchAgentPrefix(this.getBranchAgentPrefix());
		clonedObj.setBranchAgentType(this.getBranchAgentType());
		clonedObj.setCurrentSystem(this.getCurrentSystem());
		// Copies the effective locale, so when the record has a locale, the clone's own fallback
		// field takes the record's value, not this object's field.
		clonedObj.setLocale(this.getLocale());
		clonedObj.setLoginBranch(this.getLoginBranch());
		clonedObj.setLoginCompany(this.getLoginCompany());
		clonedObj.setLoginClient(this.getLoginClient());
		clonedObj.setLoginCompanyHaveMultiBranches(this.getLoginCompanyHaveMultiBranches());
		// Copies the effective preference, and setPreference also pushes it into the cloned
		// record.
		clonedObj.setPreference(this.getPreference());
		clonedObj.setOriginalCompany(this.getOriginalCompany());
		return clonedObj;
	}
	
}

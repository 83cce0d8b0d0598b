/*
 * Holds the inputs for the inquiry screens as strings: a member id and a from/thru date pair for
 * searching, and four view fields. UHCAccumInquiryAction reads one instance from its form and
 * passes the same object to both the summary search and the detail lookup in MTUHCInquiryDAO.
 */
package com.jalrarix.claims.uhcdatainquiry.dao;

import com.jalrarix.common.bean.AbstractBaseObject;

public class UHCInquiryCriteria extends AbstractBaseObject
{
	private String srchMemId;
	private String srchFromDate;
	private String srchThruDate;

	private String viewAuditNbr;
	private String viewMemId;
	private String viewAutNbr;
	private String viewLtdSrvNbr;
	
    public UHCInquiryCriteria()
    {
    }
    
    public String getSrchMemId() {return srchMemId;}
    public String getSrchFromDate() {return srchFromDate;}
    public String getSrchThruDate() {return srchThruDate;}

    public void setSrchMemId(String newSrchMemId) {srchMemId = newSrchMemId;}
    public void setSrchFromDate(String newSrchFromDate) {srchFromDate = newSrchFromDate;}
    public void setSrchThruDate(String newSrchThruDate) {srchThruDate = newSrchThruDate;}
    
	public String getViewAuditNbr() {return viewAuditNbr;}
	public void setViewAuditNbr(String newViewAuditNbr) {viewAuditNbr = newViewAuditNbr;}
	    
    public String getViewMemId() {return viewMemId;}
    public String getViewAutNbr() {return viewAutNbr;}
    public void setViewMemId(String newViewMemId) {viewMemId = newViewMemId;}
    public void setViewAutNbr(String newViewAutNbr) {viewAutNbr = newViewAutNbr;}

    public String getViewLtdSrvNbr() {return viewLtdSrvNbr;}
    public void setViewLtdSrvNbr(String newViewLtdSrvNbr) {viewLtdSrvNbr = newViewLtdSrvNbr;}
    
	/**
	 * Equality is identity only. A fresh copy holding identical field values never equals an
	 * earlier instance.
	 */
	public boolean equals(Object anObject)
	{
		return this == anObject;
	}    


}

/*
 * Holds one record of member, event, service, doctor, facility, diagnosis and procedure values as
 * a mutable bean that extends AbstractBaseObject. Every field is a String. Each field is written
 * only through its setter and read back unchanged through its getter, with no parsing, trimming or
 * checks, so admissionDate and estimatedLos stay in whatever text form the caller supplied. A new
 * instance has every field null until it is set, and fields may be set in any order.
 */
package com.jalrarix.claims.uhcdatainquiry.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class UHCAuthEventlVO extends AbstractBaseObject {
	private String memberId;
	private String memberName;
	private String eventId;
	private String eventDesc;
	
	private String serviceNbr;
	private String serviceDesc;
	/**
	 * Kept as text rather than a date type, so nothing here orders, compares or validates it, and
	 * comparing two values with String.compareTo works character by character unless the caller
	 * converts them first.
	 */
	private String admissionDate;
	private String estimatedLos;
	private String refDoctorId;
	private String treatDoctorId;
	private String treatFacility;
	private String admitDoctorId;
	private String diagnosis;
	private String procedure;
	private String diagDesc;
	private String procDesc;
	
	public String getMemberId() {
		return memberId;
	}
	public String getMemberName() {
		return memberName;
	}
	
	public String getEventId() {
		return eventId;
	}
	public String getEventDesc() {
		return eventDesc;
	}
	public String getServiceNbr() {
		return serviceNbr;
	}
	public String getServiceDesc(){
		return serviceDesc;
	}
	public String getAdmissionDate() {
		return admissionDate;
	}
	public String getEstimatedLos() {
		return estimatedLos;
	}
	public String getRefDoctorId() {
		return refDoctorId;
	}
	public String getTreatDoctorId() {
		return treatDoctorId;
	}
	public String getTreatFacility() {
		return treatFacility;
	}
	public String getAdmitDoctorId() {
		return admitDoctorId;
	}
	public String getDiagnosis() {
		return diagnosis;
	}
	public String getProcedure() {
		return procedure;
	}
	public String getDiagDesc() {
		return diagDesc;
	}
	public String getProcDesc() {
		return procDesc;
	}
	/**
	 * Setters store the argument as given, including null or an empty string, and overwrite any
	 * earlier value.
	 */
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}
	public void setEventDesc(String eventDesc) {
		this.eventDesc = eventDesc;
	}
	public void setServiceNbr(String serviceNbr) {
		this.serviceNbr = serviceNbr;
	}
	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}
	public void setAdmissionDate(String admissionDate) {
		this.admissionDate = admissionDate;
	}
	public void setEstimatedLos(String estimatedLos) {
		this.estimatedLos = estimatedLos;
	}
	public void setRefDoctorId(String refDoctorId) {
		this.refDoctorId = refDoctorId;
	}
	public void setTreatDoctorId(String treatDoctorId) {
		this.treatDoctorId = treatDoctorId;
	}
	public void setTreatFacility(String treatFacility) {
		this.treatFacility = treatFacility;
	}
	public void setAdmitDoctorId(String admitDoctorId) {
		this.admitDoctorId = admitDoctorId;
	}
	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}
	public void setProcedure(String procedure) {
		this.procedure = procedure;
	}
	public void setDiagDesc(String diagDesc) {
		this.diagDesc = diagDesc;
	}
	public void setProcDesc(String procDesc) {
		this.procDesc = procDesc;
	}
	
	// An instance is equal only to itself.
	public boolean equals(Object o) {
		// Because the test is reference identity, two beans holding the same values are unequal,
		// so List.contains or indexOf finds only the very same object.
		return this == o;
	}

}

/*
 * Holds one note as a mutable bean: a String key, a Timestamp and the note text, each stored and
 * returned unchanged through plain accessors.
 */
package com.jalrarix.claims.uhcdatainquiry.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

import java.sql.Timestamp;

public class UHCClaimNotesVO extends AbstractBaseObject {
	
	private String auditNbr;
	private Timestamp notesDate;
	private String notes;
	

	public String getAuditNbr() {
		return auditNbr;
	}

	/**
	 * Returns the stored Timestamp object itself, so changes made to it alter this bean.
	 */
	public Timestamp getNotesDate() {
		return notesDate;
	}

	public String getNotes() {
		return notes;
	}

	public void setAuditNbr(String auditNbr) {
		this.auditNbr = auditNbr;
	}

	public void setNotesDate(Timestamp notesDate) {
		this.notesDate = notesDate;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	// An instance is equal only to itself.
	public boolean equals(Object o) {
		return this == o;
	}

	
	
}

package com.jalrarix.common.as400.access;

import com.jalrarix.common.bean.AbstractBaseObject;

/**
 * Parameter of a call of an AS/400 program: the fields of the command, joined by getCommand in
 * the layout the program reads. Every command starts with its status; userID and trancode follow
 * where the program expects them. StandardCommandOperator passes getCommand to the program.
 */
public abstract class AbstractCommand extends AbstractBaseObject {

	protected String status = "";
	protected String userID = "";
	protected String trancode = "";

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getTrancode() {
		return trancode;
	}

	public void setTrancode(String trancode) {
		this.trancode = trancode;
	}

	/**
	 * @return the parameter string of the program, its fields joined in the program's layout
	 */
	public abstract String getCommand();

	/**
	 * Two commands are equal when they are of the same class and give the same parameter string.
	 */
	public boolean equals(Object obj) {
		return obj != null && obj.getClass().equals(getClass())
				&& String.valueOf(((AbstractCommand) obj).getCommand()).equals(String.valueOf(getCommand()));
	}

	public int hashCode() {
		return String.valueOf(getCommand()).hashCode();
	}

	/**
	 * Opens the description that the subclasses continue with their own fields and close with "]".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getName());
		sb.append("[status:").append(toString(status))
		.append("|userID:").append(toString(userID))
		.append("|trancode:").append(toString(trancode));
		return sb.toString();
	}
}

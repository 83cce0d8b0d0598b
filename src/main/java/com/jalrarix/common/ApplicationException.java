package com.jalrarix.common;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionError;

/**
 * The checked exception of the application. It carries a message code of the message resources
 * and the values that fill its placeholders, so that an action can show it as an ActionError.
 */
public class ApplicationException extends ServletException {

    /* message code in the message resources */
    protected String msgCode = null;

    /* values for the placeholders of the message */
    protected Object[] details = null;

    /* a warning, i.e. the caller may go on */
    protected boolean warning = false;

    public ApplicationException() {
        super();
    }

    public ApplicationException(String msgCode) {
        super(msgCode);
        this.msgCode = msgCode;
    }

    /**
     * Wraps an exception; an ApplicationException keeps its message code and values.
     */
    public ApplicationException(Exception exc) {
        super(exc == null ? null : exc.getMessage(), exc);
        if (exc instanceof ApplicationException) {
            this.msgCode = ((ApplicationException) exc).getMsgCode();
            this.details = ((ApplicationException) exc).details;
        } else if (exc != null) {
            this.msgCode = exc.getMessage();
        }
    }

    public ApplicationException(String msgCode, boolean warning) {
        this(msgCode);
        this.warning = warning;
    }

    /**
     * Use this constructor if the Exception is the underlying cause of the exception.
     */
    public ApplicationException(String msgCode, Exception exc) {
        super(msgCode, exc);
        this.msgCode = msgCode;
    }

    /**
     * Use this constructor for a message with one value.
     */
    public ApplicationException(String msgCode, String detail) {
        this(msgCode, null, detail);
    }

    /**
     * Use this constructor for a message with several values.
     */
    public ApplicationException(String msgCode, String[] detailArray) {
        this(msgCode, null, detailArray);
    }

    /**
     * Use this constructor if the Exception is the underlying cause of the exception
     * and you have custom text to add.
     */
    public ApplicationException(String msgCode, Exception exc, String detail) {
        this(msgCode, exc, new String[] {detail});
    }

    /**
     * Use this constructor if the Exception is the underlying cause of the exception
     * and you have custom text to add.
     */
    public ApplicationException(String msgCode, Exception exc, String[] detailArray) {
        super(msgCode, exc);
        this.msgCode = msgCode;
        this.details = detailArray;
    }

    public String getMsgCode() {
        return msgCode;
    }

    /**
     * @return the message code and its values as an ActionError
     */
    public ActionError getActionError() {
        if (details == null) {
            return new ActionError(msgCode);
        }
        return new ActionError(msgCode, details);
    }
}

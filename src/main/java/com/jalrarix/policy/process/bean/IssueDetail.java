package com.jalrarix.policy.process.bean;

import com.jalrarix.common.util.DateUtil;

import java.util.Calendar;

/**
 * Issue Details
 *
 *
 */
public class IssueDetail {
    /**
     * CONSTANT for issue status
     */
    public static final String STATUS_RUNNING = "STATUS_RUNNING";

    /**
     * Values for status. The field is a plain String, so setStatus does not enforce them, and a
     * new instance's status is null, which matches none of them.
     */
    public static final String STATUS_FINISHED = "STATUS_FINISHED";

    public static final String STATUS_FAILED = "STATUS_FAILED";

    public static final String STATUS_NOT_EXISTS = "STATUS_NOT_EXISTS";

    /**
     * initialize fields
     */
    private String startedBy = null;
    /**
     * Every field starts null except isTrialBillMode, which starts false. Callers must null-check
     * the Integer and Calendar getters before unboxing or formatting them.
     */
    private String status = null;
    private String stoppingReason = null;
    private Integer noOfCertProcessed = null;
    private Integer noOfKptxpfGenerated = null;
    private Calendar startTime = null;
    private Calendar finishTime = null;
    private Calendar finishTimeOfPremiumCalculation = null;
    private String glpolnum = null;
    private String glptype = null;
    private Integer gltranno = null;
    private String glrenno = null;
    private String glpolpfx = null;
    private String glpolcoy = null;
    private String errMsgCode = null;
    private boolean isTrialBillMode = false;
    /**
     * setErrMsgArgs and getErrMsgArgs hand over the same array, not a copy, so a change made
     * through either reference shows up in the other.
     */
    private Object[] errMsgArgs = null;

    /**
     * Getter for the startedBy
     *
     * @return String
     */
    public String getStartedBy() {
        return startedBy;
    }

    /**
     * Setter for the startedBy
     *
     * @param startedBy
     */
    public void setStartedBy(String startedBy) {
        this.startedBy = startedBy;
    }

    /**
     * Getter for the status
     *
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Setter for the status
     *
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Setter for property startTime.
     *
     * @param startTime New value of property startTime.
     */
    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Getter for property startTime.
     *
     * @return Value of property startTime.
     */
    public Calendar getStartTime() {
        return (this.startTime);
    }

    /**
     * Setter for property finishTime.
     *
     * @param finishTime New value of property finishTime.
     */
    public void setFinishTime(Calendar finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Getter for property finishTime.
     *
     * @return Value of property finishTime.
     */
    public Calendar getFinishTime() {
        return (this.finishTime);
    }
    /**
     * Setter for property finishTimeOfPremiumCalculation.
     *
     * @param finishTimeOfPremiumCalculation New value of property finishTimeOfPremiumCalculation.
     */
    public void setFinishTimeOfPremiumCalculation(Calendar finishTimeOfPremiumCalculation) {
        this.finishTimeOfPremiumCalculation = finishTimeOfPremiumCalculation;
    }

    /**
     * Getter for property finishTimeOfPremiumCalculation.
     *
     * @return Value of property finishTimeOfPremiumCalculation.
     */
    public Calendar getFinishTimeOfPremiumCalculation() {
        return (this.finishTimeOfPremiumCalculation);
    }
    /**
     * Setter for property noOfCertProcessed.
     *
     * @param noOfCertProcessed New value of property noOfCertProcessed.
     */
    public void setNoOfCertProcessed(Integer noOfCertProcessed) {
        this.noOfCertProcessed = noOfCertProcessed;
    }

    /**
     * Getter for property noOfCertProcessed.
     *
     * @return Value of property noOfCertProcessed.
     */
    public Integer getNoOfCertProcessed() {
        return (this.noOfCertProcessed);
    }

    /**
     * Setter for property noOfKptxpfGenerated.
     *
     * @param noOfKptxpfGenerated
     */
    public void setNoOfKptxpfGenerated(Integer noOfKptxpfGenerated) {
        this.noOfKptxpfGenerated = noOfKptxpfGenerated;
    }

    /**
     * Getter for property noOfKptxpfGenerated.
     *
     * @return Value of property noOfKptxpfGenerated.
     */
    public Integer getNoOfKptxpfGenerated() {
        return (this.noOfKptxpfGenerated);
    }

    /**
     * Getter for property errMsgCode.
     *
     * @return Value of property errMsgCode.
     */
    public String getErrMsgCode() {
        return (this.errMsgCode);
    }

    /**
     * Setter for property errMsgCode.
     *
     * @param errMsgCode New value of property errMsgCode.
     */
    public void setErrMsgCode(String errMsgCode) {
        this.errMsgCode = errMsgCode;
    }

    /**
     * Getter for property isTrialBillMode.
     *
     * @return Value of property isTrialBillMode.
     */
    public boolean getIsTrialBillMode() {
        return isTrialBillMode;
    }

    /**
     * Setter for property isTrialBillMode.
     *
     * @param isTrialBillMode new value for property isTrialBillMode
     */
    public void setIsTrialBillMode(boolean isTrialBillMode) {
        this.isTrialBillMode = isTrialBillMode;
    }

    /**
     * Getter for property errMsgArgs.
     *
     * @return Value of property errMsgArgs.
     */
    public Object[] getErrMsgArgs() {
        return (this.errMsgArgs);
    }

    /**
     * Setter for property errMsgArgs.
     *
     * @param errMsgArgs New value of property errMsgArgs.
     */
    public void setErrMsgArgs(Object[] errMsgArgs) {
        this.errMsgArgs = errMsgArgs;
    }

    /**
     * The ID is built from the six key fields by Process.getIssueManagerID, so the argument order
     * here must match that method's parameters. Any of these fields may still be null, since they
     * start null.
     */
    public String getID() {
        return com.jalrarix.policy.process.core.Process.getIssueManagerID(glpolnum, glptype, gltranno, glrenno, glpolpfx,
                glpolcoy);
    }
    /**
     * Prints out the object info.
     *
     * @return String
     */
    public String toString() {
        // Times print as yyyy/MM/dd HH:mm:ss.SSS, down to the millisecond. noOfKptxpfGenerated and
        // errMsgArgs are left out of the text.
        StringBuffer objectInfo = new StringBuffer(this.getClass().getName());

        objectInfo.append("[startedBy:");
        objectInfo.append(this.startedBy);
        objectInfo.append("|status:");
        objectInfo.append(this.status);
        objectInfo.append("|stoppingReason:");
        objectInfo.append(this.stoppingReason);
        objectInfo.append("|noOfCertProcessed:");
        objectInfo.append(this.noOfCertProcessed);
        objectInfo.append("|startTime:");
        // Each time is checked first because calling getTime on a null Calendar would throw
        // NullPointerException, so a missing time prints "null" instead.
        if (this.startTime != null) {
            objectInfo.append(DateUtil.formatDate(this.startTime.getTime(), "yyyy/MM/dd HH:mm:ss.SSS"));
        } else {
            objectInfo.append("null");
        }
        objectInfo.append("|finishTime:");
        if (this.finishTime != null) {
            objectInfo.append(DateUtil.formatDate(this.finishTime.getTime(), "yyyy/MM/dd HH:mm:ss.SSS"));
        } else {
            objectInfo.append("null");
        }
        objectInfo.append("|finishTimeOfPremiumCalculation:");
        if (this.finishTimeOfPremiumCalculation != null) {
            objectInfo.append(DateUtil.formatDate(this.finishTimeOfPremiumCalculation.getTime(), "yyyy/MM/dd HH:mm:ss.SSS"));
        } else {
            objectInfo.append("null");
        }
        objectInfo.append("|errMsgCode:");
        objectInfo.append(this.errMsgCode);
        objectInfo.append("|isTrialBillMode:");
        objectInfo.append(this.isTrialBillMode);
        objectInfo.append("|glpolnum:");
        objectInfo.append(this.glpolnum);
        objectInfo.append("|glptype:");
        objectInfo.append(this.glptype);
        objectInfo.append("|gltranno:");
        objectInfo.append(this.gltranno);
        objectInfo.append("|glrenno:");
        objectInfo.append(this.glrenno);
        objectInfo.append("|glpolpfx:");
        objectInfo.append(this.glpolpfx);
        objectInfo.append("|glpolcoy:");
        objectInfo.append(this.glpolcoy);
        objectInfo.append("]");

        return objectInfo.toString();
    }

    /**
     * Equal only when obj has exactly this runtime class, and both startedBy and status are
     * non-null on obj and equal to this instance's values. A null startedBy or status on obj
     * always gives false. Every other field is ignored, including the key fields behind getID, so
     * details of different policies with the same startedBy and status compare equal.
     */
    public boolean equals(Object obj) {

        if (obj instanceof IssueDetail) {
            return ((obj != null)
                    && (obj.getClass().getName().equals(this.getClass().getName()))
                    && (((IssueDetail) obj).getStartedBy() != null)
                    && (((IssueDetail) obj).getStartedBy().equals(this.getStartedBy()))
                    && (((IssueDetail) obj).getStatus() != null)
                    && (((IssueDetail) obj).getStatus().equals(this.getStatus())));
        } else {
            return false;
        }
    }
}

/*
 * Holds the parts of one mail message as plain strings: subject, body text, the to, cc and bcc
 * recipient values, sender name and address, and reply-to address. Nothing here checks or parses
 * the values; each field is read and written only through its own getter and setter. toString
 * renders all eight fields in a fixed order, and equals treats two messages as equal only when
 * every one of the eight fields is set on the argument and matches.
 */
package com.jalrarix.mail.bean;

import com.jalrarix.common.bean.AbstractBaseObject;

public class SimplifiedMailMessage extends AbstractBaseObject {
    
    /**
     * All fields start null, so equals cannot return true until every field of the compared
     * message has been set.
     */
    private String subject = null;

    private String content = null;

    private String recipient = null;

    private String ccRecipient = null;
    
    private String bccRecipient = null;

    private String senderName = null;
    
    private String senderEmail = null;
    
    private String replyToEmail = null;

    public String getBccRecipient() {
        return bccRecipient;
    }

    public void setBccRecipient(String string) {
        bccRecipient = string;
    }

    public String getCcRecipient() {
        return ccRecipient;
    }

    public void setCcRecipient(String string) {
        ccRecipient = string;
    }

    public String getReplyToEmail() {
        return replyToEmail;
    }

    public void setReplyToEmail(String string) {
        replyToEmail = string;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public void setSenderEmail(String string) {
        senderEmail = string;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String string) {
        senderName = string;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String string) {
        subject = string;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String string) {
        content = string;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String string) {
        recipient = string;
    }

    /**
     * @see com.jalrarix.common.bean.AbstractBaseObject#toString()
     */
    public String toString() {
        // The output starts with the full class name, then label:value pairs separated by '|'
        // inside brackets, e.g.
        // com.jalrarix.mail.bean.SimplifiedMailMessage[subject:...|content:...|...|replyToEmail:...];
        // each value passes through the inherited one-argument toString helper.
        StringBuffer buffer = new StringBuffer(getClass().getName());

        buffer.append("[");
        buffer.append("subject:").append(toString(subject)).append("|");
        buffer.append("content:").append(toString(content)).append("|");
        buffer.append("recipient:").append(toString(recipient)).append("|");
        buffer.append("ccRecipient:").append(toString(ccRecipient)).append("|");
        buffer.append("bccRecipient:").append(toString(bccRecipient)).append("|");
        buffer.append("senderName:").append(toString(senderName)).append("|");
        buffer.append("senderEmail:").append(toString(senderEmail)).append("|");
        // The last field gets no trailing separator, so the closing bracket follows its value
        // directly.
        buffer.append("replyToEmail:").append(toString(replyToEmail));
        buffer.append("]");
        
        return buffer.toString();
    }

    /**
     * This method will compare the class name of the object, first. Then compare
     * its value of field subject, content, recipient, ccRecipient, bccRecipient, senderName,
     * senderEmail & replyToEmail. If all the related fields are non-null and same, then return
     * true, else return false.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object) {

        // The class-name test rejects subclasses, which instanceof alone would accept. Only the
        // argument's fields are null-checked, and each is then compared with String.equals against
        // this message's value. If any field of the argument is null, the result is false even
        // when this message's field is null too: two messages that are identical except that
        // neither has a bcc recipient compare unequal.
        if (object instanceof SimplifiedMailMessage
                && object != null
                && object.getClass().getName().equals(getClass().getName())
                && ((SimplifiedMailMessage) object).getSubject() != null
                && ((SimplifiedMailMessage) object).getSubject().equals(getSubject())
                && ((SimplifiedMailMessage) object).getContent() != null
                && ((SimplifiedMailMessage) object).getContent().equals(getContent())
                && ((SimplifiedMailMessage) object).getRecipient() != null
                && ((SimplifiedMailMessage) object).getRecipient().equals(getRecipient())
                && ((SimplifiedMailMessage) object).getCcRecipient() != null
                && ((SimplifiedMailMessage) object).getCcRecipient().equals(getCcRecipient())
                && ((SimplifiedMailMessage) object).getBccRecipient() != null
                && ((SimplifiedMailMessage) object).getBccRecipient().equals(getBccRecipient())
                && ((SimplifiedMailMessage) object).getSenderName() != null
                && ((SimplifiedMailMessage) object).getSenderName().equals(getSenderName())
                && ((SimplifiedMailMessage) object).getSenderEmail() != null
                && ((SimplifiedMailMessage) object).getSenderEmail().equals(getSenderEmail())
                && ((SimplifiedMailMessage) object).getReplyToEmail() != null
                && ((SimplifiedMailMessage) object).getReplyToEmail().equals(getReplyToEmail())) {

            return true;

        }

        return false;
    }

}

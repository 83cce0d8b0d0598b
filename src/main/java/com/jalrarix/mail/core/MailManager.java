package com.jalrarix.mail.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.mail.bean.SimplifiedMailMessage;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Sends mails through JavaMail and the SMTP host named by the property MAIL_SMTP_HOST.
 */
public class MailManager {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    /**
     * Property that names the SMTP host.
     */
    public static final String PROPERTY_SMTP_HOST = "MAIL_SMTP_HOST";

    /**
     * Charset of the sender name, the subject and the content.
     */
    public static final String MAIL_CHARSET = "UTF-8";

    /**
     * Sends the message with an HTML content.
     */
    public void sendSimplifiedMail(SimplifiedMailMessage message) throws ApplicationException {
        sendSimplifiedMail(message, true);
    }

    /**
     * Sends the message. Recipient, cc and bcc may each hold several addresses separated by
     * commas or semicolons; blank ones are left out.
     *
     * @param message the mail
     * @param isHtml  true to send the content as HTML, false as plain text
     * @throws ApplicationException when the mail cannot be built or sent
     */
    public void sendSimplifiedMail(SimplifiedMailMessage message, boolean isHtml) throws ApplicationException {
        try {
            Properties properties = new Properties();
            properties.put("mail.smtp.host", Resource.getProperty(PROPERTY_SMTP_HOST));
            Session session = Session.getInstance(properties);

            MimeMessage mimeMessage = new MimeMessage(session);
            if (!TextUtil.isEmpty(message.getSenderEmail())) {
                mimeMessage.setFrom(new InternetAddress(message.getSenderEmail(), message.getSenderName(), MAIL_CHARSET));
            }
            if (!TextUtil.isEmpty(message.getRecipient())) {
                mimeMessage.setRecipients(Message.RecipientType.TO, toAddresses(message.getRecipient()));
            }
            if (!TextUtil.isEmpty(message.getCcRecipient())) {
                mimeMessage.setRecipients(Message.RecipientType.CC, toAddresses(message.getCcRecipient()));
            }
            if (!TextUtil.isEmpty(message.getBccRecipient())) {
                mimeMessage.setRecipients(Message.RecipientType.BCC, toAddresses(message.getBccRecipient()));
            }
            if (!TextUtil.isEmpty(message.getReplyToEmail())) {
                mimeMessage.setReplyTo(toAddresses(message.getReplyToEmail()));
            }
            mimeMessage.setSubject(TextUtil.safeParseString(message.getSubject(), ""), MAIL_CHARSET);
            if (isHtml) {
                mimeMessage.setContent(TextUtil.safeParseString(message.getContent(), ""), "text/html; charset=" + MAIL_CHARSET);
            } else {
                mimeMessage.setText(TextUtil.safeParseString(message.getContent(), ""), MAIL_CHARSET);
            }
            mimeMessage.setSentDate(new Date());

            Transport.send(mimeMessage);
            log.debug("Mail sent: " + message);
        } catch (Exception e) {
            log.error("Mail not sent: " + message, e);
            throw new ApplicationException("mail.E00001", e);
        }
    }

    private InternetAddress[] toAddresses(String addresses) throws AddressException {
        return InternetAddress.parse(addresses.replace(';', ','));
    }
}

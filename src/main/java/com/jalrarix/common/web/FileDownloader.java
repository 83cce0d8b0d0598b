package com.jalrarix.common.web;

import com.jalrarix.common.ApplicationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Sends a file to the browser: either bytes already in memory (setBytesContent) or the content of
 * an input stream (setInputStream), with the given content type and size. Unless the caller set
 * the Content-Disposition header itself, the file goes as an attachment under its file name (the
 * part after the last path separator).
 */
public class FileDownloader {

    protected Log log = new LogFactoryImpl().getInstance(getClass());

    public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition";
    public static final String DISPOSITION_ATTACHMENT = "attachment";
    private static final int BUFFER_SIZE = 8192;

    private String fileName = null;
    private String contentType = null;
    private byte[] bytesContent = null;
    private InputStream inputStream = null;
    private int size = 0;
    private HttpServletResponse response = null;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setBytesContent(byte[] bytesContent) {
        this.bytesContent = bytesContent;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    /**
     * Sends the file as an attachment.
     */
    public void operate() throws ApplicationException {
        operate(DISPOSITION_ATTACHMENT);
    }

    /**
     * Sends the file with the given disposition type ("attachment" or "inline").
     */
    public void operate(String dispositionType) throws ApplicationException {
        if (response == null || (bytesContent == null && inputStream == null)) {
            log.error("FileDownloader: no response or no content to send for file " + fileName);
            throw new ApplicationException("common.E00009");
        }
        try {
            if (contentType != null) {
                response.setContentType(contentType);
            }
            if (size > 0) {
                response.setContentLength(size);
            }
            if (!response.containsHeader(HEADER_CONTENT_DISPOSITION) && fileName != null) {
                response.setHeader(HEADER_CONTENT_DISPOSITION, new StringBuffer().append(dispositionType)
                    .append("; filename=\"").append(getShortFileName()).append("\"").toString());
            }

            OutputStream out = response.getOutputStream();
            if (bytesContent != null) {
                out.write(bytesContent);
            } else {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read = 0;
                while ((read = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            out.flush();
        } catch (IOException e) {
            log.error(e, e);
            throw new ApplicationException("common.E00009", e);
        }
    }

    // file name without the directories before it
    private String getShortFileName() {
        int cut = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return fileName.substring(cut + 1);
    }
}

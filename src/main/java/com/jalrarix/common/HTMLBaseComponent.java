package com.jalrarix.common;

import java.io.Serializable;

/**
 * Builds the links of the pages of the application for the context path the user came in on.
 */
public class HTMLBaseComponent implements Serializable {

    protected String contextPath = "";

    public HTMLBaseComponent(String contextPath) {
        this.contextPath = contextPath == null ? "" : contextPath;
    }

    /**
     * @return the link relative to the context, starting with "/"
     */
    public String getLink(String link) {
        return link.startsWith("/") ? link : "/" + link;
    }

    /**
     * @return the link with the context path in front
     */
    public String getLinkWithContextPath(String link) {
        return contextPath + getLink(link);
    }
}

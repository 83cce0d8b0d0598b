package com.jalrarix.common.web;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Filterに対して、RequestにCharacterEncodingを設定する為のFilter。<br>
 * @see javax.servlet.http.HttpServletRequest
 * @see javax.servlet.http.HttpServletResponse
 * @see javax.servlet.Filter
 */
public class SetCharacterEncodingFilter implements Filter {


    // ----------------------------------------------------- Instance Variables

    // The default character encoding to set for requests that pass through
    // this filter, or <code>null</code> if no default encoding is selected.
    protected String encoding = null;

    // The filter configuration object we are associated with.  If this value
    // is null, this filter instance is not currently configured.
    protected FilterConfig filterConfig = null;
    
    private static String encodingParamName = null;
    static {
        char[] _chars = "".toCharArray();
        for (int i = 0, len = _chars.length; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 101;
                    break;
                case 1:
                    key = 35;
                    break;
                case 2:
                    key = 38;
                    break;
                case 3:
                    key = 109;
                    break;
                default:
                    key = 2;
                    break;
            }
            _chars[i] = (char)(_chars[i] ^ key);
        }
        encodingParamName = new String(_chars).intern();
    }

    // --------------------------------------------------------- Public Methods


    /**
     * Take this filter out of service.
     */
    public void destroy() {

        this.encoding = null;
        this.filterConfig = null;

    }


    /**
     * Select and set (if specified) the character encoding to be used to
     * interpret request parameters for this request.
     *
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     * @param chain The filter chain we are processing
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet error occurs
     */
    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain)
    throws IOException, ServletException {

        // Conditionally select and set the character encoding to be used
        String refEnc = selectEncoding(request);
        if (refEnc != null) {
            request.setCharacterEncoding(refEnc);
        }
        // Pass control on to the next filter
        chain.doFilter(request, response);
    }

    /**
     * デフォルトのエンコードをFilterの初期化パラメータから設定する。<br>
     * @param config FilterConfig
     * @exception ServletException if a servlet error occurs
     */
    public void init(FilterConfig config) throws ServletException {
        this.filterConfig = config;
        this.encoding = config.getInitParameter(encodingParamName);
    }

    /**
     * Select an appropriate character encoding to be used, based on the
     * characteristics of the current request and/or filter initialezation
     * parameters.  If no character encoding should be set, return
     * <code>null</code>.
     * <p>
     * The default implementation unconditionally returns the value configured
     * by the initialization parameter for this filter.
     *
     * @param request The servlet request we are processing
     */
    protected String selectEncoding(ServletRequest request) {

        return (this.encoding);

    }
}

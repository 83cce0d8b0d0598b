package com.jalrarix.common;

import com.jalrarix.common.bean.AccessHistory;
import com.jalrarix.user.bean.EclaimUser;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The state of one user's session: the user (see UserContext), the e-claims user, the address
 * the user came from, the login status and time, the transaction codes the user may run, the
 * last request, the HTTP session and the application context. AbstractAction keeps one in the
 * HTTP session; DAOs and beans receive it to know who works and where.
 */
public class SessionContext extends UserContext {

    private String userIPAddress = null;

    private String loginStatus = null;

    private String extraStatus = null;

    private Timestamp loginTime = null;

    private EclaimUser eclaimUser = null;

    private List trancodeList = new ArrayList();

    private AccessHistory accessHistory = new AccessHistory();

    /* seed of the digests of this session, e.g. of the request check and the error codes */
    private String encryptionSeed = String.valueOf(new SecureRandom().nextLong());

    private HTMLBaseComponent html = new HTMLBaseComponent("");

    private transient HttpSession session = null;

    private transient HttpServletRequest request = null;

    public SessionContext() {
        super();
    }

    /**
     * Takes the user of the given context; from a SessionContext, the session state as well.
     */
    public SessionContext(UserContext userContext) {
        super();
        if (userContext == null) {
            return;
        }
        setUserRecord(userContext.getUserRecord());
        setBranchAgentCompany(userContext.getBranchAgentCompany());
        setBranchAgentListAvailable(userContext.getBranchAgentListAvailable());
        setBranchAgentName(userContext.getBranchAgentName());
        setBranchAgentNumber(userContext.getBranchAgentNumber());
        setBranchAgentPrefix(userContext.getBranchAgentPrefix());
        setBranchAgentType(userContext.getBranchAgentType());
        setLocale(userContext.getLocale());
        setLoginBranch(userContext.getLoginBranch());
        setLoginCompany(userContext.getLoginCompany());
        setLoginClient(userContext.getLoginClient());
        setLoginCompanyHaveMultiBranches(userContext.getLoginCompanyHaveMultiBranches());
        setPreference(userContext.getPreference());
        setOriginalCompany(userContext.getOriginalCompany());
        if (userContext instanceof SessionContext) {
            SessionContext other = (SessionContext) userContext;
            this.userIPAddress = other.userIPAddress;
            this.loginStatus = other.loginStatus;
            this.extraStatus = other.extraStatus;
            this.loginTime = other.loginTime;
            this.eclaimUser = other.eclaimUser;
            this.trancodeList = other.trancodeList;
            this.accessHistory = other.accessHistory;
            this.encryptionSeed = other.encryptionSeed;
            this.html = other.html;
            this.session = other.session;
            this.request = other.request;
        }
    }

    /**
     * A new session context for the user of the request.
     */
    public SessionContext(HttpServletRequest request) {
        super();
        this.userIPAddress = request.getRemoteAddr();
        this.html = new HTMLBaseComponent(request.getContextPath());
        this.request = request;
    }

    /**
     * @return the application context that Resource.init set
     */
    public ApplicationContext getApplicationContext() {
        return Resource.getApplicationContext();
    }

    public Connection getConnection(String schemaName) throws ApplicationException {
        return DBConnectionService.getConnection(schemaName);
    }

    public void closeConnection(Connection conn) throws ApplicationException {
        DBConnectionService.closeConnection(conn);
    }

    public String getUserIPAddresss() {
        return userIPAddress;
    }

    public void setUserIPAddress(String userIPAddress) {
        this.userIPAddress = userIPAddress;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getExtraStatus() {
        return extraStatus;
    }

    public void setExtraStatus(String extraStatus) {
        this.extraStatus = extraStatus;
    }

    public void setLoginTime(Timestamp loginTime) {
        this.loginTime = loginTime;
    }

    public EclaimUser getEclaimUser() {
        return eclaimUser;
    }

    public void setEclaimUser(EclaimUser eclaimUser) {
        this.eclaimUser = eclaimUser;
    }

    public List getTrancodeList() {
        return trancodeList;
    }

    public boolean userHaveTrancode(String trancode) {
        return trancodeList.contains(trancode);
    }

    public AccessHistory getAccessHistory() {
        return accessHistory;
    }

    public void setAccessHistory(AccessHistory accessHistory) {
        this.accessHistory = accessHistory;
    }

    public String getEncryptionSeed() {
        return encryptionSeed;
    }

    public HTMLBaseComponent getHTML() {
        return html;
    }

    public HttpSession getSession() {
        return session;
    }

    public void setSession(HttpSession session) {
        this.session = session;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }
}

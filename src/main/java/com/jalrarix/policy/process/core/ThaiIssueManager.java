package com.jalrarix.policy.process.core;

/**
 * Issue manager of the Thai flavour (BussObjFactory): issues as IssueManager does.
 */
public class ThaiIssueManager extends IssueManager {

    public ThaiIssueManager() {
        super();
    }
}

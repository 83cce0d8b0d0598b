package com.jalrarix.policy.process.bean;

/**
 * Upload information of a member upload in the Thai layout, as ThaiUploadManager reports it.
 */
public class ThaiUploadDetail extends UploadDetail {

    public ThaiUploadDetail() {
        super();
    }
}

package com.jalrarix.common.bean;

/**
 * A bean holding only the basic audit fields (user profile, job name and time stamp) that every
 * record bean inherits from AbstractBaseObject.
 */
public class BasicAuditBean extends AbstractBaseObject {

    /**
     * Two audit beans are equal when their user profile, job name and time stamp are equal.
     */
    public boolean equals(Object object) {
        if (object == null || !object.getClass().getName().equals(getClass().getName())) {
            return false;
        }
        BasicAuditBean bean = (BasicAuditBean) object;
        return (bean.getUserProfile() == null ? getUserProfile() == null : bean.getUserProfile().equals(getUserProfile()))
                && (bean.getJobName() == null ? getJobName() == null : bean.getJobName().equals(getJobName()))
                && (bean.getDatime() == null ? getDatime() == null : bean.getDatime().equals(getDatime()));
    }
}

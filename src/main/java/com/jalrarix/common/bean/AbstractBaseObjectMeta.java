package com.jalrarix.common.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class AbstractBaseObjectMeta provide to implement by other concrete Meta Object.
 * It will view attribute of USERPROFILE AND JOBNAME AND DATIME.
 */
public abstract class AbstractBaseObjectMeta implements Serializable {

    /**
     * This is static, so one map is shared by every instance of every subclass. Each call to the
     * two-argument constructor replaces the three entries with metadata for its own table and
     * alias.
     */
    protected static HashMap metaMap = new HashMap();
    protected MetaData mduserProfile;
    protected MetaData mdjobName;
    protected MetaData mddatime;

    /**
     * Leaves the three MetaData fields null and the shared map unchanged.
     */
    public AbstractBaseObjectMeta() {
    }

    public AbstractBaseObjectMeta(String tableName, String tableName_Alias) {

        mduserProfile = new MetaData();
        mduserProfile.setColumnLable("USER_PROFILE");
        mduserProfile.setColumnName("USER_PROFILE");
        mduserProfile.setDataType("String");
        mduserProfile.setNullable(false);
        mduserProfile.setLength(2);
        mduserProfile.setTableAlias(tableName_Alias);
        mduserProfile.setTableName(tableName);
        mduserProfile.setDatabaseColumn(true);

        mdjobName = new MetaData();
        mdjobName.setColumnLable("JOB_NAME");
        mdjobName.setColumnName("JOB_NAME");
        mdjobName.setDataType("String");
        mdjobName.setNullable(false);
        mdjobName.setLength(2);
        mdjobName.setTableAlias(tableName_Alias);
        mdjobName.setTableName(tableName);
        mdjobName.setDatabaseColumn(true);

        mddatime = new MetaData();
        mddatime.setColumnLable("DATIME");
        mddatime.setColumnName("DATIME");
        mddatime.setDataType("String");
        mddatime.setNullable(false);
        mddatime.setLength(2);
        mddatime.setTableAlias(tableName_Alias);
        mddatime.setTableName(tableName);
        mddatime.setDatabaseColumn(true);

        synchronized (metaMap) {
            metaMap.put("userProfile", mduserProfile);
            metaMap.put("jobName", mdjobName);
            metaMap.put("datime", mddatime);
        }
    }

    /**
     * Returns this instance's own metadata for "userProfile", "jobName" and "datime" when set;
     * otherwise looks up the shared map and returns null for a key that was never put into it.
     */
    public MetaData getMetaData(String key) {
        if ("userProfile".equals(key) && mduserProfile != null) {
            return mduserProfile;
        }
        if ("jobName".equals(key) && mdjobName != null) {
            return mdjobName;
        }
        if ("datime".equals(key) && mddatime != null) {
            return mddatime;
        }
        synchronized (metaMap) {
            return (MetaData) metaMap.get(key);
        }
    }

    public HashMap getMetaMap() {
        return metaMap;
    }

}

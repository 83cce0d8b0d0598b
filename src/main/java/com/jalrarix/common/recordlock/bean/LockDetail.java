package com.jalrarix.common.recordlock.bean;

import java.io.Serializable;

/**
 * <p>One lock held by the RecordLockManager, identified by the key of the locked record.</p>
 */
public class LockDetail implements Serializable {

	private String key = null;

	public LockDetail(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public String toString() {
		return new StringBuffer(getClass().getName()).append("[key:").append(key).append("]").toString();
	}
}

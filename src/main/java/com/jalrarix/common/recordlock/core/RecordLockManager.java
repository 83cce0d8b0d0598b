/*
 * Keeps an in-memory table of record locks, keyed by the key each LockDetail reports.
 * lockRec(LockDetail) claims a key if it is free, releaseRec(LockDetail) frees it, and
 * getLockDetail finds the detail that holds it; only these LockDetail-based methods read or change
 * the table. The table is an instance field, so locks last as long as this object and two managers
 * never see each other's locks. The static initializer fills the log text fragments when the class
 * loads, before any lock or release message is written.
 */
package com.jalrarix.common.recordlock.core;

import com.jalrarix.common.SessionContext;
import com.jalrarix.common.recordlock.bean.LockDetail;

import java.sql.Connection;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * <p><code>RecordLockManager.java</code> </p>
 */
public class RecordLockManager {
	private Connection connection = null;
	private SessionContext sessionContext = null;
	/**
	 * Maps a LockDetail key to the LockDetail that claimed it. Hashtable rejects null keys, so a
	 * LockDetail whose getKey() is null makes lockRec and releaseRec throw NullPointerException.
	 */
	private Hashtable lockedRecords = new Hashtable();
	
	protected Log log =  new LogFactoryImpl().getInstance(this.getClass());
	
	/** Text fragments used in the lock/release debug messages */
	private static String[] logText;
	
	public RecordLockManager(SessionContext sessionContext, Connection connection) {
		this.connection = connection;
		this.sessionContext = sessionContext;
	}
	
	public RecordLockManager() {
		
	}
	
	public boolean lockRec(String key){ 
		return true;
	}
	
	/**
	 * Returns false and keeps the existing entry when the key is already held, so a second claim
	 * on the same key fails until it is released, even when it comes from the same LockDetail.
	 */
	public boolean lockRec(LockDetail lockDetail){
		if(lockedRecords.containsKey(lockDetail.getKey()))
			return false;
		lockedRecords.put(lockDetail.getKey(), lockDetail);
		log.debug(logText[0]+lockDetail.getKey()+logText[2]);
		return true;
	}
	/**
	 * Removes the entry for this key whichever LockDetail holds it and returns true; returns false
	 * when nothing holds the key.
	 */
	public boolean releaseRec(LockDetail lockDetail){ 
		if(lockedRecords.containsKey(lockDetail.getKey())){
			lockedRecords.remove(lockDetail.getKey());
			log.debug(logText[0]+lockDetail.getKey()+logText[1]);
			return true;
		}else{
			return false;
		}
	}
	public void releaseRec(String key){ 
		
	}
	
	public boolean recHasBeenLocked(String key){
		return false;
	}
	
	/**
	 * Only the argument's key is used: the result is the stored LockDetail, which may be a
	 * different object from the argument, or null when the key is free.
	 */
	public LockDetail getLockDetail(LockDetail lockDetail){
		return (LockDetail) lockedRecords.get(lockDetail.getKey());
	}
	
	public void relaseRecByUser(String key){ }
	static {
		String[] s = new String[3];
		char[] chars0 = "".toCharArray();
		for (int index = 0, length = chars0.length; length > index; index = index + 1) {
			int mask;
			switch (index % 5) {
				case 0: mask = 79; break;
				case 1: mask = 79; break;
				case 2: mask = 24; break;
				case 3: mask = 43; break;
				default: mask = 81; break;
			}
			chars0[index] = (char) (chars0[index] ^ mask);
		}
		String string0 = new String(chars0).intern();
		s[0] = string0;

		char[] chars1 = "".toCharArray();
		for (int index = 0, length = chars1.length; length > index; index = index + 1) {
			int mask;
			switch (index % 5) {
				case 0: mask = 79; break;
				case 1: mask = 79; break;
				case 2: mask = 24; break;
				case 3: mask = 43; break;
				default: mask = 81; break;
			}
			chars1[index] = (char) (chars1[index] ^ mask);
		}
		String string1 = new String(chars1).intern();
		s[1] = string1;

		char[] chars2 = "".toCharArray();
		for (int index = 0, length = chars2.length; length > index; index = index + 1) {
			int mask;
			switch (index % 5) {
				case 0: mask = 79; break;
				case 1: mask = 79; break;
				case 2: mask = 24; break;
				case 3: mask = 43; break;
				default: mask = 81; break;
			}
			chars2[index] = (char) (chars2[index] ^ mask);
		}
		String string2 = new String(chars2).intern();
		s[2] = string2;

		logText = s;
	}
}

/*
 * Abstract base for table DAOs that builds INSERT, UPDATE, SELECT and DELETE statements from the
 * column list, table name, database name and key columns a subclass supplies in initDBSetting, and
 * moves values between those columns and bean properties through PropertyUtils and ConvertUtils.
 * createObject, updateObject, deleteObject and their three list variants validate, stamp the job
 * name, call the protected statement methods and then hand old and new values to auditTrail, with
 * oldValue carrying the before-image between those steps. Per-call switches such as keyChanged,
 * originalKeyFields and checkTimestamp are instance fields set for one operation and restored in
 * finally blocks. Every statement runs while the dbConn monitor is held, and most methods are also
 * synchronized on the instance. Further helpers hand out auto numbers from ANUMPF, reserve them
 * with lock rows in SLCKPF, and lock or unlock records in SLCKPF.
 */
package com.jalrarix.common.dao;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.UserContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public abstract class StandardDAObject extends AbstractDAObject {

    /**
     * ENTTYP value that marks SLCKPF rows as auto-number reservations; getNextAutonumWithLock
     * writes it and deleteAutonumAndLock matches on it, so both must see the same value.
     */
    public static String ENTTYP_ANUMPF = "PF";

    /**
     * Separate "recordDelete" log that receives the deleted bean's toString and the session user
     * name after each row that deleteCore or deleteListCore actually removes.
     */
    protected Log deleteLog = (new LogFactoryImpl()).getInstance("recordDelete");

    /**
     * Read once when the class loads; true only when the DEBUG_STANDARD_DAO property is exactly
     * "Y". It gates the SQL debug output in updateList and deleteCore.
     */
    public static final boolean DEBUG = "Y".equals(Resource.getProperty("DEBUG_STANDARD_DAO"));

    /**
     * Before-image for the audit trail. updateObject and deleteObject fill it with a fresh read by
     * primary key just before the change; createObject and the three list methods set it to null
     * so auditTrail sends an empty old-value list. Because it is instance state shared between
     * calls, those methods are synchronized.
     */
    protected AbstractBaseObject oldValue = null;

    /* database name in the environment:as400 */
    protected String dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;

    /* base table name */
    protected String baseTableName = null;

    protected String baseTableAlias = null;

    /**
     * Column names in the order used for every generated column list and placeholder; index i here
     * matches index i of vecFieldName. The constructors create it empty just before initDBSetting,
     * so a subclass adds its columns there.
     */
    protected Vector vecDBColumn = null;

    /**
     * Bean property names parallel to vecDBColumn, built once by initFieldName with
     * TextUtil.toFieldName. Columns added to vecDBColumn after the constructor has run get no
     * entry here, and the index pairing used when binding, reading and auditing then no longer
     * holds.
     */
    protected Vector vecFieldName = null;

    /**
     * Class instantiated through newInstance for each row read back, so it needs an accessible
     * no-argument constructor; getResultsetValues throws E00045 while it is null.
     */
    protected Class beanClass;

    /* key fields */
    protected String keyFields[] = null;
    
    /* original key fields */
    private String originalKeyFields[] = null;
    
    /* indicate whether the key fields have been changed */
    private boolean keyChanged = false;
    
    /* fields to ignore e.g. in update action*/
    protected String[] fieldsToIgnore = null;
    
    /* indicate whether all the fields in the vo should be updated in update action. */
    protected boolean isUpdateAll = true;
    

    /* indicate whether the datime field need to be checked with input value */
    protected boolean checkTimestamp = false;
    
    /* indicate whether to perform value check for 'create' interface. */
    protected boolean performValidateCreate = true;
    
    /* indicate whether to perform value check for 'update' interface. */
    protected boolean performValidateUpdate = true;
    
    /* indicate whether to perform value check for 'delete' interface. */
    protected boolean performValidateDelete = true;

    protected int MAX_REC_TO_DRAW = TextUtil.safeParseInteger(Resource.getProperty("MAX_REC_TO_DRAW_DEFAULT"), null);
    /**
     * Chunk size for both createList variants, read from the MAX_REC_TO_INSERT_DEFAULT property
     * when each instance is built. It must be positive, because the chunk loops advance by it.
     */
    protected int MAX_REC_TO_INSERT = TextUtil.safeParseInteger(Resource.getProperty("MAX_REC_TO_INSERT_DEFAULT"), null);
    
    /**
     * errorMode values for updateList: with WARN (0) a row the batch did not match is only logged;
     * with ERROR (1) it leads to E00005 after the whole batch has run.
     */
    protected static int NO_RECORD_UPDATED_WARN_MODE = 0;
    protected static int NO_RECORD_UPDATED_ERROR_MODE = 1;



    /**
     * Every constructor creates an empty vecDBColumn, then calls initDBSetting, then
     * initFieldName. The order matters: initFieldName derives vecFieldName from whatever
     * initDBSetting put into vecDBColumn. Because initDBSetting runs from this superclass
     * constructor, it runs before any field initializers of the subclass.
     */
    public StandardDAObject() {
        vecDBColumn = new Vector();
        initDBSetting();
        initFieldName();
    }

    public StandardDAObject(UserContext userCtx) {
        super(userCtx);
        vecDBColumn = new Vector();
        initDBSetting();
        initFieldName();
    }

    public StandardDAObject(Connection dbConn) {
        super(dbConn);
        vecDBColumn = new Vector();
        initDBSetting();
        initFieldName();
    }

    public StandardDAObject(UserContext userCtx, Connection dbConn) {
        super(userCtx, dbConn);
        vecDBColumn = new Vector();
        initDBSetting();
        initFieldName();
    }
    

    /**
     * @param bvo
     * @return the retrieved bvo base on the input bvo.
     */
    public synchronized AbstractBaseObject getObjectByPK(AbstractBaseObject bvo) throws ApplicationException {
        // getByPK honours a key change reported by the bean and throws E00004 when no row matches,
        // so a missing row surfaces as an exception here.
        return getByPK(bvo);
    }
    
    /**
     * Returns null instead of throwing when no row matches. Unlike getByPK, getNullableByPK does
     * not switch to getOriginalKeys for a bean whose key changed; it binds with whatever
     * keyChanged currently holds.
     */
    public synchronized AbstractBaseObject getNullableObjectByPK(AbstractBaseObject bvo) throws ApplicationException {
        return getNullableByPK(bvo);
    }
    
    /**
     * @param bvo
     * @return the bvo created.
     */
    public synchronized AbstractBaseObject createObject(AbstractBaseObject bvo) throws ApplicationException {
    	// Validation runs before anything else, so a bean that fails validateCreate reaches
    	// neither the table nor the audit trail.
    	if(performValidateCreate) {
            this.validateCreate(bvo);
    	}
    	// A job name the caller already set is kept; only an empty one is replaced with the
    	// session's current system. updateObject, by contrast, always overwrites it.
    	if (TextUtil.isEmpty(bvo.getJobName())) {
            bvo.setJobName(sessionCtx.getCurrentSystem());
        }
    	
    	AbstractBaseObject result = create(bvo);
        
        // Cleared after the insert so auditTrail sends no before-image; otherwise a value left by
        // an earlier update or delete on this instance would be reported as the old row.
        oldValue = null;
        // The audit gets bvo, the object the caller passed in; the DATIME and USER_PROFILE that
        // create sets go onto the object it returns.
        this.auditTrail("C", bvo);
        
        return result;
    }

    /**
     * @param obj
     * @return the bvo updated.
     */
    public synchronized AbstractBaseObject updateObject(AbstractBaseObject obj) throws ApplicationException {
        // The current row is read before validation and before the update, so oldValue is the
        // before-image. If no row matches, getByPK throws E00004 and validateUpdate never runs.
        oldValue = getByPK(obj);
        if (performValidateUpdate) {
            this.validateUpdate(obj);
        }
        
        // Always replaced here, whatever the caller set, unlike createObject, which keeps a
        // non-empty job name.
        obj.setJobName(sessionCtx.getCurrentSystem());
        
        AbstractBaseObject result = update(obj);
        
        this.auditTrail("U", obj);
        
        return result;
    }
    
    /**
     * @param bvo
     * @return the bvo deleted.
     */
    public synchronized AbstractBaseObject deleteObject(AbstractBaseObject bvo) throws ApplicationException {
        // Validation comes first here, then the before-image read; if the row is missing, getByPK
        // throws E00004 before delete is called.
        if (performValidateDelete) {
            this.validateDelete(bvo);
        }
        oldValue = getByPK(bvo);

        AbstractBaseObject result = delete(bvo);
        
        // For "D" the bean passed in goes into the new-value list, and the row read before the
        // delete goes into the old-value list.
        this.auditTrail("D", bvo);
        
        return result;
    }
    
    public synchronized AbstractBaseObject deleteObjectByPK(AbstractBaseObject bvo) throws ApplicationException {

        // Calls delete directly: no validation, no before-image read and no audit entry, and
        // oldValue keeps whatever an earlier call left in it.
        AbstractBaseObject result = delete(bvo);

        return result;
    }

    public synchronized List createObjectList(List list) throws ApplicationException {
    	
    	// Job names are stamped and every bean is validated before any insert, so one bad bean
    	// stops the whole list with nothing written by this method.
    	for(int i=0; i<list.size(); i++) {
    		AbstractBaseObject bvo = (AbstractBaseObject)list.get(i);
    		
	        if (TextUtil.isEmpty(bvo.getJobName())) {
	            bvo.setJobName(sessionCtx.getCurrentSystem());
	        }
	        if (performValidateCreate) {
	        	validateCreate(bvo);
	        }
    	}
    	
    	// createList inserts in chunks of MAX_REC_TO_INSERT and returns the list it was given.
    	List result = createList(list);
    	oldValue = null;
        
    	// Audit entries are written only after all chunks have succeeded, one "C" entry per bean
    	// in list order.
    	for(int i=0; i<list.size(); i++) {
    		AbstractBaseObject bvo = (AbstractBaseObject)list.get(i);
    		auditTrail("C", bvo);
    	}
    	
        return result;
    }
    
	/**
	 * Inserts all beans of one chunk through a single prepared INSERT executed as one JDBC batch.
	 * Every row gets the same DATIME, taken once before the loop. The beans passed in are the ones
	 * returned, each carrying that DATIME and the user profile.
	 */
	protected synchronized List createListCore(List list) throws ApplicationException {
		
		PreparedStatement preStat = null;
		StringBuffer sqlStat = new StringBuffer();
		int i = 0;
		AbstractBaseObject abo = null;
		
		List result = new ArrayList();
		
		// Statements run while the dbConn monitor is held, so DAOs that share the same Connection
		// object do not interleave statements on it; the other database methods here do the same.
		synchronized (dbConn) {
	
			try {
	
				/* set timestamp */
				Timestamp currTime = Utility.getCurrentTimestamp();
	
				/* create sql statement */
				sqlStat.append(getSqlInsert());
				
				/* create PreparedStatement */
				preStat = dbConn.prepareStatement(sqlStat.toString());
	
				/* construct PreparedStatement ,Using PropertyUtils */
				for (i = 0; i < list.size(); i++) {
					abo = (AbstractBaseObject) list.get(i);
					// Binds every non-ignored column in vecDBColumn order; the DATIME and
					// USER_PROFILE columns are bound from currTime and the session user, not from
					// the bean.
					setPrepareStatementByVO(preStat, abo, currTime);
					preStat.addBatch();
					
					/* add the created/updated time */
					abo.setDatime(currTime);
					/* set the user profile for audit */
					abo.setUserProfile(getUserProfile());
					result.add(abo);
				}
				/* execute sql */
				preStat.executeBatch();
	
			} catch (ApplicationException appEx) {
				throw appEx;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException("common.E00001",
						sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException("common.E00010",
						e);
			} finally {
	
				// preStat is still null if prepareStatement failed; the resulting
				// NullPointerException is swallowed so it does not replace the exception already
				// being thrown. The same close pattern is used throughout.
				try {
					preStat.close();
					preStat = null;
				} catch (Exception ignore) {
					preStat = null;
				}
			}
		}
		return result;
	}

    /*
     * createList(),Insert list of object into Database
     * if list size >= MAX_REC_TO_INSERT,insert record by MAX_REC_TO_INSERT amount
     * 
     */
    protected List createList(List list) throws ApplicationException {
    	List subList = null;
    	/*set start from*/
		int fromIdx = 0;
    	
		/*set end to*/
		int toIdx = MAX_REC_TO_INSERT;
		
		/*repeat size*/
		int listSize = list.size();
		
		List result = new ArrayList();
		
    	try{
    	
	  		/* List size >= Max record to insert*/
	    	 if(listSize>=MAX_REC_TO_INSERT){
	
	             // Worked example with MAX_REC_TO_INSERT 100 and 250 beans: toIdx starts at 100,
	             // giving [0,100); then fromIdx 100 and toIdx 200, giving [100,200); then 300
	             // exceeds 250, so toIdx is clamped to 250, giving [200,250); fromIdx becomes 250
	             // and the loop ends. A list of exactly 100 runs one chunk. Each chunk executes
	             // its own batch, and this method rolls nothing back if a later chunk fails.
	             while(fromIdx < listSize)
	             {
	            	log.debug("# fromIdx:" + fromIdx + " , toIdx:" + toIdx);
	                 subList = list.subList(fromIdx, toIdx);
	                 result.addAll(createListCore(subList));
					
	                 fromIdx = toIdx;
	                 
	                 /*set remaining List from & to*/
	                 if((toIdx+MAX_REC_TO_INSERT)>listSize){
	                 	toIdx= listSize;
	                 }else{
	                	toIdx += MAX_REC_TO_INSERT;
	                 }
	                 
	             }
	    	}else{
                 // Lists shorter than MAX_REC_TO_INSERT go to createListCore as one batch.
                 result.addAll(createListCore(list));
	    	}
	         
	         // The caller gets back the list it passed in; createListCore put those same bean
	         // objects, now stamped, into result, so the contents match.
	         return list;
	         
     	} catch(ApplicationException appEx) {
     		throw appEx;
     	} catch(Exception e) {
     		log.error(e, e);
     		throw new ApplicationException("common.E00010", e);
     	}
		
    }

    /**
     * Like createListCore(List), but each bean is numbered first: keyField is set to maxValue + 1,
     * + 2 and so on through PropertyUtils before the row is bound. A duplicate-key failure
     * (message containing SQL0803) is retried by calling this method again with the last number
     * tried, up to three retries. retried counts the retries already made on this path.
     */
    protected synchronized List createListCore(List list, String keyField, Integer maxValue, int retried) throws ApplicationException {
		
		StringBuffer sqlStat = new StringBuffer();
		PreparedStatement preStat = null;
		
		AbstractBaseObject abo = null;

		List result = new ArrayList();

		synchronized (dbConn) {

			try {

				/* set timestamp */
				Timestamp currTime = Utility.getCurrentTimestamp();

				/* create sql statement */
				sqlStat.append(getSqlInsert());
				
				/* create PreparedStatement */
				preStat = dbConn.prepareStatement(sqlStat.toString());
	
				/* construct PreparedStatement ,Using PropertyUtils */
				for (int i = 0; i < list.size(); i++) {
					abo = (AbstractBaseObject) list.get(i);
					
                    // Example: maxValue 41 and three beans give keys 42, 43 and 44, and the local
                    // maxValue ends at 44. A new Integer is made at each step because Integer is
                    // immutable.
                    maxValue = Integer.valueOf(maxValue.intValue() + 1);
                    PropertyUtils.setProperty(abo, keyField, maxValue);

					setPrepareStatementByVO(preStat, abo, currTime);
					preStat.addBatch();
					
					/* add the created/updated time */
					abo.setDatime(currTime);
					/* set the user profile for audit */
					abo.setUserProfile(getUserProfile());
					result.add(abo);
				}
				/* execute sql */
                preStat.executeBatch();
	
			} catch (ApplicationException appEx) {
				throw appEx;
			} catch (SQLException sqle) {
				String sqlError = sqle.toString();
				log.error("# sqle.toString():" + sqlError);
				log.error("# sqle.getErrorCode():" + sqle.getErrorCode());
				log.error("# sqle.getSQLState():" + sqle.getSQLState());
				log.error(sqle, sqle);
				
				/* SQL0803: duplicate key value */
				if (sqlError.indexOf("SQL0803") != -1) {
					log.warn("##########################################################");
					log.warn("##### Failed to create '" + baseTableName + "' record.");
					log.warn("# max'" + keyField + "':" + maxValue);
					log.warn("# retried:" + retried);
                    log.warn("# It's probably due to '" + keyField + "' got have already been used by another user.");

					// With retried starting at 0, retries happen at 0, 1 and 2, so there are up to
					// four attempts in total. Each wait is three seconds, during which this thread
					// keeps the monitors of this instance and of dbConn.
					if (retried < 3) {

						log.warn("# Wait for three Second....");
						try {
							Thread.sleep(3000);
						} catch (Exception igenore) {
						}

						log.warn("# .....retry it now.");
						log.warn("##########################################################");

						retried++;
						 
                        // The retry continues from the last number used: after keys 42 to 44
                        // failed, it assigns 45, 46 and 47 to the same beans. This frame's
                        // statement is closed in its finally block only after the retry returns.
                        return createListCore(list, keyField, maxValue, retried);

					}

					log.warn("# Retry limit have been reached.Will throw this exception now.");
					log.warn("##########################################################");
					throw new ApplicationException("common.E00001",sqle);

				}
				
				// Any other SQL error, and a duplicate key once the retries are used up, ends with
				// E00001.
				throw new ApplicationException("common.E00001", sqle);

			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException("common.E00010",e);
				
			} finally {

				try {
					preStat.close();
					preStat = null;
				} catch (Exception ignore) {
					preStat = null;
				}
			}
		}
		return result;
	}
    
    /**
     * Inserts the list in chunks of MAX_REC_TO_INSERT, numbering keyField in each chunk from the
     * table's current largest value. Chunk bounds follow the same arithmetic as createList(List).
     * This variant returns result, the beans collected from each chunk, and is synchronized.
     */
    protected synchronized List createList(List list, String keyField, int retried) throws ApplicationException{
    	
    	List subList = null;
    	/*set start from*/
		int fromIdx = 0;
    	
		/*set end to*/
		int toIdx = MAX_REC_TO_INSERT;
		
		/*repeat size*/
		int listSize = list.size();
		
		Integer maxValue = null;
		
		List result = new ArrayList();
		
    	try{
    		// The base is read before the first chunk and again after each chunk, so every chunk
    		// numbers on from the largest key already in the table.
    		maxValue = getLargestValue(keyField);
    		/* List size >= Max record to insert*/
	    	 if(listSize>=MAX_REC_TO_INSERT){
	
	             while(fromIdx < listSize)
	             {
	                 subList = list.subList(fromIdx, toIdx);
	                 // retried is passed unchanged to every chunk, so each chunk gets its own
	                 // retry allowance counted from the caller's starting value.
	                 result.addAll(createListCore(subList, keyField, maxValue, retried));
	 					
	                 fromIdx = toIdx;
	                 
	                 /*set remaining List from & to*/
	                 if((toIdx+MAX_REC_TO_INSERT)>listSize){
	                 	toIdx= listSize;
	                 }else{
	                	toIdx += MAX_REC_TO_INSERT;
	                 }
	                 
	                 // Reads the base again, so the next chunk starts after the keys the chunk just
	                 // used, including any that a retry moved on to.
	                 maxValue = getLargestValue(keyField);
	             }
	    	}else{
	    		result.addAll(createListCore(list, keyField, maxValue, retried));
	    	}
	    	 
	    	return result;
    	} catch(ApplicationException appEx) {
    		throw appEx;
    	}
		
    }
    
    /**
     * Stamps the job name on every bean, overwriting any earlier value, and validates all of them
     * before the batch update, so a validation failure updates nothing. No before-image is read:
     * oldValue is cleared and each "U" audit entry has only new values.
     */
    public synchronized List updateObjectList(List list) throws ApplicationException{
    	
    	for(int i=0; i<list.size(); i++) {
    		AbstractBaseObject bvo = (AbstractBaseObject)list.get(i);
    		bvo.setJobName(sessionCtx.getCurrentSystem());
    		if (performValidateUpdate) {
    			validateUpdate(bvo);
    		}
    	}
    	
    	List result = updateList(list);
    	oldValue = null;
    		
    	for(int i=0; i<list.size(); i++) {
    		AbstractBaseObject bvo = (AbstractBaseObject)list.get(i);
    		auditTrail("U", bvo);
    	}
    	
        return result;
    }


    protected synchronized List updateList(List list) throws ApplicationException{
    	// Default mode: unmatched rows are logged, not treated as errors.
    	return updateList(list,NO_RECORD_UPDATED_WARN_MODE);
    }

    /**
     * Updates all beans with one prepared UPDATE ... WHERE key statement run as one JDBC batch,
     * then checks the update counts against the list by position. The keyChanged setting is taken
     * from the first bean and applies to the whole batch.
     */
    protected synchronized List updateList(List list, int errorMode) throws ApplicationException {

        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        int i = 0;
        AbstractBaseObject abo = null;

        // Saved here and restored in finally, so the switch made for a key-changed list lasts only
        // for this call, even when it throws.
        boolean originKeyChanged = keyChanged;
        String[] originOriginalKeyFields = originalKeyFields;

        synchronized (dbConn) {

            try {

                if (ObjUtil.isEmpty(list)) {

                    // A list that ObjUtil.isEmpty reports as empty is returned at once without
                    // preparing a statement; finally still restores the key state.
                    return list;

                }

                AbstractBaseObject obj = (AbstractBaseObject) list.get(0);
                Set valueSet = ObjUtil.getPropertySet(list, "isKeyChanged");

                // The Set holds the distinct isKeyChanged values; more than one means some beans
                // need the original-key binding and others do not, which one shared statement and
                // one key switch cannot serve, so E00053 is thrown.
                if (valueSet.size() > 1) {

                    log.error("#################################################################");
                    log.error("# Error occurred in method 'updateList' of class '" + getClass().getName() + "':");
                    log.error("#---------------------------------------------------------------");
                    log.error("# Values of 'isKeyChanged' is inconsistent in list to update:'" + valueSet + "'");
                    log.error("# All records to update must have the same setting on property 'isKeyChanged'.");
                    log.error("#################################################################");

                    throw new ApplicationException("common.E00053");

                }

                // Only the first bean is checked; the check above has already ensured the rest
                // agree.
                if (obj.isKeyChanged()) {

                    keyChanged = true;
                    originalKeyFields = getOriginalKeys();

                }

                /* update each record */
                int k = 0;

                /* set timestamp */
                Timestamp currTime = Utility.getCurrentTimestamp();

                /* create sql statement */
                sqlStat.append(getUpdateClause());

                // The statement is the SET placeholders for the non-ignored columns followed by
                // one placeholder per key column.
                sqlStat.append(getWhereClauseByPK());

                /* create PreparedStatement */
                preStat = dbConn.prepareStatement(sqlStat.toString());

                if (DEBUG) {
                    log.debug("# in updateList,sqlStat='" + sqlStat.toString() + "'");
                }

                /* construct PreparedStatement ,Using PropertyUtils */
                for (k = 0; k < list.size(); k++) {

                    abo = (AbstractBaseObject) list.get(k);

                    /* set the PreparedStatement for non-key fields */
                    setPrepareStatementByVO(preStat, abo, currTime);

                    /* set the PreparedStatement for key fields */
                    int idx = vecDBColumn.size();
                    // Key placeholders start after the SET placeholders. Example: 10 columns with
                    // 2 ignored give 8 SET placeholders, so keys bind from 9. The subtraction
                    // assumes each fieldsToIgnore entry names a column in vecDBColumn exactly
                    // once.
                    if (hasIgnoredFields()) {
                        idx -= fieldsToIgnore.length;
                    }
                    // Key values come from keyFields or, while keyChanged is set, from
                    // originalKeyFields.
                    setPrepareStatementByPK(preStat, abo, idx + 1);
                    idx += keyFields.length;

                    preStat.addBatch();

                }

                /* execute sql */
                int[] updateCounts = preStat.executeBatch();

                // updateCounts[j] belongs to list element j. Only 0 counts as not matched; a
                // driver value such as Statement.SUCCESS_NO_INFO is accepted.
                for (int j = 0; j < updateCounts.length; j++) {

                    if (updateCounts[j] == 0) {

                        abo = (AbstractBaseObject) list.get(j);

                        log.warn("############################################################################");
                        log.warn("# Rec not updated......coz no matched rec found in Class "+getClass().getName() + "!");
                        
                        String fieldName = null;
                        for (i = 0; i < keyFields.length; i++) {
                            fieldName = TextUtil.toFieldName(keyFields[i]);
                            log.error("# " + keyFields[i] + "=" + PropertyUtils.getSimpleProperty(abo, fieldName));
                        }

                        log.warn("############################################################################");
                        // The exception comes after executeBatch, so rows the batch did match have
                        // already been updated on the connection when E00005 is thrown, and only
                        // the first unmatched row is reported.
                        if (errorMode == NO_RECORD_UPDATED_ERROR_MODE){
                        	throw new ApplicationException("common.E00005");
                        }

                    }

                }

            } catch (ApplicationException appEx) {

                throw appEx;
            } catch (SQLException sqle) {

                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {

                log.error(e, e);
                throw new ApplicationException("common.E00011", e);
            } finally {

                try {

                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {

                    preStat = null;
                }
                // Restored on every exit, including the early return for an empty list and any
                // thrown exception.
                keyChanged = originKeyChanged;
                originalKeyFields = originOriginalKeyFields;
            }

        }

        return list;

    }

    /**
     * Deletes each bean's row with one prepared DELETE ... WHERE key run as one JDBC batch. It
     * returns false, rather than throwing, when any row matched nothing; matched rows are written
     * to deleteLog. Keys are bound with whatever keyChanged currently holds, since this method
     * does not switch it.
     */
    protected synchronized boolean deleteListCore(List list) throws ApplicationException {

        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        int i = 0;
        AbstractBaseObject abo = null;

        boolean success = true;

        synchronized (dbConn) {

            try {

            	 sqlStat.append("DELETE ");
                 sqlStat.append("FROM " + dbName + "." + baseTableName + " ");

                /* create sql */
                sqlStat.append(getWhereClauseByPK());
                /* create PreparedStatement */
                preStat = dbConn.prepareStatement(sqlStat.toString());
                /* construct PreparedStatement ,Using PropertyUtils */
                for (i = 0; i < list.size(); i++) {

                    abo = (AbstractBaseObject) list.get(i);
                    // The WHERE clause holds the only placeholders, so key binding starts at index
                    // 1.
                    setPrepareStatementByPK(preStat, abo, 1);
                     preStat.addBatch();

                }

                /* execute sql */
                int[] updateCounts = preStat.executeBatch();

                for (int j = 0; j < updateCounts.length; j++) {

                    abo = (AbstractBaseObject) list.get(j);
                    
                    if (updateCounts[j] == 0) {

                        log.warn("############################################################################");
                        log.warn("# Rec not deleted......coz no matched rec found in Class "+getClass().getName() + "!");
                        
                        String fieldName = null;
                        for (i = 0; i < keyFields.length; i++) {
                            fieldName = TextUtil.toFieldName(keyFields[i]);
                            log.error("# " + keyFields[i] + "=" + PropertyUtils.getSimpleProperty(abo, fieldName));
                        }

                        log.warn("############################################################################");
                        // The loop goes on after a miss, so every unmatched row is logged and
                        // every matched one is recorded in deleteLog.
                        success = false;
                        
                    } else {
                        deleteLog.debug("##########");
                        deleteLog.debug("Record deleted:" + abo.toString());
                        deleteLog.debug("Delete user:" + sessionCtx.getUserName());
                        deleteLog.debug("##########");
                    }
                }

            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);

                throw new ApplicationException("common.E000012", e);
            } finally {

                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return success;
    }


    /**
     * Validates every bean before deleteList runs, so one failure deletes nothing here. oldValue
     * is cleared, so each "D" audit entry carries the bean as its new values and no old row.
     */
    public synchronized List deleteObjectList(List list) throws ApplicationException {

    	for(int i=0; i<list.size(); i++) {
    		AbstractBaseObject bvo = (AbstractBaseObject)list.get(i);
            if (performValidateDelete) {
                this.validateDelete(bvo);
            }
    	}

        List result = deleteList(list);
        oldValue = null;
        
        for(int i=0; i<list.size(); i++) {
    		AbstractBaseObject bvo = (AbstractBaseObject)list.get(i);
    		auditTrail("D", bvo);
    	}

        return result;
    }
    

    /**
     * Turns one property value into audit text: values Utility.isNull accepts become "[null]",
     * Timestamps are formatted as yyyy-MM-dd HH:mm:ss, and anything else uses toString.
     */
    protected String toAuditTrailValue(Object val) {
        if (Utility.isNull(val)) {
            return "[null]";
        }
        if (val instanceof Timestamp) {
            return Utility.formatDate((Timestamp) val, "yyyy-MM-dd HH:mm:ss");
        }
        return val.toString();
    }

    /**
     * Hook that receives the operation code ("C", "U" or "D") and the old and new value lists from
     * auditTrail; it is empty here, so nothing is recorded unless a subclass overrides it.
     */
    protected void auditTrailBase(String opMode, Vector oldValues, Vector newValues) throws ApplicationException {
    }

    /**
     * Get table name.
     * @return
     */
    public String getTableName() {
        // Bare table name, without the dbName qualifier used in the generated SQL.
        return baseTableName;
    }

    
    /**
     * @param performValidateCreate the performValidateCreate to set
     */
    public void setPerformValidateCreate(boolean performValidateCreate) {
        this.performValidateCreate = performValidateCreate;
    }

    /**
     * @return the performValidateCreate
     */
    public boolean getPerformValidateCreate() {
        return performValidateCreate;
    }

    
    /**
     * @param performValidateUpdate the performValidateUpdate to set
     */
    public void setPerformValidateUpdate(boolean performValidateUpdate) {
        this.performValidateUpdate = performValidateUpdate;
    }

    /**
     * @return the performValidateUpdate
     */
    public boolean getPerformValidateUpdate() {
        return performValidateUpdate;
    }

    
    /**
     * @param performValidateDelete the performValidateDelete to set
     */
    public void setPerformValidateDelete(boolean performValidateDelete) {
        this.performValidateDelete = performValidateDelete;
    }

    /**
     * @return the performValidateDelete
     */
    public boolean getPerformValidateDelete() {
        return performValidateDelete;
    }

	
	/**
	 * Called by deleteObject and deleteObjectByPK with the caller's bean.
	 */
	protected abstract AbstractBaseObject delete(AbstractBaseObject bvo) throws ApplicationException;
	
	/**
	 * Called by deleteObjectList after every bean has passed validateDelete (when enabled).
	 */
	protected abstract List deleteList(List list) throws ApplicationException;

	/**
	 * Runs from every constructor, before initFieldName, to fill in the settings the SQL builders
	 * check: vecDBColumn (E00042 when empty), baseTableName (E00043), dbName (E00044), beanClass
	 * (E00045) and keyFields (E00046).
	 */
	protected abstract void initDBSetting();
	
	/**
	 * Throwing ApplicationException from a validate method stops the operation before any SQL
	 * runs; performValidateCreate, performValidateUpdate and performValidateDelete switch these
	 * calls off.
	 */
	protected abstract void validateCreate(AbstractBaseObject bvo) throws ApplicationException;
	
	protected abstract void validateUpdate(AbstractBaseObject bvo) throws ApplicationException;
	
	protected abstract void validateDelete(AbstractBaseObject bvo) throws ApplicationException;

    /**
     * Removes one auto number from ANUMPF for the given prefix, company and genKey; zero deleted
     * rows means the number was not there and gives E00005.
     */
    protected void deleteAutonum(String autoNum, String prefix,String companyNum,String genKey) throws ApplicationException {

        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        int result = 0;

        synchronized (dbConn) {


            try {
                /* create sql statement */
                sqlStat.append("delete ");
                sqlStat.append("FROM " + dbName + ".ANUMPF ");
                // AUTONUM is trimmed so a padded stored value still equals the unpadded autoNum
                // passed in; the other columns are compared as stored.
                sqlStat.append("WHERE PREFIX = ? and COMPANY = ? and trim(AUTONUM) = ?  and GENKEY = ?");
                /* create PreparedStatement */
                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, 1, prefix);
                setPrepareStatement(preStat, 2, companyNum);
                setPrepareStatement(preStat, 3, autoNum);
                setPrepareStatement(preStat, 4, genKey);
                /* execute sql statement */
                result = preStat.executeUpdate();
                /* check whether delete successfully */
                if (result == 0) {
                    log.error("***************************");
                    log.error("* Failed to delete AutoNum:");
                    log.error("* autoNum='" + autoNum + "'");
                    log.error("* prefix='" + prefix + "'");
                    log.error("* companyNum='" + companyNum + "'");
                    log.error("* genKey='" + genKey + "'");
                    log.error("***************************");
                    throw new ApplicationException("common.E00005");
                }

            } catch (ApplicationException appEx) {

                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);

                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);

                throw new ApplicationException("common.E00009", e);
            } finally {

                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
    }

    /**
     * Releases a reserved auto number in two steps: first its ANUMPF row through deleteAutonum,
     * then the SLCKPF lock row that getNextAutonumWithLock inserted for it. Neither step commits
     * or rolls back here, so when the lock row is missing the ANUMPF delete has already been
     * executed by the time E00005 is thrown.
     */
    protected void deleteAutonumAndLock(String autoNum, String prefix,String companyNum,String genKey) throws ApplicationException {

        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        int result = 0;

        synchronized (dbConn) {
        	
        	int i = 1;
        
	        try {
	        	// deleteAutonum throws E00005 when the number is missing, and then no lock row is
	        	// touched.
	        	deleteAutonum(autoNum, prefix, companyNum, genKey);
	        	
	        	//delete the lock record from SLCKPF
	        	sqlStat.append(" DELETE");
	            sqlStat.append(" FROM " + dbName + ".SLCKPF");
	            sqlStat.append(" WHERE ENTTYP = ?");
	            sqlStat.append(" AND COMPANY = ?");
	            // ENTITY is matched by layout: two characters of prefix, then five of genKey, then
	            // the last nine characters as the auto number, the order getNextAutonumWithLock
	            // builds with PREFIX||LEFT(GENKEY,5)||TRIM(AUTONUM). The match holds only when the
	            // prefix is two characters and the number nine.
	            sqlStat.append(" AND LEFT(ENTITY,2) = ?");
	            sqlStat.append(" AND SUBSTRING(ENTITY,3,5) = ?");
	            sqlStat.append(" AND RIGHT(ENTITY,9) = ?");
	            /*create PreparedStatement*/
	            preStat = dbConn.prepareStatement(sqlStat.toString());
	            
	            /*construct PreparedStatement*/
	            setPrepareStatement(preStat,i++,ENTTYP_ANUMPF);
	            // Bind order follows the WHERE clause: entity type, company, prefix, genKey,
	            // autoNum.
	            setPrepareStatement(preStat,i++,companyNum);
	            setPrepareStatement(preStat,i++,prefix);
	            setPrepareStatement(preStat,i++,genKey);
	            setPrepareStatement(preStat,i++,autoNum);
	            
	            /* execute sql statement */
	            result = preStat.executeUpdate();
	            /* check whether delete successfully */
	            if (result == 0) {
	                log.error("***************************");
	                log.error("* Failed to delete SLCKPF:");
	                log.error("* autoNum='" + autoNum + "'");
	                log.error("* prefix='" + prefix + "'");
	                log.error("* companyNum='" + companyNum + "'");
	                log.error("* genKey='" + genKey + "'");
	                log.error("***************************");
	                throw new ApplicationException("common.E00005");
	            }


	        } catch (ApplicationException appEx) {

	            throw appEx;
	        } catch (SQLException sqle) {
	        	log.error(sqle, sqle);

	            throw new ApplicationException("common.E00001", sqle);
	        } catch (Exception e) {
	        	log.error(e, e);

	            throw new ApplicationException("common.E00009", e);
	        } finally {

	            try {
	                preStat.close();
	                preStat = null;
	            } catch (Exception ignore) {
	                preStat = null;
	            }
	        }
        }
    }

    /**
     * Returns the smallest AUTONUM for the prefix, company and genKey without reserving or
     * removing it; getNextAutonumWithLock is the reserving variant.
     */
    protected String getNextAutonum(String prefix, String companyNum, String genKey) throws ApplicationException {

        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        String autoNum = null;
        ResultSet rs = null;

        synchronized (dbConn) {

            try {
                // An aggregate without GROUP BY yields one row even when nothing matches, holding
                // NULL, so the empty check below, not rs.next, detects a missing number and throws
                // E00019.
                sqlStat.append("SELECT min(AUTONUM) as AUTONUM ");
                sqlStat.append("FROM   " + dbName + ".ANUMPF ");
                sqlStat.append("WHERE PREFIX  = ? and COMPANY = ? and GENKEY=? ");

                preStat = dbConn.prepareStatement(sqlStat.toString());
                setPrepareStatement(preStat, 1, prefix);
                setPrepareStatement(preStat, 2, companyNum);
                setPrepareStatement(preStat, 3, genKey);
                /*execute sql statement*/
                rs = preStat.executeQuery();
                if (rs.next()) {
                    autoNum = getResultSetString(rs, "AUTONUM");
                }
                if (TextUtil.isEmpty(autoNum)) {
                    log.error("#########################################");
                    log.error("# Failed to get AutoNum for:");
                    log.error("# prefix=" + prefix);
                    log.error("# companyNum=" + companyNum);
                    log.error("# genKey=" + genKey);
                    log.error("#########################################");
                    throw new ApplicationException("common.E00019");
                }

            } catch (ApplicationException appEx) {

                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);

                throw new ApplicationException("common.E00009", e);
            } finally {

                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return autoNum;
    }
    
    /*
     * Get NextAutoNum
     *  
     */
    protected String getNextAutonumWithSynLock(String prefix, String companyNum, String genKey) throws ApplicationException {

        // Holds the monitor of CoreConstant.SYN_KEY_ANUMPF around the reservation, so callers of
        // this method in the same JVM take turns regardless of DAO instance or connection.
        synchronized (CoreConstant.SYN_KEY_ANUMPF) {
        	return getNextAutonumWithLock(prefix, companyNum, genKey);
        }
    }
    
    /*
     * Reserve the smallest free auto number by inserting a lock record into SLCKPF,
     * then read it back.
     * 
     */
    protected String getNextAutonumWithLock(String prefix, String companyNum, String genKey) throws ApplicationException{
    	
    	PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        String autoNum = null;
        ResultSet rs = null;
        
        synchronized (dbConn) {

            try {
            	
            	int i = 1;
                 
                //insert lock record into SLCKPF for the first auto number not yet locked
                sqlStat.append(" INSERT INTO " + dbName + ".SLCKPF" + " (");
                     sqlStat.append(" ENTTYP, COMPANY, ENTITY,");
                     sqlStat.append(" LCKSTS, PROCTRANCD, USER, TERMID,");
                     sqlStat.append(" TRANSACTION_TIME, TRANSACTION_DATE,");
                     sqlStat.append(" SYSJOB, SYSUSER, SYSNBR,");
                     sqlStat.append(" USER_PROFILE, JOB_NAME, DATIME");
                     sqlStat.append(" )");
                     sqlStat.append(" SELECT");
                     // The ENTITY written is the prefix, the first five characters of genKey and
                     // the trimmed smallest free AUTONUM, concatenated; the other lock columns get
                     // blanks or zeros, and USER_PROFILE and JOB_NAME come from placeholders.
                     sqlStat.append(" ?,COMPANY,PREFIX||LEFT(GENKEY,5)||TRIM(MIN(AUTONUM)),");
                     sqlStat.append(" '','',0,'',");
                     sqlStat.append(" 0,0,");
                     sqlStat.append(" '','','',");
                     sqlStat.append(" ?,?,NOW()");
                     sqlStat.append(" FROM " + dbName + ".ANUMPF A");
                     sqlStat.append(" WHERE");
                     sqlStat.append(" PREFIX = ?");
                     sqlStat.append(" AND COMPANY = ?");
                     sqlStat.append(" AND GENKEY = ?");
                     // Skips numbers that already have a lock row of type PF for the company, so
                     // MIN picks the smallest number nobody has reserved.
                     sqlStat.append(" AND NOT EXISTS (SELECT 1 FROM " + dbName + ".SLCKPF X");
                     sqlStat.append(" WHERE");
                     sqlStat.append(" X.ENTTYP = ?");
                     sqlStat.append(" AND X.COMPANY = A.COMPANY");
                     sqlStat.append(" AND X.ENTITY = PREFIX||LEFT(GENKEY,5)||TRIM(AUTONUM)");
                     sqlStat.append(" )");
                     // With GROUP BY the SELECT returns no row at all when no free number is left,
                     // so the INSERT then adds zero rows.
                     sqlStat.append(" GROUP BY");
                     sqlStat.append(" PREFIX,COMPANY,GENKEY");
                     
                /*create PreparedStatement*/
                preStat = dbConn.prepareStatement(sqlStat.toString());
                  
                // Seven placeholders in statement order: lock type, user profile, job name, then
                // prefix, company, genKey, then the lock type again for the NOT EXISTS check.
                setPrepareStatement(preStat,i++,ENTTYP_ANUMPF);
                setPrepareStatement(preStat,i++,getUserProfile());
                setPrepareStatement(preStat,i++,sessionCtx.getCurrentSystem());
                setPrepareStatement(preStat,i++,prefix);
                setPrepareStatement(preStat,i++,companyNum);
                setPrepareStatement(preStat,i++,genKey);
                setPrepareStatement(preStat,i++,ENTTYP_ANUMPF);
     			      			               			                
                //execute insert sql
                if (preStat.executeUpdate() == 0) {
                    // Zero inserted rows means there is no ANUMPF number for these keys or every
                    // one of them is already locked.
                    throw new ApplicationException("common.E00019");
                }
                
                //check whether get auto number successfully.
                sqlStat.setLength(0);
                sqlStat.append(" SELECT TRIM(RIGHT(ENTITY,9)) AS AUTONUM");
                sqlStat.append(" FROM " + dbName + ".SLCKPF");
                sqlStat.append(" WHERE ENTTYP = ?");
                sqlStat.append(" AND COMPANY = ?");
                sqlStat.append(" AND LEFT(ENTITY,2) = ?");
                sqlStat.append(" AND SUBSTRING(ENTITY,3,5) = ?");
                // The lookup is by USER_PROFILE, not by the exact ENTITY inserted. Of the lock rows
                // this user holds for the same prefix and genKey, the newest one, just inserted,
                // is used. If none matches, E00019 follows.
                sqlStat.append(" AND USER_PROFILE = ?");
                sqlStat.append(" ORDER BY DATIME DESC");
                // The first statement is closed before the variable is reused for the read-back
                // query; the finally block only closes the second.
                preStat.close();
                
                preStat = dbConn.prepareStatement(sqlStat.toString());
                
                i = 1;
                setPrepareStatement(preStat,i++,ENTTYP_ANUMPF);
                setPrepareStatement(preStat,i++,companyNum);
                setPrepareStatement(preStat,i++,prefix);
                setPrepareStatement(preStat,i++,genKey);
                setPrepareStatement(preStat,i++,getUserProfile());
                
                /*execute sql*/
                rs = preStat.executeQuery();
                
                if(rs.next()){
                	autoNum = getResultSetString(rs,"AUTONUM");
                }
                
                // Gives E00019 when the read-back finds no lock row for this user.
                if(TextUtil.isEmpty(autoNum)){
                    log.error("#########################################");
                    log.error("# Failed to get AutoNum for:");
                    log.error("# prefix=" + prefix);
                    log.error("# companyNum=" + companyNum);
                    log.error("# genKey=" + genKey);
                    log.error("#########################################");
                    throw new ApplicationException ("common.E00019");
                }
               
            }catch(ApplicationException appEx) {

                throw appEx;
            }catch (SQLException sqle) {
            	log.error(sqle, sqle);
                throw new ApplicationException("common.E00001",sqle);
            }catch (Exception e) {
            	log.error(e, e);

                throw new ApplicationException("common.E00009",e);
            }finally{
                
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }    		
        }
        
    	return autoNum;
    }
    
	protected synchronized void auditTrail(String opMode,AbstractBaseObject obj) throws ApplicationException{
		// oldValue is set by updateObject and deleteObject and cleared by the other callers. When it is
		// null the old list stays empty. Both lists follow vecFieldName order.
		Vector oldValues = new Vector();
        Vector newValues = new Vector();
        if (oldValue != null) {
            addAuditTrailValues(oldValues, oldValue);
        }
        if (obj != null) {
            addAuditTrailValues(newValues, obj);
        }
        auditTrailBase(opMode, oldValues, newValues);
	}

	/**
	 * Inserts one row from a clone of obj and returns that clone, not obj, with DATIME and
	 * USER_PROFILE set to the values just bound. The insert count is not checked; a failed insert
	 * surfaces only as an SQLException, mapped to E00001.
	 */
	protected synchronized AbstractBaseObject create(AbstractBaseObject obj) throws ApplicationException {

		PreparedStatement preStat = null;
		StringBuffer sqlStat = new StringBuffer();
        AbstractBaseObject abo = (AbstractBaseObject) obj.clone();
        
        
        synchronized(dbConn) {

		    try {
	
		        /* set timestamp */
		        Timestamp currTime = Utility.getCurrentTimestamp();
	
		        /* create sql statement */
		        sqlStat.append(getSqlInsert());
	
		        /* create PreparedStatement */
		        preStat = dbConn.prepareStatement(sqlStat.toString());
	
		        /* set the PreparedStatement by VO using PropertyUtil */
		        setPrepareStatementByVO(preStat, abo, currTime);
	
		        /* execute sql statement */
		        preStat.executeUpdate();
	
		        /* add the created/updated time */
		        abo.setDatime(currTime);
		        /*set the user profile for audit*/
		        abo.setUserProfile(getUserProfile());                
	
		        return abo;
	
		    } catch (ApplicationException appEx) {
		        throw appEx;
		    } catch (SQLException sqle) {
		    	log.error(sqle, sqle);
		        throw new ApplicationException("common.E00001", sqle);
		    } catch (Exception e) {
		    	log.error(e, e);
		        throw new ApplicationException("common.E00010", e);
		    } finally {
		
		        try {
		            preStat.close();
		            preStat = null;
		        } catch (Exception ignore) {
		            preStat = null;
		        }
		    }
        }
	}

	/**
	 * Runs one UPDATE ... WHERE key, optionally also requiring the stored DATIME to equal the
	 * bean's, and returns a clone of obj whose DATIME is the new timestamp. Key binding depends on
	 * keyChanged and originalKeyFields, which update sets up; call it through update unless those
	 * already hold the right values.
	 */
	protected synchronized AbstractBaseObject updateCore(AbstractBaseObject obj) throws ApplicationException{

		PreparedStatement preStat = null;
		StringBuffer sqlStat = new StringBuffer();
        AbstractBaseObject abo = (AbstractBaseObject) obj.clone();
        
        
        synchronized(dbConn) {

		    try {
	
		        int updateCnt = 0;
		        /* set timestamp */
		        Timestamp currTime = Utility.getCurrentTimestamp();
	
		        /* create sql statement */
		        sqlStat.append(getUpdateClause());
		        sqlStat.append(getWhereClauseByPK());
		        // Optimistic concurrency: the row matches only while its stored DATIME still
		        // equals the bean's value, so a row rewritten with a new DATIME since the bean was
		        // read gives an update count of 0 and E00005.
		        if (checkTimestamp) {
		            sqlStat.append(" AND DATIME = ? ");
		        }
	
		        /* create PreparedStatement */
		        preStat = dbConn.prepareStatement(sqlStat.toString());
	
		        /* set the PreparedStatement by VO using PropertyUtil */
		        setPrepareStatementByVO(preStat, abo, currTime);
	
		        /* set the PreparedStatement for key fields */
		        int idx = vecDBColumn.size();
		        // Placeholder layout is SET values, then keys, then DATIME when checked. Example:
		        // 8 SET columns after ignoring and 2 keys bind the keys at 9 and 10 and DATIME at
		        // 11.
		        if (hasIgnoredFields()) {
		            idx -= fieldsToIgnore.length;
		        }
		        setPrepareStatementByPK(preStat,abo,idx + 1);
		        if (checkTimestamp) {
		            idx += keyFields.length;
		            // The bean's DATIME is bound before it is replaced below, so the check uses
		            // the value the caller read.
		            setPrepareStatement(preStat, idx + 1, abo.getDatime());
		        }
	
		        /* execute sql statement */
		        updateCnt = preStat.executeUpdate();

		        /* check whether update successfully */
		        if (updateCnt == 0) {
		        	
		            log.error("######################################################################################");
		            log.error("No Rec updated......coz no matched rec found in Class:"+getClass().getName()+"!");
		            
		            String fieldName = null;
		            for(int i = 0;i<keyFields.length;i++){	
		            	fieldName = TextUtil.toFieldName(keyFields[i]);
		            	log.error("# "+keyFields[i]+"="+PropertyUtils.getSimpleProperty(abo, fieldName));
		            }
		            
		            log.error("######################################################################################");
		            
		            // Zero rows means either no row with these keys or, with checkTimestamp, a
		            // DATIME that no longer matches; both give E00005.
		            throw new ApplicationException("common.E00005");
		        }
	
		        /* add the created/updated time */
		        abo.setDatime(currTime);
	
		        return abo;
	
		    } catch (ApplicationException appEx) {
		        throw appEx;
		    } catch (SQLException sqle) {
		    	log.error(sqle, sqle);

		        throw new ApplicationException("common.E00001", sqle);
		    } catch (Exception e) {
		    	log.error(e, e);

		        throw new ApplicationException("common.E00011", e);
		    } finally {
		
		        try {
		            preStat.close();
		            preStat = null;
		        } catch (Exception ignore) {
		            preStat = null;
		        }
		    }
        }
	}

	/**
	 * Deletes the one row matching obj's key and returns a clone of obj; zero deleted rows gives
	 * E00005 without logging the keys. Key binding follows keyChanged and originalKeyFields as set
	 * by delete0.
	 */
	protected synchronized AbstractBaseObject deleteCore(AbstractBaseObject obj) throws ApplicationException{
		PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        AbstractBaseObject abo = (AbstractBaseObject) obj.clone();
        

        synchronized (dbConn) {

            try {

                int updateCnt = 0;

                sqlStat.append("DELETE FROM ").append(dbName).append(".").append(baseTableName).append(" ");

                /* create sql */
                sqlStat.append(getWhereClauseByPK());

                if (DEBUG) {
                	log.debug("####################################");
                	log.debug("# Method delete0 of class StandDAObject:");
                	log.debug("# --------------------------------------------------");
                	log.debug("# sqlStat:'" + sqlStat + "'");
                	log.debug("# obj:'" + obj + "'");
                	log.debug("####################################");
                }

                /* create PreparedStatement */
                preStat = dbConn.prepareStatement(sqlStat.toString());

                // Keys are bound from obj itself; the clone serves only as the return value and
                // for the delete log.
                setPrepareStatementByPK(preStat, obj, 1);

                /* execute sql statement */
                updateCnt = preStat.executeUpdate();

                /* check whether delete successfully */
                if (updateCnt == 0) {

                    throw new ApplicationException("common.E00005");
                }

                // Written only after a row was actually removed.
                deleteLog.debug("##########");
                deleteLog.debug("Record deleted:" + abo.toString());
                deleteLog.debug("Delete user:" + sessionCtx.getUserName());
                deleteLog.debug("##########");

                return abo;

            } catch (ApplicationException appEx) {

                throw appEx;
            } catch (SQLException sqle) {

            	log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {

            	log.error(e, e);
                throw new ApplicationException("common.E000012", e);
            } finally {

                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
    }

	/**
	 * Selects all columns of the row matching obj's key and builds a new beanClass instance from
	 * it; only the first row returned is used. No match logs the key values and throws E00004.
	 */
	protected synchronized AbstractBaseObject getByPKCore(AbstractBaseObject obj) throws ApplicationException{

		PreparedStatement preStat = null;
		ResultSet rs = null;
		StringBuffer sqlStat = new StringBuffer();
        
        synchronized(dbConn) {

		    try {
		       
		        sqlStat.append(getSelectClause());
		    	
			    sqlStat.append(getWhereClauseByPK());
			    
				
				/* create PreparedStatement*/
		        preStat = dbConn.prepareStatement(sqlStat.toString());
		        /*construct PreparedStatement*/
		        setPrepareStatementByPK(preStat,obj,1);
		        rs = preStat.executeQuery();
		        if (rs.next()) {
		            AbstractBaseObject abo = getResultsetValues(rs);
		            return abo;
		        } 

		        log.error("######################################################################################");
		        log.error("No Rec found in getByPK......coz no matched rec found in Class:"+getClass().getName()+"!");
		        
		        // The logged values come from the properties named by keyFields, even when the key
		        // was bound from originalKeyFields.
		        String fieldName = null;
		        for(int i = 0;i<keyFields.length;i++){	
		        	fieldName = TextUtil.toFieldName(keyFields[i]);
		        	log.error("# "+keyFields[i]+"="+PropertyUtils.getSimpleProperty(obj, fieldName));
		        }
		        
		        log.error("######################################################################################");
		        
		        throw new ApplicationException("common.E00004");
		        
		    } catch (ApplicationException appEx) {
		        throw appEx;
		    }catch (SQLException sqle) {
		    	log.error(sqle, sqle);

		        throw new ApplicationException("common.E00001",sqle);
		    }catch (Exception e) {
		    	log.error(e, e);

		        throw new ApplicationException("common.E00009",e);
		    }finally{
		        
		        try {
		            rs.close();
		            rs = null;
		        } catch (Exception ignore) {
		            rs = null;
		        }
		        try {
		            preStat.close();
		            preStat = null;
		        } catch (Exception ignore) {
		            preStat = null;
		        }
	        }    		
        }
        
    }
	
	/**
	 * Same query as getByPKCore, but a missing row is logged at warn level and returned as null.
	 * It does not switch keyChanged itself.
	 */
	protected synchronized AbstractBaseObject getNullableByPK(AbstractBaseObject obj) throws ApplicationException{

		PreparedStatement preStat = null;
		ResultSet rs = null;
		StringBuffer sqlStat = new StringBuffer();
        
        synchronized(dbConn) {

		    try {
		       
		        sqlStat.append(getSelectClause());
		    	
			    sqlStat.append(getWhereClauseByPK());
			    
				
				/* create PreparedStatement*/
		        preStat = dbConn.prepareStatement(sqlStat.toString());
		        /*construct PreparedStatement*/
		        setPrepareStatementByPK(preStat,obj,1);
		        rs = preStat.executeQuery();
		        if (rs.next()) {
		            AbstractBaseObject abo = getResultsetValues(rs);
		            return abo;
		        } 

		        log.warn("######################################################################################");
		        log.warn("No Rec found in getNullableByPK......coz no matched rec found in Class:"+getClass().getName()+"!");
		        
		        String fieldName = null;
		        for(int i = 0;i<keyFields.length;i++){	
		        	fieldName = TextUtil.toFieldName(keyFields[i]);
		        	log.warn("# "+keyFields[i]+"="+PropertyUtils.getSimpleProperty(obj, fieldName));
		        }
		        
		        log.warn("######################################################################################");
		        
		        return null;
		        
		    } catch (ApplicationException appEx) {
		        throw appEx;
		    }catch (SQLException sqle) {
		    	log.error(sqle, sqle);

		        throw new ApplicationException("common.E00001",sqle);
		    }catch (Exception e) {
		    	log.error(e, e);

		        throw new ApplicationException("common.E00009",e);
		    }finally{
		        
		        try {
		            rs.close();
		            rs = null;
		        } catch (Exception ignore) {
		            rs = null;
		        }
		        try {
		            preStat.close();
		            preStat = null;
		        } catch (Exception ignore) {
		            preStat = null;
		        }
	        }    		
        }
        
    }     
	
	/**
	 * Reads every row of the table with no WHERE clause and no ORDER BY, so the list order is
	 * whatever the database returns, and the whole table is held in memory.
	 */
	public synchronized List getList() throws ApplicationException {

	    PreparedStatement preStat = null;
	    ResultSet rs = null;
	    List list = new ArrayList();
	    StringBuffer sqlStat = new StringBuffer();

	    synchronized (dbConn) {

	        try {

	            sqlStat.append(getSelectClause());

	            preStat = dbConn.prepareStatement(sqlStat.toString());
	            rs = preStat.executeQuery();

	            while (rs.next()) {
	                AbstractBaseObject abo = getResultsetValues(rs);
	                list.add(abo);
	            }

	        } catch (ApplicationException appEx) {
	            throw appEx;
	        } catch (SQLException sqle) {
	            log.error(sqle, sqle);
	            throw new ApplicationException("common.E00001", sqle);
	        } catch (Exception e) {
	        	log.error(e, e);
	            throw new ApplicationException("common.E00009", e);
	        } finally {

	            try {
	                rs.close();
	                rs = null;
	            } catch (Exception ignore) {
	                rs = null;
	            }
	            try {
	                preStat.close();
	                preStat = null;
	            } catch (Exception ignore) {
	                preStat = null;
	            }
	        }
	    }
	    return list;
	}
	
	/**
	 * Builds INSERT INTO db.table ( columns ) VALUES (?,...) from vecDBColumn. The three checks
	 * run in order, so a subclass missing several settings sees the column error E00042 first.
	 */
	protected String getSqlInsert() throws ApplicationException {
        StringBuffer sqlStat = null;
        if(vecDBColumn==null||vecDBColumn.isEmpty()){
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getSqlInsert.");
        	log.error("# vecDBColumn is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00042");
        }

        if (TextUtil.isEmpty(baseTableName)) {
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getSqlInsert.");
        	log.error("# baseTableName is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00043");
        }
        
        if (TextUtil.isEmpty(dbName)) {
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getSqlInsert.");
        	log.error("# dbName is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00044");
        }
        
        sqlStat = new StringBuffer();
        sqlStat.append("INSERT INTO ").append(dbName).append(".").append(baseTableName).append(" ( ");
        Vector fieldsToInsert = vecDBColumn;
        if (hasIgnoredFields()) {
            // A clone is trimmed so vecDBColumn itself keeps the ignored columns for SELECT and
            // for later calls. Vector.remove matches by equals, so names in fieldsToIgnore must
            // use the same case as vecDBColumn.
            fieldsToInsert = (Vector) vecDBColumn.clone();
            for (int i = 0; i < fieldsToIgnore.length; i++) {
                fieldsToInsert.remove(fieldsToIgnore[i]);
            }
        }
        for (int i = 0; i < fieldsToInsert.size(); i++) {
            sqlStat.append(fieldsToInsert.get(i));
            if (i < fieldsToInsert.size() - 1) {
                sqlStat.append(",");
            }
        }
        sqlStat.append(" ) VALUES (");

        // Ignored columns are left out here just as setPrepareStatementByVO leaves them out, so
        // the placeholders match the values it binds.
        for (int i = 0; i < fieldsToInsert.size(); i++) {
            sqlStat.append("?");
            if (i < fieldsToInsert.size() - 1) {
                sqlStat.append(",");
            }
        }
        // Example: columns A, B, C with B ignored give INSERT INTO db.T ( A,C ) VALUES (?,?) and
        // two values to bind.
        sqlStat.append(") ");

        return sqlStat.toString();
    }

    /**
     * Builds UPDATE db.table SET col = ?,... over the non-ignored columns; updateCore and
     * updateList append getWhereClauseByPK to it.
     */
    protected String getUpdateClause() throws ApplicationException {

        StringBuffer sqlStat = null;
        
        if(vecDBColumn==null||vecDBColumn.isEmpty()){
        	log.error("#####################################################################");
        	log.error("# Error occurred in class " + getClass().getName() + ", method getUpdateClause.");
        	log.error("# vecDBColumn is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00042");
        }

        if (TextUtil.isEmpty(baseTableName)) {
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "	+ getClass().getName() + ", method getUpdateClause.");
        	log.error("# baseTableName is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00043");
        }
        
        if (TextUtil.isEmpty(dbName)) {
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getUpdateClause.");
        	log.error("# dbName is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00044");
        }
        
        Vector fieldsToUpdate = null;
        if (hasIgnoredFields()) {
            fieldsToUpdate = (Vector) vecDBColumn.clone();
            for (int i = 0; i < fieldsToIgnore.length; i++) {
                fieldsToUpdate.remove(fieldsToIgnore[i]);
            }
        } else {
            fieldsToUpdate = vecDBColumn;
        }

        sqlStat = new StringBuffer();

        sqlStat.append("UPDATE ").append(dbName).append(".").append(baseTableName).append(" SET ");

        for (int i = 0; i < fieldsToUpdate.size(); i++) {
            sqlStat.append(fieldsToUpdate.get(i)).append(" = ?");
            if (i < fieldsToUpdate.size() - 1) {
                sqlStat.append(",");
            }
        }

        // The trailing space separates the SET list from the WHERE clause appended next.
        sqlStat.append(" ");

        return sqlStat.toString();
    }

	/**
	 * Builds SELECT col,... FROM db.table followed by a space, so a WHERE or other condition can
	 * be appended directly.
	 */
	protected String getSelectClause() throws ApplicationException {

		StringBuffer sqlStat = null;
        if(vecDBColumn==null||vecDBColumn.isEmpty()){
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getSelectClause.");
        	log.error("# vecDBColumn is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00042");
        }

        if (TextUtil.isEmpty(baseTableName)) {
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getSelectClause.");
        	log.error("# baseTableName is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00043");
        }
        
        if (TextUtil.isEmpty(dbName)) {
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getSelectClause.");
        	log.error("# dbName is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00044");
        }
        
        sqlStat = new StringBuffer();

        sqlStat.append("SELECT ");
        // All columns are selected even when fields are ignored for writes, because
        // getBeanFromResultset reads every column in vecDBColumn.
        sqlStat.append(TextUtil.toCommaDelimitedString(vecDBColumn));

        sqlStat.append(" FROM ").append(dbName).append(".").append(baseTableName).append(" ");
        
        return sqlStat.toString();
    }

	/**
	 * Builds WHERE key1 = ? AND key2 = ? from keyFields. The column names are always keyFields; a
	 * key change alters only which bean properties supply the values.
	 */
	protected String getWhereClauseByPK() throws ApplicationException {

		StringBuffer sqlStat = null;
        if(keyFields==null||keyFields.length==0){
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getWhereClauseByPK.");
        	log.error("# keyFields is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00046");
        }
        sqlStat = new StringBuffer();

        sqlStat.append(" WHERE ");
        for (int i = 0; i < keyFields.length; i++) {
            // Example: keys COMPANY and CLNTNUM give " WHERE COMPANY = ? AND CLNTNUM = ? " with
            // two values to bind.
            sqlStat.append(keyFields[i]).append(" = ?");
            if (i < keyFields.length - 1) {
                sqlStat.append(" AND ");
            }
        }

        sqlStat.append(" ");

        return sqlStat.toString();

    }

	/**
	 * Binds one value per non-ignored column starting at index 1, in the same order getSqlInsert
	 * and getUpdateClause list them, so all three must filter vecDBColumn the same way.
	 */
	protected void setPrepareStatementByVO(PreparedStatement preStat,AbstractBaseObject obj,Timestamp currTime) throws Exception {
        
        if(vecDBColumn==null||vecDBColumn.isEmpty()){
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method setPrepareStatementByVO.");
        	log.error("# vecDBColumn is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00042");
        }

        Vector columnToSet = null;
        Vector fieldToSet = null;

        if (hasIgnoredFields()) {
            columnToSet = (Vector) vecDBColumn.clone();
            fieldToSet = (Vector) vecFieldName.clone();
            for (int i = 0; i < fieldsToIgnore.length; i++) {
            	columnToSet.remove(fieldsToIgnore[i]);
            	// The property name is dropped by converting the ignored column with toFieldName,
            	// the same conversion initFieldName used, which keeps the two clones
            	// index-aligned.
            	fieldToSet.remove(TextUtil.toFieldName(fieldsToIgnore[i]));
            }
        } else {
        	columnToSet = vecDBColumn;
            fieldToSet = vecFieldName;
        }
        
        String columnName = null;
        String fieldName = null;

        for (int i = 0; i < columnToSet.size(); i++) {
        	columnName = (String)columnToSet.get(i);
        	fieldName = (String)fieldToSet.get(i);

            // Columns named USER_PROFILE or DATIME, in any case, are bound from the session user
            // and currTime; the bean's own values for them are never written.
            if (columnName.equalsIgnoreCase("USER_PROFILE")) {
                setPrepareStatement(preStat,i+1, getUserProfile());
            }else if(columnName.equalsIgnoreCase("DATIME")){
            	setPrepareStatement(preStat,i+1, currTime);
            }else {
            	setPrepareStatementValues(preStat, i+1, PropertyUtils.getSimpleProperty(obj, fieldName));
            }
        }
    }

    /**
     * Binds the bean's keyFields values to placeholders idx, idx+1 and so on; idx is the 1-based
     * position of the first key placeholder.
     */
    protected void setPrepareStatementByKeyFields(PreparedStatement preStat, AbstractBaseObject obj, int idx) throws Exception {
       
       if(keyFields==null||keyFields.length==0){
    	   log.error("#####################################################################");
    	   log.error("# Error occurred in class "+getClass().getName()+", method setPrepareStatementByKeyFields.");
    	   log.error("# keyFields is undefined.");
    	   log.error("#####################################################################");
    	   throw new ApplicationException("common.E00046");
        }
        String fieldName = null;
        for (int i = 0; i < keyFields.length; i++) {
        	fieldName = TextUtil.toFieldName(keyFields[i]);
            setPrepareStatementValues(preStat, idx + i, PropertyUtils.getSimpleProperty(obj, fieldName));
        }
    }

    /**
     * Chooses where key values come from: keyFields normally, or originalKeyFields while
     * keyChanged is set. The placeholders are the same either way.
     */
    protected void setPrepareStatementByPK(PreparedStatement preStat, AbstractBaseObject obj,int idx) throws Exception {
        if (!keyChanged) {
            setPrepareStatementByKeyFields(preStat, obj, idx);
        } else {
            // A key change without original key names cannot be bound, so E00047 is thrown with
            // the DAO class name.
            if (keyChanged && (originalKeyFields == null || originalKeyFields.length == 0)) {
            	log.error("#####################################################################");
            	log.error("# Error occurred in class " + getClass().getName() + ", method setPrepareStatementByPK.");
            	log.error("# originalKeyFields is undefined.");
            	log.error("#####################################################################");
            	throw new ApplicationException("common.E00047", getClass().getName());
            }
            String fieldName = null;
            // Entry i of originalKeyFields supplies the value for the i-th key column of the WHERE
            // clause, so it must have the same length and order as keyFields.
            for (int i = 0; i < originalKeyFields.length; i++) {
            	fieldName = TextUtil.toFieldName(originalKeyFields[i]);
                setPrepareStatementValues(preStat, idx + i, PropertyUtils.getSimpleProperty(obj, fieldName));
            }
        }
    }

	protected AbstractBaseObject getResultsetValues(ResultSet rs) throws SQLException,Exception {
        
        if(beanClass==null){
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getResultsetValues.");
        	log.error("# beanClass is undefined!");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00045");
        }
        
        // A new bean per row, so rows in a list never share an object.
        AbstractBaseObject abo = (AbstractBaseObject) beanClass.newInstance();
        getBeanFromResultset(rs, abo);

        return abo;
    }

	/**
	 * Copies the current ResultSet row into obj column by column: each value is read as a string
	 * and converted with ConvertUtils to the type of the matching property from vecFieldName.
	 */
	protected void getBeanFromResultset(ResultSet rs,AbstractBaseObject obj) throws SQLException,Exception {

        if(vecDBColumn==null||vecDBColumn.isEmpty()){
        	log.error("#####################################################################");
        	log.error("# Error occurred in class "+getClass().getName()+", method getBeanFromResultset.");
        	log.error("# vecDBColumn is undefined.");
        	log.error("#####################################################################");
        	throw new ApplicationException("common.E00042");
        }
        String columnName = null;
        
        //Added for error investigation
        String fieldName = null;
        Class type = null;
        String stringValue = null;
        
        try {
        
	        for (int i = 0; i < vecDBColumn.size(); i++) {
	        	columnName  = (String) vecDBColumn.get(i);
	        	// A column named exactly USER (case-sensitive) is never read into the bean.
	        	if(!columnName.equals("USER")) {
	        		fieldName = (String) vecFieldName.get(i);
	        		/* retrieving column values from ResultSet */
		            type = PropertyUtils.getPropertyType(obj, fieldName);
		            // Reading everything as a string lets one conversion path serve every property
		            // type.
		            stringValue = getResultSetString(rs, columnName);
		            
		            // If string value is null, then set null to simple property
		            // Otherwise set value to simple property.
		            // The Reason is as follow:
		            // ConvertUtils and BeanUtils would check the validation when update simple property.
		            // Therefore, if String field have been update as null, it would throw exception
		            if (stringValue == null) {
		                PropertyUtils.setSimpleProperty(obj, fieldName, null);
		            } else {
		                /* use ConvertUtils.convert(), to update value from string */
		                PropertyUtils.setSimpleProperty(obj, fieldName, ConvertUtils.convert(stringValue, type));
		            }
	        	}
	        }
        } catch (Exception e) {
        	log.error("#################################################################");
        	log.error("# Error occurred in method 'getBeanFromResultset' of class '"+getClass().getName()+"':");
        	log.error("#---------------------------------------------------------------");
        	log.error("# columnName:'" + columnName + "'");
        	log.error("# fieldName:'" + fieldName + "'");
        	log.error("# type:'" + type + "'");
        	log.error("# stringValue:'" + stringValue + "'");
        	log.error("#################################################################");
        	// The column, field, type and raw value being processed are logged, then the original
        	// exception is rethrown unchanged.
        	throw e;
        }
    }

	/**
	 * Appends one text value per entry of vecFieldName, in that order, ignored fields included;
	 * any reflection failure is wrapped in an ApplicationException.
	 */
	protected void addAuditTrailValues(Vector values, AbstractBaseObject obj) throws ApplicationException {
        try {
            if (vecFieldName == null) {
                return;
            }
            String fieldName = null;
            for (int i = 0; i < vecFieldName.size(); i++) {
            	fieldName = (String) vecFieldName.get(i);
            	values.add(toAuditTrailValue(PropertyUtils.getSimpleProperty(obj, fieldName)));
            }
        } catch (Exception e) {
            throw new ApplicationException(e);
        }
    }

    /**
     * Derives vecFieldName from vecDBColumn; runs once per constructor, right after initDBSetting,
     * and a null vecDBColumn gives an empty list.
     */
    private void initFieldName() {
        vecFieldName = new Vector();
        for (int i = 0; vecDBColumn != null && i < vecDBColumn.size(); i++) {
            vecFieldName.add(TextUtil.toFieldName((String) vecDBColumn.get(i)));
        }
    }
    
    
	/**
	 * Get largest Value of the field from the table.
	 * Returns 0 if no value is found.
	 * 
	 * @return
	 * @throws ApplicationException
	 */
	
    protected synchronized Integer getLargestValue(String fieldName) throws ApplicationException {

        // Finds the largest value of fieldName by ordering the whole table descending and taking
        // the first row; when no value is read, 0 is returned, so the first key numbered from it
        // is 1.
        PreparedStatement preStat = null;
        ResultSet rs = null;
        Integer maxValue = null;
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {

            try {

            	sqlStat.append("SELECT ");
            	sqlStat.append(fieldName);
            	sqlStat.append(" FROM ");
            	sqlStat.append(dbName);
            	sqlStat.append(".");
            	sqlStat.append(baseTableName);
            	// Only the first row of this ordering is read; the rest are never fetched.
            	sqlStat.append(" ORDER BY ");
            	sqlStat.append(fieldName);
            	sqlStat.append(" DESC ");
                
                preStat = dbConn.prepareStatement(sqlStat.toString());
                rs = preStat.executeQuery();

                if (rs.next()) {
                	maxValue = getResultSetInteger(rs, fieldName);
                }
                
                if (maxValue == null) {

                    log.warn("######################################################################");
                    log.warn("### In method 'getLargestValue' of " + getClass().getName() + ":No " + fieldName + " got, return '0' now.");
                    log.warn("######################################################################");
                    maxValue = Integer.valueOf("0");
                }
                
            } catch (ApplicationException appEx) {

                throw appEx;
            } catch (SQLException sqle) {
            	log.error(sqle, sqle);

                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
            	log.error(e, e);

                throw new ApplicationException("common.E00009", e);
            } finally {

                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }

                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }

        return maxValue;

    }

    /**
     * @return
     */
    public Vector getVecDBColumn() {
        // Returns a shallow copy, so callers can add or remove entries without changing the DAO's
        // column list.
        return (Vector) vecDBColumn.clone();
    }


    /**
     * Construct the original key fields with ths given index replaced by original
     * key name.
     * @param idx
     * @param originalKeyName
     * @return String[]
     */
    protected String[] constructOriginalKeyFields(int idx, String originalKeyName) {
        // Copies keyFields with the entry at idx replaced by originalKeyName, for use as original
        // key names. Example: keys COMPANY, CLNTNUM with idx 1 and OLDNUM give COMPANY, OLDNUM. An
        // idx outside the array returns an unchanged copy.
        String[] newKeys = new String[keyFields.length];
        for (int i = 0; i < keyFields.length; i++) {
            if (i == idx) {
                newKeys[i] = originalKeyName;
            } else {
                newKeys[i] = keyFields[i];
            }
        }
        return newKeys;
    }
    
    /**
     * Reads one row by key. When the bean reports isKeyChanged, the key values are bound from
     * getOriginalKeys for this call only; the previous keyChanged and originalKeyFields are
     * restored in finally, even on E00004.
     */
    protected synchronized AbstractBaseObject getByPK(AbstractBaseObject obj) throws ApplicationException {

        AbstractBaseObject result = null;
        boolean originKeyChanged = keyChanged;
        String[] originOriginalKeyFields = originalKeyFields;
       
        try {
            if (obj.isKeyChanged()) {
                keyChanged = true;
                originalKeyFields = getOriginalKeys();
            }
            result = getByPKCore(obj);
        } catch (ApplicationException e) {
            throw e;
        } finally {
            keyChanged = originKeyChanged;
            originalKeyFields = originOriginalKeyFields;
        }
        
        return result;
    }
    
    /**
     * Same key-change handling as getByPK, wrapped around updateCore.
     */
    protected synchronized AbstractBaseObject update(AbstractBaseObject obj) throws ApplicationException {

        AbstractBaseObject result = null;
        boolean originKeyChanged = keyChanged;
        String[] originOriginalKeyFields = originalKeyFields;
       
        try {
            if (obj.isKeyChanged()) {
                keyChanged = true;
                originalKeyFields = getOriginalKeys();
            }
            result = updateCore(obj);
        } catch (ApplicationException e) {
            throw e;
        } finally {
            keyChanged = originKeyChanged;
            originalKeyFields = originOriginalKeyFields;
        }
        
        return result;
    }
    
    /**
     * Forces the DATIME check for one update and restores the previous flag afterwards. It calls
     * update directly, so there is no validation, job-name stamp or audit entry.
     */
    public synchronized AbstractBaseObject updateWithConcurrenceCheck(AbstractBaseObject obj) throws ApplicationException {

        boolean originCheckTimestamp = checkTimestamp;
        try {
            checkTimestamp = true;
            return update(obj);
        } catch (ApplicationException ae) {
            throw ae;
        } finally {
            checkTimestamp = originCheckTimestamp;
        }
    }
    

    /**
     * Lock the specified record.
     * @param prefix
     * @param companyNum
     * @param keyToLock
     * @param trancode
     * @throws ApplicationException
     */
    public void lockRecord(String prefix, String companyNum, String keyToLock, String trancode) throws ApplicationException {

        // Inserts a lock row into SLCKPF with ENTTYP set to prefix, unless one already exists for
        // the same prefix, company and key. The INSERT ... SELECT from sysibm.sysdummy1 yields one
        // row when NOT EXISTS holds and none otherwise, so the update count tells whether the lock
        // was taken; an existing lock gives E00054.
        PreparedStatement preStat = null;
        StringBuffer sqlStat = new StringBuffer();
        int i = 1;
        int result = 0;
        
        // Transaction time and date are stored as HHmmss and yyMMdd text, each from its own call
        // for the current timestamp.
        String transactionTime = DateUtil.formatDate(DateUtil.getCurrentTimestamp(), "HHmmss");
        String transactionDate = DateUtil.formatDate(DateUtil.getCurrentTimestamp(), "yyMMdd");
        
        synchronized (dbConn) {
			try {
				
				sqlStat.append(" INSERT INTO " + dbName + ".SLCKPF" + " (");
				sqlStat.append(" ENTTYP, COMPANY, ENTITY,");
				sqlStat.append(" LCKSTS, PROCTRANCD, USER, TERMID,");
				sqlStat.append(" TRANSACTION_TIME, TRANSACTION_DATE,");
				sqlStat.append(" SYSJOB, SYSUSER, SYSNBR,");
				sqlStat.append(" USER_PROFILE, JOB_NAME, DATIME");
				sqlStat.append(" )");
				sqlStat.append(" SELECT");
				sqlStat.append(" ?,");
				sqlStat.append(" ?,");
				sqlStat.append(" ?,");
				sqlStat.append(" '', ");
				sqlStat.append(" ?, ");
				sqlStat.append(" 0, '', ");
				sqlStat.append(" ?, ");			
				sqlStat.append(" ?, ");
				sqlStat.append(" '', '', '',");
				sqlStat.append(" ?, ");
				sqlStat.append(" ?, ");
				sqlStat.append(" now()");
				sqlStat.append(" FROM " + "sysibm.sysdummy1");
				sqlStat.append(" WHERE NOT EXISTS (SELECT 1 FROM " + dbName + ".SLCKPF X");
				sqlStat.append(" WHERE");
				sqlStat.append(" X.ENTTYP = ?");
				sqlStat.append(" AND X.COMPANY = ?");
				sqlStat.append(" AND X.ENTITY = ?");
				sqlStat.append(" )");
					
				   
				log.debug("sqlStat: " + sqlStat.toString());
	
				/* create PreparedStatement */
		        preStat = dbConn.prepareStatement(sqlStat.toString());
		        
		        // Eleven placeholders: eight for the inserted values (prefix, company, key,
		        // trancode, time, date, user profile, job name), then prefix, company and key
		        // again for the NOT EXISTS check.
		        setPrepareStatement(preStat, i++, prefix);
		        setPrepareStatement(preStat, i++, companyNum);
		        setPrepareStatement(preStat, i++, keyToLock);
		        setPrepareStatement(preStat, i++, trancode);
		        setPrepareStatement(preStat, i++, transactionTime);
		        setPrepareStatement(preStat, i++, transactionDate);
		        setPrepareStatement(preStat, i++, getUserProfile());
		        setPrepareStatement(preStat, i++, sessionCtx.getCurrentSystem());
		        setPrepareStatement(preStat, i++, prefix);
		        setPrepareStatement(preStat, i++, companyNum);
				setPrepareStatement(preStat, i++, keyToLock);
					                		        
		        /* execute sql statement */
		        result = preStat.executeUpdate();
		        
		        /* check whether insert successfully */
			    if (result == 0) {
		            log.error("#########################################");
		            log.error("# Failed to lock record for:");
		            log.error("# prefix=" + prefix);
		            log.error("# companyNum=" + companyNum);
		            log.error("# keyToLock=" + keyToLock);
		            log.error("#########################################");
		            // The message arguments are the current session's user name and the existing
		            // lock row's DATIME as text.
		            String[] args = new String[2];
		            args[0] = sessionCtx.getUserRecord().getUserName();
		            args[1] = getDatimeForLockRecord(prefix, companyNum, keyToLock, dbConn);
		            
		            throw new ApplicationException("common.E00054", args);
		            
		        } else {
		        	log.debug("Record lock, keyToLock: "+keyToLock);
		        }
		
			}catch(ApplicationException appEx) {
				throw appEx;
			}catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException("common.E00001",sqle);
			}catch (Exception e) {
				log.error(e, e);
		
				throw new ApplicationException("common.E00009",e);
			}finally{
			        			        
			    try {
					preStat.close();
					preStat = null;
				} catch (Exception ignore) {
					preStat = null;
				}
			}
        }
    }
    
    /**
     * Reads the DATIME of the lock row with the given prefix, company and key. It takes the
     * connection as a parameter and takes no monitor itself; lockRecord calls it while holding
     * dbConn.
     */
    private String getDatimeForLockRecord(String prefix, String companyNum, String keyToLock, Connection dbConn) throws ApplicationException {

        PreparedStatement preStat = null;
        ResultSet rs = null;
        StringBuffer sqlStat = new StringBuffer();
        Timestamp datime = null;

        int i = 1;
        try {
                
			sqlStat.append("SELECT DATIME FROM " + dbName + ".SLCKPF X");
			sqlStat.append(" WHERE");
			sqlStat.append(" X.ENTTYP = ?");
			sqlStat.append(" AND X.COMPANY = ?");
			sqlStat.append(" AND X.ENTITY = ?");
	           
	        /*create PreparedStatement*/
	        preStat = dbConn.prepareStatement(sqlStat.toString());
	                        
	        setPrepareStatement(preStat,i++,prefix);
	        setPrepareStatement(preStat,i++,companyNum);
	        setPrepareStatement(preStat,i++,keyToLock);	        	        	                
	            
	                                        
	        rs = preStat.executeQuery();
	        if (rs.next()) {
	        	datime = getResultSetTimestamp(rs, "DATIME");
	        }
	        	                        	             
	    } catch (ApplicationException appEx) {
	        throw appEx;
	    } catch (SQLException sqle) {
	    	log.error(sqle, sqle);
	        throw new ApplicationException("common.E00001", sqle);
	    } catch (Exception e) {
	    	log.error(e, e);
	        throw new ApplicationException("common.E00009", e);
	    } finally {
	
	        try {
	            rs.close();
	            rs = null;
	        } catch (Exception ignore) {
	            rs = null;
	        }
	        try {
	            preStat.close();
	            preStat = null;
	        } catch (Exception ignore) {
	            preStat = null;
	        }
	    }
	    
	    // datime stays null when no lock row is found; the formatted text goes through
	    // safeParseString with "" as its default.
	    return TextUtil.safeParseString(DateUtil.formatTimestamp(datime, CoreConstant.DEFAULT_DATE_FROMAT_IN_DDMMMYYYY), "");
    }

    
    /**
     * Unlock the specified record.
     * @param prefix
     * @param companyNum
     * @param keyToLock
     * @throws ApplicationException
     */
    public void unlockRecord(String prefix, String companyNum, String keyToLock) throws ApplicationException {
	
	    // Deletes the lock row for the given prefix, company and key; a missing row gives E00055,
	    // so unlocking the same key twice fails the second time.
	    PreparedStatement preStat = null;
	    StringBuffer sqlStat = new StringBuffer();
	    int result = 0;
	
	    int i = 1;
	    
	    synchronized (dbConn) {
	    	try {
		    	//delete the lock record from SLCKPF
		    	sqlStat.append(" DELETE");
		        sqlStat.append(" FROM " + dbName + ".SLCKPF");
		        sqlStat.append(" WHERE ENTTYP = ?");
		        sqlStat.append(" AND COMPANY = ?");
		        sqlStat.append(" AND ENTITY = ?");
		        /*create PreparedStatement*/
		        preStat = dbConn.prepareStatement(sqlStat.toString());
		        
		        setPrepareStatement(preStat,i++,prefix);
		        setPrepareStatement(preStat,i++,companyNum);
		        setPrepareStatement(preStat,i++,keyToLock);
		            
		        /* execute sql statement */
		        result = preStat.executeUpdate();
		        /* check whether delete successfully */
		        if (result == 0) {
	                log.error("***************************");
	                log.error("* Failed to delete SLCKPF:");
	                log.error("* prefix='" + prefix + "'");
	                log.error("* companyNum='" + companyNum + "'");
	                log.error("* keyToLock='" + keyToLock + "'");
	                log.error("***************************");
	                throw new ApplicationException("common.E00055");
		        } else {
		        	log.debug("Record unlocked, keyToLock:" + keyToLock);
		        }
	
			}catch(ApplicationException appEx) {
				throw appEx;
			}catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException("common.E00001",sqle);
			}catch (Exception e) {
				log.error(e, e);
		
				throw new ApplicationException("common.E00009",e);
			}finally{
			        			        
			    try {
					preStat.close();
					preStat = null;
				} catch (Exception ignore) {
					preStat = null;
				}
			}
	    }
    }

    /**
     * Same key-change handling as getByPK, wrapped around deleteCore.
     */
    protected synchronized AbstractBaseObject delete0(AbstractBaseObject obj) throws ApplicationException {

        AbstractBaseObject result = null;
        boolean originKeyChanged = keyChanged;
        String[] originOriginalKeyFields = originalKeyFields;
       
        try {
            if (obj.isKeyChanged()) {
                keyChanged = true;
                originalKeyFields = getOriginalKeys();
            }
            result = deleteCore(obj);
        } catch (ApplicationException e) {
            throw e;
        } finally {
            keyChanged = originKeyChanged;
            originalKeyFields = originOriginalKeyFields;
        }
        
        return result;
    }
    
    /**
     * The default original key names are keyFields themselves, so a bean reporting isKeyChanged
     * binds the same properties unless a subclass overrides this, for instance with
     * constructOriginalKeyFields.
     */
    protected String[] getOriginalKeys() {
        return keyFields;
    }

    /**
     * Name written to USER_PROFILE columns: the session user name, or
     * CoreConstant.DB_DEFAULT_USER_PROFILE when no session context is set.
     */
    private String getUserProfile() {
        return sessionCtx == null ? CoreConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName();
    }
    
    /**
     * @return
     */
    private boolean hasIgnoredFields() {
        // Ignored fields count only while isUpdateAll is false and the array is non-empty; with
        // the default isUpdateAll of true every column is written.
        return !isUpdateAll && fieldsToIgnore != null && fieldsToIgnore.length > 0;
    }

    /**
     * Returns the records that meet the condition following the select clause (a WHERE clause
     * and its ORDER BY), one value for each ? in it.
     */
    protected List getListByCondition(String condition, Object[] values) throws ApplicationException {
        // condition is appended as-is after the select clause's trailing space, so it must start
        // with its own keyword such as WHERE or ORDER BY; values are bound to placeholders 1 to n
        // in order.
        PreparedStatement preStat = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer sqlStat = new StringBuffer();

        synchronized (dbConn) {
            try {
                sqlStat.append(getSelectClause());
                sqlStat.append(condition);
                preStat = dbConn.prepareStatement(sqlStat.toString());
                // A null values array fails when its length is read and ends as E00009.
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                rs = preStat.executeQuery();
                while (rs.next()) {
                    list.add(getResultsetValues(rs));
                }
            } catch (ApplicationException appEx) {
                throw appEx;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00009", e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ignore) {
                    rs = null;
                }
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
        return list;
    }

    /**
     * Runs the given INSERT, UPDATE or DELETE statement, one value for each ? in it, and returns
     * the number of rows it changed.
     */
    protected int executeUpdate(String sql, Object[] values) throws ApplicationException {
        // Runs caller-supplied SQL with values bound to placeholders 1 to n and returns the row
        // count. Only SQLException and Exception are caught, so an ApplicationException from
        // binding is wrapped as E00011 rather than rethrown.
        PreparedStatement preStat = null;

        synchronized (dbConn) {
            try {
                preStat = dbConn.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    setPrepareStatementValues(preStat, i + 1, values[i]);
                }
                return preStat.executeUpdate();
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException("common.E00001", sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException("common.E00011", e);
            } finally {
                try {
                    preStat.close();
                    preStat = null;
                } catch (Exception ignore) {
                    preStat = null;
                }
            }
        }
    }

}

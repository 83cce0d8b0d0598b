/*
 * Runs one upload's business check on its own thread. The constructor stores the upload's six
 * keys, form, session and file path, then starts itself. run() gets a ThaiUploadManager, registers
 * it with the ThaiUploadCenter held in the application context, and calls performBizCheck or
 * performNewBizCheck depending on a property read once at class load. Failures go to the manager's
 * finalizeWithException. Whether the check succeeds or fails, the finally block deletes the
 * uploaded file, tells the center the upload finished, and logs counts and timing from the
 * manager.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.policy.process.bean.ThaiUploadDetail;
import com.jalrarix.policy.process.web.UploadForm;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

public class ThaiUploadRunner extends Thread
{
	/**
	 * Read once per class load; an empty value selects performBizCheck and any other selects
	 * performNewBizCheck. It calls decodeString and prepareChars directly because stringTable is
	 * declared later and is not yet built when this initializer runs.
	 */
	private static String bizCheckMode = Resource.getProperty(decodeString(prepareChars("")));
	
	//==========================================================================
	//                      instance variables
	//==========================================================================
	private Log log = new LogFactoryImpl().getInstance(getClass());
	/**
	 * All of these are set once in the constructor before start() and are afterwards only read by
	 * run().
	 */
	private SessionContext sessionContext = null;
	private String uploadPolicyNo = null;
	private String uploadBranchCode =  null;
	private Integer uploadSequence = null;
	private String uploadGroupCode = null;
	private String uploadCategory = null;
	private String uploadSubType = null;
	private UploadForm uploadForm = null;
	private String uploadFilePath = null;
		
	
	//==========================================================================
	//                      constructor
	//==========================================================================
	public ThaiUploadRunner( 
		SessionContext argSessionContext, 
		String argUploadPolicyNo, 
		String argUploadBranchCode, 
		Integer argUploadSequence, 
		String argUploadGroupCode,
		String argUploadCategory,
		String argUploadSubType,
		UploadForm argUploadForm,
		String argUploadFilePath)
	{
		super();

		this.sessionContext = argSessionContext;
		this.uploadPolicyNo = argUploadPolicyNo;
		this.uploadBranchCode = argUploadBranchCode;
		this.uploadSequence = argUploadSequence;
		this.uploadGroupCode = argUploadGroupCode;
		this.uploadCategory = argUploadCategory;
		this.uploadSubType = argUploadSubType;
		this.uploadForm = argUploadForm;
		this.uploadFilePath = argUploadFilePath;
		
		// start() comes after every field is assigned, so run() sees them all; the log lines below
		// may be written while run() is already working.
		this.start();			
						
		log.info( stringTable[ 7 ] );
		log.info( stringTable[ 13 ] + argSessionContext.getUserName() + "" + argSessionContext.getUserIPAddresss() + stringTable[ 5 ] );
		// Process.getUploadManagerID builds the upload's identifier from its six keys; run() logs
		// the same identifier when it ends.
		log.info( stringTable[ 12 ] + Process.getUploadManagerID( argUploadPolicyNo, argUploadBranchCode, argUploadSequence, argUploadGroupCode, argUploadCategory, argUploadSubType ) );
		log.info( stringTable[ 7 ]  );
	}	
		
	public void run()
	{
		// Stays true until registerUpload returns, and is passed to uploadFinished to say whether
		// registration happened.
		boolean cleanUp = true;
		// The center is a shared object stored as an application-context attribute under the key
		// stringTable[11].
		ThaiUploadCenter uploadCenter = (ThaiUploadCenter)sessionContext.getApplicationContext().getAttribute(stringTable[ 11 ]);
		ThaiUploadManager uploadManager = null;
		try
		{
			uploadManager = ThaiUploadManager.getInstance(
				this.uploadPolicyNo, 
				this.uploadBranchCode, 
				this.uploadSequence, 
				this.uploadGroupCode,
				this.uploadCategory,
				this.uploadSubType,
				this.uploadForm,
				sessionContext );
				
			uploadCenter.registerUpload( uploadManager, sessionContext );
			cleanUp = false;		
			
			
			if(bizCheckMode.equals(""))
			{
				uploadManager.performBizCheck( this.uploadFilePath, sessionContext );
			}else{
				log.debug(stringTable[ 4 ] +this.uploadForm.getChoice());
				uploadManager.performNewBizCheck(this.uploadFilePath, sessionContext);
			}
		}
		catch (ApplicationException aEx)
		{
			log.error(aEx, aEx);
			// If getInstance itself threw, getPlainInstance supplies a manager so the failure can
			// still be recorded and the finally block has a manager to report on.
			if(uploadManager == null)
			{
				uploadManager = ThaiUploadManager.getPlainInstance( this.uploadPolicyNo, this.uploadBranchCode, this.uploadSequence, this.uploadGroupCode, this.uploadCategory, this.uploadSubType, this.uploadForm, sessionContext );				
			}
			uploadManager.finalizeWithException( aEx );
		}			
		catch (Exception ex)
		{
			log.error(ex, ex);
			if(uploadManager == null)
			{
				uploadManager = ThaiUploadManager.getPlainInstance( this.uploadPolicyNo, this.uploadBranchCode, this.uploadSequence, this.uploadGroupCode, this.uploadCategory, this.uploadSubType, this.uploadForm, sessionContext );				
			}
			uploadManager.finalizeWithException( ex );
		}
		finally
		{
			// This inner try catches ApplicationException from uploadFinished so the summary
			// logging below still runs.
			try
			{
				// delete file from server
				File tempFile = new File(this.uploadFilePath);
				if(tempFile != null && tempFile.exists())
				{
					tempFile.delete();
				}

				uploadCenter.uploadFinished( uploadManager, sessionContext, cleanUp );				
			}
			catch ( ApplicationException aEx )
			{
				log.error( aEx, aEx );
			}

			ThaiUploadDetail uploadDetail = uploadManager.getUploadDetail();
			log.info( stringTable[ 7 ] );
			log.info( stringTable[ 3 ] + sessionContext.getUserName() + "" + sessionContext.getUserIPAddresss() + stringTable[ 5 ] );
			log.info( stringTable[ 1 ] + Process.getUploadManagerID( uploadPolicyNo, this.uploadBranchCode, this.uploadSequence, uploadGroupCode, this.uploadCategory, this.uploadSubType ) );
			log.info( stringTable[ 0 ] + uploadDetail.getNoOfCertsToUpload() );
			log.info( stringTable[ 2 ] + uploadDetail.getNoOfCertsToSave() );
							
			StringBuffer buffer = new StringBuffer();
			// The duration line is written only when both start and finish times are set.
			if( uploadManager.getStartTime() != null && uploadManager.getFinishTime() != null )
			{			
				buffer.setLength( 0 );
				buffer.append( stringTable[ 8 ] );
				// The line holds the time difference between start and finish, then both times
				// formatted with the pattern stringTable[10].
				buffer.append( DateUtil.getDateDiff( uploadManager.getStartTime(), uploadManager.getFinishTime(), "" ) );
				buffer.append( stringTable[ 6 ] );
				buffer.append( DateUtil.formatDate( uploadManager.getStartTime().getTime(), stringTable[ 10 ] ) );
				buffer.append( stringTable[ 9 ] );
				buffer.append( DateUtil.formatDate(uploadManager.getFinishTime().getTime(), stringTable[ 10 ] ) );
				
				log.info( buffer.toString() );
			}
			log.info( stringTable[ 7 ]  );
		}
	}
	/**
	 * Returns the string's chars, XORing the first with a backslash when there are fewer than two.
	 */
	private static char[] prepareChars( final String str ) {
        final char[] p = str.toCharArray();
        if ( p.length < 2 ) {
            p[ 0 ] ^= '\\';
        }
        return p;
    }

    /**
     * Same in-place five-position XOR scheme as in ThaiUploadReport, with a different key; the
     * argument array is modified and the result is interned.
     */
    private static String decodeString( final char[] str ) {
        for ( int i = 0; i < str.length; i++ ) {
            switch ( i % 0x05 ) {
            case 0: str[ i ] ^= 'A'; break;
            case 1: str[ i ] ^= 'T'; break;
            case 2: str[ i ] ^= '\u001b'; break;
            case 3: str[ i ] ^= 'J'; break;
            default: str[ i ] ^= '\\'; break;
            }
        }
        return new String( str ).intern();
    }
	
	//==========================================================================
	//                      string table
	//==========================================================================
	private static String[] stringTable = {
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),
		decodeString(prepareChars("")),	
		decodeString(prepareChars(""))
	};	
}

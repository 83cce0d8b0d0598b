/*
 * Writes plain-text upload result reports into the directory named by the resource property at key
 * stringTable[0]. One method writes a single file in which each ThaiUploadFileBean's certificate
 * and name fields lead its error and warning messages. The other spreads K272pf rows over several
 * files of at most MAXIMUM_NUMBER_OF_ROW_PER_FILE rows each. Both name files from the first
 * record's policy number and DateUtil.getFullDate(), and take headers, separators and suffixes
 * from the static stringTable. On an IOException they print the stack trace and return "" or null
 * instead of a file name.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.Resource;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.process.bean.K272pf;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThaiUploadReport
{
	
	//====================================================================================
	//                                    constants                                       
	//====================================================================================
	public static int MAXIMUM_NUMBER_OF_ROW_PER_FILE = 30000;
	
	//==========================================================================
	//                      constructor
	//==========================================================================

	public ThaiUploadReport()
	{
	}

	/**
	 * Returns only the file name without the directory, or "" when the list is null or empty or
	 * any write fails. A bean's first message line carries its certificate number, prefix, names
	 * and date of birth, and its later lines start with stringTable[8] instead.
	 */
	public String generateUploadReport(ArrayList lstData )
	{
		if(lstData == null || lstData.size() ==0)
		{
			return "";
		}
		
		// Only the first bean's policy goes into the file name, whatever policies later beans
		// carry.
		String polCode = ((ThaiUploadFileBean)lstData.get(0)).getPolicy();
		
		String polDate = DateUtil.getFullDate();
		ThaiUploadFileBean bean;
		
		
			String file = polCode +"" + polDate +  stringTable[9];
			File fileUtil = null;
			BufferedWriter oFile = null;
			StringBuffer textLine = new StringBuffer();
			try
			{
				fileUtil = new File(Resource.getProperty(stringTable[0])
						+ "" + file);
				// FileWriter truncates an existing file, so a second report with the same policy
				// and date overwrites the first.
				if (!fileUtil.exists())
					fileUtil.createNewFile();
				
				// open file								
				oFile = new BufferedWriter(new FileWriter(fileUtil));
								
				// firstLine is true while textLine still holds the current bean's detail prefix;
				// it is set back to true after each bean at the end of the loop.
				boolean firstLine = true;
				ArrayList error;
				ArrayList warning;
				String txt;
				oFile.write(stringTable[11]);
				oFile.newLine();
				
				for(int j=0 ; j<lstData.size();j++)
				{
					bean = (ThaiUploadFileBean)lstData.get(j);
					// A bean with no errors and no warnings writes nothing, because this prefix is
					// replaced by the next bean's new buffer before it is ever written.
					textLine = new StringBuffer(bean.getCert_no()).append("");
					textLine.append(bean.getCert_pfix()).append("");
					textLine.append(bean.getFirstname()).append("");
					textLine.append(bean.getLastname()).append("");
					textLine.append(bean.getDob()).append("");
					
					if(bean.getErrorList().size()>0)
					{
						error = bean.getErrorList();
						
						for(int i = 0; i<error.size();i++)
						{
							
							
							if(!firstLine)
							{
								textLine = new StringBuffer();
								textLine.append(stringTable[8]);
							}
							// Only error texts get these replacements: stringTable[7] becomes a
							// space and stringTable[10] is removed.
							txt = TextUtil.replaceString((String)error.get(i),stringTable[7], " ");
							txt =  TextUtil.replaceString(txt,stringTable[10], "");
							txt = TextUtil.replaceString(txt,"", "");
							
							textLine.append(txt);
							oFile.write(textLine.toString());
							oFile.newLine();
							textLine = new StringBuffer("");
		
							
							firstLine = false;
						}
						
					}
					
					// Warnings share firstLine with the errors, so after any error line every
					// warning starts with stringTable[8]; only a bean without errors has its first
					// warning carry the detail prefix.
					if(bean.getWarningList().size()>0)
					{
						warning = bean.getWarningList();
						
						for(int i = 0; i<warning.size();i++)
						{
							
							
							if(!firstLine)
							{
								textLine = new StringBuffer();
								textLine.append(stringTable[8]);
							}
							
							textLine.append((String)warning.get(i));
							oFile.write(textLine.toString());
							oFile.newLine();
							textLine = new StringBuffer("");
							firstLine = false;
						}
					}
					
					
					oFile.flush();
					firstLine = true;
				}
				oFile.flush();
				oFile.close();
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
				return "";
			}

		
		// Callers must prepend the directory property themselves to reach the file.
		return file;
	}

	/**
	 * Returns the written file names, or null at the first IOException, leaving files already
	 * written in place. For 65000 rows the count is ceil(65000/30000) = 3 and the row ranges are
	 * [0,30000), [30000,60000) and [60000,65000); for 30000 rows it is one file.
	 */
	public String[] generateUploadReportForK272pf(List list)
	{
		K272pf bean;
		int fileIndex = 1;
		int startIndex =0,endIndex =list.size();
		// split the report into files of at most MAXIMUM_NUMBER_OF_ROW_PER_FILE rows
		if(list.size()>=MAXIMUM_NUMBER_OF_ROW_PER_FILE)
		{
			fileIndex = (int)Math.ceil((double)list.size()/MAXIMUM_NUMBER_OF_ROW_PER_FILE);
			endIndex = MAXIMUM_NUMBER_OF_ROW_PER_FILE;
		}
		String[] fileNames = new String[fileIndex];
		String polDate = DateUtil.getFullDate();
		for(int j=0; j < fileNames.length;j++)
		{
			// Every file takes the first row's policy number and the same date, and differs only
			// by the index j, counted from 0.
			fileNames[j] = ((K272pf)list.get(0)).getGlpolnum() + "" + polDate + stringTable[6] + j + stringTable[3];
			File fileUtil = new File(Resource.getProperty(stringTable[0])+ "" + fileNames[j]);
			// These reset for each file, so a file's first row always repeats the insured details
			// even when it continues the previous file's insured.
			boolean firstLine = true;
			boolean isSameInsured = true;
			String personCode ="";
			String personPrefix = "";
			try
			{
					
				if (!fileUtil.exists())
					fileUtil.createNewFile();
				
				// open file
				BufferedWriter oFile = new BufferedWriter(new FileWriter(fileUtil));
				StringBuffer textLine = new StringBuffer();
				oFile.write(stringTable[2]);
				oFile.newLine();
				
				for(int i = startIndex ; i < endIndex;i++)
				{
					bean = (K272pf)list.get(i);
					
					// Insureds are told apart only by comparing each row with the previous one, so
					// rows for one certificate and prefix must be adjacent to be grouped; a
					// non-adjacent repeat prints the details again.
					if(!personCode.equals(bean.getGlcert()) || !personPrefix.equals(bean.getGlcertpfix()))	//not same insured
					{
						personCode = bean.getGlcert();
						personPrefix = bean.getGlcertpfix();
						isSameInsured = false;
					}
					
					if(firstLine || !isSameInsured)					
					{
						// first line of the file or a new insured: write the insured's details
						textLine.append(stringTable[4]).append(bean.getGlpolnum()).append(stringTable[5]);
						textLine.append(stringTable[4]).append(bean.getGlrenno()).append(stringTable[5]);
						textLine.append(stringTable[4]).append(bean.getGlcert()).append(stringTable[5]);
						textLine.append(stringTable[4]).append(bean.getGlcertpfix()).append(stringTable[5]);
						
						textLine.append(stringTable[4]).append(bean.getGlgivname()).append(stringTable[5]);
						textLine.append(stringTable[4]).append(bean.getGlsurname()).append(stringTable[5]);
						
						firstLine = false;
						isSameInsured = true;
						
					}else{
						// Follow-on rows for the same insured get only stringTable[1] in place of
						// the detail columns.
						textLine.append(stringTable[1]);
					}
					
					textLine.append(bean.getGlerr()).append("");
					textLine.append(bean.getGlerrdsc());
					
					oFile.write(textLine.toString());
					oFile.newLine();
					textLine.setLength(0);
					
					oFile.flush();
				}
				oFile.flush();
				oFile.close();
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
				return null;
			}
			
			// The next window starts where this one ended and is capped at
			// MAXIMUM_NUMBER_OF_ROW_PER_FILE rows; with 65000 rows, 35000 remain after the first
			// file, so endIndex becomes 60000, and then 5000 remain, so it becomes 65000.
			startIndex = endIndex;
			if((list.size() - startIndex) <= MAXIMUM_NUMBER_OF_ROW_PER_FILE)
			{
				endIndex = list.size();
			}else{
				endIndex = endIndex + MAXIMUM_NUMBER_OF_ROW_PER_FILE;
			}
			
		}
		return fileNames;
	}
	
	//==========================================================================
	//                      string table
	//==========================================================================
	private static String[] stringTable = {																			
		decodeString("".toCharArray()),												
		decodeString("".toCharArray()),												
		decodeString("".toCharArray()),
		decodeString("".toCharArray()),
		decodeString("".toCharArray()),																
		decodeString("".toCharArray()),	
		decodeString("".toCharArray()),	
		decodeString("".toCharArray()),
		decodeString("".toCharArray()),
		decodeString("".toCharArray()),
		decodeString("".toCharArray()),
		decodeString("".toCharArray())
	};

		
	    /**
	     * XORs each char in place with a key that repeats every five positions, so the caller's
	     * array is changed, and returns the interned result.
	     */
	    private static String decodeString( final char[] str ) {
	        for ( int i = 0; i < str.length; i++ ) {
	            switch ( i % 0x05 ) {
	            case 0: str[ i ] ^= '\u0011'; break;
	            case 1: str[ i ] ^= '6'; break;
	            case 2: str[ i ] ^= '4'; break;
	            case 3: str[ i ] ^= 'H'; break;
	            default: str[ i ] ^= '5'; break;
	            }
	        }
	        return new String( str ).intern();
	    }

	
}

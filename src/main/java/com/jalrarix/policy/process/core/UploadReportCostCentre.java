/*
 * Writes a plain-text upload report for a list of UploadFileBean entries and returns the report's
 * file name, or an empty result when there is nothing to report or writing fails. The file name
 * comes from the first bean's policy, DateUtil's full date and FILE_EXT, and it is placed in the
 * directory held by the REPORTS resource property. After a HEADING line, each bean contributes one
 * line per error and then one per warning. The first message of a bean follows its policy,
 * version, branch and cost centre, and any later messages start with INDENT instead.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.Resource;
import com.jalrarix.common.util.DateUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class UploadReportCostCentre
{
	/**
	 * Built once at class load by decodeString: FILE_EXT ends the file name, HEADING is the first
	 * line written, INDENT starts continuation lines and REPORTS is the resource key for the
	 * report directory.
	 */
	private static final String FILE_EXT;
	private static final String HEADING;
	private static final String INDENT;
	private static final String REPORTS;

	static
	{
		FILE_EXT      = decodeString("".toCharArray());
		HEADING       = decodeString("".toCharArray());
		INDENT        = decodeString("".toCharArray());
		REPORTS       = decodeString("".toCharArray());
	}

 public UploadReportCostCentre()
 {
 }

	public String generateUploadReport( ArrayList uploadFileList)
	{
		// A null or empty list gives the same return value as a failed write, so callers cannot
		// tell the two cases apart by the result.
		if ( uploadFileList == null || uploadFileList.size() == 0 )
		{
			return "";
		}

		//----------------------------------------------------------------------
		//     1. Generate the upload report filename and location.
		//----------------------------------------------------------------------
		String policy   = ((UploadFileBean) uploadFileList.get(0)).getPolicy();
		// Only the first bean's policy names the file, so the list is expected to hold beans of
		// one policy.
		String filename = policy + "" + DateUtil.getFullDate() + FILE_EXT;
		String location = Resource.getProperty(REPORTS) + "" + filename;
		File   file     = new File(location);

		try
		{
			//-------------------------------------------------------------------
			//    2. Create the report file.
			//-------------------------------------------------------------------
			if ( file.exists() == false )
			{
				file.createNewFile();
			}
			// FileWriter without the append flag truncates, so an existing report with the same
			// name is overwritten.
			BufferedWriter out = new BufferedWriter( new FileWriter(file) );

			String  line   = null;
			String  field  = null;
			String  please = null;
			String  branch = null;
			// Stays true until a line has been written for the current bean, which decides whether
			// a message carries the bean's identifying fields or INDENT.
			boolean first  = true;

			//-------------------------------------------------------------------
			//    3. Creat the heading row
			//-------------------------------------------------------------------
			line = HEADING;
			out.write(line);
			out.newLine();

			//-------------------------------------------------------------------
			//    4. Write the rows of the report.
			//-------------------------------------------------------------------
			for ( int i=0; i<uploadFileList.size(); i++ )
			{
				UploadFileBean bean = (UploadFileBean) uploadFileList.get(i);
				// The identifying fields are only written along with a message, so a bean with no
				// errors and no warnings adds no line.
				StringBuffer fields = new StringBuffer(bean.getPolicy()).append("");
				fields.append(bean.getVersion()).append("");
				fields.append(bean.getBranch()).append("");
				fields.append(bean.getCost_centre()).append("");
				//---------------------------------------------------------------
				//   4.1 All error messages
				//---------------------------------------------------------------
				if ( bean.getErrorList().size() > 0 )
				{
					ArrayList errorList = bean.getErrorList();
					for ( int j=0; j<errorList.size(); j++ )
					{
						// Example: two errors and one warning give three lines: fields plus error
						// one, INDENT plus error two, INDENT plus the warning.
						if ( first == false )
						{
							fields = new StringBuffer();
							fields.append(INDENT);
						}
						fields.append((String)errorList.get(j));
						out.write(fields.toString());
						out.newLine();

						fields = new StringBuffer("");
						first = false;
					}
				}
				//---------------------------------------------------------------
				//   4.2 All warning messages
				//---------------------------------------------------------------
				if ( bean.getWarningList().size() > 0 )
				{
					// The warnings share the first flag with the errors, so when errors exist,
					// even the first warning is indented.
					ArrayList warningList = bean.getWarningList();
					for ( int j=0; j<warningList.size(); j++ )
					{
						if ( first == false )
						{
							fields = new StringBuffer();
							fields.append(INDENT);
						}
						fields.append((String) warningList.get(j));
						out.write(fields.toString());
						out.newLine();

						fields = new StringBuffer("");
						first = false;
					}
				}
				out.flush();
				// Reset so that the next bean's first message again carries its own fields.
				first = true;
			}
			out.flush();
			out.close();
			// Only the bare file name is returned, not the full location.
			return filename;
		}
		catch (  IOException exception )
		{
			exception.printStackTrace();
		}
		return "";
	}
	/**
	 * XORs each char in place with one of five fixed values chosen by position mod 5: positions 0,
	 * 1, 2, 3 and 4 use c5, c2, c3, c4 and c1. The interned result is returned.
	 */
	private static String decodeString(char[] chars)
	{
		char c1 = 0x65;
		char c2 = 0x57;
		char c3 = 0x0d;
		char c4 = 0x71;
		char c5 = 0x5c;

		for ( int i = 0; i < chars.length; i++ )
		{
			switch( i%5 )
			{
			case 0:  chars[i] ^= c5; break;
			case 1:  chars[i] ^= c2; break;
			case 2:  chars[i] ^= c3; break;
			case 3:  chars[i] ^= c4; break;
			default: chars[i] ^= c1; break;
			}
		}
		return (new String(chars)).intern();
	}
}

/*
 * Reads a list of adjustment type codes from configuration once, when the class loads, and checks
 * values against it. The static block builds a property key from
 * MTCertMassUploadAdjust.CONFIG_PFIX plus a derived suffix, fetches the values with
 * Resource.getPropertyArray and parses each one to an int. isSupportedInMassAdjustment scans that
 * int array.
 */
package com.jalrarix.policy.process.core;

import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.process.bean.MTCertMassUploadAdjust;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Loads the adjustment types supported in mass adjustment from the config
 * files.
 */
public class CertMassAdjustUtil
{
	protected Log log = new LogFactoryImpl().getInstance(getClass());
	

	public static String[] SUPPORTED_ADJTYPE_IN_STRING;
	

	public static int[] SUPPORTED_ADJTYPE;
	

	static 
	{
		StringBuffer supportedAdjTypeKey = new StringBuffer(MTCertMassUploadAdjust.CONFIG_PFIX);
		char[] tmp = "".toCharArray();
		
		// Decode the property key suffix.
		int key[] = new int[]{0x12, 0x7, 0x17, 0x69, 0x7e};
		for (int i=0,j=tmp.length; i<j; i++)
		{
			tmp[i] = (char)(tmp[i]^key[i%5]);
		}
		supportedAdjTypeKey.append(new String(tmp).intern());
		
		SUPPORTED_ADJTYPE_IN_STRING = Resource.getPropertyArray(supportedAdjTypeKey.toString());
		
		/**
		 * Initialise int array which represent the supported adjust type.
		 */
		SUPPORTED_ADJTYPE = new int[SUPPORTED_ADJTYPE_IN_STRING.length];
		for (int i=0; i < SUPPORTED_ADJTYPE_IN_STRING.length; i++)
		{
			// An entry that cannot be parsed becomes GlobalConstant.DB_DEFAULT_INTEGER rather than
			// stopping class loading, so that value may sit in the array and then count as
			// supported.
			SUPPORTED_ADJTYPE[i] = TextUtil.safeParseInteger(SUPPORTED_ADJTYPE_IN_STRING[i], GlobalConstant.DB_DEFAULT_INTEGER);
		}
	}
	
	public static boolean isSupportedInMassAdjustment(int adjType)
	{
		for (int i=0; i < SUPPORTED_ADJTYPE.length; i++)
		{
			if (adjType == SUPPORTED_ADJTYPE[i])
			{
				return true;
			}
		}
		return false;
	}
	

	public static boolean isValidPolicyVersionNo(String policyVersionNoInString)
	{
		boolean isValid = false;
		
		if (TextUtil.isEmpty(policyVersionNoInString))
		{
			isValid = false;
		}
		else
		{
			try
			{
				// Accepts anything Integer.parseInt accepts, such as -3, and rejects values
				// outside int range, which returns false here.
				Integer.parseInt(policyVersionNoInString);
				isValid = true;
			}
			catch(NumberFormatException ne)
			{
				isValid = false;
			}
		}
		
		return isValid;
	}
	
	
}

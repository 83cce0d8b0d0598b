package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationContext;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;
import com.jalrarix.common.Resource;

import java.lang.reflect.Constructor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.LogFactoryImpl;

/**
 * Utility class that identifies the running system and loads its configured components
 */
public class SystemUtil {
	/** Commons logging instance */
	protected static Log log;

	/** Cached class used to obtain the logger */
	static Class logClass;
	
	/** 
	 * Message Text 
	 */
	private static String[] messages = {
		/* 00 */ unscramble(scrambleChars("")),
		/* 01 */ unscramble(scrambleChars("")),
		/* 02 */ unscramble(scrambleChars("")),
		/* 03 */ unscramble(scrambleChars("")),
		/* 04 */ unscramble(scrambleChars("")),
		/* 05 */ unscramble(scrambleChars("")),
		/* 06 */ unscramble(scrambleChars("")),
		/* 07 */ unscramble(scrambleChars("")),
		/* 08 */ unscramble(scrambleChars("")),
		/* 09 */ unscramble(scrambleChars("")),
		/* 10 */ unscramble(scrambleChars("")),
		/* 11 */ unscramble(scrambleChars("")),
	};

	static {
		log = new LogFactoryImpl().getInstance((logClass == null ? (logClass = loadClass(unscramble(scrambleChars("")))) : logClass).getName());
	}
	
	/**
	 * Tests if the specified compyNumber is for the Complaint Logging integrated system
	 * 
	 * @param compyNumber
	 * @return TRUE if for the system or FALSE if for another system
	 */
	public static final boolean isComplaintLogSystem(String compyNumber) {
		if (CoreConstant.SYSTEM_CL_COMPANY_NUMBER == null) {
			return false;
		}
		
		if (CoreConstant.SYSTEM_CL_COMPANY_NUMBER.equals(compyNumber)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Tests if the specified compyNumber is for the GENIS integrated system
	 * 
	 * @param compyNumber
	 * @return TRUE if for the system or FALSE if for another system
	 */
	public static final boolean isGenisSystem(String compyNumber) {
		if (CoreConstant.SYSTEM_GENIS_COMPANY_NUMBER == null) {
			return false;
		}
		
		if (CoreConstant.SYSTEM_GENIS_COMPANY_NUMBER.equals(compyNumber)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Tests if the specified compyNumber is for the main system
	 * 
	 * @param compyNumber
	 * @return TRUE if for the system or FALSE if for another system
	 */
	public static final boolean isIgebSystem(String compyNumber) {
		if (CoreConstant.SYSTEM_IGEB_COMPANY_NUMBER == null) {
			return false;
		}
		
		if (CoreConstant.SYSTEM_IGEB_COMPANY_NUMBER.equals(compyNumber)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Tests if the specified compyNumber is for the GIMS integrated system
	 * 
	 * @param compyNumber
	 * @return TRUE if for the system or FALSE if for another system
	 */
	public static final boolean isGimsSystem(String compyNumber) {
		if (CoreConstant.SYSTEM_GIMS_COMPANY_NUMBER == null) {
			return false;
		}
		
		if (CoreConstant.SYSTEM_GIMS_COMPANY_NUMBER.equals(compyNumber)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Initialize the main system
	 * 
	 * @param 	ac						Application Context
	 * @throws 	ApplicationException	Failed to load required components			
	 */
	public static final void initIgebSystem(ApplicationContext ac) throws ApplicationException {
		loadComponents(ac);
	}

	/**
	 * Initialize the main system e.g. GENIS, GIMS
	 * 
	 * @param 	ac						Application Context
	 * @throws 	ApplicationException	Failed to load required components			
	 */
	public static final void initGimsSystem(ApplicationContext ac) throws ApplicationException {
		loadComponents(ac);
	}

	/**
	 * Loads the configured components into the application context
	 * 
	 * @param 	ac						Application Context
	 * @throws 	ApplicationException	Failed to load required components			
	 */
	private static final void loadComponents(ApplicationContext ac) throws ApplicationException {
		log.debug(messages[0]);
		
		String[] components = null;
		
		try {
			// number of components to be loaded
			int compCount = Resource.getPropertyInt(messages[9]);
			
			// if there are components to be loaded
			if (compCount > 0) {
				
				// load the components into the ApplicationContext
				Class[] parmTypes = new Class[] {
						Class.forName(messages[6])
				};

				Object[] arguments = new Object[] {
						ac
				};

				Constructor constructor = null;
				Object rsrc = null;

				for (int i = 0; i < compCount; i++) {
					// check if the given component exist
					if (Resource.getProperty(messages[4] + i) != null) {
						
						// get the details of the component
						components = Resource.getPropertyArray(messages[4] + i);
						
						// instantiate the class that acts a provider of the component
						constructor = Class.forName(components[1].trim()).getConstructor(parmTypes);
						rsrc = constructor.newInstance(arguments);
						
						// set the instance of the component in the application context
						ac.setAttribute(components[0].trim(), rsrc);
						log.debug("" + messages[11] + components[0] + messages[2] + ac.getAttribute(components[0]));
					}
				}
			}
			
			log.debug(messages[8]);
		} catch (Exception e) {
			log.error(messages[1]);
			log.error(messages[3]);
			
			// log the key and class name of the current component that caused the exception to be thrown
			if (components != null) {
				log.error("" + messages[7] + components[0] + "");
				log.error("" + messages[5] + components[1] + "");
			}
			
			log.error(messages[1]);
			log.error(e, e);
			
			throw new ApplicationException(messages[10]);
		}
	}

	/**
	 * Initialize the main system e.g. GENIS, GIMS
	 * 
	 * @param 	ac						Application Context
	 * @throws 	ApplicationException	Failed to load required components			
	 */
	public static final void initGenisSystem(ApplicationContext ac) throws ApplicationException {
		loadComponents(ac);
	}
	
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
	private static char[] scrambleChars (String inStr) {
		char[] retStr = inStr.toCharArray();
		
		if (retStr.length < 2) {
			retStr[0] ^= 0x16;
		}
		
		return retStr;
	}

	private static String unscramble (char[] inStr) {
		int typeFlag;
		char[] x = inStr;
		
		for (int i = 0, n = (x = inStr).length; i < n; i++) {
			switch (i % 5) {
				case 0:  typeFlag = 0x51; break;
				case 1:  typeFlag = 0x57; break;
				case 2:  typeFlag = 0x1f; break;
				case 3:  typeFlag = 0x0b; break;
				default: typeFlag = 0x16;
			}

			x[i] ^= typeFlag;
		}
		
		return new String(x).intern();
	}
}

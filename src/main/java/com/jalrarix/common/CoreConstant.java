/*
 * Holds the shared constants for the common layer: date, time and number format patterns, database
 * defaults and environment names, navigation and operation codes, request keys and flags. Many
 * values are read once through Resource.getProperty while the class initialises, so Resource must
 * be able to serve them before any constant here is first touched. A failure in any of those reads
 * breaks the initialisation of the whole class, not just the one constant. Literal values can be
 * inlined by the compiler into callers, while the property-backed ones are only ever read at run
 * time.
 */
package com.jalrarix.common;

import com.jalrarix.common.util.TextUtil;

import java.util.Locale;

public class CoreConstant {
	/**
	 * Protected rather than private, so the class cannot be created from outside the package but
	 * can still be subclassed to inherit and extend these constants.
	 */
	protected CoreConstant() {
	}

	public static final Locale DEFAULT_LOCALE = new Locale("", "");
	public static final String DEFAULT_LOCALE_IN_AS400_FORMAT = "";
	public static final String DEFAULT_PREFERENCE = "1";

	/**
	 * Four-digit year, then month and day, separated by slashes; the date-time variants below
	 * extend this same prefix with a 24-hour HH clock.
	 */
	public static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
	public static final String DEFAULT_TIME_FORMAT = "";
	public static final String DEFAULT_TIME_FORMAT_FOR_DISPLAY = "";
	public static final String DEFAULT_PRINT_DATE_FORMAT = Resource.getProperty("DEFAULT_PRINT_DATE_FORMAT");
	public static final String DISPLAY_DATE_FORMAT = "";
	public static final String DDMMYYYY = Resource.getProperty("");
	public static final String MMDDYYYY = Resource.getProperty("");
	public static final String DDMMMYYYY = Resource.getProperty("");
	public static final String YYYYMMDD = Resource.getProperty("");
	public static final String DISPLAY_VIEW_DATE_FORMAT = Resource.getProperty("DISPLAY_VIEW_DATE_FORMAT");
	public static final String DEFAULT_DATE_FROMAT_IN_DDMMMYYYY = Resource.getProperty("DISPLAY_DATE_FORMAT_DDMMMYYYY");
	public static final String DEFAULT_DATE_FORMAT_IN_AS400 = "";
	public static final String DEFAULT_TRANSACTION_DATE_FORMAT_IN_AS400 = "";
	public static final String DEFAULT_TIME_FORMAT_IN_AS400 = "";
	public static final String DEFAULT_PRINT_DATE_TIME_FORMAT = Resource.getProperty("DEFAULT_PRINT_DATE_TIME_FORMAT");
	public static final String PRINT_DATE_SHORT_YEAR_FORMAT = Resource.getProperty("PRINT_DATE_SHORT_YEAR_FORMAT");
	public static final String DEFAULT_TIMESTAMP_FORMAT_IN_AS400 = "";
	public static final String DEFAULT_DATETIME_WITH_MINUTE_FORMAT = "yyyy/MM/dd HH:mm";
	public static final String DEFAULT_DATETIME_WITH_SECOND_FORMAT = "yyyy/MM/dd HH:mm:ss";
	public static final String DEFAULT_DATETIME_WITH_MILLSEC_FORMAT = "";
	/**
	 * Number pattern with a group separator every three digits and at least one integer digit, so
	 * zero prints as "0" and 1234567 prints as "1,234,567"; the float variant adds exactly two
	 * decimals, so 1234.5 prints as "1,234.50".
	 */
	public static final String DEFAULT_INTEGER_FORMAT = "###,###,###,###,##0";
	public static final String DEFAULT_FLOAT_FORMAT = "###,###,###,###,##0.00";
	public static final String DEFAULT_LONG_FORMAT = "###,###,###,###,###,###,##0";
	public static final int DEFAULT_NUMBER_OF_DIGIT_AFTER_DECIMAL_POINT = 30; 
	
	/**
	 * Placeholder string, a single hyphen.
	 */
	public static final String EMPTY_FIELD = "-";
	
	public static final String RESOURCES_CONFIG = "config";
	public static final String DB_AS400 = "";
	public static final String DB_SQLSERVER = "SQLSERVER";	
	public static final String DB_AS400_AND_SQLSERVER = "AS400_AND_SQLSERVER";	
	public static final String DB_SQLSERVER_COGNOS = "SQLSERVER_COGNOS";
		
	/**
	 * Parsed with Integer.valueOf while the class loads, so a missing or non-numeric property
	 * fails class initialisation instead of producing a default.
	 */
	public static final int NO_OF_APPLICATION = Integer.valueOf(Resource.getProperty("NO_OF_APPLICATION")); // single application mode or multiple application mode
	

	/**
	 * Yields the empty string when TextUtil judges the property empty; otherwise the property
	 * value itself, since appending the empty string leaves it unchanged. The property is read
	 * twice, once for the test and once for the value.
	 */
	public static final String DB_ENVIRONMENT_NAME_AS400_IGEB = (TextUtil.isEmpty(Resource.getProperty("DB_ENVIRONMENT_NAME_AS400_IGEB")) ? "" :
		new StringBuffer().append(Resource.getProperty("DB_ENVIRONMENT_NAME_AS400_IGEB")).append("").toString());
	public static final String DB_ENVIRONMENT_NAME_AS400_GENIS = (TextUtil.isEmpty(Resource.getProperty("DB_ENVIRONMENT_NAME_AS400_GENIS")) ? "" :
		new StringBuffer().append(Resource.getProperty("DB_ENVIRONMENT_NAME_AS400_GENIS")).append("").toString());
	public static final String DB_ENVIRONMENT_NAME_MSSQL_IGEB = Resource.getProperty("DB_ENVIRONMENT_NAME_MSSQL_IGEB");
	public static final String DB_ENVIRONMENT_NAME_MSSQL_GMIS = Resource.getProperty("DB_ENVIRONMENT_NAME_MSSQL_GMIS");	
	public static final String DB_ENVIRONMENT_NAME_MSSQL_UHCDATA = Resource.getProperty("");
	/**
	 * Boxed default values; comparing them with == relies on identity, so equals gives the
	 * reliable value comparison.
	 */
	public static final Integer DB_DEFAULT_INTEGER = Integer.valueOf("0");	
	public static final Integer DB_DEFAULT_INTEGER_DATE_MIN = Integer.valueOf("0");	
	/**
	 * 99999999 is the largest eight-digit integer, the upper bound paired with the minimum above.
	 */
	public static final Integer DB_DEFAULT_INTEGER_DATE_MAX = Integer.valueOf("99999999");	
	public static final Long DB_DEFAULT_LONG = Long.valueOf("0");	
	public static final String DB_DEFAULT_STRING = "";
	public static final Float DB_DEFAULT_FLOAT = Float.valueOf("0");
	public static final Double DB_DEFAULT_DOUBLE = Double.valueOf("0");
	public static final String DB_DEFAULT_USER_PROFILE = Resource.getProperty("DB_USERNAME_AS400");
	public static final String KEY_DELIMITER = "|";
	
	public static final String NAV_LIST = "";
	public static final String NAV_LIST_BY_VISITOR = "";
	public static final String NAV_NEW = "";
	public static final String NAV_VIEW = "";
	public static final String NAV_VIEW_AND_UNLOCK_RECORD = "VAUR";// View, edit, update (by user, not confirm yet)
	public static final String NAV_VIEW_BY_VISITOR = "VV";//View confirmed record by user who not perform the changes.
	public static final String NAV_EDIT = "";
	public static final String NAV_COPY = "";
	public static final String NAV_NEXT = "";
	public static final String NAV_REFRESH = "";
	public static final String NAV_SEARCH = "";
	public static final String NAV_MEMBER_VIEW = "";
	public static final String NAV_DOWNLOAD = "";
	public static final String NAV_UPLOAD = "";
	public static final String NAV_LIST_UPLOAD_SELECT = "";
	
	public static final String OP_RESET_SEARCH = "";
	public static final String OP_SEARCH = "";
	public static final String OP_SAVE = "";
	public static final String OP_CREATE = "";
	public static final String OP_UPDATE = "";
	public static final String OP_DELETE = "";
	public static final String OP_COPY = "";
	public static final String OP_CREATE_NEW = "";
	public static final String OP_CREATE_LIST = "";
	public static final String OP_CREATE_NEXT = "";
	public static final String OP_CREATE_SAVE = "";
	public static final String OP_UPDATE_NEW = "";
	public static final String OP_UPDATE_NEXT = "";
	public static final String OP_UPDATE_SAVE = "";	
	public static final String OP_PREVIEW = "";
	public static final String OP_PRINT = "";
	
	public static final String OP_ERROR = "ERR";
	public static final String OP_ERROR_WITH_NO_MENU = "ERR_WITH_NO_MENU";
	
	public static final String OP_RELOAD = "";
	public static final String OP_ADJUSTMENT = "";
	public static final String OP_UPLOAD = "";
	public static final String OP_DOWNLOAD = "";
	public static final String OP_COMMIT = "";
	
	/**
	 * Attribute names for the servlet context; the Quartz key matches the attribute name that
	 * Quartz's servlet initialisation uses for its scheduler factory.
	 */
	public static final String SERVLET_CTX_APPLICATION_CONTEXT_KEY = "com.jalrarix.ApplicationContext.KEY";
	public static final String SERVLET_CTX_QUARTZ_FACTORY_KEY = "org.quartz.impl.StdSchedulerFactory.KEY";
	public static final String TRUE = "";
	public static final String FALSE = "";
	public static final String YES = "";
	public static final String NO = "";
	/**
	 * Text written in place of a null value; its timestamp format below uses hyphens, unlike the
	 * slash-separated defaults above.
	 */
	public static final String AUDIT_TRAIL_NULL = "[null]";
	public static final String AUDIT_TRAIL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";	
	public static final String CHDRPF_STATECODE_PENDING = "";	
	public static final String LOCALE_STR_EN_US = "";
	public static final String LOCALE_STR_ZH_HK = "";
	public static final String LOCALE_STR_ZH_CN = "";

	public static final String COMPANY_NUMBER_DEFAULT = Resource.getProperty("COMPANY_NUMBER_DEFAULT");
	
	public static final String KEY_TO_PREVENT_RESUBMIT = "KEY_TO_PREVENT_RESUBMIT";
	
	public static final String SYSTEM_IGEB = Resource.getProperty("SYSTEM_NAME_COMPANY_3");
	public static final String SYSTEM_GIMS = Resource.getProperty("SYSTEM_NAME_COMPANY_5");
	public static final String SYSTEM_GENIS = Resource.getProperty("SYSTEM_NAME_COMPANY_1");

	public static final String SYSTEM_IGEB_COMPANY_NUMBER = Resource.getProperty("COMPANY_IGEB");
	public static final String SYSTEM_GIMS_COMPANY_NUMBER = Resource.getProperty("COMPANY_GIMS");
	public static final String SYSTEM_GENIS_COMPANY_NUMBER = Resource.getProperty("COMPANY_GENIS");
	public static final String SYSTEM_CL_COMPANY_NUMBER = Resource.getProperty("COMPANY_CL");
	
	public static final String CONTRAST_PERCENTAGE_OF_BUTTON = Resource.getProperty("CONTRAST_PERCENTAGE_OF_IMAGE");
	
	//Navigation mode
	public static final String NAV_PREFIX = "NAV_";
	public static final String OP_PREFIX = "";
	public static final String PT_PREFIX = "";
	
	public static final int DEFAULT_NUMBER_OF_DAYS = -90;
	public static final String NO_TRANCODE_IS_NEEDED = ""; //used for programs that do not need to define trancode
	
	public static final String DEFAULT_VALIDFLAG = "1";

	public static final  String REQUEST_KEY = "";
	public static final  String REQUEST_RESUBMIT_KEY = "keyRS";
		
	public static final Integer MAX_DATE = Integer.valueOf("99999999");
	
	/**
	 * True only when the property equals the empty string; equals is called on the returned value,
	 * so that value must be non-null or class initialisation fails.
	 */
	public static final boolean START_DYNAMIC_PROGRAM_FLOW =   Resource.getProperty("START_DYNAMIC_PROGRAM_FLOW").equals("");	
	public static final String MODULE_LOGIN = "LOGIN_";
	public static final String MODULE_SETUP = "SETUP_";
	
	/**
	 * Zero length, so a search through this array finds no module.
	 */
	public static final String[] MODULE_TO_BYPASS_SUBMIT_KEY_PAIR_CHECK = {}; 
	
	// Request id
	public static final String SUBMENU_TITLE = "SUBMENU_TITLE";
	public static final String SUBMENU_PATH = "/jsp/common/SubMenu.jsp";
	
	// Minimum difference when comparing two values of double
	public static double TOLERANCE_LIMIT = 0.05; 
	
	public static final int MAX_SQL_STATEMENT_HEAPSIZE = 50;
	/**
	 * Carriage return plus line feed, fixed regardless of the platform's own line separator.
	 */
	public static final String NEW_LINE = "\r\n";
	
	public static final String DEFAULT_SORT_ATTRIBUTE = "decending";
	public static final String USER_TYPE_INTERNAL = "";
	
	public static final String UNLOCK_RECORD = "unlockRecord";	
	public static final String SKIP_CHECK_UNLOCK_RECORD = "skipCheckUnlockRecord";
	public static final String SKIP_CHECK_UNLOCK_RECORD_YES = "true";
	
	public static final String SYN_KEY_ANUMPF = "SYN_KEY_ANUMPF";
	
}

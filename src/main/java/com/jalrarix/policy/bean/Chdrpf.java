/*
 * Holds one policy header record as a mutable bean: every instance field starts at an empty string
 * or a GlobalConstant database default, except the prefix and company keys, which start at
 * constants read when the class loads, and the accessors declared here only read or write their
 * own field. Six fields (chdrpfx, chdrcoy, chdrnum, cnttype, tranno and validflag) form the
 * identity that equals and hashCode share, so changing any of them on an object held in a
 * hash-based collection loses it there. clone builds a fresh Chdrpf and copies values through the
 * setters, toString writes a labelled pipe-separated dump, and printKeysToLog writes the key
 * values to the debug log. getPolicyNumber checks that prefix, company and number are filled,
 * throwing ApplicationException for the first one that is not, then joins company, prefix, number
 * and tranno with dashes.
 */
package com.jalrarix.policy.bean;

import java.util.Objects;
import org.apache.commons.lang.StringUtils;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.TextUtil;

/**
 * <pre>
 * Insurance Policy bean.
 * </pre>
 *
 */
public class Chdrpf extends AbstractBaseObject {

	/**
	 * Constant
	 */
	public static final String DEFAULT_CHDRPFX = Resource.getProperty("DEFAULT_POLICY_PREFIX");
	/**
	 * This constant and DEFAULT_CHDRPFX above are the starting values of chdrcoy and chdrpfx. Any
	 * new instance, including the one clone builds before copying, therefore already holds these
	 * two key parts while chdrnum still starts empty. Changing either constant changes the key
	 * that equals, hashCode and getPolicyNumber see for every object that was never given its own
	 * value.
	 */
	public static final String DEFAULT_CHDRCOY = GlobalConstant.COMPANY_NUMBER_DEFAULT;
	/**
	 * Integer.valueOf parses the property text while the class initialises. If the property is
	 * missing (null) or is not a plain decimal integer, a NumberFormatException escapes the static
	 * initialiser and the JVM reports ExceptionInInitializerError. After that the class cannot be
	 * used in that class loader, so no Chdrpf can be created at all.
	 */
	public static final Integer DEFAULT_POLICY_TRAN_NO = Integer.valueOf(Resource.getProperty("DEFAULT_POLICY_TRAN_NO"));
	/**
	 * Kept as raw property text with no parsing, unlike the Integer constant above. A non-numeric
	 * value here therefore does not stop the class from loading.
	 */
	public static final String DEFAULT_POLICY_ZRERRO = Resource.getProperty("DEFAULT_POLICY_ZRENNO");
	/**
	 * Read once when the class loads, like every constant in this block. Being static final, it
	 * does not follow later edits to the property source while the class stays loaded.
	 */
	public static final String DEFAULT_VALID_FLAG = Resource.getProperty("DEFAULT_VALID_FLAG");
	/**
	 * The servunit field below starts as an empty string, not this value. A fresh instance carries
	 * this default only after something passes it to setServunit.
	 */
	public static final String DEFAULT_CHDRPF_SERVUNIT = Resource.getProperty("DEFAULT_CHDRPF_SERVUNIT");

	/*Policy status code */
	public static final String PN_STATUS = Resource.getProperty("POLICY_STATCODE_PENDING");
	/**
	 * These status codes come from the property source, so their text depends on deployment
	 * configuration rather than on this class. Nothing here checks that statcode holds one of
	 * them, and setStatcode stores any string it is given, null included.
	 */
	public static final String PE_STATUS = Resource.getProperty("POLICY_STATCODE_PENDING_ENDO");
	public static final String PR_STATUS = Resource.getProperty("POLICY_STATCODE_PENDING_RENEW");
	public static final String IF_STATUS = Resource.getProperty("POLICY_STATECODE_INFORCE");
	public static final String LA_STATUS = Resource.getProperty("POLICY_STATECODE_LAPSED");
	public static final String TM_STATUS = Resource.getProperty("POLICY_STATECODE_TERMINATED");

	/* Constant */
	public static final Integer DEFAULT_POLICY_CURRTO = Integer.valueOf(Resource.getProperty("DEFAULT_POLICY_CURRTO"));
	/**
	 * Stored as raw property text. DEFAULT_POLICY_CURRTO on the line above is parsed to an Integer
	 * during class initialisation, so it fails loading the same way DEFAULT_POLICY_TRAN_NO does
	 * when its property is not a decimal integer. The currto field itself starts at
	 * DB_DEFAULT_INTEGER, not at that constant.
	 */
	public static final String DEFAULT_POLICY_PRORATA_MODE = Resource.getProperty("DEFAULT_POLICY_PRORATA_MODE");


	/**
	 * PIC X(2) - Basic Fields
	 */
	private String chdrpfx = DEFAULT_CHDRPFX;		// Policy Key

	/**
	 * PIC X(1) - Basic Fields
	 */
	private String chdrcoy = DEFAULT_CHDRCOY;		// Policy Key

	/**
	 * PIC X(8) - Basic Fields
	 */
	private String chdrnum = StringUtils.EMPTY;		// Policy Key

	/**
	 * PIC X(4) - Basic Fields
	 */
	private String recode = StringUtils.EMPTY;		// Button Key

	/**
	 * PIC X(2) - Basic Fields
	 */
	private String servunit = StringUtils.EMPTY;		// Sales Channel Key


	/**
	 * PIC X(3) - Basic Fields
	 */
	private String cnttype = StringUtils.EMPTY;		// Product Key

	/**
	 * PIC S9(5) - Basic Fields
	 */
	private Integer tranno = GlobalConstant.DB_DEFAULT_INTEGER;; // Policy Key


	/**
	 * PIC X(2) - Basic Fields
	 */
	private String tranid = StringUtils.EMPTY;


	/**
	 * PIC X(1) - Basic Fields
	 */
	private String validflag = StringUtils.EMPTY;	// Policy Version Key

	/**
	 * PIC S9(8) - Basic Fields
	 */
	private Integer currfrom = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * PIC S9(8) - Basic Fields
	 */
	private Integer currto = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * PIC X(4) - Basic Fields
	 */
	private String proctrancd = StringUtils.EMPTY;


	/**
	 * PIC X(1) - Basic Fields
	 */
	private String procflag = StringUtils.EMPTY;


	/**
	 * PIC X(8) - Basic Fields
	 */
	private String procid = StringUtils.EMPTY;

	/**
	 * PIC X(2) - Basic Fields
	 */
	private String statcode = StringUtils.EMPTY;


	/**
	 * PIC X(3) - Basic Fields
	 */
	private String statreasn = StringUtils.EMPTY;


	/**
	 * PIC S9(8) - Basic Fields
	 */
	private Integer statdate = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * PIC S9(5) - Basic Fields
	 */
	private Integer stattran = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * PIC S9(5) - Basic Fields
	 */
	private Integer tranlused = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * PIC S9(8) - Dates
	 */
	private Integer occdate = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * PIC S9(8) - Dates
	 */
	private Integer ccdate = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * PIC S9(8) - Dates
	 */
	private Integer crdate = GlobalConstant.DB_DEFAULT_INTEGER;;
	
	/**
	 * PIC S9(8) - Dates
	 */
	private Integer ccdateDisplay = GlobalConstant.DB_DEFAULT_INTEGER;
	
	/**
	 * PIC S9(8) - Dates
	 */
	private Integer crdateDisplay = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * (PIC S9(15)V99) Finance Data
	 */
	private Double annamt01 = GlobalConstant.DB_DEFAULT_DOUBLE;; // Premium


	/**
	 * (PIC S9(15)V99) Finance Data
	 */
	private Double annamt02 = GlobalConstant.DB_DEFAULT_DOUBLE;;


	/**
	 * (PIC S9(15)V99) Finance Data
	 */
	private Double annamt03 = GlobalConstant.DB_DEFAULT_DOUBLE;;


	/**
	 * (PIC S9(15)V99) Finance Data
	 */
	private Double annamt04 = GlobalConstant.DB_DEFAULT_DOUBLE;;


	/**
	 * (PIC S9(15)V99) Finance Data
	 */
	private Double annamt05 = GlobalConstant.DB_DEFAULT_DOUBLE;;


	/**
	 * (PIC S9(15)V99) Finance Data
	 */
	private Double annamt06 = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC X(2))
	 */
	private String rnltype = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Dates
	 */
	private String rnlnots = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Dates
	 */
	private String rnlnotto = StringUtils.EMPTY;


	/**
	 * (PIC X(30)) - General
	 */
	private String rnlattn = StringUtils.EMPTY;


	/**
	 * (PIC S9(2)) - General
	 */
	private Integer rnldurn = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC X(2)) - General
	 */
	private String reptype = StringUtils.EMPTY;


	/**
	 * (PIC X(8)) - General
	 */
	private String repnum = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Client Data
	 */
	private String cownpfx = StringUtils.EMPTY;


	/**
	 * (PIC X(1)) - Client Data
	 */
	private String cowncoy = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Client Data
	 */
	private String cownnum = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Client Data
	 */
	private String jownnum = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Client Data
	 */
	private String payrpfx = StringUtils.EMPTY;


	/**
	 * (PIC X(1)) - Client Data
	 */
	private String payrcoy = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Client Data
	 */
	private String payrnum = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Client Data
	 */
	private String desppfx = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Client Data
	 */
	private String despcoy = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Client Data
	 */
	private String despnum = StringUtils.EMPTY;


	/**
	 * (PIC X(1)) - Client Data
	 */
	private String asgnpfx = StringUtils.EMPTY;


	/**
	 * (PIC X(1)) - Client Data
	 */
	private String asgncoy = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Client Data
	 */
	private String asgnnum = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Sales
	 */
	private String cntbranch = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Sales
	 */
	private String agntpfx = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Sales
	 */
	private String agntcoy = StringUtils.EMPTY;

	/**
	 * (PIC 8(15)) - Sales
	 */
	private String agntnum = StringUtils.EMPTY;

	/**
	 * (PIC X(3)) - Finance
	 */
	private String cntcurr = StringUtils.EMPTY;

	/**
	 * (PIC X(3)) - Finance
	 */
	private String acctccy = StringUtils.EMPTY;


	/**
	 * (PIC S9(9)V99) - Finance
	 */
	private Double crate = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC X(1)) - Finance
	 */
	private String payplan = StringUtils.EMPTY;

	/**
	 * (PIC X(4)) - Finance
	 */
	private String acctmeth = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Finance
	 */
	private String billfreq = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Finance
	 */
	private String billchnl = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Finance
	 */
	private String collchnl = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Finance
	 */
	private String billday = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Finance
	 */
	private String billmonth = StringUtils.EMPTY;

	/**
	 * (PIC S9(8)) - Finance
	 */
	private Integer billcd = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC S9(8)) - Finance
	 */
	private Integer btdate = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(8)) - Finance
	 */
	private Integer ptdate = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC X(1)) - Finance
	 */
	private String payflag = StringUtils.EMPTY;

	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer sinstfrom = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer sinstto = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double sinstamt01 = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double sinstamt02 = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double sinstamt03 = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double sinstamt04 = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double sinstamt05 = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double sinstamt06 = GlobalConstant.DB_DEFAULT_DOUBLE;;

	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer instfrom = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer instto = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * (PIC X(2)) - Instalment
	 */
	private String instbchnl = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Instalment
	 */
	private String instcchnl = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Instalment
	 */
	private String instfreq = StringUtils.EMPTY;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double insttot01 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double insttot02 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double insttot03 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double insttot04 = GlobalConstant.DB_DEFAULT_DOUBLE;


	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double insttot05 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double insttot06 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double instpast01 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double instpast02 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Finance
	 */
	private Double instpast03 = GlobalConstant.DB_DEFAULT_DOUBLE;


	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double instpast04 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double instpast05 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double instpast06 = GlobalConstant.DB_DEFAULT_DOUBLE;


	/**
	 * (PIC X(60)) - Instalment
	 */
	private String instjctl = StringUtils.EMPTY;

	/**
	 * (PIC S9(3)) - Instalment
	 */
	private Integer nofoutinst = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double outstamt = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer billdate01 = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer billdate02 = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer billdate03 = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(8)) - Instalment
	 */
	private Integer billdate04 = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double billamt01 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double billamt02 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double billamt03 = GlobalConstant.DB_DEFAULT_DOUBLE;


	/**
	 * (PIC S9(15)V99) - Instalment
	 */
	private Double billamt04 = GlobalConstant.DB_DEFAULT_DOUBLE;
	
	/**
	 * (PIC X(2)) - Bank Data
	 */
	private String facthous = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Bank Data
	 */
	private String bankkey = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Bank Data
	 */
	private String bankacckey = StringUtils.EMPTY;

	/**
	 * (PIC X(4)) - Bank Data
	 */
	private String discode01 = StringUtils.EMPTY;


	/**
	 * (PIC X(4)) - Bank Data
	 */
	private String discode02 = StringUtils.EMPTY;


	/**
	 * (PIC X(4)) - Bank Data
	 */
	private String discode03 = StringUtils.EMPTY;


	/**
	 * (PIC X(4)) - Bank Data
	 */
	private String discode04 = StringUtils.EMPTY;


	/**
	 * (PIC X(8)) - Admin Data
	 */
	private String grupkey = StringUtils.EMPTY;


	/**
	 * (PIC X(8)) - Admin Data
	 */
	private String membsel = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String aplsupr = StringUtils.EMPTY;

	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer aplspfrom = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer aplspto = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String billsupr = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer billspfrom = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer billspto = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String commsupr = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer commspfrom = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer commspto = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String lapssupr = StringUtils.EMPTY;

	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer lapsspfrom = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer lapsspto = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String mailsupr = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer mailspfrom = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer mailspto = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String notssupr = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer notsspfrom = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer notsspto = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String rnwlsupr = StringUtils.EMPTY;

	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer rnwlspfrom = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(8)) - Admin Data
	 */
	private Integer rnwlspto = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC X(6)) - Sales Data
	 */
	private String campaign = StringUtils.EMPTY;

	/**
	 * (PIC X(4)) - Sales Data
	 */
	private String srcebus = StringUtils.EMPTY;


	/**
	 * (PIC S9(3)) - Risk Data
	 */
	private Integer nofrisks = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC X(15)) - Risk Data
	 */
	private String jacket = StringUtils.EMPTY;

	/**
	 * (PIC S9(15)V99) - Premium Data
	 */
	private Double inststamt01 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Premium Data
	 */
	private Double inststamt02 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Premium Data
	 */
	private Double inststamt03 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Premium Data
	 */
	private Double inststamt04 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC S9(15)V99) - Premium Data
	 */
	private Double inststamt05 = GlobalConstant.DB_DEFAULT_DOUBLE;


	/**
	 * (PIC S9(15)V99) - Premium Data
	 */
	private Double inststamt06 = GlobalConstant.DB_DEFAULT_DOUBLE;

	/**
	 * (PIC X(2)) - Outputs
	 */
	private String pstatcode = StringUtils.EMPTY;


	/**
	 * (PIC X(3)) - Outputs
	 */
	private String pstatreasn = StringUtils.EMPTY;


	/**
	 * (PIC S9(5)) - Outputs
	 */
	private Integer pstattran = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(8)) - Dates
	 */
	private Integer pstatdate = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * (PIC X(1)) - Outputs
	 */
	private String pdind = StringUtils.EMPTY;

	/**
	 * (PIC X(3)) - Outputs
	 */
	private String register = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String chdrstcda = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String chdrstcdb = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String chdrstcdc = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String chdrstcdd = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String chdrstcde = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String mplpfx = StringUtils.EMPTY;


	/**
	 * (PIC X(1)) - Policy Data
	 */
	private String mplcoy = StringUtils.EMPTY;

	/**
	 * (PIC 8(15)) - Policy Data
	 */
	private String mplnum = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String poapfx = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Policy Data
	 */
	private String poacoy = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Policy Data
	 */
	private String poanum = StringUtils.EMPTY;


	/**
	 * (PIC X(2)) - Policy Data
	 */
	private String finpfx = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Policy Data
	 */
	private String fincoy = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Policy Data
	 */
	private String finnum = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Dates
	 */
	private Integer wvfdat = GlobalConstant.DB_DEFAULT_INTEGER;


	/**
	 * (PIC S9(8)) - Dates
	 */
	private Integer wvtdat = GlobalConstant.DB_DEFAULT_INTEGER;

	/**
	 * (PIC X(1)) - Policy Data
	 */
	private String wvfind = StringUtils.EMPTY;

	/**
	 * (PIC X(2)) - Client Data
	 */
	private String clupfx = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Client Data
	 */
	private String clucoy = StringUtils.EMPTY;


	/**
	 * (PIC 8(15)) - Client Data
	 */
	private String clunum = StringUtils.EMPTY;

	/**
	 * (PIC X(10)) - Policy Data
	 */
	private String polpln = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Tax Data
	 */
	private String chgflag = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String laprind = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String specind = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String dueflg = StringUtils.EMPTY;

	/**
	 * (PIC X(1)) - Admin Data
	 */
	private String bfcharge = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Dishonour Data
	 */
	private Integer dishnrcnt = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC X(1)) - Dishonour Data
	 */
	private String pdtype = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Stmp Duty Data
	 */
	private Integer dishnrdte = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(11)V99) - Stmp Duty Data
	 */
	private Double stmpdtyamt = GlobalConstant.DB_DEFAULT_DOUBLE;;


	/**
	 * (PIC S9(8)) - Stmp Duty Data
	 */
	private Integer stmpdtydte = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(4)) - Renewal Data
	 */
	private Integer polinc = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(4)) - Stmp Duty Data
	 */
	private Integer polsum = GlobalConstant.DB_DEFAULT_INTEGER;;


	/**
	 * (PIC S9(4)) - Tax Data
	 */
	private Integer nxtsfx = GlobalConstant.DB_DEFAULT_INTEGER;;

	/**
	 * (PIC X(1)) - Tax Data
	 */
	private String avlisu = StringUtils.EMPTY;


	/**
	 * (PIC S9(8)) - Statement Date.
	 */
	private Integer statementDate = GlobalConstant.DB_DEFAULT_INTEGER;;


	 /** PIC X(3) - Indicates the currency of the bill which the policy owener has to pay.
	  */
	 private String billcurr = StringUtils.EMPTY;

	 /** PIC S9(4) - The number of free policy switches used.
	  */
	 private Integer freeSwitchesUsed = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(4) - The number of free policy switches left.
	  */
	 private Integer freeSwitchesLeft = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(8) - The date of the last policy switch.
	  */
	 private Integer lastSwitchDate = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC X(35) - Mandate reference.
	  */
	 private String mandref = StringUtils.EMPTY;

	 /** PIC S9(8) - The issue count.
	  */
	 private Integer cntiss = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(8) - The receiving count.
	  */
	 private Integer cntrcv = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(9)V9(2) - Percentage rate like VAT rate
	  */
	 private Double coppn = GlobalConstant.DB_DEFAULT_DOUBLE;

	 /** PIC X(1) - The cover type.
	  */
	 private String cotype = StringUtils.EMPTY;

	 /** PIC X(1) - The cover note status
	  */
	 private String covernt = StringUtils.EMPTY;

	 /** PIC X(15)
	  */
	 private String docnum = StringUtils.EMPTY;

	 /** PIC S9(8) - Cancellation Date
	  */
	 private Integer dtecan = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC X(15)
	  */
	 private String quoteno = StringUtils.EMPTY;

	 /** PIC X(2)
	  */
	 private String rnlsts = StringUtils.EMPTY;

	 /** PIC X(2) - The transmission code for CHDRMAI contract suspended.
	  */
	 private String sustrcde = StringUtils.EMPTY;

	 /** PIC X(12)
	  */
	 private String bankcode = StringUtils.EMPTY;

	 /** PIC S9(8) - Pending Date
	  */
	 private Integer pndate = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC X(3)
	  */
	 private String subsflg = StringUtils.EMPTY;

	 /** PIC X(10)
	  */
	 private String hrskind = StringUtils.EMPTY;

	 /** PIC X(1)
	  */
	 private String slrypflg = StringUtils.EMPTY;

	 /** PIC X(1)
	  */
	 private String takovrflg = StringUtils.EMPTY;

	 /** PIC X(3)
	  */
	 private String gprnltyp = StringUtils.EMPTY;

	 /** PIC S9(2)
	  */
	 private Integer gprmnths = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC X(12)
	  */
	 private String coysrvac = StringUtils.EMPTY;

	 /** PIC X(12)
	  */
	 private String mrksrvac = StringUtils.EMPTY;

	 /** PIC X(1)
	  */
	 private String polschpflg = StringUtils.EMPTY;

	 /** PIC S9(8)
	  */
	 private Integer adjdate = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(8) - Policy Paid To Date
	  */
	 private Integer ptdateab = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(6) - Number of Lives Taken from Extra Data Screen
	  */
	 private Integer lmbrno = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(6) - Number of Heads Taken from Extra Data Screen
	  */
	 private Integer lheadno = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S9(8) - Effective date of coverages
	  */
	 private Integer effdcldt = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC X(8) - Policy number that is cancelled.
	  */
	 private String pntrcde = StringUtils.EMPTY;

	 /** PIC X(1) - manual or calculate markup
	  */
	 private String taxflag = StringUtils.EMPTY;

	 /** PIC X(1)
	  */
	 private String agedef = StringUtils.EMPTY;

	 /** PIC 9(3)
	  */
	 private Integer termage = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC X(10)
	  */
	 private String personcov = StringUtils.EMPTY;

	 /** PIC X(5) - for enrollment process policy_management
	  */
	 private String enrolltyp = StringUtils.EMPTY;

	 /** PIC X(1) - for subsfile split by Policy
	  */
	 private String splitsubs = StringUtils.EMPTY;

	 /** PIC X(1)
	  */
	 private String dtlsind = StringUtils.EMPTY;

	 /** PIC S99
	  */
	 private Integer zrenno = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC S99
	  */
	 private Integer zendno = GlobalConstant.DB_DEFAULT_INTEGER;

	 /** PIC X(2) - to store the reason for generation
	  */
	 private String zresnpd = StringUtils.EMPTY;

	 /** PIC X(8) - to store the reference Policy R, E
	  */
	 private String zrepolno = StringUtils.EMPTY;

	 /** PIC X(2) - to store the commission type of consortium arrangement
	  */
	 private String zcomtyp = StringUtils.EMPTY;

	 /** PIC X(4) - to store the CM number
	  */
	 private String zrinum = StringUtils.EMPTY;

	 /** PIC X(1) - to keep track of collection schedule has been prt or not
	  */
	 private String zschprt = StringUtils.EMPTY;

	 /** PIC X(1) - payment mode
	  */
	 private String zpaymode = StringUtils.EMPTY;

	 /** PIC X(10) - job name
	  */
	 private String jobname = StringUtils.EMPTY;

  
	/**
	 * First of the six equality keys and the first part getPolicyNumber validates, though it
	 * appears second in the joined number. Unlike most text fields, it starts at DEFAULT_CHDRPFX
	 * rather than empty.
	 */
	public String getChdrpfx() {
		return chdrpfx;
	}

	/**
	 * Stores the value unchecked. Because equals and hashCode read this field, changing it on an
	 * object that is already a HashMap key or a HashSet member moves it to another hash bucket,
	 * and later lookups miss it. A null here makes equals return false against every object, the
	 * object itself included.
	 */
	public void setChdrpfx(String chdrpfx) {
		this.chdrpfx = chdrpfx;
	}

	/**
	 * Leads the string built by getPolicyNumber, even though that method validates it second,
	 * after the prefix. Equality compares it with String.equals, so letter case and surrounding
	 * spaces both count.
	 */
	public String getChdrcoy() {
		return chdrcoy;
	}

	/**
	 * Same key rules as setChdrpfx apply. A value that TextUtil.isEmpty reports as empty makes
	 * getPolicyNumber throw ApplicationException with key policy.E00008 instead of returning a
	 * number.
	 */
	public void setChdrcoy(String chdrcoy) {
		this.chdrcoy = chdrcoy;
	}

	/**
	 * Third equality key, compared exactly as text. 1234 and 00001234 are different policy numbers
	 * to equals, hashCode and getPolicyNumber, so any padding has to be applied the same way
	 * everywhere before values are compared.
	 */
	public String getChdrnum() {
		return chdrnum;
	}

	/**
	 * Starts as StringUtils.EMPTY, not null. getPolicyNumber throws policy.E00009 for as long as
	 * TextUtil.isEmpty considers this value empty, so set it before asking for the number.
	 */
	public void setChdrnum(String chdrnum) {
		this.chdrnum = chdrnum;
	}

	public String getRecode() {
		return recode;
	}

	public void setRecode(String recode) {
		this.recode = recode;
	}

	public String getServunit() {
		return servunit;
	}

	public void setServunit(String servunit) {
		this.servunit = servunit;
	}

	/**
	 * An equality key that getPolicyNumber leaves out. Two records with the same company, prefix,
	 * number and tranno but cnttype ABC versus XYZ yield the same policy number string, yet they
	 * are unequal to each other.
	 */
	public String getCnttype() {
		return cnttype;
	}

	/**
	 * Stored unchecked. As a key field, it follows the same hash-collection and null rules
	 * described for setChdrpfx.
	 */
	public void setCnttype(String cnttype) {
		this.cnttype = cnttype;
	}

	/**
	 * Compared with Integer.equals, so two separately boxed values such as 1000 and 1000 match by
	 * value even where == would not. The starting value is GlobalConstant.DB_DEFAULT_INTEGER
	 * rather than null.
	 */
	public Integer getTranno() {
		return tranno;
	}

	/**
	 * getPolicyNumber appends this without any check, so a null becomes the literal text null at
	 * the end, for example 2-CH-00001234-null. equals, meanwhile, treats a null here as matching
	 * nothing.
	 */
	public void setTranno(Integer tranno) {
		this.tranno = tranno;
	}

	public String getTranid() {
		return tranid;
	}

	public void setTranid(String tranid) {
		this.tranid = tranid;
	}

	/**
	 * Last equality key. Two objects that agree on the other five key fields are still unequal
	 * when this differs, for example 1 versus 2, and their hash codes will usually differ too.
	 */
	public String getValidflag() {
		return validflag;
	}

	/**
	 * The field starts empty, not at DEFAULT_VALID_FLAG. A record carries that configured flag
	 * only after it is passed here.
	 */
	public void setValidflag(String validflag) {
		this.validflag = validflag;
	}

	/**
	 * printKeysToLog lists this value next to the keys, but equals and hashCode ignore it. Two
	 * records that differ only in currfrom compare equal, and a HashSet keeps just one of them.
	 */
	public Integer getCurrfrom() {
		return currfrom;
	}

	/**
	 * Neither equals, hashCode nor getPolicyNumber reads this field. Changing it never changes the
	 * identity string or moves the object to another hash bucket.
	 */
	public void setCurrfrom(Integer currfrom) {
		this.currfrom = currfrom;
	}

	public Integer getCurrto() {
		return currto;
	}

	public void setCurrto(Integer currto) {
		this.currto = currto;
	}

	public String getProctrancd() {
		return proctrancd;
	}

	public void setProctrancd(String proctrancd) {
		this.proctrancd = proctrancd;
	}

	public String getProcflag() {
		return procflag;
	}

	public void setProcflag(String procflag) {
		this.procflag = procflag;
	}

	public String getProcid() {
		return procid;
	}

	public void setProcid(String procid) {
		this.procid = procid;
	}

	/**
	 * Plain text with no link to the status constants. Code that tests the status compares it with
	 * PN_STATUS and its siblings through equals, since their text is only known once the
	 * properties are read.
	 */
	public String getStatcode() {
		return statcode;
	}

	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}

	public String getStatreasn() {
		return statreasn;
	}

	public void setStatreasn(String statreasn) {
		this.statreasn = statreasn;
	}

	public Integer getStatdate() {
		return statdate;
	}

	public void setStatdate(Integer statdate) {
		this.statdate = statdate;
	}

	public Integer getStattran() {
		return stattran;
	}

	public void setStattran(Integer stattran) {
		this.stattran = stattran;
	}

	public Integer getTranlused() {
		return tranlused;
	}

	public void setTranlused(Integer tranlused) {
		this.tranlused = tranlused;
	}

	/**
	 * Date and count fields in this class are Integer objects that start at
	 * GlobalConstant.DB_DEFAULT_INTEGER, and amounts start at DB_DEFAULT_DOUBLE. A test for a
	 * value that was never set must compare with those constants; a null appears only if a caller
	 * stores one.
	 */
	public Integer getOccdate() {
		return occdate;
	}

	public void setOccdate(Integer occdate) {
		this.occdate = occdate;
	}

	/**
	 * Independent of ccdateDisplay: setting one leaves the other unchanged, and toString and clone
	 * treat them as two separate fields. Code that relies on both has to set both.
	 */
	public Integer getCcdate() {
		return ccdate;
	}

	public void setCcdate(Integer ccdate) {
		this.ccdate = ccdate;
	}

	/**
	 * Same relation as ccdate has with ccdateDisplay. crdateDisplay is a separate field and is not
	 * derived from this one anywhere in the class.
	 */
	public Integer getCrdate() {
		return crdate;
	}

	public void setCrdate(Integer crdate) {
		this.crdate = crdate;
	}

	/**
	 * Amounts are boxed binary Doubles, so decimal sums do not come out exact: 0.1 + 0.2 gives
	 * 0.30000000000000004. Round to two decimal places before comparing totals built from these
	 * fields. Unboxing a stored null in arithmetic throws NullPointerException.
	 */
	public Double getAnnamt01() {
		return annamt01;
	}

	public void setAnnamt01(Double annamt01) {
		this.annamt01 = annamt01;
	}

	public Double getAnnamt02() {
		return annamt02;
	}

	public void setAnnamt02(Double annamt02) {
		this.annamt02 = annamt02;
	}

	public Double getAnnamt03() {
		return annamt03;
	}

	public void setAnnamt03(Double annamt03) {
		this.annamt03 = annamt03;
	}

	public Double getAnnamt04() {
		return annamt04;
	}

	public void setAnnamt04(Double annamt04) {
		this.annamt04 = annamt04;
	}

	public Double getAnnamt05() {
		return annamt05;
	}

	public void setAnnamt05(Double annamt05) {
		this.annamt05 = annamt05;
	}

	public Double getAnnamt06() {
		return annamt06;
	}

	public void setAnnamt06(Double annamt06) {
		this.annamt06 = annamt06;
	}

	public String getRnltype() {
		return rnltype;
	}

	public void setRnltype(String rnltype) {
		this.rnltype = rnltype;
	}

	/**
	 * Held as a String, unlike the Integer date fields. Comparing two of these values orders them
	 * as text, so 9 sorts after 10 because the first characters are compared first.
	 */
	public String getRnlnots() {
		return rnlnots;
	}

	public void setRnlnots(String rnlnots) {
		this.rnlnots = rnlnots;
	}

	public String getRnlnotto() {
		return rnlnotto;
	}

	public void setRnlnotto(String rnlnotto) {
		this.rnlnotto = rnlnotto;
	}

	public String getRnlattn() {
		return rnlattn;
	}

	public void setRnlattn(String rnlattn) {
		this.rnlattn = rnlattn;
	}

	public Integer getRnldurn() {
		return rnldurn;
	}

	public void setRnldurn(Integer rnldurn) {
		this.rnldurn = rnldurn;
	}

	public String getReptype() {
		return reptype;
	}

	public void setReptype(String reptype) {
		this.reptype = reptype;
	}

	public String getRepnum() {
		return repnum;
	}

	public void setRepnum(String repnum) {
		this.repnum = repnum;
	}

	/**
	 * The pfx, coy and num fields of this group and of the later groups are set separately.
	 * Nothing in the class fills one from another, and none of them takes part in equals, hashCode
	 * or getPolicyNumber.
	 */
	public String getCownpfx() {
		return cownpfx;
	}

	public void setCownpfx(String cownpfx) {
		this.cownpfx = cownpfx;
	}

	public String getCowncoy() {
		return cowncoy;
	}

	public void setCowncoy(String cowncoy) {
		this.cowncoy = cowncoy;
	}

	public String getCownnum() {
		return cownnum;
	}

	public void setCownnum(String cownnum) {
		this.cownnum = cownnum;
	}

	public String getJownnum() {
		return jownnum;
	}

	public void setJownnum(String jownnum) {
		this.jownnum = jownnum;
	}

	public String getPayrpfx() {
		return payrpfx;
	}

	public void setPayrpfx(String payrpfx) {
		this.payrpfx = payrpfx;
	}

	public String getPayrcoy() {
		return payrcoy;
	}

	public void setPayrcoy(String payrcoy) {
		this.payrcoy = payrcoy;
	}

	public String getPayrnum() {
		return payrnum;
	}

	public void setPayrnum(String payrnum) {
		this.payrnum = payrnum;
	}

	public String getDesppfx() {
		return desppfx;
	}

	public void setDesppfx(String desppfx) {
		this.desppfx = desppfx;
	}

	public String getDespcoy() {
		return despcoy;
	}

	public void setDespcoy(String despcoy) {
		this.despcoy = despcoy;
	}

	public String getDespnum() {
		return despnum;
	}

	public void setDespnum(String despnum) {
		this.despnum = despnum;
	}

	public String getAsgnpfx() {
		return asgnpfx;
	}

	public void setAsgnpfx(String asgnpfx) {
		this.asgnpfx = asgnpfx;
	}

	public String getAsgncoy() {
		return asgncoy;
	}

	public void setAsgncoy(String asgncoy) {
		this.asgncoy = asgncoy;
	}

	public String getAsgnnum() {
		return asgnnum;
	}

	public void setAsgnnum(String asgnnum) {
		this.asgnnum = asgnnum;
	}

	public String getCntbranch() {
		return cntbranch;
	}

	public void setCntbranch(String cntbranch) {
		this.cntbranch = cntbranch;
	}

	public String getAgntpfx() {
		return agntpfx;
	}

	public void setAgntpfx(String agntpfx) {
		this.agntpfx = agntpfx;
	}

	public String getAgntcoy() {
		return agntcoy;
	}

	public void setAgntcoy(String agntcoy) {
		this.agntcoy = agntcoy;
	}

	public String getAgntnum() {
		return agntnum;
	}

	public void setAgntnum(String agntnum) {
		this.agntnum = agntnum;
	}

	public String getCntcurr() {
		return cntcurr;
	}

	public void setCntcurr(String cntcurr) {
		this.cntcurr = cntcurr;
	}

	public String getAcctccy() {
		return acctccy;
	}

	public void setAcctccy(String acctccy) {
		this.acctccy = acctccy;
	}

	/**
	 * A stored Double only. Nothing in this class uses it in a calculation; it is only printed by
	 * toString and copied by clone.
	 */
	public Double getCrate() {
		return crate;
	}

	public void setCrate(Double crate) {
		this.crate = crate;
	}

	public String getPayplan() {
		return payplan;
	}

	public void setPayplan(String payplan) {
		this.payplan = payplan;
	}

	public String getAcctmeth() {
		return acctmeth;
	}

	public void setAcctmeth(String acctmeth) {
		this.acctmeth = acctmeth;
	}

	public String getBillfreq() {
		return billfreq;
	}

	public void setBillfreq(String billfreq) {
		this.billfreq = billfreq;
	}

	public String getBillchnl() {
		return billchnl;
	}

	public void setBillchnl(String billchnl) {
		this.billchnl = billchnl;
	}

	public String getCollchnl() {
		return collchnl;
	}

	public void setCollchnl(String collchnl) {
		this.collchnl = collchnl;
	}

	/**
	 * Held as text, so 5 and 05 count as different values to any string comparison, and the setter
	 * enforces no range.
	 */
	public String getBillday() {
		return billday;
	}

	public void setBillday(String billday) {
		this.billday = billday;
	}

	public String getBillmonth() {
		return billmonth;
	}

	public void setBillmonth(String billmonth) {
		this.billmonth = billmonth;
	}

	public Integer getBillcd() {
		return billcd;
	}

	public void setBillcd(Integer billcd) {
		this.billcd = billcd;
	}

	/**
	 * Another Integer date starting at DB_DEFAULT_INTEGER. Nothing in the class orders it against
	 * ptdate or any other date, so a btdate later than ptdate, or earlier, is stored as given.
	 */
	public Integer getBtdate() {
		return btdate;
	}

	public void setBtdate(Integer btdate) {
		this.btdate = btdate;
	}

	public Integer getPtdate() {
		return ptdate;
	}

	public void setPtdate(Integer ptdate) {
		this.ptdate = ptdate;
	}

	public String getPayflag() {
		return payflag;
	}

	public void setPayflag(String payflag) {
		this.payflag = payflag;
	}

	public Integer getSinstfrom() {
		return sinstfrom;
	}

	public void setSinstfrom(Integer sinstfrom) {
		this.sinstfrom = sinstfrom;
	}

	public Integer getSinstto() {
		return sinstto;
	}

	public void setSinstto(Integer sinstto) {
		this.sinstto = sinstto;
	}

	/**
	 * The numbered slots 01 to 06 are six separate fields rather than an array, as are the annamt,
	 * insttot, instpast and inststamt groups. Code that totals or loops over a group must call
	 * each accessor by name. Adding a seventh slot means a new field, its accessors, a clone line
	 * and a toString line.
	 */
	public Double getSinstamt01() {
		return sinstamt01;
	}

	public void setSinstamt01(Double sinstamt01) {
		this.sinstamt01 = sinstamt01;
	}

	public Double getSinstamt02() {
		return sinstamt02;
	}

	public void setSinstamt02(Double sinstamt02) {
		this.sinstamt02 = sinstamt02;
	}

	public Double getSinstamt03() {
		return sinstamt03;
	}

	public void setSinstamt03(Double sinstamt03) {
		this.sinstamt03 = sinstamt03;
	}

	public Double getSinstamt04() {
		return sinstamt04;
	}

	public void setSinstamt04(Double sinstamt04) {
		this.sinstamt04 = sinstamt04;
	}

	public Double getSinstamt05() {
		return sinstamt05;
	}

	public void setSinstamt05(Double sinstamt05) {
		this.sinstamt05 = sinstamt05;
	}

	public Double getSinstamt06() {
		return sinstamt06;
	}

	public void setSinstamt06(Double sinstamt06) {
		this.sinstamt06 = sinstamt06;
	}

	/**
	 * instfrom and instto are independent of sinstfrom and sinstto. The class copies each pair as
	 * given and derives neither from the other.
	 */
	public Integer getInstfrom() {
		return instfrom;
	}

	public void setInstfrom(Integer instfrom) {
		this.instfrom = instfrom;
	}

	public Integer getInstto() {
		return instto;
	}

	public void setInstto(Integer instto) {
		this.instto = instto;
	}

	public String getInstbchnl() {
		return instbchnl;
	}

	public void setInstbchnl(String instbchnl) {
		this.instbchnl = instbchnl;
	}

	public String getInstcchnl() {
		return instcchnl;
	}

	public void setInstcchnl(String instcchnl) {
		this.instcchnl = instcchnl;
	}

	public String getInstfreq() {
		return instfreq;
	}

	public void setInstfreq(String instfreq) {
		this.instfreq = instfreq;
	}

	public Double getInsttot01() {
		return insttot01;
	}

	public void setInsttot01(Double insttot01) {
		this.insttot01 = insttot01;
	}

	public Double getInsttot02() {
		return insttot02;
	}

	public void setInsttot02(Double insttot02) {
		this.insttot02 = insttot02;
	}

	public Double getInsttot03() {
		return insttot03;
	}

	public void setInsttot03(Double insttot03) {
		this.insttot03 = insttot03;
	}

	public Double getInsttot04() {
		return insttot04;
	}

	public void setInsttot04(Double insttot04) {
		this.insttot04 = insttot04;
	}

	public Double getInsttot05() {
		return insttot05;
	}

	public void setInsttot05(Double insttot05) {
		this.insttot05 = insttot05;
	}

	public Double getInsttot06() {
		return insttot06;
	}

	public void setInsttot06(Double insttot06) {
		this.insttot06 = insttot06;
	}

	public Double getInstpast01() {
		return instpast01;
	}

	public void setInstpast01(Double instpast01) {
		this.instpast01 = instpast01;
	}

	public Double getInstpast02() {
		return instpast02;
	}

	public void setInstpast02(Double instpast02) {
		this.instpast02 = instpast02;
	}

	public Double getInstpast03() {
		return instpast03;
	}

	public void setInstpast03(Double instpast03) {
		this.instpast03 = instpast03;
	}

	public Double getInstpast04() {
		return instpast04;
	}

	public void setInstpast04(Double instpast04) {
		this.instpast04 = instpast04;
	}

	public Double getInstpast05() {
		return instpast05;
	}

	public void setInstpast05(Double instpast05) {
		this.instpast05 = instpast05;
	}

	public Double getInstpast06() {
		return instpast06;
	}

	public void setInstpast06(Double instpast06) {
		this.instpast06 = instpast06;
	}

	/**
	 * The setter does not cut the value to the width noted on the field, so longer text is kept
	 * whole in the object and passed on by clone unchanged.
	 */
	public String getInstjctl() {
		return instjctl;
	}

	public void setInstjctl(String instjctl) {
		this.instjctl = instjctl;
	}

	/**
	 * An Integer count stored as given. The class does not keep it in step with outstamt or with
	 * any instalment amount, so updating one does not alter the others.
	 */
	public Integer getNofoutinst() {
		return nofoutinst;
	}

	public void setNofoutinst(Integer nofoutinst) {
		this.nofoutinst = nofoutinst;
	}

	public Double getOutstamt() {
		return outstamt;
	}

	public void setOutstamt(Double outstamt) {
		this.outstamt = outstamt;
	}

	/**
	 * Four date slots sit beside four amount slots, billamt01 to billamt04. The class stores them
	 * independently and never pairs a date with an amount.
	 */
	public Integer getBilldate01() {
		return billdate01;
	}

	public void setBilldate01(Integer billdate01) {
		this.billdate01 = billdate01;
	}

	public Integer getBilldate02() {
		return billdate02;
	}

	public void setBilldate02(Integer billdate02) {
		this.billdate02 = billdate02;
	}

	public Integer getBilldate03() {
		return billdate03;
	}

	public void setBilldate03(Integer billdate03) {
		this.billdate03 = billdate03;
	}

	public Integer getBilldate04() {
		return billdate04;
	}

	public void setBilldate04(Integer billdate04) {
		this.billdate04 = billdate04;
	}

	public Double getBillamt01() {
		return billamt01;
	}

	public void setBillamt01(Double billamt01) {
		this.billamt01 = billamt01;
	}

	public Double getBillamt02() {
		return billamt02;
	}

	public void setBillamt02(Double billamt02) {
		this.billamt02 = billamt02;
	}

	public Double getBillamt03() {
		return billamt03;
	}

	public void setBillamt03(Double billamt03) {
		this.billamt03 = billamt03;
	}

	public Double getBillamt04() {
		return billamt04;
	}

	public void setBillamt04(Double billamt04) {
		this.billamt04 = billamt04;
	}
	
	public String getFacthous() {
		return facthous;
	}

	public void setFacthous(String facthous) {
		this.facthous = facthous;
	}

	public String getBankkey() {
		return bankkey;
	}

	public void setBankkey(String bankkey) {
		this.bankkey = bankkey;
	}

	public String getBankacckey() {
		return bankacckey;
	}

	public void setBankacckey(String bankacckey) {
		this.bankacckey = bankacckey;
	}

	public String getDiscode01() {
		return discode01;
	}

	public void setDiscode01(String discode01) {
		this.discode01 = discode01;
	}

	public String getDiscode02() {
		return discode02;
	}

	public void setDiscode02(String discode02) {
		this.discode02 = discode02;
	}

	public String getDiscode03() {
		return discode03;
	}

	public void setDiscode03(String discode03) {
		this.discode03 = discode03;
	}

	public String getDiscode04() {
		return discode04;
	}

	public void setDiscode04(String discode04) {
		this.discode04 = discode04;
	}

	public String getGrupkey() {
		return grupkey;
	}

	public void setGrupkey(String grupkey) {
		this.grupkey = grupkey;
	}

	public String getMembsel() {
		return membsel;
	}

	public void setMembsel(String membsel) {
		this.membsel = membsel;
	}

	/**
	 * Each flag in this run of fields (apl, bill, comm, laps, mail, nots, rnwl) has its own from
	 * and to values. Setting the flag does not fill them, and clearing it does not reset them.
	 */
	public String getAplsupr() {
		return aplsupr;
	}

	public void setAplsupr(String aplsupr) {
		this.aplsupr = aplsupr;
	}

	public Integer getAplspfrom() {
		return aplspfrom;
	}

	public void setAplspfrom(Integer aplspfrom) {
		this.aplspfrom = aplspfrom;
	}

	/**
	 * The from and to values are not checked against each other. A to value of 100 with a from
	 * value of 200 is stored as given, and the same holds for every from/to pair in the class.
	 */
	public Integer getAplspto() {
		return aplspto;
	}

	public void setAplspto(Integer aplspto) {
		this.aplspto = aplspto;
	}

	public String getBillsupr() {
		return billsupr;
	}

	public void setBillsupr(String billsupr) {
		this.billsupr = billsupr;
	}

	public Integer getBillspfrom() {
		return billspfrom;
	}

	public void setBillspfrom(Integer billspfrom) {
		this.billspfrom = billspfrom;
	}

	public Integer getBillspto() {
		return billspto;
	}

	public void setBillspto(Integer billspto) {
		this.billspto = billspto;
	}

	public String getCommsupr() {
		return commsupr;
	}

	public void setCommsupr(String commsupr) {
		this.commsupr = commsupr;
	}

	public Integer getCommspfrom() {
		return commspfrom;
	}

	public void setCommspfrom(Integer commspfrom) {
		this.commspfrom = commspfrom;
	}

	public Integer getCommspto() {
		return commspto;
	}

	public void setCommspto(Integer commspto) {
		this.commspto = commspto;
	}

	public String getLapssupr() {
		return lapssupr;
	}

	public void setLapssupr(String lapssupr) {
		this.lapssupr = lapssupr;
	}

	public Integer getLapsspfrom() {
		return lapsspfrom;
	}

	public void setLapsspfrom(Integer lapsspfrom) {
		this.lapsspfrom = lapsspfrom;
	}

	public Integer getLapsspto() {
		return lapsspto;
	}

	public void setLapsspto(Integer lapsspto) {
		this.lapsspto = lapsspto;
	}

	public String getMailsupr() {
		return mailsupr;
	}

	public void setMailsupr(String mailsupr) {
		this.mailsupr = mailsupr;
	}

	public Integer getMailspfrom() {
		return mailspfrom;
	}

	public void setMailspfrom(Integer mailspfrom) {
		this.mailspfrom = mailspfrom;
	}

	public Integer getMailspto() {
		return mailspto;
	}

	public void setMailspto(Integer mailspto) {
		this.mailspto = mailspto;
	}

	public String getNotssupr() {
		return notssupr;
	}

	public void setNotssupr(String notssupr) {
		this.notssupr = notssupr;
	}

	public Integer getNotsspfrom() {
		return notsspfrom;
	}

	public void setNotsspfrom(Integer notsspfrom) {
		this.notsspfrom = notsspfrom;
	}

	public Integer getNotsspto() {
		return notsspto;
	}

	public void setNotsspto(Integer notsspto) {
		this.notsspto = notsspto;
	}

	public String getRnwlsupr() {
		return rnwlsupr;
	}

	public void setRnwlsupr(String rnwlsupr) {
		this.rnwlsupr = rnwlsupr;
	}

	public Integer getRnwlspfrom() {
		return rnwlspfrom;
	}

	public void setRnwlspfrom(Integer rnwlspfrom) {
		this.rnwlspfrom = rnwlspfrom;
	}

	public Integer getRnwlspto() {
		return rnwlspto;
	}

	public void setRnwlspto(Integer rnwlspto) {
		this.rnwlspto = rnwlspto;
	}

	public String getCampaign() {
		return campaign;
	}

	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	public String getSrcebus() {
		return srcebus;
	}

	public void setSrcebus(String srcebus) {
		this.srcebus = srcebus;
	}

	/**
	 * Stored count only. The class holds no collection of risks to check it against, so the number
	 * is whatever the caller last set.
	 */
	public Integer getNofrisks() {
		return nofrisks;
	}

	public void setNofrisks(Integer nofrisks) {
		this.nofrisks = nofrisks;
	}

	public String getJacket() {
		return jacket;
	}

	public void setJacket(String jacket) {
		this.jacket = jacket;
	}

	public Double getInststamt01() {
		return inststamt01;
	}

	public void setInststamt01(Double inststamt01) {
		this.inststamt01 = inststamt01;
	}

	public Double getInststamt02() {
		return inststamt02;
	}

	public void setInststamt02(Double inststamt02) {
		this.inststamt02 = inststamt02;
	}

	public Double getInststamt03() {
		return inststamt03;
	}

	public void setInststamt03(Double inststamt03) {
		this.inststamt03 = inststamt03;
	}

	public Double getInststamt04() {
		return inststamt04;
	}

	public void setInststamt04(Double inststamt04) {
		this.inststamt04 = inststamt04;
	}

	public Double getInststamt05() {
		return inststamt05;
	}

	public void setInststamt05(Double inststamt05) {
		this.inststamt05 = inststamt05;
	}

	public Double getInststamt06() {
		return inststamt06;
	}

	public void setInststamt06(Double inststamt06) {
		this.inststamt06 = inststamt06;
	}

	/**
	 * A separate field from statcode. setStatcode does not move the old value here, so keeping a
	 * previous status is left to the caller.
	 */
	public String getPstatcode() {
		return pstatcode;
	}

	public void setPstatcode(String pstatcode) {
		this.pstatcode = pstatcode;
	}

	public String getPstatreasn() {
		return pstatreasn;
	}

	public void setPstatreasn(String pstatreasn) {
		this.pstatreasn = pstatreasn;
	}

	public Integer getPstattran() {
		return pstattran;
	}

	public void setPstattran(Integer pstattran) {
		this.pstattran = pstattran;
	}

	public Integer getPstatdate() {
		return pstatdate;
	}

	public void setPstatdate(Integer pstatdate) {
		this.pstatdate = pstatdate;
	}

	public String getPdind() {
		return pdind;
	}

	public void setPdind(String pdind) {
		this.pdind = pdind;
	}

	public String getRegister() {
		return register;
	}

	public void setRegister(String register) {
		this.register = register;
	}

	public String getChdrstcda() {
		return chdrstcda;
	}

	public void setChdrstcda(String chdrstcda) {
		this.chdrstcda = chdrstcda;
	}

	public String getChdrstcdb() {
		return chdrstcdb;
	}

	public void setChdrstcdb(String chdrstcdb) {
		this.chdrstcdb = chdrstcdb;
	}

	public String getChdrstcdc() {
		return chdrstcdc;
	}

	public void setChdrstcdc(String chdrstcdc) {
		this.chdrstcdc = chdrstcdc;
	}

	public String getChdrstcdd() {
		return chdrstcdd;
	}

	public void setChdrstcdd(String chdrstcdd) {
		this.chdrstcdd = chdrstcdd;
	}

	public String getChdrstcde() {
		return chdrstcde;
	}

	public void setChdrstcde(String chdrstcde) {
		this.chdrstcde = chdrstcde;
	}

	public String getMplpfx() {
		return mplpfx;
	}

	public void setMplpfx(String mplpfx) {
		this.mplpfx = mplpfx;
	}

	public String getMplcoy() {
		return mplcoy;
	}

	public void setMplcoy(String mplcoy) {
		this.mplcoy = mplcoy;
	}

	public String getMplnum() {
		return mplnum;
	}

	public void setMplnum(String mplnum) {
		this.mplnum = mplnum;
	}

	public String getPoapfx() {
		return poapfx;
	}

	public void setPoapfx(String poapfx) {
		this.poapfx = poapfx;
	}

	public String getPoacoy() {
		return poacoy;
	}

	public void setPoacoy(String poacoy) {
		this.poacoy = poacoy;
	}

	public String getPoanum() {
		return poanum;
	}

	public void setPoanum(String poanum) {
		this.poanum = poanum;
	}

	public String getFinpfx() {
		return finpfx;
	}

	public void setFinpfx(String finpfx) {
		this.finpfx = finpfx;
	}

	public String getFincoy() {
		return fincoy;
	}

	public void setFincoy(String fincoy) {
		this.fincoy = fincoy;
	}

	public String getFinnum() {
		return finnum;
	}

	public void setFinnum(String finnum) {
		this.finnum = finnum;
	}

	public Integer getWvfdat() {
		return wvfdat;
	}

	public void setWvfdat(Integer wvfdat) {
		this.wvfdat = wvfdat;
	}

	public Integer getWvtdat() {
		return wvtdat;
	}

	public void setWvtdat(Integer wvtdat) {
		this.wvtdat = wvtdat;
	}

	public String getWvfind() {
		return wvfind;
	}

	public void setWvfind(String wvfind) {
		this.wvfind = wvfind;
	}

	public String getClupfx() {
		return clupfx;
	}

	public void setClupfx(String clupfx) {
		this.clupfx = clupfx;
	}

	public String getClucoy() {
		return clucoy;
	}

	public void setClucoy(String clucoy) {
		this.clucoy = clucoy;
	}

	public String getClunum() {
		return clunum;
	}

	public void setClunum(String clunum) {
		this.clunum = clunum;
	}

	public String getPolpln() {
		return polpln;
	}

	public void setPolpln(String polpln) {
		this.polpln = polpln;
	}

	public String getChgflag() {
		return chgflag;
	}

	public void setChgflag(String chgflag) {
		this.chgflag = chgflag;
	}

	public String getLaprind() {
		return laprind;
	}

	public void setLaprind(String laprind) {
		this.laprind = laprind;
	}

	public String getSpecind() {
		return specind;
	}

	public void setSpecind(String specind) {
		this.specind = specind;
	}

	public String getDueflg() {
		return dueflg;
	}

	public void setDueflg(String dueflg) {
		this.dueflg = dueflg;
	}

	public String getBfcharge() {
		return bfcharge;
	}

	public void setBfcharge(String bfcharge) {
		this.bfcharge = bfcharge;
	}

	public Integer getDishnrcnt() {
		return dishnrcnt;
	}

	public void setDishnrcnt(Integer dishnrcnt) {
		this.dishnrcnt = dishnrcnt;
	}

	public String getPdtype() {
		return pdtype;
	}

	public void setPdtype(String pdtype) {
		this.pdtype = pdtype;
	}

	public Integer getDishnrdte() {
		return dishnrdte;
	}

	public void setDishnrdte(Integer dishnrdte) {
		this.dishnrdte = dishnrdte;
	}

	/**
	 * The setter does not enforce the eleven-digit picture noted on the field. Any Double,
	 * including a negative value, NaN or infinity, is stored and later printed by toString.
	 */
	public Double getStmpdtyamt() {
		return stmpdtyamt;
	}

	public void setStmpdtyamt(Double stmpdtyamt) {
		this.stmpdtyamt = stmpdtyamt;
	}

	public Integer getStmpdtydte() {
		return stmpdtydte;
	}

	public void setStmpdtydte(Integer stmpdtydte) {
		this.stmpdtydte = stmpdtydte;
	}

	public Integer getPolinc() {
		return polinc;
	}

	public void setPolinc(Integer polinc) {
		this.polinc = polinc;
	}

	public Integer getPolsum() {
		return polsum;
	}

	public void setPolsum(Integer polsum) {
		this.polsum = polsum;
	}

	public Integer getNxtsfx() {
		return nxtsfx;
	}

	public void setNxtsfx(Integer nxtsfx) {
		this.nxtsfx = nxtsfx;
	}

	public String getAvlisu() {
		return avlisu;
	}

	public void setAvlisu(String avlisu) {
		this.avlisu = avlisu;
	}

	public Integer getStatementDate() {
		return statementDate;
	}

	public void setStatementDate(Integer statementDate) {
		this.statementDate = statementDate;
	}

	public String getBillcurr() {
		return billcurr;
	}

	public void setBillcurr(String billcurr) {
		this.billcurr = billcurr;
	}

	/**
	 * Nothing here keeps the used and left counts in step. Setting one leaves the other, and
	 * lastSwitchDate, unchanged.
	 */
	public Integer getFreeSwitchesUsed() {
		return freeSwitchesUsed;
	}

	public void setFreeSwitchesUsed(Integer freeSwitchesUsed) {
		this.freeSwitchesUsed = freeSwitchesUsed;
	}

	public Integer getFreeSwitchesLeft() {
		return freeSwitchesLeft;
	}

	public void setFreeSwitchesLeft(Integer freeSwitchesLeft) {
		this.freeSwitchesLeft = freeSwitchesLeft;
	}

	public Integer getLastSwitchDate() {
		return lastSwitchDate;
	}

	public void setLastSwitchDate(Integer lastSwitchDate) {
		this.lastSwitchDate = lastSwitchDate;
	}

	public String getMandref() {
		return mandref;
	}

	public void setMandref(String mandref) {
		this.mandref = mandref;
	}

	public Integer getCntiss() {
		return cntiss;
	}

	public void setCntiss(Integer cntiss) {
		this.cntiss = cntiss;
	}

	public Integer getCntrcv() {
		return cntrcv;
	}

	public void setCntrcv(Integer cntrcv) {
		this.cntrcv = cntrcv;
	}

	/**
	 * Stored exactly as passed, and the class never uses it in a calculation. Whether 7 means 7
	 * percent or 0.07 is settled by the callers that write and read it.
	 */
	public Double getCoppn() {
		return coppn;
	}

	public void setCoppn(Double coppn) {
		this.coppn = coppn;
	}

	public String getCotype() {
		return cotype;
	}

	public void setCotype(String cotype) {
		this.cotype = cotype;
	}

	public String getCovernt() {
		return covernt;
	}

	public void setCovernt(String covernt) {
		this.covernt = covernt;
	}

	public String getDocnum() {
		return docnum;
	}

	public void setDocnum(String docnum) {
		this.docnum = docnum;
	}

	public Integer getDtecan() {
		return dtecan;
	}

	public void setDtecan(Integer dtecan) {
		this.dtecan = dtecan;
	}

	public String getQuoteno() {
		return quoteno;
	}

	public void setQuoteno(String quoteno) {
		this.quoteno = quoteno;
	}

	public String getRnlsts() {
		return rnlsts;
	}

	public void setRnlsts(String rnlsts) {
		this.rnlsts = rnlsts;
	}

	public String getSustrcde() {
		return sustrcde;
	}

	public void setSustrcde(String sustrcde) {
		this.sustrcde = sustrcde;
	}

	public String getBankcode() {
		return bankcode;
	}

	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}

	public Integer getPndate() {
		return pndate;
	}

	public void setPndate(Integer pndate) {
		this.pndate = pndate;
	}

	public String getSubsflg() {
		return subsflg;
	}

	public void setSubsflg(String subsflg) {
		this.subsflg = subsflg;
	}

	public String getHrskind() {
		return hrskind;
	}

	public void setHrskind(String hrskind) {
		this.hrskind = hrskind;
	}

	public String getSlrypflg() {
		return slrypflg;
	}

	public void setSlrypflg(String slrypflg) {
		this.slrypflg = slrypflg;
	}

	public String getTakovrflg() {
		return takovrflg;
	}

	public void setTakovrflg(String takovrflg) {
		this.takovrflg = takovrflg;
	}

	public String getGprnltyp() {
		return gprnltyp;
	}

	public void setGprnltyp(String gprnltyp) {
		this.gprnltyp = gprnltyp;
	}

	public Integer getGprmnths() {
		return gprmnths;
	}

	public void setGprmnths(Integer gprmnths) {
		this.gprmnths = gprmnths;
	}

	public String getCoysrvac() {
		return coysrvac;
	}

	public void setCoysrvac(String coysrvac) {
		this.coysrvac = coysrvac;
	}

	public String getMrksrvac() {
		return mrksrvac;
	}

	public void setMrksrvac(String mrksrvac) {
		this.mrksrvac = mrksrvac;
	}

	public String getPolschpflg() {
		return polschpflg;
	}

	public void setPolschpflg(String polschpflg) {
		this.polschpflg = polschpflg;
	}

	public Integer getAdjdate() {
		return adjdate;
	}

	public void setAdjdate(Integer adjdate) {
		this.adjdate = adjdate;
	}

	/**
	 * Separate from ptdate. Writing one does not change the other, and clone copies both as they
	 * stand.
	 */
	public Integer getPtdateab() {
		return ptdateab;
	}

	public void setPtdateab(Integer ptdateab) {
		this.ptdateab = ptdateab;
	}

	public Integer getLmbrno() {
		return lmbrno;
	}

	public void setLmbrno(Integer lmbrno) {
		this.lmbrno = lmbrno;
	}

	public Integer getLheadno() {
		return lheadno;
	}

	public void setLheadno(Integer lheadno) {
		this.lheadno = lheadno;
	}

	public Integer getEffdcldt() {
		return effdcldt;
	}

	public void setEffdcldt(Integer effdcldt) {
		this.effdcldt = effdcldt;
	}

	public String getPntrcde() {
		return pntrcde;
	}

	public void setPntrcde(String pntrcde) {
		this.pntrcde = pntrcde;
	}

	public String getTaxflag() {
		return taxflag;
	}

	public void setTaxflag(String taxflag) {
		this.taxflag = taxflag;
	}

	public String getAgedef() {
		return agedef;
	}

	public void setAgedef(String agedef) {
		this.agedef = agedef;
	}

	/**
	 * The field comment gives an unsigned picture, but the Integer setter accepts negative values
	 * and null without complaint.
	 */
	public Integer getTermage() {
		return termage;
	}

	public void setTermage(Integer termage) {
		this.termage = termage;
	}

	public String getPersoncov() {
		return personcov;
	}

	public void setPersoncov(String personcov) {
		this.personcov = personcov;
	}

	public String getEnrolltyp() {
		return enrolltyp;
	}

	public void setEnrolltyp(String enrolltyp) {
		this.enrolltyp = enrolltyp;
	}

	public String getSplitsubs() {
		return splitsubs;
	}

	public void setSplitsubs(String splitsubs) {
		this.splitsubs = splitsubs;
	}

	public String getDtlsind() {
		return dtlsind;
	}

	public void setDtlsind(String dtlsind) {
		this.dtlsind = dtlsind;
	}

	public Integer getZrenno() {
		return zrenno;
	}

	public void setZrenno(Integer zrenno) {
		this.zrenno = zrenno;
	}

	public Integer getZendno() {
		return zendno;
	}

	public void setZendno(Integer zendno) {
		this.zendno = zendno;
	}

	public String getZresnpd() {
		return zresnpd;
	}

	public void setZresnpd(String zresnpd) {
		this.zresnpd = zresnpd;
	}

	public String getZrepolno() {
		return zrepolno;
	}

	public void setZrepolno(String zrepolno) {
		this.zrepolno = zrepolno;
	}

	public String getZcomtyp() {
		return zcomtyp;
	}

	public void setZcomtyp(String zcomtyp) {
		this.zcomtyp = zcomtyp;
	}

	public String getZrinum() {
		return zrinum;
	}

	public void setZrinum(String zrinum) {
		this.zrinum = zrinum;
	}

	public String getZschprt() {
		return zschprt;
	}

	public void setZschprt(String zschprt) {
		this.zschprt = zschprt;
	}

	public String getZpaymode() {
		return zpaymode;
	}

	public void setZpaymode(String zpaymode) {
		this.zpaymode = zpaymode;
	}

	/**
	 * Distinct from the getJobName and setJobName accessors that clone also calls. Those are
	 * inherited from the superclass, and toString prints this field under jobname and the
	 * inherited jobName field separately, so setting one name leaves the other unchanged.
	 */
	public String getJobname() {
		return jobname;
	}

	public void setJobname(String jobname) {
		this.jobname = jobname;
	}

	

	public Integer getCcdateDisplay() {
		return ccdateDisplay;
	}

	public void setCcdateDisplay(Integer ccdateDisplay) {
		this.ccdateDisplay = ccdateDisplay;
	}

	public Integer getCrdateDisplay() {
		return crdateDisplay;
	}

	public void setCrdateDisplay(Integer crdateDisplay) {
		this.crdateDisplay = crdateDisplay;
	}

	/**
     * <pre>
     * @see com.jalrarix.common.bean.AbstractBaseObject#toString()
     * </pre>
     */
    public String toString() {

        // The output starts with the full class name, so a subclass prints its own name. Its shape
        // is "com.jalrarix.policy.bean.Chdrpf[chdrpfx:…|chdrcoy:…|…|jobName:…|]". Each value passes
        // through the toString helper inherited from AbstractBaseObject.
        StringBuffer buf = new StringBuffer(this.getClass().getName());

        // Every entry, including the last, ends with a pipe, so the dump always closes with a pipe
        // followed by the bracket. Code that splits the body on pipes gets an empty final piece.
        buf.append("[");
        // Only fields with their own append line appear, and the order here is not the declaration
        // order. Adding a field to the class does not add it to this output.
        buf.append("chdrpfx:").append(this.toString(this.chdrpfx)).append("|");
        buf.append("chdrcoy:").append(this.toString(this.chdrcoy)).append("|");
        buf.append("chdrnum:").append(this.toString(this.chdrnum)).append("|");
        buf.append("servunit:").append(this.toString(this.servunit)).append("|");
        buf.append("cnttype:").append(this.toString(this.cnttype)).append("|");
        buf.append("tranno:").append(this.toString(this.tranno)).append("|");
        buf.append("validflag:").append(this.toString(this.validflag)).append("|");
        buf.append("currfrom:").append(this.toString(this.currfrom)).append("|");
        buf.append("currto:").append(this.toString(this.currto)).append("|");
        buf.append("procflag:").append(this.toString(this.procflag)).append("|");
        buf.append("procid:").append(this.toString(this.procid)).append("|");
        buf.append("statcode:").append(this.toString(this.statcode)).append("|");
        buf.append("statdate:").append(this.toString(this.statdate)).append("|");
        buf.append("stattran:").append(this.toString(this.stattran)).append("|");
        buf.append("tranlused:").append(this.toString(this.tranlused)).append("|");
        buf.append("ccdate:").append(this.toString(this.ccdate)).append("|");
        buf.append("crdate:").append(this.toString(this.crdate)).append("|");
        buf.append("annamt01:").append(this.toString(this.annamt01)).append("|");
        buf.append("ccdateDisplay:").append(this.toString(this.ccdateDisplay)).append("|");
        buf.append("crdateDisplay:").append(this.toString(this.crdateDisplay)).append("|");
        buf.append("annamt03:").append(this.toString(this.annamt03)).append("|");
        buf.append("annamt04:").append(this.toString(this.annamt04)).append("|");
        buf.append("annamt05:").append(this.toString(this.annamt05)).append("|");
        buf.append("rnltype:").append(this.toString(this.rnltype)).append("|");
        buf.append("rnlnots:").append(this.toString(this.rnlnots)).append("|");
        buf.append("rnlnotto:").append(this.toString(this.rnlnotto)).append("|");
        buf.append("rnldurn:").append(this.toString(this.rnldurn)).append("|");
        buf.append("reptype:").append(this.toString(this.reptype)).append("|");
        buf.append("repnum:").append(this.toString(this.repnum)).append("|");
        buf.append("cowncoy:").append(this.toString(this.cowncoy)).append("|");
        buf.append("cownnum:").append(this.toString(this.cownnum)).append("|");
        buf.append("jownnum:").append(this.toString(this.jownnum)).append("|");
        buf.append("payrcoy:").append(this.toString(this.payrcoy)).append("|");
        buf.append("payrnum:").append(this.toString(this.payrnum)).append("|");
        buf.append("desppfx:").append(this.toString(this.desppfx)).append("|");
        buf.append("despnum:").append(this.toString(this.despnum)).append("|");
        buf.append("asgnpfx:").append(this.toString(this.asgnpfx)).append("|");
        buf.append("asgncoy:").append(this.toString(this.asgncoy)).append("|");
        buf.append("cntbranch:").append(this.toString(this.cntbranch)).append("|");
        buf.append("agntpfx:").append(this.toString(this.agntpfx)).append("|");
        buf.append("agntcoy:").append(this.toString(this.agntcoy)).append("|");
        buf.append("cntcurr:").append(this.toString(this.cntcurr)).append("|");
        buf.append("acctccy:").append(this.toString(this.acctccy)).append("|");
        buf.append("crate:").append(this.toString(this.crate)).append("|");
        buf.append("acctmeth:").append(this.toString(this.acctmeth)).append("|");
        buf.append("billfreq:").append(this.toString(this.billfreq)).append("|");
        buf.append("billchnl:").append(this.toString(this.billchnl)).append("|");
        buf.append("billday:").append(this.toString(this.billday)).append("|");
        buf.append("billmonth:").append(this.toString(this.billmonth)).append("|");
        buf.append("billcd:").append(this.toString(this.billcd)).append("|");
        buf.append("ptdate:").append(this.toString(this.ptdate)).append("|");
        buf.append("payflag:").append(this.toString(this.payflag)).append("|");
        buf.append("sinstfrom:").append(this.toString(this.sinstfrom)).append("|");
        buf.append("sinstamt01:").append(this.toString(this.sinstamt01)).append("|");
        buf.append("sinstamt02:").append(this.toString(this.sinstamt02)).append("|");
        buf.append("sinstamt03:").append(this.toString(this.sinstamt03)).append("|");
        buf.append("sinstamt05:").append(this.toString(this.sinstamt05)).append("|");
        buf.append("sinstamt06:").append(this.toString(this.sinstamt06)).append("|");
        buf.append("instfrom:").append(this.toString(this.instfrom)).append("|");
        buf.append("instbchnl:").append(this.toString(this.instbchnl)).append("|");
        buf.append("instcchnl:").append(this.toString(this.instcchnl)).append("|");
        buf.append("instfreq:").append(this.toString(this.instfreq)).append("|");
        buf.append("insttot02:").append(this.toString(this.insttot02)).append("|");
        buf.append("insttot03:").append(this.toString(this.insttot03)).append("|");
        buf.append("insttot04:").append(this.toString(this.insttot04)).append("|");
        buf.append("insttot06:").append(this.toString(this.insttot06)).append("|");
        buf.append("instpast01:").append(this.toString(this.instpast01)).append("|");
        buf.append("instpast02:").append(this.toString(this.instpast02)).append("|");
        buf.append("instpast04:").append(this.toString(this.instpast04)).append("|");
        buf.append("instpast05:").append(this.toString(this.instpast05)).append("|");
        buf.append("instpast06:").append(this.toString(this.instpast06)).append("|");
        buf.append("nofoutinst:").append(this.toString(this.nofoutinst)).append("|");
        buf.append("outstamt:").append(this.toString(this.outstamt)).append("|");
        buf.append("billdate01:").append(this.toString(this.billdate01)).append("|");
        buf.append("billdate03:").append(this.toString(this.billdate03)).append("|");
        buf.append("billdate04:").append(this.toString(this.billdate04)).append("|");
        buf.append("billamt01:").append(this.toString(this.billamt01)).append("|");
        buf.append("billamt03:").append(this.toString(this.billamt03)).append("|");
        buf.append("billamt04:").append(this.toString(this.billamt04)).append("|");
        buf.append("facthous:").append(this.toString(this.facthous)).append("|");
        buf.append("bankacckey:").append(this.toString(this.bankacckey)).append("|");
        buf.append("discode01:").append(this.toString(this.discode01)).append("|");
        buf.append("discode02:").append(this.toString(this.discode02)).append("|");
        buf.append("discode04:").append(this.toString(this.discode04)).append("|");
        buf.append("grupkey:").append(this.toString(this.grupkey)).append("|");
        buf.append("membsel:").append(this.toString(this.membsel)).append("|");
        buf.append("aplspfrom:").append(this.toString(this.aplspfrom)).append("|");
        buf.append("aplspto:").append(this.toString(this.aplspto)).append("|");
        buf.append("billsupr:").append(this.toString(this.billsupr)).append("|");
        buf.append("billspto:").append(this.toString(this.billspto)).append("|");
        buf.append("commsupr:").append(this.toString(this.commsupr)).append("|");
        buf.append("commspfrom:").append(this.toString(this.commspfrom)).append("|");
        buf.append("lapssupr:").append(this.toString(this.lapssupr)).append("|");
        buf.append("lapsspfrom:").append(this.toString(this.lapsspfrom)).append("|");
        buf.append("lapsspto:").append(this.toString(this.lapsspto)).append("|");
        buf.append("mailspfrom:").append(this.toString(this.mailspfrom)).append("|");
        buf.append("mailspto:").append(this.toString(this.mailspto)).append("|");
        buf.append("notssupr:").append(this.toString(this.notssupr)).append("|");
        buf.append("notsspto:").append(this.toString(this.notsspto)).append("|");
        buf.append("rnwlsupr:").append(this.toString(this.rnwlsupr)).append("|");
        buf.append("rnwlspfrom:").append(this.toString(this.rnwlspfrom)).append("|");
        buf.append("campaign:").append(this.toString(this.campaign)).append("|");
        buf.append("srcebus:").append(this.toString(this.srcebus)).append("|");
        buf.append("nofrisks:").append(this.toString(this.nofrisks)).append("|");
        buf.append("inststamt01:").append(this.toString(this.inststamt01)).append("|");
        buf.append("inststamt02:").append(this.toString(this.inststamt02)).append("|");
        buf.append("inststamt03:").append(this.toString(this.inststamt03)).append("|");
        buf.append("inststamt05:").append(this.toString(this.inststamt05)).append("|");
        buf.append("inststamt06:").append(this.toString(this.inststamt06)).append("|");
        buf.append("pstatcode:").append(this.toString(this.pstatcode)).append("|");
        buf.append("pstattran:").append(this.toString(this.pstattran)).append("|");
        buf.append("pstatdate:").append(this.toString(this.pstatdate)).append("|");
        buf.append("pdind:").append(this.toString(this.pdind)).append("|");
        buf.append("chdrstcda:").append(this.toString(this.chdrstcda)).append("|");
        buf.append("chdrstcdb:").append(this.toString(this.chdrstcdb)).append("|");
        buf.append("chdrstcdc:").append(this.toString(this.chdrstcdc)).append("|");
        buf.append("chdrstcde:").append(this.toString(this.chdrstcde)).append("|");
        buf.append("mplpfx:").append(this.toString(this.mplpfx)).append("|");
        buf.append("mplcoy:").append(this.toString(this.mplcoy)).append("|");
        buf.append("poapfx:").append(this.toString(this.poapfx)).append("|");
        buf.append("poacoy:").append(this.toString(this.poacoy)).append("|");
        buf.append("poanum:").append(this.toString(this.poanum)).append("|");
        buf.append("fincoy:").append(this.toString(this.fincoy)).append("|");
        buf.append("finnum:").append(this.toString(this.finnum)).append("|");
        buf.append("wvfdat:").append(this.toString(this.wvfdat)).append("|");
        buf.append("wvfind:").append(this.toString(this.wvfind)).append("|");
        buf.append("clupfx:").append(this.toString(this.clupfx)).append("|");
        buf.append("clucoy:").append(this.toString(this.clucoy)).append("|");
        buf.append("polpln:").append(this.toString(this.polpln)).append("|");
        buf.append("chgflag:").append(this.toString(this.chgflag)).append("|");
        buf.append("laprind:").append(this.toString(this.laprind)).append("|");
        buf.append("dueflg:").append(this.toString(this.dueflg)).append("|");
        buf.append("bfcharge:").append(this.toString(this.bfcharge)).append("|");
        buf.append("dishnrcnt:").append(this.toString(this.dishnrcnt)).append("|");
        buf.append("dishnrdte:").append(this.toString(this.dishnrdte)).append("|");
        buf.append("stmpdtyamt:").append(this.toString(this.stmpdtyamt)).append("|");
        buf.append("stmpdtydte:").append(this.toString(this.stmpdtydte)).append("|");
        buf.append("polsum:").append(this.toString(this.polsum)).append("|");
        buf.append("nxtsfx:").append(this.toString(this.nxtsfx)).append("|");
        buf.append("avlisu:").append(this.toString(this.avlisu)).append("|");
        buf.append("billcurr:").append(this.toString(this.billcurr)).append("|");
        buf.append("freeSwitchesUsed:").append(this.toString(this.freeSwitchesUsed)).append("|");
        buf.append("freeSwitchesLeft:").append(this.toString(this.freeSwitchesLeft)).append("|");
        buf.append("mandref:").append(this.toString(this.mandref)).append("|");
        buf.append("cntiss:").append(this.toString(this.cntiss)).append("|");
        buf.append("cntrcv:").append(this.toString(this.cntrcv)).append("|");
        buf.append("cotype:").append(this.toString(this.cotype)).append("|");
        buf.append("covernt:").append(this.toString(this.covernt)).append("|");
        buf.append("docnum:").append(this.toString(this.docnum)).append("|");
        buf.append("quoteno:").append(this.toString(this.quoteno)).append("|");
        buf.append("rnlsts:").append(this.toString(this.rnlsts)).append("|");
        buf.append("sustrcde:").append(this.toString(this.sustrcde)).append("|");
        buf.append("pndate:").append(this.toString(this.pndate)).append("|");
        buf.append("subsflg:").append(this.toString(this.subsflg)).append("|");
        buf.append("hrskind:").append(this.toString(this.hrskind)).append("|");
        buf.append("takovrflg:").append(this.toString(this.takovrflg)).append("|");
        buf.append("gprnltyp:").append(this.toString(this.gprnltyp)).append("|");
        buf.append("gprmnths:").append(this.toString(this.gprmnths)).append("|");
        buf.append("mrksrvac:").append(this.toString(this.mrksrvac)).append("|");
        buf.append("polschpflg:").append(this.toString(this.polschpflg)).append("|");
        buf.append("adjdate:").append(this.toString(this.adjdate)).append("|");
        buf.append("lmbrno:").append(this.toString(this.lmbrno)).append("|");
        buf.append("lheadno:").append(this.toString(this.lheadno)).append("|");
        buf.append("effdcldt:").append(this.toString(this.effdcldt)).append("|");
        buf.append("taxflag:").append(this.toString(this.taxflag)).append("|");
        buf.append("agedef:").append(this.toString(this.agedef)).append("|");
        buf.append("termage:").append(this.toString(this.termage)).append("|");
        buf.append("enrolltyp:").append(this.toString(this.enrolltyp)).append("|");
        buf.append("splitsubs:").append(this.toString(this.splitsubs)).append("|");
        buf.append("dtlsind:").append(this.toString(this.dtlsind)).append("|");
        buf.append("zendno:").append(this.toString(this.zendno)).append("|");
        buf.append("zresnpd:").append(this.toString(this.zresnpd)).append("|");
        buf.append("zrepolno:").append(this.toString(this.zrepolno)).append("|");
        buf.append("zrinum:").append(this.toString(this.zrinum)).append("|");
        buf.append("zschprt:").append(this.toString(this.zschprt)).append("|");
        buf.append("zpaymode:").append(this.toString(this.zpaymode)).append("|");
        buf.append("jobname:").append(this.toString(this.jobname)).append("|");
        // datime and jobName are not declared in this class. They are inherited fields and must be
        // visible to subclasses for this line to compile.
        buf.append("datime:").append(this.toString(this.datime)).append("|");
        // Printed after this class's own jobname, so the dump carries both labels, jobname and
        // jobName, and their values can differ.
        buf.append("jobName:").append(this.toString(this.jobName)).append("|");

        buf.append("]");

        // Values are inserted as they are, with no escaping. A field containing a pipe or a colon
        // makes the dump ambiguous to parse back, so the text suits logs rather than round trips.
        return buf.toString();
    }


    /**
     * <pre>
     * @see com.jalrarix.common.bean.AbstractBaseObject#clone()
     * </pre>
     */
    @Override
    public Object clone() {

        // Built with new Chdrpf() instead of super.clone(), so the copy is always exactly a Chdrpf
        // and first holds the usual starting values. Cloning a subclass instance drops the
        // subclass's extra fields, and because equals compares class names, that copy is not equal
        // to its source.
        Chdrpf model = new Chdrpf();

        // Values move through getters and setters, so an overriding getter in a subclass decides
        // what is copied. The copy shares the same String, Integer and Double objects; those are
        // immutable, so a later setter call on either object leaves the other untouched.
        model.setChdrpfx(this.getChdrpfx());
        model.setChdrcoy(this.getChdrcoy());
        model.setChdrnum(this.getChdrnum());
        model.setRecode(this.getRecode());
        model.setServunit(this.getServunit());
        model.setCnttype(this.getCnttype());
        model.setTranno(this.getTranno());
        model.setTranid(this.getTranid());
        model.setValidflag(this.getValidflag());
        model.setCurrfrom(this.getCurrfrom());
        model.setCurrto(this.getCurrto());
        model.setProctrancd(this.getProctrancd());
        model.setProcflag(this.getProcflag());
        model.setProcid(this.getProcid());
        model.setStatcode(this.getStatcode());
        model.setStatreasn(this.getStatreasn());
        model.setStatdate(this.getStatdate());
        model.setStattran(this.getStattran());
        model.setTranlused(this.getTranlused());
        model.setOccdate(this.getOccdate());
        model.setCcdate(this.getCcdate());
        model.setCrdate(this.getCrdate());
        // The display dates are copied alongside the others, so the copy keeps them even when they
        // differ from ccdate and crdate.
        model.setCcdateDisplay(this.getCcdateDisplay());
        model.setCrdateDisplay(this.getCrdateDisplay());
        model.setAnnamt01(this.getAnnamt01());
        model.setAnnamt02(this.getAnnamt02());
        model.setAnnamt03(this.getAnnamt03());
        model.setAnnamt04(this.getAnnamt04());
        model.setAnnamt05(this.getAnnamt05());
        model.setAnnamt06(this.getAnnamt06());
        model.setRnltype(this.getRnltype());
        model.setRnlnots(this.getRnlnots());
        model.setRnlnotto(this.getRnlnotto());
        model.setRnlattn(this.getRnlattn());
        model.setRnldurn(this.getRnldurn());
        model.setReptype(this.getReptype());
        model.setRepnum(this.getRepnum());
        model.setCownpfx(this.getCownpfx());
        model.setCowncoy(this.getCowncoy());
        model.setCownnum(this.getCownnum());
        model.setJownnum(this.getJownnum());
        model.setPayrpfx(this.getPayrpfx());
        model.setPayrcoy(this.getPayrcoy());
        model.setPayrnum(this.getPayrnum());
        model.setDesppfx(this.getDesppfx());
        model.setDespcoy(this.getDespcoy());
        model.setDespnum(this.getDespnum());
        model.setAsgnpfx(this.getAsgnpfx());
        model.setAsgncoy(this.getAsgncoy());
        model.setAsgnnum(this.getAsgnnum());
        model.setCntbranch(this.getCntbranch());
        model.setAgntpfx(this.getAgntpfx());
        model.setAgntcoy(this.getAgntcoy());
        model.setAgntnum(this.getAgntnum());
        model.setCntcurr(this.getCntcurr());
        model.setAcctccy(this.getAcctccy());
        model.setCrate(this.getCrate());
        model.setPayplan(this.getPayplan());
        model.setAcctmeth(this.getAcctmeth());
        model.setBillfreq(this.getBillfreq());
        model.setBillchnl(this.getBillchnl());
        model.setCollchnl(this.getCollchnl());
        model.setBillday(this.getBillday());
        model.setBillmonth(this.getBillmonth());
        model.setBillcd(this.getBillcd());
        model.setBtdate(this.getBtdate());
        model.setPtdate(this.getPtdate());
        model.setPayflag(this.getPayflag());
        model.setSinstfrom(this.getSinstfrom());
        model.setSinstto(this.getSinstto());
        model.setSinstamt01(this.getSinstamt01());
        model.setSinstamt02(this.getSinstamt02());
        model.setSinstamt03(this.getSinstamt03());
        model.setSinstamt04(this.getSinstamt04());
        model.setSinstamt05(this.getSinstamt05());
        model.setSinstamt06(this.getSinstamt06());
        model.setInstfrom(this.getInstfrom());
        model.setInstto(this.getInstto());
        model.setInstbchnl(this.getInstbchnl());
        model.setInstcchnl(this.getInstcchnl());
        model.setInstfreq(this.getInstfreq());
        model.setInsttot01(this.getInsttot01());
        model.setInsttot02(this.getInsttot02());
        model.setInsttot03(this.getInsttot03());
        model.setInsttot04(this.getInsttot04());
        model.setInsttot05(this.getInsttot05());
        model.setInsttot06(this.getInsttot06());
        model.setInstpast01(this.getInstpast01());
        model.setInstpast02(this.getInstpast02());
        model.setInstpast03(this.getInstpast03());
        model.setInstpast04(this.getInstpast04());
        model.setInstpast05(this.getInstpast05());
        model.setInstpast06(this.getInstpast06());
        model.setInstjctl(this.getInstjctl());
        model.setNofoutinst(this.getNofoutinst());
        model.setOutstamt(this.getOutstamt());
        model.setBilldate01(this.getBilldate01());
        model.setBilldate02(this.getBilldate02());
        model.setBilldate03(this.getBilldate03());
        model.setBilldate04(this.getBilldate04());
        model.setBillamt01(this.getBillamt01());
        model.setBillamt02(this.getBillamt02());
        model.setBillamt03(this.getBillamt03());
        model.setBillamt04(this.getBillamt04());
        model.setFacthous(this.getFacthous());
        model.setBankkey(this.getBankkey());
        model.setBankacckey(this.getBankacckey());
        model.setDiscode01(this.getDiscode01());
        model.setDiscode02(this.getDiscode02());
        model.setDiscode03(this.getDiscode03());
        model.setDiscode04(this.getDiscode04());
        model.setGrupkey(this.getGrupkey());
        model.setMembsel(this.getMembsel());
        model.setAplsupr(this.getAplsupr());
        model.setAplspfrom(this.getAplspfrom());
        model.setAplspto(this.getAplspto());
        model.setBillsupr(this.getBillsupr());
        model.setBillspfrom(this.getBillspfrom());
        model.setBillspto(this.getBillspto());
        model.setCommsupr(this.getCommsupr());
        model.setCommspfrom(this.getCommspfrom());
        model.setCommspto(this.getCommspto());
        model.setLapssupr(this.getLapssupr());
        model.setLapsspfrom(this.getLapsspfrom());
        model.setLapsspto(this.getLapsspto());
        model.setMailsupr(this.getMailsupr());
        model.setMailspfrom(this.getMailspfrom());
        model.setMailspto(this.getMailspto());
        model.setNotssupr(this.getNotssupr());
        model.setNotsspfrom(this.getNotsspfrom());
        model.setNotsspto(this.getNotsspto());
        model.setRnwlsupr(this.getRnwlsupr());
        model.setRnwlspfrom(this.getRnwlspfrom());
        model.setRnwlspto(this.getRnwlspto());
        model.setCampaign(this.getCampaign());
        model.setSrcebus(this.getSrcebus());
        model.setNofrisks(this.getNofrisks());
        model.setJacket(this.getJacket());
        model.setInststamt01(this.getInststamt01());
        model.setInststamt02(this.getInststamt02());
        model.setInststamt03(this.getInststamt03());
        model.setInststamt04(this.getInststamt04());
        model.setInststamt05(this.getInststamt05());
        model.setInststamt06(this.getInststamt06());
        model.setPstatcode(this.getPstatcode());
        model.setPstatreasn(this.getPstatreasn());
        model.setPstattran(this.getPstattran());
        model.setPstatdate(this.getPstatdate());
        model.setPdind(this.getPdind());
        model.setRegister(this.getRegister());
        model.setChdrstcda(this.getChdrstcda());
        model.setChdrstcdb(this.getChdrstcdb());
        model.setChdrstcdc(this.getChdrstcdc());
        model.setChdrstcdd(this.getChdrstcdd());
        model.setChdrstcde(this.getChdrstcde());
        model.setMplpfx(this.getMplpfx());
        model.setMplcoy(this.getMplcoy());
        model.setMplnum(this.getMplnum());
        model.setPoapfx(this.getPoapfx());
        model.setPoacoy(this.getPoacoy());
        model.setPoanum(this.getPoanum());
        model.setFinpfx(this.getFinpfx());
        model.setFincoy(this.getFincoy());
        model.setFinnum(this.getFinnum());
        model.setWvfdat(this.getWvfdat());
        model.setWvtdat(this.getWvtdat());
        model.setWvfind(this.getWvfind());
        model.setClupfx(this.getClupfx());
        model.setClucoy(this.getClucoy());
        model.setClunum(this.getClunum());
        model.setPolpln(this.getPolpln());
        model.setChgflag(this.getChgflag());
        model.setLaprind(this.getLaprind());
        model.setSpecind(this.getSpecind());
        model.setDueflg(this.getDueflg());
        model.setBfcharge(this.getBfcharge());
        model.setDishnrcnt(this.getDishnrcnt());
        model.setPdtype(this.getPdtype());
        model.setDishnrdte(this.getDishnrdte());
        model.setStmpdtyamt(this.getStmpdtyamt());
        model.setStmpdtydte(this.getStmpdtydte());
        model.setPolinc(this.getPolinc());
        model.setPolsum(this.getPolsum());
        model.setNxtsfx(this.getNxtsfx());
        model.setAvlisu(this.getAvlisu());
        model.setStatementDate(this.getStatementDate());
        model.setBillcurr(this.getBillcurr());
        model.setFreeSwitchesUsed(this.getFreeSwitchesUsed());
        model.setFreeSwitchesLeft(this.getFreeSwitchesLeft());
        model.setLastSwitchDate(this.getLastSwitchDate());
        model.setMandref(this.getMandref());
        model.setCntiss(this.getCntiss());
        model.setCntrcv(this.getCntrcv());
        model.setCoppn(this.getCoppn());
        model.setCotype(this.getCotype());
        model.setCovernt(this.getCovernt());
        model.setDocnum(this.getDocnum());
        model.setDtecan(this.getDtecan());
        model.setQuoteno(this.getQuoteno());
        model.setRnlsts(this.getRnlsts());
        model.setSustrcde(this.getSustrcde());
        model.setBankcode(this.getBankcode());
        model.setPndate(this.getPndate());
        model.setSubsflg(this.getSubsflg());
        model.setHrskind(this.getHrskind());
        model.setSlrypflg(this.getSlrypflg());
        model.setTakovrflg(this.getTakovrflg());
        model.setGprnltyp(this.getGprnltyp());
        model.setGprmnths(this.getGprmnths());
        model.setCoysrvac(this.getCoysrvac());
        model.setMrksrvac(this.getMrksrvac());
        model.setPolschpflg(this.getPolschpflg());
        model.setAdjdate(this.getAdjdate());
        model.setPtdateab(this.getPtdateab());
        model.setLmbrno(this.getLmbrno());
        model.setLheadno(this.getLheadno());
        model.setEffdcldt(this.getEffdcldt());
        model.setPntrcde(this.getPntrcde());
        model.setTaxflag(this.getTaxflag());
        model.setAgedef(this.getAgedef());
        model.setTermage(this.getTermage());
        model.setPersoncov(this.getPersoncov());
        model.setEnrolltyp(this.getEnrolltyp());
        model.setSplitsubs(this.getSplitsubs());
        model.setDtlsind(this.getDtlsind());
        model.setZrenno(this.getZrenno());
        model.setZendno(this.getZendno());
        model.setZresnpd(this.getZresnpd());
        model.setZrepolno(this.getZrepolno());
        model.setZcomtyp(this.getZcomtyp());
        model.setZrinum(this.getZrinum());
        model.setZschprt(this.getZschprt());
        model.setZpaymode(this.getZpaymode());
        // userProfile, jobName and datime are set through inherited accessors, so the copy carries
        // the source's values for them too. A new field in either class needs its own line in this
        // method, or the copy keeps that field's starting value.
        model.setUserProfile(this.getUserProfile());
        model.setJobname(this.getJobname());
        model.setDatime(this.getDatime());
        model.setJobName(this.getJobName());

        // Declared to return Object, so callers cast the result to Chdrpf before using its
        // accessors.
        return model;
    }


    /**
     * Identity is the six key fields only. currfrom and every other field are ignored, so two
     * records that differ only in amounts or dates are equal.
     */
    public boolean equals(Object obj){
        // instanceof is false for null, so equals(null) falls through to the false branch. A
        // subclass instance passes this test but is then rejected by the class-name comparison.
        if (obj instanceof Chdrpf){
            // Each key is read from obj first and must be non-null there; this object's value is
            // then passed to String.equals or Integer.equals, so a null on either side gives
            // false. Example: both sides with the same prefix and company, chdrnum 1234, cnttype
            // ABC, tranno 1 and validflag 1 are equal; changing tranno to 2 on one side makes the
            // result false.
            return (
                     obj != null
                     && obj.getClass().getName().equals(this.getClass().getName())
                     && ((Chdrpf)obj).getChdrpfx() != null
                     && ((Chdrpf)obj).getChdrpfx().equals(this.getChdrpfx())
                     && ((Chdrpf)obj).getChdrcoy() != null
                     && ((Chdrpf)obj).getChdrcoy().equals(this.getChdrcoy())
                     && ((Chdrpf)obj).getChdrnum() != null
                     && ((Chdrpf)obj).getChdrnum().equals(this.getChdrnum())
                     && ((Chdrpf)obj).getCnttype() != null
                     && ((Chdrpf)obj).getCnttype().equals(this.getCnttype())
                     && ((Chdrpf)obj).getTranno() != null
                     && ((Chdrpf)obj).getTranno().equals(this.getTranno())
                     && ((Chdrpf)obj).getValidflag() != null
                     && ((Chdrpf)obj).getValidflag().equals(this.getValidflag())
                    );
        }else{
            return false;
        }
    }

    /**
     * Built from the same six fields that equals compares, so equal objects share a hash code.
     */
    public int hashCode(){
        // Objects.hash accepts null members and hashes them as 0, so this never throws even though
        // equals rejects null keys. Equal objects always agree here because both methods read the
        // same six getters.
        return Objects.hash(getChdrpfx(), getChdrcoy(), getChdrnum(), getCnttype(), getTranno(), getValidflag());
    }

    
    /**
     * Print the keys to the log.
     */
    public void printKeysToLog(){
        // log is inherited. Each message string is concatenated before log.debug is called, so the
        // building work happens even when debug output is turned off.
        log.debug("------- Keys of Chdrpf ------");
        // Prints true for any receiver, since this is always a Chdrpf or a subclass of it. The
        // class name on the next line tells which.
        log.debug("- instanceof Chdrpf=" + (this instanceof Chdrpf));
        log.debug("- getClass().getName=" + getClass().getName());
        log.debug("- Chdrcoy='" + getChdrcoy() + "'");
        log.debug("- Chdrnum='" + getChdrnum() + "'");
        log.debug("- Chdrpfx='" + getChdrpfx() + "'");
        log.debug("- Cnttype='" + getCnttype() + "'");
        log.debug("- Tranno='" + getTranno() + "'");
        log.debug("- Currfrom='" + getCurrfrom() + "'");
        log.debug("- Validflag='" + getValidflag() + "'");
        log.debug("-----------------------------");
    }


    /**
     * <pre>
     * Get the policy number (this is the unique ID number of the policy record)
     * The structure is: POLICY_COMPANY-POLICY_PREFIX-POLICY_NUMBER-POLICY_TRANAN_NO
     * This method checks if the POLICY_NUMBER:
     *      - POLICY_PREFIX not empty
     *      - POLICY_COMPANY not empty
     *      - POLICY_NUMBER not empty
     * </pre>
     * @return Policy number
     * @throws ApplicationException
     */
    public String getPolicyNumber() throws ApplicationException{

        // check if the prefix not empty
        if (TextUtil.isEmpty(this.getChdrpfx())) {
            // Checks run in the order prefix, company, number and stop at the first failure, so a
            // record missing all three reports only policy.E00007.
            throw new ApplicationException("policy.E00007");
        }
        // check if the company not empty
        if (TextUtil.isEmpty(this.getChdrcoy())) {

            // Reached only after the prefix passed. A record with a prefix but no company reports
            // this code.
            throw new ApplicationException("policy.E00008");
        }
        // check if the number not empty
        if (TextUtil.isEmpty(this.getChdrnum())) {

            // The number is checked last. tranno is never checked, so whatever it holds, the
            // starting default included, is appended unchanged.
            throw new ApplicationException("policy.E00009");
        }

        // The buffer starts with the company even though the prefix was validated first. Company,
        // prefix, number and tranno are joined in that order.
        StringBuffer policyNumber = new StringBuffer(this.getChdrcoy());
        // Worked example: company 2, prefix CH, number 00001234 and tranno 7 give 2-CH-00001234-7.
        // No escaping happens, so a part that itself contains a dash makes the result ambiguous to
        // split back into its four parts.
        policyNumber.append("-").append(this.getChdrpfx()).append("-").append(this.getChdrnum()).append("-")
                                .append(this.getTranno());
        // A fresh String on each call, with nothing cached, so changing any of the four fields
        // changes the next result.
        return policyNumber.toString();
    }
}

/*
 * Holds one policy as a single flat bean: it extends Chdrpf, adds header values of its own, gl
 * values exchanged with a Kpolpf, and a Clntpf whose surname it caches. Values come in through
 * setChdrpf and setKpolpf and go out through getChdrpf and getKpolpf, each of which builds a new
 * record. The mt key fields (mtChdrpfx, mtChdrcoy, mtChdrnum, mtCnttype, mtTranno, mtValidflag,
 * mtCurrfrom) feed both records, and their setters also write the inherited Chdrpf copies so the
 * two stay equal. clone copies value by value through setters, toString dumps name:value pairs,
 * and getPolicyNumber and getKeyForKptxpf build identifiers from the key.
 */
package com.jalrarix.policy.bean;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;

/**
 * Extends Chdrpf with a private set of key fields under mt names, a large block of header values
 * declared again here, the gl values that getKpolpf and setKpolpf exchange with a Kpolpf, and a
 * Clntpf with a cached surname. equals compares identity rather than values, so two instances
 * holding the same values are still told apart.
 */
public class MTPolicy extends Chdrpf
{
	
	/**
	 * Each ENDORSEMENT_ constant is looked up once, when the class is initialised, through
	 * Resource.getProperty with a key spelled the same as the constant. Being static final, each
	 * keeps that first result for the life of the class, even if the property source changes
	 * later, so a changed property needs a restart to be seen here.
	 */
	public static final String ENDORSEMENT_COUNTRY = Resource.getProperty("ENDORSEMENT_COUNTRY");
	public static final String ENDORSEMENT_AGNTNUM = Resource.getProperty("ENDORSEMENT_AGNTNUM");
	public static final String ENDORSEMENT_CLNTNUM = Resource.getProperty("ENDORSEMENT_CLNTNUM");
	public static final String ENDORSEMENT_OLDPOL = Resource.getProperty("ENDORSEMENT_OLDPOL");
	public static final String ENDORSEMENT_MEDCARD = Resource.getProperty("ENDORSEMENT_MEDCARD");
	public static final String ENDORSEMENT_TOTCERT = Resource.getProperty("ENDORSEMENT_TOTCERT");
	public static final String ENDORSEMENT_CHRGTO = Resource.getProperty("ENDORSEMENT_CHRGTO");
	public static final String ENDORSEMENT_STATETO = Resource.getProperty("ENDORSEMENT_STATETO");
	public static final String ENDORSEMENT_GWG = Resource.getProperty("ENDORSEMENT_GWG");
	public static final String ENDORSEMENT_MEDCLM = Resource.getProperty("ENDORSEMENT_MEDCLM");
	public static final String ENDORSEMENT_LIFECLM = Resource.getProperty("ENDORSEMENT_LIFECLM");
	public static final String ENDORSEMENT_ER = Resource.getProperty("ENDORSEMENT_ER");
	public static final String ENDORSEMENT_RICODE = Resource.getProperty("ENDORSEMENT_RICODE");
	public static final String ENDORSEMENT_CHANDLER = Resource.getProperty("ENDORSEMENT_CHANDLER");
	public static final String ENDORSEMENT_BHANDLER = Resource.getProperty("ENDORSEMENT_BHANDLER");
	public static final String ENDORSEMENT_COMM = Resource.getProperty("ENDORSEMENT_COMM");
	public static final String ENDORSEMENT_BRANCH = Resource.getProperty("ENDORSEMENT_BRANCH");
	/**
	 * The ADD_ and CHANGE_ entries follow the same rule of one lookup per key at class load; the
	 * string passed to getProperty must match the property file's key exactly, so renaming a
	 * constant does not rename the key it reads.
	 */
	public static final String ENDORSEMENT_ADD_CLASS = Resource.getProperty("ENDORSEMENT_ADD_CLASS");
	public static final String ENDORSEMENT_ADD_RI_POLICY = Resource.getProperty("ENDORSEMENT_ADD_RI_POLICY");
	public static final String ENDORSEMENT_ADD_SCHEDULE = Resource.getProperty("ENDORSEMENT_ADD_SCHEDULE");
	public static final String ENDORSEMENT_ADD_SUBSIDARY = Resource.getProperty("ENDORSEMENT_ADD_SUBSIDARY");
	public static final String ENDORSEMENT_CHANGE_SCHEDULE = Resource.getProperty("ENDORSEMENT_CHANGE_SCHEDULE");
	/**
	 * Unlike the endorsement constants, the three report options are fixed literals and do not
	 * depend on any property file, so they have the same value in every environment.
	 */
	public static final String REPORT_OPTION_ALL = "ALL";
	public static final String REPORT_OPTION_GWG = "GWG";
	public static final String REPORT_OPTION_NONGWG = "NONGWG";
	
	/**
	 * Link to another MTPolicy treated as the latest one. It starts null and only
	 * setLastAdjByLatestPolicy assigns it; getLastAdjByLatestPolicy dereferences it. clone,
	 * setChdrpf and setKpolpf do not touch it, and getChdrpf and getKpolpf do not pass it on.
	 */
	private MTPolicy latestPolicy = null;
	/**
	 * The mt fields are this class's own copy of the key. Each setMt method also calls the
	 * matching inherited setter, so both copies agree as long as writes go through the mt setters.
	 * A write made straight to an inherited setter such as setChdrnum cannot reach the private mt
	 * field, and getChdrpf, getKpolpf and clone will then still use the older mt value.
	 */
	private String	mtChdrpfx 	= "";
	private String	mtChdrcoy 	= "";
	private String	mtChdrnum	= "";
	private String	mtCnttype	= "";
	/**
	 * Numeric fields start at a GlobalConstant default rather than null, so a fresh object passed
	 * through getChdrpf or getKpolpf hands on those defaults instead of nulls; a caller testing
	 * for "not set" must compare with the GlobalConstant value, not with null.
	 */
	private Integer	mtTranno	= GlobalConstant.DB_DEFAULT_INTEGER;
	private String	mtValidflag	= "";
	private Integer	mtCurrfrom	= GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * recode, servunit and tranid have no mt twin and no call to an inherited setter; they live
	 * only in these fields and move to and from a Chdrpf by name in getChdrpf and setChdrpf.
	 */
	private String 	recode		= "";
	private String 	servunit	= "";
	private String	tranid		= "";	
	/**
	 * currto has no mt twin: only mtCurrfrom is mirrored to the inherited side and sent to a
	 * Kpolpf as glcurrfm, while currto goes only into a Chdrpf.
	 */
	private Integer currto	= GlobalConstant.DB_DEFAULT_INTEGER;
	private String proctrancd = "";
	private String procflag		= "";
	private String procid		= "";
	private String statcode		= "";
	private String statreasn	= "";
	/**
	 * statdate and stattran are Integers like the other dates and counters here; nothing in this
	 * class checks their range, so whatever a Chdrpf supplies is stored unchanged.
	 */
	private Integer statdate= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer stattran= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer tranlused= GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * occdate, ccdate and crdate are plain Integers; no method here compares them or checks their
	 * format, so their order is whatever the loaded record or caller gave.
	 */
	private Integer occdate= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer ccdate= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer crdate= GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * The six annamt slots, like every numbered group below, are separate fields with separate
	 * accessors; clone, toString, getChdrpf and setChdrpf each copy them one line per slot, so
	 * adding a slot means adding a line to each of those four methods.
	 */
	private Double annamt01= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double annamt02= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double annamt03= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double annamt04= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double annamt05= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double annamt06= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String rnltype= "";
	private String rnlnots= "";
	private String rnlnotto= "";
	private String rnlattn= "";
	/**
	 * rnldurn is the only Integer among the rnl values; the others are Strings, and all are copied
	 * one to one by the conversion methods.
	 */
	private Integer rnldurn= GlobalConstant.DB_DEFAULT_INTEGER;
	private String reptype= "";
	private String repnum= "";
	/**
	 * The cown, payr, desp and asgn groups, like agnt and the mpl, poa, fin and clu groups further
	 * down, each keep a pfx, coy and num String side by side. No code here ties the three parts of
	 * a group together, so a caller changing one part must set the others itself.
	 */
	private String cownpfx= "";
	private String cowncoy= "";
	private String cownnum= "";
	private String jownnum= "";
	private String payrpfx= "";
	private String payrcoy= "";
	private String payrnum= "";
	private String desppfx= "";
	private String despcoy= "";
	private String despnum= "";
	private String asgnpfx= "";
	private String asgncoy= "";
	private String asgnnum= "";
	private String cntbranch= "";
	private String agntpfx= "";
	private String agntcoy= "";
	private String agntnum= "";
	private String cntcurr= "";
	private String acctccy= "";
	/**
	 * crate is a Double; it is copied as the same object between records, with no rounding or
	 * scaling applied anywhere in this class.
	 */
	private Double crate= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String payplan= "";
	private String acctmeth= "";
	private String billfreq= "";
	private String billchnl= "";
	private String collchnl= "";
	private String billday= "";
	private String billmonth= "";
	private Integer billcd= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer btdate= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer ptdate= GlobalConstant.DB_DEFAULT_INTEGER;
	private String payflag= "";
	private Integer sinstfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer sinstto= GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * sinstamt01 to sinstamt06 are six independent Doubles; no method here sums them or compares
	 * them with the insttot or instpast slots.
	 */
	private Double sinstamt01= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double sinstamt02= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double sinstamt03= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double sinstamt04= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double sinstamt05= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double sinstamt06= GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * instfrom and instto are set independently; nothing keeps instfrom at or before instto, so a
	 * swapped pair is stored and copied as given.
	 */
	private Integer instfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer instto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String instbchnl= "";
	private String instcchnl= "";
	private String instfreq= "";
	/**
	 * insttot and instpast each run to 06 like annamt and sinstamt; every slot moves unchanged
	 * through clone and the Chdrpf conversions, and no total is derived from them here.
	 */
	private Double insttot01= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double insttot02= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double insttot03= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double insttot04= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double insttot05= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double insttot06= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double instpast01= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double instpast02= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double instpast03= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double instpast04= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double instpast05= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double instpast06= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String instjctl= "";
	/**
	 * nofoutinst is a stored Integer, not computed from the instalment values above; changing
	 * those values does not update it.
	 */
	private Integer nofoutinst= GlobalConstant.DB_DEFAULT_INTEGER;
	private Double outstamt= GlobalConstant.DB_DEFAULT_DOUBLE;
	/**
	 * Four billdate and four billamt slots, matched by suffix only in their names; nothing here
	 * requires a billamt to have a billdate or the reverse.
	 */
	private Integer billdate01= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer billdate02= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer billdate03= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer billdate04= GlobalConstant.DB_DEFAULT_INTEGER;
	private Double billamt01= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double billamt02= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double billamt03= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double billamt04= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String facthous= "";
	private String bankkey= "";
	private String bankacckey= "";
	/**
	 * The four discode Strings are independent; an empty one is copied like any other value.
	 */
	private String discode01= "";
	private String discode02= "";
	private String discode03= "";
	private String discode04= "";
	private String grupkey= "";
	private String membsel= "";
	/**
	 * Seven groups share one shape: a String ending in supr with an Integer spfrom and spto pair
	 * (apl, bill, comm, laps, mail, nots, rnwl). The pair is stored as given; no method here
	 * checks that spfrom precedes spto, and none reads the supr String to decide anything.
	 */
	private String aplsupr= "";
	private Integer aplspfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer aplspto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String billsupr= "";
	private Integer billspfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer billspto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String commsupr= "";
	private Integer commspfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer commspto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String lapssupr= "";
	private Integer lapsspfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer lapsspto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String mailsupr= "";
	private Integer mailspfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer mailspto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String notssupr= "";
	private Integer notsspfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer notsspto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String rnwlsupr= "";
	private Integer rnwlspfrom= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer rnwlspto= GlobalConstant.DB_DEFAULT_INTEGER;
	private String campaign= "";
	private String srcebus= "";
	/**
	 * nofrisks is a stored count; no list of items in this class backs it, so it stays whatever
	 * the record or caller set.
	 */
	private Integer nofrisks= GlobalConstant.DB_DEFAULT_INTEGER;
	private String jacket= "";
	private Double inststamt01= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double inststamt02= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double inststamt03= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double inststamt04= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double inststamt05= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Double inststamt06= GlobalConstant.DB_DEFAULT_DOUBLE;
	private String pstatcode= "";
	private String pstatreasn= "";
	private Integer pstattran= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer pstatdate= GlobalConstant.DB_DEFAULT_INTEGER;
	private String pdind= "";
	private String register= "";
	/**
	 * chdrstcda to chdrstcde are five independent Strings copied one to one; their letter suffixes
	 * are the only link between them.
	 */
	private String chdrstcda= "";
	private String chdrstcdb= "";
	private String chdrstcdc= "";
	private String chdrstcdd= "";
	private String chdrstcde= "";
	/**
	 * mpl, poa, fin and clu repeat the pfx, coy, num pattern of the groups above and are copied in
	 * that same order by each conversion method.
	 */
	private String mplpfx= "";
	private String mplcoy= "";
	private String mplnum= "";
	private String poapfx= "";
	private String poacoy= "";
	private String poanum= "";
	private String finpfx= "";
	private String fincoy= "";
	private String finnum= "";
	/**
	 * wvfdat and wvtdat form a from/to pair of Integers with wvfind beside them; like the other
	 * pairs they are stored without validation.
	 */
	private Integer wvfdat= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer wvtdat= GlobalConstant.DB_DEFAULT_INTEGER;
	private String wvfind= "";
	private String clupfx= "";
	private String clucoy= "";
	private String clunum= "";
	private String polpln= "";
	private String chgflag= "";
	private String laprind= "";
	private String specind= "";
	private String dueflg= "";
	private String bfcharge= "";
	/**
	 * dishnrcnt and dishnrdte are set independently; nothing here increments the count or stamps
	 * the date, so both only change through their setters or setChdrpf.
	 */
	private Integer dishnrcnt= GlobalConstant.DB_DEFAULT_INTEGER;
	private String pdtype= "";
	private Integer dishnrdte= GlobalConstant.DB_DEFAULT_INTEGER;
	private Double stmpdtyamt= GlobalConstant.DB_DEFAULT_DOUBLE;
	private Integer stmpdtydte= GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * polinc, polsum and nxtsfx are Integers with no relation enforced between them; nxtsfx is not
	 * advanced by any method in this class.
	 */
	private Integer polinc= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer polsum= GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer nxtsfx= GlobalConstant.DB_DEFAULT_INTEGER;
	private String avlisu= "";
	/**
	 * statementDate through cntrcv use different naming styles but are handled like the fields
	 * above: copied by clone, getChdrpf and setChdrpf and printed by toString.
	 */
	private Integer statementDate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String billcurr = "";
	private Integer freeSwitchesUsed = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer freeSwitchesLeft = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer lastSwitchDate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String mandref = "";
	private Integer cntiss = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer cntrcv = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * coppn is the only Double in this later block and defaults to the GlobalConstant double like
	 * the earlier amounts.
	 */
	private Double coppn = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String cotype = "";
	private String covernt = "";
	private String docnum = "";
	private Integer dtecan = GlobalConstant.DB_DEFAULT_INTEGER;
	private String quoteno = "";
	private String rnlsts = "";
	private String sustrcde = "";
	private String bankcode = "";
	private Integer pndate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String subsflg = "";
	private String hrskind = "";
	private String slrypflg = "";
	private String takovrflg = "";
	private String gprnltyp = "";
	/**
	 * gprmnths is the Integer partner of the String gprnltyp; the two are copied separately and
	 * never checked against each other.
	 */
	private Integer gprmnths = GlobalConstant.DB_DEFAULT_INTEGER;
	private String coysrvac = "";
	private String mrksrvac = "";
	private String polschpflg = "";
	private Integer adjdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer ptdateab = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer lmbrno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer lheadno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer effdcldt = GlobalConstant.DB_DEFAULT_INTEGER;
	private String pntrcde = "";
	private String taxflag = "";
	private String agedef = "";
	/**
	 * termage is an Integer with no range check; agedef beside it is a String, and neither is used
	 * in any calculation here.
	 */
	private Integer termage = GlobalConstant.DB_DEFAULT_INTEGER;
	private String personcov = "";
	private String enrolltyp = "";
	private String splitsubs = "";
	private String dtlsind = "";
	/**
	 * zrenno also forms the last part of the key built by getKeyForKptxpf, so changing it changes
	 * that key while the rest of the key stays put.
	 */
	private Integer zrenno = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer zendno = GlobalConstant.DB_DEFAULT_INTEGER;
	private String zresnpd = "";
	private String zrepolno = "";
	private String zcomtyp = "";
	private String zrinum = "";
	private String zschprt = "";
	private String zpaymode = "";
	
	/**
	 * jobname is a separate field from the inherited jobName. toString, clone, getChdrpf and
	 * setChdrpf handle both, while getKpolpf and setKpolpf pass only jobName, so jobname does not
	 * travel through a Kpolpf.
	 */
	private String jobname = "";
	
	// KPOL
	private String glereason = "";
	/**
	 * The gl values are exchanged with a Kpolpf by getKpolpf and setKpolpf and copied by clone;
	 * getChdrpf writes none of them into the Chdrpf it builds.
	 */
	private Integer glissdate = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glissuser = "";

	/**
	 * From glstateto down, each value is copied name for name in both directions with a Kpolpf;
	 * the Kpolpf key columns are filled from the mt fields instead of any gl field.
	 */
	private String glstateto = "";
	private String glchrgto = "";
	private Integer glnoclass = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glcurr = "";
	/**
	 * glcrate is a Double copied as the same object; no conversion with crate or glcurr is done in
	 * this class.
	 */
	private Double glcrate = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glpaymode = "";
	private String glmedclm = "";
	private String gllifeclm = "";
	private Double glgil = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glprating = "";
	private String gladmin = "";
	private String glchandler = "";
	private String glbhandler = "";
	private String gloldpol = "";
	private String glricode = "";
	private String glautogen = "";
	private String gler = "";
	private String glmedcard = "";
	/**
	 * gltotcert is a stored Integer; nothing here counts items to derive it.
	 */
	private Integer gltotcert = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glgwg = "";
	private Integer glpoliseq = GlobalConstant.DB_DEFAULT_INTEGER;
	/**
	 * glcountry and the three that follow it are Strings that setKpolpf overwrites on every load,
	 * so a value set before loading a Kpolpf is replaced.
	 */
	private String glcountry = "";
	private String glusrprf = "";
	private String gljobname = "";
	private String gldatime = "";
	private String gljobnm = "";
	/**
	 * gllastadj has a second writer besides its setter: setLastAdjByLatestPolicy assigns it
	 * directly from the linked latest policy.
	 */
	private Integer gllastcert = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllastadj = GlobalConstant.DB_DEFAULT_INTEGER;
	private Integer gllastsstd = GlobalConstant.DB_DEFAULT_INTEGER;
	private String glacno = "";
	private String glacdesc = "";
	private String glpubind = "";
	/**
	 * glpubamt is a Double kept beside the String glpubind; the two are copied separately and not
	 * checked against each other.
	 */
	private Double glpubamt = GlobalConstant.DB_DEFAULT_DOUBLE;
	private String glerform = "";
	private String gldivision = "";
	private String glcremtype = "";
	private String glemtype = "";
	private String glemail = "";
	private String glemaila = "";
	private String glemailb = "";
	private String glcedcpfx = "";
	private String glcedccoy = "";
	private String glcedcnum = "";
	private String glcedcdesc = "";
	private String glbustyp = "";
	/**
	 * gchdrnum moves only through its own accessors and clone; toString, getKpolpf, setKpolpf and
	 * the Chdrpf conversions do not include it.
	 */
	private String gchdrnum ="";

	// main client
	private Clntpf clntpf  = new Clntpf();
	/**
	 * lsurname has no setter: it is a snapshot of clntpf.getLsurname() taken by setClntpf. It
	 * therefore starts empty even though clntpf starts as a new Clntpf, and it does not follow
	 * changes later made on the Clntpf itself.
	 */
	private String lsurname="";
	/**
	 * gller, glmer, glpromth, glexcmth and glemccbk are exchanged with a Kpolpf and copied by
	 * clone like the gl values above; their accessors are placed near the end of the class.
	 */
	private String gller = "";
	private String glmer = "";
	private String glpromth = "";
	private String glexcmth="";
	private String glemccbk="";
	
	/**
	 * Returns the mt copy, which can differ from the inherited getChdrpfx() if the inherited
	 * setter was called directly after the last setMtChdrpfx.
	 */
	public String getMtChdrpfx()
	{
		return mtChdrpfx;
	}
	
	/**
	 * Writes both copies: the private mtChdrpfx that getChdrpf, getKpolpf and clone read, and the
	 * inherited value through setChdrpfx, which getKeyForKptxpf reads as the first part of its
	 * key.
	 */
	public void setMtChdrpfx(String mtChdrpfx)
	{
		this.mtChdrpfx = mtChdrpfx;
		this.setChdrpfx(mtChdrpfx);
	}
	
	public String getMtChdrcoy()
	{
		return mtChdrcoy;
	}
	
	/**
	 * Same two-copy write as setMtChdrpfx; without the setChdrcoy call the inherited chdrcoy, and
	 * with it the second part of getKeyForKptxpf, would keep an older value.
	 */
	public void setMtChdrcoy(String mtChdrcoy)
	{
		this.mtChdrcoy = mtChdrcoy;
		this.setChdrcoy(mtChdrcoy);
	}
	
	/**
	 * Returns the mt copy; getPolicyNumber pushes this value to the inherited side before calling
	 * the superclass, so that method always works from it.
	 */
	public String getMtChdrnum()
	{
		return mtChdrnum;
	}
	
	/**
	 * setChdrnum keeps the inherited number in step. getPolicyNumber re-applies this step itself
	 * before delegating, but getKeyForKptxpf does not, so its fourth part depends on this call
	 * having been made.
	 */
	public void setMtChdrnum(String mtChdrnum)
	{
		this.mtChdrnum = mtChdrnum;
		this.setChdrnum(mtChdrnum);
	}
	
	public String getRecode()
	{
		return recode;
	}
	
	public void setRecode(String recode)
	{
		this.recode = recode;
	}
	
	public String getServunit()
	{
		return servunit;
	}
	
	public void setServunit(String servunit)
	{
		this.servunit = servunit;
	}
	
	public String getMtCnttype()
	{
		return mtCnttype;
	}
	
	/**
	 * The parameter is named cnttype but feeds mtCnttype first and then the inherited setCnttype;
	 * getKeyForKptxpf reads the inherited copy as its third part, and getKpolpf sends the mt copy
	 * as glptype.
	 */
	public void setMtCnttype(String cnttype)
	{
		this.mtCnttype = cnttype;
		this.setCnttype(cnttype);
	}
	
	public Integer getMtTranno()
	{
		return mtTranno;
	}
	
	/**
	 * tranno goes to both copies; getPolicyNumber also pushes mtTranno to the inherited side again
	 * before calling the superclass, so a later direct inherited write is undone there.
	 */
	public void setMtTranno(Integer mtTranno)
	{
		this.mtTranno = mtTranno;
		this.setTranno(mtTranno);
	}
	
	public String getTranid()
	{
		return tranid;
	}
	
	public void setTranid(String tranid)
	{
		this.tranid = tranid;
	}
	
	public String getMtValidflag()
	{
		return mtValidflag;
	}
	
	/**
	 * validflag is mirrored like the other key values; getKpolpf sends the mt copy as glvflag and
	 * getChdrpf sends it as validflag, so both records built from one object carry the same flag.
	 */
	public void setMtValidflag(String mtValidflag)
	{
		this.mtValidflag = mtValidflag;
		this.setValidflag(mtValidflag);
	}
	
	public Integer getMtCurrfrom()
	{
		return mtCurrfrom;
	}
	
	/**
	 * mtCurrfrom becomes glcurrfm in getKpolpf and currfrom in getChdrpf; setKpolpf and setChdrpf
	 * both write it back through this method, so whichever loads last decides it.
	 */
	public void setMtCurrfrom(Integer mtCurrfrom)
	{
		this.mtCurrfrom = mtCurrfrom;
		this.setCurrfrom(mtCurrfrom);
	}
	
	/**
	 * Returns this class's own currto; there is no mt version and nothing mirrors it to an
	 * inherited field.
	 */
	public Integer getCurrto()
	{
		return currto;
	}
	
	public void setCurrto(Integer currto)
	{
		this.currto = currto;
	}
	
	public String getProctrancd()
	{
		return proctrancd;
	}
	
	public void setProctrancd(String proctrancd)
	{
		this.proctrancd = proctrancd;
	}
	
	public String getProcflag()
	{
		return procflag;
	}
	
	public void setProcflag(String procflag)
	{
		this.procflag = procflag;
	}
	
	public String getProcid()
	{
		return procid;
	}
	
	public void setProcid(String procid)
	{
		this.procid = procid;
	}
	
	public String getStatcode()
	{
		return statcode;
	}
	
	public void setStatcode(String statcode)
	{
		this.statcode = statcode;
	}
	
	public String getStatreasn()
	{
		return statreasn;
	}
	
	public void setStatreasn(String statreasn)
	{
		this.statreasn = statreasn;
	}
	
	public Integer getStatdate()
	{
		return statdate;
	}
	
	public void setStatdate(Integer statdate)
	{
		this.statdate = statdate;
	}
	
	public Integer getStattran()
	{
		return stattran;
	}
	
	public void setStattran(Integer stattran)
	{
		this.stattran = stattran;
	}
	
	public Integer getTranlused()
	{
		return tranlused;
	}
	
	public void setTranlused(Integer tranlused)
	{
		this.tranlused = tranlused;
	}
	
	public Integer getOccdate()
	{
		return occdate;
	}
	
	public void setOccdate(Integer occdate)
	{
		this.occdate = occdate;
	}
	
	public Integer getCcdate()
	{
		return ccdate;
	}
	
	public void setCcdate(Integer ccdate)
	{
		this.ccdate = ccdate;
	}
	
	public Integer getCrdate()
	{
		return crdate;
	}
	
	public void setCrdate(Integer crdate)
	{
		this.crdate = crdate;
	}
	
	public Double getAnnamt01()
	{
		return annamt01;
	}
	
	/**
	 * No check on the argument: a null replaces the GlobalConstant default and is then passed on
	 * unchanged by clone and getChdrpf; the same holds for every plain setter in this class.
	 */
	public void setAnnamt01(Double annamt01)
	{
		this.annamt01 = annamt01;
	}
	
	public Double getAnnamt02()
	{
		return annamt02;
	}
	
	public void setAnnamt02(Double annamt02)
	{
		this.annamt02 = annamt02;
	}
	
	public Double getAnnamt03()
	{
		return annamt03;
	}
	
	public void setAnnamt03(Double annamt03)
	{
		this.annamt03 = annamt03;
	}
	
	public Double getAnnamt04()
	{
		return annamt04;
	}
	
	public void setAnnamt04(Double annamt04)
	{
		this.annamt04 = annamt04;
	}
	
	public Double getAnnamt05()
	{
		return annamt05;
	}
	
	public void setAnnamt05(Double annamt05)
	{
		this.annamt05 = annamt05;
	}
	
	public Double getAnnamt06()
	{
		return annamt06;
	}
	
	public void setAnnamt06(Double annamt06)
	{
		this.annamt06 = annamt06;
	}
	
	public String getRnltype()
	{
		return rnltype;
	}
	
	/**
	 * String setters accept null as well; toString passes such values to its helper and the
	 * conversion methods hand the null on, so a record built later may hold null where an empty
	 * string was before.
	 */
	public void setRnltype(String rnltype)
	{
		this.rnltype = rnltype;
	}
	
	public String getRnlnots()
	{
		return rnlnots;
	}
	
	public void setRnlnots(String rnlnots)
	{
		this.rnlnots = rnlnots;
	}
	
	public String getRnlnotto()
	{
		return rnlnotto;
	}
	
	public void setRnlnotto(String rnlnotto)
	{
		this.rnlnotto = rnlnotto;
	}
	
	public String getRnlattn()
	{
		return rnlattn;
	}
	
	public void setRnlattn(String rnlattn)
	{
		this.rnlattn = rnlattn;
	}
	
	public Integer getRnldurn()
	{
		return rnldurn;
	}
	
	public void setRnldurn(Integer rnldurn)
	{
		this.rnldurn = rnldurn;
	}
	
	public String getReptype()
	{
		return reptype;
	}
	
	public void setReptype(String reptype)
	{
		this.reptype = reptype;
	}
	
	public String getRepnum()
	{
		return repnum;
	}
	
	public void setRepnum(String repnum)
	{
		this.repnum = repnum;
	}
	
	public String getCownpfx()
	{
		return cownpfx;
	}
	
	public void setCownpfx(String cownpfx)
	{
		this.cownpfx = cownpfx;
	}
	
	public String getCowncoy()
	{
		return cowncoy;
	}
	
	public void setCowncoy(String cowncoy)
	{
		this.cowncoy = cowncoy;
	}
	
	public String getCownnum()
	{
		return cownnum;
	}
	
	public void setCownnum(String cownnum)
	{
		this.cownnum = cownnum;
	}
	
	public String getJownnum()
	{
		return jownnum;
	}
	
	public void setJownnum(String jownnum)
	{
		this.jownnum = jownnum;
	}
	
	public String getPayrpfx()
	{
		return payrpfx;
	}
	
	public void setPayrpfx(String payrpfx)
	{
		this.payrpfx = payrpfx;
	}
	
	public String getPayrcoy()
	{
		return payrcoy;
	}
	
	public void setPayrcoy(String payrcoy)
	{
		this.payrcoy = payrcoy;
	}
	
	public String getPayrnum()
	{
		return payrnum;
	}
	
	public void setPayrnum(String payrnum)
	{
		this.payrnum = payrnum;
	}
	
	public String getDesppfx()
	{
		return desppfx;
	}
	
	public void setDesppfx(String desppfx)
	{
		this.desppfx = desppfx;
	}
	
	public String getDespcoy()
	{
		return despcoy;
	}
	
	public void setDespcoy(String despcoy)
	{
		this.despcoy = despcoy;
	}
	
	public String getDespnum()
	{
		return despnum;
	}
	
	public void setDespnum(String despnum)
	{
		this.despnum = despnum;
	}
	
	public String getAsgnpfx()
	{
		return asgnpfx;
	}
	
	public void setAsgnpfx(String asgnpfx)
	{
		this.asgnpfx = asgnpfx;
	}
	
	public String getAsgncoy()
	{
		return asgncoy;
	}
	
	public void setAsgncoy(String asgncoy)
	{
		this.asgncoy = asgncoy;
	}
	
	public String getAsgnnum()
	{
		return asgnnum;
	}
	
	public void setAsgnnum(String asgnnum)
	{
		this.asgnnum = asgnnum;
	}
	
	public String getCntbranch()
	{
		return cntbranch;
	}
	
	public void setCntbranch(String cntbranch)
	{
		this.cntbranch = cntbranch;
	}
	
	public String getAgntpfx()
	{
		return agntpfx;
	}
	
	public void setAgntpfx(String agntpfx)
	{
		this.agntpfx = agntpfx;
	}
	
	public String getAgntcoy()
	{
		return agntcoy;
	}
	
	public void setAgntcoy(String agntcoy)
	{
		this.agntcoy = agntcoy;
	}
	
	public String getAgntnum()
	{
		return agntnum;
	}
	
	public void setAgntnum(String agntnum)
	{
		this.agntnum = agntnum;
	}
	
	public String getCntcurr()
	{
		return cntcurr;
	}
	
	public void setCntcurr(String cntcurr)
	{
		this.cntcurr = cntcurr;
	}
	
	public String getAcctccy()
	{
		return acctccy;
	}
	
	public void setAcctccy(String acctccy)
	{
		this.acctccy = acctccy;
	}
	
	public Double getCrate()
	{
		return crate;
	}
	
	public void setCrate(Double crate)
	{
		this.crate = crate;
	}
	
	public String getPayplan()
	{
		return payplan;
	}
	
	public void setPayplan(String payplan)
	{
		this.payplan = payplan;
	}
	
	public String getAcctmeth()
	{
		return acctmeth;
	}
	
	public void setAcctmeth(String acctmeth)
	{
		this.acctmeth = acctmeth;
	}
	
	public String getBillfreq()
	{
		return billfreq;
	}
	
	public void setBillfreq(String billfreq)
	{
		this.billfreq = billfreq;
	}
	
	public String getBillchnl()
	{
		return billchnl;
	}
	
	public void setBillchnl(String billchnl)
	{
		this.billchnl = billchnl;
	}
	
	public String getCollchnl()
	{
		return collchnl;
	}
	
	public void setCollchnl(String collchnl)
	{
		this.collchnl = collchnl;
	}
	
	public String getBillday()
	{
		return billday;
	}
	
	public void setBillday(String billday)
	{
		this.billday = billday;
	}
	
	public String getBillmonth()
	{
		return billmonth;
	}
	
	public void setBillmonth(String billmonth)
	{
		this.billmonth = billmonth;
	}
	
	public Integer getBillcd()
	{
		return billcd;
	}
	
	public void setBillcd(Integer billcd)
	{
		this.billcd = billcd;
	}
	
	public Integer getBtdate()
	{
		return btdate;
	}
	
	public void setBtdate(Integer btdate)
	{
		this.btdate = btdate;
	}
	
	public Integer getPtdate()
	{
		return ptdate;
	}
	
	public void setPtdate(Integer ptdate)
	{
		this.ptdate = ptdate;
	}
	
	public String getPayflag()
	{
		return payflag;
	}
	
	public void setPayflag(String payflag)
	{
		this.payflag = payflag;
	}
	
	public Integer getSinstfrom()
	{
		return sinstfrom;
	}
	
	/**
	 * sinstfrom and sinstto are set independently, like instfrom and instto; an end before the
	 * start is stored without complaint.
	 */
	public void setSinstfrom(Integer sinstfrom)
	{
		this.sinstfrom = sinstfrom;
	}
	
	public Integer getSinstto()
	{
		return sinstto;
	}
	
	public void setSinstto(Integer sinstto)
	{
		this.sinstto = sinstto;
	}
	
	public Double getSinstamt01()
	{
		return sinstamt01;
	}
	
	public void setSinstamt01(Double sinstamt01)
	{
		this.sinstamt01 = sinstamt01;
	}
	
	public Double getSinstamt02()
	{
		return sinstamt02;
	}
	
	public void setSinstamt02(Double sinstamt02)
	{
		this.sinstamt02 = sinstamt02;
	}
	
	public Double getSinstamt03()
	{
		return sinstamt03;
	}
	
	public void setSinstamt03(Double sinstamt03)
	{
		this.sinstamt03 = sinstamt03;
	}
	
	public Double getSinstamt04()
	{
		return sinstamt04;
	}
	
	public void setSinstamt04(Double sinstamt04)
	{
		this.sinstamt04 = sinstamt04;
	}
	
	public Double getSinstamt05()
	{
		return sinstamt05;
	}
	
	public void setSinstamt05(Double sinstamt05)
	{
		this.sinstamt05 = sinstamt05;
	}
	
	public Double getSinstamt06()
	{
		return sinstamt06;
	}
	
	public void setSinstamt06(Double sinstamt06)
	{
		this.sinstamt06 = sinstamt06;
	}
	
	public Integer getInstfrom()
	{
		return instfrom;
	}
	
	public void setInstfrom(Integer instfrom)
	{
		this.instfrom = instfrom;
	}
	
	public Integer getInstto()
	{
		return instto;
	}
	
	public void setInstto(Integer instto)
	{
		this.instto = instto;
	}
	
	public String getInstbchnl()
	{
		return instbchnl;
	}
	
	public void setInstbchnl(String instbchnl)
	{
		this.instbchnl = instbchnl;
	}
	
	public String getInstcchnl()
	{
		return instcchnl;
	}
	
	public void setInstcchnl(String instcchnl)
	{
		this.instcchnl = instcchnl;
	}
	
	public String getInstfreq()
	{
		return instfreq;
	}
	
	public void setInstfreq(String instfreq)
	{
		this.instfreq = instfreq;
	}
	
	public Double getInsttot01()
	{
		return insttot01;
	}
	
	public void setInsttot01(Double insttot01)
	{
		this.insttot01 = insttot01;
	}
	
	public Double getInsttot02()
	{
		return insttot02;
	}
	
	public void setInsttot02(Double insttot02)
	{
		this.insttot02 = insttot02;
	}
	
	public Double getInsttot03()
	{
		return insttot03;
	}
	
	public void setInsttot03(Double insttot03)
	{
		this.insttot03 = insttot03;
	}
	
	public Double getInsttot04()
	{
		return insttot04;
	}
	
	public void setInsttot04(Double insttot04)
	{
		this.insttot04 = insttot04;
	}
	
	public Double getInsttot05()
	{
		return insttot05;
	}
	
	public void setInsttot05(Double insttot05)
	{
		this.insttot05 = insttot05;
	}
	
	public Double getInsttot06()
	{
		return insttot06;
	}
	
	public void setInsttot06(Double insttot06)
	{
		this.insttot06 = insttot06;
	}
	
	public Double getInstpast01()
	{
		return instpast01;
	}
	
	public void setInstpast01(Double instpast01)
	{
		this.instpast01 = instpast01;
	}
	
	public Double getInstpast02()
	{
		return instpast02;
	}
	
	public void setInstpast02(Double instpast02)
	{
		this.instpast02 = instpast02;
	}
	
	public Double getInstpast03()
	{
		return instpast03;
	}
	
	public void setInstpast03(Double instpast03)
	{
		this.instpast03 = instpast03;
	}
	
	public Double getInstpast04()
	{
		return instpast04;
	}
	
	public void setInstpast04(Double instpast04)
	{
		this.instpast04 = instpast04;
	}
	
	public Double getInstpast05()
	{
		return instpast05;
	}
	
	public void setInstpast05(Double instpast05)
	{
		this.instpast05 = instpast05;
	}
	
	public Double getInstpast06()
	{
		return instpast06;
	}
	
	public void setInstpast06(Double instpast06)
	{
		this.instpast06 = instpast06;
	}
	
	public String getInstjctl()
	{
		return instjctl;
	}
	
	public void setInstjctl(String instjctl)
	{
		this.instjctl = instjctl;
	}
	
	public Integer getNofoutinst()
	{
		return nofoutinst;
	}
	
	public void setNofoutinst(Integer nofoutinst)
	{
		this.nofoutinst = nofoutinst;
	}
	
	public Double getOutstamt()
	{
		return outstamt;
	}
	
	public void setOutstamt(Double outstamt)
	{
		this.outstamt = outstamt;
	}
	
	public Integer getBilldate01()
	{
		return billdate01;
	}
	
	public void setBilldate01(Integer billdate01)
	{
		this.billdate01 = billdate01;
	}
	
	public Integer getBilldate02()
	{
		return billdate02;
	}
	
	public void setBilldate02(Integer billdate02)
	{
		this.billdate02 = billdate02;
	}
	
	public Integer getBilldate03()
	{
		return billdate03;
	}
	
	public void setBilldate03(Integer billdate03)
	{
		this.billdate03 = billdate03;
	}
	
	public Integer getBilldate04()
	{
		return billdate04;
	}
	
	public void setBilldate04(Integer billdate04)
	{
		this.billdate04 = billdate04;
	}
	
	public Double getBillamt01()
	{
		return billamt01;
	}
	
	public void setBillamt01(Double billamt01)
	{
		this.billamt01 = billamt01;
	}
	
	public Double getBillamt02()
	{
		return billamt02;
	}
	
	public void setBillamt02(Double billamt02)
	{
		this.billamt02 = billamt02;
	}
	
	public Double getBillamt03()
	{
		return billamt03;
	}
	
	public void setBillamt03(Double billamt03)
	{
		this.billamt03 = billamt03;
	}
	
	public Double getBillamt04()
	{
		return billamt04;
	}
	
	public void setBillamt04(Double billamt04)
	{
		this.billamt04 = billamt04;
	}
	
	public String getFacthous()
	{
		return facthous;
	}
	
	public void setFacthous(String facthous)
	{
		this.facthous = facthous;
	}
	
	public String getBankkey()
	{
		return bankkey;
	}
	
	public void setBankkey(String bankkey)
	{
		this.bankkey = bankkey;
	}
	
	public String getBankacckey()
	{
		return bankacckey;
	}
	
	public void setBankacckey(String bankacckey)
	{
		this.bankacckey = bankacckey;
	}
	
	public String getDiscode01()
	{
		return discode01;
	}
	
	public void setDiscode01(String discode01)
	{
		this.discode01 = discode01;
	}
	
	public String getDiscode02()
	{
		return discode02;
	}
	
	public void setDiscode02(String discode02)
	{
		this.discode02 = discode02;
	}
	
	public String getDiscode03()
	{
		return discode03;
	}
	
	public void setDiscode03(String discode03)
	{
		this.discode03 = discode03;
	}
	
	public String getDiscode04()
	{
		return discode04;
	}
	
	public void setDiscode04(String discode04)
	{
		this.discode04 = discode04;
	}
	
	public String getGrupkey()
	{
		return grupkey;
	}
	
	public void setGrupkey(String grupkey)
	{
		this.grupkey = grupkey;
	}
	
	public String getMembsel()
	{
		return membsel;
	}
	
	public void setMembsel(String membsel)
	{
		this.membsel = membsel;
	}
	
	public String getAplsupr()
	{
		return aplsupr;
	}
	
	public void setAplsupr(String aplsupr)
	{
		this.aplsupr = aplsupr;
	}
	
	public Integer getAplspfrom()
	{
		return aplspfrom;
	}
	
	public void setAplspfrom(Integer aplspfrom)
	{
		this.aplspfrom = aplspfrom;
	}
	
	public Integer getAplspto()
	{
		return aplspto;
	}
	
	public void setAplspto(Integer aplspto)
	{
		this.aplspto = aplspto;
	}
	
	public String getBillsupr()
	{
		return billsupr;
	}
	
	public void setBillsupr(String billsupr)
	{
		this.billsupr = billsupr;
	}
	
	public Integer getBillspfrom()
	{
		return billspfrom;
	}
	
	public void setBillspfrom(Integer billspfrom)
	{
		this.billspfrom = billspfrom;
	}
	
	public Integer getBillspto()
	{
		return billspto;
	}
	
	public void setBillspto(Integer billspto)
	{
		this.billspto = billspto;
	}
	
	public String getCommsupr()
	{
		return commsupr;
	}
	
	public void setCommsupr(String commsupr)
	{
		this.commsupr = commsupr;
	}
	
	public Integer getCommspfrom()
	{
		return commspfrom;
	}
	
	public void setCommspfrom(Integer commspfrom)
	{
		this.commspfrom = commspfrom;
	}
	
	public Integer getCommspto()
	{
		return commspto;
	}
	
	public void setCommspto(Integer commspto)
	{
		this.commspto = commspto;
	}
	
	public String getLapssupr()
	{
		return lapssupr;
	}
	
	public void setLapssupr(String lapssupr)
	{
		this.lapssupr = lapssupr;
	}
	
	public Integer getLapsspfrom()
	{
		return lapsspfrom;
	}
	
	public void setLapsspfrom(Integer lapsspfrom)
	{
		this.lapsspfrom = lapsspfrom;
	}
	
	public Integer getLapsspto()
	{
		return lapsspto;
	}
	
	public void setLapsspto(Integer lapsspto)
	{
		this.lapsspto = lapsspto;
	}
	
	public String getMailsupr()
	{
		return mailsupr;
	}
	
	public void setMailsupr(String mailsupr)
	{
		this.mailsupr = mailsupr;
	}
	
	public Integer getMailspfrom()
	{
		return mailspfrom;
	}
	
	public void setMailspfrom(Integer mailspfrom)
	{
		this.mailspfrom = mailspfrom;
	}
	
	public Integer getMailspto()
	{
		return mailspto;
	}
	
	public void setMailspto(Integer mailspto)
	{
		this.mailspto = mailspto;
	}
	
	public String getNotssupr()
	{
		return notssupr;
	}
	
	public void setNotssupr(String notssupr)
	{
		this.notssupr = notssupr;
	}
	
	public Integer getNotsspfrom()
	{
		return notsspfrom;
	}
	
	public void setNotsspfrom(Integer notsspfrom)
	{
		this.notsspfrom = notsspfrom;
	}
	
	public Integer getNotsspto()
	{
		return notsspto;
	}
	
	public void setNotsspto(Integer notsspto)
	{
		this.notsspto = notsspto;
	}
	
	public String getRnwlsupr()
	{
		return rnwlsupr;
	}
	
	public void setRnwlsupr(String rnwlsupr)
	{
		this.rnwlsupr = rnwlsupr;
	}
	
	public Integer getRnwlspfrom()
	{
		return rnwlspfrom;
	}
	
	public void setRnwlspfrom(Integer rnwlspfrom)
	{
		this.rnwlspfrom = rnwlspfrom;
	}
	
	public Integer getRnwlspto()
	{
		return rnwlspto;
	}
	
	public void setRnwlspto(Integer rnwlspto)
	{
		this.rnwlspto = rnwlspto;
	}
	
	public String getCampaign()
	{
		return campaign;
	}
	
	public void setCampaign(String campaign)
	{
		this.campaign = campaign;
	}
	
	public String getSrcebus()
	{
		return srcebus;
	}
	
	public void setSrcebus(String srcebus)
	{
		this.srcebus = srcebus;
	}
	
	public Integer getNofrisks()
	{
		return nofrisks;
	}
	
	public void setNofrisks(Integer nofrisks)
	{
		this.nofrisks = nofrisks;
	}
	
	public String getJacket()
	{
		return jacket;
	}
	
	public void setJacket(String jacket)
	{
		this.jacket = jacket;
	}
	
	public Double getInststamt01()
	{
		return inststamt01;
	}
	
	public void setInststamt01(Double inststamt01)
	{
		this.inststamt01 = inststamt01;
	}
	
	public Double getInststamt02()
	{
		return inststamt02;
	}
	
	public void setInststamt02(Double inststamt02)
	{
		this.inststamt02 = inststamt02;
	}
	
	public Double getInststamt03()
	{
		return inststamt03;
	}
	
	public void setInststamt03(Double inststamt03)
	{
		this.inststamt03 = inststamt03;
	}
	
	public Double getInststamt04()
	{
		return inststamt04;
	}
	
	public void setInststamt04(Double inststamt04)
	{
		this.inststamt04 = inststamt04;
	}
	
	public Double getInststamt05()
	{
		return inststamt05;
	}
	
	public void setInststamt05(Double inststamt05)
	{
		this.inststamt05 = inststamt05;
	}
	
	public Double getInststamt06()
	{
		return inststamt06;
	}
	
	public void setInststamt06(Double inststamt06)
	{
		this.inststamt06 = inststamt06;
	}
	
	public String getPstatcode()
	{
		return pstatcode;
	}
	
	public void setPstatcode(String pstatcode)
	{
		this.pstatcode = pstatcode;
	}
	
	public String getPstatreasn()
	{
		return pstatreasn;
	}
	
	public void setPstatreasn(String pstatreasn)
	{
		this.pstatreasn = pstatreasn;
	}
	
	public Integer getPstattran()
	{
		return pstattran;
	}
	
	public void setPstattran(Integer pstattran)
	{
		this.pstattran = pstattran;
	}
	
	public Integer getPstatdate()
	{
		return pstatdate;
	}
	
	public void setPstatdate(Integer pstatdate)
	{
		this.pstatdate = pstatdate;
	}
	
	public String getPdind()
	{
		return pdind;
	}
	
	public void setPdind(String pdind)
	{
		this.pdind = pdind;
	}
	
	public String getRegister()
	{
		return register;
	}
	
	public void setRegister(String register)
	{
		this.register = register;
	}
	
	public String getChdrstcda()
	{
		return chdrstcda;
	}
	
	public void setChdrstcda(String chdrstcda)
	{
		this.chdrstcda = chdrstcda;
	}
	
	public String getChdrstcdb()
	{
		return chdrstcdb;
	}
	
	public void setChdrstcdb(String chdrstcdb)
	{
		this.chdrstcdb = chdrstcdb;
	}
	
	public String getChdrstcdc()
	{
		return chdrstcdc;
	}
	
	public void setChdrstcdc(String chdrstcdc)
	{
		this.chdrstcdc = chdrstcdc;
	}
	
	public String getChdrstcdd()
	{
		return chdrstcdd;
	}
	
	public void setChdrstcdd(String chdrstcdd)
	{
		this.chdrstcdd = chdrstcdd;
	}
	
	public String getChdrstcde()
	{
		return chdrstcde;
	}
	
	public void setChdrstcde(String chdrstcde)
	{
		this.chdrstcde = chdrstcde;
	}
	
	public String getMplpfx()
	{
		return mplpfx;
	}
	
	public void setMplpfx(String mplpfx)
	{
		this.mplpfx = mplpfx;
	}
	
	public String getMplcoy()
	{
		return mplcoy;
	}
	
	public void setMplcoy(String mplcoy)
	{
		this.mplcoy = mplcoy;
	}
	
	public String getMplnum()
	{
		return mplnum;
	}
	
	public void setMplnum(String mplnum)
	{
		this.mplnum = mplnum;
	}
	
	public String getPoapfx()
	{
		return poapfx;
	}
	
	public void setPoapfx(String poapfx)
	{
		this.poapfx = poapfx;
	}
	
	public String getPoacoy()
	{
		return poacoy;
	}
	
	public void setPoacoy(String poacoy)
	{
		this.poacoy = poacoy;
	}
	
	public String getPoanum()
	{
		return poanum;
	}
	
	public void setPoanum(String poanum)
	{
		this.poanum = poanum;
	}
	
	public String getFinpfx()
	{
		return finpfx;
	}
	
	public void setFinpfx(String finpfx)
	{
		this.finpfx = finpfx;
	}
	
	public String getFincoy()
	{
		return fincoy;
	}
	
	public void setFincoy(String fincoy)
	{
		this.fincoy = fincoy;
	}
	
	public String getFinnum()
	{
		return finnum;
	}
	
	public void setFinnum(String finnum)
	{
		this.finnum = finnum;
	}
	
	public Integer getWvfdat()
	{
		return wvfdat;
	}
	
	public void setWvfdat(Integer wvfdat)
	{
		this.wvfdat = wvfdat;
	}
	
	public Integer getWvtdat()
	{
		return wvtdat;
	}
	
	public void setWvtdat(Integer wvtdat)
	{
		this.wvtdat = wvtdat;
	}
	
	public String getWvfind()
	{
		return wvfind;
	}
	
	public void setWvfind(String wvfind)
	{
		this.wvfind = wvfind;
	}
	
	public String getClupfx()
	{
		return clupfx;
	}
	
	public void setClupfx(String clupfx)
	{
		this.clupfx = clupfx;
	}
	
	public String getClucoy()
	{
		return clucoy;
	}
	
	public void setClucoy(String clucoy)
	{
		this.clucoy = clucoy;
	}
	
	public String getClunum()
	{
		return clunum;
	}
	
	public void setClunum(String clunum)
	{
		this.clunum = clunum;
	}
	
	public String getPolpln()
	{
		return polpln;
	}
	
	public void setPolpln(String polpln)
	{
		this.polpln = polpln;
	}
	
	public String getChgflag()
	{
		return chgflag;
	}
	
	public void setChgflag(String chgflag)
	{
		this.chgflag = chgflag;
	}
	
	public String getLaprind()
	{
		return laprind;
	}
	
	public void setLaprind(String laprind)
	{
		this.laprind = laprind;
	}
	
	public String getSpecind()
	{
		return specind;
	}
	
	public void setSpecind(String specind)
	{
		this.specind = specind;
	}
	
	public String getDueflg()
	{
		return dueflg;
	}
	
	public void setDueflg(String dueflg)
	{
		this.dueflg = dueflg;
	}
	
	public String getBfcharge()
	{
		return bfcharge;
	}
	
	public void setBfcharge(String bfcharge)
	{
		this.bfcharge = bfcharge;
	}
	
	public Integer getDishnrcnt()
	{
		return dishnrcnt;
	}
	
	public void setDishnrcnt(Integer dishnrcnt)
	{
		this.dishnrcnt = dishnrcnt;
	}
	
	public String getPdtype()
	{
		return pdtype;
	}
	
	public void setPdtype(String pdtype)
	{
		this.pdtype = pdtype;
	}
	
	public Integer getDishnrdte()
	{
		return dishnrdte;
	}
	
	public void setDishnrdte(Integer dishnrdte)
	{
		this.dishnrdte = dishnrdte;
	}
	
	public Double getStmpdtyamt()
	{
		return stmpdtyamt;
	}
	
	public void setStmpdtyamt(Double stmpdtyamt)
	{
		this.stmpdtyamt = stmpdtyamt;
	}
	
	public Integer getStmpdtydte()
	{
		return stmpdtydte;
	}
	
	public void setStmpdtydte(Integer stmpdtydte)
	{
		this.stmpdtydte = stmpdtydte;
	}
	
	public Integer getPolinc()
	{
		return polinc;
	}
	
	/**
	 * polinc and polsum are stored as given; neither setter updates the other.
	 */
	public void setPolinc(Integer polinc)
	{
		this.polinc = polinc;
	}
	
	public Integer getPolsum()
	{
		return polsum;
	}
	
	public void setPolsum(Integer polsum)
	{
		this.polsum = polsum;
	}
	
	public Integer getNxtsfx()
	{
		return nxtsfx;
	}
	
	public void setNxtsfx(Integer nxtsfx)
	{
		this.nxtsfx = nxtsfx;
	}
	public String getAvlisu()
	{
		return avlisu;
	}
	
	public void setAvlisu(String avlisu)
	{
		this.avlisu = avlisu;
	}
	
	
	public Integer getStatementDate( )
	{
		return statementDate;
	}

	public void setStatementDate(Integer statementDate )
	{
		this.statementDate = statementDate;
	}
		
	public String getBillcurr( )
	{
		return billcurr;
	}

	public void setBillcurr(String billcurr )
	{
		this.billcurr = billcurr;
	}
		
	public Integer getFreeSwitchesUsed( )
	{
		return freeSwitchesUsed;
	}

	public void setFreeSwitchesUsed(Integer freeSwitchesUsed )
	{
		this.freeSwitchesUsed = freeSwitchesUsed;
	}
		
	public Integer getFreeSwitchesLeft( )
	{
		return freeSwitchesLeft;
	}

	public void setFreeSwitchesLeft(Integer freeSwitchesLeft )
	{
		this.freeSwitchesLeft = freeSwitchesLeft;
	}
		
	public Integer getLastSwitchDate( )
	{
		return lastSwitchDate;
	}

	public void setLastSwitchDate(Integer lastSwitchDate )
	{
		this.lastSwitchDate = lastSwitchDate;
	}
		
	public String getMandref( )
	{
		return mandref;
	}

	/**
	 * mandref is a plain String copied unchanged by clone and the Chdrpf conversions.
	 */
	public void setMandref(String mandref)
	{
		this.mandref = mandref;
	}
	
	/**
	 * cntiss and cntrcv are Integers with no derived relation between them; each is read and
	 * written only through its own accessors here.
	 */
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
	
	public Double getCoppn( )
	{
		return coppn;
	}
	
	public void setCoppn(Double coppn)
	{
		this.coppn = coppn;
	}
	
	public String getCotype( )
	{
		return cotype;
	}
	
	public void setCotype(String cotype)
	{
		this.cotype = cotype;
	}
	
	public String getCovernt( )
	{
		return covernt;
	}
	
	public void setCovernt(String covernt)
	{
		this.covernt = covernt;
	}
	
	public String getDocnum( )
	{
		return docnum;
	}
	
	public void setDocnum(String docnum)
	{
		this.docnum = docnum;
	}
	
	public Integer getDtecan( )
	{
		return dtecan;
	}
	
	public void setDtecan(Integer dtecan)
	{
		this.dtecan = dtecan;
	}
	
	public String getQuoteno( )
	{
		return quoteno;
	}
	
	public void setQuoteno(String quoteno)
	{
		this.quoteno = quoteno;
	}
	
	public String getRnlsts( )
	{
		return rnlsts;
	}
	
	public void setRnlsts(String rnlsts)
	{
		this.rnlsts = rnlsts;
	}
	
	public String getSustrcde( )
	{
		return sustrcde;
	}
	
	public void setSustrcde(String sustrcde)
	{
		this.sustrcde = sustrcde;
	}
	
	public String getBankcode( )
	{
		return bankcode;
	}
	
	public void setBankcode(String bankcode)
	{
		this.bankcode = bankcode;
	}
	
	public Integer getPndate( )
	{
		return pndate;
	}
	
	public void setPndate(Integer pndate)
	{
		this.pndate = pndate;
	}
	
	public String getSubsflg( )
	{
		return subsflg;
	}
	
	public void setSubsflg(String subsflg)
	{
		this.subsflg = subsflg;
	}
	
	public String getHrskind( )
	{
		return hrskind;
	}
	
	public void setHrskind(String hrskind)
	{
		this.hrskind = hrskind;
	}
	
	
	public String getSlrypflg( )
	{
		return slrypflg;
	}
	
	public void setSlrypflg(String slrypflg)
	{
		this.slrypflg = slrypflg;
	}
	
	public String getTakovrflg( )
	{
		return takovrflg;
	}
	
	public void setTakovrflg(String takovrflg)
	{
		this.takovrflg = takovrflg;
	}
	
	public String getGprnltyp( )
	{
		return gprnltyp;
	}
	
	public void setGprnltyp(String gprnltyp)
	{
		this.gprnltyp = gprnltyp;
	}
	
	
	public Integer getGprmnths( )
	{
		return gprmnths;
	}
	
	public void setGprmnths(Integer gprmnths)
	{
		this.gprmnths = gprmnths;
	}
	
	public String getCoysrvac( )
	{
		return coysrvac;
	}
	
	public void setCoysrvac(String coysrvac)
	{
		this.coysrvac = coysrvac;
	}
	
	public String getMrksrvac( )
	{
		return mrksrvac;
	}
	
	public void setMrksrvac(String mrksrvac)
	{
		this.mrksrvac = mrksrvac;
	}
	
	public String getPolschpflg( )
	{
		return polschpflg;
	}
	
	public void setPolschpflg(String polschpflg)
	{
		this.polschpflg = polschpflg;
	}
	
	
	public Integer getAdjdate( )
	{
		return adjdate;
	}
	
	public void setAdjdate(Integer adjdate)
	{
		this.adjdate = adjdate;
	}
	
	public Integer getPtdateab( )
	{
		return ptdateab;
	}
	
	public void setPtdateab(Integer ptdateab)
	{
		this.ptdateab = ptdateab;
	}
	
	public Integer getLmbrno( )
	{
		return lmbrno;
	}
	
	public void setLmbrno(Integer lmbrno)
	{
		this.lmbrno = lmbrno;
	}
	
	public Integer getLheadno( )
	{
		return lheadno;
	}
	
	public void setLheadno(Integer lheadno)
	{
		this.lheadno = lheadno;
	}
	
	public Integer getEffdcldt( )
	{
		return effdcldt;
	}
	
	public void setEffdcldt(Integer effdcldt)
	{
		this.effdcldt = effdcldt;
	}
	
	public String getPntrcde( )
	{
		return pntrcde;
	}
	
	public void setPntrcde(String pntrcde)
	{
		this.pntrcde = pntrcde;
	}
	
	public String getTaxflag( )
	{
		return taxflag;
	}
	
	public void setTaxflag(String taxflag)
	{
		this.taxflag = taxflag;
	}
	
	public String getAgedef( )
	{
		return agedef;
	}
	
	public void setAgedef(String agedef)
	{
		this.agedef = agedef;
	}
	
	public Integer getTermage( )
	{
		return termage;
	}
	
	public void setTermage(Integer termage)
	{
		this.termage = termage;
	}
	
	public String getPersoncov( )
	{
		return personcov;
	}
	
	public void setPersoncov(String personcov)
	{
		this.personcov = personcov;
	}
	
	
	
	public String getEnrolltyp( )
	{
		return enrolltyp;
	}
	
	public void setEnrolltyp(String enrolltyp)
	{
		this.enrolltyp = enrolltyp;
	}
	
	public String getSplitsubs( )
	{
		return splitsubs;
	}
	
	public void setSplitsubs(String splitsubs)
	{
		this.splitsubs = splitsubs;
	}
	
	public String getDtlsind( )
	{
		return dtlsind;
	}
	
	public void setDtlsind(String dtlsind)
	{
		this.dtlsind = dtlsind;
	}
	
	
	public Integer getZrenno( )
	{
		return zrenno;
	}
	
	public void setZrenno(Integer zrenno)
	{
		this.zrenno = zrenno;
	}
	
	public Integer getZendno( )
	{
		return zendno;
	}
	
	public void setZendno(Integer zendno)
	{
		this.zendno = zendno;
	}
	
	public String getZresnpd( )
	{
		return zresnpd;
	}
	
	public void setZresnpd(String zresnpd)
	{
		this.zresnpd = zresnpd;
	}
	
	public String getZrepolno( )
	{
		return zrepolno;
	}
	
	public void setZrepolno(String zrepolno)
	{
		this.zrepolno = zrepolno;
	}
	
	public String getZcomtyp( )
	{
		return zcomtyp;
	}
	
	public void setZcomtyp(String zcomtyp)
	{
		this.zcomtyp = zcomtyp;
	}
	
	public String getZrinum( )
	{
		return zrinum;
	}
	
	public void setZrinum(String zrinum)
	{
		this.zrinum = zrinum;
	}
	
	public String getZschprt( )
	{
		return zschprt;
	}
	
	public void setZschprt(String zschprt)
	{
		this.zschprt = zschprt;
	}
	
	public String getZpaymode( )
	{
		return zpaymode;
	}
	
	public void setZpaymode(String zpaymode)
	{
		this.zpaymode = zpaymode;
	}
	
	
	
	public String getJobname()
	{
		return jobname;
	}
	
	public void setJobname(String jobname)
	{
		this.jobname = jobname;
	}
	
	public String getGlereason()
	{
		return glereason;
	}
	
	public void setGlereason(String glereason)
	{
		this.glereason = glereason;
	}
	
	public Integer getGlissdate()
	{
		return glissdate;
	}
	
	public void setGlissdate(Integer glissdate)
	{
		this.glissdate = glissdate;
	}
	
	public String getGlissuser()
	{
		return glissuser;
	}
	
	public void setGlissuser(String glissuser)
	{
		this.glissuser = glissuser;
	}
	
	
	public String getGlstateto()
	{
		return glstateto;
	}
	
	public void setGlstateto(String glstateto)
	{
		this.glstateto = glstateto;
	}
	
	public String getGlchrgto()
	{
		return glchrgto;
	}
	
	public void setGlchrgto(String glchrgto)
	{
		this.glchrgto = glchrgto;
	}
	
	public Integer getGlnoclass()
	{
		return glnoclass;
	}
	
	public void setGlnoclass(Integer glnoclass)
	{
		this.glnoclass = glnoclass;
	}
	
	public String getGlcurr()
	{
		return glcurr;
	}
	
	public void setGlcurr(String glcurr)
	{
		this.glcurr = glcurr;
	}
	
	public Double getGlcrate()
	{
		return glcrate;
	}
	
	public void setGlcrate(Double glcrate)
	{
		this.glcrate = glcrate;
	}
	
	public String getGlpaymode()
	{
		return glpaymode;
	}
	
	public void setGlpaymode(String glpaymode)
	{
		this.glpaymode = glpaymode;
	}
	
	public String getGlmedclm()
	{
		return glmedclm;
	}
	
	public void setGlmedclm(String glmedclm)
	{
		this.glmedclm = glmedclm;
	}
	
	public String getGllifeclm()
	{
		return gllifeclm;
	}
	
	public void setGllifeclm(String gllifeclm)
	{
		this.gllifeclm = gllifeclm;
	}
	
	public Double getGlgil()
	{
		return glgil;
	}
	
	public void setGlgil(Double glgil)
	{
		this.glgil = glgil;
	}
	
	public String getGlprating()
	{
		return glprating;
	}
	
	public void setGlprating(String glprating)
	{
		this.glprating = glprating;
	}
	
	public String getGladmin()
	{
		return gladmin;
	}
	
	public void setGladmin(String gladmin)
	{
		this.gladmin = gladmin;
	}
	
	public String getGlchandler()
	{
		return glchandler;
	}
	
	public void setGlchandler(String glchandler)
	{
		this.glchandler = glchandler;
	}
	
	public String getGlbhandler()
	{
		return glbhandler;
	}
	
	public void setGlbhandler(String glbhandler)
	{
		this.glbhandler = glbhandler;
	}
	
	public String getGloldpol()
	{
		return gloldpol;
	}
	
	public void setGloldpol(String gloldpol)
	{
		this.gloldpol = gloldpol;
	}
	
	public String getGlricode()
	{
		return glricode;
	}
	
	public void setGlricode(String glricode)
	{
		this.glricode = glricode;
	}
	
	public String getGlautogen()
	{
		return glautogen;
	}
	
	public void setGlautogen(String glautogen)
	{
		this.glautogen = glautogen;
	}
	
	public String getGler()
	{
		return gler;
	}
	
	public void setGler(String gler)
	{
		this.gler = gler;
	}
	
	public String getGlmedcard()
	{
		return glmedcard;
	}
	
	public void setGlmedcard(String glmedcard)
	{
		this.glmedcard = glmedcard;
	}
	
	public Integer getGltotcert()
	{
		return gltotcert;
	}
	
	public void setGltotcert(Integer gltotcert)
	{
		this.gltotcert = gltotcert;
	}
	
	public String getGlgwg()
	{
		return glgwg;
	}
	
	public void setGlgwg(String glgwg)
	{
		this.glgwg = glgwg;
	}
	
	public Integer getGlpoliseq()
	{
		return glpoliseq;
	}
	
	public void setGlpoliseq(Integer glpoliseq)
	{
		this.glpoliseq = glpoliseq;
	}
	
	public String getGlcountry()
	{
		return glcountry;
	}
	
	public void setGlcountry(String glcountry)
	{
		this.glcountry = glcountry;
	}
	
	public String getGlusrprf()
	{
		return glusrprf;
	}
	
	public void setGlusrprf(String glusrprf)
	{
		this.glusrprf = glusrprf;
	}
	
	public String getGljobname()
	{
		return gljobname;
	}
	
	public void setGljobname(String gljobname)
	{
		this.gljobname = gljobname;
	}
	
	public String getGldatime()
	{
		return gldatime;
	}
	
	public void setGldatime(String gldatime)
	{
		this.gldatime = gldatime;
	}
	
	public String getGljobnm()
	{
		return gljobnm;
	}
	
	public void setGljobnm(String gljobnm)
	{
		this.gljobnm = gljobnm;
	}
	public Integer getGllastcert()
	{
		return gllastcert;
	}

	public void setGllastcert(Integer gllastcert)
	{
		this.gllastcert = gllastcert;
	}

	public Integer getGllastadj()
	{
		return gllastadj;
	}

	public void setGllastadj(Integer gllastadj)
	{
		this.gllastadj = gllastadj;
	}

	public Integer getGllastsstd()
	{
		return gllastsstd;
	}

	public void setGllastsstd(Integer gllastsstd)
	{
		this.gllastsstd = gllastsstd;
	}

	
	public String getGlacno()
	{
		return glacno;
	}
	
	public void setGlacno(String glacno)
	{
		this.glacno = glacno;
	}
	
	public String getGlacdesc()
	{
		return glacdesc;
	}
	
	public void setGlacdesc(String glacdesc)
	{
		this.glacdesc = glacdesc;
	}
	
	public String getGlpubind()
	{
		return glpubind;
	}
	
	public void setGlpubind(String glpubind)
	{
		this.glpubind = glpubind;
	}
	
	public Double getGlpubamt()
	{
		return glpubamt;
	}
	
	public void setGlpubamt(Double glpubamt)
	{
		this.glpubamt = glpubamt;
	}
	
	public String getGlerform()
	{
		return glerform;
	}
	
	public void setGlerform(String glerform)
	{
		this.glerform = glerform;
	}
	
	public String getGldivision()
	{
		return gldivision;
	}
	
	public void setGldivision(String gldivision)
	{
		this.gldivision = gldivision;
	}
	
	public String getGlemail()
	{
		return glemail;
	}
	
	public void setGlemail(String glemail)
	{
		this.glemail = glemail;
	}
	
	
	public String getGlcremtype()
	{
		return glcremtype;
	}
	
	public void setGlcremtype(String glcremtype)
	{
		this.glcremtype = glcremtype;
	}
	
	public String getGlemtype()
	{
		return glemtype;
	}
	
	public void setGlemtype(String glemtype)
	{
		this.glemtype = glemtype;
	}
	
	public String getGlemaila()
	{
		return glemaila;
	}
	
	public void setGlemaila(String glemaila)
	{
		this.glemaila = glemaila;
	}
	
	
	public String getGlemailb()
	{
		return glemailb;
	}

	public void setGlemailb(String glemailb)
	{
		this.glemailb = glemailb;
	}

	public String getGlcedcpfx()
	{
		return glcedcpfx;
	}
	
	public void setGlcedcpfx(String glcedcpfx)
	{
		this.glcedcpfx = glcedcpfx;
	}
	
	
	public String getGlcedccoy()
	{
		return glcedccoy;
	}
	
	public void setGlcedccoy(String glcedccoy)
	{
		this.glcedccoy = glcedccoy;
	}
	
	public String getGlcedcnum()
	{
		return glcedcnum;
	}
	
	
	public void setGlcedcnum(String glcedcnum)
	{
		this.glcedcnum = glcedcnum;
	}
	
	public String getGlcedcdesc()
	{
		return glcedcdesc;
	}
	
	
	public void setGlcedcdesc(String glcedcdesc)
	{
		this.glcedcdesc = glcedcdesc;
	}
	
	public String getGlbustyp()
	{
		return glbustyp;
	}
	
	
	public void setGlbustyp(String glbustyp)
	{
		this.glbustyp = glbustyp;
	}


	public String getGchdrnum()
	{
		return gchdrnum;
	}

	
	public void setGchdrnum(String gchdrnum)
	{
		this.gchdrnum = gchdrnum;
	}

	/**
	 * Returns the held Clntpf itself, not a copy, so changes made through it reach this object's
	 * clntpf but not the cached lsurname.
	 */
	public Clntpf getClntpf()
	{
		return clntpf;
	}

	/**
	 * Stores the Clntpf reference and refreshes lsurname from it; this is the only place lsurname
	 * changes.
	 */
	public void setClntpf(Clntpf clntpf )
	{
		this.clntpf = clntpf;
		// A null clntpf throws NullPointerException here, after the field has already been set to
		// null, so the object is left with a null clntpf and its old lsurname.
		lsurname = clntpf.getLsurname();
	}
	
	/**
	 * Returns the surname captured at the last setClntpf, or an empty string if setClntpf has
	 * never been called.
	 */
	public String getLsurname()
	{
		return lsurname;
	}

	public String getGlemccbk()
	{
		return glemccbk;
	}
	
	public void setGlemccbk(String glemccbk)
	{
		this.glemccbk = glemccbk;
	}
	
	/**
	 * Builds a diagnostic string: the runtime class name, then each value as name:value separated
	 * by |, roughly in declaration order, then a second bracketed part that repeats the key under
	 * the Kpolpf column names followed by the gl values. Each value goes through the inherited
	 * toString helper, so that helper decides how null and default values appear.
	 */
	public String toString()
	{
		// Seeded with getClass().getName(), so a subclass instance prints its own class name
		// rather than MTPolicy.
		StringBuffer buffer = new StringBuffer( this.getClass().getName() );
		buffer.append( "[" ) ;
		buffer.append( "mtChdrpfx" ).append(":").append( toString(mtChdrpfx)).append("|");
		buffer.append( "mtChdrcoy" ).append(":").append( toString(mtChdrcoy)).append("|");
		// Some lines end without a | and the next begins with one, which keeps exactly one
		// separator between entries; a new line must keep that balance or two entries will run
		// together or be split by a double |.
		buffer.append( "mtChdrnum" ).append(":").append( toString(mtChdrnum));
		buffer.append( "|recode" ).append(":").append( toString(recode)).append("|");
		buffer.append( "servunit" ).append(":").append( toString(servunit)).append("|");
		// Labels drop the mt prefix for cnttype, tranno, validflag and currfrom but keep it for
		// mtChdrpfx, mtChdrcoy and mtChdrnum, so searches over the output must use the printed
		// labels.
		buffer.append( "cnttype" ).append(":").append( toString(mtCnttype));
		buffer.append( "|tranno" ).append(":").append( toString(mtTranno)).append("|");
		buffer.append( "tranid" ).append(":").append( toString(tranid)).append("|");
		buffer.append( "validflag" ).append(":").append( toString(mtValidflag));
		buffer.append( "|currfrom" ).append(":").append( toString(mtCurrfrom)).append("|");
		buffer.append( "currto" ).append(":").append( toString(currto)).append("|");
		buffer.append( "proctrancd" ).append(":").append( toString(proctrancd));
		buffer.append( "|procflag" ).append(":").append( toString(procflag)).append("|");
		buffer.append( "procid" ).append(":").append( toString(procid)).append("|");
		buffer.append( "statcode" ).append(":").append( toString(statcode)).append("|");
		buffer.append( "statreasn" ).append(":").append( toString(statreasn));
		buffer.append( "|statdate" ).append(":").append( toString(statdate)).append("|");
		buffer.append( "stattran" ).append(":").append( toString(stattran)).append("|");
		buffer.append( "tranlused" ).append(":").append( toString(tranlused));
		buffer.append( "|occdate" ).append(":").append( toString(occdate)).append("|");
		buffer.append( "ccdate" ).append(":").append( toString(ccdate)).append("|");
		buffer.append( "crdate" ).append(":").append( toString(crdate));
		buffer.append( "|annamt01" ).append(":").append( toString(annamt01)).append("|");
		buffer.append( "annamt02" ).append(":").append( toString(annamt02)).append("|");
		buffer.append( "annamt03" ).append(":").append( toString(annamt03));
		buffer.append( "|annamt04" ).append(":").append( toString(annamt04)).append("|");
		buffer.append( "annamt05" ).append(":").append( toString(annamt05)).append("|");
		buffer.append( "annamt06" ).append(":").append( toString(annamt06));
		buffer.append( "|rnltype" ).append(":").append( toString(rnltype)).append("|");
		buffer.append( "rnlnots" ).append(":").append( toString(rnlnots)).append("|");
		buffer.append( "rnlnotto" ).append(":").append( toString(rnlnotto));
		buffer.append( "|rnlattn" ).append(":").append( toString(rnlattn)).append("|");
		buffer.append( "rnldurn" ).append(":").append( toString(rnldurn)).append("|");
		buffer.append( "reptype" ).append(":").append( toString(reptype)).append("|");
		buffer.append( "repnum" ).append(":").append( toString(repnum));
		buffer.append( "|cownpfx" ).append(":").append( toString(cownpfx)).append("|");
		buffer.append( "cowncoy" ).append(":").append( toString(cowncoy)).append("|");
		buffer.append( "cownnum" ).append(":").append( toString(cownnum));
		buffer.append( "|jownnum" ).append(":").append( toString(jownnum)).append("|");
		buffer.append( "payrpfx" ).append(":").append( toString(payrpfx)).append("|");
		buffer.append( "payrcoy" ).append(":").append( toString(payrcoy));
		buffer.append( "|payrnum" ).append(":").append( toString(payrnum)).append("|");
		buffer.append( "desppfx" ).append(":").append( toString(desppfx)).append("|");
		buffer.append( "despcoy" ).append(":").append( toString(despcoy));
		buffer.append( "|despnum" ).append(":").append( toString(despnum)).append("|");
		buffer.append( "asgnpfx" ).append(":").append( toString(asgnpfx)).append("|");
		buffer.append( "asgncoy" ).append(":").append( toString(asgncoy));
		buffer.append( "|asgnnum" ).append(":").append( toString(asgnnum)).append("|");
		buffer.append( "cntbranch" ).append(":").append( toString(cntbranch)).append("|");
		buffer.append( "agntpfx" ).append(":").append( toString(agntpfx));
		buffer.append( "|agntcoy" ).append(":").append( toString(agntcoy)).append("|");
		buffer.append( "agntnum" ).append(":").append( toString(agntnum)).append("|");
		buffer.append( "cntcurr" ).append(":").append( toString(cntcurr));
		buffer.append( "|acctccy" ).append(":").append( toString(acctccy)).append("|");
		buffer.append( "crate" ).append(":").append( toString(crate)).append("|");
		buffer.append( "payplan" ).append(":").append( toString(payplan)).append("|");
		buffer.append( "acctmeth" ).append(":").append( toString(acctmeth));
		buffer.append( "|billfreq" ).append(":").append( toString(billfreq)).append("|");
		buffer.append( "billchnl" ).append(":").append( toString(billchnl)).append("|");
		buffer.append( "collchnl" ).append(":").append( toString(collchnl));
		buffer.append( "|billday" ).append(":").append( toString(billday)).append("|");
		buffer.append( "billmonth" ).append(":").append( toString(billmonth)).append("|");
		buffer.append( "billcd" ).append(":").append( toString(billcd));
		buffer.append( "|btdate" ).append(":").append( toString(btdate)).append("|");
		buffer.append( "ptdate" ).append(":").append( toString(ptdate)).append("|");
		buffer.append( "payflag" ).append(":").append( toString(payflag));
		buffer.append( "|sinstfrom" ).append(":").append( toString(sinstfrom)).append("|");
		buffer.append( "sinstto" ).append(":").append( toString(sinstto)).append("|");
		buffer.append( "sinstamt01" ).append(":").append( toString(sinstamt01));
		buffer.append( "|sinstamt02" ).append(":").append( toString(sinstamt02)).append("|");
		buffer.append( "sinstamt03" ).append(":").append( toString(sinstamt03)).append("|");
		buffer.append( "sinstamt04" ).append(":").append( toString(sinstamt04));
		buffer.append( "|sinstamt05" ).append(":").append( toString(sinstamt05)).append("|");
		buffer.append( "sinstamt06" ).append(":").append( toString(sinstamt06)).append("|");
		buffer.append( "instfrom" ).append(":").append( toString(instfrom)).append("|");
		buffer.append( "instto" ).append(":").append( toString(instto));
		buffer.append( "|instbchnl" ).append(":").append( toString(instbchnl)).append("|");
		buffer.append( "instcchnl" ).append(":").append( toString(instcchnl)).append("|");
		buffer.append( "instfreq" ).append(":").append( toString(instfreq));
		buffer.append( "|insttot01" ).append(":").append( toString(insttot01)).append("|");
		buffer.append( "insttot02" ).append(":").append( toString(insttot02)).append("|");
		buffer.append( "insttot03" ).append(":").append( toString(insttot03));
		buffer.append( "|insttot04" ).append(":").append( toString(insttot04)).append("|");
		buffer.append( "insttot05" ).append(":").append( toString(insttot05)).append("|");
		buffer.append( "insttot06" ).append(":").append( toString(insttot06));
		buffer.append( "|instpast01" ).append(":").append( toString(instpast01)).append("|");
		buffer.append( "instpast02" ).append(":").append( toString(instpast02)).append("|");
		buffer.append( "instpast03" ).append(":").append( toString(instpast03)).append("|");
		buffer.append( "instpast04" ).append(":").append( toString(instpast04));
		buffer.append( "|instpast05" ).append(":").append( toString(instpast05)).append("|");
		buffer.append( "instpast06" ).append(":").append( toString(instpast06)).append("|");
		buffer.append( "instjctl" ).append(":").append( toString(instjctl));
		buffer.append( "|nofoutinst" ).append(":").append( toString(nofoutinst)).append("|");
		buffer.append( "outstamt" ).append(":").append( toString(outstamt)).append("|");
		buffer.append( "billdate01" ).append(":").append( toString(billdate01)).append("|");
		buffer.append( "billdate02" ).append(":").append( toString(billdate02));
		buffer.append( "|billdate03" ).append(":").append( toString(billdate03)).append("|");
		buffer.append( "billdate04" ).append(":").append( toString(billdate04)).append("|");
		buffer.append( "billamt01" ).append(":").append( toString(billamt01));
		buffer.append( "|billamt02" ).append(":").append( toString(billamt02)).append("|");
		buffer.append( "billamt03" ).append(":").append( toString(billamt03)).append("|");
		buffer.append( "billamt04" ).append(":").append( toString(billamt04)).append("|");
		buffer.append( "facthous" ).append(":").append( toString(facthous));
		buffer.append( "|bankkey" ).append(":").append( toString(bankkey)).append("|");
		buffer.append( "bankacckey" ).append(":").append( toString(bankacckey)).append("|");
		buffer.append( "discode01" ).append(":").append( toString(discode01)).append("|");
		buffer.append( "discode02" ).append(":").append( toString(discode02));
		buffer.append( "|discode03" ).append(":").append( toString(discode03)).append("|");
		buffer.append( "discode04" ).append(":").append( toString(discode04)).append("|");
		buffer.append( "grupkey" ).append(":").append( toString(grupkey));
		buffer.append( "|membsel" ).append(":").append( toString(membsel)).append("|");
		buffer.append( "aplsupr" ).append(":").append( toString(aplsupr)).append("|");
		buffer.append( "aplspfrom" ).append(":").append( toString(aplspfrom));
		buffer.append( "|aplspto" ).append(":").append( toString(aplspto)).append("|");
		buffer.append( "billsupr" ).append(":").append( toString(billsupr)).append("|");
		buffer.append( "billspfrom" ).append(":").append( toString(billspfrom)).append("|");
		buffer.append( "billspto" ).append(":").append( toString(billspto));
		buffer.append( "|commsupr" ).append(":").append( toString(commsupr)).append("|");
		buffer.append( "commspfrom" ).append(":").append( toString(commspfrom)).append("|");
		buffer.append( "commspto" ).append(":").append( toString(commspto));
		buffer.append( "|lapssupr" ).append(":").append( toString(lapssupr)).append("|");
		buffer.append( "lapsspfrom" ).append(":").append( toString(lapsspfrom)).append("|");
		buffer.append( "lapsspto" ).append(":").append( toString(lapsspto)).append("|");
		buffer.append( "mailsupr" ).append(":").append( toString(mailsupr));
		buffer.append( "|mailspfrom" ).append(":").append( toString(mailspfrom)).append("|");
		buffer.append( "mailspto" ).append(":").append( toString(mailspto)).append("|");
		buffer.append( "notssupr" ).append(":").append( toString(notssupr));
		buffer.append( "|notsspfrom" ).append(":").append( toString(notsspfrom)).append("|");
		buffer.append( "notsspto" ).append(":").append( toString(notsspto)).append("|");
		buffer.append( "rnwlsupr" ).append(":").append( toString(rnwlsupr));
		buffer.append( "|rnwlspfrom" ).append(":").append( toString(rnwlspfrom)).append("|");
		buffer.append( "rnwlspto" ).append(":").append( toString(rnwlspto)).append("|");
		buffer.append( "campaign" ).append(":").append( toString(campaign));
		buffer.append( "|srcebus" ).append(":").append( toString(srcebus)).append("|");
		buffer.append( "nofrisks" ).append(":").append( toString(nofrisks)).append("|");
		buffer.append( "jacket" ).append(":").append( toString(jacket));
		buffer.append( "|inststamt01" ).append(":").append( toString(inststamt01)).append("|");
		buffer.append( "inststamt02" ).append(":").append( toString(inststamt02)).append("|");
		buffer.append( "inststamt03" ).append(":").append( toString(inststamt03));
		buffer.append( "|inststamt04" ).append(":").append( toString(inststamt04)).append("|");
		buffer.append( "inststamt05" ).append(":").append( toString(inststamt05)).append("|");
		buffer.append( "inststamt06" ).append(":").append( toString(inststamt06));
		buffer.append( "|pstatcode" ).append(":").append( toString(pstatcode)).append("|");
		buffer.append( "pstatreasn" ).append(":").append( toString(pstatreasn)).append("|");
		buffer.append( "pstattran" ).append(":").append( toString(pstattran));
		buffer.append( "|pstatdate" ).append(":").append( toString(pstatdate)).append("|");
		buffer.append( "pdind" ).append(":").append( toString(pdind)).append("|");
		buffer.append( "register" ).append(":").append( toString(register));
		buffer.append( "|chdrstcda" ).append(":").append( toString(chdrstcda)).append("|");
		buffer.append( "chdrstcdb" ).append(":").append( toString(chdrstcdb)).append("|");
		buffer.append( "chdrstcdc" ).append(":").append( toString(chdrstcdc));
		buffer.append( "|chdrstcdd" ).append(":").append( toString(chdrstcdd)).append("|");
		buffer.append( "chdrstcde" ).append(":").append( toString(chdrstcde)).append("|");
		buffer.append( "mplpfx" ).append(":").append( toString(mplpfx));
		buffer.append( "|mplcoy" ).append(":").append( toString(mplcoy)).append("|");
		buffer.append( "mplnum" ).append(":").append( toString(mplnum)).append("|");
		buffer.append( "poapfx" ).append(":").append( toString(poapfx));
		buffer.append( "|poacoy" ).append(":").append( toString(poacoy)).append("|");
		buffer.append( "poanum" ).append(":").append( toString(poanum)).append("|");
		buffer.append( "finpfx" ).append(":").append( toString(finpfx));
		buffer.append( "|fincoy" ).append(":").append( toString(fincoy)).append("|");
		buffer.append( "finnum" ).append(":").append( toString(finnum)).append("|");
		buffer.append( "wvfdat" ).append(":").append( toString(wvfdat));
		buffer.append( "|wvtdat" ).append(":").append( toString(wvtdat)).append("|");
		buffer.append( "wvfind" ).append(":").append( toString(wvfind)).append("|");
		buffer.append( "clupfx" ).append(":").append( toString(clupfx));
		buffer.append( "|clucoy" ).append(":").append( toString(clucoy)).append("|");
		buffer.append( "clunum" ).append(":").append( toString(clunum)).append("|");
		buffer.append( "polpln" ).append(":").append( toString(polpln));
		buffer.append( "|chgflag" ).append(":").append( toString(chgflag)).append("|");
		buffer.append( "laprind" ).append(":").append( toString(laprind)).append("|");
		buffer.append( "specind" ).append(":").append( toString(specind)).append("|");
		buffer.append( "dueflg" ).append(":").append( toString(dueflg));
		buffer.append( "|bfcharge" ).append(":").append( toString(bfcharge)).append("|");
		buffer.append( "dishnrcnt" ).append(":").append( toString(dishnrcnt)).append("|");
		buffer.append( "pdtype" ).append(":").append( toString(pdtype));
		buffer.append( "|dishnrdte" ).append(":").append( toString(dishnrdte)).append("|");
		buffer.append( "stmpdtyamt" ).append(":").append( toString(stmpdtyamt)).append("|");
		buffer.append( "stmpdtydte" ).append(":").append( toString(stmpdtydte));
		buffer.append( "|polinc" ).append(":").append( toString(polinc)).append("|");
		buffer.append( "polsum" ).append(":").append( toString(polsum)).append("|");
		buffer.append( "nxtsfx" ).append(":").append( toString(nxtsfx));
		buffer.append( "|avlisu" ).append(":").append( toString(avlisu)).append("|");
		buffer.append( "statementDate" ).append(":").append( toString(statementDate)).append("|");
		buffer.append( "billcurr" ).append(":").append( toString(billcurr));
		// freeSwitchesUsed ends without a separator because the next entry opens with its own |,
		// following the same balance rule as above.
		buffer.append( "|freeSwitchesUsed" ).append(":").append( toString(freeSwitchesUsed));
		buffer.append(  "|freeSwitchesLeft" ).append(":").append( toString(freeSwitchesLeft)).append("|");
		buffer.append( "lastSwitchDate" ).append(":").append( toString(lastSwitchDate)).append("|");
		buffer.append( "mandref" ).append(":").append( toString(mandref)).append("|");
		buffer.append( "cntiss" ).append(":").append( toString(cntiss)).append("|");
		buffer.append( "cntrcv" ).append(":").append( toString(cntrcv));
		
		buffer.append( "|coppn" ).append(":").append( toString(coppn) );
		buffer.append( "|cotype" ).append(":").append( toString(cotype) );
		buffer.append( "|covernt" ).append(":").append( toString(covernt) );
		buffer.append( "|docnum" ).append(":").append( toString(docnum) );
		buffer.append( "|dtecan" ).append(":").append( toString(dtecan) );
		buffer.append( "|quoteno" ).append(":").append( toString(quoteno) );
		buffer.append( "|rnlsts" ).append(":").append( toString(rnlsts) );
		buffer.append( "|sustrcde" ).append(":").append( toString(sustrcde) );
		buffer.append( "|bankcode" ).append(":").append( toString(bankcode) );
		buffer.append( "|pndate" ).append(":").append( toString(pndate) );
		buffer.append( "|subsflg" ).append(":").append( toString(subsflg) );
		buffer.append( "|hrskind" ).append(":").append( toString(hrskind) );
		buffer.append( "|slrypflg" ).append(":").append( toString(slrypflg) );
		buffer.append( "|takovrflg" ).append(":").append( toString(takovrflg) );
		buffer.append( "|gprnltyp" ).append(":").append( toString(gprnltyp) );
		buffer.append( "|gprmnths" ).append(":").append( toString(gprmnths) );
		buffer.append( "|coysrvac" ).append(":").append( toString(coysrvac) );
		buffer.append( "|mrksrvac" ).append(":").append( toString(mrksrvac) );
		buffer.append( "|polschpflg" ).append(":").append( toString(polschpflg) );
		buffer.append( "|adjdate" ).append(":").append( toString(adjdate) );
		buffer.append( "|ptdateab" ).append(":").append( toString(ptdateab) );
		buffer.append( "|lmbrno" ).append(":").append( toString(lmbrno) );
		buffer.append( "|lheadno" ).append(":").append( toString(lheadno) );
		buffer.append( "|effdcldt" ).append(":").append( toString(effdcldt) );
		buffer.append( "|pntrcde" ).append(":").append( toString(pntrcde) );
		buffer.append( "|taxflag" ).append(":").append( toString(taxflag) );
		buffer.append( "|agedef" ).append(":").append( toString(agedef) );
		buffer.append( "|termage" ).append(":").append( toString(termage) );
		buffer.append( "|personcov" ).append(":").append( toString(personcov) );
		buffer.append( "|enrolltyp" ).append(":").append( toString(enrolltyp) );
		buffer.append( "|splitsubs" ).append(":").append( toString(splitsubs) );
		buffer.append( "|dtlsind" ).append(":").append( toString(dtlsind) );
		buffer.append( "|zrenno" ).append(":").append( toString(zrenno) );
		buffer.append( "|zendno" ).append(":").append( toString(zendno) );
		buffer.append( "|zresnpd" ).append(":").append( toString(zresnpd) );
		buffer.append( "|zrepolno" ).append(":").append( toString(zrepolno) );
		buffer.append( "|zcomtyp" ).append(":").append( toString(zcomtyp) );
		buffer.append( "|zrinum" ).append(":").append( toString(zrinum) );
		buffer.append( "|zschprt" ).append(":").append( toString(zschprt) );
		buffer.append( "|zpaymode" ).append(":").append( toString(zpaymode) );
		// userProfile, datime and jobName are inherited fields read directly; jobname and jobName
		// both appear because they are separate fields that can hold different values.
		buffer.append( "|userProfile" ).append(":").append( toString(userProfile) );
		buffer.append( "|jobname" ).append(":").append( toString(jobname) );
		buffer.append( "|datime" ).append(":").append( toString(datime) );
		buffer.append( "|jobName" ).append(":").append( toString(jobName) );
		
		
		// A second [ opens the gl part; the mt key values are printed again here under the Kpolpf
		// names glpolpfx, glpolcoy, glptype, glpolnum, glvflag, glcurrfm and gltranno, the same
		// mapping getKpolpf uses.
		buffer.append( "[" ) ;
		buffer.append( "glpolpfx" ).append(":").append(toString(mtChdrpfx)).append("|");
		buffer.append( "glpolcoy" ).append(":").append(toString(mtChdrcoy)).append("|");
		buffer.append( "glptype" ).append(":").append(toString(mtCnttype));
		buffer.append( "|glpolnum" ).append(":").append(toString(mtChdrnum)).append("|");
		buffer.append( "glvflag" ).append(":").append(toString(mtValidflag)).append("|");
		buffer.append( "glcurrfm" ).append(":").append( toString(mtCurrfrom));
		buffer.append( "|gltranno" ).append(":").append( toString(mtTranno)).append("|");
		// From glereason on, the gl values follow with one | between entries, in nearly the order
		// getKpolpf writes them.
		buffer.append( "glereason" ).append(":").append( toString(glereason));
		buffer.append( "|glissdate" ).append(":").append( toString(glissdate)).append("|");
		buffer.append( "glissuser" ).append(":").append( toString(glissuser));
		buffer.append( "|glstateto" ).append(":").append( toString(glstateto)).append("|");
		buffer.append( "glchrgto" ).append(":").append( toString(glchrgto));
		buffer.append( "|glnoclass" ).append(":").append( toString(glnoclass)).append("|");
		buffer.append( "glcurr" ).append(":").append( toString(glcurr));
		buffer.append( "|glcrate" ).append(":").append( toString(glcrate)).append("|");
		buffer.append( "glpaymode" ).append(":").append( toString(glpaymode));
		buffer.append( "|glmedclm" ).append(":").append( toString(glmedclm)).append("|");
		buffer.append( "gllifeclm" ).append(":").append( toString(gllifeclm));
		buffer.append( "|glgil" ).append(":").append( toString(glgil)).append("|");
		buffer.append( "glprating" ).append(":").append( toString(glprating));
		buffer.append( "|gladmin" ).append(":").append( toString(gladmin)).append("|");
		buffer.append( "glchandler" ).append(":").append( toString(glchandler));
		buffer.append( "|glbhandler" ).append(":").append( toString(glbhandler)).append("|");
		buffer.append( "gloldpol" ).append(":").append( toString(gloldpol));
		buffer.append( "|glricode" ).append(":").append( toString(glricode)).append("|");
		buffer.append( "glautogen" ).append(":").append( toString(glautogen));
		buffer.append( "|gler" ).append(":").append( toString(gler)).append("|");
		buffer.append( "glmedcard" ).append(":").append( toString(glmedcard));
		buffer.append( "|gltotcert" ).append(":").append( toString(gltotcert)).append("|");
		buffer.append( "glgwg" ).append(":").append( toString(glgwg));
		buffer.append( "|glpoliseq" ).append(":").append( toString(glpoliseq)).append("|");
		buffer.append( "glcountry" ).append(":").append( toString(glcountry));
		buffer.append( "|glusrprf" ).append(":").append( toString(glusrprf)).append("|");
		buffer.append( "gljobname" ).append(":").append( toString(gljobname));
		buffer.append( "|gldatime" ).append(":").append( toString(gldatime)).append("|");
		buffer.append( "gljobnm" ).append(":").append( toString(gljobnm));
		buffer.append( "|gllastcert" ).append(":").append( toString(gllastcert)).append("|");
		buffer.append( "gllastadj" ).append(":").append( toString(gllastadj)).append("|");
		buffer.append( "gllastsstd" ).append(":").append( toString(gllastsstd));
		buffer.append( "|glacno" ).append(":").append( toString(glacno)).append("|");
		buffer.append( "glacdesc" ).append(":").append( toString(glacdesc)).append("|");
		buffer.append( "glpubind" ).append(":").append( toString(glpubind));
		buffer.append( "|glpubamt" ).append(":").append( toString(glpubamt)).append("|");
		buffer.append( "glerform" ).append(":").append( toString(glerform)).append("|");
		buffer.append( "gldivision" ).append(":").append( toString(gldivision));
		buffer.append( "|glemtype" ).append(":").append( toString(glemtype)).append("|");
		buffer.append( "glemail" ).append(":").append( toString(glemail)).append("|");
		buffer.append( "glemaila" ).append(":").append( toString(glemaila)).append("|");
		buffer.append( "glemailb" ).append(":").append( toString(glemailb));
		
		buffer.append( "|glcremtype" ).append(":").append( toString(glcremtype));
		
		buffer.append( "|glcedcpfx" ).append(":").append( toString(glcedcpfx)).append("|");
		buffer.append( "glcedccoy" ).append(":").append( toString(glcedccoy)).append("|");
		buffer.append( "glcedcnum" ).append(":").append( toString(glcedcnum)).append("|");
		buffer.append( "glcedcdesc" ).append(":").append( toString(glcedcdesc));
		
		buffer.append( "|glbustyp" ).append(":").append( toString(glbustyp));
		
		// The inherited userProfile, jobName and datime are printed a second time in this part, in
		// a different order from the first part.
		buffer.append( "|userProfile" ).append(":").append( toString(userProfile) );
		buffer.append( "|jobName" ).append(":").append( toString(jobName) );
		buffer.append( "|datime" ).append(":").append( toString(datime) );
		
		// The late gl fields come last; their labels are written by hand, so a printed label need
		// not match the field name exactly.
		buffer.append( "|gller" ).append(":").append( toString(gller));
		buffer.append("|glmer").append(":").append( toString(glmer));
		buffer.append("|glpromth").append(":").append( toString(glpromth));
		buffer.append("|glemcckb").append(":").append( toString(glemccbk));
		
		// Ends with |] so a separator always precedes the closing bracket.
		buffer.append( "|]" ) ;
		return buffer.toString();
	}
	
	/**
	 * Returns a new MTPolicy built by reading each value through its getter and writing it through
	 * the matching setter, without calling Object.clone. Every copied value is a String, Integer
	 * or Double, all immutable, so sharing the references gives a copy whose later changes cannot
	 * affect the source. The return type is Object, so callers must cast.
	 */
	public Object clone()
	{
		// Starts from a fresh instance, so any value not copied below, such as clntpf, lsurname
		// and latestPolicy, takes its initial value rather than this object's;
		// getLastAdjByLatestPolicy on the copy needs setLastAdjByLatestPolicy first.
		MTPolicy mtPolicy = new MTPolicy();

		// The mt setters also write the copy's inherited key fields, so the copy gives the same
		// getKeyForKptxpf result as the source whenever the source's two key copies agreed.
		mtPolicy.setMtChdrpfx(getMtChdrpfx());
		mtPolicy.setMtChdrcoy(getMtChdrcoy());
		mtPolicy.setMtChdrnum(getMtChdrnum());
		// Values without an mt twin are copied into the copy's own fields by their plain setters;
		// no inherited setter is involved.
		mtPolicy.setRecode(getRecode());
		mtPolicy.setServunit(getServunit());
		mtPolicy.setMtCnttype(getMtCnttype());
		mtPolicy.setMtTranno(getMtTranno());
		mtPolicy.setTranid(getTranid());
		mtPolicy.setMtValidflag(getMtValidflag());
		mtPolicy.setMtCurrfrom(getMtCurrfrom());
		mtPolicy.setCurrto(getCurrto());
		mtPolicy.setProctrancd(getProctrancd());
		mtPolicy.setProcflag(getProcflag());
		mtPolicy.setProcid(getProcid());
		mtPolicy.setStatcode(getStatcode());
		mtPolicy.setStatreasn(getStatreasn());
		mtPolicy.setStatdate(getStatdate());
		mtPolicy.setStattran(getStattran());
		mtPolicy.setTranlused(getTranlused());
		mtPolicy.setOccdate(getOccdate());
		mtPolicy.setCcdate(getCcdate());
		mtPolicy.setCrdate(getCrdate());
		mtPolicy.setAnnamt01(getAnnamt01());
		mtPolicy.setAnnamt02(getAnnamt02());
		mtPolicy.setAnnamt03(getAnnamt03());
		mtPolicy.setAnnamt04(getAnnamt04());
		mtPolicy.setAnnamt05(getAnnamt05());
		mtPolicy.setAnnamt06(getAnnamt06());
		mtPolicy.setRnltype(getRnltype());
		mtPolicy.setRnlnots(getRnlnots());
		mtPolicy.setRnlnotto(getRnlnotto());
		mtPolicy.setRnlattn(getRnlattn());
		mtPolicy.setRnldurn(getRnldurn());
		mtPolicy.setReptype(getReptype());
		mtPolicy.setRepnum(getRepnum());
		mtPolicy.setCownpfx(getCownpfx());
		mtPolicy.setCowncoy(getCowncoy());
		mtPolicy.setCownnum(getCownnum());
		mtPolicy.setJownnum(getJownnum());
		mtPolicy.setPayrpfx(getPayrpfx());
		mtPolicy.setPayrcoy(getPayrcoy());
		mtPolicy.setPayrnum(getPayrnum());
		mtPolicy.setDesppfx(getDesppfx());
		mtPolicy.setDespcoy(getDespcoy());
		mtPolicy.setDespnum(getDespnum());
		mtPolicy.setAsgnpfx(getAsgnpfx());
		mtPolicy.setAsgncoy(getAsgncoy());
		mtPolicy.setAsgnnum(getAsgnnum());
		mtPolicy.setCntbranch(getCntbranch());
		mtPolicy.setAgntpfx(getAgntpfx());
		mtPolicy.setAgntcoy(getAgntcoy());
		mtPolicy.setAgntnum(getAgntnum());
		mtPolicy.setCntcurr(getCntcurr());
		mtPolicy.setAcctccy(getAcctccy());
		mtPolicy.setCrate(getCrate());
		mtPolicy.setPayplan(getPayplan());
		mtPolicy.setAcctmeth(getAcctmeth());
		mtPolicy.setBillfreq(getBillfreq());
		mtPolicy.setBillchnl(getBillchnl());
		mtPolicy.setCollchnl(getCollchnl());
		mtPolicy.setBillday(getBillday());
		mtPolicy.setBillmonth(getBillmonth());
		mtPolicy.setBillcd(getBillcd());
		mtPolicy.setBtdate(getBtdate());
		mtPolicy.setPtdate(getPtdate());
		mtPolicy.setPayflag(getPayflag());
		mtPolicy.setSinstfrom(getSinstfrom());
		mtPolicy.setSinstto(getSinstto());
		mtPolicy.setSinstamt01(getSinstamt01());
		mtPolicy.setSinstamt02(getSinstamt02());
		mtPolicy.setSinstamt03(getSinstamt03());
		mtPolicy.setSinstamt04(getSinstamt04());
		mtPolicy.setSinstamt05(getSinstamt05());
		mtPolicy.setSinstamt06(getSinstamt06());
		mtPolicy.setInstfrom(getInstfrom());
		mtPolicy.setInstto(getInstto());
		mtPolicy.setInstbchnl(getInstbchnl());
		mtPolicy.setInstcchnl(getInstcchnl());
		mtPolicy.setInstfreq(getInstfreq());
		mtPolicy.setInsttot01(getInsttot01());
		mtPolicy.setInsttot02(getInsttot02());
		mtPolicy.setInsttot03(getInsttot03());
		mtPolicy.setInsttot04(getInsttot04());
		mtPolicy.setInsttot05(getInsttot05());
		mtPolicy.setInsttot06(getInsttot06());
		mtPolicy.setInstpast01(getInstpast01());
		mtPolicy.setInstpast02(getInstpast02());
		mtPolicy.setInstpast03(getInstpast03());
		mtPolicy.setInstpast04(getInstpast04());
		mtPolicy.setInstpast05(getInstpast05());
		mtPolicy.setInstpast06(getInstpast06());
		mtPolicy.setInstjctl(getInstjctl());
		mtPolicy.setNofoutinst(getNofoutinst());
		mtPolicy.setOutstamt(getOutstamt());
		mtPolicy.setBilldate01(getBilldate01());
		mtPolicy.setBilldate02(getBilldate02());
		mtPolicy.setBilldate03(getBilldate03());
		mtPolicy.setBilldate04(getBilldate04());
		mtPolicy.setBillamt01(getBillamt01());
		mtPolicy.setBillamt02(getBillamt02());
		mtPolicy.setBillamt03(getBillamt03());
		mtPolicy.setBillamt04(getBillamt04());
		mtPolicy.setFacthous(getFacthous());
		mtPolicy.setBankkey(getBankkey());
		mtPolicy.setBankacckey(getBankacckey());
		mtPolicy.setDiscode01(getDiscode01());
		mtPolicy.setDiscode02(getDiscode02());
		mtPolicy.setDiscode03(getDiscode03());
		mtPolicy.setDiscode04(getDiscode04());
		mtPolicy.setGrupkey(getGrupkey());
		mtPolicy.setMembsel(getMembsel());
		mtPolicy.setAplsupr(getAplsupr());
		mtPolicy.setAplspfrom(getAplspfrom());
		mtPolicy.setAplspto(getAplspto());
		mtPolicy.setBillsupr(getBillsupr());
		mtPolicy.setBillspfrom(getBillspfrom());
		mtPolicy.setBillspto(getBillspto());
		mtPolicy.setCommsupr(getCommsupr());
		mtPolicy.setCommspfrom(getCommspfrom());
		mtPolicy.setCommspto(getCommspto());
		mtPolicy.setLapssupr(getLapssupr());
		mtPolicy.setLapsspfrom(getLapsspfrom());
		mtPolicy.setLapsspto(getLapsspto());
		mtPolicy.setMailsupr(getMailsupr());
		mtPolicy.setMailspfrom(getMailspfrom());
		mtPolicy.setMailspto(getMailspto());
		mtPolicy.setNotssupr(getNotssupr());
		mtPolicy.setNotsspfrom(getNotsspfrom());
		mtPolicy.setNotsspto(getNotsspto());
		mtPolicy.setRnwlsupr(getRnwlsupr());
		mtPolicy.setRnwlspfrom(getRnwlspfrom());
		mtPolicy.setRnwlspto(getRnwlspto());
		mtPolicy.setCampaign(getCampaign());
		mtPolicy.setSrcebus(getSrcebus());
		mtPolicy.setNofrisks(getNofrisks());
		mtPolicy.setJacket(getJacket());
		mtPolicy.setInststamt01(getInststamt01());
		mtPolicy.setInststamt02(getInststamt02());
		mtPolicy.setInststamt03(getInststamt03());
		mtPolicy.setInststamt04(getInststamt04());
		mtPolicy.setInststamt05(getInststamt05());
		mtPolicy.setInststamt06(getInststamt06());
		mtPolicy.setPstatcode(getPstatcode());
		mtPolicy.setPstatreasn(getPstatreasn());
		mtPolicy.setPstattran(getPstattran());
		mtPolicy.setPstatdate(getPstatdate());
		mtPolicy.setPdind(getPdind());
		mtPolicy.setRegister(getRegister());
		mtPolicy.setChdrstcda(getChdrstcda());
		mtPolicy.setChdrstcdb(getChdrstcdb());
		mtPolicy.setChdrstcdc(getChdrstcdc());
		mtPolicy.setChdrstcdd(getChdrstcdd());
		mtPolicy.setChdrstcde(getChdrstcde());
		mtPolicy.setMplpfx(getMplpfx());
		mtPolicy.setMplcoy(getMplcoy());
		mtPolicy.setMplnum(getMplnum());
		mtPolicy.setPoapfx(getPoapfx());
		mtPolicy.setPoacoy(getPoacoy());
		mtPolicy.setPoanum(getPoanum());
		mtPolicy.setFinpfx(getFinpfx());
		mtPolicy.setFincoy(getFincoy());
		mtPolicy.setFinnum(getFinnum());
		mtPolicy.setWvfdat(getWvfdat());
		mtPolicy.setWvtdat(getWvtdat());
		mtPolicy.setWvfind(getWvfind());
		mtPolicy.setClupfx(getClupfx());
		mtPolicy.setClucoy(getClucoy());
		mtPolicy.setClunum(getClunum());
		mtPolicy.setPolpln(getPolpln());
		mtPolicy.setChgflag(getChgflag());
		mtPolicy.setLaprind(getLaprind());
		mtPolicy.setSpecind(getSpecind());
		mtPolicy.setDueflg(getDueflg());
		mtPolicy.setBfcharge(getBfcharge());
		mtPolicy.setDishnrcnt(getDishnrcnt());
		mtPolicy.setPdtype(getPdtype());
		mtPolicy.setDishnrdte(getDishnrdte());
		mtPolicy.setStmpdtyamt(getStmpdtyamt());
		mtPolicy.setStmpdtydte(getStmpdtydte());
		mtPolicy.setPolinc(getPolinc());
		mtPolicy.setPolsum(getPolsum());;
		mtPolicy.setNxtsfx(getNxtsfx());
		mtPolicy.setAvlisu(getAvlisu());
		mtPolicy.setStatementDate(getStatementDate());		
		mtPolicy.setBillcurr(getBillcurr());		
		mtPolicy.setFreeSwitchesUsed(getFreeSwitchesUsed());		
		mtPolicy.setFreeSwitchesLeft(getFreeSwitchesLeft());		
		mtPolicy.setLastSwitchDate(getLastSwitchDate());		
		mtPolicy.setMandref(getMandref());		
		mtPolicy.setCntiss(getCntiss());		
		mtPolicy.setCntrcv(getCntrcv());		
		
		mtPolicy.setCoppn( getCoppn() );		
		mtPolicy.setCotype( getCotype() );		
		mtPolicy.setCovernt( getCovernt() );		
		mtPolicy.setDocnum( getDocnum() );		
		mtPolicy.setDtecan( getDtecan() );
		mtPolicy.setQuoteno( getQuoteno() );		
		mtPolicy.setRnlsts( getRnlsts() );		
		mtPolicy.setSustrcde( getSustrcde() );		
		mtPolicy.setBankcode( getBankcode() );		
		mtPolicy.setPndate( getPndate() );
		mtPolicy.setSubsflg( getSubsflg() );		
		mtPolicy.setHrskind( getHrskind() );		
		mtPolicy.setSlrypflg( getSlrypflg() );		
		mtPolicy.setTakovrflg( getTakovrflg() );		
		mtPolicy.setGprnltyp( getGprnltyp() );
		mtPolicy.setGprmnths( getGprmnths() );		
		mtPolicy.setCoysrvac( getCoysrvac() );		
		mtPolicy.setMrksrvac( getMrksrvac() );		
		mtPolicy.setPolschpflg( getPolschpflg() );
		mtPolicy.setAdjdate( getAdjdate() );
		mtPolicy.setPtdateab( getPtdateab() );
		mtPolicy.setLmbrno( getLmbrno() );		
		mtPolicy.setLheadno( getLheadno() );
		mtPolicy.setEffdcldt( getEffdcldt() );
		mtPolicy.setPntrcde( getPntrcde() );		
		mtPolicy.setTaxflag( getTaxflag() );		
		mtPolicy.setAgedef( getAgedef() );
		mtPolicy.setTermage( getTermage() );		
		mtPolicy.setPersoncov( getPersoncov() );		
		mtPolicy.setEnrolltyp( getEnrolltyp() );		
		mtPolicy.setSplitsubs( getSplitsubs() );
		mtPolicy.setDtlsind( getDtlsind() );		
		mtPolicy.setZrenno( getZrenno() );		
		mtPolicy.setZendno( getZendno() );		
		mtPolicy.setZresnpd( getZresnpd() );
		mtPolicy.setZrepolno( getZrepolno() );		
		mtPolicy.setZcomtyp( getZcomtyp() );		
		mtPolicy.setZrinum( getZrinum() );
		mtPolicy.setZschprt( getZschprt() );		
		mtPolicy.setZpaymode( getZpaymode() );

		// userProfile and datime are inherited; they are copied here together with this class's
		// jobname before the gl block.
		mtPolicy.setUserProfile(getUserProfile());
		mtPolicy.setJobname(getJobname());
		mtPolicy.setDatime(getDatime());
		mtPolicy.setGlereason(getGlereason());
		mtPolicy.setGlissdate(getGlissdate());
		mtPolicy.setGlissuser(getGlissuser());
		mtPolicy.setGlstateto(getGlstateto());
		mtPolicy.setGlchrgto(getGlchrgto());
		mtPolicy.setGlnoclass(getGlnoclass());
		mtPolicy.setGlcurr(getGlcurr());
		mtPolicy.setGlcrate(getGlcrate());
		mtPolicy.setGlpaymode(getGlpaymode());
		mtPolicy.setGlmedclm(getGlmedclm());
		mtPolicy.setGllifeclm(getGllifeclm());
		mtPolicy.setGlgil(getGlgil());
		mtPolicy.setGlprating(getGlprating());
		mtPolicy.setGladmin(getGladmin());
		mtPolicy.setGlchandler(getGlchandler());
		mtPolicy.setGlbhandler(getGlbhandler());
		mtPolicy.setGloldpol(getGloldpol());
		mtPolicy.setGlricode(getGlricode());
		mtPolicy.setGlautogen(getGlautogen());
		mtPolicy.setGler(getGler());
		mtPolicy.setGlmedcard(getGlmedcard());
		mtPolicy.setGltotcert(getGltotcert());
		mtPolicy.setGlgwg(getGlgwg());
		mtPolicy.setGlpoliseq(getGlpoliseq());
		mtPolicy.setGlcountry(getGlcountry());
		mtPolicy.setGlusrprf(getGlusrprf());
		mtPolicy.setGljobname(getGljobname());
		mtPolicy.setGldatime(getGldatime());
		mtPolicy.setGljobnm(getGljobnm());
		mtPolicy.setGllastcert(getGllastcert());
		mtPolicy.setGllastadj(getGllastadj());
		mtPolicy.setGllastsstd(getGllastsstd());
		mtPolicy.setGlacno(getGlacno());
		mtPolicy.setGlacdesc(getGlacdesc());
		mtPolicy.setGlpubind(getGlpubind());
		mtPolicy.setGlpubamt(getGlpubamt());
		mtPolicy.setGlerform(getGlerform());
		mtPolicy.setGldivision(getGldivision());
		mtPolicy.setGlcremtype(getGlcremtype());
		mtPolicy.setGlemtype(getGlemtype());
		mtPolicy.setGlemail(getGlemail());
		mtPolicy.setGlemaila(getGlemaila());
		mtPolicy.setGlemailb(getGlemailb());
		mtPolicy.setGlcedcpfx(getGlcedcpfx());
		mtPolicy.setGlcedccoy(getGlcedccoy());
		mtPolicy.setGlcedcnum(getGlcedcnum());
		mtPolicy.setGlcedcdesc(getGlcedcdesc());
		mtPolicy.setGlbustyp(getGlbustyp());
		
		// jobName, the inherited counterpart of jobname, is copied only here; userProfile and
		// datime are written again from the same getters, so the copy ends with the source's
		// values.
		mtPolicy.setUserProfile(getUserProfile());
		mtPolicy.setJobName(getJobName());
		mtPolicy.setDatime(getDatime());
	
		// gchdrnum reaches the copy only through this line.
		mtPolicy.setGchdrnum(getGchdrnum());
		
		// The five late gl fields close the copy, matching the five that getKpolpf and setKpolpf
		// exchange at their ends.
		mtPolicy.setGller(getGller());
		mtPolicy.setGlmer(getGlmer());
		mtPolicy.setGlpromth(getGlpromth());
		mtPolicy.setGlexcmth(getGlexcmth());
		mtPolicy.setGlemccbk(getGlemccbk());
		
		
		// The returned object shares no mutable state with this one apart from what its
		// constructor creates itself.
		return mtPolicy;
	}
	
	/**
	 * Identity comparison: true only for the very same instance, so a clone or a second object
	 * loaded from the same records is never equal, and list searches such as contains or remove
	 * find only the exact instance.
	 */
	public boolean equals (Object o)
	{
		return this == o;
	}
	
	/**
	 * Produces a new plain Chdrpf from this object's values: the key comes from the mt fields,
	 * everything else from the same-named fields declared here, plus the inherited userProfile,
	 * jobname, datime and jobName. No gl value and no client data is written into it. The result
	 * is detached: later changes to either object do not show in the other.
	 */
	public Chdrpf getChdrpf()
	{
		// A new instance each call, so two calls return distinct objects holding equal values.
		Chdrpf chdrpf = new Chdrpf();

		// Reads the mt copies, not the inherited ones, so a key value set only through an
		// inherited setter does not reach the result.
		chdrpf.setChdrpfx( getMtChdrpfx() );
		chdrpf.setChdrcoy( getMtChdrcoy() );
		chdrpf.setChdrnum( getMtChdrnum() );
		// From here each value is this class's field passed to the Chdrpf setter of the same name,
		// in declaration order.
		chdrpf.setRecode( getRecode() );
		chdrpf.setServunit( getServunit() );
		chdrpf.setCnttype( getMtCnttype() );
		chdrpf.setTranno( getMtTranno() );
		chdrpf.setTranid( getTranid() );
		chdrpf.setValidflag( getMtValidflag() );
		chdrpf.setCurrfrom( getMtCurrfrom() );
		chdrpf.setCurrto( getCurrto() );
		chdrpf.setProctrancd( getProctrancd() );
		chdrpf.setProcflag( getProcflag() );
		chdrpf.setProcid( getProcid() );
		chdrpf.setStatcode( getStatcode() );
		chdrpf.setStatreasn( getStatreasn() );
		chdrpf.setStatdate( getStatdate() );
		chdrpf.setStattran( getStattran() );
		chdrpf.setTranlused( getTranlused() );
		chdrpf.setOccdate( getOccdate() );
		chdrpf.setCcdate( getCcdate() );
		chdrpf.setCrdate( getCrdate() );
		chdrpf.setAnnamt01( getAnnamt01() );
		chdrpf.setAnnamt02( getAnnamt02() );
		chdrpf.setAnnamt03( getAnnamt03() );
		chdrpf.setAnnamt04( getAnnamt04() );
		chdrpf.setAnnamt05( getAnnamt05() );
		chdrpf.setAnnamt06( getAnnamt06() );
		chdrpf.setRnltype( getRnltype() );
		chdrpf.setRnlnots( getRnlnots() );
		chdrpf.setRnlnotto( getRnlnotto() );
		chdrpf.setRnlattn( getRnlattn() );
		chdrpf.setRnldurn( getRnldurn() );
		chdrpf.setReptype( getReptype() );
		chdrpf.setRepnum( getRepnum() );
		chdrpf.setCownpfx( getCownpfx() );
		chdrpf.setCowncoy( getCowncoy() );
		chdrpf.setCownnum( getCownnum() );
		chdrpf.setJownnum( getJownnum() );
		chdrpf.setPayrpfx( getPayrpfx() );
		chdrpf.setPayrcoy( getPayrcoy() );
		chdrpf.setPayrnum( getPayrnum() );
		chdrpf.setDesppfx( getDesppfx() );
		chdrpf.setDespcoy( getDespcoy() );
		chdrpf.setDespnum( getDespnum() );
		chdrpf.setAsgnpfx( getAsgnpfx() );
		chdrpf.setAsgncoy( getAsgncoy() );
		chdrpf.setAsgnnum( getAsgnnum() );
		chdrpf.setCntbranch( getCntbranch() );
		chdrpf.setAgntpfx( getAgntpfx() );
		chdrpf.setAgntcoy( getAgntcoy() );
		chdrpf.setAgntnum( getAgntnum() );
		chdrpf.setCntcurr( getCntcurr() );
		chdrpf.setAcctccy( getAcctccy() );
		chdrpf.setCrate( getCrate() );
		chdrpf.setPayplan( getPayplan() );
		chdrpf.setAcctmeth( getAcctmeth() );
		chdrpf.setBillfreq( getBillfreq() );
		chdrpf.setBillchnl( getBillchnl() );
		chdrpf.setCollchnl( getCollchnl() );
		chdrpf.setBillday( getBillday() );
		chdrpf.setBillmonth( getBillmonth() );
		chdrpf.setBillcd( getBillcd() );
		chdrpf.setBtdate( getBtdate() );
		chdrpf.setPtdate( getPtdate() );
		chdrpf.setPayflag( getPayflag() );
		chdrpf.setSinstfrom( getSinstfrom() );
		chdrpf.setSinstto( getSinstto() );
		chdrpf.setSinstamt01( getSinstamt01() );
		chdrpf.setSinstamt02( getSinstamt02() );
		chdrpf.setSinstamt03( getSinstamt03() );
		chdrpf.setSinstamt04( getSinstamt04() );
		chdrpf.setSinstamt05( getSinstamt05() );
		chdrpf.setSinstamt06( getSinstamt06() );
		chdrpf.setInstfrom( getInstfrom() );
		chdrpf.setInstto( getInstto() );
		chdrpf.setInstbchnl( getInstbchnl() );
		chdrpf.setInstcchnl( getInstcchnl() );
		chdrpf.setInstfreq( getInstfreq() );
		chdrpf.setInsttot01( getInsttot01() );
		chdrpf.setInsttot02( getInsttot02() );
		chdrpf.setInsttot03( getInsttot03() );
		chdrpf.setInsttot04( getInsttot04() );
		chdrpf.setInsttot05( getInsttot05() );
		chdrpf.setInsttot06( getInsttot06() );
		chdrpf.setInstpast01( getInstpast01() );
		chdrpf.setInstpast02( getInstpast02() );
		chdrpf.setInstpast03( getInstpast03() );
		chdrpf.setInstpast04( getInstpast04() );
		chdrpf.setInstpast05( getInstpast05() );
		chdrpf.setInstpast06( getInstpast06() );
		chdrpf.setInstjctl( getInstjctl() );
		chdrpf.setNofoutinst( getNofoutinst() );
		chdrpf.setOutstamt( getOutstamt() );
		chdrpf.setBilldate01( getBilldate01() );
		chdrpf.setBilldate02( getBilldate02() );
		chdrpf.setBilldate03( getBilldate03() );
		chdrpf.setBilldate04( getBilldate04() );
		chdrpf.setBillamt01( getBillamt01() );
		chdrpf.setBillamt02( getBillamt02() );
		chdrpf.setBillamt03( getBillamt03() );
		chdrpf.setBillamt04( getBillamt04() );
		chdrpf.setFacthous( getFacthous() );
		chdrpf.setBankkey( getBankkey() );
		chdrpf.setBankacckey( getBankacckey() );
		chdrpf.setDiscode01( getDiscode01() );
		chdrpf.setDiscode02( getDiscode02() );
		chdrpf.setDiscode03( getDiscode03() );
		chdrpf.setDiscode04( getDiscode04() );
		chdrpf.setGrupkey( getGrupkey() );
		chdrpf.setMembsel( getMembsel() );
		chdrpf.setAplsupr( getAplsupr() );
		chdrpf.setAplspfrom( getAplspfrom() );
		chdrpf.setAplspto( getAplspto() );
		chdrpf.setBillsupr( getBillsupr() );
		chdrpf.setBillspfrom( getBillspfrom() );
		chdrpf.setBillspto( getBillspto() );
		chdrpf.setCommsupr( getCommsupr() );
		chdrpf.setCommspfrom( getCommspfrom() );
		chdrpf.setCommspto( getCommspto() );
		chdrpf.setLapssupr( getLapssupr() );
		chdrpf.setLapsspfrom( getLapsspfrom() );
		chdrpf.setLapsspto( getLapsspto() );
		chdrpf.setMailsupr( getMailsupr() );
		chdrpf.setMailspfrom( getMailspfrom() );
		chdrpf.setMailspto( getMailspto() );
		chdrpf.setNotssupr( getNotssupr() );
		chdrpf.setNotsspfrom( getNotsspfrom() );
		chdrpf.setNotsspto( getNotsspto() );
		chdrpf.setRnwlsupr( getRnwlsupr() );
		chdrpf.setRnwlspfrom( getRnwlspfrom() );
		chdrpf.setRnwlspto( getRnwlspto() );
		chdrpf.setCampaign( getCampaign() );
		chdrpf.setSrcebus( getSrcebus() );
		chdrpf.setNofrisks( getNofrisks() );
		chdrpf.setJacket( getJacket() );
		chdrpf.setInststamt01( getInststamt01() );
		chdrpf.setInststamt02( getInststamt02() );
		chdrpf.setInststamt03( getInststamt03() );
		chdrpf.setInststamt04( getInststamt04() );
		chdrpf.setInststamt05( getInststamt05() );
		chdrpf.setInststamt06( getInststamt06() );
		chdrpf.setPstatcode( getPstatcode() );
		chdrpf.setPstatreasn( getPstatreasn() );
		chdrpf.setPstattran( getPstattran() );
		chdrpf.setPstatdate( getPstatdate() );
		chdrpf.setPdind( getPdind() );
		chdrpf.setRegister( getRegister() );
		chdrpf.setChdrstcda( getChdrstcda() );
		chdrpf.setChdrstcdb( getChdrstcdb() );
		chdrpf.setChdrstcdc( getChdrstcdc() );
		chdrpf.setChdrstcdd( getChdrstcdd() );
		chdrpf.setChdrstcde( getChdrstcde() );
		chdrpf.setMplpfx( getMplpfx() );
		chdrpf.setMplcoy( getMplcoy() );
		chdrpf.setMplnum( getMplnum() );
		chdrpf.setPoapfx( getPoapfx() );
		chdrpf.setPoacoy( getPoacoy() );
		chdrpf.setPoanum( getPoanum() );
		chdrpf.setFinpfx( getFinpfx() );
		chdrpf.setFincoy( getFincoy() );
		chdrpf.setFinnum( getFinnum() );
		chdrpf.setWvfdat( getWvfdat() );
		chdrpf.setWvtdat( getWvtdat() );
		chdrpf.setWvfind( getWvfind() );
		chdrpf.setClupfx( getClupfx() );
		chdrpf.setClucoy( getClucoy() );
		chdrpf.setClunum( getClunum() );
		chdrpf.setPolpln( getPolpln() );
		chdrpf.setChgflag( getChgflag() );
		chdrpf.setLaprind( getLaprind() );
		chdrpf.setSpecind( getSpecind() );
		chdrpf.setDueflg( getDueflg() );
		chdrpf.setBfcharge( getBfcharge() );
		chdrpf.setDishnrcnt( getDishnrcnt() );
		chdrpf.setPdtype( getPdtype() );
		chdrpf.setDishnrdte( getDishnrdte() );
		chdrpf.setStmpdtyamt( getStmpdtyamt() );
		chdrpf.setStmpdtydte( getStmpdtydte() );
		chdrpf.setPolinc( getPolinc() );
		chdrpf.setPolsum( getPolsum() );;
		chdrpf.setNxtsfx( getNxtsfx() );
		chdrpf.setAvlisu( getAvlisu() );
		// The later block copies the same way; a field added to this class must also be added
		// here, in setChdrpf, in clone and in toString to travel with the others.
		chdrpf.setStatementDate(getStatementDate());
		chdrpf.setBillcurr(getBillcurr());		
		chdrpf.setFreeSwitchesUsed(getFreeSwitchesUsed());		
		chdrpf.setFreeSwitchesLeft(getFreeSwitchesLeft());		
		chdrpf.setLastSwitchDate(getLastSwitchDate());		
		chdrpf.setMandref(getMandref());		
		chdrpf.setCntiss(getCntiss());		
		chdrpf.setCntrcv(getCntrcv());		
		
		chdrpf.setCoppn( getCoppn() );		
		chdrpf.setCotype( getCotype() );		
		chdrpf.setCovernt( getCovernt() );		
		chdrpf.setDocnum( getDocnum() );		
		chdrpf.setDtecan( getDtecan() );
		chdrpf.setQuoteno( getQuoteno() );		
		chdrpf.setRnlsts( getRnlsts() );		
		chdrpf.setSustrcde( getSustrcde() );		
		chdrpf.setBankcode( getBankcode() );		
		chdrpf.setPndate( getPndate() );
		chdrpf.setSubsflg( getSubsflg() );		
		chdrpf.setHrskind( getHrskind() );		
		chdrpf.setSlrypflg( getSlrypflg() );		
		chdrpf.setTakovrflg( getTakovrflg() );		
		chdrpf.setGprnltyp( getGprnltyp() );
		chdrpf.setGprmnths( getGprmnths() );		
		chdrpf.setCoysrvac( getCoysrvac() );		
		chdrpf.setMrksrvac( getMrksrvac() );		
		chdrpf.setPolschpflg( getPolschpflg() );
		chdrpf.setAdjdate( getAdjdate() );
		chdrpf.setPtdateab( getPtdateab() );
		chdrpf.setLmbrno( getLmbrno() );		
		chdrpf.setLheadno( getLheadno() );
		chdrpf.setEffdcldt( getEffdcldt() );
		chdrpf.setPntrcde( getPntrcde() );		
		chdrpf.setTaxflag( getTaxflag() );		
		chdrpf.setAgedef( getAgedef() );
		chdrpf.setTermage( getTermage() );		
		chdrpf.setPersoncov( getPersoncov() );		
		chdrpf.setEnrolltyp( getEnrolltyp() );		
		chdrpf.setSplitsubs( getSplitsubs() );
		chdrpf.setDtlsind( getDtlsind() );
		chdrpf.setZrenno( getZrenno() );		
		chdrpf.setZendno( getZendno() );		
		chdrpf.setZresnpd( getZresnpd() );
		chdrpf.setZrepolno( getZrepolno() );		
		chdrpf.setZcomtyp( getZcomtyp() );		
		chdrpf.setZrinum( getZrinum() );
		chdrpf.setZschprt( getZschprt() );		
		chdrpf.setZpaymode( getZpaymode() );	
		// The metadata comes last; jobname and jobName are separate values and both are passed
		// across.
		chdrpf.setUserProfile(getUserProfile());
		chdrpf.setJobname(getJobname());
		chdrpf.setDatime(getDatime());
		chdrpf.setJobName(getJobName());
		
		// The caller owns the returned record; this object keeps no reference to it.
		return chdrpf;
	}
	
	/**
	 * Builds a new Kpolpf: the seven mt key values become its gl key columns, for example
	 * mtChdrnum becomes glpolnum and mtCurrfrom becomes glcurrfm, then the gl values are copied
	 * name for name, then the inherited userProfile, jobName and datime, then the five late gl
	 * fields. No header value outside the key is passed.
	 */
	public Kpolpf getKpolpf()
	{
		// A new instance each call, detached from this object like the result of getChdrpf.
		Kpolpf kpolpf = new Kpolpf();

		// The key is written in the order glpolpfx, glpolcoy, glptype, glpolnum, glvflag,
		// glcurrfm, gltranno, which differs from getChdrpf; each goes through its own setter, so
		// the order does not change the result.
		kpolpf.setGlpolpfx(getMtChdrpfx());
		kpolpf.setGlpolcoy(getMtChdrcoy());
		kpolpf.setGlptype(getMtCnttype());
		kpolpf.setGlpolnum(getMtChdrnum());
		kpolpf.setGlvflag(getMtValidflag());
		kpolpf.setGlcurrfm(getMtCurrfrom());
		kpolpf.setGltranno(getMtTranno());
		// From here the gl values go across under the same names; setKpolpf reads them back under
		// those names.
		kpolpf.setGlereason(getGlereason());
		kpolpf.setGlissdate(getGlissdate());
		kpolpf.setGlissuser(getGlissuser());
		kpolpf.setGlstateto(getGlstateto());
		kpolpf.setGlchrgto(getGlchrgto());
		kpolpf.setGlnoclass(getGlnoclass());
		kpolpf.setGlcurr(getGlcurr());
		kpolpf.setGlcrate(getGlcrate());
		kpolpf.setGlpaymode(getGlpaymode());
		kpolpf.setGlmedclm(getGlmedclm());
		kpolpf.setGllifeclm(getGllifeclm());
		kpolpf.setGlgil(getGlgil());
		kpolpf.setGlprating(getGlprating());
		kpolpf.setGladmin(getGladmin());
		kpolpf.setGlchandler(getGlchandler());
		kpolpf.setGlbhandler(getGlbhandler());
		kpolpf.setGloldpol(getGloldpol());
		kpolpf.setGlricode(getGlricode());
		kpolpf.setGlautogen(getGlautogen());
		kpolpf.setGler(getGler());
		kpolpf.setGlmedcard(getGlmedcard());
		kpolpf.setGltotcert(getGltotcert());
		kpolpf.setGlgwg(getGlgwg());
		kpolpf.setGlpoliseq(getGlpoliseq());
		kpolpf.setGlcountry(getGlcountry());
		kpolpf.setGlusrprf(getGlusrprf());
		kpolpf.setGljobname(getGljobname());
		kpolpf.setGldatime(getGldatime());
		kpolpf.setGljobnm(getGljobnm());
		kpolpf.setGllastcert(getGllastcert());
		kpolpf.setGllastadj(getGllastadj());
		kpolpf.setGllastsstd(getGllastsstd());
		kpolpf.setGlacno(getGlacno());
		kpolpf.setGlacdesc(getGlacdesc());
		kpolpf.setGlpubind(getGlpubind());
		kpolpf.setGlpubamt(getGlpubamt());
		kpolpf.setGlerform(getGlerform());
		kpolpf.setGldivision(getGldivision());
		kpolpf.setGlcremtype(getGlcremtype());
		kpolpf.setGlemtype(getGlemtype());
		kpolpf.setGlemail(getGlemail());
		kpolpf.setGlemaila(getGlemaila());
		kpolpf.setGlemailb(getGlemailb());
		kpolpf.setGlcedcpfx(getGlcedcpfx());
		kpolpf.setGlcedccoy(getGlcedccoy());
		kpolpf.setGlcedcnum(getGlcedcnum());
		kpolpf.setGlbustyp(getGlbustyp());
		// Only jobName is passed; this class's separate jobname is not sent to the Kpolpf.
		kpolpf.setUserProfile(getUserProfile());
		kpolpf.setJobName(getJobName());
		kpolpf.setDatime(getDatime());
		// The same datime value is written twice, to datime and to datimeOfChdrpf, so both start
		// equal in the new record.
		kpolpf.setDatimeOfChdrpf(getDatime());
		
		// The five late gl fields are added after the metadata; setKpolpf reads the same five back
		// at its end.
		kpolpf.setGller(getGller());
		kpolpf.setGlmer(getGlmer());
		kpolpf.setGlpromth(getGlpromth());
		kpolpf.setGlexcmth(getGlexcmth());
		kpolpf.setGlemccbk(getGlemccbk());
		
		
		// The key in the returned record is whatever the mt fields held at the time of the call.
		return kpolpf;
	}
	
	/**
	 * Loads every header value from a Chdrpf into this object, the reverse of getChdrpf. Key
	 * values go through the mt setters, so both the mt fields and the inherited key fields take
	 * the Chdrpf's values. gl values, clntpf and latestPolicy are left as they were, so a Chdrpf
	 * and a Kpolpf can both be loaded, but whichever is loaded second sets the key.
	 */
	public void setChdrpf(Chdrpf chdrpf)
	{
		// A null chdrpf throws NullPointerException here before anything is changed; a getter
		// failing later leaves the values already copied in place, since nothing is undone.
		this.setMtChdrpfx(chdrpf.getChdrpfx( ));
		this.setMtChdrcoy( chdrpf.getChdrcoy( ));
		this.setMtChdrnum( chdrpf.getChdrnum( ));
		// Values without an mt twin are stored only in this class's fields through the plain
		// setters.
		this.setRecode(chdrpf.getRecode( ));
		this.setServunit( chdrpf.getServunit( ));
		this.setMtCnttype( chdrpf.getCnttype( ));
		this.setMtTranno( chdrpf.getTranno( ));
		this.setTranid( chdrpf.getTranid( ));
		this.setMtValidflag( chdrpf.getValidflag( ));
		this.setMtCurrfrom( chdrpf.getCurrfrom( ));
		// currto, like the other values without an mt twin, is stored only in this class's field.
		this.setCurrto( chdrpf.getCurrto( ));
		this.setProctrancd( chdrpf.getProctrancd( ));
		this.setProcflag( chdrpf.getProcflag( ));
		this.setProcid( chdrpf.getProcid( ));
		this.setStatcode( chdrpf.getStatcode( ));
		this.setStatreasn( chdrpf.getStatreasn( ));
		this.setStatdate( chdrpf.getStatdate( ));
		this.setStattran( chdrpf.getStattran( ));
		this.setTranlused( chdrpf.getTranlused( ));
		this.setOccdate( chdrpf.getOccdate( ));
		this.setCcdate( chdrpf.getCcdate( ));
		this.setCrdate( chdrpf.getCrdate( ));
		this.setAnnamt01( chdrpf.getAnnamt01( ));
		this.setAnnamt02( chdrpf.getAnnamt02( ));
		this.setAnnamt03( chdrpf.getAnnamt03( ));
		this.setAnnamt04( chdrpf.getAnnamt04( ));
		this.setAnnamt05( chdrpf.getAnnamt05( ));
		this.setAnnamt06( chdrpf.getAnnamt06( ));
		this.setRnltype( chdrpf.getRnltype( ));
		this.setRnlnots( chdrpf.getRnlnots( ));
		this.setRnlnotto( chdrpf.getRnlnotto( ));
		this.setRnlattn( chdrpf.getRnlattn( ));
		this.setRnldurn( chdrpf.getRnldurn( ));
		this.setReptype( chdrpf.getReptype( ));
		this.setRepnum( chdrpf.getRepnum( ));
		this.setCownpfx( chdrpf.getCownpfx( ));
		this.setCowncoy( chdrpf.getCowncoy( ));
		this.setCownnum( chdrpf.getCownnum( ));
		this.setJownnum( chdrpf.getJownnum( ));
		this.setPayrpfx( chdrpf.getPayrpfx( ));
		this.setPayrcoy( chdrpf.getPayrcoy( ));
		this.setPayrnum( chdrpf.getPayrnum( ));
		this.setDesppfx( chdrpf.getDesppfx( ));
		this.setDespcoy( chdrpf.getDespcoy( ));
		this.setDespnum( chdrpf.getDespnum( ));
		this.setAsgnpfx( chdrpf.getAsgnpfx( ));
		this.setAsgncoy( chdrpf.getAsgncoy( ));
		this.setAsgnnum( chdrpf.getAsgnnum( ));
		this.setCntbranch( chdrpf.getCntbranch( ));
		this.setAgntpfx( chdrpf.getAgntpfx( ));
		this.setAgntcoy( chdrpf.getAgntcoy( ));
		this.setAgntnum( chdrpf.getAgntnum( ));
		this.setCntcurr( chdrpf.getCntcurr( ));
		this.setAcctccy( chdrpf.getAcctccy( ));
		this.setCrate( chdrpf.getCrate( ));
		this.setPayplan( chdrpf.getPayplan( ));
		this.setAcctmeth( chdrpf.getAcctmeth( ));
		this.setBillfreq( chdrpf.getBillfreq( ));
		this.setBillchnl( chdrpf.getBillchnl( ));
		this.setCollchnl( chdrpf.getCollchnl( ));
		this.setBillday( chdrpf.getBillday( ));
		this.setBillmonth( chdrpf.getBillmonth( ));
		this.setBillcd( chdrpf.getBillcd( ));
		this.setBtdate( chdrpf.getBtdate( ));
		this.setPtdate( chdrpf.getPtdate( ));
		this.setPayflag( chdrpf.getPayflag( ));
		this.setSinstfrom( chdrpf.getSinstfrom( ));
		this.setSinstto( chdrpf.getSinstto( ));
		this.setSinstamt01( chdrpf.getSinstamt01( ));
		this.setSinstamt02( chdrpf.getSinstamt02( ));
		this.setSinstamt03( chdrpf.getSinstamt03( ));
		this.setSinstamt04( chdrpf.getSinstamt04( ));
		this.setSinstamt05( chdrpf.getSinstamt05( ));
		this.setSinstamt06( chdrpf.getSinstamt06( ));
		this.setInstfrom( chdrpf.getInstfrom( ));
		this.setInstto( chdrpf.getInstto( ));
		this.setInstbchnl( chdrpf.getInstbchnl( ));
		this.setInstcchnl( chdrpf.getInstcchnl( ));
		this.setInstfreq( chdrpf.getInstfreq( ));
		this.setInsttot01( chdrpf.getInsttot01( ));
		this.setInsttot02( chdrpf.getInsttot02( ));
		this.setInsttot03( chdrpf.getInsttot03( ));
		this.setInsttot04( chdrpf.getInsttot04( ));
		this.setInsttot05( chdrpf.getInsttot05( ));
		this.setInsttot06( chdrpf.getInsttot06( ));
		this.setInstpast01( chdrpf.getInstpast01( ));
		this.setInstpast02( chdrpf.getInstpast02( ));
		this.setInstpast03( chdrpf.getInstpast03( ));
		this.setInstpast04( chdrpf.getInstpast04( ));
		this.setInstpast05( chdrpf.getInstpast05( ));
		this.setInstpast06( chdrpf.getInstpast06( ));
		this.setInstjctl( chdrpf.getInstjctl( ));
		this.setNofoutinst( chdrpf.getNofoutinst( ));
		this.setOutstamt( chdrpf.getOutstamt( ));
		this.setBilldate01( chdrpf.getBilldate01( ));
		this.setBilldate02( chdrpf.getBilldate02( ));
		this.setBilldate03( chdrpf.getBilldate03( ));
		this.setBilldate04( chdrpf.getBilldate04( ));
		this.setBillamt01( chdrpf.getBillamt01( ));
		this.setBillamt02( chdrpf.getBillamt02( ));
		this.setBillamt03( chdrpf.getBillamt03( ));
		this.setBillamt04( chdrpf.getBillamt04( ));
		this.setFacthous( chdrpf.getFacthous( ));
		this.setBankkey( chdrpf.getBankkey( ));
		this.setBankacckey( chdrpf.getBankacckey( ));
		this.setDiscode01( chdrpf.getDiscode01( ));
		this.setDiscode02( chdrpf.getDiscode02( ));
		this.setDiscode03( chdrpf.getDiscode03( ));
		this.setDiscode04( chdrpf.getDiscode04( ));
		this.setGrupkey( chdrpf.getGrupkey( ));
		this.setMembsel( chdrpf.getMembsel( ));
		this.setAplsupr( chdrpf.getAplsupr( ));
		this.setAplspfrom( chdrpf.getAplspfrom( ));
		this.setAplspto( chdrpf.getAplspto( ));
		this.setBillsupr( chdrpf.getBillsupr( ));
		this.setBillspfrom( chdrpf.getBillspfrom( ));
		this.setBillspto( chdrpf.getBillspto( ));
		this.setCommsupr( chdrpf.getCommsupr( ));
		this.setCommspfrom( chdrpf.getCommspfrom( ));
		this.setCommspto( chdrpf.getCommspto( ));
		this.setLapssupr( chdrpf.getLapssupr( ));
		this.setLapsspfrom( chdrpf.getLapsspfrom( ));
		this.setLapsspto( chdrpf.getLapsspto( ));
		this.setMailsupr( chdrpf.getMailsupr( ));
		this.setMailspfrom( chdrpf.getMailspfrom( ));
		this.setMailspto( chdrpf.getMailspto( ));
		this.setNotssupr( chdrpf.getNotssupr( ));
		this.setNotsspfrom( chdrpf.getNotsspfrom( ));
		this.setNotsspto( chdrpf.getNotsspto( ));
		this.setRnwlsupr( chdrpf.getRnwlsupr( ));
		this.setRnwlspfrom( chdrpf.getRnwlspfrom( ));
		this.setRnwlspto( chdrpf.getRnwlspto( ));
		this.setCampaign( chdrpf.getCampaign( ));
		this.setSrcebus( chdrpf.getSrcebus( ));
		this.setNofrisks( chdrpf.getNofrisks( ));
		this.setJacket( chdrpf.getJacket( ));
		this.setInststamt01( chdrpf.getInststamt01( ));
		this.setInststamt02( chdrpf.getInststamt02( ));
		this.setInststamt03( chdrpf.getInststamt03( ));
		this.setInststamt04( chdrpf.getInststamt04( ));
		this.setInststamt05( chdrpf.getInststamt05( ));
		this.setInststamt06( chdrpf.getInststamt06( ));
		this.setPstatcode( chdrpf.getPstatcode( ));
		this.setPstatreasn( chdrpf.getPstatreasn( ));
		this.setPstattran( chdrpf.getPstattran( ));
		this.setPstatdate( chdrpf.getPstatdate( ));
		this.setPdind( chdrpf.getPdind( ));
		this.setRegister( chdrpf.getRegister( ));
		this.setChdrstcda( chdrpf.getChdrstcda( ));
		this.setChdrstcdb( chdrpf.getChdrstcdb( ));
		this.setChdrstcdc( chdrpf.getChdrstcdc( ));
		this.setChdrstcdd( chdrpf.getChdrstcdd( ));
		this.setChdrstcde( chdrpf.getChdrstcde( ));
		this.setMplpfx( chdrpf.getMplpfx( ));
		this.setMplcoy( chdrpf.getMplcoy( ));
		this.setMplnum( chdrpf.getMplnum( ));
		this.setPoapfx( chdrpf.getPoapfx( ));
		this.setPoacoy( chdrpf.getPoacoy( ));
		this.setPoanum( chdrpf.getPoanum( ));
		this.setFinpfx( chdrpf.getFinpfx( ));
		this.setFincoy( chdrpf.getFincoy( ));
		this.setFinnum( chdrpf.getFinnum( ));
		this.setWvfdat( chdrpf.getWvfdat( ));
		this.setWvtdat( chdrpf.getWvtdat( ));
		this.setWvfind( chdrpf.getWvfind( ));
		this.setClupfx( chdrpf.getClupfx( ));
		this.setClucoy( chdrpf.getClucoy( ));
		this.setClunum( chdrpf.getClunum( ));
		this.setPolpln( chdrpf.getPolpln( ));
		this.setChgflag( chdrpf.getChgflag( ));
		this.setLaprind( chdrpf.getLaprind( ));
		this.setSpecind( chdrpf.getSpecind( ));
		this.setDueflg( chdrpf.getDueflg( ));
		this.setBfcharge( chdrpf.getBfcharge( ));
		this.setDishnrcnt( chdrpf.getDishnrcnt( ));
		this.setPdtype( chdrpf.getPdtype( ));
		this.setDishnrdte( chdrpf.getDishnrdte( ));
		this.setStmpdtyamt( chdrpf.getStmpdtyamt( ));
		this.setStmpdtydte( chdrpf.getStmpdtydte( ));
		this.setPolinc( chdrpf.getPolinc( ));
		this.setPolsum( chdrpf.getPolsum() );;
		this.setNxtsfx( chdrpf.getNxtsfx() );
		this.setAvlisu( chdrpf.getAvlisu() );
		// The later block is read the same way, one getter to one setter, with no conversion
		// between types.
		this.setStatementDate(chdrpf.getStatementDate());
		
		this.setBillcurr(chdrpf.getBillcurr());
				
		this.setFreeSwitchesUsed(chdrpf.getFreeSwitchesUsed());
				
		this.setFreeSwitchesLeft(chdrpf.getFreeSwitchesLeft());
				
		this.setLastSwitchDate(chdrpf.getLastSwitchDate());
				
		this.setMandref(chdrpf.getMandref());
				
		this.setCntiss(chdrpf.getCntiss());
				
		this.setCntrcv(chdrpf.getCntrcv());
		
		this.setCoppn( chdrpf.getCoppn() );		
		this.setCotype( chdrpf.getCotype() );		
		this.setCovernt( chdrpf.getCovernt() );		
		this.setDocnum( chdrpf.getDocnum() );		
		this.setDtecan( chdrpf.getDtecan() );
		this.setQuoteno( chdrpf.getQuoteno() );		
		this.setRnlsts( chdrpf.getRnlsts() );		
		this.setSustrcde( chdrpf.getSustrcde() );		
		this.setBankcode( chdrpf.getBankcode() );		
		this.setPndate( chdrpf.getPndate() );
		this.setSubsflg( chdrpf.getSubsflg() );		
		this.setHrskind( chdrpf.getHrskind() );		
		this.setSlrypflg( chdrpf.getSlrypflg() );		
		this.setTakovrflg( chdrpf.getTakovrflg() );		
		this.setGprnltyp( chdrpf.getGprnltyp() );
		this.setGprmnths( chdrpf.getGprmnths() );		
		this.setCoysrvac( chdrpf.getCoysrvac() );		
		this.setMrksrvac( chdrpf.getMrksrvac() );		
		this.setPolschpflg( chdrpf.getPolschpflg() );
		this.setAdjdate( chdrpf.getAdjdate() );
		this.setPtdateab( chdrpf.getPtdateab() );
		this.setLmbrno( chdrpf.getLmbrno() );		
		this.setLheadno( chdrpf.getLheadno() );
		this.setEffdcldt( chdrpf.getEffdcldt() );
		this.setPntrcde( chdrpf.getPntrcde() );		
		this.setTaxflag( chdrpf.getTaxflag() );		
		this.setAgedef( chdrpf.getAgedef() );
		this.setTermage( chdrpf.getTermage() );		
		this.setPersoncov( chdrpf.getPersoncov() );		
		this.setEnrolltyp( chdrpf.getEnrolltyp() );		
		this.setSplitsubs( chdrpf.getSplitsubs() );
		this.setDtlsind( chdrpf.getDtlsind() );
		this.setZrenno( chdrpf.getZrenno() );		
		this.setZendno( chdrpf.getZendno() );		
		this.setZresnpd( chdrpf.getZresnpd() );
		this.setZrepolno( chdrpf.getZrepolno() );		
		this.setZcomtyp( chdrpf.getZcomtyp() );		
		this.setZrinum( chdrpf.getZrinum() );
		this.setZschprt( chdrpf.getZschprt() );		
		this.setZpaymode( chdrpf.getZpaymode() );	
		// The metadata comes last; jobname and jobName are read separately from the Chdrpf, and
		// they replace any values a previous setKpolpf supplied for the shared ones.
		this.setUserProfile(chdrpf.getUserProfile());
		this.setJobname(chdrpf.getJobname());
		this.setDatime(chdrpf.getDatime());
		this.setJobName(chdrpf.getJobName());
	}
	
	/**
	 * Loads the key and the gl values from a Kpolpf, the reverse of getKpolpf. The Kpolpf key
	 * columns go through the mt setters, so they overwrite both copies of the key, including
	 * values an earlier setChdrpf set; header values without a Kpolpf counterpart keep what they
	 * had.
	 */
	public void setKpolpf(Kpolpf kpolpf)
	{
		// A null kpolpf throws NullPointerException here before any value changes.
		this.setMtChdrpfx( kpolpf.getGlpolpfx( ) );
		this.setMtChdrcoy( kpolpf.getGlpolcoy( ) );
		this.setMtCnttype( kpolpf.getGlptype( ) );
		this.setMtChdrnum( kpolpf.getGlpolnum( ) );
		this.setMtValidflag( kpolpf.getGlvflag( ) );
		this.setMtCurrfrom( kpolpf.getGlcurrfm( ) );
		this.setMtTranno( kpolpf.getGltranno( ) );
		// From here each gl value is read name for name, in the same order getKpolpf writes them,
		// apart from gllastadj and gllastcert.
		this.setGlereason( kpolpf.getGlereason( ) );
		this.setGlissdate( kpolpf.getGlissdate( ) );
		this.setGlissuser( kpolpf.getGlissuser( ) );
		this.setGlstateto( kpolpf.getGlstateto( ) );
		this.setGlchrgto( kpolpf.getGlchrgto( ) );
		this.setGlnoclass( kpolpf.getGlnoclass( ) );
		this.setGlcurr( kpolpf.getGlcurr( ) );
		this.setGlcrate( kpolpf.getGlcrate( ) );
		this.setGlpaymode( kpolpf.getGlpaymode( ) );
		this.setGlmedclm( kpolpf.getGlmedclm( ) );
		this.setGllifeclm( kpolpf.getGllifeclm( ) );
		this.setGlgil( kpolpf.getGlgil( ) );
		this.setGlprating( kpolpf.getGlprating( ) );
		this.setGladmin( kpolpf.getGladmin( ) );
		this.setGlchandler( kpolpf.getGlchandler( ) );
		this.setGlbhandler( kpolpf.getGlbhandler( ) );
		this.setGloldpol( kpolpf.getGloldpol( ) );
		this.setGlricode( kpolpf.getGlricode( ) );
		this.setGlautogen( kpolpf.getGlautogen( ) );
		this.setGler( kpolpf.getGler( ) );
		this.setGlmedcard( kpolpf.getGlmedcard( ) );
		this.setGltotcert( kpolpf.getGltotcert( ) );
		this.setGlgwg( kpolpf.getGlgwg( ) );
		this.setGlpoliseq( kpolpf.getGlpoliseq( ) );
		this.setGlcountry( kpolpf.getGlcountry( ) );
		this.setGlusrprf( kpolpf.getGlusrprf( ) );
		this.setGljobname( kpolpf.getGljobname( ) );
		this.setGldatime( kpolpf.getGldatime( ) );
		this.setGljobnm( kpolpf.getGljobnm( ) );
		// gllastadj is read before gllastcert here; each setter is independent, so the order has
		// no effect on the result.
		this.setGllastadj( kpolpf.getGllastadj( ) );
		this.setGllastcert( kpolpf.getGllastcert( ) );
		this.setGllastsstd( kpolpf.getGllastsstd( ) );
		this.setGlacno( kpolpf.getGlacno( ) );
		this.setGlacdesc( kpolpf.getGlacdesc( ) );
		this.setGlpubind( kpolpf.getGlpubind( ) );
		this.setGlpubamt( kpolpf.getGlpubamt( ) );
		this.setGlerform( kpolpf.getGlerform( ) );
		this.setGldivision( kpolpf.getGldivision( ) );
		this.setGlcremtype( kpolpf.getGlcremtype( ) );
		this.setGlemtype( kpolpf.getGlemtype( ) );
		this.setGlemail( kpolpf.getGlemail( ) );
		this.setGlemaila( kpolpf.getGlemaila( ) );
		this.setGlemailb( kpolpf.getGlemailb( ) );
		this.setGlcedcpfx( kpolpf.getGlcedcpfx( ) );
		this.setGlcedccoy( kpolpf.getGlcedccoy( ) );
		this.setGlcedcnum( kpolpf.getGlcedcnum( ) );
		this.setGlbustyp( kpolpf.getGlbustyp( ) );
		// userProfile, jobName and datime are taken from the Kpolpf and replace the values any
		// earlier setChdrpf supplied for them.
		this.setUserProfile(kpolpf.getUserProfile());
		this.setJobName(kpolpf.getJobName());
		this.setDatime(kpolpf.getDatime());
		
		// The five late gl fields close the load, matching the five at the end of getKpolpf.
		this.setGller( kpolpf.getGller( ) );
		this.setGlmer( kpolpf.getGlmer( ) );
		this.setGlpromth( kpolpf.getGlpromth( ) );
		this.setGlexcmth(kpolpf.getGlexcmth());
		this.setGlemccbk(kpolpf.getGlemccbk());
	}

	/**
	 * Copies four mt key values onto the inherited fields and then returns the superclass result,
	 * so the policy number follows the mt copies even if the inherited ones were changed directly.
	 * Only chdrpfx, chdrcoy, chdrnum and tranno are refreshed; cnttype, validflag and currfrom are
	 * left as they are. The refresh stays in place after the call, and any ApplicationException
	 * from the superclass arrives after those writes.
	 */
	public String getPolicyNumber()throws ApplicationException{
		// All four writes must happen before super.getPolicyNumber(); calling the superclass first
		// would let it see whatever the inherited fields held before.
		this.setChdrpfx(this.getMtChdrpfx());
		this.setChdrcoy(this.getMtChdrcoy());
		this.setChdrnum(this.getMtChdrnum());
		this.setTranno(this.getMtTranno());
		// The result and any ApplicationException come from the superclass unchanged.
		return super.getPolicyNumber();
	}

	/**
	 * The late gl accessors are plain: no mirroring to an inherited field and no check on the
	 * argument.
	 */
	public void setGller(String gller) {
		this.gller = gller;
	}

	public String getGller() {
		return gller;
	}

	public void setGlmer(String glmer) {
		this.glmer = glmer;
	}

	public String getGlmer() {
		return glmer;
	}

	public String getGlpromth() {
		return glpromth;
	}

	public void setGlpromth(String glpromth) {
		this.glpromth = glpromth;
	}
	/**
	 * Builds a key separated by | from the inherited chdrpfx, chdrcoy, cnttype and chdrnum and
	 * this class's zrenno. Example: chdrpfx CH, chdrcoy 1, cnttype ABC, chdrnum 00001234 and
	 * zrenno 2 give CH|1|ABC|00001234|2. The inherited getters are used, so the key follows the mt
	 * copies only while the two agree, which the mt setters, setChdrpf and setKpolpf keep true.
	 */
	public String getKeyForKptxpf(){
		// No trailing separator: five parts joined by four | characters.
		StringBuffer buffer = new StringBuffer();
		buffer.append(getChdrpfx()).append("|");
		buffer.append(getChdrcoy()).append("|");
		buffer.append(getCnttype()).append("|");
		buffer.append(getChdrnum()).append("|");
		// zrenno is appended through StringBuffer.append(Object), so a null prints as null and the
		// GlobalConstant default prints in its decimal form, each giving a distinct key.
		buffer.append(getZrenno());
		return buffer.toString();
	}

	/**
	 * glexcmth is exchanged with a Kpolpf and copied by clone like the other late gl fields.
	 */
	public String getGlexcmth() {
		return glexcmth;
	}

	public void setGlexcmth(String glexcmth) {
		this.glexcmth = glexcmth;
	}

	/**
	 * Reads gllastadj live from the linked latest policy, so it can differ from this object's own
	 * gllastadj if that policy changed after the link was set.
	 */
	public Integer getLastAdjByLatestPolicy() {			
		// Requires setLastAdjByLatestPolicy to have been called with a non-null policy;
		// latestPolicy starts null, so on a fresh or cloned object this line throws
		// NullPointerException.
		return latestPolicy.getGllastadj();		
	}
	
	/**
	 * Links a latest policy and copies its current gllastadj into this object's field. Example: if
	 * the latest policy holds 5 when linked and later changes to 7, getGllastadj here still
	 * returns 5 while getLastAdjByLatestPolicy returns 7.
	 */
	public void setLastAdjByLatestPolicy(MTPolicy latestPolicy) {			
		// The link is stored first, so a null argument is kept in latestPolicy before the next
		// line throws NullPointerException.
		this.latestPolicy = latestPolicy;
		// Assigns the field directly rather than through setGllastadj, so a later getKpolpf sends
		// this copied value as gllastadj.
		this.gllastadj = latestPolicy.getGllastadj();
	}
	
	
}

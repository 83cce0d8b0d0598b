/*
 * Reads, checks and writes certificate rows of TABLE_NAME over JDBC, building each statement from
 * entries of stringTable, which the first static block fills when the class loads and which
 * strings and _ss later alias. initVariable supplies the session and connection, and initDBSetting
 * fills the inherited table name, bean class, key fields and column list. Most query methods are
 * synchronized on the DAO and then hold the dbConn monitor from prepare to close, binding values
 * in the order the joined fragments expect. SQLException becomes ApplicationException with code
 * stringTable[17], and createList validates its whole list before inserting it in chunks.
 */
package com.jalrarix.policy.cert.dao;
import com.jalrarix.artran.bean.MTKartpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.ObjUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;
import com.jalrarix.policy.cert.bean.Kcerpf;
import com.jalrarix.policy.cert.bean.KcerpfForUpload;
import com.jalrarix.policy.cert.bean.Kcrepf;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;
import com.jalrarix.policy.invoice.bean.Kinhpf;
import com.jalrarix.policy.policyclass.bean.Kclspf;
import com.jalrarix.policy.premium.bean.AdjustmentBean;
import com.jalrarix.policy.ri.bean.Krippf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Data Access Object for KCERPF - Certificate
 *Kcerpf - certificate data access object
 * Data access object for Kcerpf objects.
 * Extends <code>AbstractPolicyDAObject</code> and implements methods specific to a Kcerpf object.
 *
 * DAO for Kcerpf certificate rows. Every query runs on the shared dbConn, locked for the whole
 * prepare, bind and read, and turns SQL and other failures into ApplicationException.
 * Data access for Kcerpf rows. Every method holds the lock on the shared dbConn from prepare until
 * close, so statements from this class never run on that connection at the same time.
 * Data access for certificate rows. Every query runs while holding the dbConn monitor, so calls
 * sharing one connection never interleave their statements.
 *
 * <p><strong>Purpose:</strong>KcerpfDAObject provides data access for Kcerpf certificate records.</p>
 *
 * Class Name: KcerpfDAObject.java
 *
 * @see AbstractPolicyDAObject
 **/
public class KcerpfDAObject
    extends AbstractPolicyDAObject
{

    // Class constants
    //-------------------------------------------------------------------------------
    /**
     * The table associated with this class.
     * TABLE NAME for Kcerpf
     */
    //table name
    public static final String TABLE_NAME;
    /** Property value loaded on construction of this class */
    private final String resourceValue = Resource.getProperty(KcerpfDAObject.stringTable[360]);
    public static final String KEY_SEPARATOR = "";
    /*
    * CONSTANTS
    * */
    protected static final int MAX_REC_TO_DRAW;
    public static final String KEY_FIELDS[];
    static Class cachedClass;
    /**
     * SQL fragments, column names and messages all come from this table by index, so changing an
     * index changes the query text.
     */
    // Decoded string constants used throughout the class
    private static String[] stringTable = new String[440];
    static {
    
    // The table name and every stringTable entry are produced the same way: scrambleChars turns
    // the literal into a char array and unscrambleString turns that array into an interned String.
    // These values exist only once this block has finished, so any static field that reads them
    // must be initialized textually after this block, as strings, _ss and MAX_REC_TO_DRAW are.
    TABLE_NAME = unscrambleString(
            scrambleChars(""));
    // Code elsewhere refers to entries only by index, through stringTable, strings or _ss. Several
    // fragments are joined by more than one method; fragment 185, for example, is used by
    // checkDuplicateKeyByPartial, certAlreadyCreate, checkCertExistence and getMaxGlcertseq.
    // Editing one entry therefore changes every query that joins it, and each caller's bind order
    // must still match the placeholders the entry contains.
    stringTable[0] = unscrambleString(
            scrambleChars(""));
    stringTable[1] = unscrambleString(
            scrambleChars(""));
    stringTable[2] = unscrambleString(
            scrambleChars(""));
    stringTable[3] = unscrambleString(
            scrambleChars(""));
    stringTable[4] = unscrambleString(
            scrambleChars(""));
    stringTable[5] = unscrambleString(
            scrambleChars(""));
    stringTable[6] = unscrambleString(
            scrambleChars(""));
    stringTable[7] = unscrambleString(
            scrambleChars(""));
    stringTable[8] = unscrambleString(
            scrambleChars(""));
    stringTable[9] = unscrambleString(
            scrambleChars(""));
    stringTable[10] = unscrambleString(
            scrambleChars(""));
    stringTable[11] = unscrambleString(
            scrambleChars(""));
    stringTable[12] = unscrambleString(
            scrambleChars(""));
    stringTable[13] = unscrambleString(
            scrambleChars(""));
    stringTable[14] = unscrambleString(
            scrambleChars(""));
    stringTable[15] = unscrambleString(
            scrambleChars(""));
    stringTable[16] = unscrambleString(
            scrambleChars(""));
    stringTable[17] = unscrambleString(
            scrambleChars(""));
    stringTable[18] = unscrambleString(
            scrambleChars(""));
    stringTable[19] = unscrambleString(
            scrambleChars(""));
    stringTable[20] = unscrambleString(
            scrambleChars(""));
    stringTable[21] = unscrambleString(
            scrambleChars(""));
    stringTable[22] = unscrambleString(
            scrambleChars(""));
    stringTable[23] = unscrambleString(
            scrambleChars(""));
    stringTable[24] = unscrambleString(
            scrambleChars(""));
    stringTable[25] = unscrambleString(
            scrambleChars(""));
    stringTable[26] = unscrambleString(
            scrambleChars(""));
    stringTable[27] = unscrambleString(
            scrambleChars(""));
    stringTable[28] = unscrambleString(
            scrambleChars(""));
    stringTable[29] = unscrambleString(
            scrambleChars(""));
    stringTable[30] = unscrambleString(
            scrambleChars(""));
    stringTable[31] = unscrambleString(
            scrambleChars(""));
    stringTable[32] = unscrambleString(
            scrambleChars(""));
    stringTable[33] = unscrambleString(
            scrambleChars(""));
    stringTable[34] = unscrambleString(
            scrambleChars(""));
    stringTable[35] = unscrambleString(
            scrambleChars(""));
    stringTable[36] = unscrambleString(
            scrambleChars(""));
    stringTable[37] = unscrambleString(
            scrambleChars(""));
    stringTable[38] = unscrambleString(
            scrambleChars(""));
    stringTable[39] = unscrambleString(
            scrambleChars(""));
    stringTable[40] = unscrambleString(
            scrambleChars(""));
    stringTable[41] = unscrambleString(
            scrambleChars(""));
    stringTable[42] = unscrambleString(
            scrambleChars(""));
    stringTable[43] = unscrambleString(
            scrambleChars(""));
    stringTable[44] = unscrambleString(
            scrambleChars(""));
    stringTable[45] = unscrambleString(
            scrambleChars(""));
    stringTable[46] = unscrambleString(
            scrambleChars(""));
    stringTable[47] = unscrambleString(
            scrambleChars(""));
    stringTable[48] = unscrambleString(
            scrambleChars(""));
    stringTable[49] = unscrambleString(
            scrambleChars(""));
    stringTable[50] = unscrambleString(
            scrambleChars(""));
    stringTable[51] = unscrambleString(
            scrambleChars(""));
    stringTable[52] = unscrambleString(
            scrambleChars(""));
    stringTable[53] = unscrambleString(
            scrambleChars(""));
    stringTable[54] = unscrambleString(
            scrambleChars(""));
    stringTable[55] = unscrambleString(
            scrambleChars(""));
    stringTable[56] = unscrambleString(
            scrambleChars(""));
    stringTable[57] = unscrambleString(
            scrambleChars(""));
    stringTable[58] = unscrambleString(
            scrambleChars(""));
    stringTable[59] = unscrambleString(
            scrambleChars(""));
    stringTable[60] = unscrambleString(
            scrambleChars(""));
    stringTable[61] = unscrambleString(
            scrambleChars(""));
    stringTable[62] = unscrambleString(
            scrambleChars(""));
    stringTable[63] = unscrambleString(
            scrambleChars(""));
    stringTable[64] = unscrambleString(
            scrambleChars(""));
    stringTable[65] = unscrambleString(
            scrambleChars(""));
    stringTable[66] = unscrambleString(
            scrambleChars(""));
    stringTable[67] = unscrambleString(
            scrambleChars(""));
    stringTable[68] = unscrambleString(
            scrambleChars(""));
    stringTable[69] = unscrambleString(
            scrambleChars(""));
    stringTable[70] = unscrambleString(
            scrambleChars(""));
    stringTable[71] = unscrambleString(
            scrambleChars(""));
    stringTable[72] = unscrambleString(
            scrambleChars(""));
    stringTable[73] = unscrambleString(
            scrambleChars(""));
    stringTable[74] = unscrambleString(
            scrambleChars(""));
    stringTable[75] = unscrambleString(
            scrambleChars(""));
    stringTable[76] = unscrambleString(
            scrambleChars(""));
    stringTable[77] = unscrambleString(
            scrambleChars(""));
    stringTable[78] = unscrambleString(
            scrambleChars(""));
    stringTable[79] = unscrambleString(
            scrambleChars(""));
    stringTable[80] = unscrambleString(
            scrambleChars(""));
    stringTable[81] = unscrambleString(
            scrambleChars(""));
    stringTable[82] = unscrambleString(
            scrambleChars(""));
    stringTable[83] = unscrambleString(
            scrambleChars(""));
    stringTable[84] = unscrambleString(
            scrambleChars(""));
    stringTable[85] = unscrambleString(
            scrambleChars(""));
    stringTable[86] = unscrambleString(
            scrambleChars(""));
    stringTable[87] = unscrambleString(
            scrambleChars(""));
    stringTable[88] = unscrambleString(
            scrambleChars(""));
    stringTable[89] = unscrambleString(
            scrambleChars(""));
    stringTable[90] = unscrambleString(
            scrambleChars(""));
    stringTable[91] = unscrambleString(
            scrambleChars(""));
    stringTable[92] = unscrambleString(
            scrambleChars(""));
    stringTable[93] = unscrambleString(
            scrambleChars(""));
    stringTable[94] = unscrambleString(
            scrambleChars(""));
    stringTable[95] = unscrambleString(
            scrambleChars(""));
    stringTable[96] = unscrambleString(
            scrambleChars(""));
    stringTable[97] = unscrambleString(
            scrambleChars(""));
    stringTable[98] = unscrambleString(
            scrambleChars(""));
    stringTable[99] = unscrambleString(
            scrambleChars(""));
    stringTable[100] = unscrambleString(
            scrambleChars(""));
    stringTable[101] = unscrambleString(
            scrambleChars(""));
    stringTable[102] = unscrambleString(
            scrambleChars(""));
    stringTable[103] = unscrambleString(
            scrambleChars(""));
    stringTable[104] = unscrambleString(
            scrambleChars(""));
    stringTable[105] = unscrambleString(
            scrambleChars(""));
    stringTable[106] = unscrambleString(
            scrambleChars(""));
    stringTable[107] = unscrambleString(
            scrambleChars(""));
    stringTable[108] = unscrambleString(
            scrambleChars(""));
    stringTable[109] = unscrambleString(
            scrambleChars(""));
    stringTable[110] = unscrambleString(
            scrambleChars(""));
    stringTable[111] = unscrambleString(
            scrambleChars(""));
    stringTable[112] = unscrambleString(
            scrambleChars(""));
    stringTable[113] = unscrambleString(
            scrambleChars(""));
    stringTable[114] = unscrambleString(
            scrambleChars(""));
    stringTable[115] = unscrambleString(
            scrambleChars(""));
    stringTable[116] = unscrambleString(
            scrambleChars(""));
    stringTable[117] = unscrambleString(
            scrambleChars(""));
    stringTable[118] = unscrambleString(
            scrambleChars(""));
    stringTable[119] = unscrambleString(
            scrambleChars(""));
    stringTable[120] = unscrambleString(
            scrambleChars(""));
    stringTable[121] = unscrambleString(
            scrambleChars(""));
    stringTable[122] = unscrambleString(
            scrambleChars(""));
    stringTable[123] = unscrambleString(
            scrambleChars(""));
    stringTable[124] = unscrambleString(
            scrambleChars(""));
    stringTable[125] = unscrambleString(
            scrambleChars(""));
    stringTable[126] = unscrambleString(
            scrambleChars(""));
    stringTable[127] = unscrambleString(
            scrambleChars(""));
    stringTable[128] = unscrambleString(
            scrambleChars(""));
    stringTable[129] = unscrambleString(
            scrambleChars(""));
    stringTable[130] = unscrambleString(
            scrambleChars(""));
    stringTable[131] = unscrambleString(
            scrambleChars(""));
    stringTable[132] = unscrambleString(
            scrambleChars(""));
    stringTable[133] = unscrambleString(
            scrambleChars(""));
    stringTable[134] = unscrambleString(
            scrambleChars(""));
    stringTable[135] = unscrambleString(
            scrambleChars(""));
    stringTable[136] = unscrambleString(
            scrambleChars(""));
    stringTable[137] = unscrambleString(
            scrambleChars(""));
    stringTable[138] = unscrambleString(
            scrambleChars(""));
    stringTable[139] = unscrambleString(
            scrambleChars(""));
    stringTable[140] = unscrambleString(
            scrambleChars(""));
    stringTable[141] = unscrambleString(
            scrambleChars(""));
    stringTable[142] = unscrambleString(
            scrambleChars(""));
    stringTable[143] = unscrambleString(
            scrambleChars(""));
    stringTable[144] = unscrambleString(
            scrambleChars(""));
    stringTable[145] = unscrambleString(
            scrambleChars(""));
    stringTable[146] = unscrambleString(
            scrambleChars(""));
    stringTable[147] = unscrambleString(
            scrambleChars(""));
    stringTable[148] = unscrambleString(
            scrambleChars(""));
    stringTable[149] = unscrambleString(
            scrambleChars(""));
    stringTable[150] = unscrambleString(
            scrambleChars(""));
    stringTable[151] = unscrambleString(
            scrambleChars(""));
    stringTable[152] = unscrambleString(
            scrambleChars(""));
    stringTable[153] = unscrambleString(
            scrambleChars(""));
    stringTable[154] = unscrambleString(
            scrambleChars(""));
    stringTable[155] = unscrambleString(
            scrambleChars(""));
    stringTable[156] = unscrambleString(
            scrambleChars(""));
    stringTable[157] = unscrambleString(
            scrambleChars(""));
    stringTable[158] = unscrambleString(
            scrambleChars(""));
    stringTable[159] = unscrambleString(
            scrambleChars(""));
    stringTable[160] = unscrambleString(
            scrambleChars(""));
    stringTable[161] = unscrambleString(
            scrambleChars(""));
    stringTable[162] = unscrambleString(
            scrambleChars(""));
    stringTable[163] = unscrambleString(
            scrambleChars(""));
    stringTable[164] = unscrambleString(
            scrambleChars(""));
    stringTable[165] = unscrambleString(
            scrambleChars(""));
    stringTable[166] = unscrambleString(
            scrambleChars(""));
    stringTable[167] = unscrambleString(
            scrambleChars(""));
    stringTable[168] = unscrambleString(
            scrambleChars(""));
    stringTable[169] = unscrambleString(
            scrambleChars(""));
    stringTable[170] = unscrambleString(
            scrambleChars(""));
    stringTable[171] = unscrambleString(
            scrambleChars(""));
    stringTable[172] = unscrambleString(
            scrambleChars(""));
    stringTable[173] = unscrambleString(
            scrambleChars(""));
    stringTable[174] = unscrambleString(
            scrambleChars(""));
    stringTable[175] = unscrambleString(
            scrambleChars(""));
    stringTable[176] = unscrambleString(
            scrambleChars(""));
    stringTable[177] = unscrambleString(
            scrambleChars(""));
    stringTable[178] = unscrambleString(
            scrambleChars(""));
    stringTable[179] = unscrambleString(
            scrambleChars(""));
    stringTable[180] = unscrambleString(
            scrambleChars(""));
    stringTable[181] = unscrambleString(
            scrambleChars(""));
    stringTable[182] = unscrambleString(
            scrambleChars(""));
    stringTable[183] = unscrambleString(
            scrambleChars(""));
    stringTable[184] = unscrambleString(
            scrambleChars(""));
    stringTable[185] = unscrambleString(
            scrambleChars(""));
    stringTable[186] = unscrambleString(
            scrambleChars(""));
    stringTable[187] = unscrambleString(
            scrambleChars(""));
    stringTable[188] = unscrambleString(
            scrambleChars(""));
    stringTable[189] = unscrambleString(
            scrambleChars(""));
    stringTable[190] = unscrambleString(
            scrambleChars(""));
    stringTable[191] = unscrambleString(
            scrambleChars(""));
    stringTable[192] = unscrambleString(
            scrambleChars(""));
    stringTable[193] = unscrambleString(
            scrambleChars(""));
    stringTable[194] = unscrambleString(
            scrambleChars(""));
    stringTable[195] = unscrambleString(
            scrambleChars(""));
    stringTable[196] = unscrambleString(
            scrambleChars(""));
    stringTable[197] = unscrambleString(
            scrambleChars(""));
    stringTable[198] = unscrambleString(
            scrambleChars(""));
    stringTable[199] = unscrambleString(
            scrambleChars(""));
    stringTable[200] = unscrambleString(
            scrambleChars(""));
    stringTable[201] = unscrambleString(
            scrambleChars(""));
    stringTable[202] = unscrambleString(
            scrambleChars(""));
    stringTable[203] = unscrambleString(
            scrambleChars(""));
    stringTable[204] = unscrambleString(
            scrambleChars(""));
    stringTable[205] = unscrambleString(
            scrambleChars(""));
    stringTable[206] = unscrambleString(
            scrambleChars(""));
    stringTable[207] = unscrambleString(
            scrambleChars(""));
    stringTable[208] = unscrambleString(
            scrambleChars(""));
    stringTable[209] = unscrambleString(
            scrambleChars(""));
    stringTable[210] = unscrambleString(
            scrambleChars(""));
    stringTable[211] = unscrambleString(
            scrambleChars(""));
    stringTable[212] = unscrambleString(
            scrambleChars(""));
    stringTable[213] = unscrambleString(
            scrambleChars(""));
    stringTable[214] = unscrambleString(
            scrambleChars(""));
    stringTable[215] = unscrambleString(
            scrambleChars(""));
    stringTable[216] = unscrambleString(
            scrambleChars(""));
    stringTable[217] = unscrambleString(
            scrambleChars(""));
    stringTable[218] = unscrambleString(
            scrambleChars(""));
    stringTable[219] = unscrambleString(
            scrambleChars(""));
    stringTable[220] = unscrambleString(
            scrambleChars(""));
    stringTable[221] = unscrambleString(
            scrambleChars(""));
    stringTable[222] = unscrambleString(
            scrambleChars(""));
    stringTable[223] = unscrambleString(
            scrambleChars(""));
    stringTable[224] = unscrambleString(
            scrambleChars(""));
    stringTable[225] = unscrambleString(
            scrambleChars(""));
    stringTable[226] = unscrambleString(
            scrambleChars(""));
    stringTable[227] = unscrambleString(
            scrambleChars(""));
    stringTable[228] = unscrambleString(
            scrambleChars(""));
    stringTable[229] = unscrambleString(
            scrambleChars(""));
    stringTable[230] = unscrambleString(
            scrambleChars(""));
    stringTable[231] = unscrambleString(
            scrambleChars(""));
    stringTable[232] = unscrambleString(
            scrambleChars(""));
    stringTable[233] = unscrambleString(
            scrambleChars(""));
    stringTable[234] = unscrambleString(
            scrambleChars(""));
    stringTable[235] = unscrambleString(
            scrambleChars(""));
    stringTable[236] = unscrambleString(
            scrambleChars(""));
    stringTable[237] = unscrambleString(
            scrambleChars(""));
    stringTable[238] = unscrambleString(
            scrambleChars(""));
    stringTable[239] = unscrambleString(
            scrambleChars(""));
    stringTable[240] = unscrambleString(
            scrambleChars(""));
    stringTable[241] = unscrambleString(
            scrambleChars(""));
    stringTable[242] = unscrambleString(
            scrambleChars(""));
    stringTable[243] = unscrambleString(
            scrambleChars(""));
    stringTable[244] = unscrambleString(
            scrambleChars(""));
    stringTable[245] = unscrambleString(
            scrambleChars(""));
    stringTable[246] = unscrambleString(
            scrambleChars(""));
    stringTable[247] = unscrambleString(
            scrambleChars(""));
    stringTable[248] = unscrambleString(
            scrambleChars(""));
    stringTable[249] = unscrambleString(
            scrambleChars(""));
    stringTable[250] = unscrambleString(
            scrambleChars(""));
    stringTable[251] = unscrambleString(
            scrambleChars(""));
    stringTable[252] = unscrambleString(
            scrambleChars(""));
    stringTable[253] = unscrambleString(
            scrambleChars(""));
    stringTable[254] = unscrambleString(
            scrambleChars(""));
    stringTable[255] = unscrambleString(
            scrambleChars(""));
    stringTable[256] = unscrambleString(
            scrambleChars(""));
    stringTable[257] = unscrambleString(
            scrambleChars(""));
    stringTable[258] = unscrambleString(
            scrambleChars(""));
    stringTable[259] = unscrambleString(
            scrambleChars(""));
    stringTable[260] = unscrambleString(
            scrambleChars(""));
    stringTable[261] = unscrambleString(
            scrambleChars(""));
    stringTable[262] = unscrambleString(
            scrambleChars(""));
    stringTable[263] = unscrambleString(
            scrambleChars(""));
    stringTable[264] = unscrambleString(
            scrambleChars(""));
    stringTable[265] = unscrambleString(
            scrambleChars(""));
    stringTable[266] = unscrambleString(
            scrambleChars(""));
    stringTable[267] = unscrambleString(
            scrambleChars(""));
    stringTable[268] = unscrambleString(
            scrambleChars(""));
    stringTable[269] = unscrambleString(
            scrambleChars(""));
    stringTable[270] = unscrambleString(
            scrambleChars(""));
    stringTable[271] = unscrambleString(
            scrambleChars(""));
    stringTable[272] = unscrambleString(
            scrambleChars(""));
    stringTable[273] = unscrambleString(
            scrambleChars(""));
    stringTable[274] = unscrambleString(
            scrambleChars(""));
    stringTable[275] = unscrambleString(
            scrambleChars(""));
    stringTable[276] = unscrambleString(
            scrambleChars(""));
    stringTable[277] = unscrambleString(
            scrambleChars(""));
    stringTable[278] = unscrambleString(
            scrambleChars(""));
    stringTable[279] = unscrambleString(
            scrambleChars(""));
    stringTable[280] = unscrambleString(
            scrambleChars(""));
    stringTable[281] = unscrambleString(
            scrambleChars(""));
    stringTable[282] = unscrambleString(
            scrambleChars(""));
    stringTable[283] = unscrambleString(
            scrambleChars(""));
    stringTable[284] = unscrambleString(
            scrambleChars(""));
    stringTable[285] = unscrambleString(
            scrambleChars(""));
    stringTable[286] = unscrambleString(
            scrambleChars(""));
    stringTable[287] = unscrambleString(
            scrambleChars(""));
    stringTable[288] = unscrambleString(
            scrambleChars(""));
    stringTable[289] = unscrambleString(
            scrambleChars(""));
    stringTable[290] = unscrambleString(
            scrambleChars(""));
    stringTable[291] = unscrambleString(
            scrambleChars(""));
    stringTable[292] = unscrambleString(
            scrambleChars(""));
    stringTable[293] = unscrambleString(
            scrambleChars(""));
    stringTable[294] = unscrambleString(
            scrambleChars(""));
    stringTable[295] = unscrambleString(
            scrambleChars(""));
    stringTable[296] = unscrambleString(
            scrambleChars(""));
    stringTable[297] = unscrambleString(
            scrambleChars(""));
    stringTable[298] = unscrambleString(
            scrambleChars(""));
    stringTable[299] = unscrambleString(
            scrambleChars(""));
    stringTable[300] = unscrambleString(
            scrambleChars(""));
    stringTable[301] = unscrambleString(
            scrambleChars(""));
    stringTable[302] = unscrambleString(
            scrambleChars(""));
    stringTable[303] = unscrambleString(
            scrambleChars(""));
    stringTable[304] = unscrambleString(
            scrambleChars(""));
    stringTable[305] = unscrambleString(
            scrambleChars(""));
    stringTable[306] = unscrambleString(
            scrambleChars(""));
    stringTable[307] = unscrambleString(
            scrambleChars(""));
    stringTable[308] = unscrambleString(
            scrambleChars(""));
    stringTable[309] = unscrambleString(
            scrambleChars(""));
    stringTable[310] = unscrambleString(
            scrambleChars(""));
    stringTable[311] = unscrambleString(
            scrambleChars(""));
    stringTable[312] = unscrambleString(
            scrambleChars(""));
    stringTable[313] = unscrambleString(
            scrambleChars(""));
    stringTable[314] = unscrambleString(
            scrambleChars(""));
    stringTable[315] = unscrambleString(
            scrambleChars(""));
    stringTable[316] = unscrambleString(
            scrambleChars(""));
    stringTable[317] = unscrambleString(
            scrambleChars(""));
    stringTable[318] = unscrambleString(
            scrambleChars(""));
    stringTable[319] = unscrambleString(
            scrambleChars(""));
    stringTable[320] = unscrambleString(
            scrambleChars(""));
    stringTable[321] = unscrambleString(
            scrambleChars(""));
    stringTable[322] = unscrambleString(
            scrambleChars(""));
    stringTable[323] = unscrambleString(
            scrambleChars(""));
    stringTable[324] = unscrambleString(
            scrambleChars(""));
    stringTable[325] = unscrambleString(
            scrambleChars(""));
    stringTable[326] = unscrambleString(
            scrambleChars(""));
    stringTable[327] = unscrambleString(
            scrambleChars(""));
    stringTable[328] = unscrambleString(
            scrambleChars(""));
    stringTable[329] = unscrambleString(
            scrambleChars(""));
    stringTable[330] = unscrambleString(
            scrambleChars(""));
    stringTable[331] = unscrambleString(
            scrambleChars(""));
    stringTable[332] = unscrambleString(
            scrambleChars(""));
    stringTable[333] = unscrambleString(
            scrambleChars(""));
    stringTable[334] = unscrambleString(
            scrambleChars(""));
    stringTable[335] = unscrambleString(
            scrambleChars(""));
    stringTable[336] = unscrambleString(
            scrambleChars(""));
    stringTable[337] = unscrambleString(
            scrambleChars(""));
    stringTable[338] = unscrambleString(
            scrambleChars(""));
    stringTable[339] = unscrambleString(
            scrambleChars(""));
    stringTable[340] = unscrambleString(
            scrambleChars(""));
    stringTable[341] = unscrambleString(
            scrambleChars(""));
    stringTable[342] = unscrambleString(
            scrambleChars(""));
    stringTable[343] = unscrambleString(
            scrambleChars(""));
    stringTable[344] = unscrambleString(
            scrambleChars(""));
    stringTable[345] = unscrambleString(
            scrambleChars(""));
    stringTable[346] = unscrambleString(
            scrambleChars(""));
    stringTable[347] = unscrambleString(
            scrambleChars(""));
    stringTable[348] = unscrambleString(
            scrambleChars(""));
    stringTable[349] = unscrambleString(
            scrambleChars(""));
    stringTable[350] = unscrambleString(
            scrambleChars(""));
    stringTable[351] = unscrambleString(
            scrambleChars(""));
    stringTable[352] = unscrambleString(
            scrambleChars(""));
    stringTable[353] = unscrambleString(
            scrambleChars(""));
    stringTable[354] = unscrambleString(
            scrambleChars(""));
    stringTable[355] = unscrambleString(
            scrambleChars(""));
    stringTable[356] = unscrambleString(
            scrambleChars(""));
    stringTable[357] = unscrambleString(
            scrambleChars(""));
    stringTable[358] = unscrambleString(
            scrambleChars(""));
    stringTable[359] = unscrambleString(
            scrambleChars(""));
    stringTable[360] = unscrambleString(
            scrambleChars(""));
    stringTable[361] = unscrambleString(
            scrambleChars(""));
    stringTable[362] = unscrambleString(
            scrambleChars(""));
    stringTable[363] = unscrambleString(
            scrambleChars(""));
    stringTable[364] = unscrambleString(
            scrambleChars(""));
    stringTable[365] = unscrambleString(
            scrambleChars(""));
    stringTable[366] = unscrambleString(
            scrambleChars(""));
    stringTable[367] = unscrambleString(
            scrambleChars(""));
    stringTable[368] = unscrambleString(
            scrambleChars(""));
    stringTable[369] = unscrambleString(
            scrambleChars(""));
    stringTable[370] = unscrambleString(
            scrambleChars(""));
    stringTable[371] = unscrambleString(
            scrambleChars(""));
    stringTable[372] = unscrambleString(
            scrambleChars(""));
    stringTable[373] = unscrambleString(
            scrambleChars(""));
    stringTable[374] = unscrambleString(
            scrambleChars(""));
    stringTable[375] = unscrambleString(
            scrambleChars(""));
    stringTable[376] = unscrambleString(
            scrambleChars(""));
    stringTable[377] = unscrambleString(
            scrambleChars(""));
    stringTable[378] = unscrambleString(
            scrambleChars(""));
    stringTable[379] = unscrambleString(
            scrambleChars(""));
    stringTable[380] = unscrambleString(
            scrambleChars(""));
    stringTable[381] = unscrambleString(
            scrambleChars(""));
    stringTable[382] = unscrambleString(
            scrambleChars(""));
    stringTable[383] = unscrambleString(
            scrambleChars(""));
    stringTable[384] = unscrambleString(
            scrambleChars(""));
    stringTable[385] = unscrambleString(
            scrambleChars(""));
    stringTable[386] = unscrambleString(
            scrambleChars(""));
    stringTable[387] = unscrambleString(
            scrambleChars(""));
    stringTable[388] = unscrambleString(
            scrambleChars(""));
    stringTable[389] = unscrambleString(
            scrambleChars(""));
    stringTable[390] = unscrambleString(
            scrambleChars(""));
    stringTable[391] = unscrambleString(
            scrambleChars(""));
    stringTable[392] = unscrambleString(
            scrambleChars(""));
    stringTable[393] = unscrambleString(
            scrambleChars(""));
    stringTable[394] = unscrambleString(
            scrambleChars(""));
    stringTable[395] = unscrambleString(
            scrambleChars(""));
    stringTable[396] = unscrambleString(
            scrambleChars(""));
    stringTable[397] = unscrambleString(
            scrambleChars(""));
    stringTable[398] = unscrambleString(
            scrambleChars(""));
    stringTable[399] = unscrambleString(
            scrambleChars(""));
    stringTable[400] = unscrambleString(
            scrambleChars(""));
    stringTable[401] = unscrambleString(
            scrambleChars(""));
    stringTable[402] = unscrambleString(
            scrambleChars(""));
    stringTable[403] = unscrambleString(
            scrambleChars(""));
    stringTable[404] = unscrambleString(
            scrambleChars(""));
    stringTable[405] = unscrambleString(
            scrambleChars(""));
    stringTable[406] = unscrambleString(
            scrambleChars(""));
    stringTable[407] = unscrambleString(
            scrambleChars(""));
    stringTable[408] = unscrambleString(
            scrambleChars(""));
    stringTable[409] = unscrambleString(
            scrambleChars(""));
    stringTable[410] = unscrambleString(
            scrambleChars(""));
    stringTable[411] = unscrambleString(
            scrambleChars(""));
    stringTable[412] = unscrambleString(
            scrambleChars(""));
    stringTable[413] = unscrambleString(
            scrambleChars(""));
    stringTable[414] = unscrambleString(
            scrambleChars(""));
    stringTable[415] = unscrambleString(
            scrambleChars(""));
    stringTable[416] = unscrambleString(
            scrambleChars(""));
    stringTable[417] = unscrambleString(
            scrambleChars(""));
    stringTable[418] = unscrambleString(
            scrambleChars(""));
    stringTable[419] = unscrambleString(
            scrambleChars(""));
    stringTable[420] = unscrambleString(
            scrambleChars(""));
    stringTable[421] = unscrambleString(
            scrambleChars(""));
    stringTable[422] = unscrambleString(
            scrambleChars(""));
    stringTable[423] = unscrambleString(
            scrambleChars(""));
    stringTable[424] = unscrambleString(
            scrambleChars(""));
    stringTable[425] = unscrambleString(
            scrambleChars(""));
    stringTable[426] = unscrambleString(
            scrambleChars(""));
    stringTable[427] = unscrambleString(
            scrambleChars(""));
    stringTable[428] = unscrambleString(
            scrambleChars(""));
    stringTable[429] = unscrambleString(
            scrambleChars(""));
    stringTable[430] = unscrambleString(
            scrambleChars(""));
    stringTable[431] = unscrambleString(
            scrambleChars(""));
    stringTable[432] = unscrambleString(
            scrambleChars(""));
    stringTable[433] = unscrambleString(
            scrambleChars(""));
    stringTable[434] = unscrambleString(
            scrambleChars(""));
    stringTable[435] = unscrambleString(
            scrambleChars(""));
    stringTable[436] = unscrambleString(
            scrambleChars(""));
    stringTable[437] = unscrambleString(
            scrambleChars(""));
    stringTable[438] = unscrambleString(
            scrambleChars(""));
    stringTable[439] = unscrambleString(
            scrambleChars(""));
    // MAX_REC_TO_DRAW is read once from configuration when the class loads, through
    // Resource.getPropertyInt. It is written as text between fragments 278 and 279 to cap rows in
    // searchCerts, getCertListInClaims and findCertRows, and it also sets the flush interval in
    // buildInvoiceBatches. Because the field is static final, a changed property value takes
    // effect only when the class is loaded again.
    MAX_REC_TO_DRAW = Resource.getPropertyInt(unscrambleString(
            scrambleChars("")));
    // The array gets its seven slots here, but every slot holds null until the first constructor
    // call writes the key column names into it. Any code that reads KEY_FIELDS before a
    // KcerpfDAObject has been built sees only nulls.
    KEY_FIELDS = new String[7];

    }

	private final String configValue = Resource.getProperty(KcerpfDAObject.strings[360]);
	/**
	 * Holds the Class that classForName(strings[114]) loads, so initDBSetting resolves the bean
	 * class only on its first run. The field is static, so every instance shares the single lookup
	 * and later calls reuse the cached value.
	 */
	static Class beanClassCache;
	/**
	 * The declaration leaves this null; the static block further down sets it to stringTable.
	 * Constructors and instance methods run only after class initialization has completed, so they
	 * always see the filled table through this name.
	 */
	private static String[] strings;
/**
* Sets the key field names.
*/
	public KcerpfDAObject() {
		// Each construction writes the same seven entries into the static KEY_FIELDS, which all
		// instances share. Going by the columns getHashForUploadByFields reads into each bean
		// property, indices 3, 18, 22, 21, 6, 5 and 14 are the prefix, company, policy number,
		// renewal number, cert, cert prefix and cert sequence columns, in that order.
		// getPreviousCert binds its seven values in this same order.
		KEY_FIELDS[0] = strings[3];
		KEY_FIELDS[1] = strings[18];
		KEY_FIELDS[2] = strings[22];
		KEY_FIELDS[3] = strings[21];
		KEY_FIELDS[4] = strings[6];
		KEY_FIELDS[5] = strings[5];
		KEY_FIELDS[6] = strings[14];
	}
/**
* Sets the session context and the database connection.
*/
	public void initVariable(SessionContext sessionCtx, Connection dbConn) {
		//設定sessioContext
		this.sessionCtx = sessionCtx;
		//設定AS400 JDBC
		this.dbConn = dbConn;
	}
/**
* Sets the table, database, bean class, key fields and columns.
*/
	protected void initDBSetting() {
		// Fills the inherited settings for this table. dbName and vecDBColumn are also read
		// directly by getListForHealthcardPrint and getListByPlan, and baseTableName by
		// getGlcertpfixList, so those methods produce a broken query unless this method has
		// already run on the same instance.
		baseTableName = TABLE_NAME;
		dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;
		// The conditional loads the bean class only when beanClassCache is still null, stores it,
		// and returns the cached Class on every later call. If the class named by strings[114]
		// cannot be found, classForName raises NoClassDefFoundError, which is an Error rather than
		// an exception.
		beanClass = (beanClassCache == null) ? (beanClassCache = classForName(strings[114])) : beanClassCache;
		// keyFields takes the static array itself, not a copy, so it always reflects whatever the
		// most recent constructor wrote into KEY_FIELDS.
		keyFields = KEY_FIELDS;
		// Sixty-nine columns are registered, in this order. getListForHealthcardPrint and
		// getListByPlan pass vecDBColumn, with an alias, to TextUtil.toCommaDelimitedString to
		// build their select lists, so this order is the order of their result columns. Inserting
		// or removing an entry here changes those select lists too.
		vecDBColumn.add(strings[7]);
		vecDBColumn.add(strings[3]);
		vecDBColumn.add(strings[18]);
		vecDBColumn.add(strings[22]);
		vecDBColumn.add(strings[110]);
		vecDBColumn.add(strings[21]);
		vecDBColumn.add(strings[129]);
		vecDBColumn.add(strings[6]);
		vecDBColumn.add(strings[5]);
		vecDBColumn.add(strings[14]);
		vecDBColumn.add(strings[16]);
		vecDBColumn.add(strings[123]);
		vecDBColumn.add(strings[112]);
		vecDBColumn.add(strings[131]);
		vecDBColumn.add(strings[124]);
		vecDBColumn.add(strings[107]);
		vecDBColumn.add(strings[119]);
		vecDBColumn.add(strings[24]);
		vecDBColumn.add(strings[8]);
		vecDBColumn.add(strings[106]);
		vecDBColumn.add(strings[139]);
		vecDBColumn.add(strings[144]);
		vecDBColumn.add(strings[111]);
		vecDBColumn.add(strings[126]);
		vecDBColumn.add(strings[142]);
		vecDBColumn.add(strings[4]);
		vecDBColumn.add(strings[2]);
		vecDBColumn.add(strings[13]);
		vecDBColumn.add(strings[9]);
		vecDBColumn.add(strings[11]);
		vecDBColumn.add(strings[0]);
		vecDBColumn.add(strings[133]);
		vecDBColumn.add(strings[104]);
		vecDBColumn.add(strings[130]);
		vecDBColumn.add(strings[150]);
		vecDBColumn.add(strings[113]);
		vecDBColumn.add(strings[141]);
		vecDBColumn.add(strings[146]);
		vecDBColumn.add(strings[155]);
		vecDBColumn.add(strings[109]);
		vecDBColumn.add(strings[132]);
		vecDBColumn.add(strings[154]);
		vecDBColumn.add(strings[148]);
		vecDBColumn.add(strings[103]);
		vecDBColumn.add(strings[115]);
		vecDBColumn.add(strings[134]);
		vecDBColumn.add(strings[122]);
		vecDBColumn.add(strings[147]);
		vecDBColumn.add(strings[145]);
		vecDBColumn.add(strings[128]);
		vecDBColumn.add(strings[105]);
		vecDBColumn.add(strings[152]);
		vecDBColumn.add(strings[153]);
		vecDBColumn.add(strings[127]);
		vecDBColumn.add(strings[125]);
		vecDBColumn.add(strings[120]);
		vecDBColumn.add(strings[137]);
		vecDBColumn.add(strings[135]);
		vecDBColumn.add(strings[149]);
		vecDBColumn.add(strings[143]);
		vecDBColumn.add(strings[138]);
		vecDBColumn.add(strings[118]);
		vecDBColumn.add(strings[140]);
		vecDBColumn.add(strings[116]);
		vecDBColumn.add(strings[121]);
		vecDBColumn.add(strings[108]);
		vecDBColumn.add(strings[151]);
		vecDBColumn.add(strings[136]);
		vecDBColumn.add(strings[117]);
	}

	/**
	 * Get Cert with Maximum Cert Seq Number by Primary Key
	 * @param abo
	 * @return the certificate with the highest sequence number, or null if none is found
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getCertWithMaxCertSeqNoByPK(AbstractBaseObject abo) throws ApplicationException {
		// Reads every row matching the key and keeps the one with the highest GLCERTSEQ by
		// comparing in Java, so the result does not depend on the row order the query returns. The
		// method takes the DAO monitor first and then dbConn, the same order the other
		// synchronized methods use.
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		Kcerpf aCert = null;
		int index;

		synchronized (dbConn) {
			try {
				// JDBC parameter positions start at 1. Each index++ moves on to the next
				// placeholder of fragment 359.
				index = 1;
				sql.append(getSelectClause());

				// Fragment 359 must contain exactly six placeholders, bound below in this order:
				// policy prefix, company, policy type, policy number, cert and cert prefix.
				// Reordering the fragment without reordering the binds, or the reverse, silently
				// matches the wrong columns.
				sql.append(strings[359]);

				//建立查詢物件
				stmt = dbConn.prepareStatement(sql.toString());

				// Set Policy Record ID
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlpolpfx());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlpolcoy());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlptype());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlpolnum());

				// Set Life Record ID
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlcert());
				setPrepareStatement(stmt, index++, ((Kcerpf) abo).getGlcertpfix());

				//執行 SELECT
				rs = stmt.executeQuery();

				//取出查詢結果
				while (rs.next()) {
					// Only GLCERTSEQ is read into a fresh bean at first, so each row costs a
					// single column read. The full row is mapped only when that row becomes the
					// new maximum.
					Kcerpf thisCert = new Kcerpf();
					thisCert.setGlcertseq(getResultSetInteger(rs, strings[14]));

					// Trace for sequences 1, 3, 2: row 1 becomes aCert; row 3 replaces it because
					// 3 > 1; row 2 is skipped because 2 < 3; sequence 3 is returned. A tie does
					// not replace the current row, so among equal sequences the first row read
					// wins.
					if (aCert == null) { // if first time set as the max one
						aCert = thisCert;
						getBeanFromResultset(rs, aCert);
					} else if (thisCert.getGlcertseq().compareTo(aCert.getGlcertseq()) > 0) { // compare with current max one
						aCert = thisCert;
						getBeanFromResultset(rs, aCert);
					}
				}
				// The second table is queried only when a row was found. With no matching rows the
				// method skips that query and returns null.
				if(!ObjUtil.isNull(aCert)){
					// loadCertHashes runs while this thread already holds the dbConn monitor. Java
					// monitors are re-entrant, so the synchronized (dbConn) inside loadCertHashes
					// does not block here.
					aCert.setHashKcrepfGlccdate(loadCertHashes(aCert));
				}
			} catch (ApplicationException e) {
				// ApplicationException is caught first and rethrown unchanged, so its message code
				// reaches the caller and the generic Exception handler below does not wrap it a
				// second time.
				throw e;
			} catch (SQLException e) {
				log.error(e, e);
				// SQL failures are logged with their stack trace and reported under message code
				// strings[17], with the SQLException kept as the cause.
				throw new ApplicationException(strings[17], e);
			} catch (Exception e) {
				log.error(e, e);
				// Any other failure, such as a ClassCastException when abo is not a Kcerpf, is
				// reported under strings[1].
				throw new ApplicationException(strings[1], e);
			} finally {
				try {
					// rs is still null if prepare or execute failed. The resulting
					// NullPointerException is swallowed, so the statement close below still runs.
					rs.close();
					rs = null;
				} catch (Exception e) {
				}
				try {
					stmt.close();
					stmt = null;
				} catch (Exception e) {
				}
			}
		}
		// Null when the query returned no row.
		return aCert;
	}

	/**
	 * Check if the given list holds an employee record ("E") of the same policy, renewal number and cert
	 * @param abo
	 * @param listOfCert
	 * @return true if such a record is found
	 * @throws ApplicationException
	 */	
	private boolean containsEmployeeRecord(AbstractBaseObject abo, List listOfCert) throws ApplicationException{
		// Scans listOfCert in order and stops at the first element that has the same policy
		// number, renewal number and cert and whose GLESCP is "E". Every element must be a Kcerpf
		// or the cast throws ClassCastException. When validateCreateList calls this, the record
		// being checked is itself in the list, so a record whose own GLESCP is "E" satisfies its
		// own check.
		Kcerpf thisCertRec = (Kcerpf)abo;
		Kcerpf eachCertRec = null;
		
		for (int i = 0; i < listOfCert.size(); i++) {
			eachCertRec = (Kcerpf) listOfCert.get(i);

			// Renewal numbers are compared with equals, so two distinct Integer objects of equal
			// value still match.
			if (thisCertRec.getGlpolnum().equals(eachCertRec.getGlpolnum()) &&
					thisCertRec.getGlrenno().equals(eachCertRec.getGlrenno()) &&
					thisCertRec.getGlcert().equals(eachCertRec.getGlcert()) &&
					eachCertRec.getGlescp().equals("E")) {
				return true;
			}	
		}
		
		return false;
	}
	
	/**
	 *  check for employee record exist
	 * @param abo
	 */
	public synchronized void employeeExist(AbstractBaseObject abo) throws ApplicationException{
		// Records whose cert prefix equals Kcerpf.CERT_PREFIX_EMPLOYEE skip the lookup. Any other
		// record needs an employee row in the table, or the method throws with message code
		// strings[345]. validateCreateList tests for exactly that code, so the index must stay the
		// same in both places.
		Kcerpf aCert = (Kcerpf)abo;

		// The && short-circuits, so isEmployeeExist and its query run only for records with a
		// non-employee prefix.
		if(!aCert.getGlcertpfix().equals(Kcerpf.CERT_PREFIX_EMPLOYEE) && !isEmployeeExist(abo))
			throw new ApplicationException(strings[345]);
	}
	
	/**
	 *  check for employee record exist, return boolean, no exception
	 * @param abo
	 */
    public synchronized boolean isEmployeeExist(AbstractBaseObject abo) throws ApplicationException{
        // Binds six values to the query joined from fragments 243, schema, 200, 201 and 244, and
        // answers true as soon as one row comes back. No rows means false.
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf)abo;
        int index = 1;

        synchronized (dbConn) {
            try {
                // Fragments 200 and 201 also follow the schema name in isFamilyExist, so the two
                // queries share the text after the schema and differ in their first and last
                // fragments.
                sql.append(strings[243]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[200]);
                sql.append(strings[201]);
                sql.append(strings[244]);
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                
                // The sixth placeholder is bound to the literal "0" rather than to a value taken
                // from the bean.
                setPrepareStatement(stmt, index++, "0");

                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                while (rs.next()) {
                    // Returning from inside the loop still runs the finally block. Closing the
                    // statement there also closes this ResultSet, as JDBC defines, which is why rs
                    // has no close of its own.
                    return true;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                // Failures other than SQL errors are reported under strings[51] here, not under
                // strings[1] as in the lookup methods.
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        // Reached only when the query returned no row.
        return false;
    }

	/**
	 *  check for duplicate key
	 * @param abo 公共物件
	 * @return 不重複 true ,重複 false
	 * @throws ApplicationException,Exception,SQLException
	 */
    public synchronized boolean checkDuplicateKeyForUpload(AbstractBaseObject abo)throws ApplicationException{
        // Reports a duplicate by returning false, where checkDuplicateKey throws instead. Seven
        // values are bound, including cert prefix and policy type, but no cert sequence, so any
        // sequence of the same cert counts as a duplicate.
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();
        int index = 1;

        synchronized (dbConn) {
            try {
                // 檢查重複sql語法
                sql.append(strings[48]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[75]);
                sql.append(strings[76]);
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                setPrepareStatement(stmt, index++, aCert.getGlcertpfix());
                // Policy type is bound last, after the cert prefix, matching the placeholder order
                // of fragment 76.
                setPrepareStatement(stmt, index++, aCert.getGlptype());
                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                if (rs.next()) {
                    // Any matching row means the key is already taken, so false is returned at
                    // once. The true at the end means the query matched nothing.
                    return false;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        return true;
    }

	/**
	 *  Cert Partial Check Duplicate Key
	 * @param abo 公共物件
	 * @return 重複 true ,否false
	 * @throws ApplicationException,Exception,SQLException
	 */
    public synchronized boolean checkDuplicateKeyByPartial(AbstractBaseObject abo)throws ApplicationException{
        // Decides whether a cert of the policy and renewal has the same number as the given one
        // once both values have passed through TextUtil.trimLeadingZero. The SQL LIKE narrows the
        // candidates, and the exact test is done in Java.
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();
        int index = 1;
        // reValue stays false when the query finds no row, and that false is what the method
        // returns.
        boolean reValue = false ;
        String tmpStr ;  //比較用變數
        List tmpList = new ArrayList();
        
        synchronized (dbConn) {
            try {
                // 重複Sql語法
                sql.append(strings[305]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[10]);
                sql.append(strings[185]);
                sql.append(strings[302]);
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                // The trimmed cert is wrapped in % for a LIKE match, so the database returns any
                // cert whose number contains it. If trimLeadingZero yields 123, the pattern is
                // %123% and a cert 1234 matches as well. The exact test below filters such cases
                // out.
                setPrepareStatement(stmt, index++, "%"+TextUtil.trimLeadingZero(aCert.getGlcert())+"%");
                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                if (rs.next()) {
                	// Column strings[6] is the cert number of the row, the same column
                	// getHashForUploadByFields reads into glcert.
                	tmpList.add(getResultSetString(rs, strings[6])); //儲存被比較的REC
                    log.debug(strings[300]);
                    log.debug(strings[301]);
                    log.debug(strings[299]);
                    log.debug(strings[306]+ aCert.getGlpolpfx()+"'");
                    log.debug(strings[297]+ aCert.getGlpolcoy()+"'");
                    log.debug(strings[298]+ aCert.getGlpolnum()+"'");
                    log.debug(strings[304]+ aCert.getGlrenno()+"'");
                    log.debug(strings[303]+ aCert.getGlcert()+"'");
                    log.debug(strings[300]);
                	// 開始比較
                	for(int i=0; i<tmpList.size(); i++){
                		// The stored value is trimmed before comparison, so surrounding spaces in
                		// the column value do not prevent a match.
                		tmpStr = ((String)tmpList.get(i)).trim();
                		// Both sides go through the same TextUtil.trimLeadingZero, so the cert
                		// counts as a duplicate whenever the two values reduce to the same text.
                		// The break leaves reValue true.
                		reValue = TextUtil.trimLeadingZero(aCert.getGlcert()).equals(TextUtil.trimLeadingZero(tmpStr));
                		//只要有一個相同 true
                		if(reValue){break;}
                	}          	
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        return reValue;
    }

	/**
	 *  check for duplicate key
	 * @param abo 公共物件
	 * @return 不重複 true ,重複時拋出 ApplicationException
	 * @throws ApplicationException,Exception,SQLException
	 */
    public synchronized boolean checkDuplicateKey(AbstractBaseObject abo)throws ApplicationException{
        // Checks the full key, including cert sequence and policy type. It throws
        // ApplicationException with code strings[400] when a row exists and returns true only when
        // none does, so validateCreate and validateCreateList depend on the exception, not on the
        // return value.
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();
        int index = 1;
        synchronized (dbConn) {
            try {
                // 檢查重複sql語法
                sql.append(strings[402]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[75]);
                sql.append(strings[401]);
                // 依 GLSCODE 組成不同 sql
                if(aCert.getGlscode().equals("1") || aCert.getGlscode().equals(strings[398])){
                    sql.append(strings[397]);
                }
                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                setPrepareStatement(stmt, index++, aCert.getGlcertpfix());
                setPrepareStatement(stmt, index++, aCert.getGlcertseq());
                setPrepareStatement(stmt, index++, aCert.getGlptype());
                // This test must stay identical to the one that appended fragment 397, or the
                // number of placeholders and the number of bound values no longer match.
                if(aCert.getGlscode().equals("1") || aCert.getGlscode().equals(strings[398])){
                    setPrepareStatement(stmt, index++, Kcerpf.GLCURRTO_ACTIVE_CERT);
                }
                //執行 SELECT
                rs = stmt.executeQuery();
                //取出查詢結果
                if (rs.next()) {
                    log.debug(strings[300]);
                    log.debug(strings[301]);
                    log.debug(strings[299]);
                    log.debug(strings[306]+ aCert.getGlpolpfx()+"'");
                    log.debug(strings[297]+ aCert.getGlpolcoy()+"'");
                    log.debug(strings[298]+ aCert.getGlpolnum()+"'");
                    log.debug(strings[304]+ aCert.getGlrenno()+"'");
                    log.debug(strings[303]+ aCert.getGlcert()+"'");
                    log.debug(strings[403]+ aCert.getGlcertpfix()+"'");
                    log.debug(strings[399]+ aCert.getGlcertseq()+"'");
                    log.debug(strings[396]+ aCert.getGlptype()+"'");
                    log.debug(strings[300]);
                    // Thrown inside try, caught by the ApplicationException handler and rethrown
                    // as it is, so code strings[400] reaches the caller unchanged after the key
                    // has been written to the debug log.
                    throw new ApplicationException(strings[400]);
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        return true;
    }

	/**
	 * check whether a termination record exists for the cert
	 * @param abo 公共物件
	 * @return 存在 true ,否false
	 * @throws ApplicationException,Exception,SQLException
	 */

    public synchronized boolean certJoinAfterTerminate(AbstractBaseObject abo)throws ApplicationException{
        // True when a row exists for the six-part cert key with Kcerpf.ADJTYPE_TERMINATION and
        // Chdrpf.DEFAULT_POLICY_CURRTO bound after it. The cert sequence is not bound, so any
        // sequence of the cert can match.
        PreparedStatement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;

        Kcerpf aCert = (Kcerpf) ((Kcerpf)abo).clone();

        int index = 1;
        synchronized (dbConn) {
            try {
                sql.append(strings[48]+DB_ENVIRONMENT_NAME_AS400_IGEB+strings[75]);
                // Fragment 258 supplies the eight placeholders, in the order bound below.
                sql.append(strings[258]);

                //建立查詢物件
                stmt = dbConn.prepareStatement(sql.toString());

                // Set Policy Record ID
                setPrepareStatement(stmt, index++, aCert.getGlpolpfx());
                setPrepareStatement(stmt, index++, aCert.getGlpolcoy());
                setPrepareStatement(stmt, index++, aCert.getGlpolnum());

                // Set Life Record ID
                setPrepareStatement(stmt, index++, aCert.getGlrenno());
                setPrepareStatement(stmt, index++, aCert.getGlcert());
                setPrepareStatement(stmt, index++, aCert.getGlcertpfix());
                setPrepareStatement(stmt, index++, Kcerpf.ADJTYPE_TERMINATION);
                setPrepareStatement(stmt, index++, Chdrpf.DEFAULT_POLICY_CURRTO);
                //執行 SELECT
                rs = stmt.executeQuery() ;
                //取出查詢結果
                if (rs.next()) {
                	return true ;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(strings[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(strings[51], e);
            } finally {
                try {
                    stmt.close();
                    stmt = null;
                }
                catch (Exception e) {}
            }
        }//end of synchronized
        return false;
    }

    /**
     * Read once per instance. "Y" makes every searchCerts call filter by renewal number, not only
     * getListByPolicyNoAndRenno.
     * Read while each instance is built, so stringTable must already be filled before the first
     * instance is created.
     * Read once per instance when it is constructed.
     */
    private final String propertyValue = Resource.getProperty(KcerpfDAObject.stringTable[360]);

//******************************************************************************
//Public Access Method
//******************************************************************************  

	public synchronized List getListOfCertWithSelectedNameAndID(AbstractBaseObject abstractBaseObject)throws ApplicationException{
	      // Looks up one cert of a policy by surname and given name, optionally narrowed by GLID
	      // and by cert number plus prefix. The returned list has at most one element, because
	      // only the first row is read.
	      PreparedStatement ps = null;
	      ResultSet rsCertInfoFromKERNCP = null;
	      StringBuffer sql = new StringBuffer();
	      Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
	      kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
	      Kcerpf kcerpf = new Kcerpf();
	      List li = new ArrayList();
	      int idx = 1;
	      synchronized(dbConn) {
	         try {
	        	 
	      sql.append(KcerpfDAObject.stringTable[386]);
	      sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
	      sql.append(KcerpfDAObject.stringTable[10]);
	      sql.append(KcerpfDAObject.stringTable[392]);
	      
	      // Fragment 387 is added only for a non-empty GLID. It brings two placeholders, bound
	      // below to the GLID and to an empty string.
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlid())) {
	    	  sql.append(KcerpfDAObject.stringTable[387]);
	      }
	      
              // Fragment 312 always sits between the optional GLID and cert conditions.
              // getListForHealthcardPrint joins the same fragment after its fixed conditions.
              sql.append(KcerpfDAObject.stringTable[312]);
            
	      // Cert and prefix are used only as a pair. If either one is empty, fragment 395 and both
	      // of its values are left out.
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlcert()) && !TextUtil.isEmpty(kcerpf_abs.getGlcertpfix())) {
	    	  sql.append(KcerpfDAObject.stringTable[395]);
	      }
		
              sql.append(KcerpfDAObject.stringTable[389]);
	      
	      ps = dbConn.prepareStatement(sql.toString());
	      log.debug(KcerpfDAObject.stringTable[393] + sql);
	      // Names are trimmed before binding. A null surname or given name makes trim throw, and
	      // the generic handler turns that into ApplicationException with stringTable[51].
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlsurname().trim());
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlgivname().trim());
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlid())) {
	    	 setPrepareStatement(ps, idx++, kcerpf_abs.getGlid());
		 setPrepareStatement(ps, idx++,"");
	      }
	      
	      // Same condition as the one that appended fragment 395, so the placeholder count always
	      // matches the bound values.
	      if (!TextUtil.isEmpty(kcerpf_abs.getGlcert()) && !TextUtil.isEmpty(kcerpf_abs.getGlcertpfix())) {
	    	  setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
		  setPrepareStatement(ps, idx++, kcerpf_abs.getGlcertpfix());
	      }
	   
	      // Company is bound before prefix here, the reverse of most methods in this class, which
	      // matches the placeholder order of fragment 389.
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
	      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
	      log.debug(KcerpfDAObject.stringTable[388]+kcerpf_abs.getGlsurname().trim() + " " + kcerpf_abs.getGlgivname().trim()+"'");
	      log.debug(KcerpfDAObject.stringTable[394] + kcerpf_abs.getGlid());
	      log.debug(KcerpfDAObject.stringTable[391] + kcerpf_abs.getGlcert());
	      rsCertInfoFromKERNCP = ps.executeQuery();
	     
	      // An if, not a while, so at most the first matching row is used.
	      if (rsCertInfoFromKERNCP.next()){
	    	// Only cert, prefix, surname, given name and GLID are copied. Every other property of
	    	// the returned bean keeps whatever new Kcerpf() set.
	    	kcerpf.setGlcert(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[6]));
	    	kcerpf.setGlcertpfix(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[5]));
	        kcerpf.setGlsurname(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[24]));
	    	kcerpf.setGlgivname(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[8]));
	    	kcerpf.setGlid(getResultSetString(rsCertInfoFromKERNCP, KcerpfDAObject.stringTable[9]));
	    	li.add(kcerpf);
	      }
	      log.debug(KcerpfDAObject.stringTable[390] + li.size()); 
	      
	      }catch (ApplicationException appEx) {
	         throw appEx;
	      } catch (SQLException sqlEx) {
	         log.error(sqlEx, sqlEx);
	         throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
	      } catch (Exception ex) {
	         log.error(ex, ex);
	         throw new ApplicationException(KcerpfDAObject.stringTable[51], ex);
	      } finally {
	         try {
	            ps.close();
	            ps = null;
	         } catch (Exception ignore) {}
	      } 
	      }
	   // li was created as an ArrayList, so the cast succeeds. The list is empty when nothing
	   // matched.
	   return (ArrayList)li;
	}  

//End of Method--
//******************************************************************************
//Protected Access Method
//******************************************************************************   
  protected void validateCreate(AbstractBaseObject abstractObject)
    throws ApplicationException 
  {
    // The employee check is skipped only when the property at stringTable[254] reads exactly "N";
    // any other value keeps it on. The duplicate-key check runs in every case and throws on a
    // duplicate.
    if (!(TextUtil.safeParseString(Resource.getProperty(KcerpfDAObject.stringTable[254]), "").equals("N")))
      employeeExist(abstractObject); 
    checkDuplicateKey(abstractObject);
  }//End of Protected Access Method --

  /**
   * Validates every record before anything is inserted. Each record gets the employee check when
   * it is enabled and then checkDuplicateKey, and the first failure ends the loop with an
   * exception. A non-employee record whose employee row is not yet in the table still passes if
   * containsEmployeeRecord finds a matching "E" record in the same list.
   */
  protected void validateCreateList(List policiesList)
    throws ApplicationException {
      
    // Reads the same property as validateCreate, under the same "N" rule, once for the whole list.
    boolean lValidateKERNCP = !(TextUtil.safeParseString(Resource.getProperty(KcerpfDAObject.stringTable[254]), "").equals("N"));

    // An empty list is rejected with message code stringTable[351] before the loop starts.
    if(ObjUtil.isEmpty(policiesList))
		throw new ApplicationException(KcerpfDAObject.stringTable[351]);
    
    for (int i = 0; i < policiesList.size(); i++) {
      AbstractBaseObject policiesAbstract = (AbstractBaseObject)policiesList.get(i);
      try {
        if (lValidateKERNCP)
          employeeExist(policiesAbstract);        
      } catch (ApplicationException appEx) {
        // Only the missing-employee code from employeeExist is handled here. Any other
        // ApplicationException, database errors included, propagates at once.
        if (!KcerpfDAObject.stringTable[345].equals(appEx.getMsgCode()))
          throw appEx;
        else {
          if (lValidateKERNCP == true) {
            // Falls back to the list itself when the table holds no employee row for the record.
            if (!containsEmployeeRecord(policiesAbstract, policiesList)) {
              log.error(KcerpfDAObject.stringTable[89]);
              log.error(KcerpfDAObject.stringTable[346]+this.getClass().getName()+KcerpfDAObject.stringTable[91]);
              log.error(KcerpfDAObject.stringTable[84]);
              log.error(KcerpfDAObject.stringTable[348]+policiesAbstract+KcerpfDAObject.stringTable[347]);  
              log.error(KcerpfDAObject.stringTable[350]+ policiesList+ "'");
              log.error(KcerpfDAObject.stringTable[89]);
              // Thrown after the error lines above are logged. Its message code, stringTable[349],
              // differs from the stringTable[345] that employeeExist raised.
              throw new ApplicationException(KcerpfDAObject.stringTable[349]);
            }
          }
        }
      }
      // Runs for every record whether or not the employee check ran, and throws on the first
      // duplicate, so records later in the list are not checked.
      checkDuplicateKey(policiesAbstract);
    }
  }//End of Protected Access Method --

  /**
   * Accepts any object without checks.
   */
  protected void validateUpdate(AbstractBaseObject policiesAbstract)
    throws ApplicationException 
  {
  } // End of Protected method --
  
  /**
   * Accepts any object without checks.
   */
  protected void validateDelete(AbstractBaseObject policiesAbstract)
    throws ApplicationException 
  {
  } // end of Protected method --
  

  /**
   * Returns true when the query joined from fragments 48, schema, 52 and 50 finds a row for the
   * policy and cert. Neither cert prefix nor sequence is bound, so any row with that cert number
   * counts.
   */
  public synchronized boolean existChildCert(AbstractBaseObject policiesAbstract)
    throws ApplicationException {
      
    PreparedStatement ps = null;
    StringBuffer sql = new StringBuffer();
    Kcerpf policies_abs = (Kcerpf)policiesAbstract;
    policies_abs = (Kcerpf)policies_abs.clone();
    int idx = 1;
    
    synchronized (dbConn) {
      try {
        sql.append(KcerpfDAObject.stringTable[48]);
        sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
        sql.append(KcerpfDAObject.stringTable[52]);
        sql.append(KcerpfDAObject.stringTable[50]);
        
        ps = dbConn.prepareStatement(sql.toString());
        setPrepareStatement(ps, idx++, policies_abs.getGlpolpfx());
        setPrepareStatement(ps, idx++, policies_abs.getGlpolcoy());
        // The renewal number is bound third, before the policy number, to match the placeholder
        // order of fragment 50.
        setPrepareStatement(ps, idx++, policies_abs.getGlrenno());
        setPrepareStatement(ps, idx++, policies_abs.getGlpolnum());
        setPrepareStatement(ps, idx++, policies_abs.getGlcert());
        
        // rs is local to the try block and is never closed directly. Closing ps in finally closes
        // it, as JDBC defines.
        ResultSet rs = ps.executeQuery();
        if (rs.next())
          return true;
        else
          return false;
          
      } catch (ApplicationException appEx) {
        throw appEx; 
      } catch (SQLException sqlEx) {      
        log.error(sqlEx, sqlEx);
        throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
      } catch (Exception ex) {
        log.error(ex, ex);
        throw new ApplicationException(KcerpfDAObject.stringTable[51], ex);
      } finally {
        try {
          ps.close();
          ps = null;
        } catch (Exception ignore) {
        }
      }
    } 
  } // End of public method --

//end public synchronized boolean existChildCert

protected synchronized AbstractBaseObject update(AbstractBaseObject abstractBaseObject)
throws ApplicationException {
  // Returns null without touching the database. updateCert calls super.update directly, so its
  // updates do not pass through this override.
  return null;
}

/**
 * Deletes the row identified by eight bound values, including policy type and cert sequence, and
 * returns the clone that supplied those values. If no row is deleted, the method throws
 * ApplicationException with stringTable[77] instead of finishing quietly.
 */
protected synchronized AbstractBaseObject delete(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {

  PreparedStatement ps = null;
  StringBuffer sql = new StringBuffer();
  Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
  kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
  Kcerpf kcerpf = null;
  int idx = 1;
  synchronized (dbConn) {
    try {
      int deletedCount = 0;
      sql.append(KcerpfDAObject.stringTable[78]);
      sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
      sql.append(KcerpfDAObject.stringTable[10]);
      sql.append(KcerpfDAObject.stringTable[79]);
      sql.append(KcerpfDAObject.stringTable[80]);

      ps = dbConn.prepareStatement(sql.toString());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlptype());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlrenno());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcertpfix());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcertseq());

      // executeUpdate returns the number of rows deleted; any non-zero count is treated as
      // success.
      deletedCount = ps.executeUpdate();
      if (deletedCount != 0)
         kcerpf = kcerpf_abs;
      else
         throw new ApplicationException(KcerpfDAObject.stringTable[77]);
    } catch (ApplicationException appEx) {
      throw appEx;
    } catch (SQLException sqlEx) {
      log.error(sqlEx, sqlEx);
      throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
    } catch (Exception ex) {
      log.error(ex, ex);
      // Non-SQL failures here use code stringTable[40], the same code the update methods use.
      throw new ApplicationException(KcerpfDAObject.stringTable[40], ex);
    } finally {
      try {
        ps.close();
        ps = null;
      } catch (Exception ignore) {}
    }
  } // End of synchronized -- 
  
  return kcerpf;  
} // End of protected method --
  
//End of Protected Access Method --


//******************************************************************************
//Public Access Method
//******************************************************************************   
  public synchronized List getListByCertNumber(String certNoParam)
    throws ApplicationException {

    // Builds a criteria bean that holds only a LIKE pattern for the cert number and runs it
    // through getList. Every other property keeps its Kcerpf default, including the policy number
    // that searchCerts binds.
    Kcerpf kcerpfToSearch = new Kcerpf();
    // The parameter is wrapped in % exactly as given. Java string concatenation turns a null
    // parameter into the text null.
    kcerpfToSearch.setGlcert("%" + certNoParam + "%");

    return getList(kcerpfToSearch);

  } // End of public method --

//******************************************************************************
//Public Access Method
//******************************************************************************   
    public synchronized List getListByCertName(String certNameParam)
      throws ApplicationException {

      Kcerpf kcerpfToSearch = new Kcerpf();
      // A name made only of spaces is passed on untouched, without % or upper-casing; otherwise "
      // smith " becomes "%SMITH%". A null parameter makes trim throw NullPointerException before
      // any query runs.
      if (certNameParam.trim().length() > 0) {
        certNameParam = "%" + certNameParam.trim().toUpperCase() + "%";
      }
      // setCriteriaSearchName, called from searchCerts, later doubles any single quote in this
      // value and writes it into two literal conditions.
      kcerpfToSearch.setGlsurname(certNameParam);

      return getList(kcerpfToSearch);

    } // End of public method --

//******************************************************************************
//Public Access Method
//******************************************************************************  
  public synchronized AbstractBaseObject updateCert(AbstractBaseObject kcerpf)
    throws ApplicationException {
      
    // Adds no checks of its own; everything is left to the superclass update.
    return super.update(kcerpf);

  } // End of public method --
  
  public synchronized AbstractBaseObject updateCert(AbstractBaseObject abstractBaseObject, String newCertNo)
    throws ApplicationException {
      
    // The caller's bean is changed: GLCERT is set to newCertNo before the update and keeps that
    // value after a successful update.
    Kcerpf kcerpf = (Kcerpf)abstractBaseObject;
    String previousCertNo = kcerpf.getGlcert();
    try {
      kcerpf.setGlcert(newCertNo);
      // If super.update throws ApplicationException, the catch puts the previous number back
      // before rethrowing. Exceptions of other types skip that restore.
      return super.update(kcerpf);
    } catch (ApplicationException ex) {
      // restore the previous certificate number when the update fails
      kcerpf.setGlcert(previousCertNo);
      throw ex;
    }
  } // End of public method -- 
  
  /**
   * Changes the cert number of every row matching prefix, company, policy number, renewal number
   * and old cert, and records the user and the time. Neither cert prefix nor sequence is bound, so
   * rows of every prefix and sequence of that cert are changed together.
   */
  public synchronized void updateCertNo(AbstractBaseObject abstractBaseObject, String newCertNo)
  throws ApplicationException {

  PreparedStatement ps = null;
  StringBuffer sql = new StringBuffer();
  Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
  kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
  int idx = 1;
  synchronized (dbConn) {
    try {
      // One timestamp is taken before the statement, so every row this update changes gets the
      // same value.
      Timestamp currentTimeStamp = DateUtil.getCurrentTimestamp();
      sql.append(KcerpfDAObject.stringTable[44]);
      sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
      sql.append(KcerpfDAObject.stringTable[10]);
      sql.append(KcerpfDAObject.stringTable[46]);
      sql.append(KcerpfDAObject.stringTable[160]);
      
      ps = dbConn.prepareStatement(sql.toString());
      setPrepareStatement(ps, idx++, newCertNo);
      // With no session, GlobalConstant.DB_DEFAULT_USER_PROFILE is recorded instead of a user
      // name.
      setPrepareStatement(ps, idx++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE :sessionCtx.getUserName());
      setPrepareStatement(ps, idx++, currentTimeStamp);
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlrenno());
      // The old cert number is read from the bean, so the bean must still hold the previous number
      // when this method runs.
      setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
      
      // The affected-row count is not checked; matching no row ends without an error.
      ps.executeUpdate();
    } catch (ApplicationException appEx) {
      throw appEx;
    } catch (SQLException sqlEx) {
      log.error(sqlEx, sqlEx);
      throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
    } catch (Exception ex) {
      log.error(ex, ex);
      throw new ApplicationException(KcerpfDAObject.stringTable[40], ex);
    } finally {
      try {
        ps.close();
        ps = null;
      } catch (Exception ignore) {}
    }
  } // End of synchronized -- 
} // End of public method --

  /**
   * Same update as updateCertNo, but closed by fragment 45 instead of 160 and without a renewal
   * number. The match therefore covers every renewal of the policy that carries the old cert
   * number.
   */
  public synchronized void updateCertNoForAllPolicy(AbstractBaseObject abstractBaseObject, String newCertNo)
    throws ApplicationException {

    PreparedStatement ps = null;
    StringBuffer sql = new StringBuffer();
    Kcerpf kcerpf_abs = (Kcerpf)abstractBaseObject;
    kcerpf_abs = (Kcerpf)kcerpf_abs.clone(); 
    int idx = 1;
    synchronized (dbConn) {
      try {
        Timestamp currentTimeStamp = DateUtil.getCurrentTimestamp();
        sql.append(KcerpfDAObject.stringTable[44]);
        sql.append(DB_ENVIRONMENT_NAME_AS400_IGEB);
        sql.append(KcerpfDAObject.stringTable[10]);
        sql.append(KcerpfDAObject.stringTable[46]);
        sql.append(KcerpfDAObject.stringTable[45]);
        
        ps = dbConn.prepareStatement(sql.toString());
        setPrepareStatement(ps, idx++, newCertNo);
        setPrepareStatement(ps, idx++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE :sessionCtx.getUserName());
        setPrepareStatement(ps, idx++, currentTimeStamp);
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolpfx());
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolcoy());
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlpolnum());
        // Four key values follow the three SET values; updateCertNo binds five key values.
        setPrepareStatement(ps, idx++, kcerpf_abs.getGlcert());
        
        ps.executeUpdate();
      } catch (ApplicationException appEx) {
        throw appEx;
      } catch (SQLException sqlEx) {
        log.error(sqlEx, sqlEx);
        throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
      } catch (Exception ex) {
        log.error(ex, ex);
        throw new ApplicationException(KcerpfDAObject.stringTable[40], ex);
      } finally {
        try {
          ps.close();
          ps = null;
        } catch (Exception ignore) {}
      }
    } // End of synchronized -- 
  } // End of public method --

  /**
   * Plain search: filters by renewal number only when propertyValue is "Y", and applies no row
   * cap.
   */
  public List getList(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {
    return searchCerts(abstractBaseObject, false, false);
  } // end getList()

  /**
   * Always filters by renewal number, whatever the property says.
   */
  public List getListByPolicyNoAndRenno(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {
    return searchCerts(abstractBaseObject, true, false);
  } // end getListByPolicyNoAndRenno()

  /**
   * Adds the MAX_REC_TO_DRAW row cap; the renewal filter follows the same rule as getList.
   */
  public List getListWithRowLimit(AbstractBaseObject abstractBaseObject)
  throws ApplicationException {
    return searchCerts(abstractBaseObject, false, true);
  } // end getListWithRowLimit()

/**
 * Builds one search from the criteria bean: fixed policy conditions, an optional renewal
 * condition, optional LIKE conditions on cert and cert-with-prefix bound through literalParams,
 * and surname conditions written into the text by setCriteriaSearchName. Prefix and company are
 * always the Kcerpf defaults, never the bean's own values.
 */
private synchronized List searchCerts(AbstractBaseObject abstractBaseObject, boolean isPolicyNoAndRennoSearching, boolean isRowLimit)
  throws ApplicationException {

  PreparedStatement ps = null;
  ResultSet rs = null;
  List certList = new ArrayList();
  StringBuffer sql = new StringBuffer();
  
  Kcerpf kcerpfToSearch = (Kcerpf)abstractBaseObject;
  Kcerpf kcerpf = null;
  // Collects the values for conditions added with literalPlaceholder, in the order their
  // placeholders are appended, so the loop below can bind them after the fixed values.
  List literalParams = new ArrayList();

  int idx = 1;
  synchronized (dbConn) {
    try {
      sql.append(getSelectSQL(kcerpfToSearch));

      sql.append(KcerpfDAObject.stringTable[102]);

      // The same test guards the binding of the renewal number further down. Both must stay in
      // step, or every later parameter position shifts by one.
      if (isPolicyNoAndRennoSearching || "Y".equals(propertyValue))
              sql.append(KcerpfDAObject.stringTable[340]);

      // The cert condition from fragments 339 and 283 becomes a placeholder, and the quoted part
      // becomes the bound value; literalPlaceholder shows a worked example.
      if (!TextUtil.isEmpty(kcerpfToSearch.getGlcert())) {
        sql.append(literalPlaceholder(KcerpfDAObject.stringTable[339], KcerpfDAObject.stringTable[283]));
        literalParams.add(literalValue(KcerpfDAObject.stringTable[339], kcerpfToSearch.getGlcert(), KcerpfDAObject.stringTable[283]));
      }
      // Surname conditions are written in as escaped literals, not placeholders, so they add
      // nothing to literalParams.
      setCriteriaSearchName(kcerpfToSearch, sql);

      // setCriteriaSearcReferenceNo appends nothing in this class.
      setCriteriaSearcReferenceNo(kcerpfToSearch, sql);

      // The cert-with-prefix filter gets the same placeholder treatment, using fragments 338 and
      // 341.
      if (!TextUtil.isEmpty(kcerpfToSearch.getCertNoWithPrefix())) {
        sql.append(literalPlaceholder(KcerpfDAObject.stringTable[338], KcerpfDAObject.stringTable[341]));
        literalParams.add(literalValue(KcerpfDAObject.stringTable[338], kcerpfToSearch.getCertNoWithPrefix(), KcerpfDAObject.stringTable[341]));
      }
      sql.append(KcerpfDAObject.stringTable[27]);
      // The cap is written into the text between fragments 278 and 279, not bound.
      if (isRowLimit)
        sql.append(KcerpfDAObject.stringTable[278] + MAX_REC_TO_DRAW + KcerpfDAObject.stringTable[279]);

      ps = dbConn.prepareStatement(sql.toString());
      // Binding order: default prefix, default company, policy number, the optional renewal
      // number, then literalParams in insertion order. Example with the renewal filter on and both
      // cert filters set: positions 1 to 4 are fixed, 5 takes the cert pattern and 6 the
      // cert-with-prefix pattern.
      setPrepareStatement(ps, idx++, Kcerpf.DEFAULT_GLPOLPFX);
      setPrepareStatement(ps, idx++, Kcerpf.DEFAULT_GLPOLCOY);
      setPrepareStatement(ps, idx++, kcerpfToSearch.getGlpolnum());

      if (isPolicyNoAndRennoSearching || "Y".equals(propertyValue))
              setPrepareStatement(ps, idx++, kcerpfToSearch.getGlrenno());

      for (int i = 0; i < literalParams.size(); i++)
        setPrepareStatement(ps, idx++, (String)literalParams.get(i));

      rs = ps.executeQuery();

      while (rs.next()) {
        kcerpf = (Kcerpf)getBeanFromResultset(rs);
        // Each result gets certNoWithPrefix as cert, a hyphen and prefix; cert 00012 with prefix
        // 01 gives 00012-01.
        kcerpf.setCertNoWithPrefix(kcerpf.getGlcert() + "-" + kcerpf.getGlcertpfix());
        certList.add(kcerpf);
      } // end while

    } // end try
    catch (ApplicationException appEx) {
      throw appEx;
    } // end catch
    catch (SQLException sqlEx) {
      log.error(sqlEx, sqlEx);
      throw new ApplicationException(KcerpfDAObject.stringTable[17], sqlEx);
    } // end catch
    catch (Exception ex) {
      log.error(ex, ex);
      // Failures other than ApplicationException and SQLException are reported under
      // stringTable[1], the code the lookup methods share.
      throw new ApplicationException(KcerpfDAObject.stringTable[1], ex);
    } // end catch
    finally {
      try {
        rs.close();
        rs = null;
      } // end try
      catch (Exception ignore) {
      } // end catch

      try {
        ps.close();
        ps = null;

      } // end try
      catch (Exception ignore) {
      } // end catch

    } // end finally
    // Returned inside the synchronized block, after finally has closed rs and ps.
    return (ArrayList)certList;

  } // End of synchronized --

} // End of private method --

  /**
   * Turns a fragment pair that wraps a value in quotes into one that uses a placeholder: the text
   * before the last quote of prefix, then ?, then the text after the first quote of suffix.
   * Example: prefix [AND C LIKE '%] and suffix [%' ] give [AND C LIKE ? ]. prefix must contain a
   * quote; without one, substring(0, -1) throws StringIndexOutOfBoundsException.
   */
  private static String literalPlaceholder(String prefix, String suffix) {
    return prefix.substring(0, prefix.lastIndexOf('\'')) + "?" + suffix.substring(suffix.indexOf('\'') + 1);
  }

  /**
   * Builds the value to bind for literalPlaceholder's placeholder: the text after the last quote
   * of prefix, then the value, then the text before the first quote of suffix. With the same
   * example pair and value 12 it gives %12%, so the wildcards travel with the bound value. A
   * suffix without a quote makes substring(0, -1) throw.
   */
  private static String literalValue(String prefix, String value, String suffix) {
    return prefix.substring(prefix.lastIndexOf('\'') + 1) + value + suffix.substring(0, suffix.indexOf('\''));
  }


  /**
   * Searches certificates for claims, filtered by policy number and renewal number when given.
   */
  public synchronized List getCertListInClaims(Kcerpf kcerpfToSearch)
    throws ApplicationException {

    // Uses the same literal-to-placeholder scheme as searchCerts, but always applies the row cap,
    // and picks the policy filter according to what the bean holds.
    PreparedStatement ps = null;
    ResultSet rs = null;
    List certList = new ArrayList();
    StringBuffer sql = new StringBuffer();

    Kcerpf kcerpf = null;
    List literalParams = new ArrayList();
    synchronized (dbConn) {
      try {
        sql.append(this.getSelectClause());
        // The policy number and renewal filter, fragment 344, is used unless both are unset:
        // policy number equal to the empty string and renewal number equal to
        // GlobalConstant.DB_DEFAULT_INTEGER. Setting only one of the two still selects fragment
        // 344 and binds both values.
        boolean isPolicyNoRenno = !(kcerpfToSearch.getGlpolnum().equals("") && kcerpfToSearch.getGlrenno().equals(GlobalConstant.DB_DEFAULT_INTEGER));
        if (isPolicyNoRenno) {
                sql.append(stringTable[344]);
        }
        else
                sql.append(stringTable[343]);

        if (!TextUtil.isEmpty(kcerpfToSearch.getGlcert())) {
          sql.append(literalPlaceholder(stringTable[339], stringTable[283]));
          literalParams.add(literalValue(stringTable[339], kcerpfToSearch.getGlcert(), stringTable[283]));
        }
        // Surname is a bound LIKE value here, built from fragments 342 and 283, whereas
        // searchCerts writes surname into the SQL text.
        if (!TextUtil.isEmpty(kcerpfToSearch.getGlsurname())) {
          sql.append(literalPlaceholder(stringTable[342], stringTable[283]));
          literalParams.add(literalValue(stringTable[342], kcerpfToSearch.getGlsurname(), stringTable[283]));
        }
        sql.append(stringTable[278] + MAX_REC_TO_DRAW + stringTable[279]);

        ps = dbConn.prepareStatement(sql.toString());
        // Positions are fixed numbers here rather than a counter: 1 and 2 take the defaults, and 3
        // and 4 exist only with the policy filter.
        setPrepareStatement(ps, 1, Kcerpf.DEFAULT_GLPOLPFX);
        setPrepareStatement(ps, 2, Kcerpf.DEFAULT_GLPOLCOY);
        if (isPolicyNoRenno) {
          setPrepareStatement(ps, 3, kcerpfToSearch.getGlpolnum());
          setPrepareStatement(ps, 4, kcerpfToSearch.getGlrenno());
        }
        // Literal values start right after the last fixed placeholder: 5 with the policy filter, 3
        // without it.
        int idx = isPolicyNoRenno ? 5 : 3;
        for (int i = 0; i < literalParams.size(); i++)
          setPrepareStatement(ps, idx++, (String)literalParams.get(i));

        rs = ps.executeQuery();

        while (rs.next()) {
          kcerpf = (Kcerpf)getBeanFromResultset(rs);

          certList.add(kcerpf);
        } // end while
        // Returning inside try still runs finally, which closes rs and ps before the caller
        // receives the list.
        return (ArrayList)certList;

      } // end try
      catch (ApplicationException appEx) {
        throw appEx;
      } // end catch
      catch (SQLException sqlEx) {
        log.error(sqlEx, sqlEx);
        throw new ApplicationException(stringTable[17], sqlEx);
      } // end catch
      catch (Exception ex) {
        log.error(ex, ex);
        throw new ApplicationException(stringTable[1], ex);
      } // end catch
      finally {
        try {
          rs.close();
          rs = null;
        } // end try
        catch (Exception ignore) {
        } // end catch

        try {
          ps.close();
          ps = null;
        } // end try
        catch (Exception ignore) {
        } // end catch
      } // end finally
    } // End of synchronized --
  } // End of public method --





    /**
    * Retrieve a List of Certs of a policy
    *
    * @param pol
    * @return List of AbstractBaseObject - List of Certs
    * @throws ApplicationException
    */
    public synchronized List getMaxCertList(MTPolicy pol) throws ApplicationException {
        // Lists the certs of one policy year taken from an MTPolicy, whose chdr fields and Zrenno
        // fill the first four placeholders of fragment 404; Kcerpf.ADJTYPE_TERMINATION and
        // Chdrpf.DEFAULT_POLICY_CURRTO fill the last two.
        PreparedStatement objActCtl = null;
        ResultSet resultSet = null;
        List maxCertList = new ArrayList();

        StringBuffer sqlBuffer = new StringBuffer();
        int i = 1;
        synchronized (dbConn) {
          try {
            sqlBuffer.append(getSelectClause());
            sqlBuffer.append(stringTable[404]);
            
            objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
                                                  
            setPrepareStatement(objActCtl, i++, pol.getMtChdrpfx());
            setPrepareStatement(objActCtl, i++, pol.getMtChdrcoy());
            setPrepareStatement(objActCtl, i++, pol.getMtChdrnum());
            setPrepareStatement(objActCtl, i++, pol.getZrenno());
            setPrepareStatement(objActCtl, i++, Kcerpf.ADJTYPE_TERMINATION);
            setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);
                               
            resultSet = objActCtl.executeQuery();

            while(resultSet.next()) {
              // Each row is mapped by the one-argument getBeanFromResultset, which returns what
              // getResultsetValues builds, and is cast to Kcerpf.
              maxCertList.add((Kcerpf) getBeanFromResultset(resultSet));
            }
            
          } catch (ApplicationException ae) {
            throw ae;
          } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
          } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(stringTable[1], e);
          } finally {
            try {
              // The inner finally sets resultSet to null whether close succeeds, fails or the
              // reference was already null.
              resultSet.close();
            } catch (Exception e) {
            } finally {
              resultSet = null;
            }

            try {
              objActCtl.close();
            } catch (Exception e) {
            } finally {
              objActCtl = null;
            }
          }
        }
        return maxCertList;
    }

   /**
   * Retrive resultSet from the database and translate it into
   * an AbstractBaseObject object (also a utility method)
   * @param resultSets
   * @return
   * @throws SQLException
   * @throws Exception
   */
  public AbstractBaseObject getBeanFromResultset(ResultSet resultSets) throws SQLException, Exception {
      
      // Returns whatever the inherited getResultsetValues builds. The two-argument form used
      // elsewhere in this class instead fills a bean that the caller supplies.
      return getResultsetValues(resultSets);

      
  }
  

    /**
    * Retrieve a List of Certs of a policy
    *
    * @param kcerpf
    * @return List of AbstractBaseObject - List of Certs
    * @throws ApplicationException
    */
    public synchronized ArrayList getCertListByPolicyKey(Kcerpf kcerpf) throws ApplicationException {
        // Same shape as getMaxCertList, but keyed by a Kcerpf and closed by fragment 241, with
        // five placeholders and no termination type.
        PreparedStatement objActCtl = null;
        ResultSet resultSet = null;
        ArrayList certList = new ArrayList();
        StringBuffer sqlBuffer = new StringBuffer();
        int i = 1;
        synchronized (dbConn) {
          try {
            sqlBuffer.append(getSelectClause());
            sqlBuffer.append(stringTable[241]);
            
            objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
                                                  
            setPrepareStatement(objActCtl, i++, kcerpf.getGlpolpfx());
            setPrepareStatement(objActCtl, i++, kcerpf.getGlpolcoy());
            setPrepareStatement(objActCtl, i++, kcerpf.getGlpolnum());
            setPrepareStatement(objActCtl, i++, kcerpf.getGlrenno());
            setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);
                               
            resultSet = objActCtl.executeQuery();

            while(resultSet.next()) {
              certList.add((Kcerpf) getBeanFromResultset(resultSet));
            }
            
          } catch (ApplicationException ae) {
            throw ae;
          } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
          } catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(stringTable[1], e);
          } finally {
            try {
              resultSet.close();
            } catch (Exception e) {
            } finally {
              resultSet = null;
            }

            try {
              objActCtl.close();
            } catch (Exception e) {
            } finally {
              objActCtl = null;
            }
          }
        }
        return certList;
    }
    

    /**
    * Get a list of inforced Kcerpf by policy key
    * @param pol
    * @return List - List of Kcerpf
    * @throws ApplicationException
    */
    public synchronized List getInforcedCertListByPolicyKey(MTPolicy pol) throws ApplicationException {

      // Policy-year certs whose condition in fragment 101 compares with
      // Kcerpf.GLCURRTO_ACTIVE_CERT. That constant is written into the SQL text, so only the four
      // key values are bound.
      PreparedStatement objActCtl = null;
      ResultSet resultSet = null;
      ArrayList certList = new ArrayList();
      StringBuffer sqlBuffer = new StringBuffer();
      int i = 1;
      synchronized (dbConn) {
        try {
          sqlBuffer.append(getSelectClause());
          // Fragment 102 is also the fixed policy condition in searchCerts and getMaxCert, where
          // it takes three values.
          sqlBuffer.append(stringTable[102]);
          sqlBuffer.append(stringTable[101]).append(Kcerpf.GLCURRTO_ACTIVE_CERT);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());

          setPrepareStatement(objActCtl, i++, pol.getMtChdrpfx());
          setPrepareStatement(objActCtl, i++, pol.getMtChdrcoy());
          setPrepareStatement(objActCtl, i++, pol.getMtChdrnum());
          setPrepareStatement(objActCtl, i++, pol.getZrenno());

          resultSet = objActCtl.executeQuery();

          while (resultSet.next()) {
            certList.add((Kcerpf) getBeanFromResultset(resultSet));
          }

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          throw new ApplicationException(stringTable[1], e);
        } finally {
          try {
            resultSet.close();
          } catch (Exception e) {
          } finally {
            resultSet = null;
          }

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
      return certList;
    }

    /**
    * Update Record with GL Scode
    * @return
    */
    public synchronized List updateGlscodeList(List list) throws ApplicationException {

      // Writes GLSCODE, user, job name and time for each bean in the list through one prepared
      // statement, and returns the updated beans in list order. A bean that matches no row stops
      // the method with stringTable[272]; rows already updated for earlier beans are not undone
      // here.
      PreparedStatement objActCtl = null;
      StringBuffer sqlBuffer = new StringBuffer();
      List refUpdatedList = new ArrayList();
      ArrayList finalList = null;
      int rowsEffected = 0;
      int i = 1;
      synchronized (dbConn) {
        try {
          // A single timestamp serves the whole list and is written both to the rows and to each
          // bean's Datime.
          Timestamp currentTime = DateUtil.getCurrentTimestamp();

          sqlBuffer.append(stringTable[44])
              .append(DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append(stringTable[10]);
          sqlBuffer.append(stringTable[271]);
          sqlBuffer.append(stringTable[273]);

          // Prepared once and reused: each pass rebinds every placeholder starting from 1, which
          // is why i is reset at the top of the loop.
          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());

         //++ Loop for update
          for (int t = 0; t < list.size(); t++) {
            Kcerpf certObj = (Kcerpf)list.get(t);
            i = 1;
            setPrepareStatement(objActCtl, i++, certObj.getGlscode());
            setPrepareStatement(objActCtl, i++, sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
            // The job name comes from each bean, while the user name comes from the session or the
            // default profile.
            setPrepareStatement(objActCtl, i++, certObj.getJobName());
            setPrepareStatement(objActCtl, i++, currentTime);

            //Where
            setPrepareStatement(objActCtl, i++, certObj.getGlpolpfx());
            setPrepareStatement(objActCtl, i++, certObj.getGlpolcoy());
            setPrepareStatement(objActCtl, i++, certObj.getGlpolnum());
            setPrepareStatement(objActCtl, i++, certObj.getGlrenno());
            setPrepareStatement(objActCtl, i++, certObj.getGlcert());
            setPrepareStatement(objActCtl, i++, certObj.getGlcertpfix());
            // Seven key values, including cert prefix and sequence, pick the row to update.
            setPrepareStatement(objActCtl, i++, certObj.getGlcertseq());

            rowsEffected = objActCtl.executeUpdate();

            if (rowsEffected == 0) {
              throw new ApplicationException(stringTable[272]);
            } else {
              // Bean fields are set only after executeUpdate reported at least one row.
              certObj.setDatime(currentTime);
              certObj.setUserProfile(sessionCtx == null ? "" : sessionCtx.getUserName());
              refUpdatedList.add(certObj);
            }
          }
          //-- Loop

        }
        catch (ApplicationException ae) {
              throw ae;
        }
        catch (SQLException se) {
              log.error(se, se);
              throw new ApplicationException(stringTable[17], se);
        }
        catch (Exception e) {
              log.error(e, e);
              throw new ApplicationException(stringTable[40], e);
        } finally {

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }

        }
        // Assigned only after the try block completes normally, so whenever it is reached the list
        // holds every bean that was updated.
        finalList = (ArrayList) refUpdatedList;
      }
      // An empty input prepares the statement, executes nothing and returns an empty list.
      return finalList;
    }

    /**
    * Create List of Kcerpf Records
    * @param list
    * @return List - the given list
    * @throws ApplicationException
    */
    public synchronized List createList(List list) throws ApplicationException {
        // The whole list is validated before the first insert, so a duplicate anywhere stops the
        // call before any row is written.
        validateCreateList(list);
        List createdList = new ArrayList();
        List tempList = null;

        int start = 0;
        // MAX_REC_TO_INSERT is inherited. stop is the exclusive end of the first chunk.
        int stop = MAX_REC_TO_INSERT;
        int total = list.size();
        // Chunking trace with MAX_REC_TO_INSERT 100 and 250 records: subLists [0,100) and
        // [100,200), then stop is clamped to 250 for [200,250). With exactly 100 records the first
        // chunk is the whole list, and the clamp ends the loop after it.
        if (total >= MAX_REC_TO_INSERT) {
          for (int u = start; u < total; ) {
            // subList returns a view of the caller's list, so the list must not be structurally
            // changed while the chunks are being inserted.
            tempList = list.subList(u, stop);
            log.debug(stringTable[405] + u + stringTable[406] + stop);
            createdList.addAll(super.createList(tempList));
            u = stop;
            // Clamps the next end to total, so subList never reaches past the end of the list.
            if ((stop + MAX_REC_TO_INSERT) > total) { //make sure the range of sublist is within range
              stop = total;
            } else {
              stop = stop + MAX_REC_TO_INSERT;
            }
          } //loop for submit sublist
        } //insert more than certain amount of records
        else {
          // Fewer than MAX_REC_TO_INSERT records go to the superclass in a single call.
          createdList.addAll(super.createList(list));
        } //insert a few record
        return list;
    } //end create list

    /**
    * Update List of Records
    * @param list
    * @return successfully updated list
    * @throws ApplicationException
    */
    protected List updateList(List list) throws ApplicationException {
      try {
        // NO_RECORD_UPDATED_ERROR_MODE is passed to the superclass. Any ApplicationException that
        // comes back is replaced with code stringTable[77], without the original exception
        // attached as cause.
        return super.updateList(list, NO_RECORD_UPDATED_ERROR_MODE);
      } catch (ApplicationException ae) {
        throw new ApplicationException(stringTable[77]);
      }
    }

    /**
    * Delete List of Records; not supported, always throws
    * @param list
    * @throws ApplicationException
    */
    protected List deleteList(List list) throws ApplicationException {
        // Throws stringTable[439] for every input, the empty list included.
        throw new ApplicationException(stringTable[439]);
    }

    /**
    * Return TRUE if there is an inforced lower level certificate
    * @param kcepf
    * @return BOOL -
    * @throws ApplicationException
    */
    public synchronized boolean checkChildCertInforced(Kcerpf kcepf, Integer certSeq) throws ApplicationException {

      // True when the query from fragments 48, schema, 43, 47 and 49 finds a row. After prefix,
      // company, policy number and cert it binds GlobalConstant.DB_DEFAULT_INTEGER twice, the
      // literal "2" and Chdrpf.DEFAULT_POLICY_CURRTO, in that order.
      PreparedStatement objActCtl = null;
      StringBuffer sqlBuffer = new StringBuffer();
      ResultSet resultSet = null;
      int i = 1;
      synchronized (dbConn) {
        try {
          sqlBuffer.append(stringTable[48])
              .append(DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append(stringTable[43]);
          sqlBuffer.append(stringTable[47]);
          sqlBuffer.append(stringTable[49]);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
          setPrepareStatement(objActCtl, i++, kcepf.getGlpolpfx());
          setPrepareStatement(objActCtl, i++, kcepf.getGlpolcoy());
          setPrepareStatement(objActCtl, i++, kcepf.getGlpolnum());
          setPrepareStatement(objActCtl, i++, kcepf.getGlcert());
          setPrepareStatement(objActCtl, i++, GlobalConstant.DB_DEFAULT_INTEGER);
          setPrepareStatement(objActCtl, i++, GlobalConstant.DB_DEFAULT_INTEGER);
          setPrepareStatement(objActCtl, i++, "2");
          setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);

          resultSet = objActCtl.executeQuery();

          if (resultSet.next()) {
            return true;
          }
          return false;

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          throw new ApplicationException(stringTable[40], e);
        } finally {

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
    }

    /**
    * Return TRUE if Certificate is inforced
    * @param cert
    * @return BOOL -
    * @throws ApplicationException
    */
    public synchronized boolean checkCertInforced(Kcerpf cert, Integer certSeq) throws ApplicationException {

      // Binds the seven-part key from the bean plus Chdrpf.DEFAULT_POLICY_CURRTO to fragment 41;
      // any row means true. Fragment 43 follows the schema name here, in checkChildCertInforced
      // and in getCertByMaxSeqWithoutRenno.
      PreparedStatement objActCtl = null;
      StringBuffer sqlBuffer = new StringBuffer();
      ResultSet resultSet = null;
      int i = 1;
      synchronized (dbConn) {
        try {
          sqlBuffer.append(stringTable[42])
              .append(DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append(stringTable[43]);
          sqlBuffer.append(stringTable[41]);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
          setPrepareStatement(objActCtl, i++, cert.getGlpolpfx());
          setPrepareStatement(objActCtl, i++, cert.getGlpolcoy());
          setPrepareStatement(objActCtl, i++, cert.getGlpolnum());
          setPrepareStatement(objActCtl, i++, cert.getGlrenno());
          setPrepareStatement(objActCtl, i++, cert.getGlcert());
          setPrepareStatement(objActCtl, i++, cert.getGlcertpfix());
          setPrepareStatement(objActCtl, i++, cert.getGlcertseq());
          setPrepareStatement(objActCtl, i++, Chdrpf.DEFAULT_POLICY_CURRTO);

          resultSet = objActCtl.executeQuery();

          if (resultSet.next()) {
            return true;
          }
          return false;

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          throw new ApplicationException(stringTable[40], e);
        } finally {

          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
    }


    /**
    * Retrieve a Record; throws if none is found
    * @param kcerpf
    * @return Return Bean of Record
    * @throws ApplicationException
    */
    public synchronized AbstractBaseObject getCertByMaxSeq(Kcerpf kcerpf) throws ApplicationException {
       // Same lookup as getCertByMaxSeqMayReturnNull, with a null result turned into
       // ApplicationException stringTable[62]. The criteria that found nothing have already been
       // written to the error log by the inner call.
       AbstractBaseObject bean = getCertByMaxSeqMayReturnNull(kcerpf);
        if (ObjUtil.isNull(bean)) {
            throw new ApplicationException(stringTable[62]);
        }
        return bean;
    }

    /**
    * Retrieve a Record
    * @param kcerpf
    * @return Return Bean of Record, or null if none is found
    * @throws ApplicationException
    */
    public synchronized AbstractBaseObject getCertByMaxSeqMayReturnNull(Kcerpf kcerpf) throws ApplicationException {

      // Reads the first row of the ordered query and attaches the second-table hashes to it. The
      // query is built from fragments 33, 30, an optional 161 and 32, the same skeleton
      // getLatestActiveCertMayReturnNull uses with fragment 39 in the optional slot.
      PreparedStatement objActCtl = null;
      ResultSet resultSet = null;
      StringBuffer sqlBuffer = new StringBuffer();
      int i = 1;
      synchronized (dbConn) {
        try {

          sqlBuffer.append(getSelectClause());
          sqlBuffer.append(stringTable[33]);

          sqlBuffer.append(stringTable[30]);
          // The claims variant only adds text; the same six values are bound whether or not
          // fragment 161 is appended.
          if(kcerpf.isForClaims()){
              sqlBuffer.append(stringTable[161]);
          }
          sqlBuffer.append(stringTable[32]);

          objActCtl = dbConn.prepareStatement(sqlBuffer.toString());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlpolpfx());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlpolcoy());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlpolnum());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlrenno());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlcert());
          setPrepareStatement(objActCtl, i++, kcerpf.getGlcertpfix());

          resultSet = objActCtl.executeQuery();

          if (resultSet.next()) {
            // kcerpf is reassigned to the row's bean, so the returned object is not the criteria
            // bean the caller passed in.
            kcerpf = (Kcerpf) getBeanFromResultset(resultSet);
            Hashtable hash = loadCertHashes(kcerpf);
            kcerpf.setHashKcrepfGlccdate(hash);
            return kcerpf;
          } else {
            // When no row matches, the criteria are written to the error log and null is returned
            // after finally has closed the statement.
            log.error(stringTable[38]);
            log.error(stringTable[29]
                      + this.getClass().getName() + "'");
            log.error(stringTable[36]
                      + kcerpf.getGlpolpfx() + "'");
            log.error(stringTable[31]
                      + kcerpf.getGlpolcoy() + "'");
            log.error(stringTable[28]
                      + kcerpf.getGlpolnum() + "'");
            log.error(stringTable[34]
                      + kcerpf.getGlrenno() + "'");
            log.error(stringTable[35]
                      + kcerpf.getGlcert() + "'");
            log.error(stringTable[37]
                      + kcerpf.getGlcertpfix() + "'");
            log.error(stringTable[38]);
          }

        } catch (ApplicationException ae) {
          throw ae;
        } catch (SQLException se) {
          log.error(se, se);
          throw new ApplicationException(stringTable[17], se);
        } catch (Exception e) {
          log.error(e, e);
          // Non-SQL failures here are reported under stringTable[1].
          throw new ApplicationException(stringTable[1], e);
        } finally {
          try {
            resultSet.close();
          } catch (Exception e) {
          } finally {
            resultSet = null;
          }
          try {
            objActCtl.close();
          } catch (Exception e) {
          } finally {
            objActCtl = null;
          }
        }
      }
      return null;
    }



	
	/**
	 * Reads the value from the first row of the query; throws when no row is found.
	 * @param policyAClause
	 * @return value of the first row
	 * @throws ApplicationException
	 */
	public synchronized Integer getCertByMaxSeqWithoutRenno(Kcerpf policyAClause) throws ApplicationException
	{
		// Binds the five-part key without a renewal number twice, once for each part of the query
		// joined from fragments 259, 53, 10, 260, 43 and 261, and returns the strings[14] column
		// of the first row.
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		int idx = 1;
		Integer obj = GlobalConstant.DB_DEFAULT_INTEGER;
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[259]);

				sql.append(strings[53]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				sql.append(strings[260]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[43]);

				sql.append(strings[261]);

				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolpfx());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolcoy());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolnum());
				setPrepareStatement(ps, idx++, policyAClause.getGlcert());
				setPrepareStatement(ps, idx++, policyAClause.getGlcertpfix());
				
				// The second set repeats the first five values in the same order.
				setPrepareStatement(ps, idx++, policyAClause.getGlpolpfx());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolcoy());
				setPrepareStatement(ps, idx++, policyAClause.getGlpolnum());
				setPrepareStatement(ps, idx++, policyAClause.getGlcert());
				setPrepareStatement(ps, idx++, policyAClause.getGlcertpfix());
				
				rs = ps.executeQuery();

				// No row is an error here (strings[100]), unlike the lookups whose names end in
				// MayReturnNull.
				if (rs.next()) // first row
					return getResultSetInteger(rs, strings[14]);
				else
					throw new ApplicationException(strings[100]);
			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
	}
	
	/**
	 * Returns the strings[437] column of the first row matching the bound values, or the initial
	 * value of string when nothing matches.
	 */
	public synchronized String getMaxCert(String company, String healthPlanAreaCode,
			String groupRef, String healthPlanCode) throws ApplicationException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		int idx = 1;
		String string = "";
		synchronized (dbConn)
		{
			try
			{

				sql.append(strings[438]);

				sql.append(strings[53] + DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				// Fragment 102 provides the three placeholders. searchCerts binds this same
				// fragment to prefix, company and policy number, so company, healthPlanAreaCode
				// and groupRef take those three positions here.
				sql.append(strings[102]);
				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, idx++, company);
				setPrepareStatement(ps, idx++, healthPlanAreaCode);
				setPrepareStatement(ps, idx++, groupRef);
				rs = ps.executeQuery();

				if (rs.next()) // first row
					string = getResultSetString(rs, strings[437]);
			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return string;
	}

	/**
	 * Finds certificates by id or surname, limited to MAX_REC_TO_DRAW rows.
	 */
	public synchronized List getListWithoutPolicyWithRowLimit(
			AbstractBaseObject abstractBaseObject) throws ApplicationException
	{
		return findCertRows(abstractBaseObject, true);
	}

	/**
	 * Finds certificates by id or surname without a row limit.
	 */
	public synchronized List getListWithoutPolicy(
			AbstractBaseObject abstractBaseObject) throws ApplicationException
	{
		return findCertRows(abstractBaseObject, false);
	}

	/**
	 * Finds all certificates by id and/or surname.
	 */
	private synchronized List findCertRows(
			AbstractBaseObject abstractBaseObject, boolean contraintMax) throws ApplicationException
	{
		// Searches all policies of the default prefix and company by GLID and/or surname. Those
		// values are written into the SQL text with their quotes doubled, so the only parameters
		// are the two defaults.
		PreparedStatement ps = null;
		ResultSet rs = null;
		List list = new ArrayList();
		StringBuffer sql = new StringBuffer();
		Kcerpf aClause = (Kcerpf) abstractBaseObject;
		synchronized (dbConn)
		{
			try
			{
				sql.append(getSelectClause());
				sql.append(strings[284]);
				// When propertyValue is "Y", the renewal number is concatenated into the text
				// through its toString, not bound.
				if ("Y".equals(propertyValue))
				{
					sql.append(strings[277] + aClause.getGlrenno() + " ");
				}
				if (!TextUtil.isEmpty(aClause.getGlid()))
				{
					// GLID is trimmed, upper-cased and has each ' doubled, so ab'c becomes AB''C,
					// and is then placed between fragments 274 and 283.
					sql.append(strings[274]
							+ aClause.getGlid().trim().toUpperCase().replace("'", "''")
							+ strings[283]);
				}

				if (!TextUtil.isEmpty(aClause.getGlsurname()))
				{
					// The surname appears twice, between fragments 280/275 and 282/276, the same
					// pattern setCriteriaSearchName uses.
					sql.append(strings[280]
							+ aClause.getGlsurname().trim().toUpperCase().replace("'", "''")
							+ strings[275]);
					sql.append(strings[282]
							+ aClause.getGlsurname().trim().toUpperCase().replace("'", "''")
							+ strings[276]);
				}
				sql.append(strings[27]);
				if (contraintMax)
				{
					sql.append(strings[278] + MAX_REC_TO_DRAW + strings[279]);
				}
				// Prints the complete SQL to standard output rather than to the logger.
				System.out.println(strings[281]+sql);
				ps = dbConn.prepareStatement(sql.toString());
				// Only positions 1 and 2 exist as placeholders, whichever filters were added.
				setPrepareStatement(ps, 1, Kcerpf.DEFAULT_GLPOLPFX);
				setPrepareStatement(ps, 2, Kcerpf.DEFAULT_GLPOLCOY);

				rs = ps.executeQuery();

				while (rs.next())
				{
					list.add((Kcerpf) getBeanFromResultset(rs));
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return (ArrayList) list;
	}

	/**
	 * Reads the certificate class and coverage.
	 */
	public synchronized Krippf getCertClassAndRelation(Krippf keyRequest) throws ApplicationException
	{
		// Reads GLCLASS and GLCOVERAGE of one cert row by the eight-part key taken from a Krippf,
		// and returns them in a new Krippf that holds only those two values. A missing row is
		// logged and reported as strings[100].
		PreparedStatement ps 		 = null;
		ResultSet 		  result 	 = null;
		StringBuffer 	  sql  		 = new StringBuffer();
		Krippf 			  clause 	 = new Krippf();
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[96] 
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				sql.append(strings[98]);

				ps = dbConn.prepareStatement(sql.toString());

				int idx = 1;
				setPrepareStatement(ps, idx++, keyRequest.getGlpolpfx());
				setPrepareStatement(ps, idx++, keyRequest.getGlpolcoy());
				setPrepareStatement(ps, idx++, keyRequest.getGlptype());
				setPrepareStatement(ps, idx++, keyRequest.getGlpolnum());
				setPrepareStatement(ps, idx++, keyRequest.getGlrenno());
				setPrepareStatement(ps, idx++, keyRequest.getGlcert());
				setPrepareStatement(ps, idx++, keyRequest.getGlcertpfix());
				setPrepareStatement(ps, idx++, keyRequest.getGlcertseq());
				
				result = ps.executeQuery();
				if (result.next())
				{
					clause.setGlclass	(getResultSetString(result, strings[4]));
					clause.setGlcoverage(getResultSetString(result, strings[2]));
					// Returned from inside try; finally still closes result and ps.
					return clause;
				}
				else
				{
					log.error(strings[38]);
					log.error(strings[29]
							+ this.getClass().getName() + "'");

					log.error(strings[36]
							+ keyRequest.getGlpolpfx() + "'");
					log.error(strings[31]
							+ keyRequest.getGlpolcoy() + "'"); 
					log.error(strings[28]
							+ keyRequest.getGlpolnum() + "'");
					log.error(strings[34] 
							+ keyRequest.getGlrenno() + "'");
					log.error(strings[35] 
							+ keyRequest.getGlcert()    + "'");
					log.error(strings[37] 
							+ keyRequest.getGlcertpfix() + "'");
					log.error(strings[97] 
							+ keyRequest.getGlcertseq() + "'");
					log.error(strings[99] 
							+ keyRequest.getGlptype() + "'");
					log.error(strings[38]);
					throw new ApplicationException(strings[100]);
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					result.close();
					result = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
	}

	
    /*
	 * Returns whether a certificate row already exists for the given key.
	 */
	public synchronized boolean certAlreadyCreate(String part1, String partPrefix, String part2, Integer renno) throws ApplicationException
	{
		// Existence test on fragment 185, which the other methods joining it bind with prefix,
		// company, policy number and renewal number, in that order. part1, partPrefix, part2 and
		// renno fill those four positions.
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		int idx = 1;
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[255]);

				sql.append(strings[53]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);

				sql.append(strings[185]);

				ps = dbConn.prepareStatement(sql.toString());

				setPrepareStatement(ps, idx++, part1);
				setPrepareStatement(ps, idx++, partPrefix);
				setPrepareStatement(ps, idx++, part2);
				setPrepareStatement(ps, idx++, renno);

				rs = ps.executeQuery();

				if (rs.next())
					return true;
				else
					return false;
			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
	}

	public synchronized List getDistinctCertNo(
			AbstractBaseObject policyAClause) throws ApplicationException
	{
		// Lists the cert numbers of a policy year, each in a new Kcerpf holding only glcert. An
		// empty result is an error, strings[57], rather than an empty list.
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		List list = new ArrayList();
		synchronized (dbConn)
		{
			try
			{
				sql.append(strings[59]);
				sql.append(strings[53]
						+ DB_ENVIRONMENT_NAME_AS400_IGEB + strings[10]);
				sql.append(strings[58]);
				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, 1, ((Kcerpf) policyAClause)
						.getGlpolpfx());
				setPrepareStatement(ps, 2, ((Kcerpf) policyAClause)
						.getGlpolcoy());
				setPrepareStatement(ps, 3, ((Kcerpf) policyAClause)
						.getGlpolnum());
				setPrepareStatement(ps, 4, ((Kcerpf) policyAClause)
						.getGlrenno());
				// Chdrpf.DEFAULT_POLICY_CURRTO fills the fifth placeholder of fragment 58.
				setPrepareStatement(ps, 5, Chdrpf.DEFAULT_POLICY_CURRTO);

				rs = ps.executeQuery();

				while (rs.next())
				{
					Kcerpf aClause = new Kcerpf();
					aClause.setGlcert (getResultSetString(rs, strings[6]));
					list.add(aClause);
				}
				
				if (list.size() == 0)
				{
					throw new ApplicationException(strings[57]);
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return (ArrayList) list;
	}

	public synchronized List getCertFamily(
			AbstractBaseObject aBaseObject) throws ApplicationException
	{
		// All rows of a cert family: key values including policy type but neither cert prefix nor
		// sequence, then Chdrpf.DEFAULT_POLICY_CURRTO and Kcerpf.ADJTYPE_TERMINATION. These last
		// two come in the reverse of the order getMaxCertList and certJoinAfterTerminate use,
		// matching fragment 63.
		PreparedStatement ps = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		List list = new ArrayList();
		synchronized (dbConn)
		{
			try
			{
				sql.append(getSelectClause());
				sql.append(strings[63]);
				ps = dbConn.prepareStatement(sql.toString());
				setPrepareStatement(ps, 1, ((Kcerpf) aBaseObject).getGlpolpfx());
				setPrepareStatement(ps, 2, ((Kcerpf) aBaseObject).getGlpolcoy());
				setPrepareStatement(ps, 3, ((Kcerpf) aBaseObject).getGlptype());
				setPrepareStatement(ps, 4, ((Kcerpf) aBaseObject).getGlpolnum());
				setPrepareStatement(ps, 5, ((Kcerpf) aBaseObject).getGlrenno());
				setPrepareStatement(ps, 6, ((Kcerpf) aBaseObject).getGlcert());
				
				setPrepareStatement(ps, 7, Chdrpf.DEFAULT_POLICY_CURRTO);
				setPrepareStatement(ps, 8, Kcerpf.ADJTYPE_TERMINATION);
				rs = ps.executeQuery();
				
				while (rs.next())
				{
					list.add((Kcerpf) getBeanFromResultset(rs));
				}

			} catch (ApplicationException e)
			{
				throw e;
			} catch (SQLException e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[17], e);
			} catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(strings[1], e);
			} finally
			{
				try
				{
					rs.close();
					rs = null;
				} catch (Exception ignore)
				{
					;
				}
				try
				{
					ps.close();
					ps = null;
				} catch (Exception ignore)
				{
					;
				}
			}
		}
		return (ArrayList) list;
	}

	/**
	 * Latest certificate with the same prefix, or null.
	 * 
	 * @param paraClause
	 * @return latest certificate or null
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getNullableLatestCertWithSamePrefix(
			AbstractBaseObject paraClause) throws ApplicationException
	{
		// includeRenno false, includeCertPfix true.
		return getNullableLatestCert(paraClause, false, true);
	}

	/**
	 * Latest certificate with any prefix, or null.
	 * 
	 * @param paraClause
	 * @return latest certificate or null
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getNullableLatestCertWithAnyPrefix(
			AbstractBaseObject paraClause) throws ApplicationException
	{
		// Neither optional filter is used, so any renewal and any prefix of the cert can match.
		return getNullableLatestCert(paraClause, false, false);
	}



  public synchronized AbstractBaseObject getNullableLatestCert (AbstractBaseObject bean,
                                                                boolean includeRenno,
                                                                boolean includeCertPfix
                                                               )
                                                        throws ApplicationException
  {
    // Builds a query whose optional parts come in pairs: fragments 361 and 362 for the renewal
    // number, and 376 and 372 for the cert prefix. Each pair is added or left out as a whole, and
    // each chosen filter binds its value once, at the position shown below.
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query  = new StringBuffer ();

    Kcerpf instance     = null;
    Kcerpf toReturn     = null;

    int index           = 1;

    Kcerpf selectCriteria = (Kcerpf) bean;

    // Locks this.dbConn, the same object the other methods lock as dbConn.
    synchronized (this.dbConn)
    {
      try
      {
        query.append (getSelectClause ())
             .append (_ss [364]);

        query.append (_ss [33]);

        if (includeRenno)
        {
          query.append (_ss [361]);
        }

        query.append (_ss [371]);

        if (includeCertPfix)
        {
          query.append (_ss [376]);
        }

        query.append (_ss [383]);
        query.append (_ss [374]);

        // A second reference to the schema is spliced in between fragments 379 and 382.
        String certInforceDate = _ss [379] + DB_ENVIRONMENT_NAME_AS400_IGEB + _ss [382];
        query.append (certInforceDate);

        query.append (_ss [365]);

        if (includeCertPfix)
        {
          query.append (_ss [372]);
        }

        query.append (_ss [366]);

        if (includeRenno)
        {
          query.append (_ss [362]);
        }

        query.append (_ss [378]);
        query.append (")");

        statement = dbConn.prepareStatement (query.toString ());

        // Bind trace with both flags on: prefix, company, policy number, renewal, cert, cert
        // prefix, then GLCURRTO_ACTIVE_CERT, "2", GLCURRTO_ACTIVE_CERT, "2", ten values in all.
        // With both flags off the renewal and prefix drop out, leaving eight.
        setPrepareStatement (statement, index++, selectCriteria.getGlpolpfx ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolcoy ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolnum ());

        if (includeRenno)
        {
          setPrepareStatement (statement, index++, selectCriteria.getGlrenno ());
        }

        setPrepareStatement (statement, index++, selectCriteria.getGlcert ());

        if (includeCertPfix)
        {
          setPrepareStatement (statement, index++, selectCriteria.getGlcertpfix ());
        }

        setPrepareStatement (statement, index++, Kcerpf.GLCURRTO_ACTIVE_CERT);
        setPrepareStatement (statement, index++, "2");

        setPrepareStatement (statement, index++, Kcerpf.GLCURRTO_ACTIVE_CERT);
        setPrepareStatement (statement, index++, "2");

        resultset = statement.executeQuery ();

        // Only the first row is used, and its hashes are loaded before the method returns.
        if (resultset.next ())
        {
           instance = (Kcerpf) getBeanFromResultset (resultset);
           instance.setHashKcrepfGlccdate (loadCertHashes (instance));
        }
        else
        {
          // A missing row is logged at warn level, and instance stays null, which is what the
          // method returns.
          log.warn (_ss [38]);
          log.warn (_ss [363] + getClass ().getName () + "");
          log.warn (_ss [369]);
          log.warn (_ss [381]);
          log.warn (_ss [369]);
          log.warn (_ss [380] + selectCriteria.getGlpolcoy () + "'");
          log.warn (_ss [375] + selectCriteria.getGlpolpfx () + "'");
          log.warn (_ss [367] + selectCriteria.getGlpolnum () + "'");

          if (includeRenno)
          {
            log.warn (_ss [368] + selectCriteria.getGlrenno () + "'");
          }

          if (includeCertPfix)
          {
            log.warn (_ss [377] + selectCriteria.getGlcertpfix () + "'");
          }

          log.warn (_ss [373] + selectCriteria.getGlcert () + "'");
          log.warn (_ss [370] + selectCriteria.getGlcertseq () + "'");
          log.warn (_ss [38]);
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }

      // Assigned inside the monitor, after finally has closed the resultset and statement.
      toReturn = instance;
    }

    return toReturn;
  }

  /**
   * Returns a two-element array: branch from column _ss[16] and salary from _ss[13] of the first
   * row for the seven-part key held in an AdjustmentBean. With no row both elements are null,
   * because ret starts empty and the initial branch and salary values are only copied into it when
   * a row is read.
   */
  public synchronized Object [] getGlbranchAndGlsalaryByCertKey (AdjustmentBean bean)
                                                          throws ApplicationException
  {
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query  = new StringBuffer ();

    String selectedBranch = "";
    Double selectedSalary = Double.valueOf ("0");

    Object [] toReturn = null;
    Object [] ret = new Object [2];

    synchronized (this.dbConn)
    {
      try
      {
        query.append (_ss [266]);
        query.append (_ss [53])
              .append (DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append (_ss [10]);

        query.append (_ss [265]);
        query.append (_ss [267]);

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, 1, bean.getGlpolpfx ());
        setPrepareStatement (statement, 2, bean.getGlpolcoy ());
        setPrepareStatement (statement, 3, bean.getGlpolnum ());
        setPrepareStatement (statement, 4, bean.getGlrenno ());
        setPrepareStatement (statement, 5, bean.getGlcert ());
        setPrepareStatement (statement, 6, bean.getGlcertpfix ());
        setPrepareStatement (statement, 7, bean.getGlcertseq ());

        resultset = statement.executeQuery ();

        if (resultset.next ())
        {
          selectedBranch  = getResultSetString (resultset, _ss [16]);
          selectedSalary  = getResultSetDouble (resultset, _ss [13]);

          ret [0] = selectedBranch;
          ret [1] = selectedSalary;
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }

      toReturn = ret;
    }

    return toReturn;
  }

  public synchronized List getListWithoutProvidedCoverage (AbstractBaseObject bean)
                                                    throws ApplicationException
  {
    // Lists rows of a policy year and class together with one extra value per character of GLESCP,
    // for the condition that the chosen fragment adds.
    PreparedStatement statement = null;
    ResultSet resultset = null;

    ArrayList toReturn        = new ArrayList ();
    StringBuffer query        = new StringBuffer ();

    Kcerpf instance         = null;
    Kcerpf selectCriteria   = (Kcerpf) bean;

    int index               = 1;

    synchronized (this.dbConn)
    {
      try
      {
        query.append (getSelectClause ());
        query.append (_ss [188]);
        // one placeholder per character of GLESCP
        if (selectCriteria.getGlescp ().length () == 4)
        {
          query.append (_ss [190]);
        }
        else if (selectCriteria.getGlescp ().length () == 3)
        {
          query.append (_ss [187]);
        }
        else if (selectCriteria.getGlescp ().length () == 2)
        {
          query.append (_ss [191]);
        }
        else if (selectCriteria.getGlescp ().length () == 1)
        {
          query.append (_ss [189]);
        }

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, index++, selectCriteria.getGlpolpfx ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolcoy ());
        setPrepareStatement (statement, index++, selectCriteria.getGlpolnum ());
        setPrepareStatement (statement, index++, selectCriteria.getGlrenno ());
        // Class is the fifth fixed value; the per-character values follow it.
        setPrepareStatement (statement, index++, selectCriteria.getGlclass ());

        for (int x = 0; x < selectCriteria.getGlescp ().length (); x++)
        {
          setPrepareStatement (statement, index++, selectCriteria.getGlescp ().substring (x, x + 1));
        }

        resultset = statement.executeQuery ();

        while (resultset.next ())
        {
          instance = (Kcerpf) getBeanFromResultset (resultset);
          toReturn.add (instance);
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return toReturn;
  }

  public synchronized List getActiveCert (AbstractBaseObject bean,
                                          String [] salariedCoverages,
                                          String [] escalatingCoverages)
                                   throws ApplicationException
  {
    // Lists rows of a policy year by termination type and the bean's GLCURRTO, optionally limited
    // by two IN lists whose placeholders are generated to match the array lengths. A null array
    // leaves its whole clause out.
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query  = new StringBuffer ();
    ArrayList list      = new ArrayList ();
    Kcerpf instance     = null;

    int index           = 1;

    synchronized (this.dbConn)
    {
      try
      {
        query.append (getSelectClause ());
        query.append (_ss [159]);

        String delim = "";

        if (salariedCoverages != null)
        {
          query.append (_ss [157]);

          // Builds ?,?,? for three codes: the delimiter is empty before the first placeholder and
          // a comma after it.
          for (int idx = 0; idx < salariedCoverages.length; idx++)
          {
            query.append (delim)
                 .append ("?");

            delim = ",";
          }

          query.append (_ss [158]);
        }

        if (escalatingCoverages != null)
        {
          query.append (_ss [156]);

          // Resets the delimiter, so the second list does not begin with a comma.
          delim = "";

          for (int idx = 0; idx < escalatingCoverages.length; idx++)
          {
            query.append (delim)
                 .append ("?");

            delim = ",";
          }

          query.append (_ss [158]);
        }

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlpolpfx ());
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlpolcoy ());
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlpolnum ());
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlrenno ());
        setPrepareStatement (statement, index++, Kcerpf.ADJTYPE_TERMINATION);
        // The bean's own GLCURRTO is bound here, not Kcerpf.GLCURRTO_ACTIVE_CERT.
        setPrepareStatement (statement, index++, ((Kcerpf) bean).getGlcurrto ());

        // coverage codes for the IN lists appended after the fixed criteria
        if (salariedCoverages != null)
        {
          for (int idx = 0; idx < salariedCoverages.length; idx++)
          {
            setPrepareStatement (statement, index++, salariedCoverages [idx]);
          }
        }

        // Bound after the salaried codes, in the same order the two clauses were appended.
        if (escalatingCoverages != null)
        {
          for (int idx = 0; idx < escalatingCoverages.length; idx++)
          {
            setPrepareStatement (statement, index++, escalatingCoverages [idx]);
          }
        }

        resultset = statement.executeQuery ();

        while (resultset.next ())
        {
          instance = (Kcerpf) getBeanFromResultset (resultset);
          list.add (instance);
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return list;
  }

  /**
   * Retrieves the Latest Inforced Certificate, or null if there is none.
   */
  public synchronized AbstractBaseObject getLatestInforcedCert (AbstractBaseObject bean)
                                                         throws ApplicationException
  {
    // Builds one long query from many fragments with the schema spliced into the middle. It binds
    // the six-part key, then termination type, GLCURRTO_ACTIVE_CERT and termination type again.
    // The first row is mapped into a new Kcerpf with its hashes attached; otherwise null is
    // returned.
    PreparedStatement statement = null;
    ResultSet resultset         = null;

    Kcerpf instance             = null;

    int whereIndex              = 1;

    synchronized (this.dbConn)
    {
      try
      {
        StringBuffer query = new StringBuffer ();

        // super.getSelectClause is called explicitly, so an override of getSelectClause in this
        // class or a subclass does not change this query.
        query.append (super.getSelectClause ());
        query.append (_ss [426]);
        query.append (_ss [420]);
        query.append (_ss [417]);
        query.append (_ss [433]);
        query.append (_ss [434]);
        query.append (_ss [421]);
        query.append (_ss [418]);
        query.append (_ss [427]);
        query.append (_ss [436]);
        query.append (_ss [429]);
        query.append (_ss [422]);
        query.append (_ss [416])
              .append (DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append (_ss [430]);
        query.append (_ss [420]);
        query.append (_ss [424]);
        query.append (_ss [423]);
        query.append (_ss [425]);
        query.append (_ss [435]);
        query.append (_ss [432]);
        query.append (_ss [431]);
        query.append (_ss [419]);
        query.append (_ss [428]);

        statement = dbConn.prepareStatement (query.toString ());

        Kcerpf criteria = (Kcerpf) bean;

        setPrepareStatement (statement, whereIndex++, criteria.getGlpolpfx ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlpolcoy ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlpolnum ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlrenno ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlcert ());
        setPrepareStatement (statement, whereIndex++, criteria.getGlcertpfix ());

        setPrepareStatement (statement, whereIndex++, Kcerpf.ADJTYPE_TERMINATION);
        setPrepareStatement (statement, whereIndex++, Kcerpf.GLCURRTO_ACTIVE_CERT);
        // The termination type is bound twice, around the active value, matching the two places
        // the joined fragments expect it.
        setPrepareStatement (statement, whereIndex++, Kcerpf.ADJTYPE_TERMINATION);

        resultset = statement.executeQuery ();

        if (resultset.next ())
        {
          instance = new Kcerpf ();
          // The two-argument superclass mapping fills the bean created just above.
          super.getBeanFromResultset (resultset, instance);

          instance.setHashKcrepfGlccdate (loadCertHashes (instance));
        }
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return instance;
  }

  public synchronized boolean certIsInforced (AbstractBaseObject bean)
                                       throws ApplicationException
  {
    // True when a row exists for the seven-part key with Kcerpf.GLCURRTO_ACTIVE_CERT bound last.
    // Fragment 60 also opens checkCertExistsByPolicyNoCertNo, and fragment 54 is shared with the
    // plan, branch and cost-centre checks.
    PreparedStatement statement = null;
    ResultSet resultset = null;

    StringBuffer query = new StringBuffer ();
    boolean inforced = false;

    synchronized (this.dbConn)
    {
      try
      {
        query.append (_ss [60]);
        query.append (_ss [53])
              .append (DB_ENVIRONMENT_NAME_AS400_IGEB)
              .append (_ss [10]);

        query.append (_ss [54]);
        query.append (_ss [61]);

        statement = dbConn.prepareStatement (query.toString ());

        setPrepareStatement (statement, 1, ((Kcerpf) bean).getGlpolpfx ());
        setPrepareStatement (statement, 2, ((Kcerpf) bean).getGlpolcoy ());
        setPrepareStatement (statement, 3, ((Kcerpf) bean).getGlpolnum ());
        setPrepareStatement (statement, 4, ((Kcerpf) bean).getGlrenno ());
        setPrepareStatement (statement, 5, ((Kcerpf) bean).getGlcert ());
        setPrepareStatement (statement, 6, ((Kcerpf) bean).getGlcertpfix ());
        setPrepareStatement (statement, 7, ((Kcerpf) bean).getGlcertseq ());
        setPrepareStatement (statement, 8, Kcerpf.GLCURRTO_ACTIVE_CERT);

        resultset = statement.executeQuery ();

        if (resultset.next ()) inforced = true;
      }
      catch (ApplicationException e)
      {
        throw e;
      }
      catch (SQLException e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [17], e);
      }
      catch (Exception e)
      {
        log.error (e, e);
        throw new ApplicationException (_ss [1], e);
      }
      finally
      {
        try { resultset.close (); resultset = null; } catch (Exception e) {}
        try { statement.close (); statement = null; } catch (Exception e) {}
      }
    }

    return inforced;
  }

  /**
   * Stays null until the static block below runs during class initialization, which finishes
   * before any instance method can read it.
   */
  private static String [] _ss;

  // strings and _ss are the names the merged parts gave the one decoded table, stringTable.
  static {
    // From here on strings, _ss and stringTable refer to one array, so an index names the same
    // entry under any of the three.
    strings = stringTable;
    _ss = stringTable;
  }




	/**
	 * Determine whether there are any certs with the same names in this family.
	 * 
	 * @param abstractbaseobject
	 *            Kcerpf with policy keys, cert number and names set
	 * @return true if certs found else false
	 * @throws ApplicationException
	 */
	public synchronized boolean certWithSameNameExistsInThisFamily(
			AbstractBaseObject abstractbaseobject) throws ApplicationException {
		// Binds the policy key, renewal, cert, surname and given name to fragment 202. The names
		// are bound as the bean holds them, without trimming or upper-casing.
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		synchronized (dbConn) {
			try {
				sql.append(stringTable[55]);
				sql
						.append(stringTable[53]
								+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
				sql.append(stringTable[202]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				int i = 1;

				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlrenno());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlcert());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlsurname());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlgivname());

				resultset = preparedstatement.executeQuery();

				if (resultset.next()) {
					return true;
				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				// Both references are cleared whether or not close throws.
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		return false;
		// End of certWithSameNameExistsInThisFamily
	}

	/**
	 * Check whether a member of the same cert exists with a different class
	 * (plan).
	 * 
	 * @param kcerpf
	 *            policy keys, cert number, class and cert prefix
	 * @return boolean true if there is any cert with a different plan, else
	 *         false.
	 * @throws ApplicationException
	 */
	public synchronized boolean certMemberWithDifferentPlanExists(
			Kcerpf kcerpf) throws ApplicationException {
		// Shares fragments 55, 53, 10 and 54 with the branch and cost-centre checks. Only the
		// final fragment (95 here) and the sixth bound value differ, and the cert prefix is always
		// bound last.
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		synchronized (dbConn) {
			try {
				sql.append(stringTable[55]);
				sql
						.append(stringTable[53]
								+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
				sql.append(stringTable[54]);
				sql.append(stringTable[95]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				int i = 1;

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlrenno());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcert());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlclass());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcertpfix());

				resultset = preparedstatement.executeQuery();

				if (resultset.next()) {
					return true;
				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		return false;
		// End of certMemberWithDifferentPlanExists
	}

	/**
	 * Check whether a member of the same cert exists with a different branch.
	 * 
	 * @param kcerpf
	 *            policy keys, cert number, branch and cert prefix
	 * @return true if such a cert exists
	 * @throws ApplicationException
	 */
	public synchronized boolean certMemberWithDifferentBranchExists(
			Kcerpf kcerpf) throws ApplicationException {
		// The sixth value is GLBRANCH, used with fragment 56; otherwise the same as
		// certMemberWithDifferentPlanExists.
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		synchronized (dbConn) {
			try {

				sql.append(stringTable[55]);
				sql
						.append(stringTable[53]
								+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
				sql.append(stringTable[54]);
				sql.append(stringTable[56]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				int i = 1;

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlrenno());
				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcert());

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlbranch());

				setPrepareStatement(preparedstatement, i++,
						kcerpf.getGlcertpfix());

				resultset = preparedstatement.executeQuery();

				if (resultset.next()) {
					return true;
				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		return false;
		// End of certMemberWithDifferentBranchExists
	}

	/**
	 * Get a Hashtable of KcerpfForUpload keyed by policy number, cert number
	 * and cert prefix. Of consecutive rows with the same cert number and cert
	 * prefix only the first one is kept.
	 * 
	 * @param chdrlnbGlpolpfx
	 *            String
	 * @param chdrlnbGlpolcoy
	 *            String
	 * @param chdrlnbGlpolnum
	 *            String
	 * @param Glrenno1
	 *            String
	 * @return Hashtable of KcerpfForUpload
	 * @throws ApplicationException
	 */
	public Hashtable getHashForUploadByFields(String chdrlnbGlpolpfx,
			String chdrlnbGlpolcoy, String chdrlnbGlpolnum, String Glrenno1)
			throws ApplicationException {

		// Builds a Hashtable of KcerpfForUpload beans for one policy year. The method is not
		// synchronized on the DAO, but it holds the dbConn monitor for the whole query and read.
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		Hashtable hashforupdate = null;
		synchronized (dbConn) {

			try {
				sql
						.append(stringTable[20])
						.append(
								stringTable[19]
										+ DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10])
						.append(stringTable[23])
						.append(stringTable[15]);

				preparedstatement = dbConn.prepareStatement(sql.toString());
				int i = 1;

				setPrepareStatement(preparedstatement, i++, chdrlnbGlpolpfx);
				setPrepareStatement(preparedstatement, i++, chdrlnbGlpolcoy);
				// The renewal number is bound as a String in third place and the policy number
				// fourth, following fragment 23. The fifth value is the configuration property
				// named by stringTable[12].
				setPrepareStatement(preparedstatement, i++, Glrenno1);
				setPrepareStatement(preparedstatement, i++, chdrlnbGlpolnum);
				setPrepareStatement(preparedstatement, i++, Resource.getProperty(stringTable[12]));

				resultset = preparedstatement.executeQuery();
				hashforupdate = new Hashtable();
				KcerpfForUpload kcerupforupdate = null;
				String prevcertnumber = "";
				String prevcertpfix = "";
				while (resultset.next()) {

					// Skips a row whose cert and prefix equal those of the row just kept, so for
					// each run of consecutive rows with the same cert and prefix only the first is
					// kept. Example: rows (A,01,seq3), (A,01,seq2), (B,01,seq1) give entries for
					// A/01 seq3 and B/01 seq1. Which row comes first depends on the ordering in
					// fragment 15.
					if (prevcertnumber.equals(getResultSetString(resultset, stringTable[6]))
							&& prevcertpfix.equals(getResultSetString(resultset, stringTable[5]))) {
						continue;
					}

					kcerupforupdate = new KcerpfForUpload();
					kcerupforupdate.setGlpolpfx(getResultSetString(resultset, stringTable[3]));
					kcerupforupdate.setGlpolcoy(getResultSetString(resultset, stringTable[18]));
					kcerupforupdate.setGlpolnum(getResultSetString(resultset, stringTable[22]));
					kcerupforupdate.setGlrenno(getResultSetInteger(resultset, stringTable[21]));
					kcerupforupdate.setGlcert(getResultSetString(resultset, stringTable[6]));
					kcerupforupdate.setGlcertpfix(getResultSetString(resultset, stringTable[5]));
					kcerupforupdate.setGlcertseq(getResultSetInteger(resultset, stringTable[14]));
					kcerupforupdate.setGlbranch(getResultSetString(resultset, stringTable[16]));
					kcerupforupdate.setGlsurname(getResultSetString(resultset, stringTable[24]));
					kcerupforupdate.setGlgivname(getResultSetString(resultset, stringTable[8]));
					kcerupforupdate.setGlclass(getResultSetString(resultset, stringTable[4]));
					kcerupforupdate.setGlescp(getResultSetString(resultset, stringTable[2]));
					kcerupforupdate.setGlsalary(getResultSetDouble(resultset, stringTable[13]));
					kcerupforupdate.setGlid(getResultSetString(resultset, stringTable[9]));
					kcerupforupdate.setGldbirth(getResultSetInteger(resultset, stringTable[11]));
					kcerupforupdate.setGlsex(getResultSetString(resultset, stringTable[0]));
					kcerupforupdate.setGlptype(getResultSetString(resultset, stringTable[7]));

					// Updated only for rows that are kept, so the skip test always compares
					// against the last stored row.
					prevcertnumber = kcerupforupdate.getGlcert();
					prevcertpfix = kcerupforupdate.getGlcertpfix();

					StringBuffer keyBuffer = new StringBuffer();
					// The key uses the chdrlnbGlpolnum argument, not the row's policy number,
					// giving for example P1_A_01. A later non-adjacent row with the same cert and
					// prefix overwrites the earlier entry.
					keyBuffer.append(chdrlnbGlpolnum).append("_").append(
							kcerupforupdate.getGlcert()).append("_").append(
							kcerupforupdate.getGlcertpfix());
					hashforupdate.put(keyBuffer.toString(),
							kcerupforupdate);

				}

			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
		// Non-null whenever the method returns normally, because the Hashtable is created right
		// after the query executes.
		return hashforupdate;
		// End of getHashForUploadByFields
	}

	/**
	 * Get the terminated record with the highest cert sequence for the cert of
	 * the given Kcerpf, with its cert date hash loaded.
	 * 
	 * @param abstractbaseobject
	 *            Kcerpf
	 * @return AbstractBaseObject
	 * @throws ApplicationException
	 */
	public synchronized AbstractBaseObject getLastTerminatedCert(
			AbstractBaseObject abstractbaseobject) throws ApplicationException {
		// Keeps the terminated row with the highest GLCERTSEQ by comparing in Java, as
		// getCertWithMaxCertSeqNoByPK does. Ties keep the first row read.
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		AbstractBaseObject abstractbaseobjectReturn = null;
		Kcerpf kcerpf = null;
		synchronized (dbConn) {
			try {
				sql.append(this.getSelectClause());
				sql.append(stringTable[264]);

				preparedstatement = dbConn.prepareStatement(sql.toString());

				int i = 1;
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolpfx());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolcoy());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlptype());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlpolnum());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlcert());
				setPrepareStatement(preparedstatement, i++,
						((Kcerpf) abstractbaseobject).getGlcertpfix());
				setPrepareStatement(preparedstatement, i++,
						Kcerpf.ADJTYPE_TERMINATION);
				setPrepareStatement(preparedstatement, i++,
						Chdrpf.DEFAULT_POLICY_CURRTO);

				resultset = preparedstatement.executeQuery();

				while (resultset.next()) {
					Integer seq = this.getResultSetInteger(resultset, stringTable[14]);

					// keep the row with the highest cert sequence
					if (kcerpf == null
							|| seq.compareTo(kcerpf.getGlcertseq()) > 0) {
						// Only a row that becomes the new maximum is mapped, so kcerpf always
						// holds the best row seen so far.
						abstractbaseobjectReturn = this
								.getBeanFromResultset(resultset);
						kcerpf = (Kcerpf) abstractbaseobjectReturn;
					}
				}

				if (! ObjUtil.isNull(kcerpf)) {
					kcerpf.setHashKcrepfGlccdate( loadCertHashes(kcerpf) );
				}
					
				
				// Null when no terminated row exists for the cert.
				return kcerpf;
			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		}
	}

	/**
	 * Get a Hashtable of cert dates (glcrdate) of terminated certs of the
	 * policy, keyed by the key from
	 * Kcerpf.getCertKeyForLastTerminatedDateCheck. The key is built anew only
	 * when the cert number or cert prefix changes from the previous row.
	 * 
	 * @param polpfx
	 *            String
	 * @param company
	 *            String
	 * @param policyNum
	 *            String
	 * @param planNum
	 *            Integer
	 * @return Hashtable
	 * @throws ApplicationException
	 */
	public Hashtable getHashLastTerminatedCert( String polpfx,  
							String company, String policyNum, Integer planNum) throws ApplicationException {

		// Maps each terminated cert of a policy year to its GLCRDATE under the key from
		// Kcerpf.getCertKeyForLastTerminatedDateCheck. Company is bound before prefix here,
		// matching fragment 196.
		PreparedStatement preparedstatement = null;
		ResultSet resultset = null;
		StringBuffer sql = new StringBuffer();
		Kcerpf kcerpfBean = null;
		String armsCertno = "";
		String armsCertpfix = "";
		String certNoKey = "";
		String certPfixKey = null;
		String certKey = null;
		Hashtable hashtable = new Hashtable();
		
		synchronized (dbConn) {

			try {
				int i = 1;
				sql.append(this.getSelectClause());
				sql.append(stringTable[196]);
				sql.append(stringTable[192]);
				preparedstatement = dbConn.prepareStatement(sql.toString());
				log.debug(stringTable[89]);
				log.debug(stringTable[194] + getClass().getName()
						+ stringTable[91]);
				log.debug(stringTable[195] + sql.toString());
				

				setPrepareStatement(preparedstatement, i++, company);
				setPrepareStatement(preparedstatement, i++, polpfx);
				setPrepareStatement(preparedstatement, i++, policyNum);
				setPrepareStatement(preparedstatement, i++, planNum);
				setPrepareStatement(preparedstatement, i++,
						Kcerpf.ADJTYPE_TERMINATION);
				setPrepareStatement(preparedstatement, i++, Chdrpf.DEFAULT_POLICY_CURRTO);
				

				resultset = preparedstatement.executeQuery();

				while (resultset.next()) {

					kcerpfBean = (Kcerpf) this.getBeanFromResultset(resultset);

					certNoKey = getResultSetString(resultset, stringTable[6]);
					certPfixKey = getResultSetString(resultset, stringTable[5]);

					// The key is rebuilt only when cert or prefix differs from the previous row.
					// Consecutive rows of one cert reuse it, and each put overwrites, so the last
					// row of a run decides the stored date. Example: rows A seq1 d1 then A seq2 d2
					// leave d2 under A's key.
					if (!certNoKey.equals(armsCertno) || !certPfixKey.equals(armsCertpfix)) {
						certKey = Kcerpf.getCertKeyForLastTerminatedDateCheck(
								kcerpfBean.getGlpolcoy(),
								kcerpfBean.getGlpolnum(),
								kcerpfBean.getGlpolpfx(),
								kcerpfBean.getGlrenno(),
								kcerpfBean.getGlcert(),
								kcerpfBean.getGlcertpfix());
						log.debug(stringTable[193] + certKey);
					}
					hashtable.put(certKey, kcerpfBean.getGlcrdate());
					// Updated on every row, unlike getHashForUploadByFields, which updates its
					// previous values only for kept rows.
					armsCertno = certNoKey;
					armsCertpfix = certPfixKey;
				}
				log.debug(stringTable[197] + hashtable.size());
			} catch (ApplicationException ae) {
				throw ae;
			} catch (SQLException sqle) {
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			} catch (Exception e) {
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			} finally {
				try {
					resultset.close();
					resultset = null;
				} catch (Exception e1) {
					resultset = null;
				}
				try {
					preparedstatement.close();
					preparedstatement = null;
				} catch (Exception e1) {
					preparedstatement = null;
				}

			}
		} // end of synchronized block
		// Empty, not null, when nothing matches.
		return hashtable;
	}


	/**
	 * Returns the certs of a policy and class whose cert number contains the given one.
	 */
	public List getListByPolicyAndClass (AbstractBaseObject clazz) throws ApplicationException {
		// Fragments 26 and 27 wrap the conditions here, in getListByClass and in getListByPlan.
		// Fragment 25 supplies six placeholders, the fifth of which takes a LIKE pattern around
		// the cert number.
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		StringBuffer SQLStringBuffer = new StringBuffer ();
		Kcerpf searchCriteria = (Kcerpf)clazz;
		List<AbstractBaseObject> list = new ArrayList<AbstractBaseObject> ();
		int index = 1;
		synchronized (dbConn) {
			try {
				SQLStringBuffer.append (getSelectClause ());
				SQLStringBuffer.append (stringTable[26])
						.append (stringTable[25])
						.append (stringTable[27]);
				st = dbConn.prepareStatement (SQLStringBuffer.toString ());
				// always use the default prefix and company here
				setPrepareStatement (st, index++, Kcerpf.DEFAULT_GLPOLPFX);
				setPrepareStatement (st, index++, Kcerpf.DEFAULT_GLPOLCOY);
				setPrepareStatement (st, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (st, index++, searchCriteria.getGlrenno ());
				// A null cert becomes the pattern %null% through string concatenation.
				setPrepareStatement (st, index++, "%" + searchCriteria.getGlcert () + "%");
				setPrepareStatement (st, index++, searchCriteria.getGlclass ());
				rs = st.executeQuery ();
				Kcerpf result = null;
				while (rs.next ()) {
					result = (Kcerpf)getBeanFromResultset (rs);
					list.add (result);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					// rs is set to null only when close fails; the method returns right afterwards
					// in either case.
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return list;
	}

	/**
	 * Returns a hash table of Kcerpf name data for a policy, keyed on policy number, renewal number, cert, cert
	 * prefix and cert sequence
	 */
	public Hashtable getHashForCertNameByPolicy (String pfx, String coy, String lifepfx, Integer lifeno)
			throws ApplicationException {
		// Builds a Hashtable of name data for every cert of a prefix and company, optionally
		// narrowed by life prefix and life number. The key joins policy number, renewal, cert,
		// prefix and sequence with underscores, for example P1_2_A_01_3.
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		Hashtable results = null;
		int index = 1;
		StringBuffer sql = new StringBuffer ();
		synchronized (dbConn) {
			try {
				sql.append (stringTable[408]);
				sql.append (stringTable[19]).append (DB_ENVIRONMENT_NAME_AS400_IGEB).append (stringTable[10]);
				sql.append (stringTable[409]);
				// lifepfx adds fragment 410 and its bound value only when it is not empty.
				if (!TextUtil.isEmpty (lifepfx))
					sql.append (stringTable[410]);
				// lifeno is compared with the Integer parsed from stringTable[412]; only a
				// different value adds fragment 407 and binds lifeno. A null lifeno is never
				// equal, so it too adds the fragment.
				if (!(Integer.valueOf (stringTable[412]).equals (lifeno)))
					sql.append (stringTable[407]);
				// Fragment 15 is the same tail getHashForUploadByFields ends with.
				sql.append (stringTable[15]);
				ps = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (ps, index++, pfx);
				setPrepareStatement (ps, index++, coy);
				if (!TextUtil.isEmpty (lifepfx))
					setPrepareStatement (ps, index++, lifepfx);
				// Same test as above, so the fragment and its value are always added together.
				if (!(Integer.valueOf (stringTable[412]).equals (lifeno)))
					setPrepareStatement (ps, index++, lifeno);
				rs = ps.executeQuery ();
				// move all of result to a hash
				results = new java.util.Hashtable ();
				Kcerpf o = null;
				StringBuffer keyBuffer = null;
				log.debug (stringTable[411]);
				while (rs.next ()) {
					o = new Kcerpf ();
					o.setGlpolpfx (getResultSetString (rs, stringTable[3]));
					o.setGlpolcoy (getResultSetString (rs, stringTable[18]));
					o.setGlpolnum (getResultSetString (rs, stringTable[22]));
					o.setGlrenno (getResultSetInteger (rs, stringTable[21]));
					o.setGlcert (getResultSetString (rs, stringTable[6]));
					o.setGlcertpfix (getResultSetString (rs, stringTable[5]));
					o.setGlcertseq (getResultSetInteger (rs, stringTable[14]));
					o.setGlsurname (getResultSetString (rs, stringTable[24]));
					o.setGlgivname (getResultSetString (rs, stringTable[8]));
					o.setGldbirth (getResultSetInteger (rs, stringTable[11]));
					o.setGlsex (getResultSetString (rs, stringTable[0]));
					o.setGlptype (getResultSetString (rs, stringTable[7]));
					keyBuffer = new StringBuffer ();
					keyBuffer.append (o.getGlpolnum ()).append ("_")
							.append (o.getGlrenno ().toString ()).append ("_")
							.append (o.getGlcert ()).append ("_")
							.append (o.getGlcertpfix ()).append ("_")
							.append (o.getGlcertseq ().toString ());
					// Duplicate keys overwrite, so the last row read for a key wins.
					results.put (keyBuffer.toString (), o);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					ps.close ();
				} catch (Exception e) {
					ps = null;
				}
			}
		}
		return results;
	}

	/**
	 * Returns the certs of the policy class described by the given Kclspf
	 */
	public List getListByClass (com.jalrarix.common.bean.AbstractBaseObject clazz) throws ApplicationException {
		// Lists the certs of a policy class given by a Kclspf. An empty prefix or company falls
		// back to the Kclspf defaults, whereas getListByPolicyAndClass always binds the Kcerpf
		// defaults.
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		StringBuffer strSQLString = new StringBuffer ();
		Kclspf searchCriteria = (Kclspf)clazz;
		Kcerpf result = null;
		List list = new ArrayList ();
		int index = 1;
		synchronized (dbConn) {
			try {
				strSQLString.append (getSelectClause ());
				strSQLString.append (stringTable[26])
						.append (stringTable[415])
						.append (stringTable[27]);
				st = dbConn.prepareStatement (strSQLString.toString ());
				setPrepareStatement (st, index++, TextUtil.isEmpty (searchCriteria.getGlpolpfx ())
						? Kclspf.DEFAULT_GLPOLPFX : searchCriteria.getGlpolpfx ());
				setPrepareStatement (st, index++, TextUtil.isEmpty (searchCriteria.getGlpolcoy ())
						? Kclspf.DEFAULT_GLPOLCOY : searchCriteria.getGlpolcoy ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (st, index++, searchCriteria.getGlrenno ());
				setPrepareStatement (st, index++, searchCriteria.getGlclass ());
				rs = st.executeQuery ();
				while (rs.next ()) {
					result = (Kcerpf)getBeanFromResultset (rs);
					list.add (result);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return list;
	}

	/**
	 * Gets the list of certs for health card printing matching the criteria given
	 */
	public synchronized List getListForHealthcardPrint (AbstractBaseObject object, String checkDate) throws ApplicationException {
		// Builds a large query from the column list with alias A, dbName, coverage codes from
		// handleCoverage and optional LIKE filters; checkDate controls both an extra joined table
		// and a trailing condition. Four key values are always bound, followed by the branch, cert
		// and prefix patterns that are present.
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		List list = new ArrayList ();
		StringBuffer sql = new StringBuffer ();
		Kcerpf searchCriteria = (Kcerpf)object;
		Kcerpf result = null;
		int index = 1;
		synchronized (dbConn) {
			try {
				sql.append (stringTable[314]);
				// vecDBColumn and dbName come from initDBSetting, which must already have run on
				// this instance.
				sql.append (TextUtil.toCommaDelimitedString (vecDBColumn, "A"));
				sql.append (new StringBuffer ().append (stringTable[73]).append (dbName).append (stringTable[329]).toString ());
				// When checkDate contains stringTable[336], a second table is joined here and
				// extra conditions are added further down; the same test guards both, so they
				// always come together. A null checkDate makes indexOf throw, which is reported as
				// stringTable[1].
				if (checkDate.indexOf (stringTable[336]) != -1)
					sql.append (new StringBuffer ().append (stringTable[322]).append (dbName).append (stringTable[318]).toString ());
				sql.append (stringTable[311]);
				sql.append (stringTable[317]);
				sql.append (stringTable[319]).append (Chdrpf.DEFAULT_POLICY_CURRTO);
				// coverage conditions depend on the search criteria
				sql = handleCoverage (searchCriteria, sql);
				if (checkDate.indexOf (stringTable[336]) != -1) {
					sql.append (stringTable[320]);
					sql.append (stringTable[332]);
					sql.append (stringTable[325]);
					sql.append (stringTable[335]);
					sql.append (stringTable[323]);
					sql.append (stringTable[334]);
				}
				sql.append (stringTable[324]);
				sql.append (new StringBuffer ().append (stringTable[73]).append (dbName).append (stringTable[326]).toString ());
				sql.append (stringTable[310]);
				sql.append (stringTable[313]);
				sql.append (stringTable[337]);
				sql.append (stringTable[331]);
				sql.append (stringTable[327]);
				// The literal Y is placed between fragment 328 and fragment 248.
				sql.append (stringTable[328]).append ("Y").append (stringTable[248]);
				sql.append (stringTable[312]);
				// optional filters
				if (!TextUtil.isEmpty (searchCriteria.getGlbranch ()))
					sql.append (stringTable[321]);
				if (!TextUtil.isEmpty (searchCriteria.getGlcert ()))
					sql.append (stringTable[330]);
				if (!TextUtil.isEmpty (searchCriteria.getGlcertpfix ()))
					sql.append (stringTable[315]);
				// A non-empty checkDate is written into the SQL text after fragment 333 exactly as
				// given; otherwise fragment 316 is appended instead.
				if (!TextUtil.isEmpty (checkDate))
					sql.append (stringTable[333]).append (checkDate);
				else
					sql.append (stringTable[316]);
				st = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolpfx ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolcoy ());
				setPrepareStatement (st, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (st, index++, searchCriteria.getGlrenno ());
				// Bound in the order fragments 321, 330 and 315 were appended, each value wrapped
				// in %.
				if (!TextUtil.isEmpty (searchCriteria.getGlbranch ()))
					setPrepareStatement (st, index++, "%" + searchCriteria.getGlbranch () + "%");
				if (!TextUtil.isEmpty (searchCriteria.getGlcert ()))
					setPrepareStatement (st, index++, "%" + searchCriteria.getGlcert () + "%");
				if (!TextUtil.isEmpty (searchCriteria.getGlcertpfix ()))
					setPrepareStatement (st, index++, "%" + searchCriteria.getGlcertpfix () + "%");
				rs = st.executeQuery ();
				while (rs.next ()) {
					result = (Kcerpf)getBeanFromResultset (rs);
					list.add (result);
				}
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return (ArrayList)list;
	}

	/**
	 * Returns the first sequence of the given cert of a policy
	 */
	public synchronized AbstractBaseObject getFirstSeqCert (AbstractBaseObject object) throws com.jalrarix.common.ApplicationException {
		// Returns the first row of the query from fragments 256 and 257 for the six-part key, with
		// its hashes attached. When no row exists the criteria are logged and stringTable[100] is
		// thrown, so a completed call never returns null.
		Kcerpf o = null;
		java.sql.PreparedStatement st = null;
		java.sql.ResultSet rs = null;
		StringBuffer SQLStringBuffer = new StringBuffer ();
		synchronized (dbConn) {
			try {
				SQLStringBuffer.append (getSelectClause ());
				SQLStringBuffer.append (stringTable[256]);
				SQLStringBuffer.append (stringTable[257]);
				st = dbConn.prepareStatement (SQLStringBuffer.toString ());
				setPrepareStatement (st, 1, ((Kcerpf)object).getGlpolpfx ());
				setPrepareStatement (st, 2, ((Kcerpf)object).getGlpolcoy ());
				setPrepareStatement (st, 3, ((Kcerpf)object).getGlpolnum ());
				setPrepareStatement (st, 4, ((Kcerpf)object).getGlrenno ());
				setPrepareStatement (st, 5, ((Kcerpf)object).getGlcert ());
				setPrepareStatement (st, 6, ((Kcerpf)object).getGlcertpfix ());
				rs = st.executeQuery ();
				// if no such cert found raise error immediately!
				if (rs.next ())
					o = (Kcerpf)getBeanFromResultset (rs);
				else {
					log.error (stringTable[38]);
					log.error (new StringBuffer ().append (stringTable[29]).append (getClass ().getName ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[36]).append (((Kcerpf)object).getGlpolpfx ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[31]).append (((Kcerpf)object).getGlpolcoy ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[28]).append (((Kcerpf)object).getGlpolnum ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[34]).append (((Kcerpf)object).getGlrenno ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[35]).append (((Kcerpf)object).getGlcert ())
							.append ("'").toString ());
					log.error (new StringBuffer ().append (stringTable[37]).append (((Kcerpf)object).getGlcertpfix ())
							.append ("'").toString ());
					log.error (stringTable[38]);
					throw new ApplicationException (stringTable[100]);
				}
				// retrieve KCREPF details for this cert as well
				o.setHashKcrepfGlccdate (loadCertHashes (o));
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					st.close ();
				} catch (Exception e) {
					st = null;
				}
			}
		}
		return o;
	}

	/**
	 * Checks if cert already existed in the DB.
	 * Returns 0 if none exists, 1 if only inactive, 2 if only active, 3 if both exist.
	 */
	public synchronized int checkCertExistence (AbstractBaseObject object) throws ApplicationException {
		// Classifies the rows of one cert by whether column stringTable[132] equals
		// Kcerpf.GLCURRTO_ACTIVE_CERT. Example: two rows, one active and one not, set both flags
		// and give 3.
		java.sql.PreparedStatement ps = null;
		int retVal = 0;
		StringBuffer sql = new StringBuffer ();
		ResultSet rs = null;
		Kcerpf searchCriteria = (Kcerpf)object;
		Integer currToDate = null;
		int index = 1;
		// flags to set what is found
		boolean activeExists = false, inactiveExists = false;
		synchronized (dbConn) {
			try {
				sql.append (stringTable[186]);
				sql.append (stringTable[19]).append (DB_ENVIRONMENT_NAME_AS400_IGEB).append (stringTable[10]);
				sql.append (stringTable[185]);
				sql.append (stringTable[184]);
				ps = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (ps, index++, searchCriteria.getGlpolpfx ());
				setPrepareStatement (ps, index++, searchCriteria.getGlpolcoy ());
				setPrepareStatement (ps, index++, searchCriteria.getGlpolnum ());
				setPrepareStatement (ps, index++, searchCriteria.getGlrenno ());
				setPrepareStatement (ps, index++, searchCriteria.getGlcert ());
				setPrepareStatement (ps, index++, searchCriteria.getGlcertpfix ());
				rs = ps.executeQuery ();
				// note whether active and inactive records exist
				while (rs.next ()) {
					// Read through the inherited getResultSetInteger. A null column value is
					// counted as inactive, because the equals test below is false for null.
					currToDate = super.getResultSetInteger (rs, stringTable[132]);
					if (Kcerpf.GLCURRTO_ACTIVE_CERT.equals (currToDate))
						activeExists = true;
					else
						inactiveExists = true;
				}
				if (!inactiveExists && !activeExists)
					retVal = 0;
				else if (inactiveExists && !activeExists)
					retVal = 1;
				else if (!inactiveExists && activeExists)
					retVal = 2;
				else if (inactiveExists && activeExists)
					retVal = 3;
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[51], e);
			} finally {
				// Only ps is closed; under JDBC rules that also closes rs.
				try {
					ps.close ();
				} catch (Exception e) {
					ps = null;
				}
			}
		}
		return retVal;
	}

	/**
	 * Returns the in-force certs of a policy and class
	 */
	public List getInforcedCertListByPolicyAndClass (Kcerpf searchCriteria) throws ApplicationException {
		// In-force certs of a policy year and class: GLCURRTO_ACTIVE_CERT is written into the text
		// after fragment 414, and five values are bound. The method is not synchronized on the
		// DAO, only on dbConn.
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		StringBuffer sql = new StringBuffer ();
		List list = new ArrayList ();
		synchronized (dbConn) {
			try {
				sql.append (getSelectClause ());
				sql.append (stringTable[413]);
				sql.append (stringTable[414]).append (Kcerpf.GLCURRTO_ACTIVE_CERT);
				ps = dbConn.prepareStatement (sql.toString ());
				setPrepareStatement (ps, 1, searchCriteria.getGlpolpfx ());
				setPrepareStatement (ps, 2, searchCriteria.getGlpolcoy());
				setPrepareStatement (ps, 3, searchCriteria.getGlpolnum ());
				setPrepareStatement (ps, 4, searchCriteria.getGlrenno ());
				setPrepareStatement (ps, 5, searchCriteria.getGlclass ());
				rs = ps.executeQuery ();
				while (rs.next ())
					list.add ((Kcerpf)getBeanFromResultset (rs));
			} catch (ApplicationException e) {
				throw e;
			} catch (SQLException e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[17], e);
			} catch (Exception e) {
				log.error (e, e);
				throw new ApplicationException (stringTable[1], e);
			} finally {
				try {
					rs.close ();
				} catch (Exception e) {
					rs = null;
				}
				try {
					ps.close ();
				} catch (Exception e) {
					ps = null;
				}
			}
		}
		return list;
	}







    /**
     * <p>update cert for delete PR policy</p>
     *
     * @throws ApplicationException
     */
    public synchronized void updateCertForDeletePRPolicy(
        String policycode,
        String policysfx,
        String policyno,
        Integer certno)
        throws ApplicationException {
        Integer index = 1;
        StringBuffer buffer = new StringBuffer();
        PreparedStatement pstm = null;

        synchronized (dbConn) {
            try {

                // The update and its inner select both name the table as schema.TABLE_NAME, and
                // Kcerpf.GLCURRTO_ACTIVE_CERT is written into the text after fragment 237. Only
                // the four method parameters are bound.
                buffer.append(stringTable[44]).
                       append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
                buffer.append(stringTable[237]).append(Kcerpf.GLCURRTO_ACTIVE_CERT);
                buffer.append(stringTable[240]);
                buffer.append(stringTable[228]);
                buffer.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME).append(stringTable[235]);
                buffer.append(stringTable[225]);
                buffer.append(stringTable[226]);
                buffer.append(stringTable[236]);
                buffer.append(stringTable[239]);
                buffer.append(stringTable[224]);
                buffer.append(stringTable[227]);
                buffer.append(stringTable[233]);
                buffer.append(stringTable[230]);

                log.debug(stringTable[231] + buffer.toString());
                log.debug(stringTable[232] + policycode + "'");
                log.debug(stringTable[238] + policysfx + "'");
                log.debug(stringTable[229] + policyno + "'");
                log.debug(stringTable[234] + certno + "'");

                pstm = dbConn.prepareStatement(buffer.toString());

                setPrepareStatement(pstm, index++, policycode);
                setPrepareStatement(pstm, index++, policysfx);
                setPrepareStatement(pstm, index++, policyno);
                setPrepareStatement(pstm, index++, certno);

                // The row count is not checked; matching no row is not treated as an error.
                pstm.executeUpdate();

            }
            catch (ApplicationException ae) {
                throw ae;
            }
            catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            }
            catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[1], e);
            }
            finally {
                try {pstm.close();pstm = null;} catch (Exception e) {pstm = null;}
            }
        }
    }


    /**
     *
     * This method searches for certificate record in accordance with the specified
     * parameters.
     *
     * @return the matching certificate, or null if none is found
     * @throws ApplicationException
     */
    public synchronized AbstractBaseObject getCertForClaims(Kcerpf criteria,Integer endtNo) throws ApplicationException{
        // Uses the same opening as getCertByMaxSeqMayReturnNull, fragments 33 and 30, closed by
        // fragment 358, which takes endtNo twice after the six-part key. The first row gets its
        // hashes attached.
        Kcerpf bk = null;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();
        synchronized(dbConn){
            try{

                int index = 1;

                queryStr.append(getSelectClause());
                queryStr.append(stringTable[33]);
                queryStr.append(stringTable[30]);
                queryStr.append(stringTable[358]);

                pstm = dbConn.prepareStatement(queryStr.toString());
                setPrepareStatement(pstm, index++, criteria.getGlpolpfx());
                setPrepareStatement(pstm, index++, criteria.getGlpolcoy());
                setPrepareStatement(pstm, index++, criteria.getGlpolnum());
                setPrepareStatement(pstm, index++, criteria.getGlrenno());
                setPrepareStatement(pstm, index++, criteria.getGlcert());
                setPrepareStatement(pstm, index++, criteria.getGlcertpfix());
                setPrepareStatement(pstm, index++, endtNo);
                setPrepareStatement(pstm, index++, endtNo);
                rs = pstm.executeQuery();

                if (rs.next()){
                    bk = (Kcerpf)getBeanFromResultset(rs);
                    bk.setHashKcrepfGlccdate(loadCertHashes(bk));
                }
                else{
                    log.error(stringTable[38]);
                    log.error(stringTable[29] + this.getClass().getName() + "'");
                    log.error(stringTable[36] + criteria.getGlpolpfx() + "'");
                    log.error(stringTable[31] + criteria.getGlpolcoy() + "'");
                    log.error(stringTable[28] + criteria.getGlpolnum() + "'");
                    log.error(stringTable[34] + criteria.getGlrenno() + "'");
                    log.error(stringTable[35] + criteria.getGlcert() + "'");
                    log.error(stringTable[37] + criteria.getGlcertpfix() + "'");
                    log.error(stringTable[357] + endtNo+ stringTable[356]);
                    log.error(stringTable[38]);
                    // Returns null from inside try after logging; finally still closes rs and
                    // pstm.
                    return null;
                }
            }
            catch(ApplicationException ae){
                throw ae;
            }
            catch(SQLException se){
                log.error(se,se);
                throw new ApplicationException(stringTable[17],se);
            }
            catch(Exception ee){
                log.error(ee,ee);
                throw new ApplicationException(stringTable[1],ee);
            }
            finally{
                try{rs.close();rs=null;}catch(Exception e){}
                try{pstm.close();pstm=null;}catch(Exception e){}
            }

            return bk;
        }
    }

    /**
     * Checks whether a certificate exists for the given keys.
     * The third key is only used when it is not empty.
     * @throws ApplicationException
     */
    public synchronized boolean checkCertExistsByPolicyNoCertNo(String polcode,
                                                                String policysfx,
                                                                String policyno)
        throws ApplicationException {
        // Existence test by polcode, policysfx and an optional policyno. Fragment 72 and the third
        // value are added together, and only when policyno is not empty.
        boolean blnHasCert = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();

        synchronized (this.dbConn) {
            try {
                queryStr.append(stringTable[60]);
                queryStr.append(stringTable[73]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
                queryStr.append(stringTable[74]);

                if (!TextUtil.isEmpty(policyno)) {
                    queryStr.append(stringTable[72]);
                }

                pstm = dbConn.prepareStatement(queryStr.toString());

                setPrepareStatement(pstm, 1, polcode);
                setPrepareStatement(pstm, 2, policysfx);

                if (!TextUtil.isEmpty(policyno)) {
                    setPrepareStatement(pstm, 3, policyno);
                }

                rs = pstm.executeQuery();

                if (rs.next()) {
                    blnHasCert = true;
                }else{
                    blnHasCert = false;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[1], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    rs = null;
                }
                try {
                    pstm.close();
                    pstm = null;
                } catch (Exception e) {
                    pstm = null;
                }
            }
            return blnHasCert;
        }
    }

    /**
     * Checks whether a family record exists for the given certificate.
     * @return boolean
     * @throws ApplicationException
     */
    public synchronized boolean isFamilyExist(AbstractBaseObject obj) throws ApplicationException{
        // True when fragment 198 finds a row for policy, renewal and cert, with no cert prefix
        // bound. The fragments it shares with isEmployeeExist are 200 and 201.
        Kcerpf criteria = (Kcerpf)obj;
        boolean isFamilyExist = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();
        synchronized(dbConn){
            try{

                int index = 1;
                queryStr.append(stringTable[199]);
                queryStr.append((stringTable[73]+ DB_ENVIRONMENT_NAME_AS400_IGEB) + stringTable[200]);
                queryStr.append(stringTable[201]);
                queryStr.append(stringTable[198]);

                pstm = dbConn.prepareStatement(queryStr.toString());
                setPrepareStatement(pstm, index++, criteria.getGlpolpfx());
                setPrepareStatement(pstm, index++, criteria.getGlpolcoy());
                setPrepareStatement(pstm, index++, criteria.getGlpolnum());
                setPrepareStatement(pstm, index++, criteria.getGlrenno());
                setPrepareStatement(pstm, index++, criteria.getGlcert());
                rs = pstm.executeQuery();
                if (rs.next()){
                    isFamilyExist = true;
                }
            }

            catch(ApplicationException ae){
                throw ae;
            }
            catch(SQLException se){
                log.error(se,se);
                throw new ApplicationException(stringTable[17],se);
            }
            catch(Exception ee){
                log.error(ee,ee);
                throw new ApplicationException(stringTable[51],ee);
            }

            finally{
                try{pstm.close();pstm=null;}catch(Exception e){}
            }

        }
        return isFamilyExist;
    }



    /**
     * Checks whether a certificate member with a different cost centre exists
     * for the keys of the given certificate.
     * @param kcerpf
     * @return boolean
     * @throws ApplicationException
     */
    public synchronized boolean certMemberWithDifferentCostCentreExists(
        Kcerpf kcerpf) throws ApplicationException {
        // The sixth value is GLCCRNUM, used with fragment 83; otherwise the same as
        // certMemberWithDifferentPlanExists.
        boolean blnFound = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();
        int index = 1;

        synchronized (dbConn) {
            try {
                queryStr.append(stringTable[55]);
                queryStr.append(stringTable[53] + DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
                queryStr.append(stringTable[54]);
                queryStr.append(stringTable[83]);

                pstm = dbConn.prepareStatement(queryStr.toString());

                setPrepareStatement(pstm, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolnum());
                setPrepareStatement(pstm, index++, kcerpf.getGlrenno());
                setPrepareStatement(pstm, index++, kcerpf.getGlcert());
                setPrepareStatement(pstm, index++, kcerpf.getGlccrnum());
                setPrepareStatement(pstm, index++, kcerpf.getGlcertpfix());
                rs = pstm.executeQuery();

                if (rs.next()) {
                    blnFound = true;
                }
            } catch (ApplicationException e) {
                throw e;
            } catch (SQLException e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[17], e);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[1], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                    rs = null;
                }
                try {
                    pstm.close();
                    pstm = null;
                } catch (Exception e) {
                    pstm = null;
                }
            }

        }
        return blnFound;
    }





    /**
     * Is same reference no found ?
     *
     * @param kcerpf
     * @return boolean
     * @throws ApplicationException
     */
    public synchronized boolean isSameReferenceFound(Kcerpf kcerpf) throws ApplicationException {
        // True when a row of the policy year carries the bean's GLREFNO. When the bean has a cert,
        // fragment 308 adds cert and prefix as two more bound values.
        boolean found = false;
        PreparedStatement pstm = null;
        ResultSet rs = null;
        StringBuffer queryStr = new StringBuffer();

        synchronized (dbConn) {
            try {

                queryStr.append(stringTable[309]);
                queryStr.append(stringTable[73] + DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[10]);
                queryStr.append(stringTable[307]);

                if (!TextUtil.isEmpty(kcerpf.getGlcert())) {
                    queryStr.append(stringTable[308]);
                }

                pstm = dbConn.prepareStatement(queryStr.toString());
                int index = 1;
                setPrepareStatement(pstm, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(pstm, index++, kcerpf.getGlpolnum());
                setPrepareStatement(pstm, index++, kcerpf.getGlrenno());
                setPrepareStatement(pstm, index++, kcerpf.getGlrefno());
                if (!TextUtil.isEmpty(kcerpf.getGlcert())) {
                    setPrepareStatement(pstm, index++, kcerpf.getGlcert());
                    setPrepareStatement(pstm, index++, kcerpf.getGlcertpfix());
                }

                rs = pstm.executeQuery();

                if (rs.next()) {
                    found = true;
                }

            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ee) {
                log.error(ee, ee);
                throw new ApplicationException(stringTable[1], ee);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                }
                try {
                    pstm.close();
                    pstm = null;
                } catch (Exception e) {
                }
            }
        }
        return found;
    }


    /**
     * Collects the certificate statistics for the given certificates,
     * querying them in batches of at most 50.
     *
     * @param certList
     * @return Hashtable
     * @throws ApplicationException
     */
    public synchronized Hashtable getCertCountStatisticsByCertIdentity(List certList) throws ApplicationException{
        // Splits certList into slices of at most 50 and merges each slice's result into one
        // Hashtable, so each inline query lists at most 50 certs. Example: 120 certs give slices
        // [0,50), [50,100) and [100,120). A list of 50 or fewer goes in a single call.
        Hashtable hashCertCount = new Hashtable();
        int maxsize = 50;
        int count = 0;
        int startindex = 0;
        int nextlist = 0;
        List subCertList = null;
        if (certList.size() > maxsize){
            while (count < certList.size()){
                if ((count + maxsize) < certList.size()) {
                    nextlist = count + maxsize;
                } else {
                   nextlist = certList.size();
                }
                subCertList = certList.subList(startindex, nextlist);
                // putAll lets a later slice overwrite an equal key from an earlier slice.
                hashCertCount.putAll(loadHashByCerts(subCertList));
                startindex = nextlist;
                count = nextlist;
            }
        } else {
            hashCertCount = loadHashByCerts(certList);
        }
        return hashCertCount;
    }



    /**
     * Loads the rows matching the given certificates into a table keyed by
     * their joined column values.
     */
    private synchronized Hashtable loadHashByCerts(List listCerts)
            throws ApplicationException {
        // Builds one query whose cert conditions are written into the text, one group per cert,
        // and maps each returned row to a |-joined six-part key with an Integer value. Null or
        // empty input returns an empty Hashtable without touching the database.
        PreparedStatement stmt = null;
        ResultSet rst = null;
        StringBuffer strBuf = null;
        Kcerpf kcerpf = null;
        Hashtable certsHash = null;

        if (ObjUtil.isNull(listCerts) || listCerts.isEmpty()) {
            return new Hashtable();
        }
        try {

            strBuf = new StringBuffer();
            strBuf.append(stringTable[173]);
            strBuf.append(stringTable[73]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
            strBuf.append(stringTable[163]);
            //--- Check cert still active
            strBuf.append(stringTable[183]).append(Kcerpf.GLCURRTO_ACTIVE_CERT).append(stringTable[175]);
            strBuf.append(stringTable[182]).append(Kcerpf.ADJTYPE_TERMINATION).append(stringTable[165]);
            //--- Policy number/RefNo/Cert  matches
            strBuf.append(stringTable[174]);
            for (int i = 0; i < listCerts.size(); i++) {
                kcerpf = (Kcerpf) listCerts.get(i);
                // The separator goes before every group except the first, so three certs give
                // group, 177, group, 177, group, and fragment 158 closes the list afterwards.
                if (i > 0) strBuf.append(stringTable[177]);
                // Every value passes through escapeLiteral, which doubles single quotes before the
                // value goes between the fragment's quotes.
                strBuf.append(stringTable[166]).append(escapeLiteral(kcerpf.getGlpolpfx())).append(stringTable[165]);
                strBuf.append(stringTable[169]).append(escapeLiteral(kcerpf.getGlpolcoy())).append(stringTable[165]);
                strBuf.append(stringTable[168]).append(escapeLiteral(kcerpf.getGlpolnum())).append(stringTable[165]);
                // toString is called on the renewal number, so a cert without one stops the method
                // with an exception.
                strBuf.append(stringTable[178]).append(escapeLiteral(kcerpf.getGlrenno().toString())).append(stringTable[175]);
                strBuf.append(stringTable[181]).append(escapeLiteral(kcerpf.getGlcert())).append(stringTable[180]);
            }
            //--- Close above
            strBuf.append(stringTable[158]);
            strBuf.append(stringTable[179]);
            // Only prepare, execute and read hold the dbConn monitor; the SQL text is built before
            // the lock is taken.
            synchronized (dbConn) {
                stmt = dbConn.prepareStatement(strBuf.toString());
                rst = stmt.executeQuery();
                certsHash = new Hashtable();
                while (rst.next()) {
                    String firstKeyPart = getResultSetString(rst, stringTable[170]);
                    String secondKeyPart = getResultSetString(rst, stringTable[172]);
                    String thirdKeyPart = getResultSetString(rst, stringTable[176]);
                    Integer numericKeyPart = getResultSetInteger(rst, stringTable[171]);
                    String fifthKeyPart = getResultSetString(rst, stringTable[164]);
                    String lastKeyPart = getResultSetString(rst, stringTable[162]);
                    Integer value = getResultSetInteger(rst, stringTable[167]);
                    // strBuf can be reused for keys because the SQL string was already handed to
                    // prepareStatement. A key looks like A|B|C|3|D|E.
                    strBuf.setLength(0);
                    //--- Compound Key  ---
                    strBuf.append(firstKeyPart).append("|");
                    strBuf.append(secondKeyPart).append("|");
                    strBuf.append(thirdKeyPart).append("|");
                    strBuf.append(numericKeyPart).append("|");
                    strBuf.append(fifthKeyPart).append("|");
                    strBuf.append(lastKeyPart);
                    certsHash.put(strBuf.toString(), value);
                }
            }
        } catch (ApplicationException ae) {
            throw ae;
        } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(stringTable[1], ex);
        } finally {
            try {
                rst.close();
                rst = null;
            } catch (Exception e) {
            }
            try {
                stmt.close();
                stmt = null;
            } catch (Exception e) {
            }
        }
        return certsHash;
    }

    /**
     * Loads string keys from column stringTable[291] with Integer values from stringTable[288] out
     * of table stringTable[204] for one cert; the query joins the same condition fragments twice
     * and binds the six-part key twice. Every caller in this class calls it while already holding
     * the dbConn monitor, so the prepare before its own synchronized block still runs under that
     * lock.
     */
    private Hashtable loadCertHashes(Kcerpf kcerpf)
        throws ApplicationException {
        PreparedStatement stmt = null;
        StringBuffer strBuf = new StringBuffer();
        ResultSet rst = null;
        Hashtable htInvDetails = null;
        try {
            strBuf.append(stringTable[290]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(stringTable[204]);
            strBuf.append(stringTable[163]);
            strBuf.append(stringTable[294]);
            strBuf.append(stringTable[287]);
            strBuf.append(stringTable[292]);
            strBuf.append(stringTable[296]);
            strBuf.append(stringTable[293]);
            strBuf.append(stringTable[295]);
            strBuf.append(stringTable[285]);
            strBuf.append(stringTable[289]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(stringTable[204]);
            strBuf.append(stringTable[163]);
            strBuf.append(stringTable[294]);
            strBuf.append(stringTable[287]);
            strBuf.append(stringTable[292]);
            strBuf.append(stringTable[296]);
            strBuf.append(stringTable[293]);
            strBuf.append(stringTable[286]);
            stmt = dbConn.prepareStatement(strBuf.toString());
            synchronized (dbConn) {
                int index = 1;
                setPrepareStatement(stmt, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolnum());
                setPrepareStatement(stmt, index++, kcerpf.getGlrenno());
                setPrepareStatement(stmt, index++, kcerpf.getGlcert());
                setPrepareStatement(stmt, index++, kcerpf.getGlcertpfix());

                setPrepareStatement(stmt, index++, kcerpf.getGlpolpfx());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolcoy());
                setPrepareStatement(stmt, index++, kcerpf.getGlpolnum());
                setPrepareStatement(stmt, index++, kcerpf.getGlrenno());
                setPrepareStatement(stmt, index++, kcerpf.getGlcert());
                setPrepareStatement(stmt, index++, kcerpf.getGlcertpfix());
                rst = stmt.executeQuery();
                htInvDetails = new Hashtable();
                while (rst.next()) {
                    // A repeated key keeps the value of the last row read.
                    htInvDetails.put(getResultSetString(rst, stringTable[291]), getResultSetInteger(rst, stringTable[288]));
                }
            }
        } catch (ApplicationException ae) {
            throw ae;
        } catch (SQLException se) {
            log.error(se, se);
            throw new ApplicationException(stringTable[17], se);
        } catch (Exception ex) {
            log.error(ex, ex);
            throw new ApplicationException(stringTable[1], ex);
        } finally {
            try {
                rst.close();
                rst = null;
            } catch (Exception e) {
            }
            try {
                stmt.close();
                stmt = null;
            } catch (Exception e) {
            }
        }
        return htInvDetails;
    }

    //lists the certificates of a policy plan
    public List getListByPlan(AbstractBaseObject baseObject) throws ApplicationException {
        // Lists certs that have a row in table stringTable[204] for a given plan. A Kcrepf
        // supplies policy key, renewal and plan, and the select list is vecDBColumn with alias a.
        PreparedStatement stmt = null;
        ResultSet rst = null;
        StringBuffer strBuf = new StringBuffer();
        Kcrepf kcrepf = (Kcrepf) baseObject;
        Kcerpf kcerpf;
        List aList = new ArrayList();
        int index = 1;
        synchronized (dbConn) {
            try {
                strBuf.append(stringTable[206]).append(TextUtil.toCommaDelimitedString(vecDBColumn, "a")).append(" ");
                strBuf.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
                strBuf.append(stringTable[207]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(stringTable[204]);
                strBuf.append(stringTable[205]);
                strBuf.append(stringTable[26]).append(stringTable[203]).append(stringTable[27]);
                stmt = dbConn.prepareStatement(strBuf.toString());
                setPrepareStatement(stmt, index++, kcrepf.getGlpolpfx());
                setPrepareStatement(stmt, index++, kcrepf.getGlpolcoy());
                setPrepareStatement(stmt, index++, kcrepf.getGlpolnum());
                setPrepareStatement(stmt, index++, kcrepf.getGlrenno());
                setPrepareStatement(stmt, index++, kcrepf.getGlplan());
                rst = stmt.executeQuery();
                while (rst.next()) {
                    kcerpf = (Kcerpf) getBeanFromResultset(rst);
                    aList.add(kcerpf);
                }
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ex) {
                log.error(ex, ex);
                throw new ApplicationException(stringTable[1], ex);
            } finally {
                try {
                    rst.close();
                } catch (Exception e) {
                }
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            return aList;
        }
    }

    /**
     * Appends the surname search criteria.
     *
     * @param objCriteria
     * @param strCriteria
     */
    public void setCriteriaSearchName(
        Kcerpf objCriteria,
        StringBuffer strCriteria) {

        // Only a non-empty surname adds text. Example: o'neil with surrounding spaces is trimmed,
        // upper-cased to O'NEIL and written as O''NEIL into both conditions.
        if (!TextUtil.isEmpty(objCriteria.getGlsurname())) {
            // quotes are doubled so the name cannot break out of the SQL literal
            strCriteria.append(new StringBuffer().append(stringTable[280])
                .append(objCriteria.getGlsurname().trim().toUpperCase().replace("'", "''"))
                .append(stringTable[275])
                .toString());
            strCriteria.append(new StringBuffer().append(stringTable[282])
                .append(objCriteria.getGlsurname().trim().toUpperCase().replace("'", "''"))
                .append(stringTable[276])
                .toString());
        }
    }

    /**
     * Appends nothing, although searchCerts calls it in every search.
     */
    public void setCriteriaSearcReferenceNo(
        Kcerpf objCriteria,
        StringBuffer strCriteria) {
    }

    public synchronized AbstractBaseObject getLatestActiveCert(Kcerpf baseObject) throws ApplicationException {
        // Casting null to Kcerpf succeeds, so this also returns null when no active cert exists.
        return (Kcerpf) getLatestActiveCertMayReturnNull(baseObject);
    }

    /**
     * Same query shape as getCertByMaxSeqMayReturnNull, with fragment 39 and GLCURRTO_ACTIVE_CERT
     * written into the text to keep only active rows. The first row gets its hashes and is
     * returned; otherwise the criteria are logged and null is returned.
     */
    public synchronized AbstractBaseObject getLatestActiveCertMayReturnNull(Kcerpf baseObject)
            throws ApplicationException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        StringBuffer strBuf = new StringBuffer();
        Kcerpf kcerpf = null;
        int index = 1;
        synchronized (dbConn) {
            try {
                strBuf.append(getSelectClause());
                strBuf.append(stringTable[33]);
                strBuf.append(stringTable[30]);
                strBuf.append(new StringBuffer().append(stringTable[39]).append(Kcerpf.GLCURRTO_ACTIVE_CERT).append(" ")
                        .toString());
                strBuf.append(stringTable[32]);
                stmt = dbConn.prepareStatement(strBuf.toString());
                setPrepareStatement(stmt, index++, baseObject.getGlpolpfx());
                setPrepareStatement(stmt, index++, baseObject.getGlpolcoy());
                setPrepareStatement(stmt, index++, baseObject.getGlpolnum());

                setPrepareStatement(stmt, index++, baseObject.getGlrenno());
                setPrepareStatement(stmt, index++, baseObject.getGlcert());
                setPrepareStatement(stmt, index++, baseObject.getGlcertpfix());
                rst = stmt.executeQuery();
                if (rst.next()) {
                    kcerpf = (Kcerpf) getBeanFromResultset(rst);

                    kcerpf.setHashKcrepfGlccdate(
                            loadCertHashes(kcerpf));
                    return kcerpf;
                }
                //-- Latest cert not found
                log.error(stringTable[38]);
                log.error(stringTable[29] + this.getClass().getName() + "'");
                log.error(stringTable[36] + baseObject.getGlpolpfx() + "'");
                log.error(stringTable[31] + baseObject.getGlpolcoy() + "'");
                log.error(stringTable[28] + baseObject.getGlpolnum() + "'");
                log.error(stringTable[34] + baseObject.getGlrenno() + "'");
                log.error(stringTable[35] + baseObject.getGlcert() + "'");
                log.error(stringTable[37] + baseObject.getGlcertpfix() + "'");
                log.error(stringTable[38]);
                return null;
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ex) {
                log.error(ex, ex);
                throw new ApplicationException(stringTable[1], ex);
            } finally {
                try {
                    rst.close();
                } catch (Exception e) {
                }
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Lists cert, prefix and names of the members that share a policy number and cert, from a
     * query that names schema.TABLE_NAME twice. Only policy number and cert are bound, so prefix,
     * company and renewal do not narrow the result.
     */
    public synchronized List getMemberNameList(AbstractBaseObject baseObject) throws ApplicationException {
        StringBuffer strBuf = new StringBuffer();
        PreparedStatement stmt = null;
        ResultSet rst = null;
        int index = 1;
        List memberList = new ArrayList();
        Kcerpf _kcerpf = null;
        Kcerpf baseCrit = (Kcerpf) baseObject;
        synchronized (dbConn) {
            try {
                strBuf.append(stringTable[65]);
                strBuf.append(new StringBuffer().append(stringTable[67]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".")
                        .append(TABLE_NAME).toString());
                strBuf.append(stringTable[71]);
                strBuf.append(stringTable[68]);
                strBuf.append(new StringBuffer().append(stringTable[67]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".")
                        .append(TABLE_NAME).toString());
                strBuf.append(stringTable[64]);
                strBuf.append(stringTable[66]);
                strBuf.append(stringTable[70]);
                strBuf.append(stringTable[69]);
                log.debug(stmt);
                stmt = dbConn.prepareStatement(strBuf.toString());
                log.debug(strBuf.toString());
                setPrepareStatement(stmt, index++, baseCrit.getGlpolnum());
                setPrepareStatement(stmt, index++, baseCrit.getGlcert());
                rst = stmt.executeQuery();
                while (rst.next()) {
                    _kcerpf = new Kcerpf();
                    _kcerpf.setGlcert(getResultSetString(rst, stringTable[6]));
                    _kcerpf.setGlcertpfix(getResultSetString(rst, stringTable[5]));
                    _kcerpf.setGlsurname(getResultSetString(rst, stringTable[24]));
                    _kcerpf.setGlgivname(getResultSetString(rst, stringTable[8]));
                    memberList.add(_kcerpf);
                }
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException se) {
                log.error(se, se);
                throw new ApplicationException(stringTable[17], se);
            } catch (Exception ex) {
                log.error(ex, ex);
                throw new ApplicationException(stringTable[1], ex);
            } finally {
                try {
                    rst.close();
                } catch (Exception e) {
                }
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            return (ArrayList) memberList;
        }
    }

    /*
     * Returns the select clause.
     */
    public String getSelectSQL(Kcerpf obj) throws ApplicationException {
        // Ignores obj and returns the inherited select clause. searchCerts calls this method
        // rather than getSelectClause, so an override here changes that search.
        return getSelectClause();
    }

    /**
     * Adds a coverage condition when GLCOVERAGE is not empty: the pieces from
     * TextUtil.splitStringWithSpecifiedLength with length 1 are escaped, joined by
     * TextUtil.toCommaDelimitedString with ' as quote argument, and placed between fragments 242
     * and 158. Returns the buffer it was given.
     */
    protected StringBuffer handleCoverage(Kcerpf kcerpf, StringBuffer strBuf) {
        if (!"".equals(kcerpf.getGlcoverage())) {
            List listLinesLength = TextUtil.splitStringWithSpecifiedLength(kcerpf.getGlcoverage(), 1);
            List listEscaped = new ArrayList();
            for (int i = 0; i < listLinesLength.size(); i++) {
                listEscaped.add(escapeLiteral(listLinesLength.get(i)));
            }
            strBuf.append(stringTable[242]).append(TextUtil.toCommaDelimitedString(listEscaped, "", "'")).append(stringTable[158]);
        }
        return strBuf;
    }

    /**
     * Turns the invoices found in the invoices Hashtable into where-clause text built from each
     * Kinhpf's fields with quotes doubled, and groups the conditions into strings that
     * getHashKcerpfForBrokerStatement runs one query each. Invoices absent from the Hashtable add
     * nothing.
     */
    private List buildInvoiceBatches(Hashtable invoices, List lstInvoices) {
        List retVal = new ArrayList();
        MTKartpf kartpf = null;
        Kinhpf kinhpf = null;
        String key = null;
        StringBuffer stRet = new StringBuffer();
        for (int i = 0; i < lstInvoices.size(); i++) {
            kartpf = (MTKartpf) lstInvoices.get(i);
            // Example key for prefix IV, company 1 and number 123: IV_1_123.
            key = new StringBuffer().append(kartpf.getGlinvpfx()).append("_")
                    .append(kartpf.getGlinvcoy()).append("_")
                    .append(kartpf.getGlinvnum())
                    .toString();
            if (invoices.containsKey(key)) {
                kinhpf = (Kinhpf) invoices.get(key);
                stRet.append(stringTable[249]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlpolpfx())).append(stringTable[248]).toString());
                stRet.append(stringTable[252]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlpolcoy())).append(stringTable[248]).toString());
                stRet.append(stringTable[245]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlpolnum())).append(stringTable[248]).toString());
                stRet.append(stringTable[253]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlrenno())).append(stringTable[248]).toString());
                stRet.append(stringTable[246]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlcert())).append(stringTable[248]).toString());
                stRet.append(stringTable[251]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlcertpfix())).append(stringTable[248]).toString());
                stRet.append(stringTable[247]);
                stRet.append(new StringBuffer().append(escapeLiteral(kinhpf.getGlcertseq())).append(stringTable[250]).toString());

                // The flush test uses the position in lstInvoices, not the number of conditions
                // added. Example with MAX_REC_TO_DRAW 3 and every invoice found: index 0 is
                // flushed alone, indexes 1 to 3 form the next batch, and the final index flushes
                // whatever is left.
                if (i % MAX_REC_TO_DRAW == 0) {
                    //Add
                    retVal.add(stRet.toString());
                    //Reinitialize string buffer
                    stRet.setLength(0);
                } else {
                    if (i == (lstInvoices.size() - 1)) {
                        retVal.add(stRet.toString());
                        //Reinitialize string buffer
                        stRet.setLength(0);
                    } else if (i < (lstInvoices.size() - 1)) {
                        // Fragment 177 joins conditions inside one batch, as it joins cert groups
                        // in loadHashByCerts.
                        stRet.append(stringTable[177]);
                    }
                }
            }
        }
        return retVal;
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeLiteral(Object value) {
        // Null stays null; anything else goes through toString with quotes doubled, so an Integer
        // 3 gives 3 and A'B gives A''B.
        return value == null ? null : value.toString().replace("'", "''");
    }

	/**
	 * Generate a HashTable<br>
	 * Hashtable key = policy and certificate key fields joined by "_", value = Kcerpf Bean <br>
	 * Runs one select per batch of where clauses to fill the hashtable.
	 * 
	 * @return a Hashtable
	 * @throws ApplicationException
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 **/
	public Hashtable getHashKcerpfForBrokerStatement(Hashtable hashPolicy, List listBatch) throws ApplicationException
	{
		// Runs one query per batch string from buildInvoiceBatches and merges the rows into one
		// Hashtable keyed by the seven-part key joined with underscores, such as P_1_N1_2_A_01_3.
		// It takes neither the DAO monitor nor the dbConn monitor.
		Hashtable hashKcerpf = new Hashtable();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		StringBuffer sbWhereClause = new StringBuffer();
		try
		{
			List listInvoiceBatches = buildInvoiceBatches(hashPolicy, listBatch);
			for (int i = 0; i < listInvoiceBatches.size(); i++)
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(stringTable[163]);
				sbWhereClause.append(listInvoiceBatches.get(i));
				// A new statement is prepared for each batch, because each batch has different SQL
				// text.
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					Kcerpf objKcerpf = new Kcerpf();
					getBeanFromResultset(rs, objKcerpf);
					hashKcerpf.put(new StringBuffer().append(objKcerpf.getGlpolpfx()).append("_").append(objKcerpf.getGlpolcoy()).append("_").append(objKcerpf.getGlpolnum()).append("_").append(
							objKcerpf.getGlrenno()).append("_").append(objKcerpf.getGlcert()).append("_").append(objKcerpf.getGlcertpfix()).append("_").append(objKcerpf.getGlcertseq()).toString(),
							objKcerpf);
				}
				// the next batch gets a statement of its own
				rs.close();
				pstmt.close();
				// Clears the buffer so the next batch starts from empty text.
				sbWhereClause.setLength(0);
			}
		}
		catch (ApplicationException ex)
		{
			throw ex;
		}
		catch (java.sql.SQLException sqle)
		{
			log.error(sqle, sqle);
			throw new ApplicationException(stringTable[17], sqle);
		}
		catch (Exception e)
		{
			log.error(e, e);
			throw new ApplicationException(stringTable[1], e);
		}
		finally
		{
			try
			{
				// The last batch's rs and pstmt are closed again here; close on an already closed
				// JDBC object has no effect.
				if (rs != null)
				{
					rs.close();
				}
				rs = null;
			}
			catch (Exception e)
			{
			}
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
				}
				pstmt = null;
			}
			catch (Exception e)
			{
			}
		}
		return hashKcerpf;
	}

	/**
	 * Get List of Kcerpf By Policy, Certificate Sequence and Class
	 * 
	 * @param objKcerpf -
	 *            the object
	 * @return List
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized List getByPolicyAndClassAndCertseq(Kcerpf objKcerpf) throws ApplicationException
	{
		// Lists rows of a policy year with a given GLCERTSEQ, optionally restricted to one class.
		// Fragment 269 and the class value always go together, and getMaxGlcertseq uses the same
		// fragment.
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		List listKcerpf = new ArrayList();
		StringBuffer sbWhereClause = new StringBuffer();
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(stringTable[268]);
				if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					sbWhereClause.append(stringTable[269]);
				}
				sbWhereClause.append(stringTable[270]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertseq());
				if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlclass());
				}
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					listKcerpf.add((Kcerpf) getBeanFromResultset(rs));
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch (Exception e)
				{
				}
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return listKcerpf;
		}
	}

	/**
	 * Get Max Certificate Sequence number
	 * 
	 * @return the certificate sequence number read, or null when no row is found
	 */
	public synchronized Integer getMaxGlcertseq(Kcerpf objKcerpf) throws ApplicationException
	{
		// Reads strings[14] from the first row of the query from fragments 385, 53, 10 and 185
		// plus at most one filter. A non-empty cert takes precedence: it adds fragment 384 with
		// cert and prefix; otherwise a non-empty class adds fragment 269; otherwise no filter.
		// Null when no row.
		Integer iGlcertseq = null;
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[385]);
				sbWhereClause.append(new StringBuffer().append(stringTable[53]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(stringTable[10]).toString());
				sbWhereClause.append(stringTable[185]);
				if (!TextUtil.isEmpty(objKcerpf.getGlcert()))
				{
					sbWhereClause.append(stringTable[384]);
				}
				else if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					sbWhereClause.append(stringTable[269]);
				}
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				if (!TextUtil.isEmpty(objKcerpf.getGlcert()))
				{
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				}
				else if (!TextUtil.isEmpty(objKcerpf.getGlclass()))
				{
					setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlclass());
				}
				rs = pstmt.executeQuery();
				if (rs.next())
				{
					iGlcertseq = getResultSetInteger(rs, stringTable[14]);
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch (Exception e)
				{
				}
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return iGlcertseq;
		}
	}

	/**
	 * Get the list of certificate prefixes of a policy certificate
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @return List
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized List getGlcertpfixList(AbstractBaseObject objKcerpfInput) throws ApplicationException
	{
		// Returns plain Strings, not beans: the strings[5] column of each row for the cert, from
		// baseTableName as set by initDBSetting.
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		List listKcerpf = new ArrayList();
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[82]);
				sbWhereClause.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(baseTableName);
				sbWhereClause.append(stringTable[26]);
				sbWhereClause.append(stringTable[81]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					listKcerpf.add(getResultSetString(rs, stringTable[5]));
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return listKcerpf;
		}
	}

	/**
	 * Get Certificate Sequence Range by certificate
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @param sDocCat -
	 *            Integer
	 * @return Array of Integer
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized Integer[] getCertSeqRangeByCert(AbstractBaseObject objKcerpfInput, Integer sDocCat) throws ApplicationException
	{
		// iInitCertseq takes the sequence of each row whose column stringTable[352] equals
		// sDocCat, stopping at the first whose sequence is not above the input sequence. If
		// nothing stops it, the last such row's sequence remains; with no such row it stays
		// GlobalConstant.DB_DEFAULT_INTEGER. The end of the pair is always the input sequence.
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		int iColCount = 1;
		Integer iInitCertseq = GlobalConstant.DB_DEFAULT_INTEGER;
		Integer iMaxCertseq = objKcerpf.getGlcertseq();
		Integer iEndCertseq = objKcerpf.getGlcertseq();
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[355]);
				sbWhereClause.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME);
				sbWhereClause.append(stringTable[26]);
				sbWhereClause.append(stringTable[354]);
				sbWhereClause.append(stringTable[353]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertseq());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				setPrepareStatement(pstmt, iColCount++, sDocCat);
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					Integer iGlcertseq = getResultSetInteger(rs, stringTable[217]);
					Integer iRowDocCat = getResultSetInteger(rs, stringTable[352]);
					if (!iRowDocCat.equals(sDocCat))
					{
						continue;
					}
					// Example with input sequence 5 and matching rows 7 then 4: start becomes 7, 5
					// >= 7 fails, start becomes 4, 5 >= 4 stops the loop, so the result is {4, 5}.
					iInitCertseq = iGlcertseq;
					if (iMaxCertseq.intValue() >= iInitCertseq.intValue())
					{
						break;
					}
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return new Integer[] { iInitCertseq, iEndCertseq };
		}
	}

	/**
	 * Check that if a certificate sequence is now in claim process<br>
	 * 
	 * @param objKcerpf -
	 *            the object
	 * @return AbstractBaseObject
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized AbstractBaseObject getCertInClaims(Kcerpf objKcerpf) throws ApplicationException
	{
		// Reads the first row for the default prefix and company, the policy number, cert and
		// prefix, from a query joined from seven fragments, or returns null. The full SQL text is
		// logged at debug level before binding.
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		StringBuffer sbWhereClause = new StringBuffer();
		int iColCount = 1;
		Kcerpf objKcerpfOutput = null;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(stringTable[85]);
				sbWhereClause.append(stringTable[87]);
				sbWhereClause.append(stringTable[90]);
				sbWhereClause.append(stringTable[66]);
				sbWhereClause.append(stringTable[92]);
				sbWhereClause.append(stringTable[94]);
				sbWhereClause.append(stringTable[86]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				log.debug(stringTable[89]);
				log.debug(new StringBuffer().append(stringTable[93]).append(this.getClass().getName()).append(stringTable[91]).toString());
				log.debug(stringTable[84]);
				log.debug(new StringBuffer().append(stringTable[88]).append(sbWhereClause.toString()).append("'").toString());
				log.debug(stringTable[89]);
				setPrepareStatement(pstmt, iColCount++, Kcerpf.DEFAULT_GLPOLPFX);
				setPrepareStatement(pstmt, iColCount++, Kcerpf.DEFAULT_GLPOLCOY);
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				rs = pstmt.executeQuery();
				if (rs.next())
				{
					objKcerpfOutput = (Kcerpf) getBeanFromResultset(rs);
				}
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[1], e);
			}
			finally
			{
				try
				{
					rs.close();
					rs = null;
				}
				catch (Exception e)
				{
				}
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return objKcerpfOutput;
		}
	}

	/**
	 * Get Certificate Sequence Range For Change Coverage<br>
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @param objKcrepf -
	 *            the object
	 * @param parrCertseqRange -
	 *            the start and end certificate sequence
	 * @return Array of Integer
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 * @see com.jalrarix.policy.cert.bean.Kcrepf
	 */
	public synchronized Integer[] getCertSeqRangeOfChangeCoverage(AbstractBaseObject objKcerpfInput, Kcrepf objKcrepf, Integer[] parrCertseqRange) throws ApplicationException
	{
		// Finds where a change-coverage range starts. Rows come for the plan, policy year,
		// sequences parrCertseqRange[0] to [1], cert, prefix and
		// Kcerpf.ADJTYPE_CHANGE_COVERAGE_INT, and the scan keeps each row's sequence until it
		// meets a row whose flag column stringTable[221] is N. The end of the returned pair is
		// always the input GLCERTSEQ.
		StringBuffer sbWhereClause = new StringBuffer();
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		Integer iInitCertseq = GlobalConstant.DB_DEFAULT_INTEGER;
		Integer iMaxCertseq = objKcerpf.getGlcertseq();
		boolean blnNoFlagFound = false;
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(stringTable[210]);
				sbWhereClause.append(stringTable[19]).append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(".").append(TABLE_NAME).append(stringTable[208]);
				sbWhereClause.append(DB_ENVIRONMENT_NAME_AS400_IGEB).append(stringTable[218]);
				sbWhereClause.append(stringTable[212]);
				sbWhereClause.append(stringTable[215]);
				sbWhereClause.append(stringTable[209]);
				sbWhereClause.append(stringTable[213]);
				sbWhereClause.append(stringTable[220]);
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				// The plan is bound first, ahead of the policy key, matching the fragments joined
				// from 210 onward.
				setPrepareStatement(pstmt, iColCount++, objKcrepf.getGlplan());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, parrCertseqRange[0]);
				setPrepareStatement(pstmt, iColCount++, parrCertseqRange[1]);
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				setPrepareStatement(pstmt, iColCount++, Kcerpf.ADJTYPE_CHANGE_COVERAGE_INT);
				rs = pstmt.executeQuery();
				log.debug(stringTable[223]);
				log.debug(stringTable[219]);
				log.debug(new StringBuffer().append(stringTable[211]).append(objKcrepf.getGlplan()).toString());
				while (rs.next())
				{
					Integer iGlcertseq = getResultSetInteger(rs, stringTable[217]);
					String sRowFlag = getResultSetString(rs, stringTable[221]);
					log.debug(stringTable[223]);
					log.debug(new StringBuffer().append(stringTable[216]).append(iGlcertseq).toString());
					log.debug(stringTable[223]);
					// Example rows (3,Y), (4,N): start becomes 3 and the scan stops at 4, so the
					// result is {3, input sequence}.
					if (sRowFlag.equals("N"))
					{
						blnNoFlagFound = true;
						break;
					}
					iInitCertseq = iGlcertseq;
				}
				log.debug(new StringBuffer().append(stringTable[222]).append(iInitCertseq).toString());
				// Outcomes: an N on the first row leaves the default, so the input sequence
				// becomes the start; no N at all gives parrCertseqRange[0]; an N after other rows
				// keeps the last sequence before it.
				if (iInitCertseq.equals(GlobalConstant.DB_DEFAULT_INTEGER) && blnNoFlagFound)
				{
					iInitCertseq = iMaxCertseq;
				}
				else if (!blnNoFlagFound)
				{
					iInitCertseq = parrCertseqRange[0];
				}
				log.debug(new StringBuffer().append(stringTable[214]).append(iInitCertseq).toString());
				log.debug(stringTable[223]);
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return new Integer[] { iInitCertseq, iMaxCertseq };
		}
	}

	/**
	 * Get Previous Certificate based on the current certificate sequence<br>
	 * 
	 * @param objKcerpfInput -
	 *            the object
	 * @return AbstractBaseObject
	 * @see com.jalrarix.policy.cert.bean.Kcerpf
	 */
	public synchronized AbstractBaseObject getPreviousCert(AbstractBaseObject objKcerpfInput) throws ApplicationException
	{
		// Reads the row whose sequence is one below the bean's, using the inherited primary-key
		// where clause, with the seven values bound in KEY_FIELDS column order. Returns a new,
		// empty Kcerpf rather than null when no row exists, and the last row read when there are
		// several.
		java.sql.PreparedStatement pstmt = null;
		java.sql.ResultSet rs = null;
		int iColCount = 1;
		StringBuffer sbWhereClause = new StringBuffer();
		Kcerpf objKcerpf = (Kcerpf) objKcerpfInput;
		Kcerpf objKcerpfOutput = new Kcerpf();
		synchronized (dbConn)
		{
			try
			{
				sbWhereClause.append(getSelectClause());
				sbWhereClause.append(getWhereClauseByPK());
				pstmt = dbConn.prepareStatement(sbWhereClause.toString());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolpfx());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolcoy());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlpolnum());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlrenno());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcert());
				setPrepareStatement(pstmt, iColCount++, objKcerpf.getGlcertpfix());
				// Example: GLCERTSEQ 4 binds 3. A null sequence makes intValue throw, which is
				// reported as stringTable[51].
				setPrepareStatement(pstmt, iColCount++, new Integer(objKcerpf.getGlcertseq().intValue() - 1));
				rs = pstmt.executeQuery();
				log.debug(stringTable[223]);
				log.debug(stringTable[262]);
				while (rs.next())
				{
					getBeanFromResultset(rs, objKcerpfOutput);
					log.debug(new StringBuffer().append(stringTable[263]).append(objKcerpfOutput.toString()).toString());
				}
				log.debug(stringTable[223]);
			}
			catch (ApplicationException ex)
			{
				throw ex;
			}
			catch (java.sql.SQLException sqle)
			{
				log.error(sqle, sqle);
				throw new ApplicationException(stringTable[17], sqle);
			}
			catch (Exception e)
			{
				log.error(e, e);
				throw new ApplicationException(stringTable[51], e);
			}
			finally
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (Exception e)
				{
				}
			}
			return objKcerpfOutput;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, which the
	 * catch (Exception) handlers do not catch and which needs no throws clause in initDBSetting.
	 */
	static Class classForName(String x)
	{
		try
		{
			return Class.forName(x);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Copies the string into a new char array. Only an input shorter than two characters has its
	 * first char XORed with 58 before return; unscrambleString then works on that array in place.
	 */
	private static char[] scrambleChars(String value)
	{
		char[] chars = value.toCharArray();
		if (chars.length < 2)
		{
			chars[0] = (char) (chars[0] ^ 58);
		}
		return chars;
	}

	// XORs each char with a key cycling over five values
	private static String unscrambleString(char[] chars)
	{
		// Each char is XORed in place with a key chosen by its position modulo 5, so the output
		// depends only on the input. The result is interned, so equal entries share one String
		// instance.
		for (int i = 0, length = chars.length; i < length; ++i)
		{
			chars[i] = (char) (chars[i] ^ (i % 5 != 0 ? (i % 5 != 1 ? (i % 5 != 2 ? (i % 5 != 3 ? 58 : 8) : 18)
					: 2) : 91));
		}
		return (new String(chars)).intern();
	}

    /**
     * Returns every certificate record (all sequences) of the policy year of the given policy,
     * by certificate and sequence.
     */
    public synchronized List getListByPolicyKey(MTPolicy policy) throws ApplicationException {
        // The SQL text is written here as a literal and passed, with the four MTPolicy values, to
        // the inherited getListByCondition, so the binding order is prefix, company, policy number
        // and renewal number.
        return getListByCondition("WHERE GLPOLPFX = ? AND GLPOLCOY = ? AND GLPOLNUM = ? AND GLRENNO = ? "
                + "ORDER BY GLCERT, GLCERTPFIX, GLCERTSEQ", new Object[] { policy.getMtChdrpfx(),
                policy.getMtChdrcoy(), policy.getMtChdrnum(), policy.getZrenno() });
    }

    /**
     * Deletes the certificate records of the given policy transaction and year.
     */
    public synchronized void deleteByPolicyKey(String chdrcoy, String chdrpfx, String chdrnum, Integer tranno,
            Integer zrenno) throws ApplicationException {
        // Passes the arguments on, in the same order, to the inherited
        // deleteByPolicyYearAndTranno; this signature takes company before prefix.
        deleteByPolicyYearAndTranno(chdrcoy, chdrpfx, chdrnum, tranno, zrenno);
    }

} // end of KcerpfDAObject class

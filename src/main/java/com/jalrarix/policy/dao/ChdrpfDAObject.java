/*
 * Reads and writes rows of one policy table over a JDBC connection, turning rows into Chdrpf
 * beans, and into Clntpf keys or joined strings in two lookups. All table names, column names, SQL
 * text and messages come from stringTable, which the static initializer fills once by passing
 * literals through prepareChars and decodeString. An instance needs initVariable to supply the
 * session and connection first. After that, each query method locks the instance and the
 * connection, builds SQL from stringTable entries, binds values from the bean or the session, and
 * maps failures to ApplicationException. Inserts draw a new certificate number from an autonumber
 * table unless the caller keeps the bean's own number.
 */
package com.jalrarix.policy.dao;

import com.jalrarix.client.bean.Clntpf;
import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.GlobalConstant;
import com.jalrarix.common.Resource;
import com.jalrarix.common.SessionContext;
import com.jalrarix.common.Utility;
import com.jalrarix.common.bean.AbstractBaseObject;
import com.jalrarix.common.util.DateUtil;
import com.jalrarix.common.util.SystemUtil;
import com.jalrarix.common.util.TextUtil;
import com.jalrarix.policy.bean.Chdrpf;
import com.jalrarix.policy.bean.MTPolicy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ChdrpfDAObject extends AbstractPolicyDAObject  {

  /**
   * Base table name for initDBSetting. deleteByPolicyKey, checkPolicyExistsByPolicyNo,
   * getRenewalListByPolicyNumber and getInforcedPolicyByPolicyNo also append it directly after the
   * database name.
   */
  public static final String TABLE_NAME;
  /**
   * Shared text table with 347 entries, indexes 0 to 346. Every column name, SQL fragment, message
   * and log label in the class is looked up here by index, so an index must keep one meaning
   * everywhere it is used. For example, entry 30 is a column read in getBranchList, a member of
   * KEY_FIELDS and vecDBColumn, and the source of chdrnum in getRenewalListByPolicyNumber.
   */
  private static String[] stringTable;
  //Key used when generating the policy number
  public static final String DEFAULT_POLICY_ANUM_GENKEY;
  /**
   * Six key column names. The static block only allocates the array and the constructor fills it,
   * so every slot stays null until the first instance is built. Every later construction writes
   * the same six values into this shared array again.
   */
  public static final String[] KEY_FIELDS;

  /**
   * The same two column names (entries 29 and 83) that update() hands to the base class for the
   * length of one update call.
   */
  public static String[] fieldsToIgnore;

  static {
    // Slots are filled in index order before stringTable is published, so no later line in this
    // block reads an unfilled slot.
    String[] strings = new String[347];
    // The table name gets its own decoded literal instead of a slot in the shared table.
    TABLE_NAME = decodeString(prepareChars(""));
    strings[0] = decodeString(prepareChars(""));
    strings[1] = decodeString(prepareChars(""));
    strings[2] = decodeString(prepareChars(""));
    strings[3] = decodeString(prepareChars(""));
    strings[4] = decodeString(prepareChars(""));
    strings[5] = decodeString(prepareChars(""));
    strings[6] = decodeString(prepareChars(""));
    strings[7] = decodeString(prepareChars(""));
    strings[8] = decodeString(prepareChars(""));
    strings[9] = decodeString(prepareChars(""));
    strings[10] = decodeString(prepareChars(""));
    strings[11] = decodeString(prepareChars(""));
    strings[12] = decodeString(prepareChars(""));
    strings[13] = decodeString(prepareChars(""));
    strings[14] = decodeString(prepareChars(""));
    strings[15] = decodeString(prepareChars(""));
    strings[16] = decodeString(prepareChars(""));
    strings[17] = decodeString(prepareChars(""));
    strings[18] = decodeString(prepareChars(""));
    strings[19] = decodeString(prepareChars(""));
    strings[20] = decodeString(prepareChars(""));
    strings[21] = decodeString(prepareChars(""));
    strings[22] = decodeString(prepareChars(""));
    strings[23] = decodeString(prepareChars(""));
    strings[24] = decodeString(prepareChars(""));
    strings[25] = decodeString(prepareChars(""));
    strings[26] = decodeString(prepareChars(""));
    strings[27] = decodeString(prepareChars(""));
    strings[28] = decodeString(prepareChars(""));
    strings[29] = decodeString(prepareChars(""));
    strings[30] = decodeString(prepareChars(""));
    strings[31] = decodeString(prepareChars(""));
    strings[32] = decodeString(prepareChars(""));
    strings[33] = decodeString(prepareChars(""));
    strings[34] = decodeString(prepareChars(""));
    strings[35] = decodeString(prepareChars(""));
    strings[36] = decodeString(prepareChars(""));
    strings[37] = decodeString(prepareChars(""));
    strings[38] = decodeString(prepareChars(""));
    strings[39] = decodeString(prepareChars(""));
    strings[40] = decodeString(prepareChars(""));
    strings[41] = decodeString(prepareChars(""));
    strings[42] = decodeString(prepareChars(""));
    strings[43] = decodeString(prepareChars(""));
    strings[44] = decodeString(prepareChars(""));
    strings[45] = decodeString(prepareChars(""));
    strings[46] = decodeString(prepareChars(""));
    strings[47] = decodeString(prepareChars(""));
    strings[48] = decodeString(prepareChars(""));
    strings[49] = decodeString(prepareChars(""));
    strings[50] = decodeString(prepareChars(""));
    strings[51] = decodeString(prepareChars(""));
    strings[52] = decodeString(prepareChars(""));
    strings[53] = decodeString(prepareChars(""));
    strings[54] = decodeString(prepareChars(""));
    strings[55] = decodeString(prepareChars(""));
    strings[56] = decodeString(prepareChars(""));
    strings[57] = decodeString(prepareChars(""));
    strings[58] = decodeString(prepareChars(""));
    strings[59] = decodeString(prepareChars(""));
    strings[60] = decodeString(prepareChars(""));
    strings[61] = decodeString(prepareChars(""));
    strings[62] = decodeString(prepareChars(""));
    strings[63] = decodeString(prepareChars(""));
    strings[64] = decodeString(prepareChars(""));
    strings[65] = decodeString(prepareChars(""));
    strings[66] = decodeString(prepareChars(""));
    strings[67] = decodeString(prepareChars(""));
    strings[68] = decodeString(prepareChars(""));
    strings[69] = decodeString(prepareChars(""));
    strings[70] = decodeString(prepareChars(""));
    strings[71] = decodeString(prepareChars(""));
    strings[72] = decodeString(prepareChars(""));
    strings[73] = decodeString(prepareChars(""));
    strings[74] = decodeString(prepareChars(""));
    strings[75] = decodeString(prepareChars(""));
    strings[76] = decodeString(prepareChars(""));
    strings[77] = decodeString(prepareChars(""));
    strings[78] = decodeString(prepareChars(""));
    strings[79] = decodeString(prepareChars(""));
    strings[80] = decodeString(prepareChars(""));
    strings[81] = decodeString(prepareChars(""));
    strings[82] = decodeString(prepareChars(""));
    strings[83] = decodeString(prepareChars(""));
    strings[84] = decodeString(prepareChars(""));
    strings[85] = decodeString(prepareChars(""));
    strings[86] = decodeString(prepareChars(""));
    strings[87] = decodeString(prepareChars(""));
    strings[88] = decodeString(prepareChars(""));
    strings[89] = decodeString(prepareChars(""));
    strings[90] = decodeString(prepareChars(""));
    strings[91] = decodeString(prepareChars(""));
    strings[92] = decodeString(prepareChars(""));
    strings[93] = decodeString(prepareChars(""));
    strings[94] = decodeString(prepareChars(""));
    strings[95] = decodeString(prepareChars(""));
    strings[96] = decodeString(prepareChars(""));
    strings[97] = decodeString(prepareChars(""));
    strings[98] = decodeString(prepareChars(""));
    strings[99] = decodeString(prepareChars(""));
    strings[100] = decodeString(prepareChars(""));
    strings[101] = decodeString(prepareChars(""));
    strings[102] = decodeString(prepareChars(""));
    strings[103] = decodeString(prepareChars(""));
    strings[104] = decodeString(prepareChars(""));
    strings[105] = decodeString(prepareChars(""));
    strings[106] = decodeString(prepareChars(""));
    strings[107] = decodeString(prepareChars(""));
    strings[108] = decodeString(prepareChars(""));
    strings[109] = decodeString(prepareChars(""));
    strings[110] = decodeString(prepareChars(""));
    strings[111] = decodeString(prepareChars(""));
    strings[112] = decodeString(prepareChars(""));
    strings[113] = decodeString(prepareChars(""));
    strings[114] = decodeString(prepareChars(""));
    strings[115] = decodeString(prepareChars(""));
    strings[116] = decodeString(prepareChars(""));
    strings[117] = decodeString(prepareChars(""));
    strings[118] = decodeString(prepareChars(""));
    strings[119] = decodeString(prepareChars(""));
    strings[120] = decodeString(prepareChars(""));
    strings[121] = decodeString(prepareChars(""));
    strings[122] = decodeString(prepareChars(""));
    strings[123] = decodeString(prepareChars(""));
    strings[124] = decodeString(prepareChars(""));
    strings[125] = decodeString(prepareChars(""));
    strings[126] = decodeString(prepareChars(""));
    strings[127] = decodeString(prepareChars(""));
    strings[128] = decodeString(prepareChars(""));
    strings[129] = decodeString(prepareChars(""));
    strings[130] = decodeString(prepareChars(""));
    strings[131] = decodeString(prepareChars(""));
    strings[132] = decodeString(prepareChars(""));
    strings[133] = decodeString(prepareChars(""));
    strings[134] = decodeString(prepareChars(""));
    strings[135] = decodeString(prepareChars(""));
    strings[136] = decodeString(prepareChars(""));
    strings[137] = decodeString(prepareChars(""));
    strings[138] = decodeString(prepareChars(""));
    strings[139] = decodeString(prepareChars(""));
    strings[140] = decodeString(prepareChars(""));
    strings[141] = decodeString(prepareChars(""));
    strings[142] = decodeString(prepareChars(""));
    strings[143] = decodeString(prepareChars(""));
    strings[144] = decodeString(prepareChars(""));
    strings[145] = decodeString(prepareChars(""));
    strings[146] = decodeString(prepareChars(""));
    strings[147] = decodeString(prepareChars(""));
    strings[148] = decodeString(prepareChars(""));
    strings[149] = decodeString(prepareChars(""));
    strings[150] = decodeString(prepareChars(""));
    strings[151] = decodeString(prepareChars(""));
    strings[152] = decodeString(prepareChars(""));
    strings[153] = decodeString(prepareChars(""));
    strings[154] = decodeString(prepareChars(""));
    strings[155] = decodeString(prepareChars(""));
    strings[156] = decodeString(prepareChars(""));
    strings[157] = decodeString(prepareChars(""));
    strings[158] = decodeString(prepareChars(""));
    strings[159] = decodeString(prepareChars(""));
    strings[160] = decodeString(prepareChars(""));
    strings[161] = decodeString(prepareChars(""));
    strings[162] = decodeString(prepareChars(""));
    strings[163] = decodeString(prepareChars(""));
    strings[164] = decodeString(prepareChars(""));
    strings[165] = decodeString(prepareChars(""));
    strings[166] = decodeString(prepareChars(""));
    strings[167] = decodeString(prepareChars(""));
    strings[168] = decodeString(prepareChars(""));
    strings[169] = decodeString(prepareChars(""));
    strings[170] = decodeString(prepareChars(""));
    strings[171] = decodeString(prepareChars(""));
    strings[172] = decodeString(prepareChars(""));
    strings[173] = decodeString(prepareChars(""));
    strings[174] = decodeString(prepareChars(""));
    strings[175] = decodeString(prepareChars(""));
    strings[176] = decodeString(prepareChars(""));
    strings[177] = decodeString(prepareChars(""));
    strings[178] = decodeString(prepareChars(""));
    strings[179] = decodeString(prepareChars(""));
    strings[180] = decodeString(prepareChars(""));
    strings[181] = decodeString(prepareChars(""));
    strings[182] = decodeString(prepareChars(""));
    strings[183] = decodeString(prepareChars(""));
    strings[184] = decodeString(prepareChars(""));
    strings[185] = decodeString(prepareChars(""));
    strings[186] = decodeString(prepareChars(""));
    strings[187] = decodeString(prepareChars(""));
    strings[188] = decodeString(prepareChars(""));
    strings[189] = decodeString(prepareChars(""));
    strings[190] = decodeString(prepareChars(""));
    strings[191] = decodeString(prepareChars(""));
    strings[192] = decodeString(prepareChars(""));
    strings[193] = decodeString(prepareChars(""));
    strings[194] = decodeString(prepareChars(""));
    strings[195] = decodeString(prepareChars(""));
    strings[196] = decodeString(prepareChars(""));
    strings[197] = decodeString(prepareChars(""));
    strings[198] = decodeString(prepareChars(""));
    strings[199] = decodeString(prepareChars(""));
    strings[200] = decodeString(prepareChars(""));
    strings[201] = decodeString(prepareChars(""));
    strings[202] = decodeString(prepareChars(""));
    strings[203] = decodeString(prepareChars(""));
    strings[204] = decodeString(prepareChars(""));
    strings[205] = decodeString(prepareChars(""));
    strings[206] = decodeString(prepareChars(""));
    strings[207] = decodeString(prepareChars(""));
    strings[208] = decodeString(prepareChars(""));
    strings[209] = decodeString(prepareChars(""));
    strings[210] = decodeString(prepareChars(""));
    strings[211] = decodeString(prepareChars(""));
    strings[212] = decodeString(prepareChars(""));
    strings[213] = decodeString(prepareChars(""));
    strings[214] = decodeString(prepareChars(""));
    strings[215] = decodeString(prepareChars(""));
    strings[216] = decodeString(prepareChars(""));
    strings[217] = decodeString(prepareChars(""));
    strings[218] = decodeString(prepareChars(""));
    strings[219] = decodeString(prepareChars(""));
    strings[220] = decodeString(prepareChars(""));
    strings[221] = decodeString(prepareChars(""));
    strings[222] = decodeString(prepareChars(""));
    strings[223] = decodeString(prepareChars(""));
    strings[224] = decodeString(prepareChars(""));
    strings[225] = decodeString(prepareChars(""));
    strings[226] = decodeString(prepareChars(""));
    strings[227] = decodeString(prepareChars(""));
    strings[228] = decodeString(prepareChars(""));
    strings[229] = decodeString(prepareChars(""));
    strings[230] = decodeString(prepareChars(""));
    strings[231] = decodeString(prepareChars(""));
    strings[232] = decodeString(prepareChars(""));
    strings[233] = decodeString(prepareChars(""));
    strings[234] = decodeString(prepareChars(""));
    strings[235] = decodeString(prepareChars(""));
    strings[236] = decodeString(prepareChars(""));
    strings[237] = decodeString(prepareChars(""));
    strings[238] = decodeString(prepareChars(""));
    strings[239] = decodeString(prepareChars(""));
    strings[240] = decodeString(prepareChars(""));
    strings[241] = decodeString(prepareChars(""));
    strings[242] = decodeString(prepareChars(""));
    strings[243] = decodeString(prepareChars(""));
    strings[244] = decodeString(prepareChars(""));
    strings[245] = decodeString(prepareChars(""));
    strings[246] = decodeString(prepareChars(""));
    strings[247] = decodeString(prepareChars(""));
    strings[248] = decodeString(prepareChars(""));
    strings[249] = decodeString(prepareChars(""));
    strings[250] = decodeString(prepareChars(""));
    strings[251] = decodeString(prepareChars(""));
    strings[252] = decodeString(prepareChars(""));
    strings[253] = decodeString(prepareChars(""));
    strings[254] = decodeString(prepareChars(""));
    strings[255] = decodeString(prepareChars(""));
    strings[256] = decodeString(prepareChars(""));
    strings[257] = decodeString(prepareChars(""));
    strings[258] = decodeString(prepareChars(""));
    strings[259] = decodeString(prepareChars(""));
    strings[260] = decodeString(prepareChars(""));
    strings[261] = decodeString(prepareChars(""));
    strings[262] = decodeString(prepareChars(""));
    strings[263] = decodeString(prepareChars(""));
    strings[264] = decodeString(prepareChars(""));
    strings[265] = decodeString(prepareChars(""));
    strings[266] = decodeString(prepareChars(""));
    strings[267] = decodeString(prepareChars(""));
    strings[268] = decodeString(prepareChars(""));
    strings[269] = decodeString(prepareChars(""));
    strings[270] = decodeString(prepareChars(""));
    strings[271] = decodeString(prepareChars(""));
    strings[272] = decodeString(prepareChars(""));
    strings[273] = decodeString(prepareChars(""));
    strings[274] = decodeString(prepareChars(""));
    strings[275] = decodeString(prepareChars(""));
    strings[276] = decodeString(prepareChars(""));
    strings[277] = decodeString(prepareChars(""));
    strings[278] = decodeString(prepareChars(""));
    strings[279] = decodeString(prepareChars(""));
    strings[280] = decodeString(prepareChars(""));
    strings[281] = decodeString(prepareChars(""));
    strings[282] = decodeString(prepareChars(""));
    strings[283] = decodeString(prepareChars(""));
    strings[284] = decodeString(prepareChars(""));
    strings[285] = decodeString(prepareChars(""));
    strings[286] = decodeString(prepareChars(""));
    strings[287] = decodeString(prepareChars(""));
    strings[288] = decodeString(prepareChars(""));
    strings[289] = decodeString(prepareChars(""));
    strings[290] = decodeString(prepareChars(""));
    strings[291] = decodeString(prepareChars(""));
    strings[292] = decodeString(prepareChars(""));
    strings[293] = decodeString(prepareChars(""));
    strings[294] = decodeString(prepareChars(""));
    strings[295] = decodeString(prepareChars(""));
    strings[296] = decodeString(prepareChars(""));
    strings[297] = decodeString(prepareChars(""));
    strings[298] = decodeString(prepareChars(""));
    strings[299] = decodeString(prepareChars(""));
    strings[300] = decodeString(prepareChars(""));
    strings[301] = decodeString(prepareChars(""));
    strings[302] = decodeString(prepareChars(""));
    strings[303] = decodeString(prepareChars(""));
    strings[304] = decodeString(prepareChars(""));
    strings[305] = decodeString(prepareChars(""));
    strings[306] = decodeString(prepareChars(""));
    strings[307] = decodeString(prepareChars(""));
    strings[308] = decodeString(prepareChars(""));
    strings[309] = decodeString(prepareChars(""));
    strings[310] = decodeString(prepareChars(""));
    strings[311] = decodeString(prepareChars(""));
    strings[312] = decodeString(prepareChars(""));
    strings[313] = decodeString(prepareChars(""));
    strings[314] = decodeString(prepareChars(""));
    strings[315] = decodeString(prepareChars(""));
    strings[316] = decodeString(prepareChars(""));
    strings[317] = decodeString(prepareChars(""));
    strings[318] = decodeString(prepareChars(""));
    strings[319] = decodeString(prepareChars(""));
    strings[320] = decodeString(prepareChars(""));
    strings[321] = decodeString(prepareChars(""));
    strings[322] = decodeString(prepareChars(""));
    strings[323] = decodeString(prepareChars(""));
    strings[324] = decodeString(prepareChars(""));
    strings[325] = decodeString(prepareChars(""));
    strings[326] = decodeString(prepareChars(""));
    strings[327] = decodeString(prepareChars(""));
    strings[328] = decodeString(prepareChars(""));
    strings[329] = decodeString(prepareChars(""));
    strings[330] = decodeString(prepareChars(""));
    strings[331] = decodeString(prepareChars(""));
    strings[332] = decodeString(prepareChars(""));
    strings[333] = decodeString(prepareChars(""));
    strings[334] = decodeString(prepareChars(""));
    strings[335] = decodeString(prepareChars(""));
    strings[336] = decodeString(prepareChars(""));
    strings[337] = decodeString(prepareChars(""));
    strings[338] = decodeString(prepareChars(""));
    strings[339] = decodeString(prepareChars(""));
    strings[340] = decodeString(prepareChars(""));
    strings[341] = decodeString(prepareChars(""));
    strings[342] = decodeString(prepareChars(""));
    strings[343] = decodeString(prepareChars(""));
    strings[344] = decodeString(prepareChars(""));
    strings[345] = decodeString(prepareChars(""));
    strings[346] = decodeString(prepareChars(""));
    // Must come before the fieldsToIgnore initializer below, which reads stringTable.
    stringTable = strings;
    // Key for the autonumber table: the value of the resource property whose name is decoded here,
    // followed by one space character. getNextAutonumForChdrpf passes this same key to both the
    // read and the delete of an autonumber entry, so the two always address the same entry.
    DEFAULT_POLICY_ANUM_GENKEY = Resource.getProperty(decodeString(prepareChars(""))) + ' ';
    // Only sized here; the constructor supplies the six names.
    KEY_FIELDS = new String[6];
    fieldsToIgnore = new String[] {
        stringTable[29],
        stringTable[83]
    };
  }

  /**
   * Fills KEY_FIELDS with entries 61, 63, 30, 327, 178 and 236, in the same relative order these
   * columns take in the column list built by initDBSetting. Also caps getList by setting
   * MAX_REC_TO_DRAW.
   */
  public ChdrpfDAObject() {
    super();

    KEY_FIELDS[0] = stringTable[61];
    KEY_FIELDS[1] = stringTable[63];
    KEY_FIELDS[2] = stringTable[30];
    KEY_FIELDS[3] = stringTable[327];
    KEY_FIELDS[4] = stringTable[178];
    KEY_FIELDS[5] = stringTable[236];

    // getList places this number, 100 after construction, between entries 24 and 23 of its SQL
    // text. It therefore becomes literal statement text, not a bound parameter.
    MAX_REC_TO_DRAW = 100;
  }
    /**
     * Must run before any instance method that touches the database. Those methods lock on dbConn
     * with synchronized, which throws NullPointerException when dbConn is null, and most of them
     * bind session values such as the login company. No instance method here closes dbConn, so the
     * caller keeps ownership of the connection.
     */
    public void initVariable(SessionContext ctx, Connection conn) {
        sessionCtx    = ctx;
        dbConn        = conn;
    }

  /**
   * Describes the table to the base class: the base table name, the database name, the bean class,
   * the key columns and the full column list.
   */
  protected void initDBSetting() {
    baseTableName = TABLE_NAME;
    dbName = DB_ENVIRONMENT_NAME_AS400_IGEB;

    // The bean class is loaded once by the name in entry 138 and kept in the static beanClassRef,
    // so later calls and other instances skip Class.forName.
    beanClass = beanClassRef == null ? (beanClassRef = loadClass(stringTable[138])) : beanClassRef;
    keyFields = KEY_FIELDS;

    // Appends 235 column names in a fixed order. The list contains all six KEY_FIELDS names and
    // both ignored columns (83 here, 29 further down). It also holds entries 60, 67 and 70, which
    // getRenewalListByPolicyNumber reads, and entries 75, 78 and 82, which become Clntpf keys in
    // getClntnumByAgntnumInChdrpf.
    vecDBColumn.add(stringTable[61]);
    vecDBColumn.add(stringTable[63]);
    vecDBColumn.add(stringTable[30]);
    vecDBColumn.add(stringTable[287]);
    vecDBColumn.add(stringTable[83]);
    vecDBColumn.add(stringTable[327]);
    vecDBColumn.add(stringTable[178]);
    vecDBColumn.add(stringTable[251]);
    vecDBColumn.add(stringTable[236]);
    vecDBColumn.add(stringTable[321]);
    vecDBColumn.add(stringTable[301]);
    vecDBColumn.add(stringTable[250]);
    vecDBColumn.add(stringTable[120]);
    vecDBColumn.add(stringTable[113]);
    vecDBColumn.add(stringTable[291]);
    vecDBColumn.add(stringTable[305]);
    vecDBColumn.add(stringTable[244]);
    vecDBColumn.add(stringTable[318]);
    vecDBColumn.add(stringTable[139]);
    vecDBColumn.add(stringTable[125]);
    vecDBColumn.add(stringTable[60]);
    vecDBColumn.add(stringTable[67]);
    vecDBColumn.add(stringTable[192]);
    vecDBColumn.add(stringTable[224]);
    vecDBColumn.add(stringTable[285]);
    vecDBColumn.add(stringTable[276]);
    vecDBColumn.add(stringTable[115]);
    vecDBColumn.add(stringTable[155]);
    vecDBColumn.add(stringTable[289]);
    vecDBColumn.add(stringTable[202]);
    vecDBColumn.add(stringTable[252]);
    vecDBColumn.add(stringTable[161]);
    vecDBColumn.add(stringTable[259]);
    vecDBColumn.add(stringTable[173]);
    vecDBColumn.add(stringTable[221]);
    vecDBColumn.add(stringTable[75]);
    vecDBColumn.add(stringTable[82]);
    vecDBColumn.add(stringTable[78]);
    vecDBColumn.add(stringTable[204]);
    vecDBColumn.add(stringTable[293]);
    vecDBColumn.add(stringTable[194]);
    vecDBColumn.add(stringTable[274]);
    vecDBColumn.add(stringTable[312]);
    vecDBColumn.add(stringTable[165]);
    vecDBColumn.add(stringTable[232]);
    vecDBColumn.add(stringTable[248]);
    vecDBColumn.add(stringTable[284]);
    vecDBColumn.add(stringTable[264]);
    vecDBColumn.add(stringTable[29]);
    vecDBColumn.add(stringTable[265]);
    vecDBColumn.add(stringTable[314]);
    vecDBColumn.add(stringTable[249]);
    vecDBColumn.add(stringTable[245]);
    vecDBColumn.add(stringTable[222]);
    vecDBColumn.add(stringTable[211]);
    vecDBColumn.add(stringTable[279]);
    vecDBColumn.add(stringTable[231]);
    vecDBColumn.add(stringTable[172]);
    vecDBColumn.add(stringTable[304]);
    vecDBColumn.add(stringTable[253]);
    vecDBColumn.add(stringTable[145]);
    vecDBColumn.add(stringTable[302]);
    vecDBColumn.add(stringTable[142]);
    vecDBColumn.add(stringTable[322]);
    vecDBColumn.add(stringTable[181]);
    vecDBColumn.add(stringTable[116]);
    vecDBColumn.add(stringTable[316]);
    vecDBColumn.add(stringTable[122]);
    vecDBColumn.add(stringTable[184]);
    vecDBColumn.add(stringTable[243]);
    vecDBColumn.add(stringTable[317]);
    vecDBColumn.add(stringTable[320]);
    vecDBColumn.add(stringTable[307]);
    vecDBColumn.add(stringTable[299]);
    vecDBColumn.add(stringTable[143]);
    vecDBColumn.add(stringTable[215]);
    vecDBColumn.add(stringTable[281]);
    vecDBColumn.add(stringTable[277]);
    vecDBColumn.add(stringTable[308]);
    vecDBColumn.add(stringTable[331]);
    vecDBColumn.add(stringTable[114]);
    vecDBColumn.add(stringTable[130]);
    vecDBColumn.add(stringTable[330]);
    vecDBColumn.add(stringTable[150]);
    vecDBColumn.add(stringTable[153]);
    vecDBColumn.add(stringTable[294]);
    vecDBColumn.add(stringTable[266]);
    vecDBColumn.add(stringTable[297]);
    vecDBColumn.add(stringTable[176]);
    vecDBColumn.add(stringTable[313]);
    vecDBColumn.add(stringTable[206]);
    vecDBColumn.add(stringTable[137]);
    vecDBColumn.add(stringTable[174]);
    vecDBColumn.add(stringTable[111]);
    vecDBColumn.add(stringTable[326]);
    vecDBColumn.add(stringTable[203]);
    vecDBColumn.add(stringTable[131]);
    vecDBColumn.add(stringTable[229]);
    vecDBColumn.add(stringTable[169]);
    vecDBColumn.add(stringTable[237]);
    vecDBColumn.add(stringTable[216]);
    vecDBColumn.add(stringTable[311]);
    vecDBColumn.add(stringTable[273]);
    vecDBColumn.add(stringTable[247]);
    vecDBColumn.add(stringTable[196]);
    vecDBColumn.add(stringTable[112]);
    vecDBColumn.add(stringTable[208]);
    vecDBColumn.add(stringTable[275]);
    vecDBColumn.add(stringTable[329]);
    vecDBColumn.add(stringTable[134]);
    vecDBColumn.add(stringTable[132]);
    vecDBColumn.add(stringTable[156]);
    vecDBColumn.add(stringTable[209]);
    vecDBColumn.add(stringTable[306]);
    vecDBColumn.add(stringTable[182]);
    vecDBColumn.add(stringTable[218]);
    vecDBColumn.add(stringTable[309]);
    vecDBColumn.add(stringTable[148]);
    vecDBColumn.add(stringTable[118]);
    vecDBColumn.add(stringTable[199]);
    vecDBColumn.add(stringTable[124]);
    vecDBColumn.add(stringTable[228]);
    vecDBColumn.add(stringTable[170]);
    vecDBColumn.add(stringTable[140]);
    vecDBColumn.add(stringTable[234]);
    vecDBColumn.add(stringTable[300]);
    vecDBColumn.add(stringTable[109]);
    vecDBColumn.add(stringTable[324]);
    vecDBColumn.add(stringTable[220]);
    vecDBColumn.add(stringTable[219]);
    vecDBColumn.add(stringTable[179]);
    vecDBColumn.add(stringTable[242]);
    vecDBColumn.add(stringTable[191]);
    vecDBColumn.add(stringTable[328]);
    vecDBColumn.add(stringTable[210]);
    vecDBColumn.add(stringTable[154]);
    vecDBColumn.add(stringTable[177]);
    vecDBColumn.add(stringTable[295]);
    vecDBColumn.add(stringTable[121]);
    vecDBColumn.add(stringTable[205]);
    vecDBColumn.add(stringTable[180]);
    vecDBColumn.add(stringTable[162]);
    vecDBColumn.add(stringTable[262]);
    vecDBColumn.add(stringTable[200]);
    vecDBColumn.add(stringTable[282]);
    vecDBColumn.add(stringTable[292]);
    vecDBColumn.add(stringTable[189]);
    vecDBColumn.add(stringTable[166]);
    vecDBColumn.add(stringTable[147]);
    vecDBColumn.add(stringTable[201]);
    vecDBColumn.add(stringTable[227]);
    vecDBColumn.add(stringTable[152]);
    vecDBColumn.add(stringTable[183]);
    vecDBColumn.add(stringTable[171]);
    vecDBColumn.add(stringTable[186]);
    vecDBColumn.add(stringTable[149]);
    vecDBColumn.add(stringTable[133]);
    vecDBColumn.add(stringTable[319]);
    vecDBColumn.add(stringTable[269]);
    vecDBColumn.add(stringTable[230]);
    vecDBColumn.add(stringTable[235]);
    vecDBColumn.add(stringTable[246]);
    vecDBColumn.add(stringTable[238]);
    vecDBColumn.add(stringTable[128]);
    vecDBColumn.add(stringTable[129]);
    vecDBColumn.add(stringTable[240]);
    vecDBColumn.add(stringTable[164]);
    vecDBColumn.add(stringTable[271]);
    vecDBColumn.add(stringTable[217]);
    vecDBColumn.add(stringTable[303]);
    vecDBColumn.add(stringTable[159]);
    vecDBColumn.add(stringTable[258]);
    vecDBColumn.add(stringTable[160]);
    vecDBColumn.add(stringTable[288]);
    vecDBColumn.add(stringTable[286]);
    vecDBColumn.add(stringTable[213]);
    vecDBColumn.add(stringTable[168]);
    vecDBColumn.add(stringTable[151]);
    vecDBColumn.add(stringTable[261]);
    vecDBColumn.add(stringTable[268]);
    vecDBColumn.add(stringTable[144]);
    vecDBColumn.add(stringTable[255]);
    vecDBColumn.add(stringTable[315]);
    vecDBColumn.add(stringTable[110]);
    vecDBColumn.add(stringTable[225]);
    vecDBColumn.add(stringTable[257]);
    vecDBColumn.add(stringTable[146]);
    vecDBColumn.add(stringTable[270]);
    vecDBColumn.add(stringTable[123]);
    vecDBColumn.add(stringTable[119]);
    vecDBColumn.add(stringTable[212]);
    vecDBColumn.add(stringTable[107]);
    vecDBColumn.add(stringTable[263]);
    vecDBColumn.add(stringTable[226]);
    vecDBColumn.add(stringTable[195]);
    vecDBColumn.add(stringTable[272]);
    vecDBColumn.add(stringTable[241]);
    vecDBColumn.add(stringTable[290]);
    vecDBColumn.add(stringTable[185]);
    vecDBColumn.add(stringTable[267]);
    vecDBColumn.add(stringTable[108]);
    vecDBColumn.add(stringTable[197]);
    vecDBColumn.add(stringTable[157]);
    vecDBColumn.add(stringTable[233]);
    vecDBColumn.add(stringTable[323]);
    vecDBColumn.add(stringTable[296]);
    vecDBColumn.add(stringTable[310]);
    vecDBColumn.add(stringTable[127]);
    vecDBColumn.add(stringTable[280]);
    vecDBColumn.add(stringTable[278]);
    vecDBColumn.add(stringTable[193]);
    vecDBColumn.add(stringTable[256]);
    vecDBColumn.add(stringTable[175]);
    vecDBColumn.add(stringTable[298]);
    vecDBColumn.add(stringTable[141]);
    vecDBColumn.add(stringTable[158]);
    vecDBColumn.add(stringTable[136]);
    vecDBColumn.add(stringTable[214]);
    vecDBColumn.add(stringTable[163]);
    vecDBColumn.add(stringTable[198]);
    vecDBColumn.add(stringTable[126]);
    vecDBColumn.add(stringTable[187]);
    vecDBColumn.add(stringTable[223]);
    vecDBColumn.add(stringTable[70]);
    vecDBColumn.add(stringTable[260]);
    vecDBColumn.add(stringTable[190]);
    vecDBColumn.add(stringTable[167]);
    vecDBColumn.add(stringTable[117]);
    vecDBColumn.add(stringTable[239]);
    vecDBColumn.add(stringTable[283]);
    vecDBColumn.add(stringTable[188]);
    vecDBColumn.add(stringTable[135]);
    vecDBColumn.add(stringTable[207]);
    vecDBColumn.add(stringTable[254]);
    vecDBColumn.add(stringTable[325]);
  }

  /**
   * The three validation overrides have empty bodies, so this class makes no checks of its own on
   * create, update or delete.
   */
  protected void validateCreate(AbstractBaseObject vo) throws ApplicationException {
  }

  protected void validateUpdate(AbstractBaseObject vo) throws ApplicationException {
  }

  protected void validateDelete(AbstractBaseObject dbBean) throws ApplicationException {
  }

  /**
   * Generic single-row delete is not offered for this table. It always fails with the message in
   * entry 34 plus the class name; removal goes through deleteByPolicyKey or deleteByEndorsement
   * instead.
   */
  protected synchronized AbstractBaseObject delete(AbstractBaseObject vo) throws ApplicationException {
    throw new ApplicationException(stringTable[34], this.getClass().getName());
  }

  /**
   * Lists the branch entries for the given company and agent.
   * The given connection is closed afterwards.
   *
   * @param conn
   * @param company
   * @param agentNo
   * @return
   * @throws ApplicationException
   */
  public static List getBranchList(Connection conn, String company, String agentNo) throws ApplicationException {
    List list = new ArrayList();
    ResultSet rs = null;
    ArrayList l1 = null;
    try {
      // Company and agent number are written straight into the SQL text instead of being bound,
      // and the agent number is upper-cased first. A null agentNo fails at toUpperCase. That
      // failure lands in the catch below, surfaces as the message in entry 32, and the connection
      // is still closed.
      String selectClause =
          stringTable[33]
          + company
          + stringTable[14];

      String whereClause =
          selectClause + stringTable[31] + agentNo.toUpperCase() + stringTable[28];

      String orderBy = whereClause + stringTable[27];

      // The query runs on the caller's connection. The finally block closes that connection
      // whether or not the query succeeds, so the caller cannot reuse it after this call.
      Statement stmt = conn.createStatement();
      rs = stmt.executeQuery(orderBy);
      while (rs.next()) {
        // Each entry is the value of column 30 followed directly by the value of column 29, with
        // nothing between them. For example, values A123 and 01 give A12301. A null column value
        // appears as the text null inside the joined string.
        list.add(rs.getString(stringTable[30]) + "" + rs.getString(stringTable[29]));
      }
      // Any failure before this point throws, so a normal return always carries the list, which is
      // empty when no rows match.
      l1 = (ArrayList) list;
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new ApplicationException(stringTable[32], e);
    }
    finally {
      // Closing is best effort. Errors from closing the result set or the connection are
      // swallowed, so they never replace the result or an exception already on its way out.
      try {
        if (rs != null) {
          rs.close();
        }
        conn.close();
      }
      catch (Exception exception) {}
      finally {
        rs = null;
      }
    }
    return l1;
  }

  /**
   * Looks up one row by five bound values in this order: default prefix, default company, the
   * bean's chdrnum, tranno and validflag. The fragment in entry 10 must keep its placeholders in
   * that order. Unlike getByPK, the company is the default, not the login company, and a missing
   * row is not an error: it is logged and an empty Chdrpf comes back. Callers must therefore test
   * its fields rather than compare the result with null.
   */
  public synchronized AbstractBaseObject getByCert(AbstractBaseObject vo) throws ApplicationException {
      PreparedStatement preparedStatement = null;
      ResultSet rs = null;
      StringBuffer buf = new StringBuffer();
      // The cast runs before the lock and the try block, so a vo that is not a Chdrpf throws
      // ClassCastException directly instead of an ApplicationException.
      String certificateNo = ((Chdrpf) vo).getChdrnum();

      Chdrpf obj = new Chdrpf();
      // The method lock covers this instance, and the lock on the connection also stops other
      // objects sharing dbConn from running statements in between.
      synchronized (dbConn) {
          try {
              buf.append(this.getSelectClause());
              buf.append(stringTable[10]);
              
              preparedStatement = dbConn.prepareStatement(buf.toString());
              int index =1;
              setPrepareStatement(preparedStatement,index++,Chdrpf.DEFAULT_CHDRPFX);
              setPrepareStatement(preparedStatement,index++, Chdrpf.DEFAULT_CHDRCOY);
              setPrepareStatement(preparedStatement,index++,certificateNo);
              setPrepareStatement(preparedStatement,index++,((Chdrpf)vo).getTranno());
              setPrepareStatement(preparedStatement,index++,((Chdrpf)vo).getValidflag());
              
              rs = preparedStatement.executeQuery();
              // Only the first row is read; any further matches are ignored.
              if (rs.next()){
                  getBeanFromResultset(rs, obj);
              }
              else {
                  log.error(stringTable[1]
                          + this.getClass().getName() + "");
              }
              return obj;
          }
          catch (ApplicationException ae) {
              throw ae;
          }
          catch (SQLException sqle) {
              log.error(sqle, sqle);
              throw new ApplicationException(stringTable[3], sqle);
          }
          catch (Exception e) {
              log.error(e, e);
              throw new ApplicationException(stringTable[0], e);
          }
          finally {
              // rs is still null when prepare or execute failed. The NullPointerException from
              // closing it is swallowed, so cleanup never hides the first error.
              try {
                  rs.close();
                  rs = null;
              }
              catch (Exception ex) {}
              finally {
                  rs = null;
              }
              try {
                  preparedStatement.close();
                  preparedStatement = null;
              }
              catch (Exception ex) {}
              finally {
                  preparedStatement = null;
              }
          }
      }
  }

  /**
   * Uses the same SQL and binding order as getByCert, but takes the company from the login session
   * and treats a missing row as an error. In that case the five key values are logged between two
   * separator lines (entry 11), and ApplicationException with entry 5 is thrown, which the catch
   * below rethrows unchanged.
   */
  public synchronized AbstractBaseObject getByPK(AbstractBaseObject vo) throws ApplicationException {
      PreparedStatement preparedStatement = null;
      ResultSet rs = null;
      StringBuffer buf = new StringBuffer();

      synchronized (dbConn) {
          try {

              buf.append(this.getSelectClause());
              buf.append(stringTable[10]);
              preparedStatement = dbConn.prepareStatement(buf.toString());
              int index =1;
              setPrepareStatement(preparedStatement,index++,Chdrpf.DEFAULT_CHDRPFX);
              setPrepareStatement(preparedStatement,index++, sessionCtx.getLoginCompany());
              setPrepareStatement(preparedStatement,index++, ((Chdrpf)vo).getChdrnum());
              setPrepareStatement(preparedStatement,index++, ((Chdrpf)vo).getTranno());
              setPrepareStatement(preparedStatement,index++, ((Chdrpf)vo).getValidflag());
                      
              rs = preparedStatement.executeQuery();
              if (!rs.next()) {

                  log.error(stringTable[1] + this.getClass().getName() +
                          stringTable[4]);
                  log.error(stringTable[11]);
                  log.error(stringTable[6] +
                            Chdrpf.DEFAULT_CHDRPFX);
                  log.error(stringTable[8] +
                            sessionCtx.getLoginCompany());
                  log.error(stringTable[9] + ((Chdrpf) vo).getChdrnum());
                  log.error(stringTable[2] + ((Chdrpf) vo).getTranno());
                  log.error(stringTable[7] +
                            ( (Chdrpf) vo).getValidflag());
                  log.error(stringTable[11]);
                  throw new ApplicationException(stringTable[5] );
              }


              // A bean is created only once a row is known to exist, so this method never returns
              // an empty object.
              Chdrpf obj = new Chdrpf();
              getBeanFromResultset(rs, obj);
              return obj;
          }
          catch (ApplicationException ae) {
              throw ae;
          }
          catch (SQLException sqle) {
              log.error(sqle, sqle);
              throw new ApplicationException(stringTable[3], sqle);
          }
          catch (Exception e) {
              log.error(e, e);
              throw new ApplicationException(stringTable[0], e);
          }
          finally {
              try {
                  rs.close();
                  rs = null;
              }
              catch (Exception ex) {}
              finally {
                  rs = null;
              }
              try {
                  preparedStatement.close();
                  preparedStatement = null;
              }
              catch (Exception ex) {}
              finally {
                  preparedStatement = null;
              }
          }
      }
  }

  /**
   * Returns the records of the given certificate no that match the previous renewal number.
   *
   * @param vo
   * @return
   * @throws ApplicationException
   */
    public synchronized List getListOfOldPolicy(AbstractBaseObject vo) throws ApplicationException {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        StringBuffer buf = new StringBuffer();
        String certificateNo = ((Chdrpf) vo).getChdrnum();
        List list = null;

        synchronized (dbConn) {
            try {
                // Selects by prefix, login company, chdrnum, cnttype, validflag and a renewal
                // number one below the bean's own. The six values are bound in that order against
                // the fragment in entry 344.
                buf.append(this.getSelectClause());
                buf.append(stringTable[344]);

                preparedStatement = dbConn.prepareStatement(buf.toString());
                log.debug(stringTable[106] + buf);
                
                int index = 1;
                setPrepareStatement(preparedStatement, index++, Chdrpf.DEFAULT_CHDRPFX);
                setPrepareStatement(preparedStatement, index++, sessionCtx.getLoginCompany());
                setPrepareStatement(preparedStatement, index++, certificateNo);
                setPrepareStatement(preparedStatement, index++, ((Chdrpf)vo).getCnttype());
                setPrepareStatement(preparedStatement, index++, ((Chdrpf)vo).getValidflag());
                // The previous renewal number is computed here: zrenno 3 binds 2, and zrenno 0
                // binds -1. A null zrenno throws NullPointerException at intValue, which the
                // generic catch turns into the message in entry 0.
                setPrepareStatement(preparedStatement, index++, new Integer(((Chdrpf) vo).getZrenno().intValue()-1));


                rs = preparedStatement.executeQuery();

                // Each matching row becomes its own Chdrpf. With no rows the result is an empty
                // list, not null.
                list = new ArrayList();
                while (rs.next()) {
                    Chdrpf fdoVo = new Chdrpf();
                    getBeanFromResultset(rs, fdoVo);
                    list.add(fdoVo);
                }
                return (ArrayList) list;

            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException(stringTable[3],
                        sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[0],
                        e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ex) {
                } finally {
                    rs = null;
                }
                try {
                    preparedStatement.close();
                    preparedStatement = null;
                } catch (Exception ex) {
                } finally {
                    preparedStatement = null;
                }
            }
        }
    }

    /**
     * Get policy given the policy number and tranno
     *
     * @param vo
     * @return
     * @throws ApplicationException
     */
    public synchronized AbstractBaseObject getForUploadByPK(AbstractBaseObject vo) throws ApplicationException {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        StringBuffer buf = new StringBuffer();
        String policyNo = ((Chdrpf) vo).getChdrnum();
        boolean hasZRENNO = false;

        synchronized (dbConn) {
            try {
                // The base fragment in entry 72 takes six bound values. The extra fragment in
                // entry 71 is added only when zrenno is non-null and above zero, and hasZRENNO
                // then makes the binding step add a seventh value. The two choices must stay in
                // step, or the placeholder count and the bound values will not match. For zrenno
                // null or 0, the renewal number is not part of the filter.
                buf.append(this.getSelectClause());
                buf.append(stringTable[72]);

                if (((Chdrpf) vo).getZrenno() != null && ((Chdrpf) vo).getZrenno().intValue() > 0) {
                    buf.append(stringTable[71]);
                    hasZRENNO = true;
                }

                preparedStatement = dbConn.prepareStatement(buf.toString());
                
                int index = 1;
                setPrepareStatement(preparedStatement, index++, Chdrpf.DEFAULT_CHDRPFX);
                setPrepareStatement(preparedStatement, index++, sessionCtx.getLoginCompany());
                setPrepareStatement(preparedStatement, index++, policyNo);
                setPrepareStatement(preparedStatement, index++, ((Chdrpf)vo).getTranno());
                setPrepareStatement(preparedStatement, index++, ((Chdrpf)vo).getValidflag());
                setPrepareStatement(preparedStatement, index++, ((Chdrpf) vo).getCurrfrom());
                if (hasZRENNO)
                    setPrepareStatement(preparedStatement, index++, ((Chdrpf) vo).getZrenno());
                rs = preparedStatement.executeQuery();

                // Returns null, not an empty bean, when nothing matches; only the first row is
                // used.
                if (rs.next()) {
                    Chdrpf obj = new Chdrpf();
                    getBeanFromResultset(rs, obj);
                    return obj;
                } else {
                    return null;
                }

            }
            catch (ApplicationException ae) {
                throw ae;
            }
            catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException(stringTable[3], sqle);
            }
            catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[0], e);
            }
            finally {
                try {
                    rs.close();
                    rs = null;
                }
                catch (Exception ex) {}
                finally {
                    rs = null;
                }
                try {
                    preparedStatement.close();
                    preparedStatement = null;
                }
                catch (Exception ex) {}
                finally {
                    preparedStatement = null;
                }
            }
        }
    }

    public synchronized List getList() throws ApplicationException {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        List list = new ArrayList();
        StringBuffer buf = new StringBuffer();
        ArrayList l1 = null;

        synchronized (dbConn) {
            try {
                // Lists rows for the default prefix and default company. The SQL is assembled from
                // entries 22, 13, 14, 24 and 23 around the database name and MAX_REC_TO_DRAW, so
                // the row cap is part of the statement text. The loop itself reads every row the
                // statement returns.
                buf.append(stringTable[22]);
                buf.append(stringTable[13] + DB_ENVIRONMENT_NAME_AS400_IGEB +
                           stringTable[14]);
                buf.append(stringTable[24] + MAX_REC_TO_DRAW +
                           stringTable[23]);

                preparedStatement = dbConn.prepareStatement(buf.toString());

                int index = 1;
                setPrepareStatement(preparedStatement, index++,Chdrpf.DEFAULT_CHDRPFX);
                setPrepareStatement(preparedStatement, index++,Chdrpf.DEFAULT_CHDRCOY);
                rs = preparedStatement.executeQuery();

                while (rs.next()) {
                    Chdrpf obj = new Chdrpf();
                    getBeanFromResultset(rs, obj);
                    list.add(obj);
                }
                // A normal return always carries this list, empty when no rows come back; every
                // failure throws instead.
                l1 = (ArrayList) list;

            }
            catch (ApplicationException ae) {
                throw ae;
            }
            catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException(stringTable[3], sqle);
            }
            catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[0], e);
            }
            finally {
                try {
                    rs.close();
                    rs = null;
                }
                catch (Exception ex) {}
                finally {
                    rs = null;
                }
                try {
                    preparedStatement.close();
                    preparedStatement = null;
                }
                catch (Exception ex) {}
                finally {
                    preparedStatement = null;
                }
            }
        }

        return l1;
    }

    /**
     * The base-class create path is routed here to the numbering variant. Creating through it
     * therefore always replaces the bean's chdrnum with a newly drawn number.
     */
    protected synchronized AbstractBaseObject create(AbstractBaseObject vo) throws ApplicationException {
        return createWithoutPolicyNumber(vo);
    }

  /**
   * <p>
   * Method inserts a new record using the certificate number already set on the bean.
   * </p>
   *
   * @param vo
   * @return AbstractBaseObject
   * @throws ApplicationException
   */
  public synchronized AbstractBaseObject createWithPolicyNumber(AbstractBaseObject vo) throws
      ApplicationException {
    // The caller must set chdrnum beforehand; this path neither fills it in nor checks it.
    return create(vo, true);
  }

    /**
     * <p>
     * Method inserts a new record using certificate no from next certificate no generator.
     * </p>
     */
    public synchronized AbstractBaseObject createWithoutPolicyNumber(AbstractBaseObject vo) throws ApplicationException {
        // Draws and removes one autonumber entry before the insert statement is executed.
        return create(vo, false);
    }


  /**
   * @param vo
   * @param withCertNo: indicate if we use certificate no or not
   * @return
   * @throws ApplicationException
   */
  protected synchronized AbstractBaseObject create(AbstractBaseObject vo, boolean withCertNo) throws
      ApplicationException {
    // Inserts one row built from a copy of the bean and returns that copy. The steps run in a
    // fixed order: draw a number if needed, prepare the insert from getSqlInsert, override branch
    // and agent fields from the session, bind every value with one timestamp, execute, then set
    // the audit fields on the copy. All changes go to plocyBd, not to the vo passed in.
    PreparedStatement preparedStatement = null;
    StringBuffer buf = new StringBuffer();

    // Stays as initialized when withCertNo is true; the error logs below print it in either case.
    String autoNum = "";

    //Clone the BD
    Chdrpf plocyBd = (Chdrpf) ( (Chdrpf) vo).clone();


    int index = 1;
    synchronized (dbConn) {
      try {
        // When false, the number comes from getNextAutonumForChdrpf, which reads and deletes an
        // autonumber entry before the insert runs. A failing insert therefore still uses up that
        // number, unless the connection's transaction undoes the delete.
        if (!withCertNo) {
          autoNum = this.getNextAutonumForChdrpf(Chdrpf.DEFAULT_CHDRPFX,
              sessionCtx.getLoginCompany(), DEFAULT_POLICY_ANUM_GENKEY, (Chdrpf) vo);
          log.debug(ChdrpfDAObject.stringTable[90]
                    + autoNum);
          plocyBd.setChdrnum(autoNum);
        }


        // One timestamp is taken and used both for the insert binding and for datime on the
        // returned copy, so the two always agree.
        Timestamp sysTimestamp = Utility.getCurrentTimestamp();

        buf.append(this.getSqlInsert());

        preparedStatement = dbConn.prepareStatement(buf.toString());

        //Branch code must be from login user
        plocyBd.setCntbranch(sessionCtx.getLoginBranch());
        // Agent prefix, company and number are each replaced only when the session value is
        // non-empty, so a session without branch-agent data keeps whatever the bean carried. The
        // three checks are independent: a session with only an agent number changes agntnum alone.
        if (!TextUtil.isEmpty(sessionCtx.getBranchAgentPrefix())) {
          plocyBd.setAgntpfx(sessionCtx.getBranchAgentPrefix());
        }
        if (!TextUtil.isEmpty(sessionCtx.getBranchAgentCompany())) {
          plocyBd.setAgntcoy(sessionCtx.getBranchAgentCompany());
        }
        if (!TextUtil.isEmpty(sessionCtx.getBranchAgentNumber())) {
          plocyBd.setAgntnum(sessionCtx.getBranchAgentNumber());
        }

        // Must come after the branch and agent overrides above; otherwise the insert would carry
        // the bean's original values.
        setPrepareStatementByVO(preparedStatement, plocyBd, sysTimestamp);

        preparedStatement.executeUpdate();
        // Sets the drawn number on the copy again; the copy already holds that same value from
        // before the insert.
        if (!withCertNo) {
          plocyBd.setChdrnum(autoNum);
        }

        // These four fields are set on the returned copy after the insert has run. The caller sees
        // the default service unit, the default currto, the shared timestamp, and the user name or
        // the default profile.
        plocyBd.setServunit(Chdrpf.DEFAULT_CHDRPF_SERVUNIT);
        plocyBd.setCurrto(GlobalConstant.DB_DEFAULT_INTEGER);
        plocyBd.setDatime(sysTimestamp);
        plocyBd.setUserProfile(sessionCtx == null
                               ? GlobalConstant.DB_DEFAULT_USER_PROFILE :
                               sessionCtx.getUserName());

        return plocyBd;
      }
      catch (ApplicationException ae) {

        // Each failure path logs the same block of context between two entry-89 separator lines: a
        // label for the failure kind, withCertNo, the drawn number, the login company and the
        // bean. It then rethrows ApplicationException unchanged, wraps SQLException with entry 3,
        // and wraps anything else with entry 85.
        log.error(ChdrpfDAObject.stringTable[89]);
        log.error(ChdrpfDAObject.stringTable[87]);
        log.error(ChdrpfDAObject.stringTable[93] + withCertNo + "");
        log.error(ChdrpfDAObject.stringTable[88] +autoNum  + "");
        log.error(ChdrpfDAObject.stringTable[91] +sessionCtx.getLoginCompany() + "");
        log.error(ChdrpfDAObject.stringTable[92]+ plocyBd);

        log.error(ChdrpfDAObject.stringTable[89]);
        log.error(ae, ae);

        throw ae;
      }
      catch (SQLException sqle) {

          log.error(ChdrpfDAObject.stringTable[89]);
          log.error(ChdrpfDAObject.stringTable[84]);
          log.error(ChdrpfDAObject.stringTable[93] + withCertNo + "");
          log.error(ChdrpfDAObject.stringTable[88] +autoNum  + "");
          log.error(ChdrpfDAObject.stringTable[91] +sessionCtx.getLoginCompany() + "");
          log.error(ChdrpfDAObject.stringTable[92]+ plocyBd);

          log.error(ChdrpfDAObject.stringTable[89]);
          log.error(sqle, sqle);

          throw new ApplicationException(ChdrpfDAObject.stringTable[3], sqle);
      }
        catch (Exception e) {
            log.error(ChdrpfDAObject.stringTable[89]);
            log.error(ChdrpfDAObject.stringTable[86]);
            log.error(ChdrpfDAObject.stringTable[93] + withCertNo + "");
            log.error(ChdrpfDAObject.stringTable[88] +autoNum  + "");
            log.error(ChdrpfDAObject.stringTable[91] +sessionCtx.getLoginCompany() + "");
            log.error(ChdrpfDAObject.stringTable[92]+ plocyBd);

            log.error(ChdrpfDAObject.stringTable[89]);
            log.error(e, e);

            log.error(e, e);
            throw new ApplicationException(ChdrpfDAObject.stringTable[85], e);
        }
        finally {
            try {
                preparedStatement.close();
                preparedStatement = null;
            }
            catch (Exception ex) {
            }
            finally {
                preparedStatement = null;
            }
        }
    }
  }

  /**
   * Runs the base-class update in partial mode with two columns (entries 29 and 83) excluded.
   * Before that, it copies the session's branch-agent prefix, company and number onto the bean
   * where the session has them. Unlike create, it leaves the branch code untouched. The finally
   * block restores isUpdateAll to true and clears fieldsToIgnore, so later base operations on this
   * instance are not left restricted even when the update throws.
   */
  protected synchronized AbstractBaseObject update(AbstractBaseObject vo) throws ApplicationException {
    try {
      super.isUpdateAll = false;
      // A fresh array on each call, holding the same two names as the static fieldsToIgnore
      // declared above. It is assigned to the base class's field, not to that static one.
      super.fieldsToIgnore = new String[] {stringTable[29], stringTable[83]};

      Chdrpf poBean = (Chdrpf)vo;
      //Agent info comes from the login session when it is set there
      poBean.setAgntcoy( (TextUtil.isEmpty(sessionCtx.getBranchAgentCompany())
                           ? poBean.getAgntcoy() : sessionCtx.getBranchAgentCompany()));
      poBean.setAgntnum( TextUtil.isEmpty(sessionCtx.getBranchAgentNumber()) ?
                              poBean.getAgntnum() : sessionCtx.getBranchAgentNumber());
      poBean.setAgntpfx( TextUtil.isEmpty(sessionCtx.getBranchAgentPrefix()) ?
                              poBean.getAgntpfx() : sessionCtx.getBranchAgentPrefix());

      return super.update(poBean);
    }
    catch (ApplicationException ae) {
      throw ae;
    }
    finally {
      super.isUpdateAll = true;
      super.fieldsToIgnore = null;
    }
  }

  /**
   * Writes specind, the timestamp and the user profile to rows keyed by prefix, company, cnttype,
   * chdrnum, tranno, currfrom and validflag, ten bound values in all. The statement comes from
   * entries 104, 103, 102 and 100 around the database name. The number of changed rows is not
   * checked. The same bean is returned with user profile and datime set to what was written.
   */
  public synchronized AbstractBaseObject updateInforcePolicy(AbstractBaseObject vo) throws ApplicationException {
      // Prints the label in entry 105 to standard output on every call, in addition to the debug
      // logging further down.
      System.out.println(stringTable[105]);
      PreparedStatement preparedStatement = null;
      ResultSet rs = null;
      Chdrpf poObj = (Chdrpf) vo;
      StringBuffer buf = new StringBuffer();

      int index = 1;
      synchronized (dbConn) {
          try {
              Timestamp sysTimestamp = DateUtil.getCurrentTimestamp();
              buf.append(stringTable[104] + DB_ENVIRONMENT_NAME_AS400_IGEB +
                         stringTable[103]);
              buf.append(stringTable[102]);
                                
              buf.append(stringTable[100]);

              log.debug(stringTable[106] + buf);
              log.debug(stringTable[101] + poObj);

              preparedStatement = dbConn.prepareStatement(buf.toString());
              
              // Binding order is fixed by the fragments: the three set values come first, then the
              // seven key values. Changing either side alone shifts every later value into the
              // wrong placeholder.
              setPrepareStatement(preparedStatement, index++, poObj.getSpecind());
              setPrepareStatement(preparedStatement, index++, sysTimestamp);
              setPrepareStatement(preparedStatement, index++, sessionCtx == null
                                  ? GlobalConstant.DB_DEFAULT_USER_PROFILE :
                                  sessionCtx.getUserName());
              setPrepareStatement(preparedStatement, index++, poObj.getChdrpfx());
              setPrepareStatement(preparedStatement, index++, poObj.getChdrcoy());
              setPrepareStatement(preparedStatement, index++, poObj.getCnttype());
              setPrepareStatement(preparedStatement, index++, poObj.getChdrnum());
              setPrepareStatement(preparedStatement, index++, poObj.getTranno());
              setPrepareStatement(preparedStatement, index++, poObj.getCurrfrom());
              setPrepareStatement(preparedStatement, index++, poObj.getValidflag());

              preparedStatement.executeUpdate();

              // Set the original value back to the database bean
              poObj.setUserProfile(sessionCtx == null ? GlobalConstant.DB_DEFAULT_USER_PROFILE : sessionCtx.getUserName());
              poObj.setDatime(sysTimestamp);

              return poObj;
          }
          catch (ApplicationException ae) {
              throw ae;
          }
          catch (SQLException sqle) {
              log.error(sqle, sqle);
              throw new ApplicationException(stringTable[3],
                  sqle);
          }
          catch (Exception e) {
              log.error(e, e);
              throw new ApplicationException(stringTable[0], e);

          }
          finally {
              try {
                  rs.close();
                  rs = null;
              }
              catch (Exception ex) {
              }
              finally {
                  rs = null;
              }
              try {
                  preparedStatement.close();
                  preparedStatement = null;
              }
              catch (Exception ex) {
              }
              finally {
                  preparedStatement = null;
              }
          }
      }
  }

    /**
     * @param chdrpf
     * @return true when at least one record was updated
     * @throws ApplicationException
     */
    public synchronized boolean updateStatcode(Chdrpf chdrpf) throws ApplicationException {
        PreparedStatement preparedStatement = null;
        StringBuffer buf = new StringBuffer();

        synchronized (dbConn) {
            try{
                // The statement is built from entries 104, 345 and 346. Values bind as statcode,
                // prefix, company, tranno, chdrnum, currfrom, validflag. Here tranno comes before
                // chdrnum, unlike the other key lookups in this class, so the fragment's
                // placeholders must follow this order.
                buf.append(stringTable[104] + DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[345]);
                buf.append(stringTable[346]);

                preparedStatement = dbConn.prepareStatement(buf.toString());
                int index = 1;
                setPrepareStatement(preparedStatement, index++, chdrpf.getStatcode());
                setPrepareStatement(preparedStatement, index++, chdrpf.getChdrpfx());
                setPrepareStatement(preparedStatement, index++, chdrpf.getChdrcoy());
                setPrepareStatement(preparedStatement, index++, chdrpf.getTranno());
                setPrepareStatement(preparedStatement, index++, chdrpf.getChdrnum());
                setPrepareStatement(preparedStatement, index++, chdrpf.getCurrfrom());
                setPrepareStatement(preparedStatement, index++, chdrpf.getValidflag());

                int updatedRec = preparedStatement.executeUpdate();
                // After the statement runs, the bean's statcode becomes IF_STATUS regardless of
                // the value bound or the row count. The return value is the only sign of a match:
                // 0 rows gives false, 1 or more gives true.
                chdrpf.setStatcode(Chdrpf.IF_STATUS);
                return (updatedRec > 0);
            }
            catch (ApplicationException ae) {
                throw ae;
            }
            catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException(stringTable[3],sqle);
            }
            catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[98],e);
            }
            finally {
                try {
                    preparedStatement.close();
                    preparedStatement = null;
                }
                catch (Exception ex) {
                }
                finally {
                    preparedStatement = null;
                }
            }
        }
    }

/**
 * List operations are not offered for this table. createList, updateList and deleteList each
 * always throw the message in entry 34 with the class name.
 */
protected synchronized List createList(List list) throws ApplicationException {
  throw new ApplicationException(stringTable[34], this.getClass().getName());
}

protected synchronized List updateList(List list) throws ApplicationException {
  throw new ApplicationException(stringTable[34], this.getClass().getName());
}

protected synchronized List deleteList(List list) throws ApplicationException {
  throw new ApplicationException(stringTable[34], this.getClass().getName());
}

    /**
     * Returns the next available certificate number and removes it from the autonumber table.
     *
     * @return
     * @throws ApplicationException
     */
    public synchronized String getNextAutonumForChdrpf(String chdrpfx, String chdrcoy, String anumgenkey, Chdrpf chdrpf)
            throws ApplicationException {

        // Reads the next entry for the default prefix, the default company and
        // DEFAULT_POLICY_ANUM_GENKEY, then deletes that same entry with the same three values, so
        // the number leaves the table before it is returned. Both calls run under this instance's
        // lock, so two callers on one object cannot read the same entry between the read and the
        // delete.
        String nextAutonum = this.getNextAutonum(Chdrpf.DEFAULT_CHDRPFX, Chdrpf.DEFAULT_CHDRCOY, DEFAULT_POLICY_ANUM_GENKEY);
        this.deleteAutonum(nextAutonum, Chdrpf.DEFAULT_CHDRPFX, Chdrpf.DEFAULT_CHDRCOY, DEFAULT_POLICY_ANUM_GENKEY);

        // Trims the stored value and drops its first character. For example, a stored value
        // X0001234 followed by spaces returns 0001234.
        return nextAutonum.trim().substring(1);
    }

  /**
   * Updates the currto of the given policy record.
   *
   * @param chdrpf
   * @return chdrpf
   * @throws ApplicationException if update fails
   */
  public synchronized AbstractBaseObject updateCurrto(Chdrpf chdrpf) throws ApplicationException{

    // Sets currto on rows keyed by prefix, company, cnttype, chdrnum, tranno and validflag, bound
    // at the literal positions 1 to 7. On success the same bean object is returned.
    PreparedStatement preparedStatement = null;
    int index = 0;
    StringBuffer buf = new StringBuffer();
    Chdrpf chdrpfbean = null;
    synchronized (dbConn) {
      try {
        //Building prepare statement
        buf.append(stringTable[104] + DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[341]);
        buf.append(stringTable[343]);
        int updatedRecCnt = 0;

        preparedStatement = dbConn.prepareStatement(buf.toString());

        setPrepareStatement(preparedStatement, 1, chdrpf.getCurrto());
        setPrepareStatement(preparedStatement, 2, chdrpf.getChdrpfx());
        setPrepareStatement(preparedStatement, 3, chdrpf.getChdrcoy());
        setPrepareStatement(preparedStatement, 4, chdrpf.getCnttype());
        setPrepareStatement(preparedStatement, 5, chdrpf.getChdrnum());
        setPrepareStatement(preparedStatement, 6, chdrpf.getTranno());
        setPrepareStatement(preparedStatement, 7, chdrpf.getValidflag());

        updatedRecCnt = preparedStatement.executeUpdate();
        // Only zero changed rows is rejected (entry 342); a count above one is accepted.
        if (updatedRecCnt == 0)
          throw new ApplicationException(stringTable[342]);
        chdrpfbean = chdrpf;
      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(stringTable[3],sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        throw new ApplicationException(stringTable[98],e );
      }
      finally {
        try {
          preparedStatement.close();
          preparedStatement = null;
        }
        catch (Exception ex) {
        }
        finally {
          preparedStatement = null;
        }
      }
    }
    return chdrpfbean;

  }

  public synchronized AbstractBaseObject deleteByEndorsement(AbstractBaseObject vo) throws ApplicationException {
    PreparedStatement preparedStatement = null;
    StringBuffer buf = new StringBuffer();

    //Clone the BD
    MTPolicy odObj = (MTPolicy) ( (MTPolicy) vo).clone();

    int index = 1;
    synchronized (dbConn) {
      try {
        // vo must be an MTPolicy, not a Chdrpf. The cast runs before the try block, so a wrong
        // type throws ClassCastException directly. The statement from entries 332, 14 and 333
        // binds the Mt prefix, company, chdrnum and tranno in that order. The row count is not
        // checked, and the copy taken before the delete is returned.
        buf.append(stringTable[332]+ DB_ENVIRONMENT_NAME_AS400_IGEB +stringTable[14]);
        buf.append(stringTable[333]);
        preparedStatement = dbConn.prepareStatement(buf.toString());

        setPrepareStatement(preparedStatement, index++, odObj.getMtChdrpfx());
        setPrepareStatement(preparedStatement, index++, odObj.getMtChdrcoy());
        setPrepareStatement(preparedStatement, index++, odObj.getMtChdrnum());
        setPrepareStatement(preparedStatement, index++, odObj.getMtTranno());

        preparedStatement.executeUpdate();

        return odObj;
      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(
            stringTable[3],
            sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        throw new ApplicationException(
            stringTable[98],
            e);
      }
      finally {
        try {
          preparedStatement.close();
          preparedStatement = null;
        } catch (Exception ex) {
        } finally {
          preparedStatement = null;
        }
      }
    }

  }

  /**
   * Returns the effective date of the matching policy record, or the default integer
   * when no record is found.
   *
   * @param  object
   * @return       integer
   * @throws ApplicationException
   */
  public synchronized Integer getEffectDate(AbstractBaseObject object) throws ApplicationException {
    PreparedStatement preparedStatement = null;
    ResultSet rs = null;
    StringBuffer buf = new StringBuffer();
    Chdrpf chdrpf = (Chdrpf) object;
    Integer effectDate = GlobalConstant.DB_DEFAULT_INTEGER;
    Integer tempDate = null;
    synchronized (dbConn) {
      try {
        // Returns the column in entry 60 from the first row matching seven bound values: prefix,
        // company, chdrnum, cnttype, tranno, validflag, currfrom. With no match it returns
        // GlobalConstant.DB_DEFAULT_INTEGER. The same column supplies ccdate in
        // getRenewalListByPolicyNumber. The where fragment in entry 96 is shared with
        // policyExists, which binds in the same order.
        buf.append(stringTable[97] + DB_ENVIRONMENT_NAME_AS400_IGEB + stringTable[14]);
        buf.append(stringTable[96]);
        preparedStatement = dbConn.prepareStatement(buf.toString());

            int index =1;
            setPrepareStatement(preparedStatement,index++, chdrpf.getChdrpfx());
            setPrepareStatement(preparedStatement,index++, chdrpf.getChdrcoy());
            setPrepareStatement(preparedStatement,index++, chdrpf.getChdrnum());
            setPrepareStatement(preparedStatement,index++, chdrpf.getCnttype());
            setPrepareStatement(preparedStatement,index++, chdrpf.getTranno());
            setPrepareStatement(preparedStatement,index++, chdrpf.getValidflag());
            setPrepareStatement(preparedStatement,index++, chdrpf.getCurrfrom());

            rs = preparedStatement.executeQuery();

            if (rs.next()) {
                effectDate= getResultSetInteger(rs, stringTable[60]);
            }

            // Reached only on success, so the method either returns a value or throws.
            tempDate = effectDate;
        }
        catch (ApplicationException ae) {
            throw ae;
        }
        catch (SQLException sqle) {
            log.error(sqle, sqle);
            throw new ApplicationException(
            stringTable[3], sqle);
        }
        catch (Exception e) {
            log.error(e, e);
            throw new ApplicationException(
            stringTable[98], e);
        }
        finally {
            try {
                preparedStatement.close();
                preparedStatement = null;
            }
            catch (Exception e) {
            }
            finally {
                preparedStatement = null;
            }
        }
    }
    return tempDate;
  }

  /**
   * If exists then return true.
   * @param object
   * @return
   * @throws ApplicationException
   */
  public synchronized boolean policyExists(AbstractBaseObject object) throws ApplicationException {
    PreparedStatement preparedStatement = null;
    ResultSet rs = null;
    StringBuffer buf = new StringBuffer();
    String polNo = ((Chdrpf) object).getChdrnum();
    synchronized (dbConn) {
      try {
        // Uses the same where fragment as getEffectDate. The difference is that it binds the
        // default prefix and the login company instead of the bean's own prefix and company.
        buf.append(stringTable[99]);
        buf.append(stringTable[13] + DB_ENVIRONMENT_NAME_AS400_IGEB +
                   stringTable[14]);
        buf.append(stringTable[96]);
        // The branch check applies when the login company lacks multiple branches, or when the
        // property named in entry 12 is anything other than the empty string, null included. A
        // non-empty login branch is then trimmed and written into the SQL between entries 15 and
        // 18. With no login branch, a company for which SystemUtil.isIgebSystem is true fails with
        // entry 17, and any other company runs unfiltered.
        if (!sessionCtx.getLoginCompanyHaveMultiBranches() ||
            !"".equals(Resource.
            getProperty(stringTable[12]))) {
          log.debug(stringTable[21]);
          if (!TextUtil.isEmpty(sessionCtx.getLoginBranch())) {
            String branchConditionSql = stringTable[15] +
                                           sessionCtx.getLoginBranch().toString().trim() +
                                           stringTable[18];
            buf.append(branchConditionSql);
          }
          else if (SystemUtil.isIgebSystem(sessionCtx.getLoginCompany())) {
            throw new ApplicationException(stringTable[17]);
          }
        }

        preparedStatement = dbConn.prepareStatement(buf.toString());


        int index =1;
        setPrepareStatement(preparedStatement,index++,Chdrpf.DEFAULT_CHDRPFX);
        setPrepareStatement(preparedStatement,index++,sessionCtx.getLoginCompany());
        setPrepareStatement(preparedStatement,index++,polNo);
        setPrepareStatement(preparedStatement,index++,((Chdrpf)object).getCnttype());
        setPrepareStatement(preparedStatement,index++,((Chdrpf)object).getTranno());
        setPrepareStatement(preparedStatement,index++,((Chdrpf)object).getValidflag());
        setPrepareStatement(preparedStatement,index++,((Chdrpf)object).getCurrfrom());
        rs = preparedStatement.executeQuery();

        // Only existence matters: the first row decides, and its contents are not read.
        if (rs.next()){
          return true;
        }

      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(stringTable[3], sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        throw new ApplicationException(stringTable[0], e);
      }
      finally {
        try {
          rs.close();
          rs = null;
        }
        catch (Exception ex) {}
        finally {
          rs = null;
        }
        try {
          preparedStatement.close();
          preparedStatement = null;
        }
        catch (Exception ex) {}
        finally {
          preparedStatement = null;
        }
      }
    }
    return false;
  }

  /**
   * Returns the client keys of the policies linked to the branch agent of the session.
   */
  public synchronized List getClntnumByAgntnumInChdrpf()throws ApplicationException {
    PreparedStatement preparedStatement = null;
    ResultSet rs = null;
    List list = new ArrayList();
    StringBuffer buf = new StringBuffer();
    ArrayList l1 = null;

    synchronized (dbConn) {
      try {
        // The statement is built from entries 73, 13, 76 and 74 around the database name. It binds
        // the session's branch agent number, the login company and the default prefix, in that
        // order. Each row yields a Clntpf with only clntnum, clntpfx and clntcoy set, taken from
        // columns 78, 75 and 82. No rows gives an empty list.
        buf.append(stringTable[73]);
        buf.append(stringTable[13] + DB_ENVIRONMENT_NAME_AS400_IGEB +
                   stringTable[76]);
        buf.append(stringTable[74]);

        preparedStatement = dbConn.prepareStatement(buf.toString());

        // The SQL and all three bound values are written to the debug log before execution.
        log.debug(stringTable[79]+ buf);
        log.debug(stringTable[80]+sessionCtx.getBranchAgentNumber());
        log.debug(stringTable[81]+Chdrpf.DEFAULT_CHDRPFX);
        log.debug(stringTable[77]+sessionCtx.getLoginCompany());

        int index =1;
        setPrepareStatement(preparedStatement,index++, sessionCtx.getBranchAgentNumber());
        setPrepareStatement(preparedStatement,index++, sessionCtx.getLoginCompany());
        setPrepareStatement(preparedStatement,index++,Chdrpf.DEFAULT_CHDRPFX);
        rs = preparedStatement.executeQuery();

        while (rs.next()) {
          Clntpf obj = new Clntpf();
          obj.setClntnum(getResultSetString(rs, stringTable[78]));
          obj.setClntpfx(getResultSetString(rs, stringTable[75]));
          obj.setClntcoy(getResultSetString(rs, stringTable[82]));
          list.add(obj);
        }
        l1 = (ArrayList) list;
      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(
            stringTable[3],
            sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        throw new ApplicationException(
            stringTable[0], e);
      }
      finally {
        try {
          rs.close();
          rs = null;
        }
        catch (Exception ex) {}
        finally {
          rs = null;
        }
        try {
          preparedStatement.close();
          preparedStatement = null;
        }
        catch (Exception ex) {}
        finally {
          preparedStatement = null;
        }
      }
    }

    return l1;
  }

  /**
   * <p>
   * Returns true when a record matches the given value together with the branch agent of the session.
   * </p>
   * @param agntnum
   * @return
   * @throws ApplicationException
   */
  public synchronized boolean checkDuplicateNamebyAgent(String agntnum) throws ApplicationException
  {
    PreparedStatement preparedStatement = null;
    ResultSet rs = null;
    StringBuffer buf = new StringBuffer();
    synchronized (dbConn) {
      try {
        buf.append(stringTable[19]);

        // Unlike the other queries in this class, the table here is qualified with
        // DB_ENVIRONMENT_NAME_AS400_GENIS.
        buf.append(stringTable[13]+DB_ENVIRONMENT_NAME_AS400_GENIS+stringTable[14]);
        buf.append(stringTable[16]);
        buf.append(stringTable[20]);
        if (!sessionCtx.getLoginCompanyHaveMultiBranches() ||
            !"".equals(Resource.
            getProperty(stringTable[12]))) {
          log.debug(stringTable[21]);
          if (!TextUtil.isEmpty(sessionCtx.getLoginBranch())) {
            String branchConditionSql =stringTable[15]+
            sessionCtx.getLoginBranch().toString().trim()+stringTable[18];
            buf.append(branchConditionSql);
          }
          else if (SystemUtil.isIgebSystem(sessionCtx.getLoginCompany())) {
            throw new ApplicationException(stringTable[17]);
          }
        }

        preparedStatement = dbConn.prepareStatement(buf.toString());


        int index =1;
        // agntnum binds first and the session's branch agent number second, so fragments 16 and 20
        // must hold their placeholders in that order. The optional branch text above is inlined
        // and adds no placeholder.
        setPrepareStatement(preparedStatement,index++, agntnum);
        setPrepareStatement(preparedStatement,index++, sessionCtx.getBranchAgentNumber());
        rs = preparedStatement.executeQuery();

        if (rs.next()){
          return true;
        }

      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(
            stringTable[3],
            sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        throw new ApplicationException(
            stringTable[0], e);
      }
      finally {
        try {
          rs.close();
          rs = null;
        }
        catch (Exception ex) {
        }
        finally {
          rs = null;
        }
        try {
          preparedStatement.close();
          preparedStatement = null;
        }
        catch (Exception ex) {
        }
        finally {
          preparedStatement = null;
        }
      }
    }
    return false;
  }

    /**
     * Deletes the record with the given policy key. Fails when no record or more than
     * one record is deleted.
     *
     * @param chdrpfx
     * @param chdrcoy
     * @param certNo
     * @param tranno
     * @param validflag
     * @throws ApplicationException when delete failed.
     */
  public synchronized void deleteByPolicyKey(String chdrpfx, String chdrcoy, String certNo, Integer tranno, Integer validflag ) throws ApplicationException {
    PreparedStatement preparedStatement = null;
    StringBuffer buf = new StringBuffer();
    synchronized (dbConn) {
      try {
        // Requires exactly one removed row. Zero gives entry 335 and more than one gives entry
        // 337, each after framed log lines. The statement has already run when either exception is
        // thrown, so whether the removal stands depends on the caller's connection.
        buf.append(stringTable[332]+ DB_ENVIRONMENT_NAME_AS400_IGEB + "" + TABLE_NAME);
        buf.append(stringTable[340]);
        preparedStatement = dbConn.prepareStatement(buf.toString());


        int index =1;
        setPrepareStatement(preparedStatement, index++,chdrpfx);
        setPrepareStatement(preparedStatement, index++,chdrcoy);
        setPrepareStatement(preparedStatement, index++,certNo);
        setPrepareStatement(preparedStatement, index++, tranno);
        setPrepareStatement(preparedStatement, index++, validflag);

        int updatedRec = preparedStatement.executeUpdate();
        if (updatedRec == 0) {
          log.error(stringTable[336]);
          log.error(stringTable[338]);
          log.error(stringTable[336]);
          throw new ApplicationException(stringTable[335]);
        }
        else if (updatedRec > 1) {
          log.error(stringTable[336]);
          log.error(stringTable[339]);
          log.error(stringTable[336]);
          throw new ApplicationException(stringTable[337]);
        }
      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(
            stringTable[3],
            sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        // Unexpected failures here use entry 334 instead of the generic message used by the
        // lookups.
        throw new ApplicationException(stringTable[334], e);
      }
      finally {
        try {
          preparedStatement.close();
          preparedStatement = null;
        }
        catch (Exception ex) {}
        finally {
          preparedStatement = null;
        }
      }
    }
  }

  /**
   * <p>
   * Method finds Policy with given PolicyNo
   * </p>
   * @param polNo
   */
  public synchronized boolean checkPolicyExistsByPolicyNo(String polNo) throws ApplicationException {

    PreparedStatement preparedStatement = null;
    ResultSet rs = null;

    StringBuffer buf = new StringBuffer();
    synchronized (dbConn) {
      try {

        // Binds only the default prefix, the login company and polNo, and adds no branch
        // condition. This makes it a looser test than policyExists, which also binds cnttype,
        // tranno, validflag and currfrom.
        buf.append(stringTable[94]);
        buf.append(stringTable[68] +DB_ENVIRONMENT_NAME_AS400_IGEB  + "" +
                   TABLE_NAME);
        buf.append(stringTable[95]);

        preparedStatement = dbConn.prepareStatement(buf.toString());


        int index =1;
        setPrepareStatement(preparedStatement, index++,Chdrpf.DEFAULT_CHDRPFX);
        setPrepareStatement(preparedStatement, index++,sessionCtx.getLoginCompany());
        setPrepareStatement(preparedStatement, index++, polNo);

        rs = preparedStatement.executeQuery();

        if (rs.next()) {
          return true;
        }
      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(stringTable[3],
                                       sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        throw new ApplicationException(stringTable[0], e);
      }
      finally {
        try {
          rs.close();
          rs = null;
        }
        catch (Exception ex) {}
        finally {
          rs = null;
        }
        try {
          preparedStatement.close();
          preparedStatement = null;
        }
        catch (Exception ex) {
        }
        finally {
          preparedStatement = null;
        }
      }
    }
    return false;
  }

  public AbstractBaseObject getResultsetValues(ResultSet rs) throws
      SQLException, Exception {


    // Returns whatever the base class builds from the current row; this class adds nothing to it.
    return super.getResultsetValues(rs);
  }

  synchronized public AbstractBaseObject getInforcedPolicyByPolicyNo(AbstractBaseObject vo) throws ApplicationException {
      PreparedStatement preparedStatement = null;
      ResultSet rs = null;
      Chdrpf obj = null;

      synchronized (dbConn) {
          try {
              Chdrpf chdrpfbean = (Chdrpf) vo;
              StringBuffer buf = new StringBuffer();

              // The whole query is text with no bound parameters. The bean's prefix, company,
              // chdrnum and zrenno, plus DEFAULT_VALID_FLAG, DEFAULT_POLICY_CURRTO and IF_STATUS,
              // are each placed between stringTable entries. The same seven conditions are written
              // a second time after a second reference to the table. Returns null when nothing
              // matches, otherwise the first row.
              buf.append(this.getSelectClause());
              buf.append(stringTable[54]);
              buf.append(stringTable[36] + chdrpfbean.getChdrpfx() + stringTable[41]);
              buf.append(stringTable[58] + chdrpfbean.getChdrcoy() + stringTable[41]);
              buf.append(stringTable[57] + chdrpfbean.getChdrnum() + stringTable[41]);
              buf.append(stringTable[48] + Chdrpf.DEFAULT_VALID_FLAG + stringTable[41]);
              // zrenno is read with toString, so a null renewal number throws
              // NullPointerException, which the generic catch turns into the message in entry 0.
              buf.append(stringTable[39] + chdrpfbean.getZrenno().toString() + stringTable[55]);
              buf.append(stringTable[59] + Chdrpf.DEFAULT_POLICY_CURRTO + stringTable[55]);
              buf.append(stringTable[37] + Chdrpf.IF_STATUS + stringTable[41]);
              buf.append(stringTable[51]);
              // Uses the instance field dbName rather than the constant the other methods use; the
              // two hold the same value once initDBSetting has run.
              buf.append(stringTable[53]+dbName + ""+ TABLE_NAME);
              buf.append(stringTable[46]);
              buf.append(stringTable[56] + chdrpfbean.getChdrpfx() + stringTable[41]);
              buf.append(stringTable[52] + chdrpfbean.getChdrcoy() + stringTable[41]);
              buf.append(stringTable[45] + chdrpfbean.getChdrnum() + stringTable[41]);
              buf.append(stringTable[44] + Chdrpf.DEFAULT_VALID_FLAG + stringTable[41]);
              buf.append(stringTable[42] + chdrpfbean.getZrenno().toString() + stringTable[55]);
              buf.append(stringTable[50] + Chdrpf.DEFAULT_POLICY_CURRTO + stringTable[55]);
              buf.append(stringTable[49] + Chdrpf.IF_STATUS + stringTable[38]);

              String sql = buf.toString();

              // The full SQL text is written to the debug log between separator lines before it
              // runs.
              log.debug(stringTable[47]);
              log.debug(stringTable[43] + this.getClass().getName() +
                        stringTable[40]);
              log.debug(stringTable[35]);
              log.debug(stringTable[43] + sql);
              log.debug(stringTable[47]);

              preparedStatement = dbConn.prepareStatement(sql);
              rs = preparedStatement.executeQuery();


              if (rs.next()) {
                  obj = new Chdrpf();
                  getBeanFromResultset(rs, obj);
              }

          }
          catch (ApplicationException ae) {
              throw ae;
          }
          catch (SQLException sqle) {
              log.error(sqle, sqle);
              throw new ApplicationException(stringTable[3], sqle);
          }
          catch (Exception e) {
              log.error(e, e);
              throw new ApplicationException(stringTable[0], e);
          }
          finally {
              try {
                  rs.close();
                  rs = null;
              }
              catch (Exception ex) {
              }
              finally {
                  rs = null;
              }

              try {
                  preparedStatement.close();
                  preparedStatement = null;
              }
              catch (Exception ex) {
              }
              finally {
                  preparedStatement = null;
              }
          }
      }
      return obj;
  }



  /**
   * Returns the first matching record of the given policy number, or an empty bean
   * when none is found.
   *
   * @param polNo
   * @return
   * @throws ApplicationException
   */
  public synchronized Chdrpf getLatestEndorsementRecord(String polNo) throws ApplicationException {
    StringBuffer buf = new StringBuffer();
    PreparedStatement preparedStatement = null;
    ResultSet rs = null;
    Chdrpf policy = new Chdrpf();

    synchronized (dbConn) {
      try {
        // polNo is written into the text between entries 26 and 18, followed by the fragment in
        // entry 25, and only the first row is read. With no match the method returns a new,
        // unfilled Chdrpf rather than null, so callers should test a field such as chdrnum.
        buf.append(this.getSelectClause());
        buf.append(stringTable[26] + polNo +
                   stringTable[18]);
        buf.append(stringTable[25]);
        log.debug(preparedStatement);

        preparedStatement = dbConn.prepareStatement(buf.toString());
        rs = preparedStatement.executeQuery();

        if (rs.next()) {
          getBeanFromResultset(rs, policy);
        }
      }
      catch (ApplicationException ae) {
        throw ae;
      }
      catch (SQLException sqle) {
        log.error(sqle, sqle);
        throw new ApplicationException(stringTable[3], sqle);
      }
      catch (Exception e) {
        log.error(e, e);
        throw new ApplicationException(stringTable[0], e);
      }
      finally {
        try {
          rs.close();
          rs = null;
        }
        catch (Exception ex) {}
        finally {
          rs = null;
        }
        try {
          preparedStatement.close();
          preparedStatement = null;
        }
        catch (Exception ex) {}
        finally {
          preparedStatement = null;
        }
      }
    }
    return policy;
  }


    /**
     * Returns the renewal records of the given policy number.
     *
     * @param polNo
     * @return
     * @throws ApplicationException
     */
    public synchronized List getRenewalListByPolicyNumber(String polNo) throws ApplicationException {
        StringBuffer buf = new StringBuffer();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        List list = new ArrayList();
        ArrayList l1 = null;

        synchronized (dbConn) {
            try {
                // Reads only six columns per row: prefix, company, chdrnum, zrenno, ccdate and
                // crdate, from entries 61, 63, 30, 70, 60 and 67. The beans in the list are
                // therefore partial, and every other field keeps the value Chdrpf starts with.
                // polNo is placed between entries 65 and 18, followed by entries 66, 62 and 64. No
                // rows gives an empty list.
                buf.append(stringTable[69]);
                buf.append(stringTable[68] + DB_ENVIRONMENT_NAME_AS400_IGEB +
                        "" + TABLE_NAME);
                buf.append(stringTable[65] + polNo + stringTable[18]);
                buf.append(stringTable[66]);
                buf.append(stringTable[62]);
                buf.append(stringTable[64]);
                log.debug(preparedStatement);

                preparedStatement = dbConn.prepareStatement(buf.toString());
                rs = preparedStatement.executeQuery();

                while (rs.next()) {
                    Chdrpf ren = new Chdrpf();
                    ren.setChdrpfx(getResultSetString(rs, stringTable[61]));
                    ren.setChdrcoy(getResultSetString(rs, stringTable[63]));
                    ren.setChdrnum(getResultSetString(rs, stringTable[30]));
                    ren.setZrenno(getResultSetInteger(rs, stringTable[70]));
                    ren.setCcdate(getResultSetInteger(rs, stringTable[60]));
                    ren.setCrdate(getResultSetInteger(rs, stringTable[67]));
                    list.add(ren);
                }
                l1 = (ArrayList) list;
            } catch (ApplicationException ae) {
                throw ae;
            } catch (SQLException sqle) {
                log.error(sqle, sqle);
                throw new ApplicationException(stringTable[3], sqle);
            } catch (Exception e) {
                log.error(e, e);
                throw new ApplicationException(stringTable[0], e);
            } finally {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception ex) {
                } finally {
                    rs = null;
                }
                try {
                    preparedStatement.close();
                    preparedStatement = null;
                } catch (Exception ex) {
                } finally {
                    preparedStatement = null;
                }
            }
        }
        return l1;
    }

    /**
     * Shared by all instances and filled on first use by initDBSetting; loading the same name
     * twice yields the same Class.
     */
    static Class beanClassRef;
    /**
     * Turns a missing class into NoClassDefFoundError. That is an unchecked Error, so callers need
     * no throws clause and catch (Exception) blocks do not intercept it.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * Turns a literal into a mutable char array for decodeString. When the array has fewer than
     * two characters, its first character is first XORed with 0x78; longer arrays pass through
     * unchanged.
     */
    private static char[] prepareChars(String s) {
        char ac[] = s.toCharArray();
        if (ac.length < 2) {
            ac[0] ^= 0x78;
        }
        return ac;
    }
    
    /**
     * XORs each character in place with a key chosen by its position modulo 5: 68, 120, 30, 84 and
     * 120 for remainders 0 to 4. For example, position 7 uses 30 and position 9 uses 120. The
     * array passed in is modified. The result is interned, so equal texts share one String
     * instance.
     */
    private static String decodeString(char ac[]) {
        for (int i = 0, j = ac.length; i < j; i++) {
            int k;
            switch (i % 5) {
                case 0:
                    k = 68;
                    break;
                case 1:
                    k = 120;
                    break;
                case 2:
                    k = 30;
                    break;
                case 3:
                    k = 84;
                    break;
                default:
                    k = 120;
                    break;
            }
            ac[i] ^= k;
        }
        return (new String(ac)).intern();
    }

}

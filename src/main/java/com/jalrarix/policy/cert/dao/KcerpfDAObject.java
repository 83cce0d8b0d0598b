package com.jalrarix.policy.cert.dao;
import com.jalrarix.common.Resource;
import com.jalrarix.policy.dao.AbstractPolicyDAObject;

public class KcerpfDAObject
    extends AbstractPolicyDAObject
{

    public static final String TABLE_NAME;
    private final String resourceValue = Resource.getProperty(KcerpfDAObject.stringTable[360]);
    public static final String KEY_SEPARATOR = "";
    protected static final int MAX_REC_TO_DRAW;
    public static final String KEY_FIELDS[];
    static Class cachedClass;
    // Decoded string constants used throughout the class
    private static String[] stringTable = new String[440];
    static {
    
    TABLE_NAME = unscrambleString(
            scrambleChars(""));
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
    MAX_REC_TO_DRAW = Resource.getPropertyInt(unscrambleString(
            scrambleChars("")));
    KEY_FIELDS = new String[7];

    }

}

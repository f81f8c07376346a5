/*
 * Turns typed text into a ParsedPhoneNumber built from a plus-prefixed number, a display form, an
 * upper-case region code and a dial code, and returns null when the text does not pass its checks.
 * When the class loads, it builds a table of calling-code entries once. Each entry holds an ISO
 * country code, a dial code and a range of allowed national-number lengths, and the table is
 * indexed two ways: by dial code for international input and by country for national input.
 * parseNumber checks the text's shape and digit count. It then either splits a dial code off the
 * front or takes the dial code of a home country found from the SIM, the network or the locale.
 * Both paths end in formatResult, which asks the platform formatter for a display form.
 */
package app.actions;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import app.chat.ui.FtwRootHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Holds only static members and is declared abstract, so callers use its tables and its two
 * methods through the class name rather than an instance.
 */
public abstract class PhoneNumbers {
    /**
     * Shape check for international input. It covers text that starts with a plus and also text
     * that starts with 00, which parseNumber gives a leading plus before checking.
     */
    public static final p5.h_2 internationalPattern;
    /**
     * Shape check for national input, which may hold only digits and whitespace.
     */
    public static final p5.h_2 nationalPattern;
    /**
     * Every calling-code entry in the order added: the North American entries, RU and KZ, then the
     * 197 entries of the array. Both maps are filled by walking this list, and within one dial
     * code that order decides which entry parseNumber picks first.
     */
    public static final U4.c_2 allCallingCodes;
    /**
     * Maps a dial code to the list of entries that share it. parseNumber looks up candidate
     * prefixes of three, two and one digits here, and a prefix with no list is simply skipped.
     */
    public static final LinkedHashMap codesByDialCode;
    /**
     * Maps an upper-case ISO country code to its entry. For national input, parseNumber uses the
     * home country's entry to supply the dial code and the allowed length range.
     */
    public static final LinkedHashMap codesByCountry;

    static {
        // A plus, then a digit, then any mix of digits, whitespace, hyphens, parentheses and dots.
        // "+44 (20) 7946-0000" has an accepted shape, while text with letters or a second plus
        // does not.
        p5.h_2 regex = new p5.h_2("^\\+[0-9][0-9\\s\\-().]*$");
        internationalPattern = regex;
        // A digit first, then only digits and whitespace. A national number written with hyphens,
        // dots or parentheses is not accepted, and parseNumber returns null for it.
        p5.h_2 regex2 = new p5.h_2("^[0-9][0-9\\s]*$");
        nationalPattern = regex2;
        // Entries added to this list before the array comes first in allCallingCodes, and
        // therefore first within their dial-code lists.
        U4.c_2 mutableCodeList = FtwRootHelper.createBuffer();
        // Countries of the North American plan share the dial code 1
        for (String isoCode : (List<String>) T4.p_2.L(new String[]{"US", "CA", "AG", "AI", "AS", "BB", "BM", "BS", "DM", "DO", "GD", "GU", "JM", "KN", "KY", "LC", "MP", "MS", "PR", "SX", "TC", "TT", "VC", "VG", "VI"})) {
            // Every North American entry gets the same range of exactly ten national digits. Under
            // dial code 1, the range match therefore settles on the first one added, US, whenever
            // ten digits follow the 1.
            mutableCodeList.add(new CallingCodeEntry(10, 10, isoCode, "1"));
        }
        // RU is added ahead of KZ with the same dial code and the same range. A fitting length
        // under dial code 7 therefore reaches RU first in the range match, as long as list order
        // is kept.
        mutableCodeList.add(new CallingCodeEntry(10, 10, "RU", "7"));
        mutableCodeList.add(new CallingCodeEntry(10, 10, "KZ", "7"));
        // The arguments of each entry run: minimum national length, maximum national length, ISO
        // code, dial code. For example, EG accepts national parts of 8 to 10 digits after the dial
        // code 20.
        CallingCodeEntry[] callingCodeEntryArr = new CallingCodeEntry[197];
        CallingCodeEntry callingCodeEntry = new CallingCodeEntry(8, 10, "EG", "20");
        callingCodeEntryArr[0] = callingCodeEntry;
        CallingCodeEntry callingCodeEntry2 = new CallingCodeEntry(9, 9, "SS", "211");
        callingCodeEntryArr[1] = callingCodeEntry2;
        CallingCodeEntry callingCodeEntry3 = new CallingCodeEntry(9, 9, "MA", "212");
        callingCodeEntryArr[2] = callingCodeEntry3;
        CallingCodeEntry callingCodeEntry4 = new CallingCodeEntry(9, 9, "DZ", "213");
        callingCodeEntryArr[3] = callingCodeEntry4;
        CallingCodeEntry callingCodeEntry5 = new CallingCodeEntry(8, 8, "TN", "216");
        callingCodeEntryArr[4] = callingCodeEntry5;
        CallingCodeEntry callingCodeEntry6 = new CallingCodeEntry(8, 10, "LY", "218");
        callingCodeEntryArr[5] = callingCodeEntry6;
        CallingCodeEntry callingCodeEntry7 = new CallingCodeEntry(7, 7, "GM", "220");
        callingCodeEntryArr[6] = callingCodeEntry7;
        CallingCodeEntry callingCodeEntry8 = new CallingCodeEntry(9, 9, "SN", "221");
        callingCodeEntryArr[7] = callingCodeEntry8;
        CallingCodeEntry callingCodeEntry9 = new CallingCodeEntry(8, 8, "MR", "222");
        callingCodeEntryArr[8] = callingCodeEntry9;
        CallingCodeEntry callingCodeEntry10 = new CallingCodeEntry(8, 8, "ML", "223");
        callingCodeEntryArr[9] = callingCodeEntry10;
        CallingCodeEntry callingCodeEntry11 = new CallingCodeEntry(8, 9, "GN", "224");
        callingCodeEntryArr[10] = callingCodeEntry11;
        CallingCodeEntry callingCodeEntry12 = new CallingCodeEntry(8, 10, "CI", "225");
        callingCodeEntryArr[11] = callingCodeEntry12;
        CallingCodeEntry callingCodeEntry13 = new CallingCodeEntry(8, 8, "BF", "226");
        callingCodeEntryArr[12] = callingCodeEntry13;
        CallingCodeEntry callingCodeEntry14 = new CallingCodeEntry(8, 8, "NE", "227");
        callingCodeEntryArr[13] = callingCodeEntry14;
        CallingCodeEntry callingCodeEntry15 = new CallingCodeEntry(8, 8, "TG", "228");
        callingCodeEntryArr[14] = callingCodeEntry15;
        CallingCodeEntry callingCodeEntry16 = new CallingCodeEntry(8, 8, "BJ", "229");
        callingCodeEntryArr[15] = callingCodeEntry16;
        CallingCodeEntry callingCodeEntry17 = new CallingCodeEntry(7, 8, "MU", "230");
        callingCodeEntryArr[16] = callingCodeEntry17;
        CallingCodeEntry callingCodeEntry18 = new CallingCodeEntry(7, 9, "LR", "231");
        callingCodeEntryArr[17] = callingCodeEntry18;
        CallingCodeEntry callingCodeEntry19 = new CallingCodeEntry(8, 8, "SL", "232");
        callingCodeEntryArr[18] = callingCodeEntry19;
        CallingCodeEntry callingCodeEntry20 = new CallingCodeEntry(9, 9, "GH", "233");
        callingCodeEntryArr[19] = callingCodeEntry20;
        CallingCodeEntry callingCodeEntry21 = new CallingCodeEntry(7, 11, "NG", "234");
        callingCodeEntryArr[20] = callingCodeEntry21;
        CallingCodeEntry callingCodeEntry22 = new CallingCodeEntry(8, 8, "TD", "235");
        callingCodeEntryArr[21] = callingCodeEntry22;
        CallingCodeEntry callingCodeEntry23 = new CallingCodeEntry(8, 8, "CF", "236");
        callingCodeEntryArr[22] = callingCodeEntry23;
        CallingCodeEntry callingCodeEntry24 = new CallingCodeEntry(9, 9, "CM", "237");
        callingCodeEntryArr[23] = callingCodeEntry24;
        CallingCodeEntry callingCodeEntry25 = new CallingCodeEntry(7, 7, "CV", "238");
        callingCodeEntryArr[24] = callingCodeEntry25;
        CallingCodeEntry callingCodeEntry26 = new CallingCodeEntry(7, 7, "ST", "239");
        callingCodeEntryArr[25] = callingCodeEntry26;
        CallingCodeEntry callingCodeEntry27 = new CallingCodeEntry(9, 9, "GQ", "240");
        callingCodeEntryArr[26] = callingCodeEntry27;
        CallingCodeEntry callingCodeEntry28 = new CallingCodeEntry(7, 8, "GA", "241");
        callingCodeEntryArr[27] = callingCodeEntry28;
        CallingCodeEntry callingCodeEntry29 = new CallingCodeEntry(9, 9, "CG", "242");
        callingCodeEntryArr[28] = callingCodeEntry29;
        CallingCodeEntry callingCodeEntry30 = new CallingCodeEntry(9, 9, "CD", "243");
        callingCodeEntryArr[29] = callingCodeEntry30;
        CallingCodeEntry callingCodeEntry31 = new CallingCodeEntry(9, 9, "AO", "244");
        callingCodeEntryArr[30] = callingCodeEntry31;
        CallingCodeEntry callingCodeEntry32 = new CallingCodeEntry(7, 7, "GW", "245");
        callingCodeEntryArr[31] = callingCodeEntry32;
        CallingCodeEntry callingCodeEntry33 = new CallingCodeEntry(7, 7, "IO", "246");
        callingCodeEntryArr[32] = callingCodeEntry33;
        CallingCodeEntry callingCodeEntry34 = new CallingCodeEntry(7, 7, "SC", "248");
        callingCodeEntryArr[33] = callingCodeEntry34;
        CallingCodeEntry callingCodeEntry35 = new CallingCodeEntry(9, 9, "SD", "249");
        callingCodeEntryArr[34] = callingCodeEntry35;
        CallingCodeEntry callingCodeEntry36 = new CallingCodeEntry(9, 9, "RW", "250");
        callingCodeEntryArr[35] = callingCodeEntry36;
        CallingCodeEntry callingCodeEntry37 = new CallingCodeEntry(9, 9, "ET", "251");
        callingCodeEntryArr[36] = callingCodeEntry37;
        CallingCodeEntry callingCodeEntry38 = new CallingCodeEntry(7, 9, "SO", "252");
        callingCodeEntryArr[37] = callingCodeEntry38;
        CallingCodeEntry callingCodeEntry39 = new CallingCodeEntry(8, 8, "DJ", "253");
        callingCodeEntryArr[38] = callingCodeEntry39;
        CallingCodeEntry callingCodeEntry40 = new CallingCodeEntry(9, 10, "KE", "254");
        callingCodeEntryArr[39] = callingCodeEntry40;
        CallingCodeEntry callingCodeEntry41 = new CallingCodeEntry(9, 9, "TZ", "255");
        callingCodeEntryArr[40] = callingCodeEntry41;
        CallingCodeEntry callingCodeEntry42 = new CallingCodeEntry(9, 9, "UG", "256");
        callingCodeEntryArr[41] = callingCodeEntry42;
        CallingCodeEntry callingCodeEntry43 = new CallingCodeEntry(8, 8, "BI", "257");
        callingCodeEntryArr[42] = callingCodeEntry43;
        CallingCodeEntry callingCodeEntry44 = new CallingCodeEntry(9, 9, "MZ", "258");
        callingCodeEntryArr[43] = callingCodeEntry44;
        CallingCodeEntry callingCodeEntry45 = new CallingCodeEntry(9, 9, "ZM", "260");
        callingCodeEntryArr[44] = callingCodeEntry45;
        CallingCodeEntry callingCodeEntry46 = new CallingCodeEntry(9, 9, "MG", "261");
        callingCodeEntryArr[45] = callingCodeEntry46;
        CallingCodeEntry callingCodeEntry47 = new CallingCodeEntry(9, 9, "RE", "262");
        callingCodeEntryArr[46] = callingCodeEntry47;
        CallingCodeEntry callingCodeEntry48 = new CallingCodeEntry(9, 9, "ZW", "263");
        callingCodeEntryArr[47] = callingCodeEntry48;
        CallingCodeEntry callingCodeEntry49 = new CallingCodeEntry(9, 9, "NA", "264");
        callingCodeEntryArr[48] = callingCodeEntry49;
        CallingCodeEntry callingCodeEntry50 = new CallingCodeEntry(9, 9, "MW", "265");
        callingCodeEntryArr[49] = callingCodeEntry50;
        CallingCodeEntry callingCodeEntry51 = new CallingCodeEntry(8, 8, "LS", "266");
        callingCodeEntryArr[50] = callingCodeEntry51;
        CallingCodeEntry callingCodeEntry52 = new CallingCodeEntry(8, 8, "BW", "267");
        callingCodeEntryArr[51] = callingCodeEntry52;
        CallingCodeEntry callingCodeEntry53 = new CallingCodeEntry(8, 8, "SZ", "268");
        callingCodeEntryArr[52] = callingCodeEntry53;
        CallingCodeEntry callingCodeEntry54 = new CallingCodeEntry(7, 7, "KM", "269");
        callingCodeEntryArr[53] = callingCodeEntry54;
        CallingCodeEntry callingCodeEntry55 = new CallingCodeEntry(9, 9, "ZA", "27");
        callingCodeEntryArr[54] = callingCodeEntry55;
        CallingCodeEntry callingCodeEntry56 = new CallingCodeEntry(4, 4, "SH", "290");
        // SH allows exactly four national digits. "+290 1234" therefore has seven digits, the
        // smallest count parseNumber lets through.
        callingCodeEntryArr[55] = callingCodeEntry56;
        CallingCodeEntry callingCodeEntry57 = new CallingCodeEntry(7, 7, "ER", "291");
        callingCodeEntryArr[56] = callingCodeEntry57;
        CallingCodeEntry callingCodeEntry58 = new CallingCodeEntry(7, 7, "AW", "297");
        callingCodeEntryArr[57] = callingCodeEntry58;
        CallingCodeEntry callingCodeEntry59 = new CallingCodeEntry(6, 6, "FO", "298");
        callingCodeEntryArr[58] = callingCodeEntry59;
        CallingCodeEntry callingCodeEntry60 = new CallingCodeEntry(6, 6, "GL", "299");
        callingCodeEntryArr[59] = callingCodeEntry60;
        CallingCodeEntry callingCodeEntry61 = new CallingCodeEntry(10, 10, "GR", "30");
        callingCodeEntryArr[60] = callingCodeEntry61;
        CallingCodeEntry callingCodeEntry62 = new CallingCodeEntry(9, 9, "NL", "31");
        callingCodeEntryArr[61] = callingCodeEntry62;
        CallingCodeEntry callingCodeEntry63 = new CallingCodeEntry(8, 9, "BE", "32");
        callingCodeEntryArr[62] = callingCodeEntry63;
        CallingCodeEntry callingCodeEntry64 = new CallingCodeEntry(9, 9, "FR", "33");
        callingCodeEntryArr[63] = callingCodeEntry64;
        CallingCodeEntry callingCodeEntry65 = new CallingCodeEntry(9, 9, "ES", "34");
        callingCodeEntryArr[64] = callingCodeEntry65;
        CallingCodeEntry callingCodeEntry66 = new CallingCodeEntry(8, 8, "GI", "350");
        callingCodeEntryArr[65] = callingCodeEntry66;
        CallingCodeEntry callingCodeEntry67 = new CallingCodeEntry(9, 9, "PT", "351");
        callingCodeEntryArr[66] = callingCodeEntry67;
        CallingCodeEntry callingCodeEntry68 = new CallingCodeEntry(8, 9, "LU", "352");
        callingCodeEntryArr[67] = callingCodeEntry68;
        CallingCodeEntry callingCodeEntry69 = new CallingCodeEntry(7, 9, "IE", "353");
        callingCodeEntryArr[68] = callingCodeEntry69;
        CallingCodeEntry callingCodeEntry70 = new CallingCodeEntry(7, 9, "IS", "354");
        callingCodeEntryArr[69] = callingCodeEntry70;
        CallingCodeEntry callingCodeEntry71 = new CallingCodeEntry(8, 9, "AL", "355");
        callingCodeEntryArr[70] = callingCodeEntry71;
        CallingCodeEntry callingCodeEntry72 = new CallingCodeEntry(8, 8, "MT", "356");
        callingCodeEntryArr[71] = callingCodeEntry72;
        CallingCodeEntry callingCodeEntry73 = new CallingCodeEntry(8, 8, "CY", "357");
        callingCodeEntryArr[72] = callingCodeEntry73;
        CallingCodeEntry callingCodeEntry74 = new CallingCodeEntry(6, 12, "FI", "358");
        // FI allows 6 to 12 national digits. With the three-digit dial code, the 15-digit cap in
        // parseNumber still leaves room for the full range.
        callingCodeEntryArr[73] = callingCodeEntry74;
        CallingCodeEntry callingCodeEntry75 = new CallingCodeEntry(8, 9, "BG", "359");
        callingCodeEntryArr[74] = callingCodeEntry75;
        CallingCodeEntry callingCodeEntry76 = new CallingCodeEntry(8, 9, "HU", "36");
        callingCodeEntryArr[75] = callingCodeEntry76;
        CallingCodeEntry callingCodeEntry77 = new CallingCodeEntry(8, 8, "LT", "370");
        callingCodeEntryArr[76] = callingCodeEntry77;
        CallingCodeEntry callingCodeEntry78 = new CallingCodeEntry(8, 8, "LV", "371");
        callingCodeEntryArr[77] = callingCodeEntry78;
        CallingCodeEntry callingCodeEntry79 = new CallingCodeEntry(7, 8, "EE", "372");
        callingCodeEntryArr[78] = callingCodeEntry79;
        CallingCodeEntry callingCodeEntry80 = new CallingCodeEntry(8, 8, "MD", "373");
        callingCodeEntryArr[79] = callingCodeEntry80;
        CallingCodeEntry callingCodeEntry81 = new CallingCodeEntry(8, 8, "AM", "374");
        callingCodeEntryArr[80] = callingCodeEntry81;
        CallingCodeEntry callingCodeEntry82 = new CallingCodeEntry(9, 9, "BY", "375");
        callingCodeEntryArr[81] = callingCodeEntry82;
        CallingCodeEntry callingCodeEntry83 = new CallingCodeEntry(6, 9, "AD", "376");
        callingCodeEntryArr[82] = callingCodeEntry83;
        CallingCodeEntry callingCodeEntry84 = new CallingCodeEntry(8, 9, "MC", "377");
        callingCodeEntryArr[83] = callingCodeEntry84;
        CallingCodeEntry callingCodeEntry85 = new CallingCodeEntry(10, 10, "SM", "378");
        callingCodeEntryArr[84] = callingCodeEntry85;
        CallingCodeEntry callingCodeEntry86 = new CallingCodeEntry(9, 9, "UA", "380");
        callingCodeEntryArr[85] = callingCodeEntry86;
        CallingCodeEntry callingCodeEntry87 = new CallingCodeEntry(8, 9, "RS", "381");
        callingCodeEntryArr[86] = callingCodeEntry87;
        CallingCodeEntry callingCodeEntry88 = new CallingCodeEntry(8, 8, "ME", "382");
        callingCodeEntryArr[87] = callingCodeEntry88;
        CallingCodeEntry callingCodeEntry89 = new CallingCodeEntry(8, 8, "XK", "383");
        callingCodeEntryArr[88] = callingCodeEntry89;
        CallingCodeEntry callingCodeEntry90 = new CallingCodeEntry(8, 9, "HR", "385");
        callingCodeEntryArr[89] = callingCodeEntry90;
        CallingCodeEntry callingCodeEntry91 = new CallingCodeEntry(8, 8, "SI", "386");
        callingCodeEntryArr[90] = callingCodeEntry91;
        CallingCodeEntry callingCodeEntry92 = new CallingCodeEntry(8, 8, "BA", "387");
        callingCodeEntryArr[91] = callingCodeEntry92;
        CallingCodeEntry callingCodeEntry93 = new CallingCodeEntry(8, 8, "MK", "389");
        callingCodeEntryArr[92] = callingCodeEntry93;
        CallingCodeEntry callingCodeEntry94 = new CallingCodeEntry(9, 11, "IT", "39");
        callingCodeEntryArr[93] = callingCodeEntry94;
        CallingCodeEntry callingCodeEntry95 = new CallingCodeEntry(9, 9, "RO", "40");
        callingCodeEntryArr[94] = callingCodeEntry95;
        CallingCodeEntry callingCodeEntry96 = new CallingCodeEntry(9, 9, "CH", "41");
        callingCodeEntryArr[95] = callingCodeEntry96;
        CallingCodeEntry callingCodeEntry97 = new CallingCodeEntry(9, 9, "CZ", "420");
        callingCodeEntryArr[96] = callingCodeEntry97;
        CallingCodeEntry callingCodeEntry98 = new CallingCodeEntry(9, 9, "SK", "421");
        callingCodeEntryArr[97] = callingCodeEntry98;
        CallingCodeEntry callingCodeEntry99 = new CallingCodeEntry(7, 9, "LI", "423");
        callingCodeEntryArr[98] = callingCodeEntry99;
        CallingCodeEntry callingCodeEntry100 = new CallingCodeEntry(10, 11, "AT", "43");
        callingCodeEntryArr[99] = callingCodeEntry100;
        CallingCodeEntry callingCodeEntry101 = new CallingCodeEntry(10, 10, "GB", "44");
        callingCodeEntryArr[100] = callingCodeEntry101;
        CallingCodeEntry callingCodeEntry102 = new CallingCodeEntry(8, 8, "DK", "45");
        callingCodeEntryArr[101] = callingCodeEntry102;
        CallingCodeEntry callingCodeEntry103 = new CallingCodeEntry(7, 9, "SE", "46");
        callingCodeEntryArr[102] = callingCodeEntry103;
        CallingCodeEntry callingCodeEntry104 = new CallingCodeEntry(8, 8, "NO", "47");
        callingCodeEntryArr[103] = callingCodeEntry104;
        CallingCodeEntry callingCodeEntry105 = new CallingCodeEntry(9, 9, "PL", "48");
        callingCodeEntryArr[104] = callingCodeEntry105;
        CallingCodeEntry callingCodeEntry106 = new CallingCodeEntry(6, 11, "DE", "49");
        callingCodeEntryArr[105] = callingCodeEntry106;
        CallingCodeEntry callingCodeEntry107 = new CallingCodeEntry(5, 5, "FK", "500");
        callingCodeEntryArr[106] = callingCodeEntry107;
        CallingCodeEntry callingCodeEntry108 = new CallingCodeEntry(7, 7, "BZ", "501");
        callingCodeEntryArr[107] = callingCodeEntry108;
        CallingCodeEntry callingCodeEntry109 = new CallingCodeEntry(8, 8, "GT", "502");
        callingCodeEntryArr[108] = callingCodeEntry109;
        CallingCodeEntry callingCodeEntry110 = new CallingCodeEntry(8, 8, "SV", "503");
        callingCodeEntryArr[109] = callingCodeEntry110;
        CallingCodeEntry callingCodeEntry111 = new CallingCodeEntry(8, 8, "HN", "504");
        callingCodeEntryArr[110] = callingCodeEntry111;
        CallingCodeEntry callingCodeEntry112 = new CallingCodeEntry(8, 8, "NI", "505");
        callingCodeEntryArr[111] = callingCodeEntry112;
        CallingCodeEntry callingCodeEntry113 = new CallingCodeEntry(8, 8, "CR", "506");
        callingCodeEntryArr[112] = callingCodeEntry113;
        CallingCodeEntry callingCodeEntry114 = new CallingCodeEntry(7, 8, "PA", "507");
        callingCodeEntryArr[113] = callingCodeEntry114;
        CallingCodeEntry callingCodeEntry115 = new CallingCodeEntry(6, 6, "PM", "508");
        callingCodeEntryArr[114] = callingCodeEntry115;
        CallingCodeEntry callingCodeEntry116 = new CallingCodeEntry(8, 8, "HT", "509");
        callingCodeEntryArr[115] = callingCodeEntry116;
        CallingCodeEntry callingCodeEntry117 = new CallingCodeEntry(8, 9, "PE", "51");
        callingCodeEntryArr[116] = callingCodeEntry117;
        CallingCodeEntry callingCodeEntry118 = new CallingCodeEntry(10, 10, "MX", "52");
        callingCodeEntryArr[117] = callingCodeEntry118;
        CallingCodeEntry callingCodeEntry119 = new CallingCodeEntry(10, 11, "AR", "54");
        callingCodeEntryArr[118] = callingCodeEntry119;
        CallingCodeEntry callingCodeEntry120 = new CallingCodeEntry(10, 11, "BR", "55");
        callingCodeEntryArr[119] = callingCodeEntry120;
        CallingCodeEntry callingCodeEntry121 = new CallingCodeEntry(9, 9, "CL", "56");
        callingCodeEntryArr[120] = callingCodeEntry121;
        CallingCodeEntry callingCodeEntry122 = new CallingCodeEntry(10, 10, "CO", "57");
        callingCodeEntryArr[121] = callingCodeEntry122;
        CallingCodeEntry callingCodeEntry123 = new CallingCodeEntry(10, 10, "VE", "58");
        callingCodeEntryArr[122] = callingCodeEntry123;
        CallingCodeEntry callingCodeEntry124 = new CallingCodeEntry(8, 8, "BO", "591");
        callingCodeEntryArr[123] = callingCodeEntry124;
        CallingCodeEntry callingCodeEntry125 = new CallingCodeEntry(7, 7, "GY", "592");
        callingCodeEntryArr[124] = callingCodeEntry125;
        CallingCodeEntry callingCodeEntry126 = new CallingCodeEntry(8, 9, "EC", "593");
        callingCodeEntryArr[125] = callingCodeEntry126;
        CallingCodeEntry callingCodeEntry127 = new CallingCodeEntry(9, 9, "GF", "594");
        callingCodeEntryArr[126] = callingCodeEntry127;
        CallingCodeEntry callingCodeEntry128 = new CallingCodeEntry(9, 9, "PY", "595");
        callingCodeEntryArr[127] = callingCodeEntry128;
        CallingCodeEntry callingCodeEntry129 = new CallingCodeEntry(9, 9, "MQ", "596");
        callingCodeEntryArr[128] = callingCodeEntry129;
        CallingCodeEntry callingCodeEntry130 = new CallingCodeEntry(6, 7, "SR", "597");
        callingCodeEntryArr[129] = callingCodeEntry130;
        CallingCodeEntry callingCodeEntry131 = new CallingCodeEntry(8, 8, "UY", "598");
        callingCodeEntryArr[130] = callingCodeEntry131;
        CallingCodeEntry callingCodeEntry132 = new CallingCodeEntry(7, 8, "CW", "599");
        callingCodeEntryArr[131] = callingCodeEntry132;
        CallingCodeEntry callingCodeEntry133 = new CallingCodeEntry(7, 10, "MY", "60");
        callingCodeEntryArr[132] = callingCodeEntry133;
        CallingCodeEntry callingCodeEntry134 = new CallingCodeEntry(9, 9, "AU", "61");
        callingCodeEntryArr[133] = callingCodeEntry134;
        CallingCodeEntry callingCodeEntry135 = new CallingCodeEntry(9, 12, "ID", "62");
        callingCodeEntryArr[134] = callingCodeEntry135;
        CallingCodeEntry callingCodeEntry136 = new CallingCodeEntry(10, 10, "PH", "63");
        callingCodeEntryArr[135] = callingCodeEntry136;
        CallingCodeEntry callingCodeEntry137 = new CallingCodeEntry(8, 10, "NZ", "64");
        callingCodeEntryArr[136] = callingCodeEntry137;
        CallingCodeEntry callingCodeEntry138 = new CallingCodeEntry(8, 8, "SG", "65");
        callingCodeEntryArr[137] = callingCodeEntry138;
        CallingCodeEntry callingCodeEntry139 = new CallingCodeEntry(9, 9, "TH", "66");
        callingCodeEntryArr[138] = callingCodeEntry139;
        CallingCodeEntry callingCodeEntry140 = new CallingCodeEntry(7, 8, "TL", "670");
        callingCodeEntryArr[139] = callingCodeEntry140;
        CallingCodeEntry callingCodeEntry141 = new CallingCodeEntry(7, 7, "BN", "673");
        callingCodeEntryArr[140] = callingCodeEntry141;
        CallingCodeEntry callingCodeEntry142 = new CallingCodeEntry(7, 7, "NR", "674");
        callingCodeEntryArr[141] = callingCodeEntry142;
        CallingCodeEntry callingCodeEntry143 = new CallingCodeEntry(8, 8, "PG", "675");
        callingCodeEntryArr[142] = callingCodeEntry143;
        CallingCodeEntry callingCodeEntry144 = new CallingCodeEntry(5, 7, "TO", "676");
        callingCodeEntryArr[143] = callingCodeEntry144;
        CallingCodeEntry callingCodeEntry145 = new CallingCodeEntry(5, 7, "SB", "677");
        callingCodeEntryArr[144] = callingCodeEntry145;
        CallingCodeEntry callingCodeEntry146 = new CallingCodeEntry(5, 7, "VU", "678");
        callingCodeEntryArr[145] = callingCodeEntry146;
        CallingCodeEntry callingCodeEntry147 = new CallingCodeEntry(7, 7, "FJ", "679");
        callingCodeEntryArr[146] = callingCodeEntry147;
        CallingCodeEntry callingCodeEntry148 = new CallingCodeEntry(6, 6, "WF", "681");
        callingCodeEntryArr[147] = callingCodeEntry148;
        CallingCodeEntry callingCodeEntry149 = new CallingCodeEntry(5, 5, "CK", "682");
        callingCodeEntryArr[148] = callingCodeEntry149;
        CallingCodeEntry callingCodeEntry150 = new CallingCodeEntry(5, 7, "WS", "685");
        callingCodeEntryArr[149] = callingCodeEntry150;
        CallingCodeEntry callingCodeEntry151 = new CallingCodeEntry(5, 8, "KI", "686");
        callingCodeEntryArr[150] = callingCodeEntry151;
        CallingCodeEntry callingCodeEntry152 = new CallingCodeEntry(6, 6, "NC", "687");
        callingCodeEntryArr[151] = callingCodeEntry152;
        CallingCodeEntry callingCodeEntry153 = new CallingCodeEntry(5, 6, "TV", "688");
        callingCodeEntryArr[152] = callingCodeEntry153;
        CallingCodeEntry callingCodeEntry154 = new CallingCodeEntry(6, 8, "PF", "689");
        callingCodeEntryArr[153] = callingCodeEntry154;
        CallingCodeEntry callingCodeEntry155 = new CallingCodeEntry(7, 7, "FM", "691");
        callingCodeEntryArr[154] = callingCodeEntry155;
        CallingCodeEntry callingCodeEntry156 = new CallingCodeEntry(7, 7, "MH", "692");
        callingCodeEntryArr[155] = callingCodeEntry156;
        CallingCodeEntry callingCodeEntry157 = new CallingCodeEntry(8, 13, "KP", "850");
        // The 15-digit cap in parseNumber counts the dial code. With 850, only national parts of
        // up to 12 digits get as far as the range check.
        callingCodeEntryArr[156] = callingCodeEntry157;
        CallingCodeEntry callingCodeEntry158 = new CallingCodeEntry(8, 8, "HK", "852");
        callingCodeEntryArr[157] = callingCodeEntry158;
        CallingCodeEntry callingCodeEntry159 = new CallingCodeEntry(8, 8, "MO", "853");
        callingCodeEntryArr[158] = callingCodeEntry159;
        CallingCodeEntry callingCodeEntry160 = new CallingCodeEntry(8, 9, "KH", "855");
        callingCodeEntryArr[159] = callingCodeEntry160;
        CallingCodeEntry callingCodeEntry161 = new CallingCodeEntry(8, 10, "LA", "856");
        callingCodeEntryArr[160] = callingCodeEntry161;
        CallingCodeEntry callingCodeEntry162 = new CallingCodeEntry(11, 11, "CN", "86");
        // CN allows exactly eleven national digits, which makes thirteen digits in all with the
        // dial code 86.
        callingCodeEntryArr[161] = callingCodeEntry162;
        CallingCodeEntry callingCodeEntry163 = new CallingCodeEntry(10, 10, "BD", "880");
        callingCodeEntryArr[162] = callingCodeEntry163;
        CallingCodeEntry callingCodeEntry164 = new CallingCodeEntry(9, 9, "TW", "886");
        callingCodeEntryArr[163] = callingCodeEntry164;
        CallingCodeEntry callingCodeEntry165 = new CallingCodeEntry(10, 10, "TR", "90");
        callingCodeEntryArr[164] = callingCodeEntry165;
        CallingCodeEntry callingCodeEntry166 = new CallingCodeEntry(10, 10, "IN", "91");
        callingCodeEntryArr[165] = callingCodeEntry166;
        CallingCodeEntry callingCodeEntry167 = new CallingCodeEntry(10, 10, "PK", "92");
        callingCodeEntryArr[166] = callingCodeEntry167;
        CallingCodeEntry callingCodeEntry168 = new CallingCodeEntry(9, 9, "AF", "93");
        callingCodeEntryArr[167] = callingCodeEntry168;
        CallingCodeEntry callingCodeEntry169 = new CallingCodeEntry(9, 9, "LK", "94");
        callingCodeEntryArr[168] = callingCodeEntry169;
        CallingCodeEntry callingCodeEntry170 = new CallingCodeEntry(7, 10, "MM", "95");
        callingCodeEntryArr[169] = callingCodeEntry170;
        CallingCodeEntry callingCodeEntry171 = new CallingCodeEntry(7, 7, "MV", "960");
        callingCodeEntryArr[170] = callingCodeEntry171;
        CallingCodeEntry callingCodeEntry172 = new CallingCodeEntry(7, 8, "LB", "961");
        callingCodeEntryArr[171] = callingCodeEntry172;
        CallingCodeEntry callingCodeEntry173 = new CallingCodeEntry(9, 9, "JO", "962");
        callingCodeEntryArr[172] = callingCodeEntry173;
        CallingCodeEntry callingCodeEntry174 = new CallingCodeEntry(9, 9, "SY", "963");
        callingCodeEntryArr[173] = callingCodeEntry174;
        CallingCodeEntry callingCodeEntry175 = new CallingCodeEntry(10, 10, "IQ", "964");
        callingCodeEntryArr[174] = callingCodeEntry175;
        CallingCodeEntry callingCodeEntry176 = new CallingCodeEntry(8, 8, "KW", "965");
        callingCodeEntryArr[175] = callingCodeEntry176;
        CallingCodeEntry callingCodeEntry177 = new CallingCodeEntry(9, 9, "SA", "966");
        callingCodeEntryArr[176] = callingCodeEntry177;
        CallingCodeEntry callingCodeEntry178 = new CallingCodeEntry(7, 9, "YE", "967");
        callingCodeEntryArr[177] = callingCodeEntry178;
        CallingCodeEntry callingCodeEntry179 = new CallingCodeEntry(8, 8, "OM", "968");
        callingCodeEntryArr[178] = callingCodeEntry179;
        CallingCodeEntry callingCodeEntry180 = new CallingCodeEntry(9, 9, "PS", "970");
        callingCodeEntryArr[179] = callingCodeEntry180;
        CallingCodeEntry callingCodeEntry181 = new CallingCodeEntry(9, 9, "AE", "971");
        callingCodeEntryArr[180] = callingCodeEntry181;
        CallingCodeEntry callingCodeEntry182 = new CallingCodeEntry(9, 9, "IL", "972");
        callingCodeEntryArr[181] = callingCodeEntry182;
        CallingCodeEntry callingCodeEntry183 = new CallingCodeEntry(8, 8, "BH", "973");
        callingCodeEntryArr[182] = callingCodeEntry183;
        CallingCodeEntry callingCodeEntry184 = new CallingCodeEntry(8, 8, "QA", "974");
        callingCodeEntryArr[183] = callingCodeEntry184;
        CallingCodeEntry callingCodeEntry185 = new CallingCodeEntry(8, 8, "BT", "975");
        callingCodeEntryArr[184] = callingCodeEntry185;
        CallingCodeEntry callingCodeEntry186 = new CallingCodeEntry(8, 8, "MN", "976");
        callingCodeEntryArr[185] = callingCodeEntry186;
        CallingCodeEntry callingCodeEntry187 = new CallingCodeEntry(10, 10, "NP", "977");
        callingCodeEntryArr[186] = callingCodeEntry187;
        CallingCodeEntry callingCodeEntry188 = new CallingCodeEntry(9, 9, "TJ", "992");
        callingCodeEntryArr[187] = callingCodeEntry188;
        CallingCodeEntry callingCodeEntry189 = new CallingCodeEntry(8, 8, "TM", "993");
        callingCodeEntryArr[188] = callingCodeEntry189;
        CallingCodeEntry callingCodeEntry190 = new CallingCodeEntry(9, 9, "AZ", "994");
        callingCodeEntryArr[189] = callingCodeEntry190;
        CallingCodeEntry callingCodeEntry191 = new CallingCodeEntry(9, 9, "GE", "995");
        callingCodeEntryArr[190] = callingCodeEntry191;
        CallingCodeEntry callingCodeEntry192 = new CallingCodeEntry(9, 9, "KG", "996");
        callingCodeEntryArr[191] = callingCodeEntry192;
        CallingCodeEntry callingCodeEntry193 = new CallingCodeEntry(9, 9, "UZ", "998");
        callingCodeEntryArr[192] = callingCodeEntry193;
        CallingCodeEntry callingCodeEntry194 = new CallingCodeEntry(10, 10, "IR", "98");
        callingCodeEntryArr[193] = callingCodeEntry194;
        CallingCodeEntry callingCodeEntry195 = new CallingCodeEntry(9, 10, "JP", "81");
        // Position in the array only matters among entries that share a dial code. These three
        // have dial codes no other entry uses, so placing them after IR changes no lookup.
        callingCodeEntryArr[194] = callingCodeEntry195;
        CallingCodeEntry callingCodeEntry196 = new CallingCodeEntry(9, 10, "KR", "82");
        callingCodeEntryArr[195] = callingCodeEntry196;
        CallingCodeEntry callingCodeEntry197 = new CallingCodeEntry(9, 10, "VN", "84");
        callingCodeEntryArr[196] = callingCodeEntry197;
        // The array entries follow the North American and RU/KZ entries, which fixes the final
        // order of allCallingCodes.
        mutableCodeList.addAll(T4.p_2.L(callingCodeEntryArr));
        allCallingCodes = FtwRootHelper.releaseOrEmpty(mutableCodeList);
        // Entries grouped by dial code, in list order
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A single pass appends each entry to the list for its dial code. For "1" the list ends up
        // holding the 25 North American entries in the order they were added, and for "7" it holds
        // RU then KZ.
        ListIterator listIterator = allCallingCodes.listIterator(0);
        while (listIterator.hasNext()) {
            Object next = listIterator.next();
            List arrayList = (List) linkedHashMap.get(((CallingCodeEntry) next).dialCode);
            // A dial code seen for the first time gets a fresh list, stored in the map before the
            // entry is added. Later entries with the same code then append to that same list.
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(((CallingCodeEntry) next).dialCode, arrayList);
            }
            arrayList.add(next);
        }
        codesByDialCode = linkedHashMap;
        // A second pass over the same list builds the country index, with an initial capacity of
        // at least 16.
        U4.c_2 mutableCodeList2 = allCallingCodes;
        int capacity = T4.C_2.y(T4.q_2.Q(mutableCodeList2, 10));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        ListIterator listIterator2 = mutableCodeList2.listIterator(0);
        while (listIterator2.hasNext()) {
            Object next2 = listIterator2.next();
            // put replaces any earlier value under the same key, so if an ISO code were listed
            // twice, the later entry would be the one kept.
            linkedHashMap2.put(((CallingCodeEntry) next2).isoCode, next2);
        }
        codesByCountry = linkedHashMap2;
    }

    /**
     * Joins a plus, dialCode and nationalNumber, then asks PhoneNumberUtils for a display form for
     * the region. The unformatted number serves as the display form when the formatter returns
     * null or throws. Given "44", "2079460000" and "gb", the number is "+442079460000" and the
     * region passed on is "GB". regionCode must not be null, because the second upper-casing sits
     * outside the try.
     */
    public static ParsedPhoneNumber formatResult(String dialCode, String nationalNumber, String regionCode) {
        // Plain concatenation: "1" and "2025550123" give "+12025550123", and this string doubles
        // as the fallback display form.
        String number = "+" + dialCode + nationalNumber;
        String formattedNumber = number;
        try {
            // Locale.ROOT keeps upper-casing independent of the device language. A code such as
            // "in" therefore becomes "IN" on every device, including ones set to Turkish.
            Locale locale = Locale.ROOT;
            String region = regionCode.toUpperCase(locale);
            // Formatting is best effort: any exception from the platform call is swallowed, and
            // formattedNumber keeps the raw number it was given.
            formattedNumber = PhoneNumberUtils.formatNumber(number, region);
            // The formatter can hand back null, so the raw number is kept instead of passing null
            // on to the result.
            if (formattedNumber == null) {
                formattedNumber = number;
            }
        } catch (Exception unused) {
        }
        String upperCase = regionCode.toUpperCase(Locale.ROOT);
        return new ParsedPhoneNumber(number, formattedNumber, upperCase, dialCode);
    }

    /**
     * Returns null when any check fails: fewer than seven characters, a shape the relevant pattern
     * rejects, a digit count outside 7 to 15, no dial-code prefix that resolves, or a home country
     * missing from the table. Text starting with a plus or with 00 takes the international path
     * through codesByDialCode; all other text takes the national path. context is used only on the
     * national path, to reach the telephony service and the locale.
     */
    public static ParsedPhoneNumber parseNumber(Context context, String rawQuery) {
        String query = p5.j.D0(rawQuery).toString();
        // A first cut on the raw text length, separators included. The digit count gets its own
        // check further down.
        if (query.length() < 7) {
            return null;
        }
        boolean startsWithPlus = p5.q_2.U(query, "+", false);
        // Text starting with 00 follows the same international path as text starting with a plus.
        boolean isInternational = p5.q_2.U(query, "00", false) || startsWithPlus;
        if (isInternational) {
            // For 00 input, the pattern is checked against a plus-prefixed form built here. "0044
            // 20 7946 0000" thus faces the same separator rules as "+44 20 7946 0000", while query
            // itself stays as typed.
            String international = startsWithPlus ? query : "+" + p5.j.n0(query, "00");
            if (!internationalPattern.d(international)) {
                return null;
            }
        } else if (!nationalPattern.d(query)) {
            return null;
        }
        // Keeps every digit and drops everything else: "+44 (20) 7946-0000" becomes
        // "442079460000". For 00 input, the two leading zeros are kept here as well.
        StringBuilder res = new StringBuilder();
        int length = query.length();
        for (int i = 0; i < length; ++i) {
            char charAt = query.charAt(i);
            if (Character.isDigit(charAt)) {
                res.append(charAt);
            }
        }
        String digits = res.toString();
        // The 7-to-15 bound counts every kept digit, including the dial code and, for 00 input,
        // the two leading zeros. "0044..." therefore leaves room for at most 13 digits after them.
        if (digits.length() < 7 || digits.length() > 15) {
            return null;
        }
        if (isInternational) {
            if (p5.q_2.U(digits, "00", false)) {
                digits = p5.j.a0(digits, 2);
            }
            // The seven-digit minimum is checked again because digits may have been changed just
            // above, before the dial-code split relies on it.
            if (digits.length() < 7) {
                return null;
            }
            // Try dial codes of three, two and one digits
            for (int prefixLength = 3; prefixLength > 0; --prefixLength) {
                // Prefixes are tried longest first. For "442079460000", "442" has no list, then
                // "44" does, and its GB entry accepts the ten-digit remainder. With at least seven
                // digits, this length guard always holds, so the national part is never empty.
                if (!(digits.length() > prefixLength)) continue;
                // dialCode and nationalNumber are the candidate split of digits at prefixLength.
                // If an entry resolves, both are passed on unchanged.
                String dialCode = p5.j.A0(digits, prefixLength);
                String nationalNumber = p5.j.a0(digits, prefixLength);
                // A null list means no entry uses this prefix as its dial code, and the loop moves
                // on to the next shorter prefix.
                List entries = (List) codesByDialCode.get(dialCode);
                if (entries != null) {
                    Iterator it = entries.iterator();
                    Object match = null;
                    // Takes the first entry, in list order, whose range holds the national length.
                    // For "12025550123", the prefix "1" leaves ten digits, and US, first under
                    // dial code 1, is chosen.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        CallingCodeEntry callingCodeEntry = (CallingCodeEntry) next;
                        int minDigits = callingCodeEntry.minDigits;
                        int length2 = nationalNumber.length();
                        if (minDigits <= length2 && length2 <= callingCodeEntry.maxDigits) {
                            match = next;
                            break;
                        }
                    }
                    // match is still null when the list ran out without any entry whose range
                    // fits.
                    CallingCodeEntry callingCodeEntry2 = (CallingCodeEntry) match;
                    if (callingCodeEntry2 == null) {
                        // No entry fits the length; use a default entry of this dial code for plausible lengths
                        Object fallback = T4.o_2.c0(entries);
                        int length3 = nationalNumber.length();
                        // The fallback is kept only for national parts of 4 to 14 digits;
                        // otherwise it is set to null.
                        if (!(4 <= length3 && length3 < 15)) {
                            fallback = null;
                        }
                        callingCodeEntry2 = (CallingCodeEntry) fallback;
                        if (callingCodeEntry2 == null) {
                            // With no usable entry, this prefix is dropped and the next shorter
                            // one is tried, rather than ending the parse.
                            continue;
                        }
                    }
                    // The chosen entry supplies only the region code; the dial code and the
                    // national part come from the split itself.
                    return formatResult(dialCode, nationalNumber, callingCodeEntry2.isoCode);
                }
            }
            // Reached when no prefix of one to three digits resolves. For example, "+999..." tries
            // "999", "99" and "9", and none of them is a dial code in the table.
            return null;
        } else {
            // Looks up the telephony service by its name string. The instanceof test turns both a
            // null result and an object of another type into null, and later steps check for that.
            Object systemService = context.getSystemService("phone");
            TelephonyManager telephonyManager;
            if (systemService instanceof TelephonyManager) {
                telephonyManager = (TelephonyManager) systemService;
            } else {
                telephonyManager = null;
            }
            String sIM = telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
            // A SIM country this check rejects is set to null, so the network country or the
            // locale is considered next.
            if (sIM == null || p5.j.i0(sIM)) {
                sIM = null;
            }
            String iso = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
            // The network country gets the same treatment, so only a usable value can stand in for
            // a missing SIM country.
            if (iso == null || p5.j.i0(iso)) {
                iso = null;
            }
            String locale = "";
            try {
                // The country of the first configured locale is the last resort. Any exception on
                // the way leaves the empty string, which then falls to the US default below.
                locale = context.getResources().getConfiguration().getLocales().get(0).getCountry();
            } catch (Exception unused) {
            }
            // Prefer the SIM country, then the network country, then the locale
            if (sIM == null) {
                // Example: with no SIM country and a network country of "de", "de" replaces the
                // locale country and becomes "DE" after upper-casing.
                sIM = iso;
            }
            if (sIM != null) {
                locale = sIM;
            }
            // codesByCountry keys are upper-case ISO codes, and telephony reports country codes in
            // lower case. The key is therefore upper-cased with Locale.ROOT before the lookup.
            String countryGroupingKey = locale.toUpperCase(Locale.ROOT);
            if (p5.j.i0(countryGroupingKey)) {
                // When neither telephony nor the locale yields a country, the number is read as a
                // US national number under dial code 1.
                countryGroupingKey = "US";
            }
            CallingCodeEntry callingcodeentry = (CallingCodeEntry) codesByCountry.get(countryGroupingKey);
            // A home country with no entry in the table ends the parse with null, even when the
            // digits themselves would pass.
            if (callingcodeentry == null) {
                return null;
            }
            // Drop a leading trunk prefix 0 outside dial code 1
            if (digits.length() > callingcodeentry.minDigits && p5.q_2.U(digits, "0", false) && !callingcodeentry.dialCode.equals("1")) {
                // Example: GB requires exactly ten digits, so "02079460000", eleven digits, loses
                // its 0 and then fits. A US number keeps its leading 0, and so does any number no
                // longer than its country's minimum.
                digits = p5.j.a0(digits, 1);
            }
            int length5 = digits.length();
            int minDigits = callingcodeentry.minDigits;
            // A length outside the country's range is still accepted if it lies between 4 and 14
            // digits. For example, DE allows 6 to 11, yet a 12-digit number is still passed on
            // with dial code 49.
            if (!(minDigits <= length5 && length5 <= callingcodeentry.maxDigits)) {
                int length4 = digits.length();
                // digits has at least six digits here, so the only input turned away at this point
                // is a fifteen-digit number that falls outside its country's range.
                if (!(4 <= length4 && length4 < 15)) {
                    return null;
                }
            }
            // For national input, the region passed on is the home-country key, not a country read
            // from the digits, and the dial code comes from that country's entry.
            return formatResult(callingcodeentry.dialCode, digits, countryGroupingKey);
        }
    }
}

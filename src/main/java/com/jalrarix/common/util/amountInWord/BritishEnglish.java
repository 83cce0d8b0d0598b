/*
 * Names a long segment by segment like the American version, but with no folding of small
 * leftovers and with extra connecting labels between segments. Zero returns labels[1] and
 * negatives get labels[4] in front after trimming; decode rebuilds every table at class load with
 * its own five XOR keys. toWords only delegates to the static inWords.
 */
package com.jalrarix.common.util.amountInWord;

public class BritishEnglish implements ToWords{

	// words for 1-19
	private static final String[] units = {"", decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")), 
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")), 
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")), 
		decode(xorChars(""))};

	// words for multiples of ten
	private static final String[] tens = {"","", // 0 and 1 unused
		decode(xorChars("")),//20 
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")), 
		decode(xorChars("")), 
		decode(xorChars("")), 
		decode(xorChars(""))};//90

	private static final String[] scales = {"", decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars(""))};

	private static final int[] divisors = {};

	private static String[] labels = {decode(xorChars("")), decode(xorChars("")),
		decode(xorChars("")), decode(xorChars("")), decode(xorChars(""))};

	public static String inWords(long n) {

		if (n == 0) {
			return labels[1];
		}
		boolean negative = n < 0;
		if (negative) {
			n = -n;
		}

		String result = "";
		int level = 0;
		while (n > 0) {
			int unit = (int) (n % divisors[level]);
			n = n / divisors[level];
			if (unit != 0) {
				String segmentNames = "";
				if (unit < 20) {
					segmentNames = units[unit];
				} else if (unit < 100) {
					int unitUnit = unit % 10;
					int unitTen = unit / 10;
					segmentNames = tens[unitTen];
					if (unitUnit != 0) {
						segmentNames += "" + units[unitUnit];
					}
				} else {
					segmentNames = inWords(unit);
				}
				// Checked after the division, so n != 0 means higher segments remain; a lowest
				// segment of 5 with a nonzero quotient therefore gets labels[0] in front.
				boolean atTheEnd = (level == 0) && (n != 0);
				// Holds only from level 3 up, when lower words already exist and do not begin with
				// labels[3]; then labels[2] replaces the plain space after the scale word.
				boolean arink = (level > 2) && (result.length() != 0)
				&& (!result.startsWith(labels[3]));

				result = (atTheEnd ? labels[0] : "")
				+ segmentNames
				+ " "
				+ scales[level]
				                       + (arink ? labels[2] : " ")
				                       + result;
			}
			level++;
		}
		result = result.trim();
		if (negative) {
			// Negatives use labels[4] because labels[0] here is the connector before the lowest
			// segment.
			result = labels[4] + result;
		}

		return result;
	}


	public String toWords(long value) {
		return inWords(value);
	}

	private static char[] xorChars(String s){
		char[] chars = s.toCharArray();
		if(chars.length < 2)
			chars[0] = (char)(chars[0]^0x69);
		return chars;
	}
	
	private static String decode(char[] encodedChars){
		int idx = 0;
		for(char c:encodedChars){
			switch(idx%5){
			case 0: c^=0x17;break;
			case 1: c^=0x6f;break;
			case 2: c^=0x4c;break;
			case 3: c^=0x3e;break;
			default: c^=0x69;
			}
			encodedChars[idx] = c;
			idx++;
		}
		return new String(encodedChars).intern();
	}
}

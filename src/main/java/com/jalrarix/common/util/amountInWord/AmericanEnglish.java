/*
 * Turns a long into words by splitting it into segments with divisors, lowest first, naming each
 * segment from the units and tens tables (or recursively once a segment reaches 100) and
 * prepending it with its scale word. Every word table is built once at class load through decode,
 * which reverses a per-character XOR. toWords only delegates to the static inWords.
 */
package com.jalrarix.common.util.amountInWord;

public class AmericanEnglish implements ToWords {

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
	private static final String[] tens = {"", "", decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars(""))};

	private static final String[] scales = {"", decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars("")),
		decode(xorChars(""))};

	private static final int[] divisors = {};

	private static String[] labels = {decode(xorChars("")), decode(xorChars(""))};

	/**
	 * @param n The amount to translate
	 * @return The English word for n
	 */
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
			// At level 1 a leftover quotient of 1 to 5 is folded into the current segment instead
			// of forming its own: with quotient 3 and unit 4, unit becomes 34 and n becomes 0, so
			// the loop ends after this segment; a zero unit is never folded.
			if ((level == 1) && ((n >= 1) && (n <= 5)) && (unit > 0)) {
				unit = (int) (unit + (n * 10)); // fold a small remainder into this segment
				n = 0;
			}
			if (unit != 0) {
				String segmentNames = "";
				// Below 20 the word comes straight from units, while 20 to 99 joins tens[unit /
				// 10] with units[unit % 10], so 47 gives tens[4] then units[7].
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
				result = segmentNames + " " + scales[level] + " " + result;
			}
			level++;
		}
		result = result.trim();
		if (negative) {
			result = labels[0] + result;
		}
		return result;
	}

	public String toWords(long value) {
		return inWords(value);
	}

	private static char[] xorChars(String s){
		char[] chars = s.toCharArray();
		if(chars.length < 2)
			chars[0] = (char)(chars[0]^0x6F);
		return chars;
	}
	
	/**
	 * XORs each char with one of five keys picked by its index mod 5, writes it back into the same
	 * array and interns the result.
	 */
	private static String decode(char[] encodedChars){
		int idx = 0;
		for(char c:encodedChars){
			switch(idx%5){
			case 0: c^=0x2B;break;
			case 1: c^=0x78;break;
			case 2: c^=0x3D;break;
			case 3: c^=0x0F;break;
			default: c^=0x6F;
			}
			encodedChars[idx] = c;
			idx++;
		}
		return new String(encodedChars).intern();
	}
}

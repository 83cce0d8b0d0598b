package com.jalrarix.sys.util;

/**
 * Stands in for the string decoder that SysTG024Util, SysTG031Util, SysTG034Util, SysTG035Util,
 * SysTG036Util, SysT3711Util and SysT4997Util call and that the source does not hold. It decodes
 * nothing: it returns the text it is given, so their blank literals stay blank.
 */
final class Scrambler {

	private Scrambler() {
	}

	static String scramble(String text) {
		return text;
	}
}

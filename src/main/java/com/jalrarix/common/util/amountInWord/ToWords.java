package com.jalrarix.common.util.amountInWord;

public interface ToWords {

	/**
	 * @param value The amount to translate
	 * @return The English word for value
	 */
	String toWords(long value);
}

/*
 * Provides static decimal arithmetic, rounding, comparison and formatting helpers that do their
 * work in BigDecimal whatever the input type. Double, Integer and String inputs are turned into
 * BigDecimal through their decimal text, combined, and turned back through toString, so a Double
 * keeps its printed digits rather than its binary expansion. The String array forms delegate to
 * the BigDecimal array forms, which skip null elements and wrap failures in ApplicationException
 * tagged with one of the CAL_TYPE codes. Every rounding step uses ROUND_HALF_UP, and the scaled
 * comparisons all funnel into compareTo with one of the compare-type codes.
 */
package com.jalrarix.common.util;

import com.jalrarix.common.ApplicationException;
import com.jalrarix.common.CoreConstant;

import java.math.BigDecimal;

public class NumberUtil {

	/**
	 * ZERO
	 */
	public static final BigDecimal BIG_ZERO = new BigDecimal("");

	public static final BigDecimal BIG_ONE = new BigDecimal("");

	public static final Double DOUBLE_ZERO = new Double("");

	public static final Double DOUBLE_ONE = new Double("");

	/**
	 * STRING_HUNDRED is the text that calcRation parses into its divisor for every ratio.
	 */
	public static final String STRING_HUNDRED = "";

	/**
	 * compare type
	 */
	public static final int EQUAL = 0;
	/**
	 * compare type
	 */
	public static final int LESS_THAN = 1;
	/**
	 * compare type
	 */
	public static final int LESS_OR_EQUAL = 2;
	/**
	 * compare type
	 */
	public static final int GREATER_THAN = 3;
	/**
	 * compare type
	 */
	public static final int GREATER_OR_EQUAL = 4;

	/**
	 * Round-trips through BigDecimal, so the result keeps the input's scale, e.g. "1.50" becomes
	 * "-1.50"; text that BigDecimal cannot parse throws NumberFormatException.
	 */
	public static String negate(String num) {
		String ret = stringToBigDecimal(num).negate().toString();
		return ret;
	}

	/**
	 * Goes through Double.toString and the String negate, then parses the result back; a null
	 * argument throws NullPointerException at toString.
	 */
	public static Double negate(Double num) {
		String ret = negate(num.toString());
		return new Double(ret);
	}
	
	public static boolean isZero(Integer number, int scale) {
		return isZero(number.toString(), scale);
	}

	/**
	 * The scale-less isZero overloads round to scale 0 before comparing, so 0.4 rounds to 0 while
	 * 0.5 rounds to 1 before the comparison with BIG_ZERO.
	 */
	public static boolean isZero(Integer number) {
		return isZero(number.toString(), 0);
	}
	
	public static boolean isZero(Double number, int scale) {
		return isZero(number.toString(), scale);
	}

	public static boolean isZero(Double number) {
		return isZero(number.toString(), 0);
	}

	public static boolean isZero(String number) {
		return isZero(number, 0);
	}
	
	/**
	 * Rounds to scale with HALF_UP before comparing, so "0.004" at scale 2 becomes 0.00 and
	 * "0.005" becomes 0.01; compareTo ignores scale, so only the rounded value decides.
	 */
	public static boolean isZero(String number, int scale) {
		BigDecimal num = new BigDecimal(number);
		return num.setScale(scale, BigDecimal.ROUND_HALF_UP).compareTo(BIG_ZERO) == 0;
	}
	
	public static String add(String number1, String number2) {
		BigDecimal bigNum1 = stringToBigDecimal(number1);
		BigDecimal bigNum2 = stringToBigDecimal(number2);
		return bigNum1.add(bigNum2).toString();
	}

	/**
	 * Going through the decimal text keeps the sum exact for the printed digits: 0.1 + 0.2 gives
	 * 0.3, not the 0.30000000000000004 of plain double addition.
	 */
	public static Double add(Double number1, Double number2) {
		BigDecimal bigNum1 = doubleToBigDecimal(number1);
		BigDecimal bigNum2 = doubleToBigDecimal(number2);
		String str = bigNum1.add(bigNum2).toString();
		
		return Double.valueOf(str);
	}
	
	/**
	 * Same sum as add(BigDecimal, Double), but kept as a BigDecimal with no trip back through
	 * Double.
	 */
	public static BigDecimal addRtnBigDecimal(BigDecimal number1, Double number2) {
		BigDecimal bigNum2 = doubleToBigDecimal(number2);
		BigDecimal bigsum = number1.add(bigNum2);
		return bigsum;
	}
	
	public static Double add(BigDecimal number1, Double number2) {
		BigDecimal bigNum2 = doubleToBigDecimal(number2);
		BigDecimal bigsum = number1.add(bigNum2);
		return Double.valueOf(bigsum.toString());
	}
	
	/**
	 * Unlike add(BigDecimal[]), null elements are not skipped: doubleToBigDecimal on a null
	 * element throws NullPointerException.
	 */
	public static Double add(Double[] nums) {
		BigDecimal result = new BigDecimal("");
		BigDecimal tmp = null;
		for (int i = 0; i < nums.length; i++) {
			result = result.add(NumberUtil.doubleToBigDecimal(nums[i]));
		}
		return Double.valueOf(result.toString());
	}
	
	/**
	 * An ApplicationException from add(BigDecimal[]) is rethrown as is, so its code survives; any
	 * other failure, such as one from the conversion, becomes an ApplicationException tagged
	 * CAL_TYPE_ADD.
	 */
	public static String add(String[] nums) throws ApplicationException {
		try {
			return add(ObjUtil.convertStringArrayToBigDecimalArray(nums)).toString();
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ApplicationException(errorMessage, CAL_TYPE_ADD);
		}
	}

	/**
	 * compute sum
	 * 
	 * @param amounts
	 * @return BigDecimal
	 */
	public static BigDecimal add(BigDecimal[] amounts) throws ApplicationException {
		// A null or empty array, as ArrayUtil.isEmpty reports it, returns BIG_ZERO unchanged; null
		// elements are skipped, so {2, null, 3} adds only 2 and 3 to BIG_ZERO.
		try {
			BigDecimal retValue = BIG_ZERO;
			
			if (!ArrayUtil.isEmpty(amounts)) {
				BigDecimal amount = null;
				for (int i = 0; i < amounts.length; i++) {
					amount = amounts[i];
					if (amount != null) {
						retValue = retValue.add(amount);
					}
				}
			}

			return retValue;
		} catch (Exception e) {
			throw new ApplicationException(errorMessage, CAL_TYPE_ADD);
		}
	}

	public static String subtract(String number1, String number2) {
		BigDecimal bigNum1 = stringToBigDecimal(number1);
		BigDecimal bigNum2 = stringToBigDecimal(number2);
		return bigNum1.subtract(bigNum2).toString();
	}

	/**
	 * Takes the same decimal-text route as the Double add, so 0.3 - 0.1 gives 0.2 exactly.
	 */
	public static Double subtract(Double number1, Double number2) {
		BigDecimal bigNum1 = doubleToBigDecimal(number1);
		BigDecimal bigNum2 = doubleToBigDecimal(number2);
		String str = bigNum1.subtract(bigNum2).toString();

		return Double.valueOf(str);
	}
	
	/**
	 * The first element seeds the result at i == 0 and each later one is subtracted from it, so
	 * {10, 3, 2} gives 5.0; a null element throws NullPointerException.
	 */
	public static Double subtract(Double[] nums) {
		BigDecimal result = new BigDecimal("");
		BigDecimal tmp = null;
		for (int i = 0; i < nums.length; i++) {
			tmp = NumberUtil.doubleToBigDecimal(nums[i]);
			result = (i == 0) ? tmp : result.subtract(tmp);
		}
		return Double.valueOf(result.toString());
	}
	
	/**
	 * Uses the same rethrow-or-wrap handling as add(String[]), tagging other failures
	 * CAL_TYPE_SUBTRACT.
	 */
	public static String subtract(String[] nums) throws ApplicationException {
		try {
			return subtract(ObjUtil.convertStringArrayToBigDecimalArray(nums)).toString();
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ApplicationException(errorMessage, CAL_TYPE_SUBTRACT);
		}
	}

	/**
	 * compute subtract
	 * 
	 * @param amounts
	 * @return BigDecimal
	 */
	public static BigDecimal subtract(BigDecimal[] amounts) throws ApplicationException {
		// Order matters: amounts[0] is the minuend and every later non-null element is subtracted,
		// so {10, null, 4} gives 6; a null or empty array returns BIG_ZERO.
		try {
			BigDecimal retValue = BIG_ZERO;

			if (!ArrayUtil.isEmpty(amounts)) {
				retValue = amounts[0];
				BigDecimal amount = null;
				for (int i = 1; i < amounts.length; i++) {
					amount = amounts[i];
					if (amount != null) {
						retValue = retValue.subtract(amount);
					}
				}
			}

			return retValue;
		} catch (Exception e) {
			throw new ApplicationException(errorMessage, CAL_TYPE_SUBTRACT);
		}
	}
	
	/**
	 * Returns the difference as a Double via its decimal text; subtractRtnBigDecimal below
	 * computes the same value but keeps the BigDecimal.
	 */
	public static Double subtract(BigDecimal number1, Double number2) {
		BigDecimal bigNum2 = doubleToBigDecimal(number2);
		BigDecimal bigsub = number1.subtract(bigNum2);
		return Double.valueOf(bigsub.toString());
	}
	
	public static BigDecimal subtractRtnBigDecimal(BigDecimal number1, Double number2) {
		BigDecimal bigNum2 = doubleToBigDecimal(number2);
		BigDecimal bigsum = number1.subtract(bigNum2);
		return bigsum;
	}

	/**
	 * multiply
	 * 
	 * @param factor1
	 * @param factor2
	 * @param scale
	 * @return
	 */
	public static Double multiply(Integer factor1, Double factor2, int scale) {
		// The Integer is parsed as a Double through its text, so 3 becomes 3.0, and the Double
		// overload then does the rounding.
		return multiply(Double.valueOf(factor1.toString()), factor2, scale);
	}
	
	public static Double multiply(Double factor1, Double factor2, int scale) {
		BigDecimal bigFactor1 = doubleToBigDecimal(factor1);
		BigDecimal bigFactor2 = doubleToBigDecimal(factor2);
		// The exact product is rounded once, at the end, to scale with HALF_UP: 1.25 * 1.1 = 1.375
		// becomes 1.38 at scale 2.
		String product = bigFactor1.multiply(bigFactor2).setScale(scale,
				BigDecimal.ROUND_HALF_UP).toString();

		return Double.valueOf(product);
	}

	/**
	 * multiply
	 * 
	 * @param factor1
	 * @param factor2
	 * @param scale
	 * @return
	 */
	public static BigDecimal multiplyRtnBigDecimal(Double factor1, Double factor2, int scale) {
		BigDecimal bigFactor1 = doubleToBigDecimal(factor1);
		BigDecimal bigFactor2 = doubleToBigDecimal(factor2);
		// Rounds the same way as multiply(Double, Double, int), but returns the scaled BigDecimal,
		// so trailing zeros such as 2.50 survive where a Double would print 2.5.
		BigDecimal product = bigFactor1.multiply(bigFactor2).setScale(scale,
				BigDecimal.ROUND_HALF_UP);

		return product;
	}
	
	/**
	 * Uses the same rethrow-or-wrap handling as add(String[]), tagging other failures
	 * CAL_TYPE_MULTIPLY.
	 */
	public static String multiply(String[] nums) throws ApplicationException {
		try {
			return multiply(ObjUtil.convertStringArrayToBigDecimalArray(nums)).toString();
		} catch (ApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ApplicationException(errorMessage, CAL_TYPE_MULTIPLY);
		}
	}

	/**
	 * compute product
	 * 
	 * @param factors
	 * @return
	 */
	public static BigDecimal multiply(BigDecimal[] factors) throws ApplicationException {
		try { 
			// achieveMultiply records whether any factor was non-null; without it, an array with
			// no usable factor would return BIG_ONE, the starting product, instead of BIG_ZERO.
			boolean achieveMultiply = false;
			
			BigDecimal retValue = BIG_ONE;
			
			if (!ArrayUtil.isEmpty(factors)) {
				BigDecimal factor = null;
				for (int i = 0; i < factors.length; i++) {
					factor = factors[i];
					if (factor != null) {
						retValue = retValue.multiply(factor);
						achieveMultiply = true;
					}
				}
			}

			// For example, {2, null, 3} multiplies BIG_ONE by 2 and by 3, while {null, null} or an
			// empty array falls through to BIG_ZERO.
			if (achieveMultiply) {
				return retValue;
			} else {
				return BIG_ZERO;
			}
		} catch (Exception e) {
			throw new ApplicationException(errorMessage, CAL_TYPE_MULTIPLY);
		}
	}

	/**
	 * divide
	 * 
	 * @param dividend
	 * @param divisor
	 * @param scale
	 * @return
	 */
	public static Double divide(final Double dividend, final Double divisor,
			final int scale) {
		// Nothing here catches errors, so a zero divisor throws ArithmeticException from
		// BigDecimal.divide and a null argument throws NullPointerException; the quotient is
		// rounded to scale with HALF_UP, so 2 / 3 at scale 2 gives 0.67.
		BigDecimal bigDividend = doubleToBigDecimal(dividend);
		BigDecimal bigDivisor = doubleToBigDecimal(divisor);
		String quotient = bigDividend.divide(bigDivisor, scale, BigDecimal.ROUND_HALF_UP)
				.toString();

		return Double.valueOf(quotient);
	}
	
	/**
	 * @param dividend
	 * @param divisor
	 * @param scale
	 * @return
	 */
	public static String divide(final String dividend, final String divisor,
			final int scale) throws ApplicationException {
		// Any failure, whether a zero divisor or text BigDecimal cannot parse, is wrapped in an
		// ApplicationException tagged CAL_TYPE_DIVIDE; 1 / 3 at scale 2 gives "0.33".
		try {
			BigDecimal bigDividend = new BigDecimal(dividend);
			BigDecimal bigDivisor = new BigDecimal(divisor);
			return bigDividend.divide(bigDivisor, scale, BigDecimal.ROUND_HALF_UP)
					.toString();
		} catch (Exception e) {	
			throw new ApplicationException(errorMessage, CAL_TYPE_DIVIDE);
		}		
	}

	/**
	 * calc ration
	 */
	public static String calcRation(Double value, Double ration, int scale) {
		// Returns "" when either argument is null; otherwise both are formatted with
		// TextUtil.formatDouble and CoreConstant.DB_DEFAULT_DOUBLE and passed as text to the
		// String overload.
		String ret = "";
		if (value != null && ration != null) {
			String divideValue = TextUtil.formatDouble(value, CoreConstant.DB_DEFAULT_DOUBLE);
			String ratio = TextUtil.formatDouble(ration, CoreConstant.DB_DEFAULT_DOUBLE);
			ret = calcRation(divideValue, ratio, scale);
		}
		return ret;
	}
	
	/**
	 * Calculate Ratio: value * ration / STRING_HUNDRED
	 * 
	 */
	public static String calcRation(String value, String ration, int scale) {
		// When TextUtil.isEmpty reports either text empty, the result is the text of BIG_ZERO;
		// otherwise the exact product is divided by the number parsed from STRING_HUNDRED,
		// rounding once to scale with HALF_UP.
		BigDecimal retBig = BIG_ZERO;
		if (!TextUtil.isEmpty(value) && !TextUtil.isEmpty(ration)) {
			BigDecimal bigValue = new BigDecimal(value);
			BigDecimal bigRatio = new BigDecimal(ration);

			BigDecimal bigHundred = new BigDecimal(STRING_HUNDRED);
			retBig = bigValue.multiply(bigRatio).divide(bigHundred, scale,
					BigDecimal.ROUND_HALF_UP);
		}
		return retBig.toString();
	}

	/**
	 * convert Double to BigDecimal
	 */
	public static BigDecimal doubleToBigDecimal(Double number) {
		// Parses Double.toString rather than using the double constructor, so 0.1 becomes exactly
		// 0.1 and not its long binary expansion; a null throws NullPointerException.
		return new BigDecimal(number.toString());
	}
	
	/**
	 * convert String to BigDecimal
	 */
	public static BigDecimal stringToBigDecimal(String number) {
		return new BigDecimal(number);
	}

	/**
	 * round
	 * 
	 * @param value
	 * @param scale
	 * @return
	 */
	public static Double round(Double value, int scale) {
		// Rounds the printed digits, so 2.345 at scale 2 gives 2.35 from its text "2.345",
		// independent of its binary expansion.
		String roundResult = new BigDecimal(value.toString()).setScale(scale,
				BigDecimal.ROUND_HALF_UP).toString();

		return Double.valueOf(roundResult);
	}

	/**
	 * convert Long to long, using the default if null, ex: tolong(new Long(100), 0)
	 */
	public static long tolong(Long deft, long toDefault) {
		long value = 0;
		try {
			// Only a null falls back to toDefault, so tolong(null, 7) gives 7 and tolong(5L, 7)
			// gives 5.
			if (deft == null) {
				value = toDefault;
			} else {
				value = deft.longValue();
			}
		} catch (Exception e) {
			value = toDefault;
		}
		return value;
	}
	
	/**
	 * convert Double to double, using the default if null, ex: todouble(new Double(100), 0)
	 */
	public static double todouble(Double deft, double toDefault) {
		double value = 0;
		try {
			if (deft == null) {
				value = toDefault;
			} else {
				value = deft.doubleValue();
			}
		} catch (Exception e) {
			value = toDefault;
		}
		return value;
	}

	public static Integer negate(Integer number) throws ApplicationException {
		// Round-trips through BigDecimal and Integer text; negating Integer.MIN_VALUE gives
		// 2147483648, which does not fit an Integer, so the parse throws NumberFormatException.
		BigDecimal retBigDecimal = negate(new BigDecimal(number.toString()));
		return new Integer(retBigDecimal.toString());
	}

	public static BigDecimal negate(BigDecimal value) throws ApplicationException {
		// A null value is passed back as null rather than throwing.
		if (value == null) {
			return value;
		} else {
			return value.negate();
		}
	}

	public static boolean isNegative(Integer number) {
		// Each isNegative overload calls compareTo with LESS_THAN against a BigDecimal built from
		// a string literal; the Integer and String forms parse their input first.
		return compareTo(new BigDecimal(number.toString()), new BigDecimal(""), LESS_THAN);
	}

	public static boolean isNegative(String number) {
		return compareTo(new BigDecimal(number), new BigDecimal(""), LESS_THAN);
	}

	public static boolean isNegative(BigDecimal value) {
		return compareTo(value, new BigDecimal(""), LESS_THAN);
	}

	public static boolean isEqual(String value1, int scale1, String value2, int scale2) {
		return isEqual(new BigDecimal(value1), scale1, new BigDecimal(value2), scale2);
	}

	public static boolean isEqual(BigDecimal value1, int scale1, BigDecimal value2, int scale2) {
		// Each side is rounded to its own scale before comparing, so isEqual(1.25, 1, 1.3, 1)
		// rounds 1.25 to 1.3 and returns true; compareTo ignores scale, so 2.0 and 2.00 are equal
		// too.
		return compareTo(value1.setScale(scale1, BigDecimal.ROUND_HALF_UP),
				value2.setScale(scale2, BigDecimal.ROUND_HALF_UP), EQUAL);
	}
	
	public static boolean isGreaterThan(Integer value1, int scale1, Integer value2, int scale2) {
		return isGreaterThan(new BigDecimal(value1.toString()), scale1, new BigDecimal(value2.toString()), scale2);
	}
	
	public static boolean isGreaterThan(String value1, int scale1, String value2, int scale2) {
		return isGreaterThan(new BigDecimal(value1), scale1, new BigDecimal(value2), scale2);
	}

	/**
	 * The greater, less and or-equal checks all use this round-each-side-then-compare scheme and
	 * differ only in the compare-type code; isGreaterThan(2.05, 1, 2.1, 1) is false because 2.05
	 * rounds to 2.1.
	 */
	public static boolean isGreaterThan(BigDecimal value1, int scale1, BigDecimal value2, int scale2) {
		return compareTo(value1.setScale(scale1, BigDecimal.ROUND_HALF_UP),
				value2.setScale(scale2, BigDecimal.ROUND_HALF_UP), GREATER_THAN);
	}
	
	public static boolean isGreaterOrEqual(Integer value1, int scale1, Integer value2, int scale2) {
		return isGreaterOrEqual(new BigDecimal(value1.toString()), scale1, new BigDecimal(value2.toString()), scale2);
	}

	public static boolean isGreaterOrEqual(String value1, int scale1, String value2, int scale2) {
		return isGreaterOrEqual(new BigDecimal(value1), scale1, new BigDecimal(value2), scale2);
	}

	public static boolean isGreaterOrEqual(BigDecimal value1, int scale1, BigDecimal value2, int scale2) {
		return compareTo(value1.setScale(scale1, BigDecimal.ROUND_HALF_UP),
				value2.setScale(scale2, BigDecimal.ROUND_HALF_UP), GREATER_OR_EQUAL);
	}

	public static boolean isLessThan(Integer value1, int scale1, Integer value2, int scale2) {
		return isLessThan(new BigDecimal(value1.toString()), scale1, new BigDecimal(value2.toString()), scale2);
	}

	public static boolean isLessThan(String value1, int scale1, String value2, int scale2) {
		return isLessThan(new BigDecimal(value1), scale1, new BigDecimal(value2), scale2);
	}

	public static boolean isLessThan(BigDecimal value1, int scale1, BigDecimal value2, int scale2) {
		return compareTo(value1.setScale(scale1, BigDecimal.ROUND_HALF_UP),
				value2.setScale(scale2, BigDecimal.ROUND_HALF_UP), LESS_THAN);
	}
	
	public static boolean isLessOrEqual(Integer value1, int scale1, Integer value2, int scale2) {
		return isLessOrEqual(new BigDecimal(value1.toString()), scale1, new BigDecimal(value2.toString()), scale2);
	}
	
	public static boolean isLessOrEqual(String value1, int scale1, String value2, int scale2) {
		return isLessOrEqual(new BigDecimal(value1), scale1, new BigDecimal(value2), scale2);
	}
	
	public static boolean isLessOrEqual(BigDecimal value1, int scale1, BigDecimal value2, int scale2) {
		return compareTo(value1.setScale(scale1, BigDecimal.ROUND_HALF_UP),
				value2.setScale(scale2, BigDecimal.ROUND_HALF_UP), LESS_OR_EQUAL);
	}

	/**
	 * BigDecimal.compareTo ignores scale, so only the numeric value matters; an opt outside the
	 * five codes returns false rather than throwing, and a null value1 throws
	 * NullPointerException.
	 */
	public static boolean compareTo(BigDecimal value1, BigDecimal value2, int opt) {
		switch (opt) {
		case EQUAL:
			return value1.compareTo(value2) == 0;
		case LESS_THAN:
			return value1.compareTo(value2) < 0;
		case LESS_OR_EQUAL:
			return value1.compareTo(value2) <= 0;
		case GREATER_THAN:
			return value1.compareTo(value2) > 0;
		case GREATER_OR_EQUAL:
			return value1.compareTo(value2) >= 0;
		default:
			return false;
		}
	}

	public static String scaleNumber(Number value, int scale) {
		// A null Number becomes "", which scaleNumericString then handles as empty text.
		return scaleNumericString((value == null) ? "" : value.toString(),
				scale);
	}

	public static String scaleNumericString(long value, int scale) {
		// Boxes the long, parses its text and scales it like any other value.
		BigDecimal bigVal = new BigDecimal(new Long(value).toString());
		return scaleBigDecimal(bigVal, scale);
	}

	public static String scaleNumericString(String value, int scale) {

		BigDecimal retValue = BIG_ZERO;

		// Text that TextUtil.isEmpty reports empty falls back to BIG_ZERO; any other text must
		// parse as a BigDecimal or NumberFormatException is thrown.
		if (!TextUtil.isEmpty(value)) {
			retValue = new BigDecimal(value);
		}
		return scaleBigDecimal(retValue, scale);
	}

	public static String scaleBigDecimal(BigDecimal value, int scale) {

		if (value == null) {
			value = BIG_ZERO;
		}

		// Rounds HALF_UP at the given scale, so 1.005 at scale 2 gives "1.01" and 7 gives "7.00";
		// a null value uses BIG_ZERO instead.
		return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
	}

	public static String formatNumericString(String value, String pattern) {

		BigDecimal retValue = BIG_ZERO;

		// The text is trimmed before parsing, so surrounding spaces are accepted; the number is
		// then laid out by TextUtil.formatBigDecimal with the given pattern.
		if (!TextUtil.isEmpty(value)) {
			retValue = new BigDecimal((TextUtil.trimToEmpty(value)));
		}

		return TextUtil.formatBigDecimal(retValue, pattern);
	}

	
	static  {
	   /** error message **/
	   errorMessage = "";

	   /** CAL_TYPE_ADD **/
	   CAL_TYPE_ADD = "";

	   /** CAL_TYPE_SUBTRACT **/
	   CAL_TYPE_SUBTRACT = "";

	   /** CAL_TYPE_MULTIPLY **/
	   CAL_TYPE_MULTIPLY = "";

	   /** CAL_TYPE_DIVIDE **/
	   CAL_TYPE_DIVIDE = "";

	   /** CAL_TYPE_BENEFIT_PREM **/
	   CAL_TYPE_BENEFIT_PREM = "";

	}
		/** error message */
	private 	static String errorMessage;

	/**
	 * The CAL_TYPE codes are final and assigned in the static initializer above; the array
	 * operations and the String divide each pass one into ApplicationException to say which
	 * operation failed.
	 */
	public 	static final String CAL_TYPE_ADD; 	

	public 	static final String CAL_TYPE_SUBTRACT;

	public 	static final String CAL_TYPE_MULTIPLY;

	public 	static final String CAL_TYPE_DIVIDE;

	public 	static final String CAL_TYPE_BENEFIT_PREM;

}

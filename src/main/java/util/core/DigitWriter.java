package util.core;

public final class DigitWriter {

	public static final long[] POWERS_OF_TEN_LONG;

	public static final int[] POWERS_OF_TEN_INT;

	private static final byte DIGIT_OFFSET = '0';

	static {
		// 10^18 is the largest power of ten that fits in a long, and 10^9 the largest that fits in
		// an int.
		final int longMaxDigits = 18;
		final int intMaxDigits = 9;
		POWERS_OF_TEN_LONG = new long[longMaxDigits+1];
		POWERS_OF_TEN_LONG[0] = 1L;
		for (int i = 1; i < POWERS_OF_TEN_LONG.length; ++i) {
			POWERS_OF_TEN_LONG[i] = POWERS_OF_TEN_LONG[i-1] * 10;
		}
		POWERS_OF_TEN_INT = new int[intMaxDigits+1];
		POWERS_OF_TEN_INT[0] = 1;
		for (int i = 1; i < POWERS_OF_TEN_INT.length; ++i) {
			POWERS_OF_TEN_INT[i] = POWERS_OF_TEN_INT[i-1] * 10;
		}
	}

	/**
	 * Writes the decimal digits of a value as ASCII bytes.
	 *
	 * @param val The value whose digits are written
	 * @param leadingZero The power of ten of the first digit to write
	 * @param noTrailingZeros True to stop once the remaining value is zero, false otherwise.
	 * @param output The byte array storing values of the digits
	 * @param outPos The index of 'output' to start with.
	 * @return The index in 'output' after the last written digit
	 */
	public static int writeDigits(long val, final int leadingZero, final boolean noTrailingZeros, final byte[] output,
			       int outPos) {
		// leadingZero must be at least the digit count minus one; otherwise the first quotient
		// exceeds 9 and a non-digit byte is written. Examples: 1234 with leadingZero 5 writes
		// "001234". 1200 with leadingZero 3 and noTrailingZeros writes "12". 0 with
		// noTrailingZeros writes nothing.
		int current = leadingZero;
		long unsignedVal = val;
		// Only values above Integer.MAX_VALUE use long arithmetic; smaller values go straight to
		// the int loop.
		while (unsignedVal > Integer.MAX_VALUE) {
			if (noTrailingZeros) {
				if (unsignedVal <= 0L) break;
			}
			long scale = POWERS_OF_TEN_LONG[current];
			long divisor = unsignedVal / scale;
			long remainder = unsignedVal - (scale * divisor);
			unsignedVal = remainder; //get the remainder
			byte roundedVal = (byte ) (DIGIT_OFFSET + divisor);
			output[outPos] = roundedVal;
			++outPos; //next byte location
			--current; // divide by 10
		}
		//We can safely handle the value as an
		//integer if the value is less than or equal to Integer.MAX_VALUE
		int unsignedIntVal = (int) unsignedVal; //safe
		while (current >= 0) {
			if (noTrailingZeros) {
				if (unsignedIntVal <= 0) break;
			}
			if (current >= POWERS_OF_TEN_INT.length) {
				// An int value has a zero digit at every position past the int power table.
				output[outPos] = DIGIT_OFFSET;
				++outPos;
				--current;
				continue;
			}
			int scale = POWERS_OF_TEN_INT[current];
			int divisor = unsignedIntVal / scale;
			int remainder = unsignedIntVal - (scale * divisor);
			unsignedIntVal = remainder; //get the remainder
			byte roundedVal = (byte ) (DIGIT_OFFSET + divisor);
			output[outPos] = roundedVal;
			++outPos;
			--current; // divide by 10
		}
		return outPos; //This is the new location in the index for the
		               //next write.
	}
}

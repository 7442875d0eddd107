// Stand-in for the B4A runtime's Bit keyword: bitwise operations on ints.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int And(int a, int b) {
		return a & b;
	}

	public static int Or(int a, int b) {
		return a | b;
	}

	public static int Xor(int a, int b) {
		return a ^ b;
	}

	public static int ShiftLeft(int n, int shift) {
		return n << shift;
	}

	public static int ShiftRight(int n, int shift) {
		return n >> shift;
	}

	public static int UnsignedShiftRight(int n, int shift) {
		return n >>> shift;
	}

	public static String ToHexString(int n) {
		return Integer.toHexString(n);
	}

	/** Parses value in the given radix (as unsigned, so "FFFFFFFF" in radix 16 is -1). */
	public static int ParseInt(String value, int radix) {
		return (int) Long.parseLong(value, radix);
	}
}

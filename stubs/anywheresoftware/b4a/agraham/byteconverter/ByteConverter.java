// Stand-in for the agraham ByteConverter library: array copy, hex text, big-endian ints and decoding.
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ByteConverter {
	public void ArrayCopy(Object src, int srcOffset, Object dest, int destOffset, int count) {
		System.arraycopy(src, srcOffset, dest, destOffset, count);
	}

	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			sb.append(String.format("%02X", b & 0xff));
		return sb.toString();
	}

	public byte[] IntsToBytes(int[] ints) {
		ByteBuffer bb = ByteBuffer.allocate(ints.length * 4);
		bb.asIntBuffer().put(ints);
		return bb.array();
	}

	public String StringFromBytes(byte[] bytes, String charset) {
		return new String(bytes, Charset.forName(charset));
	}
}

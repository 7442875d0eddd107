// Stand-in for the B4A StringUtils library: base64 without line breaks, and URL encoding.
package anywheresoftware.b4a.objects;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Base64;

public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/** Decodes base64; line breaks and other characters outside the alphabet are skipped. */
	public byte[] DecodeBase64(String data) {
		return Base64.getMimeDecoder().decode(data);
	}
}

// Stand-in for the agraham Encryption library: javax.crypto ciphers (BouncyCastle for names the JDK lacks,
// such as ISO7816-4Padding), AES keys from bytes, message digests and secure random bytes.
package anywheresoftware.b4a.agraham.encryption;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class CipherWrapper {
	private Cipher cipher;
	private byte[] iv;

	public void Initialize(String transformation) throws GeneralSecurityException {
		try {
			cipher = Cipher.getInstance(transformation);
		} catch (GeneralSecurityException e) {
			cipher = Cipher.getInstance(transformation, new BouncyCastleProvider());
		}
	}

	/** The IV that Encrypt and Decrypt use when asked to. */
	public void setInitialisationVector(byte[] iv) {
		this.iv = iv;
	}

	public byte[] Encrypt(byte[] data, Object key, boolean useIV) throws GeneralSecurityException {
		return run(Cipher.ENCRYPT_MODE, data, key, useIV);
	}

	public byte[] Decrypt(byte[] data, Object key, boolean useIV) throws GeneralSecurityException {
		return run(Cipher.DECRYPT_MODE, data, key, useIV);
	}

	private byte[] run(int mode, byte[] data, Object key, boolean useIV) throws GeneralSecurityException {
		if (useIV)
			cipher.init(mode, (Key) key, new IvParameterSpec(iv));
		else
			cipher.init(mode, (Key) key);
		return cipher.doFinal(data);
	}

	public static class KeyGeneratorWrapper {
		private String algorithm;
		private Key key;

		public void Initialize(String algorithm) {
			this.algorithm = algorithm;
		}

		public void KeyFromBytes(byte[] bytes) {
			key = new SecretKeySpec(bytes, algorithm);
		}

		public Key getKey() {
			return key;
		}
	}

	public static class MessageDigestWrapper {
		public byte[] GetMessageDigest(byte[] data, String algorithm) throws GeneralSecurityException {
			return MessageDigest.getInstance(algorithm).digest(data);
		}
	}

	public static class SecureRandomWrapper {
		private final SecureRandom random = new SecureRandom();

		public void GetRandomBytes(byte[] bytes) {
			random.nextBytes(bytes);
		}
	}
}

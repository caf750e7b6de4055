package rsa;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * An RSA key: its exponent and its modulus. Its text form, "exponent:modulus" in hexadecimal,
 * is what the XML messages carry and what buildFromString reads back.
 */
public class KeyRSA implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SEPARATOR = ":"; //$NON-NLS-1$

	private final BigInteger _exponent;

	private final BigInteger _modulus;

	public KeyRSA(BigInteger exponent, BigInteger modulus) {
		this._exponent = exponent;
		this._modulus = modulus;
	}

	/**
	 * Builds a key from the text given by toString.
	 * 
	 * @param text the key as "exponent:modulus" in hexadecimal
	 * @return the key
	 */
	public static KeyRSA buildFromString(String text) {
		String[] parts = text.split(SEPARATOR);
		return new KeyRSA(new BigInteger(parts[0], 16), new BigInteger(parts[1], 16));
	}

	public String toString() {
		return _exponent.toString(16) + SEPARATOR + _modulus.toString(16);
	}
}

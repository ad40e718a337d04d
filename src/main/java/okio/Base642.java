/*
 * Builds the standard Base64 alphabet as 64 UTF-8 bytes when the class loads. A 6-bit value n maps
 * to BASE64_ALPHABET[n], for example 0 to 'A' and 63 to '/'.
 */
package okio;

import text.Utf8;

public abstract class Base642 {
	public static final byte[] BASE64_ALPHABET;
	
	static {
		ByteChunk it = ByteChunk.EMPTY;
        String alphabetString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        BASE64_ALPHABET = Utf8.encode(alphabetString).data;
		String urlAlphabetString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        Utf8.encode(urlAlphabetString);

   }
}

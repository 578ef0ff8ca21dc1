/*
 * Declares two native int-returning methods over byte arrays, backed by the library that the
 * static initializer loads before either can run.
 */
package com.ellatia;

public class HxDecode {
	static {
		System.loadLibrary("ellatia");
	}

	public native int DeCodeCsbyte(byte[] pcsbyteSrc, int len, byte[] pcsbyteDst);
	public native int preprocessImg(byte[] pcsbyteBmp, int imgWidth, int imgHeight, byte[] mdrbyteImg);
}

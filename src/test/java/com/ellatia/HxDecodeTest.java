/*
 * Checks HxDecode's two calls against fixed byte arrays, asserting the returned counts and the
 * destination contents.
 */
package com.ellatia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HxDecodeTest {
	@Test
	public void bothJobsFillDstThroughTheNativeLibrary() {
		HxDecode decoder = new HxDecode();
		byte[] dst = new byte[3];
		// Five source bytes into a three-byte dst: count 3, first three copied.
		assertEquals(3, decoder.DeCodeCsbyte(new byte[] { 1, 2, 3, 4, 5 }, 5, dst));
		assertArrayEquals(new byte[] { 1, 2, 3 }, dst);
		byte[] img = new byte[6];
		// A 2 by 2 size gives 4; the last two bytes stay zero.
		assertEquals(4, decoder.preprocessImg(new byte[] { 9, 8, 7, 6, 5, 4 }, 2, 2, img));
		assertArrayEquals(new byte[] { 9, 8, 7, 6, 0, 0 }, img);
	}
}

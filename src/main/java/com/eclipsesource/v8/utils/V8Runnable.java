/*
 * Single-method task contract whose run method receives the V8 runtime it should act on.
 */
package com.eclipsesource.v8.utils;

import com.eclipsesource.v8.V8;

public interface V8Runnable {
	public void run(V8 runtime);
}

/*
 * Callback contract whose invoke takes a V8Array of parameters and returns an Object.
 */
package com.eclipsesource.v8;

public interface JavaCallback {
    public Object invoke(final V8Array parameters);
}

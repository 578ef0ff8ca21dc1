/*
 * Callback contract whose invoke takes a V8Array of parameters and returns nothing.
 */
package com.eclipsesource.v8;

public interface JavaVoidCallback {
    public void invoke(final V8Array parameters);
}

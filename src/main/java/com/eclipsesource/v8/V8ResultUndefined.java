/*
 * Unchecked exception subtype of V8RuntimeException, built with or without a message.
 */
package com.eclipsesource.v8;

public class V8ResultUndefined extends V8RuntimeException {
    public V8ResultUndefined(final String string) {
        super(string);
    }

    public V8ResultUndefined() {}

}

/*
 * Unchecked base exception extending RuntimeException, built with an optional message string.
 */
package com.eclipsesource.v8;

public class V8RuntimeException extends RuntimeException {
    public V8RuntimeException() {}

    public V8RuntimeException(final String string) {
        super(string);
    }

}

/*
 * Checked exception that passes a caller-supplied message to its superclass.
 */
package com.brentvatne.exoplayer;

public class KeystoreManagerException extends Exception {

    /**
     * Ready-made message text for an empty input string.
     */
    static final String EXCEPTION_EMPTY_TEXT = "Error attempting to encrypt an empty String";

    public KeystoreManagerException(String message) {
        super(message);
    }
}

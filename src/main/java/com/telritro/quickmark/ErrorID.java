package com.telritro.quickmark;

/*!
    Enum that contains all possible error code sent in the error callbacks.

    \note Message string only happen for debug purpose
 */
public enum ErrorID
{
    /**
     * Keep each id equal to its declaration order; the JavaScript bridge picks entries by index
     * into values().
     */
    NoError(0),
    InvalidToken(1),
    InvalidURL(2),
    CannotContactServer(3),
    InvalidServerAnswer(4),
    InvalidSecret(5);

    private final int id;
    ErrorID(int id) { this.id = id; }
    public int getValue() { return id; }
}

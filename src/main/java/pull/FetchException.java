/*
 * Checked exception signalling that a blob request could not be started.
 */
package pull;

/**
 * Throw when the blob request cannot be initiated
 */
@SuppressWarnings("serial")
public class FetchException extends Exception {
    public FetchException(String message) { super(message); }
}

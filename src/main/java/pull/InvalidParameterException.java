/*
 * Checked exception raised when a value passed to the SDK is refused.
 */
package pull;

/**
 * Throw when a parameter given to the SDK is invalid
 */
@SuppressWarnings("serial")
public class InvalidParameterException extends Exception {
    public InvalidParameterException(String message) { super(message); }
}

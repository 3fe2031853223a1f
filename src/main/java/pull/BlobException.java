package pull;

/**
 * Throw when a formal error in the blob content is found
 */
@SuppressWarnings("serial")
public class BlobException extends Exception {
    /**
     * ImageRotator logs this message and rethrows it in a new BlobException.
     */
    public BlobException(String message) { super(message); }
}

package pull;

/**
 * Implement this interface to save the blob to local file when pushed (or fetched in pull mode)
 * When this interface is set by the constructor and the timestamps are validated,
 * the application will automatically call the store() method on blob received
 */
public interface BlobStore {

    /**
     * Called by the core to store the blob in the applicaiton
     *
     * @param blob the opaque blob blob
     */
    void store(byte[] blob);
}

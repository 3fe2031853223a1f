package pull;

/**
 * Interface to a callback raised when a new blob has to be fetched
 */
interface BlobFetcher {

    /**
     * Called when a new blob has to be fetched (in pull mode)
     *
     * @param blobVersionToken nullable version of the previous blob if refreshing. Null if a new blob is sought
     * @return true if the operation succeeded
     */
    boolean fetchBlob(String blobVersionToken);

}

package pull;

/**
 * Interface to a callback holding a raw blob (protobuf serialized Quickmark.Blob)
 */
interface BlobReceiver  {

    /**
     * Called when the blob is received by the client
     *
     * @param blob the blob raw bytes
     */
    void onBlobReceived(byte[] blob);
}

package pull;

/**
 * Implement this interface to compute the signature of a timeline.
 * The blob is accepted only when the result equals the signature that the blob carries.
 */
public interface SignatureCalculator {

    /**
     * @param data the serialized timeline
     * @return the signature of data
     */
    byte[] calculate(byte[] data);
}

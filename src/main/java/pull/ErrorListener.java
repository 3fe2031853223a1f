package pull;

/**
 * When an error occurs during the surface execution, this interface is notified
 */
public interface ErrorListener {

    /**
     * Called if an error has occurred
     *
     * @param code    the error code
     * @param message the technical error message
     */
    void onError(ErrorCode code, String message);

}

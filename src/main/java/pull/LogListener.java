package pull;

/**
 * This interface delivers each log message to the object implementing it
 */
public interface LogListener {

    /**
     * Called when a new log line is available
     *
     * @param message the content of the log
     */
    void onMessage(String message);
}

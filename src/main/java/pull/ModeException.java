package pull;

/**
 * Throw when a call is not allowed in the current mode
 */
@SuppressWarnings("serial")
public class ModeException extends Exception {
    /**
     * Thrown by PullModeHelper.start and setToken when not in pull mode.
     */
    public ModeException(String message) { super(message); }
}

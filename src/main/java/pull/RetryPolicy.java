/*
 * Counts attempts and keeps a doubling delay for retrying one HTTP call. Call start before the
 * first attempt to reset both; each nextDelay call then spends one attempt.
 */
package pull;

/**
 * Retry policy of one HTTP call: a bounded number of attempts, each delay twice the one before
 * up to a maximum, after which the delay sequence can start over.
 */
class RetryPolicy {

    static final int MAX_ATTEMPTS = 4;
    static final double FIRST_DELAY = 0.2;
    static final double MAX_DELAY = 0.8;
    private int attempts;
    private double delay;

    void start() {
        attempts = 0;
        delay = FIRST_DELAY;
    }

    boolean hasAttemptsLeft() {
        return attempts < MAX_ATTEMPTS;
    }

    /**
     * Uses up one attempt
     *
     * @return the delay before the next attempt, in seconds
     */
    double nextDelay() {
        attempts++;
        double current = delay;
        // Starting from start, the calls return 0.2, then 0.4, then 0.8 on every later call. After
        // the second call the stored delay reaches 0.8, so shouldReset turns true.
        delay = Math.min(delay * 2, MAX_DELAY);
        return current;
    }

    boolean shouldReset() {
        return delay >= MAX_DELAY;
    }

    void resetDelay() {
        delay = FIRST_DELAY;
    }
}

package pull;

/**
 * Interface to a completion function called when a timer expires.
 *
 * The callback should execute a method which updates the UI (like calling nextImage method in the ImageRotator object)
 * All the actions on UI should be done in the main Thread
 *
 */
interface TimerCallback {
    /**
     * Runs on the java.util.Timer thread of RefreshTimer, not on the main thread.
     */
    void onTimer();
}

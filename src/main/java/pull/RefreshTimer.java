package pull;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer management class
 */
class RefreshTimer {

    private final String timerName;
    private final LogListener logger;
    private long delayMs;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private Date scheduledAt;
    private Timer timer;
    private boolean running = false;
    @SuppressWarnings("squid:S1450")
    private TimerTask task;
    private TimerCallback callback;

    /**
     * Creates a new display timer
     *
     * @param name   for log purpose
     * @param logger to print debug message
     */
    RefreshTimer(String name, LogListener logger) {
        timerName = name;
        this.logger = logger;
    }

    /**
     * Cancels an existing timer
     */
    private void cancelTimer() {
        // cancel() drops pending runs and ends that timer's thread. A callback already running is
        // not interrupted.
        if (timer != null) timer.cancel();
        timer = null;
        task = null;
    }

    private void scheduleTask() {
        task = new RefreshTask(callback);
        // Every schedule starts a new Timer thread named after timerName.
        timer = new Timer(timerName);
        scheduledAt = new Date();
        // The task runs once, after delayMs. Repeating is up to the callback.
        timer.schedule(task, delayMs);
    }

    /**
     * Stops if already running and reschedule a timer with the expected callback
     *
     * @param delayMs  time in ms to trigger the callback
     * @param callback method to call on timer expiry
     */
    @SuppressWarnings("Squid:S3008")
    void restart(int delayMs, TimerCallback callback) {
        // The old timer is cancelled first, so at most one scheduled callback is pending.
        cancelTimer();
        this.callback = callback;
        this.delayMs = delayMs;
        scheduleTask();
    }

    static class RefreshTask extends TimerTask {

        private final TimerCallback callback;

        RefreshTask(TimerCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // A null callback makes the expiry a no-op.
            if (callback != null) callback.onTimer();
        }

    }
}

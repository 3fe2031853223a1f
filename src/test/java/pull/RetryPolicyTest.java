/*
 * Checks that a started RetryPolicy gives four attempts whose delays double from 0.2 up to a 0.8
 * cap, then asks for a reset; resetDelay clears that request and start grants attempts again.
 */
package pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetryPolicyTest {

    @Test
    public void attemptsAreBoundedAndDelaysGrowThenStartOver() {
        RetryPolicy policy = new RetryPolicy();
        policy.start();
        double[] expected = {0.2, 0.4, 0.8, 0.8};
        for (double delay : expected) {
            assertTrue(policy.hasAttemptsLeft());
            assertEquals(delay, policy.nextDelay(), 1e-9);
        }
        assertFalse(policy.hasAttemptsLeft());
        assertTrue(policy.shouldReset());

        policy.resetDelay();
        assertFalse(policy.shouldReset());
        // resetDelay alone brings the delay back to 0.2, even before start is called again.
        assertEquals(0.2, policy.nextDelay(), 1e-9);
        policy.start();
        assertTrue(policy.hasAttemptsLeft());
    }
}

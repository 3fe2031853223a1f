/*
 * Checks that IntTriple equality needs all three values and the same runtime class, so an
 * anonymous subclass differs, and that hashCode of (1, 2, 3) is 1026, which equals (1 * 31 + 2) *
 * 31 + 3.
 */
package tuple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class IntTripleTest {

    @Test
    public void equalityAndHashUseAllThreeValuesAndTheExactClass() {
        assertEquals(new IntTriple(1, 2, 3), new IntTriple(1, 2, 3));
        assertEquals(1026, new IntTriple(1, 2, 3).hashCode());
        assertNotEquals(new IntTriple(1, 2, 3), new IntTriple(1, 2, 4));
        assertNotEquals(new IntTriple(1, 2, 3), new IntTriple(0, 2, 3));
        assertNotEquals(new IntTriple(1, 2, 3), new IntTriple(1, 2, 3) { });
    }
}

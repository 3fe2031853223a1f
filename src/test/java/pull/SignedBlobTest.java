/*
 * Builds blobs with BlobServer, signs them with PullModeHelperTest.signed and its HMAC key, and
 * runs them through SignedBlob. The constructor checks only the size, while parse checks the
 * signature, the issue and expiry dates and the reuse flag against the expected surface id. A full
 * timeline that passes parse is handed to the store callback, which adds to stored.
 */
package pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static pull.PullModeHelperTest.A;
import static pull.PullModeHelperTest.HMAC;
import static pull.PullModeHelperTest.signed;

import blobserver.BlobServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SignedBlobTest {

    /**
     * Collects what each SignedBlob hands to its store callback; the counts show that refused
     * blobs, blobs parsed with skipValidation and reuse blobs add nothing.
     */
    private final List<byte[]> stored = new ArrayList<>();

    private SignedBlob parse(byte[] blob, boolean skipValidation, String surfaceId) throws Exception {
        SignedBlob signedBlob = new SignedBlob(blob, skipValidation, surfaceId, HMAC, stored::add);
        signedBlob.parse();
        return signedBlob;
    }

    /**
     * A signed one-image timeline where only the issue and expiry times vary, so each date case
     * changes nothing else.
     */
    private static byte[] dated(long issuedAt, long expirationDate) {
        return signed(BlobServer.timeline(Arrays.asList(A), 1000, issuedAt, expirationDate, "hash", 0, false));
    }

    /**
     * Passes only when the action throws a BlobException with exactly this message; any other
     * exception propagates and fails the test.
     */
    private static void assertRefused(String message, ThrowingRunnable run) throws Exception {
        try {
            run.run();
            fail("accepted, expected: " + message);
        } catch (BlobException e) {
            assertEquals(message, e.getMessage());
        }
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void sizeIsLimitedToTwoMegabytes() throws Exception {
        // Exactly 2 * 1024 * 1024 = 2097152 bytes is accepted by the constructor alone; one byte
        // more is refused, and so is an empty array.
        new SignedBlob(new byte[2 * 1024 * 1024], false, null, HMAC, null);
        assertRefused("blob is too large", () -> new SignedBlob(new byte[2 * 1024 * 1024 + 1], false, null, HMAC, null));
        assertRefused("blob is empty", () -> new SignedBlob(new byte[0], false, null, HMAC, null));
    }

    @Test
    public void datesHaveThreeMinutesOfSlackAndAreUnsigned() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // Dates 170 seconds off either way pass and 190 seconds off fail, so the slack lies
        // between the two.
        parse(dated(now + 170, now + 600), false, null);
        parse(dated(now - 600, now - 170), false, null);
        // 4_000_000_000 does not fit an int and is written through an int cast into a uint32
        // field, so this passes only if SignedBlob reads the expiry as unsigned.
        parse(dated(now - 600, 4_000_000_000L), false, null);
        assertRefused("blob is not valid yet", () -> parse(dated(now + 190, now + 600), false, null));
        assertRefused("blob has expired", () -> parse(dated(now - 600, now - 190), false, null));
        // Only the three accepted parses reached the store callback.
        assertEquals(3, stored.size());

        // With skipValidation a blob that expired long ago still yields its entry, but nothing is
        // stored.
        SignedBlob skipped = parse(dated(now - 900, now - 600), true, null);
        assertEquals(1, skipped.getEntries().size());
        assertEquals(3, stored.size());
    }

    @Test
    public void reuseNeedsTheCurrentVersionAndStoresNothing() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // A reuse timeline carries no images and names the surface id "hash" that the caller must
        // already hold.
        byte[] reuse = signed(BlobServer.timeline(Collections.emptyList(), 0, now, now + 600, "hash", 0, true));
        SignedBlob signedBlob = parse(reuse, false, "hash");
        assertTrue(signedBlob.isReusePrevious());
        assertNull(signedBlob.getEntries());
        assertRefused("undefined previous surface ID", () -> parse(reuse, false, null));
        assertRefused("inconsistent surface ID", () -> parse(reuse, false, "other"));
        assertRefused("blob has no signature", () -> parse(BlobServer.blob(BlobServer.timeline(
                Arrays.asList(A), 1000, now, now + 600, "hash", 0, false), new byte[0]), false, null));
        // Neither the accepted reuse blob nor the refused ones reached the store callback.
        assertEquals(0, stored.size());
    }
}

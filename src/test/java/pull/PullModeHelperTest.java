/*
 * Runs PullModeHelper against an HTTPS MockWebServer that serves blobs built by BlobServer and
 * signed with an HMAC under a test key. The helper reports through callbacks that feed blocking
 * queues of shown images, stored blobs and error-code names. Tests poll those queues with timeouts
 * while the helper works on its own threads. Responses are queued on the server before start, and
 * recorded requests are taken in arrival order to check headers and the sid version parameter. The
 * tests cover fetch and rotation, refresh by version, status and retry handling, invalid blobs,
 * token changes and parameter checks.
 */
package pull;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import blobserver.BlobServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PullModeHelperTest {

    static final String KEY = "test-key";
    /**
     * The same calculation signs the test blobs and verifies them inside the helper, so only blobs
     * signed with KEY pass.
     */
    static final SignatureCalculator HMAC = data -> BlobServer.hmac(KEY, data);
    static final byte[] A = "image A".getBytes(StandardCharsets.UTF_8);
    static final byte[] B = "image B".getBytes(StandardCharsets.UTF_8);
    static final byte[] C = "image C".getBytes(StandardCharsets.UTF_8);

    private static HandshakeCertificates serverCertificates;
    private MockWebServer server;
    private String url;
    /**
     * These queues are filled from the helper's threads; blocking queues let tests wait with a
     * timeout instead of sleeping.
     */
    private final BlockingQueue<byte[]> images = new LinkedBlockingQueue<>();
    private final BlockingQueue<byte[]> stored = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> errors = new LinkedBlockingQueue<>();

    /** Makes the JVM trust the test server's certificate, as a trust store given on the command line would */
    @BeforeClass
    public static void trustServerCertificate() throws Exception {
        // The certificate is self-signed and names localhost, the host in url, so the hostname
        // check passes.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        // Loading with nulls creates an empty store to add the certificate to.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("localhost", certificate.certificate());
        File file = File.createTempFile("trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trustStore.store(out, "changeit".toCharArray());
        }
        // The default SSL context reads these properties when first built, so this runs once
        // before any test connects, letting the helper use HTTPS with no test-only hook.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // false means no proxy tunnelling: the server speaks TLS directly.
        server.useHttps(serverCertificates.sslSocketFactory(), false);
        server.start();
        url = "https://localhost:" + server.getPort() + "/";
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** A blob signed with the test's key, valid now */
    static byte[] blob(String hash, int displayDuration, boolean reuse, byte[]... entries) {
        // Times are in seconds. The window runs from a minute ago to ten minutes ahead, so the
        // blob stays valid for the whole test.
        long now = System.currentTimeMillis() / 1000;
        return signed(BlobServer.timeline(Arrays.asList(entries), displayDuration, now - 60, now + 600,
                hash, 0, reuse));
    }

    static byte[] signed(byte[] timeline) {
        // The signature covers the timeline bytes exactly, so altering either part invalidates the
        // blob.
        return BlobServer.blob(timeline, HMAC.calculate(timeline));
    }

    private void serve(byte[] blob) {
        server.enqueue(new MockResponse().setBody(new Buffer().write(blob)));
    }

    private void serve(int status) {
        server.enqueue(new MockResponse().setResponseCode(status));
    }

    private PullModeHelper helper(String token, String apiKey, String url) throws InvalidParameterException {
        // Stored blobs and shown images go to their queues, and errors are recorded by code name.
        return new PullModeHelper(token, apiKey, url, HMAC, stored::add,
                (code, message) -> errors.add(code.name()), null, images::add);
    }

    private RecordedRequest request() throws InterruptedException {
        // The eight-second wait exceeds the roughly five-second refresh interval that later tests
        // wait through.
        RecordedRequest request = server.takeRequest(8, TimeUnit.SECONDS);
        if (request == null) fail("no request");
        return request;
    }

    private byte[] image() throws InterruptedException {
        byte[] image = images.poll(5, TimeUnit.SECONDS);
        if (image == null) fail("no image shown");
        return image;
    }

    private String error() throws InterruptedException {
        // Returns null on timeout instead of failing, so assertEquals shows the code that was
        // expected.
        return errors.poll(8, TimeUnit.SECONDS);
    }

    @Test
    public void startFetchesVerifiesStoresShowsAndRotates() throws Exception {
        byte[] blob = blob("hash-1", 200, false, A, B);
        serve(blob);
        PullModeHelper helper = helper("token-1", "api-key", url);
        helper.start();

        RecordedRequest request = request();
        // The first fetch has no version yet, so no sid is sent.
        assertNull(request.getRequestUrl().queryParameter("sid"));
        assertEquals("token-1", request.getHeader("nv-authorizations"));
        assertEquals("api-key", request.getHeader("x-api-key"));
        assertEquals("application/octet-stream", request.getHeader("Accept"));
        assertArrayEquals(A, image());
        long shownAt = System.currentTimeMillis();
        // The exact bytes received are stored, signature included.
        assertArrayEquals(blob, stored.poll(1, TimeUnit.SECONDS));
        assertEquals("hash-1", helper.getBlobVersion());

        assertArrayEquals(B, image());
        // The test expects B no sooner than 900 ms after A arrived, although the blob gives 200.
        assertTrue(System.currentTimeMillis() - shownAt >= 900);
        // After the last entry, rotation returns to the first.
        assertArrayEquals(A, image());
        assertNull(errors.poll());
    }

    @Test
    public void refreshSendsTheVersionAndKeepsOrReplacesTheImages() throws Exception {
        serve(blob("hash-1", 1000, false, A, B));
        // This reuse answer carries no entries and must leave the current images and version in
        // place.
        serve(blob("hash-1", 1000, true));
        serve(blob("hash-2", 1000, false, C));
        PullModeHelper helper = helper("token", null, url);
        helper.start();
        // A null API key means the header is left out.
        assertNull(request().getHeader("x-api-key"));
        long firstAt = System.currentTimeMillis();

        assertEquals("hash-1", request().getRequestUrl().queryParameter("sid"));
        // The refresh sends hash-1 as sid and comes about five seconds after the first request.
        assertTrue(System.currentTimeMillis() - firstAt >= 4900);
        // The reuse answer kept hash-1, so the next refresh still sends it.
        assertEquals("hash-1", request().getRequestUrl().queryParameter("sid"));
        byte[] image;
        // Until C appears, only A and B may be shown, so the reuse answer must not disturb the
        // rotation.
        while (!Arrays.equals(C, image = image())) {
            assertTrue(Arrays.equals(A, image) || Arrays.equals(B, image));
        }
        assertEquals("hash-2", helper.getBlobVersion());
        // Two blobs are stored, hash-1 and hash-2; the reuse answer is not stored.
        assertEquals(2, stored.size());
        assertNull(errors.poll());
    }

    @Test
    public void statusesMapToErrorCodesAndStartFetchesAgainAfterAnError() throws Exception {
        PullModeHelper helper = helper("token", null, url);
        int[] statuses = {400, 401, 403, 404};
        // 400, 401 and 403 each have their own code, while 404 falls into httpOtherErrors.
        String[] codes = {"httpCltBadRequest", "httpCltUnauthorized", "httpCltForbidden", "httpOtherErrors"};
        for (int i = 0; i < statuses.length; i++) {
            serve(statuses[i]);
            helper.start();
            assertEquals(codes[i], error());
        }
        serve(blob("hash-1", 1000, false, A));
        helper.start();
        assertArrayEquals(A, image());
        // Five starts make five requests, so client errors are not retried.
        assertEquals(5, server.getRequestCount());
    }

    @Test
    public void errorResponsesAreClosedSoTheirConnectionIsReused() throws Exception {
        // HTTP/1.1 serves consecutive requests on one connection, so sequence numbers reveal
        // reuse.
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.enqueue(new MockResponse().setResponseCode(401).setBody("unauthorized"));
        serve(blob("hash-1", 1000, false, A));
        PullModeHelper helper = helper("token", null, url);
        helper.start();
        assertEquals("httpCltUnauthorized", error());
        helper.start();
        assertArrayEquals(A, image());
        assertEquals(0, request().getSequenceNumber());
        // Sequence numbers count requests on one connection: 0 then 1 means the second fetch
        // reused the connection of the 401, which requires that response to have been closed.
        assertEquals(1, request().getSequenceNumber());
    }

    @Test
    public void serverErrorsAreRetriedThenReported() throws Exception {
        // A single 500 followed by a blob is retried and succeeds without any report.
        serve(500);
        serve(blob("hash-1", 1000, false, A));
        helper("token", null, url).start();
        assertArrayEquals(A, image());
        assertNull(errors.poll());

        // Exactly MAX_ATTEMPTS failures use up every attempt of the second helper.
        for (int i = 0; i < RetryPolicy.MAX_ATTEMPTS; i++) serve(503);
        helper("token", null, url).start();
        assertEquals("httpOtherErrors", error());
        // Two requests come from the first helper, plus one per attempt, so each 5xx answer spends
        // an attempt.
        assertEquals(2 + RetryPolicy.MAX_ATTEMPTS, server.getRequestCount());
    }

    @Test
    public void refusedConnectionIsReportedAsCannotConnect() throws Exception {
        int port;
        // Port 0 picks a free port; closing the socket leaves nothing listening there, so
        // connecting is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        helper("token", null, "https://localhost:" + port + "/").start();
        assertEquals("cannotConnect", error());
    }

    @Test
    public void invalidBlobsAreReportedAndStartFetchesAgain() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        List<byte[]> blobs = new ArrayList<>();
        byte[] timeline = BlobServer.timeline(Arrays.asList(A), 1000, now, now + 600, "hash", 0, false);
        // The rows are a signature made with another key, a window that ended ten minutes ago, one
        // starting ten minutes ahead, a blob with no entries, and bytes that are no blob at all.
        blobs.add(BlobServer.blob(timeline, BlobServer.hmac("other-key", timeline)));
        blobs.add(signed(BlobServer.timeline(Arrays.asList(A), 1000, now - 900, now - 600, "hash", 0, false)));
        blobs.add(signed(BlobServer.timeline(Arrays.asList(A), 1000, now + 600, now + 900, "hash", 0, false)));
        blobs.add(blob("hash", 1000, false));
        blobs.add("not a blob".getBytes(StandardCharsets.UTF_8));
        PullModeHelper helper = helper("token", null, url);
        for (byte[] blob : blobs) {
            serve(blob);
            helper.start();
            assertEquals("pullModeInvalidBlob", error());
        }
        assertNull(images.poll());
        // No invalid blob is shown or adopted as the version.
        assertNull(helper.getBlobVersion());
    }

    @Test
    public void setTokenAfterAnErrorFetchesAgainWithTheNewToken() throws Exception {
        serve(401);
        serve(blob("hash-1", 1000, false, A));
        PullModeHelper helper = helper("old-token", null, url);
        helper.start();
        assertEquals("httpCltUnauthorized", error());
        // Changing the token after an error starts a new fetch without calling start.
        helper.setToken("new-token");

        // The first recorded request is the refused one.
        assertEquals("old-token", request().getHeader("nv-authorizations"));
        assertEquals("new-token", request().getHeader("nv-authorizations"));
        assertArrayEquals(A, image());
    }

    @Test
    public void refreshThatCannotStartIsReportedAndSetTokenFetchesAgain() throws Exception {
        serve(blob("hash-1", 1000, false, A));
        serve(blob("hash-2", 1000, false, B));
        PullModeHelper helper = helper("token", null, url);
        helper.start();
        assertArrayEquals(A, image());
        // A token read with its line end cannot go into a header, so the scheduled refresh cannot start
        helper.setToken("token\n");
        // The failed refresh reports networkError without reaching the server, so the count stays
        // at one.
        assertEquals("networkError", error());
        assertEquals(1, server.getRequestCount());

        helper.setToken("token");
        // Discards the request made by start.
        request();
        RecordedRequest again = request();
        assertEquals("token", again.getHeader("nv-authorizations"));
        // After the failed refresh the next fetch sends no sid, so the helper asks as if it had no
        // version.
        assertNull(again.getRequestUrl().queryParameter("sid"));
        assertArrayEquals(B, image());
    }

    @Test
    public void invalidParametersAreRefused() throws Exception {
        SignatureCalculator calculator = HMAC;
        ErrorListener errorListener = (code, message) -> { };
        ImageUpdater updater = images::add;
        // Each row breaks one rule: a null or empty token, a null or empty URL, a plain http URL,
        // an https URL with no host, or a null calculator, error listener or updater.
        Object[][] cases = {
                {null, url, calculator, errorListener, updater},
                {"", url, calculator, errorListener, updater},
                {"token", null, calculator, errorListener, updater},
                {"token", "", calculator, errorListener, updater},
                {"token", "http://localhost/", calculator, errorListener, updater},
                {"token", "https://", calculator, errorListener, updater},
                {"token", url, null, errorListener, updater},
                {"token", url, calculator, null, updater},
                {"token", url, calculator, errorListener, null},
        };
        for (Object[] c : cases) {
            try {
                // The other arguments stay fixed, so each refusal comes from the row's own value.
                new PullModeHelper((String) c[0], null, (String) c[1], (SignatureCalculator) c[2], null,
                        (ErrorListener) c[3], null, (ImageUpdater) c[4]);
                fail("accepted " + Arrays.toString(c));
            } catch (InvalidParameterException expected) {
                // refused
            }
        }
        PullModeHelper helper = helper("token", null, url);
        // setToken keeps the constructor's rule: null and empty tokens are refused.
        for (String token : new String[] {null, ""}) {
            try {
                helper.setToken(token);
                fail("accepted token " + token);
            } catch (InvalidParameterException expected) {
                // refused
            }
        }
    }
}

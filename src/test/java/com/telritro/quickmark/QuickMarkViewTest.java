/*
 * Exercises QuickMarkView under Robolectric with a WebView shadow that records every evaluated
 * script, so tests can check exactly what reaches the page and in what order. Each test attaches a
 * view that collects error names and messages through listeners, then plays the page's part.
 * pageFinished fires the view's WebViewClient, and page calls the registered JavaScript interface
 * by reflection. The secret and the core-version request are evaluated inside the page-finished
 * callback itself. Setter and start scripts come later from a worker thread that posts to the main
 * looper, so tests pump that looper with awaitScripts or settle before asserting.
 */
package com.telritro.quickmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * The config puts the recording shadow on every WebView, so Shadow.extract on a QuickMarkView
 * yields a ShadowRecordingWebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QuickMarkViewTest.ShadowRecordingWebView.class)
public class QuickMarkViewTest {

    /** Keeps every script the view evaluates, where ShadowWebView keeps only the last */
    @Implements(WebView.class)
    public static class ShadowRecordingWebView extends ShadowWebView {
        /**
         * Scripts are kept in evaluation order, and tests compare them with exact lists, so any
         * extra or reordered script fails the test.
         */
        final List<String> scripts = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Calling the parent keeps ShadowWebView's own behaviour for the call.
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * The view sends this right after the secret; the page answers through setCoreVersion on the
     * interface.
     */
    private static final String CORE_VERSION_REQUEST = "player_interface.setCoreVersion(marker.getVersion());";

    private Activity activity;
    /**
     * Errors are stored as enum constant names, so assertions compare ids such as InvalidSecret.
     */
    private final List<String> errors = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private QuickMarkView attach(QuickMarkView view) {
        view.addOnErrorListener((v, error, message) -> errors.add(error.name()));
        view.addOnMessageListener((v, message) -> messages.add(message));
        // Listeners are added before the view is shown, so every error it reports from here on
        // lands in the lists.
        activity.setContentView(view);
        return view;
    }

    private static List<String> scripts(QuickMarkView view) {
        return ((ShadowRecordingWebView) Shadow.extract(view)).scripts;
    }

    private static void pageFinished(QuickMarkView view) {
        // Drives the client the view installed, as if its page had loaded; the URL is arbitrary.
        shadowOf(view).getWebViewClient().onPageFinished(view, "blarg://ignored");
    }

    /** Runs what the worker thread posts until the view has evaluated count scripts */
    private static List<String> awaitScripts(QuickMarkView view, int count) throws InterruptedException {
        // A five-second cap stops a broken view from hanging the run. On timeout, the caller's
        // exact-list assertion shows what did arrive.
        long deadline = System.currentTimeMillis() + 5000;
        while (scripts(view).size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            // Tasks posted to Robolectric's main looper only run when the test idles it, so each
            // pass runs whatever the worker has posted by then.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return scripts(view);
    }

    /** Gives the worker thread time to post what it would wrongly send */
    private static void settle() throws InterruptedException {
        // There is no target count here. It waits a fixed 300 ms and then runs what was posted, so
        // a following exact or empty check catches scripts that should never be sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the page's part: calls the view's JavaScript interface */
    private static void page(QuickMarkView view, String name, Object... args) throws Exception {
        // The bridge is registered under player_interface, the name the page scripts call, as in
        // CORE_VERSION_REQUEST.
        Object bridge = shadowOf(view).getJavascriptInterface("player_interface");
        // Methods are matched by name alone, and the first public match is called, so args must
        // fit its parameters; autoboxing carries the int and boolean values.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                // This is needed when the bridge's class is not public, since reflection otherwise
                // refuses to call its methods.
                method.setAccessible(true);
                method.invoke(bridge, args);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void secretFromCodeIsSentOnceThePageHasLoaded() throws Exception {
        // The secret holds a quote and a backslash: s'e\c must reach the page as 's\'e\\c' inside
        // single quotes.
        QuickMarkView view = attach(new QuickMarkView(activity, "s'e\\c"));
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("function createJswbw(secret)"));
        // The page data loaded at construction defines the function that receives the secret, yet
        // nothing is evaluated before the page finishes.
        assertEquals(Arrays.asList(), scripts(view));

        pageFinished(view);
        // No waiting is needed here, because both scripts are evaluated during the page-finished
        // callback.
        assertEquals(Arrays.asList("createJswbw('s\\'e\\\\c')", CORE_VERSION_REQUEST), scripts(view));
        assertEquals(Arrays.asList(), errors);
    }

    @Test
    public void attributesGiveSecretTenantAndUrl() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.secret, "xml-secret")
                .addAttribute(R.attr.tenant, "acme")
                .addAttribute(R.attr.url, "https://mark.example")
                .build();
        QuickMarkView view = attach(new QuickMarkView(activity, attrs));
        assertEquals("acme", view.getTenant());

        pageFinished(view);
        // Attribute values follow the first two scripts, tenant before URL, and come through the
        // worker, hence awaitScripts.
        assertEquals(Arrays.asList("createJswbw('xml-secret')", CORE_VERSION_REQUEST,
                "marker.setTenant('acme')", "marker.setURL('https://mark.example')"), awaitScripts(view, 4));
    }

    @Test
    public void missingSecretReportsInvalidSecretAndSendsNothing() throws Exception {
        // An empty attribute set leaves the secret unset, as does the constructor without one.
        QuickMarkView fromXml = attach(new QuickMarkView(activity, Robolectric.buildAttributeSet().build()));
        QuickMarkView fromCode = attach(new QuickMarkView(activity));
        fromCode.setToken("token");
        fromCode.setURL("https://mark.example");
        fromCode.setTenant("tenant");
        // start is accepted without a secret; the missing secret only shows once the page
        // finishes.
        assertTrue(fromCode.startWatermark());

        pageFinished(fromXml);
        pageFinished(fromCode);
        settle();
        // Each view reports InvalidSecret once and evaluates nothing, neither the core-version
        // request nor the queued setters and start.
        assertEquals(Arrays.asList("InvalidSecret", "InvalidSecret"), errors);
        assertEquals(Arrays.asList(), scripts(fromXml));
        assertEquals(Arrays.asList(), scripts(fromCode));
    }

    @Test
    public void settersAreHeldUntilThePageHasLoadedThenSentInOrderEscaped() throws Exception {
        QuickMarkView view = attach(new QuickMarkView(activity, "secret"));
        // The token is it's, then a backslash, a newline and a carriage return, and all four
        // characters need escaping.
        assertTrue(view.setToken("it's\\\n\r"));
        assertTrue(view.setApiKey("key"));
        assertTrue(view.setURL("http://mark.example/a'b"));
        assertTrue(view.setTenant("tenant"));
        settle();
        // The setters succeed before load but send nothing, even after the worker has had time.
        assertEquals(Arrays.asList(), scripts(view));

        pageFinished(view);
        // Escaping traced: a quote becomes \', a backslash becomes \\, and a newline and a
        // carriage return become the two-character \n and \r. Queued calls keep their call order.
        assertEquals(Arrays.asList("createJswbw('secret')", CORE_VERSION_REQUEST,
                "marker.setToken('it\\'s\\\\\\n\\r')", "marker.setApiKey('key')",
                "marker.setURL('http://mark.example/a\\'b')", "marker.setTenant('tenant')"), awaitScripts(view, 6));
        // The getter returns the raw value, not the escaped form.
        assertEquals("it's\\\n\r", view.getToken());
    }

    @Test
    public void invalidSetterValuesAreRejectedWithTheirErrorId() throws Exception {
        QuickMarkView view = attach(new QuickMarkView(activity, "secret"));
        // A valid URL is set first, so the test shows that refused values do not overwrite it.
        assertTrue(view.setURL("https://kept.example"));
        assertFalse(view.setToken(null));
        assertFalse(view.setApiKey(null));
        assertFalse(view.setURL(null));
        assertFalse(view.setURL("ftp://mark.example"));
        assertFalse(view.setTenant(null));
        // Every refused call adds exactly one error, in call order.
        assertEquals(Arrays.asList("InvalidToken", "InvalidURL", "InvalidURL", "InvalidURL", "InvalidURL"), errors);
        assertEquals("https://kept.example", view.getURL());

        pageFinished(view);
        awaitScripts(view, 3);
        // After the expected three scripts, it settles so that any script from a refused value
        // would also have arrived and broken the exact list.
        settle();
        assertEquals(Arrays.asList("createJswbw('secret')", CORE_VERSION_REQUEST,
                "marker.setURL('https://kept.example')"), scripts(view));
    }

    @Test
    public void startAndStopFollowThePage() throws Exception {
        QuickMarkView view = attach(new QuickMarkView(activity, "secret"));
        pageFinished(view);
        view.setToken("token");
        view.setURL("https://mark.example");
        view.setTenant("tenant");
        assertTrue(view.startWatermark());
        // Index 5 comes after the secret, the version request and the three setter scripts.
        assertEquals("marker.start()", awaitScripts(view, 6).get(5));
        // isStarted follows the page: sending marker.start() alone does not set it.
        assertFalse(view.isStarted());

        page(view, "setStarted", true);
        assertTrue(view.isStarted());

        view.stopWatermark();
        assertEquals("marker.stop()", awaitScripts(view, 7).get(6));
        // Stop clears the state without waiting for the page to report it.
        assertFalse(view.isStarted());
    }

    private static long workerThreads() {
        // Counts live threads with a processQMEvent frame on their stack, which is how the test
        // tells the view workers from other threads.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getMethodName().equals("processQMEvent"))).count();
    }

    private static long awaitWorkerThreads(long count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        // Threads start and end asynchronously, so this polls for up to five seconds until the
        // count matches.
        while (workerThreads() != count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        return workerThreads();
    }

    @Test
    public void destroyEndsTheWorkerThread() throws Exception {
        // Both secrets must start exactly one worker and end it on destroy. Counts are relative to
        // workers left over by earlier views.
        for (String secret : new String[] {"secret", ""}) {
            long before = workerThreads();
            QuickMarkView view = attach(new QuickMarkView(activity, secret));
            assertEquals(before + 1, awaitWorkerThreads(before + 1));
            view.destroy();
            assertEquals(before, awaitWorkerThreads(before));
        }
    }

    @Test
    public void pageCallbacksReachListenersAndCoreVersion() throws Exception {
        QuickMarkView view = attach(new QuickMarkView(activity, "secret"));
        // Until the page reports a version, the getter gives Unknown.
        assertEquals("Unknown", view.getCoreVersion());
        page(view, "setCoreVersion", "1.0.0");
        page(view, "message", "hello");
        // Error code 3 from the page reaches the listeners as CannotContactServer, per the
        // assertion below.
        page(view, "error", 3, "no server");
        assertEquals("1.0.0", view.getCoreVersion());
        assertEquals(Arrays.asList("hello"), messages);
        assertEquals(Arrays.asList("CannotContactServer"), errors);

        // Listeners added and then removed must not see later callbacks.
        List<String> removed = new ArrayList<>();
        MessageListener messageListener = (v, message) -> removed.add(message);
        ErrorListener errorListener = (v, error, message) -> removed.add(message);
        view.addOnMessageListener(messageListener);
        view.addOnErrorListener(errorListener);
        view.removeOnMessageListener(messageListener);
        view.removeOnMessageListener(errorListener);
        page(view, "message", "again");
        page(view, "error", 1, "token");
        assertEquals(Arrays.asList(), removed);
    }
}

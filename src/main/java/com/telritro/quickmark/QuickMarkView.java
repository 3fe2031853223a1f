package com.telritro.quickmark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/*!
    \mainpage Android Developer Documentation

    \b This is the developer documentation of the Android SDK of History QuickMark.<br>
    It contains the full documentation on all classes and methods for this SDK.

    \section _qsc Quick Start Code

    Sample code on how to handle QuickMarkView:<br>
    \include AndroidManifest.xml
**/

/*!
    \brief View containing the watermarking canvas
*/
public class QuickMarkView extends WebView
{
    //! Event sent from UI thread to the dedicated event processing thread
    private class QMEvent
    {
        /**
         * The name selects the JavaScript call in processQMEvent; the data is escaped before it
         * goes into the script.
         */
        String name = "";
        String data = "";
        QMEvent(String name, String data){ this.name=name; this.data=data; }
    }

    /**
     * Setters and start/stop put events here. They are held until the page has loaded, then sent
     * in FIFO order, so values set before startWatermark reach the page first.
     */
    private BlockingQueue<QMEvent> mEventQueue;
    private Vector<MessageListener> mMessageListeners;
    private Vector<ErrorListener> mErrorListeners;
    /**
     * Becomes true only when the page calls setStarted; it is cleared when a stop event is taken
     * from the queue.
     */
    private volatile boolean mStarted;

    private String mToken;
    private String mApiKey;
    private String mURL;
    private String mTenant;
    private volatile String mCoreVersion;

    /*!
        This method should never be called from the API user
     */
    private class JsInterface
    {
        /**
         * The WebView calls these methods on its own background thread, not on the UI thread.
         */
        QuickMarkView mQM;
        JsInterface(QuickMarkView qm){ mQM = qm; }

        @JavascriptInterface
        public void message(String message) { mQM.message(message); }

        /**
         * The page must send a value from 0 to 5; any other value makes values() throw
         * ArrayIndexOutOfBoundsException.
         */
        @JavascriptInterface
        public void error(int error, String message) { mQM.error(ErrorID.values()[error], message); }

        @JavascriptInterface
        public void setStarted(boolean started) { mQM.mStarted = started; }

        /**
         * Called by the script that onPageFinished evaluates, so the value arrives some time after
         * the page has loaded.
         */
        @JavascriptInterface
        public void setCoreVersion(String version){ mQM.mCoreVersion = version; }
    }

    //! Escape a value so it can be safely put inside a single-quoted JavaScript string
    private static String escapeJs(String value)
    {
        // Backslashes are escaped first; otherwise the backslashes added for quotes would be
        // doubled again. For example, a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /*!
        This method should never be called directly since the dedicated thread will call it
     */
    private void processQMEvent()
    {
        // Runs on the thread started in createQuickmark and loops until destroy() interrupts it.
        try
        {
            Log.d("quickmark", "Wait for page to be loaded");
            // Blocks until onPageFinished sees a non-empty secret. With an empty secret the flag
            // stays false, so queued events are never sent.
            synchronized (mPageLoadedLock)
            {
                // The loop re-checks the flag after every wakeup, including spurious ones.
                while (mPageLoaded == false)
                {
                    mPageLoadedLock.wait();
                }
            }
            Log.d("quickmark", "Page loaded, process queue");

            while (true)
            {
                // Blocks until an event arrives.
                QMEvent event = mEventQueue.take();
                String webviewJavascript = null;
                Log.d("quickmark", "New event '" + event.name + "\"");

                // Unknown names leave the script null, and the event is dropped.
                switch(event.name)
                {
                    case "token": webviewJavascript = "marker.setToken('" + escapeJs(event.data) + "')"; break;
                    case "apikey": webviewJavascript = "marker.setApiKey('" + escapeJs(event.data) + "')"; break;
                    case "url": webviewJavascript = "marker.setURL('" + escapeJs(event.data) + "')"; break;
                    case "tenant": webviewJavascript = "marker.setTenant('" + escapeJs(event.data) + "')"; break;
                    case "start": webviewJavascript = "marker.start()"; /*don't put mStarted=true here. Will be changed in callback state by the WebView via JSInterface*/; break;
                    case "stop": webviewJavascript = "marker.stop()"; mStarted=false; break; /*no need to wait for an asynchronous feedback*/ 
                }
                
                if(webviewJavascript != null)
                {
                    // A final local copy is needed so the anonymous Runnable can capture it.
                    final String buffer = webviewJavascript;
                    // evaluateJavascript has to run on the UI thread, so the script is posted to
                    // the view; this thread only builds strings.
                    this.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            evaluateJavascript(buffer, null);
                        }
                    });
                }
            }
        }
        catch (InterruptedException e) { e.printStackTrace(); }
    }

    // Constructor overrides forcing secret parameter

    /*!
        Create a QuickMarkView object.
    */
    public QuickMarkView(Context context, String secret) { super(context); createQuickmark(secret); }
    /**
     * Every constructor ends in createQuickmark, which starts the page load and the worker thread.
     */
    public QuickMarkView (Context context, AttributeSet attrs, String secret) { super(context, attrs); createQuickmark(secret); }

    /*!
        Create a QuickMarkView with default parameters:
            - Secret is ""
            - Tenant is ""
            - URL is ""
            - Core version is "Unknown" (version is returned when watermark is started)
            - No error listener
            - No message listener

        DO NOT CALL THIS IF NOT USED AS INIT. USE THE THREE OTHER
     */
    public QuickMarkView(Context context) { super(context); createQuickmark(""); }

    /*!
        Create a QuickMarkView object with a secret as android controller attribute.

        Available fields:
            - secret: the secret used to encrypt communication between QuickMarkView and Quickmark service
     */
    public QuickMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Recover attributes values
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.QuickMarkView, 0, 0);
        // try/finally makes sure the TypedArray is recycled even if createQuickmark or a setter
        // throws.
        try {
            //Apply secret (for encryption key) and start webview
            String secret = a.getString(R.styleable.QuickMarkView_secret);
            Log.d("quickmark", " secret " + (secret != null ? "set" : "not set"));
            // A missing attribute becomes "", which is reported as InvalidSecret once the page
            // finishes loading.
            createQuickmark(secret!=null?secret:"");

            //Recover tenant if present
            CharSequence tenant = a.getString(R.styleable.QuickMarkView_tenant);
            // This comes after createQuickmark because the queue it uses is created there.
            if(tenant!=null)setTenant(tenant.toString());

            //Recover url if present
            CharSequence url = a.getString(R.styleable.QuickMarkView_url);
            if(url!=null)setURL(url.toString());
            
        } finally {
            a.recycle();
        }
    }


    /*!
      \brief Create an object of type QuickMarkView providing the secret needed to encrypt communication with QuickMark service.
      \arg secret [in] Secret used for encryption
   */
    private void createQuickmark(String secret)
    {
        //Init basic variables
        mStarted = false;
        // The defaults are empty strings, and the setters reject null, so the getters never return
        // null.
        mToken = "";
        mApiKey = "";
        mURL = "";
        mTenant = "";
        mCoreVersion = "Unknown";
        mErrorListeners = new Vector<ErrorListener>();
        mMessageListeners = new Vector<MessageListener>();
        // The queue has no size limit, so put only fails if the thread is interrupted.
        mEventQueue = new LinkedBlockingQueue<QMEvent>();

        //Setup webkit view
        getSettings().setJavaScriptEnabled(true);
        // Registered before the page loads, because the page calls back through the name
        // "player_interface".
        addJavascriptInterface(new JsInterface(this), "player_interface"); //Field and functions list available in JS builin java callback class
        setBackgroundColor(Color.TRANSPARENT);
        loadDataWithBaseURL("blarg://ignored", QuickMarkViewAssets.getHtml(), "text/html", "utf-8", "");
        // A high elevation draws the overlay above its sibling views.
        setElevation(1000.0f);
        Log.d("quickmark", "WebKit started");

        //Setup thread waiting for page load to process javascript call
        mPageLoaded = false;
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // onPageFinished runs on the UI thread. An empty secret is reported to listeners,
                // and mPageLoaded is left false.
                if(secret == null || secret.length() == 0)
                    QuickMarkView.this.error(ErrorID.InvalidSecret, "Secret not set, please create a QuickMarkView with a valid secret");
                else
                {
                    // createJswbw runs before anything else on the page, because the worker only
                    // sends queued events after notifyAll below.
                    evaluateJavascript("createJswbw('" + escapeJs(secret) + "')", null);
                    // The result comes back later through setCoreVersion; until then
                    // getCoreVersion returns "Unknown".
                    evaluateJavascript("player_interface.setCoreVersion(marker.getVersion());", null);
                    Log.d("quickmark", "Page finished loading");
                    // The flag is set under the same lock that processQMEvent waits on.
                    synchronized (mPageLoadedLock) {
                        mPageLoaded = true;
                        mPageLoadedLock.notifyAll();
                    }
                }
            }
        });

        mEventThread = new Thread(new Runnable() {
            @Override
            public void run() { processQMEvent(); }
        });
        mEventThread.start();
    }

    /*!
       This method are used to set the token

       \arg token [in] User token to instantiate QuickMarkView
       To get this token, you need specific access to TelriTro servers. Please contact support.
    */
    public boolean setToken(String token)
    {
        //Input checks
        if(token == null)
        {
            // Only null is rejected; an empty token is accepted and queued.
            error(ErrorID.InvalidToken, "Wrong token given to setToken()");
            return false;
        }

        //Apply data
        mToken = token;
        Log.d("quickmark", "Queuing setToken");
        // The field changes at once, but the page only receives the value after it has loaded.
        try{ mEventQueue.put(new QMEvent("token", mToken)); return true; } catch (InterruptedException e) { e.printStackTrace(); }
        return false;
    }

    /*!
       This method returns the current token
       Please make sure the token was provided by TelriTro team.
    */
    public String getToken() { return mToken; }

    /*!
       This method are used to set the User API key

       \arg apiKey [in] Valid user API key to instantiate QuickMarkView
       To get a user API key, you need specific access to TelriTro servers. Please contact support.
    */
    public boolean setApiKey(String apiKey)
    {
        //Input checks
        if(apiKey == null)
        {
            error(ErrorID.InvalidURL, "Wrong ApiKey given to setApiKey()");
            return false;
        }

        //Apply data
        mApiKey = apiKey;
        Log.d("quickmark", "Queuing setApiKey");
        try{ mEventQueue.put(new QMEvent("apikey", mApiKey)); return true; } catch (InterruptedException e) { e.printStackTrace(); }
        return false;
    }

    /*!
       This method returns the current User API key
       Please make sure the User API Key was provided by TelriTro team.
    */
    public String getApiKey() { return mApiKey; }

    /*!
       Check if url is correct http[s]:// prefix style
    */
    private boolean isValidUrl(String url)
    {
        if (! url.startsWith("http://") && ! url.startsWith("https://"))
            return false;
        return true;
    }

    /*!
       This method if used to set the URL for watermarking and settings.

       \arg url [in] Url to the watermarking server
       To get this URL, you need specific access to TelriTro servers. Please contact support.
    */
    public boolean setURL(String url)
    {
        //Input checks
        if(url == null || isValidUrl(url) == false)
        {
            // A rejected URL leaves the previous value in mURL.
            error(ErrorID.InvalidURL, "Wrong url given to setURL()");
            return false;
        }

        //Apply data
        mURL = url;
        Log.d("quickmark", "Queuing setURL");
        try{ mEventQueue.put(new QMEvent("url", mURL)); return true; } catch (InterruptedException e) { e.printStackTrace(); }
        return false;
    }

    /*!
       This method returns the current URL
       Please make sure the url was provided by TelriTro team.
    */
    public String getURL() { return mURL; }

    /*!
       This method is used to set your tenant for plugin support and settings.

       \arg tenant [in] Tenant to use
       To get the tenant name to use, you need specific access to TelriTro servers. Please contact support.
    */
    public boolean setTenant(String tenant)
    {
        //Input checks
        if(tenant == null)
        {
            error(ErrorID.InvalidURL, "Wrong tenant given to setTenant()");
            return false;
        }

        //Apply data
        mTenant = tenant;
        try{ mEventQueue.put(new QMEvent("tenant", mTenant)); return true; } catch (InterruptedException e) { e.printStackTrace(); }
        return false;
    }

    /*!
       This method returns the current tenant used
       Please make sure the tenant was provided by TelriTro team.
    */
    public String getTenant() { return mTenant; }

    /*!
        Add a message listener so UI can receive some information from the marker view
    */
    public void addOnMessageListener(MessageListener listener) { mMessageListeners.add(listener); }

    /*!
       Remove message listener from the QuickMarkView
    */
    public void removeOnMessageListener(MessageListener listener) { mMessageListeners.remove(listener); }

    /*!
       Add an error listener so UI can receive error infos
    */
    public void addOnErrorListener(ErrorListener listener) { mErrorListeners.add(listener); }

    /*!
       Remove error listener from the QuickMarkView
    */
    public void removeOnMessageListener(ErrorListener listener) { mErrorListeners.remove(listener); }

    /*!
       Directly called by inner JS interface when a message is received.
    */
    void message(String message)
    {
        // Listeners run on the caller's thread; when the page sends a message, that is the
        // WebView's bridge thread, not the UI thread.
        for(MessageListener listener : mMessageListeners.toArray(new MessageListener[0]))
            listener.onQuickMarkMessage(this, message);
    }

    /*!
       Directly called by inner JS interface when an error is sent. For more information, please see ErrorID enum.
    */
    void error(ErrorID error, String message) {
        // This can run on the caller's thread from the setters, on the UI thread from
        // onPageFinished, or on the bridge thread from the page.
        for (ErrorListener listener : mErrorListeners.toArray(new ErrorListener[0]))
            listener.onQuickMarkError(this, error, message);
    }

    /*!
        Call this in your app when you want to start watermarking.<br>
        Returns whether the start request was queued.
    */
    public boolean startWatermark()
    {
        //Input checks
        if(mToken.isEmpty())
        {
            error(ErrorID.InvalidToken, "Token not set, please call setToken");
            return false;
        }
        if(mURL.isEmpty())
        {
            error(ErrorID.InvalidURL, "Service URL not set, please call setURL");
            return false;
        }
        if(mTenant.isEmpty())
        {
            error(ErrorID.InvalidURL, "Tenant not set, please call setTenant");
            return false;
        }

        Log.d("quickmark", "Queuing startWatermark");
        // true means only that the request was queued. isStarted stays false until the page
        // reports that it has started.
        try{ mEventQueue.put(new QMEvent("start", "")); return true; } catch (InterruptedException e) { e.printStackTrace(); }
        return false;
    }

    /*!
        This method returns is the view is still started.
        For more information about the callback that changes the state of the view.
    */
    public boolean isStarted() { return mStarted; }

    /*!
        This method returns the watermarking core version
    */
    public String getCoreVersion() { return mCoreVersion; }

    /*!
        This method stops watermarking and allow the user to use the phone without questioning about the behaviour of the watermark.
    */
    public void stopWatermark(){ Log.d("quickmark", "Queuing stopWatermark"); try{ mEventQueue.put(new QMEvent("stop", "")); } catch (InterruptedException e) { e.printStackTrace(); } }

    /*!
        This method return the QuickMark Plugin version
    */
    public String getVersion(){ return "1.2.2"; } //TODO: write script or whatever to make it generated automatically

    /**
     * Returning false leaves touches unconsumed, so they pass to views underneath or to the
     * parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) { return false; } //WebView cannot receive any touch events

    //! Ends the event thread, which otherwise waits forever and keeps this view alive
    @Override
    public void destroy() { mEventThread.interrupt(); super.destroy(); }

    //Code use for synchronization of threads
    private Boolean mPageLoaded;
    /**
     * Guards mPageLoaded between the UI thread and the worker thread.
     */
    private final Object mPageLoadedLock = new Object();
    private Thread mEventThread;
}

/*!
    \var Context

    WebView need a context to be initialised.
    The context is usually an instance of Activity which is not created when initialising an object.
    Thus, for other thread starting from within an application, we can use application context. For exemple :
    QuickMarkView(getApplicationContext());
*/

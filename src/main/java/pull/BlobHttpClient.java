/*
 * Fetches a binary blob over HTTPS with OkHttp, hands its bytes to a BlobReceiver and reports
 * failures to an ErrorListener. The constructor validates its arguments and builds a client whose
 * interceptor retries server errors and network exceptions, using delays from a RetryPolicy.
 * fetchBlob enqueues a GET carrying the token, an optional API key and an optional sid parameter,
 * then returns at once; the asynchronous callback reads and classifies the response. setToken
 * changes the token for later requests.
 */
package pull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("Duplicates")
/**
 * HTTP blob client
 */
class BlobHttpClient {

    private final boolean verbose = false;
    private final LogListener logger;
    private final ErrorListener errorListener;
    private final HttpUrl url;
    private final OkHttpClient httpClient;
    private final BlobReceiver blobReceiver;
    private String token;
    private final String apiKey;
    /**
     * Set by fetchBlob on the caller's thread and cleared from OkHttp callback threads, hence
     * volatile; it only drives a warning log and never blocks a request.
     */
    volatile boolean requestInProgress = false;

    /**
     * Creates a new default client instance
     *  @param url           the endpoint URL
     * @param token         a valid token
     * @param apikey        a valid api (optional)
     * @param blobReceiver  the callback to call upon success
     * @param logger        null or the log messag callback to call
     * @param errorListener the error message callback
     * @throws InvalidParameterException on invalid parameter
     */
    BlobHttpClient(String url, String token, String apikey, BlobReceiver blobReceiver,
                   LogListener logger, ErrorListener errorListener) throws InvalidParameterException {
        if (token == null || token.isEmpty())
            throw new InvalidParameterException("token cannot be null or empty");
        if (url == null || url.isEmpty())
            throw new InvalidParameterException("url cannot be null or empty");
        if (errorListener == null || blobReceiver == null)
            throw new InvalidParameterException("null parameter is not allowed");
        if (!url.startsWith("https://"))
            throw new InvalidParameterException("only url with https:// scheme is allowed");
        this.url = HttpUrl.parse(url);
        // A null result from HttpUrl.parse is treated as a malformed URL.
        if (this.url == null)
            throw new InvalidParameterException("malformed url");
        this.token = token;
        this.apiKey = apikey;
        this.blobReceiver = blobReceiver;
        this.logger = logger;
        this.errorListener = errorListener;
        // These timeouts apply within each attempt the interceptor makes through chain.proceed, so
        // one fetch with retries can last far longer than 10 s.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor((Interceptor.Chain chain) -> interceptWithRetry(logger, errorListener, chain))
                .build();
    }

    /**
     * Invoke the API and retry a max number of times if it fails
     *
     * @param logger        null or the log message callback
     * @param errorListener the error callback notified when retries are exhausted
     * @param chain         the interceptor chain
     * @return the server response
     * @throws IOException on a network error that is not retried
     */
    private Response interceptWithRetry(LogListener logger, ErrorListener errorListener,
                                        Interceptor.Chain chain) throws IOException {
        // Final failures are reported to errorListener here, before the exception reaches the
        // call.
        Request request = chain.request();
        RetryPolicy retryPolicy = new RetryPolicy();
        retryPolicy.start();
        Response response = null;
        int tryCount = 1;
        // The loop always makes at least one attempt, because response starts null, even if the
        // policy has no attempts left. After a 5xx on try 20, tryCount becomes 21 and the loop
        // ends with that last 5xx response as the result.
        while ((tryCount <= 20 && retryPolicy.hasAttemptsLeft()) || response == null) {
            try {
                response = chain.proceed(request);
                // Any status of 500 or above is retried; lower codes, including 4xx, fall through
                // to the break and are handled in onResponse.
                if (response.code() >= 500) {
                    try {
                        // The policy's value is scaled by 1000 before sleeping, so it is read as
                        // seconds: 2 becomes 2000 ms.
                        int delta = (int) (retryPolicy.nextDelay() * 1000);
                        if (logger != null)
                            logger.onMessage("[NS] tryCount=" + tryCount + ", retry in " + delta + " ms");
                        Thread.sleep(delta);
                    } catch (InterruptedException iex) {
                        // This throw sits inside the outer try, so the catch below receives it and
                        // treats the interrupt as a generic error named by its class, possibly
                        // retrying.
                        throw new RuntimeException(iex);
                    }
                    tryCount++;
                    // OkHttp needs the previous response closed before chain.proceed can be called
                    // again.
                    response.close();
                    continue;
                }
            } catch (Exception e) {
                // Starts as networkError with the exception's message and is refined by type. For
                // example, a SocketTimeoutException whose message mentions "connect" becomes
                // cannotConnect.
                ErrorCode referenceError = ErrorCode.networkError;
                String errorString = e.getMessage();
                boolean lastTry = false;
                if (e instanceof ConnectException) {
                    referenceError = ErrorCode.cannotConnect;
                    errorString = "cannot connect";
                } else if (e instanceof UnknownHostException) {
                    referenceError = ErrorCode.cannotFindHost;
                    errorString = "unknown host";
                } else if (e instanceof SSLException) {
                    referenceError = ErrorCode.certificateError;
                    // Certificate errors are never retried: lastTry forces the report and rethrow
                    // below on the first occurrence.
                    lastTry = true;
                } else if (e instanceof SocketTimeoutException) {
                    referenceError = ErrorCode.serverTimeout;
                    errorString = e.getMessage();
                    if (e.getMessage() != null && e.getMessage().contains("connect")) {
                        referenceError = ErrorCode.cannotConnect;
                        errorString = "timeout - " + e.getMessage();
                    }
                } else {
                    errorString = e.getClass().getSimpleName();
                }
                // A message equal to "Canceled", in any case, is treated as cancellation and
                // rethrown with only a log line, so errorListener is not called.
                if ("Canceled".equalsIgnoreCase(e.getMessage())) {
                    if (logger != null) logger.onMessage("[NS] cancelled");
                    throw e;
                }
                // Exceptions stop at try 20 or when the policy runs out. With failures on every
                // try, the report comes on the 20th, matching the 5xx cap of 20 calls to proceed.
                if (lastTry || tryCount >= 20 || !retryPolicy.hasAttemptsLeft()) {
                    // errorString is null only when the chosen branch kept a null exception
                    // message; a fixed text is sent instead.
                    errorListener.onError(referenceError, errorString == null
                            ? "failed after retry" : errorString);
                    throw e;
                }
                try {
                    if (retryPolicy.shouldReset()) {
                        retryPolicy.resetDelay();
                    }
                    int delta = (int) (retryPolicy.nextDelay() * 1000);
                    if (logger != null)
                        logger.onMessage("[NS] tryCount=" + tryCount +
                                ", " + e.getClass() + " - retry in " + delta + " ms");
                    Thread.sleep(delta);
                } catch (InterruptedException iex) {
                    throw new RuntimeException(iex);
                }
                tryCount++;
                continue;
            }
            break;
        }
        // Reached only through the break or by the loop ending with a response, so response is
        // never null here.
        return response;
    }

    /**
     * Returns true once the call is enqueued, not when the blob arrives. It returns false only if
     * building or enqueueing the request throws; that case is logged and clears requestInProgress.
     */
    public boolean fetchBlob(String version) {
        try {
            if (logger != null && requestInProgress)
                logger.onMessage("[NS] getBlob : warning a request is already in progress");
            requestInProgress = true;
            HttpUrl.Builder urlb = url.newBuilder();
            // Without a version, as on a first fetch, the URL has no sid parameter; with "abc" it
            // gains a sid=abc query parameter.
            if (version != null && !version.isEmpty()) urlb.addQueryParameter("sid", version);
            Request.Builder b = new Request.Builder();
            b.addHeader("Accept", "application/octet-stream")
                    .addHeader("nv-authorizations", token);

            if (apiKey != null && !apiKey.isEmpty()) {
                b.header("x-api-key", apiKey);
            }

            Request getBlob = b
                    .url(urlb.build())
                    .build();
            httpClient.newCall(getBlob).enqueue(new Callback() {

                // Reads the whole body into memory in 8192-byte chunks; an IOException yields
                // null, which onResponse reports as an empty server response.
                private byte[] readBody(InputStream inputStream) {
                    try {
                        byte[] buffer = new byte[8192];
                        int bytesRead;
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                        return output.toByteArray();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Only logs: the interceptor already sent final network failures to
                    // errorListener, and cancellations arrive here without an error report.
                    if (logger != null) {
                        logger.onMessage("[NS]Request failure with exception:" + e.getMessage());
                    }
                    requestInProgress = false;
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String errorString;
                    ErrorCode errorCode;
                    // Only 200 counts as success; any other code, such as 204, goes through the
                    // switch to httpOtherErrors with the text "HTTP error 204".
                    if (response.code() == 200) {
                        ResponseBody body = response.body();
                        if (body == null) {
                            errorListener.onError(ErrorCode.invalidServerResponse, "empty server response");
                            requestInProgress = false;
                            return;
                        }
                        byte[] result = readBody(body.byteStream());
                        response.close();
                        if (result != null) {
                            if (logger != null)
                                logger.onMessage("[NS] got " + result.length + " bytes");
                            blobReceiver.onBlobReceived(result);
                        } else {
                            errorListener.onError(ErrorCode.invalidServerResponse, "empty server response");
                        }
                    } else {
                        switch (response.code()) {
                            case 401:
                                errorCode = ErrorCode.httpCltUnauthorized;
                                errorString = "unauthorized - HTTP error 401";
                                break;
                            case 403:
                                errorCode = ErrorCode.httpCltForbidden;
                                errorString = "authentication error - HTTP error 403";
                                break;
                            case 400:
                                errorCode = ErrorCode.httpCltBadRequest;
                                errorString = "bad request - HTTP error 400";
                                break;
                            default:
                                errorCode = ErrorCode.httpOtherErrors;
                                errorString = "HTTP error " + response.code();
                                break;
                        }
                        response.close();
                        errorListener.onError(errorCode, errorString);
                    }
                    requestInProgress = false;
                }
            });
            return true;
        } catch (Exception ex) {
            if (logger != null) {
                logger.onMessage("getBlob failed - " + ex.getMessage() + " -" + ex.getClass());
            }
            requestInProgress = false;
            return false;
        }
    }

    /**
     * Requests already enqueued keep the header they were built with; the new token applies from
     * the next fetchBlob.
     */
    void setToken(String token) throws InvalidParameterException {
        if (token == null || token.isEmpty())
            throw new InvalidParameterException("the token string cannot be null or empty");
        this.token = token;
    }
}

package pull;

/**
 * Surface executor in pull mode
 */
class PullModeHelper implements ErrorListener, BlobReceiver, BlobFetcher {

    /**
     * This class passes itself as receiver, error listener and fetcher, so HTTP errors, bad
     * blobs and refreshes that ImageRotator cannot start all set hasError.
     */
    private final ImageRotator imageRotator;
    protected BlobHttpClient blobHttpClient;
    private final boolean pullMode;
    private boolean started = false;
    private boolean useToken = true;
    private boolean awaitingBlob;
    private boolean hasError = false;
    private ErrorListener errorListener;
    private LogListener logger;

    /**
     * Instantiates a Helper to implement the basic pull mode functionalities
     *
     * @param token               authentication token created when the surface is generated
     * @param apiKey              api key
     * @param url                 url of the surface (https:// scheme)
     * @param signatureCalculator object implementing the SignatureCalculator interface called to verify the blob signature
     * @param blobStore           null if no need to save each pulled blob.Otherwise, object implementing the BlobStore interface in charge of saving the blob on disk
     * @param errorListener       object implementing the ErrorListener interface called when an error occurs
     * @param logger              null if no need to receive the log messages, other wise call back on new log line available
     * @param imageUpdater        object implementing the ImageUpdater interface in which the image content is delivered for UI update
     * @throws InvalidParameterException on invalid parameter
     */
    PullModeHelper(String token, String apiKey, String url, SignatureCalculator signatureCalculator, BlobStore blobStore, ErrorListener errorListener, LogListener logger, ImageUpdater imageUpdater) throws InvalidParameterException {
        // These checks repeat those of BlobHttpClient so that they fail before any object is
        // built. apiKey and logger may be null.
        if (token == null || token.isEmpty())
            throw new InvalidParameterException("token cannot be null or empty");
        if (url == null || url.isEmpty())
            throw new InvalidParameterException("url cannot be null or empty");
        if (signatureCalculator == null)
            throw new InvalidParameterException("signatureCalculator cannot be null");
        if (errorListener == null) {
            throw new InvalidParameterException("errorListener cannot be null");
        }
        if (imageUpdater == null) throw new InvalidParameterException("imageViewUpdater cannot be null");
        setCallbacks("Pull Mode", errorListener, logger);
        pullMode = true;
        // The HTTP client must exist before the rotator, because the rotator fetches through
        // this.fetchBlob.
        blobHttpClient = new BlobHttpClient(url, token, apiKey, this, logger, this);
        imageRotator = new ImageRotator(logger, this, signatureCalculator, blobStore, imageUpdater, this);
    }

    private void setCallbacks(String callerClass, ErrorListener errorListener, LogListener logger) {
        this.logger = logger;
        this.errorListener = errorListener;
        if (logger != null) logger.onMessage("Helper - " + callerClass);
    }

    /**
     * Notify if there is a new blob just received.
     * Called by the HTTP client when the call is successful.
     *
     * @param blob the blob
     */
    @Override
    public void onBlobReceived(byte[] blob) {
        try {
            // Passing false keeps the timestamp checks on. A blob that passes is also stored.
            imageRotator.updateBlob(blob, false);
        } catch (Exception ex) {
            // Any failure, including an unexpected runtime one, is reported as
            // pullModeInvalidBlob. A missing message is replaced by "parsing failed".
            hasError = true;
            onError(ErrorCode.pullModeInvalidBlob, ex.getMessage() == null ?
                    "parsing failed" : ex.getMessage());
        }
    }

    /**
     * Get a new blob
     *
     * @return true if the get operation can be initiated
     */
    @Override
    public boolean fetchBlob(String version) {
        // useToken is never changed in this class, so the version is always sent. It goes out as
        // the "sid" query value.
        return blobHttpClient.fetchBlob(useToken ? version : null);
    }

    /**
     * Notify the caller each time a recoverable error occurs when calling getBlob
     *
     * @param code    the error code
     * @param message technical message
     */
    @Override
    public void onError(ErrorCode code, String message) {
        // The error is recorded so that start() and setToken() know a new fetch is needed.
        hasError = true;
        errorListener.onError(code, message);
    }

    /**
     * Change the current display token. Valid only in pull mode
     *
     * @param token the valid display content token
     * @throws ModeException      when the SDK is not in pull mode
     * @throws FetchException     when initiating the getBlob request fails
     * @throws InvalidParameterException on invalid parameter
     */
    void setToken(String token) throws ModeException, InvalidParameterException, FetchException {
        // The new token also applies to all later scheduled fetches.
        if (!pullMode)
            throw new ModeException("call to setToken is forbidden in push mode");
        if (token == null || token.isEmpty())
            throw new InvalidParameterException("the token string cannot be null or empty");
        blobHttpClient.setToken(token);
        //following the correct token, an immediate call to getBlob is launched
        if (started && hasError) {
            awaitingBlob = false;
            hasError = false;
            // Passing null asks for a new blob with no version.
            if (!blobHttpClient.fetchBlob(null))
                throw new FetchException("getBlob failed");
        }
    }

    /**
     * Launch the blob fetching process
     *
     * @throws ModeException      when the SDK is not in pull mode
     * @throws FetchException     when initiating the getBlob request fails
     */
    void start() throws ModeException, FetchException {
        if (!pullMode)
            throw new ModeException("start call forbidden in push mode");
        // Repeated calls do nothing unless an error was reported since the last start.
        if (started && !hasError) {
            if (logger != null)
                logger.onMessage("Helper - ignored call to start(): already started");
            return;
        } else if (hasError) {
            if (logger != null)
                logger.onMessage("Helper - start() after an error - restarting");
        }
        awaitingBlob = false;
        hasError = false;
        // first call to getBlob
        if (!blobHttpClient.fetchBlob(null))
            throw new FetchException("getBlob failed (internal error)");
        // Set only once the first request has been queued. A failure leaves the helper unstarted
        // so start() can be retried.
        started = true;
    }

    /**
     * Current blob version
     *
     * @return the current blob version
     */
    String getBlobVersion() {
        return imageRotator.getBlobVersion();
    }

}

package pull;

import java.util.ArrayList;

/**
 * Display rotator
 */
class ImageRotator {

    /**
     * logger and blobStore may be null. blobTimer exists only when blobFetcher is non-null, which
     * is pull mode.
     */
    private final LogListener logger;
    private final ErrorListener errorListener;
    private final SignatureCalculator signatureCalculator;
    private final BlobStore blobStore;
    private final RefreshTimer imageTimer;
    private RefreshTimer blobTimer;
    private final ImageUpdater imageUpdater;
    private final BlobFetcher blobFetcher;
    /**
     * This holds the timeline hash of the last accepted blob. It is passed to SignedBlob to check
     * reuse requests.
     */
    private String blobVersion; //sid
    private ArrayList<BlobEntry> entries;
    private int currentIndex = 0;

    /**
     * Instantiates a core to handle display, duration storage and timeline logic
     *
     * @param logger              callback to log into your log system
     * @param errorListener       callback for notification of errors
     * @param signatureCalculator object implementing the SignatureCalculator interface in which the signature of the tiemline will be verified
     * @param blobStore           opt - add blobStore object in order to save push blob into file system. Set null if the blob is not intented to be saved
     * @param imageUpdater        object implementing the ImageUpdater interface used to update the UI
     * @param blobFetcher         null in push mode. Set to an object implementing the BlobFetcher interface in order be called for pull mode when a new blob is needed
     * @throws InvalidParameterException on invalid parameter
     */
    ImageRotator(LogListener logger, ErrorListener errorListener,
                 SignatureCalculator signatureCalculator, BlobStore blobStore,
                 ImageUpdater imageUpdater,
                 BlobFetcher blobFetcher) throws InvalidParameterException {
        if (signatureCalculator == null)
            throw new InvalidParameterException("signatureCalculator cannot be null");
        if (errorListener == null) throw new InvalidParameterException("errorListener cannot be null");
        if (imageUpdater == null) throw new InvalidParameterException("imageViewUpdater cannot be null");
        this.logger = logger;
        this.errorListener = errorListener;
        this.signatureCalculator = signatureCalculator;
        this.blobStore = blobStore;
        this.imageUpdater = imageUpdater;
        this.blobFetcher = blobFetcher;
        // A single image timer serves the whole rotator; each schedule replaces the pending one.
        imageTimer = new RefreshTimer("image", logger);
        if (blobFetcher != null) {
            blobTimer = new RefreshTimer("blob", logger);
        }
    }

    private void applyCurrentImage() {
        if (imageUpdater != null) {
            byte[] data = entries.get(currentIndex).surfaceData;
            imageUpdater.updateImage(data);
        }
    }

    private void scheduleImage() {
        // The display time is at least 1000 ms. For example, a displayDuration of 200 is scheduled
        // as 1000.
        long delay = entries.get(currentIndex).displayDuration;
        if (delay < 1000) delay = 1000;
        imageTimer.restart((int) delay, new NextImageCallback());
        if (logger != null)
            logger.onMessage("core - schedule timer for next image in " + delay + "ms");
    }

    /**
     * Returns the latest blob / display version used
     */
    String getBlobVersion() {
        // This is null until a blob has been accepted.
        return blobVersion;
    }

    /**
     * Update the display right now (e.g., user swipe)
     * does nothing if the timeline only contain one entry
     */
    synchronized void nextImage() {
        // Must not run before the first accepted non-reuse blob, because entries is null until
        // then.
        if (entries.size() > 0) {
            // With one entry, (0 + 1) % 1 = 0, so nothing changes and no new timer is set. A
            // single image is therefore never rescheduled.
            int newIndex = (currentIndex + 1) % entries.size();
            if (newIndex != currentIndex) {
                if (logger != null)
                    logger.onMessage("core - switching to img " + newIndex + " / " + entries.size());
                currentIndex = newIndex;
                applyCurrentImage();
                scheduleImage();
            }
        }
    }

    /**
     * Validate a blob (sync protected) and info the caller about error
     *
     * @param blob           the raw blob bytes
     * @param ignoreValidity true to ignore blob timestamp checks but not the signature
     * @throws BlobException on blob-rated error
     */
    void updateBlob(byte[] blob, boolean ignoreValidity) throws BlobException {
        // Both parse and constructor errors are turned into BlobException with the same message.
        SignedBlob signedBlob;
        try {
            signedBlob = new SignedBlob(blob, ignoreValidity, blobVersion, signatureCalculator,
                    blobStore);
            signedBlob.parse();
        } catch (BlobException | InvalidParameterException e) {
            if (logger != null)
                logger.onMessage("core.updateBlob - error: " + e.getMessage());
            throw new BlobException(e.getMessage());
        }

        // The version is updated even for a reuse blob, whose hash already equals the current
        // version.
        blobVersion = signedBlob.getTimelineHash();

        if (blobFetcher != null) {
            //restart timer for future blob update if pull mode
            int fetchInterval = signedBlob.getFetchInterval();
            // Refreshes are at least 5000 ms apart. The callback keeps the version current at this
            // moment.
            if (fetchInterval < 5000) fetchInterval = 5000;
            BlobRefreshCallback cb = new BlobRefreshCallback(blobFetcher, errorListener, logger,
                    blobVersion);
            if (logger != null)
                logger.onMessage("core - updateBlob - schedule timer for next blob in " + fetchInterval + "ms");
            blobTimer.restart(fetchInterval, cb);
        }
        // Reuse keeps the current entries, index and image timer running unchanged.
        if (signedBlob.isReusePrevious()) {
            return;
        }
        // Index and entries are swapped together under the same lock as nextImage.
        synchronized (this) {
            currentIndex = 0;
            entries = signedBlob.getEntries();
            // SignedBlob.parse guarantees at least one entry here, so get(0) holds.
            applyCurrentImage();
            if (entries.size() > 0) {
                scheduleImage();
            }
        }
    }

    /**
     * This class is non-static so the timer advances this rotator.
     */
    class NextImageCallback implements TimerCallback {
        @Override
        public void onTimer() {
            nextImage();
        }
    }

    static class BlobRefreshCallback implements TimerCallback {

        private final BlobFetcher blobFetcher;
        private final ErrorListener errorListener;
        private final LogListener logger;
        private final String blobVersion;

        BlobRefreshCallback(BlobFetcher blobFetcher, ErrorListener errorListener, LogListener logger,
                            String blobVersion) {
            this.blobFetcher = blobFetcher;
            this.errorListener = errorListener;
            this.logger = logger;
            this.blobVersion = blobVersion;
        }

        @Override
        public void onTimer() {
            // If the fetch cannot be started, no new blob timer is set. Refreshing stops until
            // another blob is accepted.
            if (blobFetcher != null && !blobFetcher.fetchBlob(blobVersion)) {
                //cannot get new blob
                if (logger != null)
                    logger.onMessage("core - getNewBlobCb failed: blob won't be refreshed anymore");
                errorListener.onError(ErrorCode.networkError, "failed to get blob");
            }
        }
    }

}

package pull;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;

import pbf2.Quickmark;

/**
 * Signed blob:
 * - parse the protobuf serialized blob
 * - verify its timeline signature and validity dates
 * - extract the timeline entries
 */
class SignedBlob {


    /**
     * The timeline fields below are set only by parse(). entries stays null when the blob reuses
     * the previous timeline.
     */
    private final byte[] blobBytes;
    private final boolean skipValidation;
    private final String surfaceId;
    private final SignatureCalculator signatureCalculator;
    private final BlobStore blobStore;
    private String timelineHash;
    private String serverVersion;
    private String blobVersion;
    private int fetchInterval;
    private ArrayList<BlobEntry> entries;
    private boolean reusePrevious;

    /**
     * Create an object using the blob raw bytes
     *
     * @param blobBytes           the blob raw content (protobuf serialized and  signed blob)
     * @param skipValidation      if true, skip the expiration date/time check (bad practice)
     * @param surfaceId           the curent surface ID
     * @param signatureCalculator object implementing a SignatureCalculator interface in charge of validating the signature
     * @param blobStore           object implementing a BlobStore interface in charge of saving the blob binary on disk
     * @throws BlobException on blob-related error
     * @throws InvalidParameterException on invalid parameter
     */
    SignedBlob(byte[] blobBytes, boolean skipValidation, String surfaceId,
               SignatureCalculator signatureCalculator,
               BlobStore blobStore) throws BlobException, InvalidParameterException {
        // A null blobBytes fails on the length check below with a NullPointerException, not a
        // parameter error.
        if (signatureCalculator == null)
            throw new InvalidParameterException("null parameter is not allowed");
        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. Exactly that size is still accepted.
        if (blobBytes.length > (2 * 1024 * 1024)) throw new BlobException("blob is too large");
        if (blobBytes.length == 0) throw new BlobException("blob is empty");
        this.blobBytes = blobBytes;
        this.skipValidation = skipValidation;
        this.surfaceId = surfaceId;
        this.signatureCalculator = signatureCalculator;
        this.blobStore = blobStore;
    }

    /**
     * Reads an int field as unsigned 32-bit so large seconds values stay positive. For example, -1
     * becomes 4294967295.
     */
    private static long toUnsigned(int x) {
        return x & 0x00000000ffffffffL;
    }

    /**
     * Verify the timeline signature
     *
     * @param tl The timeline object decoded from the blob
     * @param sig The signature object decoded from the blob
     * @throws BlobException if invalid signature
     */
    void verifySignature(Quickmark.Timeline tl, ByteString sig) throws BlobException {
        // The signature is computed over the re-serialized timeline and must match the stored one
        // byte for byte.
        if (sig.isEmpty()) throw new BlobException("blob has no signature");
        byte[] result = signatureCalculator.calculate(tl.toByteArray());
        if (result == null || result.length == 0)
            throw new BlobException("computed signature is null or empty");
        if (!Arrays.equals(sig.toByteArray(), result))
            throw new BlobException("blob has bad signature");
    }

    int getFetchInterval() {
        return fetchInterval;
    }

    String getTimelineHash() {
        return timelineHash;
    }

    ArrayList<BlobEntry> getEntries() {
        return entries;
    }

    boolean isReusePrevious() {
        return reusePrevious;
    }

    /**
     * Parse the blob and validate its structural elements
     *
     * @throws BlobException on blob parsing error
     */
    void parse() throws BlobException {
        // Every failure here throws BlobException, leaving the previous state of the caller
        // untouched.
        Quickmark.Blob blob;

        try {
            blob = Quickmark.Blob.parseFrom(blobBytes);
        } catch (Exception ex) {
            throw new BlobException("protobuf parsing error");
        }

        if (!blob.hasTlData()) throw new BlobException("blob has empty timeline");
        blobVersion = blob.getVersion();
        Quickmark.Timeline tl = blob.getTlData();
        serverVersion = tl.getServerVersion();

        // check signature
        verifySignature(tl, blob.getTlSignature());

        if (!skipValidation) {
            long nowSec = System.currentTimeMillis() / 1000;
            // There is 180 s of slack on each side. For issuedAt 1000 and expiration 2000, nowSec
            // is accepted from 820 to 2180.
            long tlExpiredSec = toUnsigned(tl.getExpirationDate()) + 180;
            long tlNotValidUntilSec = toUnsigned(tl.getIssuedAt()) - 180;
            if (nowSec < tlNotValidUntilSec) throw new BlobException("blob is not valid yet");
            if (nowSec > tlExpiredSec) throw new BlobException("blob has expired");
        }

        timelineHash = tl.getTimelineHash();
        fetchInterval = tl.getTimelineFetchInterval();
        // An empty entry list is accepted only together with the reuse flag. Otherwise the entry
        // list holds at least one entry.
        if (tl.getEntryListCount() == 0 && !tl.getReusePreviousTimeline())
            throw new BlobException("blob has no timeline entry");
        if (tl.getReusePreviousTimeline()) {
            if (surfaceId == null || surfaceId.isEmpty())
                throw new BlobException("undefined previous surface ID");
            // Reuse is accepted only if the new timeline hash equals the version currently shown.
            if (!surfaceId.equals(tl.getTimelineHash()))
                throw new BlobException("inconsistent surface ID");
            reusePrevious = true;
        } else {
            entries = new ArrayList<>(1);
            for (int idx = 0; idx < tl.getEntryListCount(); idx++) {
                Quickmark.TimelineEntry entry = tl.getEntryList(idx);
                entries.add(new BlobEntry(entry.getSurfaceData().toByteArray(), entry.getDisplayDuration()));
            }
            // The blob is stored only when the timestamps were checked and the blob carries its
            // own entries.
            if (!skipValidation) {
                if (blobStore != null) blobStore.store(blobBytes);
            }
        }
    }



}

/*
 * Holds one timeline image's bytes together with how long it stays shown, in milliseconds.
 */
package pull;

/**
 * One timeline entry: an image and its display duration in ms
 */
class BlobEntry {
    final byte[] surfaceData;
    final int displayDuration;

    BlobEntry(byte[] surfaceData, int displayDuration) {
        this.surfaceData = surfaceData;
        this.displayDuration = displayDuration;
    }
}

/*
 * Runs a PullModeHelper from the command line for a fixed number of seconds, then prints the blob
 * version and exits. Errors, log lines and images are printed to the console as they arrive.
 * Arguments go in order: args[0] URL, args[1] token, args[2] HMAC key, args[3] seconds, and an
 * optional args[4] API key that is passed as null when absent.
 */
package pull;

import blobserver.BlobServer;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * Example: runs pull mode against a blob server for some seconds, printing each image shown,
 * each log line and each error, then the blob version. Its SignatureCalculator is the
 * HMAC-SHA256 that the blob server signs with.
 * Usage: PullExample <url> <token> <hmac key> <seconds> [api key]
 */
public class PullExample {

    /**
     * Keeps only the first 12 hex characters (6 bytes) of the SHA-256 hash, which is enough to
     * tell images apart in the output. Each byte is padded to two digits, so 0x0a prints as 0a.
     */
    private static String digest(byte[] data) throws GeneralSecurityException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
        return hex.substring(0, 12);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: PullExample <url> <token> <hmac key> <seconds> [api key]");
            System.exit(2);
        }
        // This is a one-element array because a lambda cannot change a local int, but it can
        // change an array slot.
        int[] shown = {0};
        PullModeHelper helper = new PullModeHelper(args[1], args.length > 4 ? args[4] : null, args[0],
                data -> BlobServer.hmac(args[2], data), null,
                (code, message) -> System.out.println("error: " + code + " - " + message),
                message -> System.out.println("log: " + message),
                image -> {
                    try {
                        System.out.println("image " + shown[0]++ + ": " + image.length + " bytes, sha-256 " + digest(image));
                    } catch (GeneralSecurityException e) {
                        throw new IllegalStateException(e);
                    }
                });
        helper.start();
        // The product is computed as a long, so a large seconds value cannot overflow int; for
        // example, 3 becomes 3000 ms.
        Thread.sleep(Integer.parseInt(args[3]) * 1000L);
        System.out.println("blob version: " + helper.getBlobVersion());
        // System.exit ends the program even if other threads are still running.
        System.exit(0);
    }
}

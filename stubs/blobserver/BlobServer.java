// Stand-in for the surface server that pull mode fetches its blobs from: a small HTTPS server on
// localhost that builds a signed pbf2 Blob from image files on every GET.
package blobserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import pbf2.Quickmark;

public class BlobServer {

    static final int DISPLAY_DURATION_MS = 2000;
    static final int FETCH_INTERVAL_MS = 10000;
    static final long VALIDITY_SEC = 3600;

    /** Writes the fields of one protobuf message */
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] encode(Fields fields) {
        try {
            ByteString.Output bytes = ByteString.newOutput();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            fields.write(out);
            out.flush();
            return bytes.toByteString().toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A serialized Timeline, in the form its parser writes it back, so that its signature holds
     */
    public static byte[] timeline(List<byte[]> images, int displayDuration, long issuedAt, long expirationDate,
                                  String hash, int fetchInterval, boolean reusePrevious) {
        byte[] tl = encode(out -> {
            for (byte[] image : images) {
                out.writeByteArray(1, encode(entry -> {
                    entry.writeByteArray(1, image);
                    entry.writeUInt32(2, displayDuration);
                }));
            }
            out.writeUInt32(3, (int) expirationDate);
            out.writeUInt32(4, (int) issuedAt);
            out.writeString(5, "blobserver");
            out.writeString(6, hash);
            out.writeUInt32(7, fetchInterval);
            out.writeBool(8, reusePrevious);
        });
        try {
            return Quickmark.Timeline.parseFrom(tl).toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A serialized Blob holding a serialized timeline and its signature */
    public static byte[] blob(byte[] timeline, byte[] signature) {
        return encode(out -> {
            out.writeByteArray(1, timeline);
            out.writeByteArray(2, signature);
            out.writeString(3, "1");
        });
    }

    public static byte[] hmac(String key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hex SHA-256 of the entries (images and their duration) */
    static String hash(List<byte[]> images) throws GeneralSecurityException {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        for (byte[] image : images) {
            sha.update(image);
            sha.update(Integer.toString(DISPLAY_DURATION_MS).getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : sha.digest()) hex.append(String.format("%02x", b));
        return hex.substring(0, 16);
    }

    private static String sid(String query) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith("sid=")) return URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void answer(HttpExchange exchange, String token, String key, List<String> files)
            throws IOException {
        try (exchange) {
            if (!token.equals(exchange.getRequestHeaders().getFirst("nv-authorizations"))) {
                exchange.sendResponseHeaders(401, -1);
                return;
            }
            List<byte[]> images = new ArrayList<>();
            for (String file : files) images.add(Files.readAllBytes(Paths.get(file)));
            String hash = hash(images);
            boolean reuse = hash.equals(sid(exchange.getRequestURI().getRawQuery()));
            long now = System.currentTimeMillis() / 1000;
            byte[] tl = timeline(reuse ? Collections.emptyList() : images, DISPLAY_DURATION_MS, now,
                    now + VALIDITY_SEC, hash, FETCH_INTERVAL_MS, reuse);
            byte[] body = blob(tl, hmac(key, tl));
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println("GET " + exchange.getRequestURI() + " -> " + (reuse ? "reuse " : "timeline ") + hash);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 6) {
            System.err.println("usage: BlobServer <port> <keystore.p12> <storepass> <token> <hmac key> <image>...");
            System.exit(2);
        }
        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        List<String> files = List.of(args).subList(5, args.length);
        server.createContext("/", exchange -> answer(exchange, args[3], args[4], files));
        server.start();
        System.out.println("blob server on https://localhost:" + args[0] + "/ serving " + files);
    }
}

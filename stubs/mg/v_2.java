// Stand-in for the shrunk URL (OkHttp's HttpUrl and its Builder): hands on to okhttp3.
package mg;

import okhttp3.HttpUrl;

public class v_2 {
    private final HttpUrl url;

    v_2(HttpUrl url) { this.url = url; }

    /** Parses url; null when it is malformed */
    public static v_2 l(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new v_2(parsed);
    }

    public a_2 j() { return new a_2(url.newBuilder()); }

    @Override
    public String toString() { return url.toString(); }

    public static class a_2 {
        private final HttpUrl.Builder builder;

        a_2(HttpUrl.Builder builder) { this.builder = builder; }

        /** Adds a query parameter */
        public a_2 a(String name, String value) { builder.addQueryParameter(name, value); return this; }

        public v_2 b() { return new v_2(builder.build()); }
    }
}

// Stand-in for the shrunk HTTP request (OkHttp's Request and its Builder): hands on to okhttp3.
package mg;

import okhttp3.Request;

public class c0_2 {
    final Request request;

    c0_2(Request request) { this.request = request; }

    public static class a_2 {
        private final Request.Builder builder = new Request.Builder();

        /** Adds a header */
        public a_2 a(String name, String value) { builder.addHeader(name, value); return this; }

        /** Sets a header, replacing any of that name */
        public a_2 e(String name, String value) { builder.header(name, value); return this; }

        public a_2 k(String url) { builder.url(url); return this; }

        public c0_2 b() { return new c0_2(builder.build()); }
    }
}

// Stand-in for the shrunk HTTP client (OkHttp's OkHttpClient and its Builder): hands on to okhttp3.
package mg;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class a0_2 {
    private final OkHttpClient client;

    a0_2(OkHttpClient client) { this.client = client; }

    /** Makes a call for the request */
    public e_2 a(c0_2 request) { return new e_2(client.newCall(request.request)); }

    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** Connect timeout */
        public a_2 e(long timeout, TimeUnit unit) { builder.connectTimeout(timeout, unit); return this; }

        /** Read timeout */
        public a_2 N(long timeout, TimeUnit unit) { builder.readTimeout(timeout, unit); return this; }

        /** Write timeout */
        public a_2 M(long timeout, TimeUnit unit) { builder.writeTimeout(timeout, unit); return this; }

        /** Adds an application interceptor */
        public a_2 a(w_2 interceptor) {
            builder.addInterceptor(chain -> interceptor.a(new w_2.a_2(chain)).response);
            return this;
        }

        public a0_2 c() { return new a0_2(builder.build()); }
    }
}

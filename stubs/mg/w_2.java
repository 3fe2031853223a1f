// Stand-in for the shrunk interceptor (OkHttp's Interceptor and Interceptor.Chain): hands on to okhttp3.
package mg;

import java.io.IOException;

import okhttp3.Interceptor;

public interface w_2 {

    /** Intercepts the call */
    e0_2 a(a_2 chain) throws IOException;

    class a_2 {
        private final Interceptor.Chain chain;

        a_2(Interceptor.Chain chain) { this.chain = chain; }

        /** The request of the call */
        public c0_2 h() { return new c0_2(chain.request()); }

        /** Proceeds with the request */
        public e0_2 a(c0_2 request) throws IOException { return new e0_2(chain.proceed(request.request)); }
    }
}

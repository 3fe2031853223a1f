// Stand-in for the shrunk HTTP response (OkHttp's Response): hands on to okhttp3.
package mg;

import okhttp3.Response;

public class e0_2 {
    final Response response;

    e0_2(Response response) { this.response = response; }

    /** Status code */
    public int o() { return response.code(); }

    /** Body, or null */
    public f0_2 a() { return response.body() == null ? null : new f0_2(response.body()); }

    public void close() { response.close(); }
}

// Stand-in for the shrunk response body (OkHttp's ResponseBody): hands on to okhttp3.
package mg;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class f0_2 {
    private final ResponseBody body;

    f0_2(ResponseBody body) { this.body = body; }

    /** Byte stream of the body */
    public InputStream a() { return body.byteStream(); }
}

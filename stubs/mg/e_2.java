// Stand-in for the shrunk HTTP call (OkHttp's Call): hands on to okhttp3.
package mg;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class e_2 {
    private final Call call;

    e_2(Call call) { this.call = call; }

    /** Enqueues the call; the callback runs on the client's thread */
    public void l(f_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) { callback.c(e_2.this, e); }

            @Override
            public void onResponse(Call c, Response response) { callback.f(e_2.this, new e0_2(response)); }
        });
    }
}

// Stand-in for the shrunk call callback (OkHttp's Callback).
package mg;

import java.io.IOException;

public interface f_2 {

    /** The call failed */
    void c(e_2 call, IOException e);

    /** The call got a response */
    void f(e_2 call, e0_2 response);
}

// Stand-in for retrofit2.Call (shrunk name): b is execute.
package kf;

import java.io.IOException;

public interface b_2<T> {
    z_2<T> b() throws IOException;
}

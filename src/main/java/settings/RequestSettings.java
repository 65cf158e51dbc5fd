package settings;

import Rb.N_2;
import Rb.d_2;
import Rb.g_2;

/**
 * Callback of a settings update sent without waiting for it: the reply is not needed.
 */
public final class RequestSettings implements g_2<Object> {
    public final int kind;

    public RequestSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public void e(d_2<Object> call, N_2<Object> response) {
    }

    @Override
    public void p(d_2<Object> call, Throwable t) {
    }
}

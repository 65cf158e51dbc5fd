// Stand-in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (shrunk name).
package a8;

import kotlin.coroutines.Continuation;

public abstract class g_2 extends c_2 {
    public g_2(Continuation completion) {
        super(completion);
    }
}

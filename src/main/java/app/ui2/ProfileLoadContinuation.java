/*
 * Continuation state for LoginStateAwareActivity.awaitSessionReady. On resumption it stores the
 * incoming result, sets the high bit of labelBits, and calls that function again with this object.
 * The remaining fields hold values for that function between calls.
 */
package app.ui2;

import app.session.AccountSessionManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import profile.Profile;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public final LoginStateAwareActivity host;

    public Object result;
    public int labelBits;
    public AccountSessionManager repository;
    public Profile profile;
    public int spilledInt;

    public ProfileLoadContinuation(LoginStateAwareActivity loginStateAwareActivity, ContinuationImpl continuation) {
        super(continuation);
        this.host = loginStateAwareActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit is ORed onto the existing bits. For example, labelBits 1 becomes
        // 0x80000001, which is negative as an int.
        this.labelBits |= Integer.MIN_VALUE;
        return LoginStateAwareActivity.awaitSessionReady(this.host, this);
    }
}

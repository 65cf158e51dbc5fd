/*
 * Coroutine body that swaps the job held in a StartInputState. It takes the previous job out of
 * holder.job, launches a ProfileFragment block on the scope with that previous job, and then tries
 * to publish the new job. m makes a fresh copy bound to a scope and continuation, and i runs that
 * copy.
 */
package app.textinput;

import T7.y_2;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.concurrent.atomic.AtomicReference;

import y8.b0;
import y8.q0_2;

public final class StartInputJob extends a8.i_2 implements j8.e_2 {
    public final StartInputState holder;
    public Object scope;

    public StartInputJob(StartInputState startInputState, Y7.d_2 continuation) {
        super(2, continuation);
        this.holder = startInputState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((StartInputJob) m((Y7.d_2) obj2, (y8.u_2) obj)).o(y_2.a);
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 continuation, Object scope) {
        StartInputJob startInputJob = new StartInputJob(this.holder, continuation);
        startInputJob.scope = scope;
        return startInputJob;
    }

    @Override
    public final Object o(Object result) {
        X1_2.A(result);

        y8.u_2 scope = (y8.u_2) this.scope;
        StartInputState holder = this.holder;

        // getAndSet(null) hands the previous job to exactly one caller, so two concurrent starts
        // cannot both take it.
        b0 previous = (b0) holder.job.getAndSet(null);
        ProfileFragment block = new ProfileFragment(previous, holder, null);
        q0_2 launched = y8.w_2.x(scope, null, null, block, 3);

        AtomicReference reference = holder.job;
        // Retries only when compareAndSet fails and the slot reads null. If another job is already
        // stored, it returns false and leaves that job in place.
        while (true) {
            boolean compared;
            if (reference.compareAndSet(null, launched)) {
                compared = true;
            } else {
                if (reference.get() == null) continue;
                compared = false;
            }
            return compared;
        }
    }
}

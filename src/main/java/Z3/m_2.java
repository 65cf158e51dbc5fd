/*
 * Links a y8.b0 job to an s2.q_2 lifecycle. start registers this object with the lifecycle and a
 * unregisters it. When the lifecycle calls b, the job's c(null) runs. d waits on the lifecycle
 * through l5.e_2.e.
 */
package Z3;

import J3.v_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import s2.y_2;
import y8.b0;

public final class m_2 implements q_2, s2.f_2 {
    public final s2.q_2 a;
    public final b0 b;

    public m_2(s2.q_2 lifecycle, b0 job) {
        this.a = lifecycle;
        this.b = job;
    }

    @Override
    public final void a() {
        this.a.b(this);
    }

    @Override
    public final void b(y_2 owner) {
        b0 job = this.b;
        job.c(null);
    }

    @Override
    public final Object d(v_2 continuation) {
        Object result = l5.e_2.e(this.a, continuation);
        // The suspension marker is passed back so the caller suspends; any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void start() {
        this.a.a(this);
    }
}

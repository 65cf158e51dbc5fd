/*
 * Coroutine body that winds up the service's work: it reports the scheduled job as finished when
 * job parameters are present, and it stops the service when a command started it.
 */
package app.session;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import pl.pellefen.ggservice.GGService;

import android.app.job.JobParameters;

/**
 * Zakończenie zadania w kolejce.
 */
public final class ServiceFinishCoroutine extends a8.i_2 implements Function2 {
    public final GGService service;

    public ServiceFinishCoroutine(GGService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A fresh copy bound to the given continuation is built through m, and its body runs at
        // once with Unit; Unit is returned whatever the body returns.
        ServiceFinishCoroutine coroutine = (ServiceFinishCoroutine) m((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new ServiceFinishCoroutine(this.service, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X1_2.A(obj);
        GGService gGService = this.service;
        JobParameters jobParameters = gGService.jobParameters;
        if (jobParameters != null) {
            // Passing false to jobFinished tells the job scheduler not to reschedule this job.
            gGService.jobFinished(jobParameters, false);
        }
        // The two checks are independent, so a service that is both a running job and
        // command-started is finished and stopped.
        if (gGService.startedByCommand) {
            gGService.stopSelf();
        }
        return Unit.INSTANCE;
    }
}

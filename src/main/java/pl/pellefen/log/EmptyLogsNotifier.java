/*
 * Shows the long toast "Brak logów do wysłania" for LogUploadService when the logs directory is
 * missing or empty. i builds a fresh copy bound to the given continuation and runs r on it at once
 * with o_2.a, while p builds the same kind of copy without running it. r hands its argument to
 * d.d_2.h and then shows the toast.
 */
package pl.pellefen.log;

import android.app.Application;
import android.widget.Toast;

import h8.o_2;

import l8.d_2;

import n8.e_2;
import n8.i_2;

import r8.p_2;

@e_2(c = "pl.pellefen.log.LogUploadService$onHandleIntent$1", f = "LogUploadService.kt", l = {}, m = "invokeSuspend")
public final class EmptyLogsNotifier extends i_2 implements p_2 {

    public final Application application;

    @Override
    public final d_2<o_2> p(
            Object obj,
            d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new EmptyLogsNotifier(this.application, (d_2) continuation);
    }

    @Override
    public Object i(Object scope, Object continuation) {
        EmptyLogsNotifier notifier = new EmptyLogsNotifier(application, (d_2) continuation);
        o_2 unit = o_2.a;
        notifier.r(unit);
        return unit;
    }

    @Override
    public final Object r(
            Object result) {
            d.d_2.h(result);
            Application app = application;
            Toast.makeText(app, "Brak logów do wysłania", Toast.LENGTH_LONG).show();

            return o_2.a;
        }

    public EmptyLogsNotifier(Application app, d_2<? super EmptyLogsNotifier> continuation) {
        super(2, (d_2) continuation);
        this.application = app;
    }
}

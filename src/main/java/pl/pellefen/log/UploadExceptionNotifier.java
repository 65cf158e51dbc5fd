/*
 * Tells the user that the log upload failed with an exception. The Application and the caught
 * IOException are kept in fields, so every copy made by p or i shows the same text.
 */
package pl.pellefen.log;

import android.app.Application;
import android.widget.Toast;

import h8.o_2;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import l8.d_2;


import n8.e_2;
import n8.i_2;

import r8.p_2;

/**
 * Coroutine body started by LogUploadService when zipping or sending throws IOException. The toast
 * text is the fixed prefix joined by Intrinsics.stringPlus with the exception.
 */
@e_2(c = "pl.pellefen.log.LogUploadService$onHandleIntent$5", f = "LogUploadService.kt", l = {}, m = "invokeSuspend")
public final class UploadExceptionNotifier extends i_2 implements p_2 {

    public final Application application;
    public final IOException exception;

    @Override
    public final d_2<o_2> p(
            Object obj,
            d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new UploadExceptionNotifier(this.application, exception, (d_2) continuation);
    }

    @Override
    public Object i(Object scope, Object continuation) {
        // Runs r on a new copy immediately with o_2.a and returns that value without waiting on
        // anything else.
        UploadExceptionNotifier notifier = new UploadExceptionNotifier(application, exception, (d_2) continuation);
        o_2 unit = o_2.a;
        notifier.r(unit);
        return unit;
    }

    @Override
    public final Object r(
            Object result) {
            d.d_2.h(result);
            Application app = application;
            IOException inspectedException = exception;

            // stringPlus appends the exception's toString. For example, a SocketTimeoutException
            // with message timeout shows as Couldn't send logs: java.net.SocketTimeoutException:
            // timeout.
            Toast.makeText(
                    app,
                    Intrinsics.stringPlus(
                            "Couldn't send logs: ",
                            inspectedException),
                    Toast.LENGTH_LONG).show();

            return o_2.a;
        }

    public UploadExceptionNotifier(Application app, IOException inspectedException, d_2<? super UploadExceptionNotifier> continuation) {
        super(2, (d_2) continuation);
        this.application = app;
        this.exception = inspectedException;
    }
}

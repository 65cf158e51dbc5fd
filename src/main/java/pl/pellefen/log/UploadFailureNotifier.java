/*
 * Shows a long toast for LogUploadService when the upload call returns but response.a() is false.
 * The response is carried along so the text can include a number read from it. p and i rebuild the
 * notifier around the given continuation, and i runs r at once with o_2.a.
 */
package pl.pellefen.log;

import android.app.Application;
import android.widget.Toast;

import h8.o_2;

import kf.z_2;
import kotlin.jvm.internal.Intrinsics;

import l8.d_2;


import n8.e_2;
import n8.i_2;

import r8.p_2;

@e_2(c = "pl.pellefen.log.LogUploadService$onHandleIntent$4", f = "LogUploadService.kt", l = {}, m = "invokeSuspend")
public final class UploadFailureNotifier extends i_2 implements p_2 {

    public final Application application;
    public final z_2<?> response;

    @Override
    public final d_2<o_2> p(
            Object obj,
            d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new UploadFailureNotifier(this.application, response, (d_2) continuation);
    }

    @Override
    public Object i(Object scope, Object continuation) {
        UploadFailureNotifier notifier = new UploadFailureNotifier(application, response, (d_2) continuation);
        o_2 unit = o_2.a;
        notifier.r(unit);
        return unit;
    }

    @Override
    public final Object r(
            Object result) {
            d.d_2.h(result);
            Application app = application;
            z_2<?> inspectedResponse = response;

            // The int inspectedResponse.a.s is boxed and appended after the fixed prefix, so a
            // value of 503 shows as Couldn't send logs: HTTP 503.
            Toast.makeText(
                    app,
                    Intrinsics.stringPlus(
                            "Couldn't send logs: HTTP ",
                            new Integer(inspectedResponse.a.s)),
                    Toast.LENGTH_LONG).show();

            return o_2.a;
        }

    public UploadFailureNotifier(Application app, z_2<?> response, d_2<? super UploadFailureNotifier> continuation) {
        super(2, (d_2) continuation);
        this.application = app;
        this.response = response;
    }
}

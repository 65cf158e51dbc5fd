/*
 * Wraps the previous uncaught-exception handler. When a crash carries exactly the message Failed
 * to bind to the service., it first sets the review_lib_unhandled_exception_occured flag in app
 * preferences. It then forwards the exception to the wrapped handler if one exists.
 */
package app.init;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.preferences.AppPreferences;


public final class BindFailureHandler implements Thread.UncaughtExceptionHandler {
    public final PelleFenApplication application;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public BindFailureHandler(PelleFenApplication pelleFenApplication, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.application = pelleFenApplication;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "t");
        Intrinsics.checkNotNullParameter(throwable, "e");
        // The match is on the exact message text; a null message or any other wording skips the
        // flag.
        if (Intrinsics.areEqual(throwable.getMessage(), "Failed to bind to the service.")) {
            SharedPreferences.Editor edit = ((AppPreferences) AppPreferences.holder.getOrCreate(this.application)).prefs.edit();
            edit.putBoolean("review_lib_unhandled_exception_occured", true);
            // commit writes synchronously, so the flag is stored before the wrapped handler runs.
            edit.commit();
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // With a null default handler, the exception stops here once the flag step is done.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}

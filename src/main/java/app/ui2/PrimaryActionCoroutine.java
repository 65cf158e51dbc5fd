/*
 * Wraps primaryActionCoroutine in PrimaryActionCoroutineKt as a Function2: invoke passes the
 * preferences, box and activity captured at construction, plus the caller's continuation so the
 * callee can suspend. The scope argument is not passed on.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import pl.pellefen.preferences.AppPreferences;

/**
 * The launched block that recreates the activity when the dark background changes.
 */
public final class PrimaryActionCoroutine implements Function2<Object, Object, Object> {
    public final AppPreferences prefs;
    /**
     * A mutable Kotlin box, passed on as the same object, so the callee's writes reach every
     * holder of it.
     */
    public final Ref.ObjectRef cached;
    public final BaseThemedActivity activity;

    public PrimaryActionCoroutine(AppPreferences prefs, Ref.ObjectRef cached, BaseThemedActivity activity, Object continuation) {
        this.prefs = prefs;
        this.cached = cached;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return PrimaryActionCoroutineKt.primaryActionCoroutine(prefs, cached, activity, (Continuation<? super kotlin.Unit>) continuation);
    }
}

/*
 * Coroutine body that loads the theme settings for an activity and starts a child job to collect
 * them. apply builds a fresh instance bound to the given scope and runs its body once with Unit.
 * The body has no suspension point, so it finishes in that single step.
 */
package pl.pellefen.preferences;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import appsettings.Settings;
import continuation.Continuation;
import continuations.SuspendLambda;
import coroutines.ConsentScope;
import coroutines.CoroutineLauncher;
import app.functions.BiFunction;
import jvm.Ref;
import kotlin.Unit;

public final class ThemeSettingsLoadCoroutine extends SuspendLambda implements BiFunction {
    public final ThemeSettingsActivity activity;
    public Object scope;

    public ThemeSettingsLoadCoroutine(ThemeSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object receiver, Object completion) {
        ConsentScope user = (ConsentScope)receiver;
        // A new instance is created for every call, so the scope is never shared between runs of
        // this lambda.
        ThemeSettingsLoadCoroutine self = (ThemeSettingsLoadCoroutine)create((Continuation)completion, user);
        Unit unit = Unit.INSTANCE;
        self.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        ThemeSettingsLoadCoroutine coroutine = new ThemeSettingsLoadCoroutine(activity, completion);
        coroutine.scope = receiver;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConsentScope user = (ConsentScope) scope;
        // Rethrows if the resumed result carries a failure. The loaded settings are then boxed in
        // a Ref and shared with the collector, which is launched in the same scope as this body.
        ThrowOnFailure.throwOnFailure(result);
        ContactListType contactListType = (ContactListType) ContactListType.holder.getOrCreate(activity);
        Ref ref = new Ref();
        ref.value = Settings.load(activity);
        CoroutineLauncher.launch(user, null, null, new ThemeSettingsCollectContinuation(contactListType, activity, ref, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that calls SettingsFragment.launchCollector with the key "terms_preference" and a
 * one-element list holding "messages_from_strangers_preference", then finishes with Unit. invoke
 * casts the scope, makes a fresh instance via m and runs its body with Unit as the resume value.
 */
package pl.pellefen.preferences;

import app.util.AppUtils;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TermsPreferenceTask extends SuspendLambda implements Function2 {
    public final SettingsFragment fragment;

    public TermsPreferenceTask(SettingsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((TermsPreferenceTask) m((Continuation) o2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation completion, Object obj) {
        // Only the fragment is copied, so each launch runs on its own instance.
        return new TermsPreferenceTask(fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        // The list holds exactly one key and is passed to launchCollector as its third argument.
        List list = AppUtils.singletonListOf("messages_from_strangers_preference");
        SettingsFragment.launchCollector(this.fragment, "terms_preference", list);
        return Unit.INSTANCE;
    }
}

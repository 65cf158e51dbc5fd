/*
 * Coroutine body that fans out four children in its scope, each pairing the AppPreferences with
 * one shared Ref.ObjectRef cache and the activity. ApplyPreferenceCoroutine gets the popup cache,
 * PrimaryActionCoroutine the online cache, SecondaryActionCoroutine the login-required cache, and
 * TertiaryActionCoroutine the locale cache. It returns right after launching, without waiting. The
 * same Ref objects are handed on rather than copied, so the caller and the children share them.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import pl.pellefen.preferences.AppPreferences;

public final class SettingsObserverCoroutine extends SuspendLambda implements Function2 {
    public final Ref.ObjectRef cachedLocale;
    public final Ref.ObjectRef cachedLoginRequired;
    public final Ref.ObjectRef cachedOnline;
    public final Ref.ObjectRef cachedPopup;
    public final BaseThemedActivity activity;
    public final AppPreferences settings;
    public Object scope;

    /**
     * Parameter order differs from field order: the popup ref comes second and the activity third.
     * m passes them back in this same order when it rebuilds.
     */
    public SettingsObserverCoroutine(AppPreferences appPreferences, Ref.ObjectRef popupRef, BaseThemedActivity baseThemedActivity, Ref.ObjectRef onlineRef, Ref.ObjectRef loginRequiredRef, Ref.ObjectRef localeRef, Continuation continuation) {
        super(2, continuation);
        this.settings = appPreferences;
        this.cachedPopup = popupRef;
        this.activity = baseThemedActivity;
        this.cachedOnline = onlineRef;
        this.cachedLoginRequired = loginRequiredRef;
        this.cachedLocale = localeRef;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // All six captured values move into the new instance unchanged; only scope is set on it.
        SettingsObserverCoroutine observerCoroutine = new SettingsObserverCoroutine(this.settings, this.cachedPopup, this.activity, this.cachedOnline, this.cachedLoginRequired, this.cachedLocale, continuation);
        observerCoroutine.scope = obj;
        return observerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsObserverCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        {
            X1_2.A(obj);
            // The scope is set only by m, so this body relies on being run through invoke.
            CoroutineScope scope = (CoroutineScope) this.scope;
            // The four launches happen in this fixed order and none is awaited, so the children
            // may interleave.
            y8.w_2.x(scope, null, null, new ApplyPreferenceCoroutine(this.settings, this.cachedPopup, this.activity, null), 3);
            y8.w_2.x(scope, null, null, new PrimaryActionCoroutine(this.settings, this.cachedOnline, this.activity, null), 3);
            y8.w_2.x(scope, null, null, new SecondaryActionCoroutine(this.settings, this.cachedLoginRequired, this.activity, null), 3);
            y8.w_2.x(scope, null, null, new TertiaryActionCoroutine(this.settings, this.cachedLocale, this.activity, null), 3);
            return Unit.INSTANCE;
        }
    }
}

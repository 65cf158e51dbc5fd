/*
 * Flow collector that acts on a settings value only when it differs by reference from the last one
 * held in a shared Ref.ObjectRef. It then stores the value and suspends on a coroutine that calls
 * recreate on the activity. By code, mode 0 casts to PremiumStatus and launches
 * RecreateActivityCoroutine. Mode 1 pairs PremiumInfo with RecreateOnThemeCoroutine. Mode 2 pairs
 * PremiumLevel with RecreateOnLanguageCoroutine. Any other mode pairs ThemeChangeListener with
 * RecreateOnLocaleCoroutine. The four branches repeat the same steps, so a change to one usually
 * belongs in all.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.ThemeChangeListener;

/**
 * One collector class serves four settings flows. opId picks the type: 0 is the theme appearance,
 * 1 the dark background, 2 the theme, any other the toolbar theme. cachedSettings is shared with the caller and
 * holds the last value seen.
 */
public final class PreferenceChangeCollector implements FlowCollector {
    public final int opId;
    /**
     * The same holder object the caller passed in, not a copy, so the caller and this collector
     * see each other's writes.
     */
    public final Ref.ObjectRef cachedSettings;
    public final BaseThemedActivity activity;

    public PreferenceChangeCollector(Ref.ObjectRef objectRef, BaseThemedActivity baseThemedActivity, int opId) {
        this.opId = opId;
        this.cachedSettings = objectRef;
        this.activity = baseThemedActivity;
    }

    // Recreates the activity on the main dispatcher whenever the observed setting changes.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int opId = this.opId;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BaseThemedActivity activity = this.activity;
        Ref.ObjectRef cachedSettings = this.cachedSettings;
        Object result = Unit.INSTANCE;
        switch (opId) {
            case 0:
                {
                    PremiumStatus displayMode = (PremiumStatus) obj;
                    // The comparison uses != on references. An equal but distinct object still
                    // counts as a change and causes a recreate, while the same instance emitted
                    // again is skipped.
                    if (displayMode != cachedSettings.element) {
                        // The cache is updated before the launch. If the launched call fails, the
                        // new value is already cached, so the same instance emitted again will not
                        // retry the recreate.
                        cachedSettings.element = displayMode;
                        F8.e_2 dispatcher = y8.H_2.a;
                        Object outcome = y8.w_2.I(D8.o_2.a, new RecreateActivityCoroutine(activity, null), continuation);
                        // When the call suspends, COROUTINE_SUSPENDED is passed back so the caller
                        // resumes later; any other outcome is replaced by Unit.
                        if (outcome == suspended) {
                            result = outcome;
                        }
                    }
                    return result;
                }
            case 1:
                {
                    PremiumInfo themeMode = (PremiumInfo) obj;
                    if (themeMode != cachedSettings.element) {
                        cachedSettings.element = themeMode;
                        F8.e_2 dispatcher = y8.H_2.a;
                        Object outcome = y8.w_2.I(D8.o_2.a, new RecreateOnThemeCoroutine(activity, null), continuation);
                        if (outcome == suspended) {
                            result = outcome;
                        }
                    }
                    return result;
                }
            case 2:
                {
                    PremiumLevel appLanguage = (PremiumLevel) obj;
                    if (appLanguage != cachedSettings.element) {
                        cachedSettings.element = appLanguage;
                        F8.e_2 dispatcher = y8.H_2.a;
                        Object outcome = y8.w_2.I(D8.o_2.a, new RecreateOnLanguageCoroutine(activity, null), continuation);
                        if (outcome == suspended) {
                            result = outcome;
                        }
                    }
                    return result;
                }
            default:
                {
                    // Any opId other than 0, 1 or 2 lands here. A value of another type then fails
                    // the cast with ClassCastException.
                    ThemeChangeListener appLocale = (ThemeChangeListener) obj;
                    if (appLocale != cachedSettings.element) {
                        cachedSettings.element = appLocale;
                        F8.e_2 dispatcher = y8.H_2.a;
                        Object outcome = y8.w_2.I(D8.o_2.a, new RecreateOnLocaleCoroutine(activity, null), continuation);
                        if (outcome == suspended) {
                            result = outcome;
                        }
                    }
                    return result;
                }
        }
    }
}

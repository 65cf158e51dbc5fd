/*
 * Compose content lambda in which mode selects one of four bodies, each taking a Composer and an
 * int flags value and returning Unit. Mode 1 wraps a nested mode-3 instance in contextBanner. Mode
 * 3 remembers a ContextAction for the current Context and passes it with the callback to
 * ViewModelScreen. Modes 0 and 2 render ContentPlaceholder. Modes 0, 1 and 3 draw only when
 * composer.T accepts the flags and otherwise call composer.W.
 */
package pl.pellefen.preferences;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.ContextAction;
import app.compose.ComposableLambdaKt;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.keys.ComposerKeys;
import holders.ThemeOptionHolder;
import app.ui2.ComposeStylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TermsComposeContent implements Function2 {
    public final int mode;
    public final ThemeOptionHolder callback;

    /**
     * The byte parameter only tells this overload apart from the other, and mode is taken from i.
     */
    public TermsComposeContent(ThemeOptionHolder callback, int i, byte b) {
        this.mode = i;
        this.callback = callback;
    }

    /**
     * The int argument is ignored, and this overload always sets mode 2.
     */
    public TermsComposeContent(ThemeOptionHolder callback, int unused) {
        this.mode = 2;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        ThemeOptionHolder b = this.callback;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = IgnoredContactsActivity.defaultValue;
                // (intValue & 3) != 2 holds when the low two bits are 0, 1 or 3. For example,
                // flags 6 (binary 110) give 2, so false is passed.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    PreferenceScreensKt.ContentPlaceholder(b, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The nested instance uses mode 3, so the banner's content is the
                    // ViewModelScreen body.
                    ComposeStylesKt.contextBanner(ComposableLambdaKt.composableLambda(-666870037, new TermsComposeContent(b, 3, (byte) 0), composer2), composer2, 6);
                } else {
                    composer2.W();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 2 skips the flags check and passes updateChangedFlags(1) as the changed
                // value.
                PreferenceScreensKt.ContentPlaceholder(b, composer3, ComposerUtils.updateChangedFlags(1));
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.T(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    Context context = (Context) composer4.j(AndroidCompositionLocals_androidKt.b);
                    boolean h = composer4.h(context);
                    Object remembered = composer4.O();
                    // A new ContextAction is created and stored only when composer.h reports true
                    // for the context or the slot holds ComposerKeys.EMPTY. Otherwise the value
                    // from composer.O is reused.
                    if (h || remembered == ComposerKeys.EMPTY) {
                        remembered = new ContextAction(context, 1);
                        composer4.m0(remembered);
                    }
                    PreferenceScreensKt.ViewModelScreen(b, (app.functions.Function2) remembered, null, null, composer4, 0);
                } else {
                    composer4.W();
                }
                return unit;
        }
    }
}

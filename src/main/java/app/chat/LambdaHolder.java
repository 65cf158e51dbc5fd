package app.chat;

import app.settings.theme.ThemeComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import material.ComposeTextField;
import material.IconComponents;
import pl.pellefen.R;
import resources.StringResources;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * The theme screen's composable bodies, picked by kind: 18 the screen (the preferences panel),
 * 19 the top bar's title, 20 the slider card's text, 21/22 the primary and secondary texts,
 * 23/24 the theme dialog's title and text, 25 the theme field's label, 26 the icon button's icon,
 * 27-29 empty slots. The one-int form re-runs PreferencesPanel with the flags it last ran with.
 */
public final class LambdaHolder implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final int kind;
    private final int changed;

    public LambdaHolder(int kind, byte unused) {
        this.kind = kind;
        this.changed = 0;
    }

    public LambdaHolder(int changed) {
        this.kind = -1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        return invoke(composer, flags);
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if (kind < 0) {
            ThemeComposables.PreferencesPanel(ComposeRuntime.updateChangedFlags(changed | 1), composer);
            return Unit.INSTANCE;
        }
        int intValue = ((Integer) flags).intValue();
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 18:
                ThemeComposables.PreferencesPanel(0, composer);
                break;
            case 19:
            case 21:
            case 23:
            case 25:
                text(StringResources.stringResource(R.string.settings_theme_title, composer), composer);
                break;
            case 20:
            case 22:
            case 24:
                text(StringResources.stringResource(R.string.theme_sample_text, composer), composer);
                break;
            case 26:
                IconComponents.Icon(null, null, null, 0L, composer, 48, 12);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        ComposeTextField.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}

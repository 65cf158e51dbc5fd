package app.ui2;

import app.functions.BiFunction;
import kotlin.Unit;
import g0.m3_2;
import runtime.Composer;
import runtime.ComposerHelpers;
import ui.Modifier2;
import widgets.ModifierBox;

/**
 * Composable lambda body with two variants selected by {@code kind}.
 *
 * <p>Each instance holds a {@code receiver} whose meaning depends on the
 * {@code kind} selector (0 = ThemeColors, 1 = Modifier2) and a captured
 * {@code flags} value from the enclosing composable.</p>
 */
public final class LambdaAction implements BiFunction {
    public final int kind;

    /**
     * The constructor used decides the type; kind 0 holds ThemeColors and kind 1 holds Modifier2.
     */
    public final Object receiver;

    public final int flags;

    /**
     * Creates a wrapper that renders the given colors.
     *
     * @param receiver the ThemeColors to apply
     * @param flags    value captured from the enclosing composable
     */
    public LambdaAction(m3_2 receiver, int flags) {
        this.kind = 0;
        this.receiver = receiver;
        this.flags = flags;
    }

    /**
     * Creates a wrapper that renders content with the given modifier.
     *
     * @param receiver the Modifier2 to render
     * @param ignored  not used
     * @param flags    value captured from the enclosing composable
     */
    public LambdaAction(Modifier2 receiver, int ignored, int flags) {
        this.kind = 1;
        this.receiver = receiver;
        this.flags = flags;
    }

    /**
     * changedFlags is only cast, which throws unless it is an Integer. Kind 0 passes flags | 1
     * through updateChangedFlags, while kind 1 passes updateChangedFlags(1) and flags as a
     * separate argument.
     */
    @Override
    public final Object apply(Object composer, Object changedFlags) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changedFlags).intValue();
                ComposeStylesKt.StatusBarColorEffect(
                        (m3_2) receiver, (l0.s_2) c, ComposerHelpers.updateChangedFlags(flags | 1));
                break;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) changedFlags).getClass();
                ModifierBox.render(
                        (Modifier2) receiver,
                        c,
                        ComposerHelpers.updateChangedFlags(1),
                        flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

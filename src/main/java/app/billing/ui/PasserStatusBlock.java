package app.billing.ui;

import app.chat4.PasserScreens;

/**
 * Kind 4: composes the chat limit's status message again.
 */
public final class PasserStatusBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object passError;
    public final app.functions.Function0 onRetryClick;
    public final x0.Modifier modifier;
    public final int changed;
    public final int kind;

    public PasserStatusBlock(Object passError, app.functions.Function0 onRetryClick, x0.Modifier modifier, int changed, int kind) {
        this.passError = passError;
        this.onRetryClick = onRetryClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        PasserScreens.passerStatusMessage((pl.pellefen.net.client.passer.PassError) passError, onRetryClick, modifier, (l0.ComposerImpl) composer, l0.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one passerStatusMessage call: the error, the retry callback, the modifier
 * and the flags. Recomposition can then repeat that call with the composer it passes in.
 */
package app.billing.ui;

import app.chat4.PasserScreens;

/**
 * Kind 4: composes the chat limit's status message again.
 */
public final class PasserStatusBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object passError;
    public final kotlin.jvm.functions.Function0 onRetryClick;
    public final x0.r_2 modifier;
    public final int changed;
    public final int kind;

    public PasserStatusBlock(Object passError, kotlin.jvm.functions.Function0 onRetryClick, x0.r_2 modifier, int changed, int kind) {
        this.passError = passError;
        this.onRetryClick = onRetryClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // passError is cast to PassError at this point, so an object of another type throws
        // ClassCastException here. The flags get their lowest bit set; for example, 0 becomes 1.
        PasserScreens.passerStatusMessage((pl.pellefen.net.client.passer.PassError) passError, onRetryClick, modifier, (l0.ComposerImpl) composer, l0.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Restart block that reruns ScopedRunner.renderContent with the same runner and content when the
 * composer restarts that group. Both variants do the same work; ScopedRunner passes 0 for the
 * block registered on its early-return path and 1 for the normal path. The incoming flags are read
 * but ignored and replaced by updateChangedFlags(7).
 */
package ui.compose;

import lang.Unit;

import app.functions.Function0;
import app.functions.Function2;

import composeruntime.Composer;
import composeruntime.RuntimeFunctions;

public final class EffectLambda implements Function2 {
    public final int variant;
    public final ScopedRunner runner;
    public final Function0 content;

    public EffectLambda(ScopedRunner scopedRunner, Function0 content, int i, int i2) {
        this.variant = i2;
        this.runner = scopedRunner;
        this.content = content;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                intValue = RuntimeFunctions.updateChangedFlags(7);
                this.runner.renderContent(this.content, composer, intValue);
                break;
            default:
                intValue = RuntimeFunctions.updateChangedFlags(7);
                this.runner.renderContent(this.content, composer, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}

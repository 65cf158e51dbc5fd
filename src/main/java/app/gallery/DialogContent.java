/*
 * Composable content that draws a button whose click callback wraps the stored supplier and whose
 * inner content is an info-icon lambda built from the stored text and enabled flag. The kind field
 * picks one of two variants: kind 0 picks the first and any other value the second. The variants
 * differ only in the callback tag, the lambda key and the icon-lambda tag. Each call either
 * composes the button or skips the group, and returns the unit value.
 */
package app.gallery;

import app.functions.BiFunction;
import app.functions.Supplier;
import app.samples.compose.InfoIconLambda;
import callbacks.CallbackLambda;
import core.Unit;
import lambdas.ComposableLambdas;
import material.Buttons;
import runtime.Composer;
import runtime.SlotMarkers;

public final class DialogContent implements BiFunction {
    public final boolean enabled;
    public final String text;
    /**
     * Selects the branch in apply: 0 for the first variant, anything else for the default one.
     */
    public final int kind;
    public final Supplier content;

    public DialogContent(Supplier supplier, boolean enabled, String str, int kind) {
        this.kind = kind;
        this.content = supplier;
        this.enabled = enabled;
        this.text = str;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // Composition is gated by the low bit and by whether the two lowest bits
                    // differ from 2. For example, p2 = 2 passes 0 and false, while p2 = 3 passes 1
                    // and true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Supplier supplier = this.content;
                        boolean changed = composer.changed(supplier);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt only when the supplier changed or nothing is
                        // stored yet, so the button gets the same instance on later calls with an
                        // unchanged supplier.
                        if (changed || remembered == SlotMarkers.EMPTY) {
                            remembered = new CallbackLambda(supplier, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.Button((Supplier) remembered, null, false, null, null, ComposableLambdas.rememberLambda(-1745469814, new InfoIconLambda(1, this.text, this.enabled), composer), composer,
                                1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Supplier supplier = this.content;
                        boolean changed = composer.changed(supplier);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == SlotMarkers.EMPTY) {
                            remembered = new CallbackLambda(supplier, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.Button((Supplier) remembered, null, false, null, null, ComposableLambdas.rememberLambda(-862475273, new InfoIconLambda(2, this.text, this.enabled), composer), composer,
                                1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

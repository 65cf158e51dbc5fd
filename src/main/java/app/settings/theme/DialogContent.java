/*
 * Compose content lambda that forwards its stored payload, a long and a modifier to one of two
 * composables, chosen by the constructor that built it. The Integer argument is cast only to check
 * its type. The flag value passed on comes from l0.b_2.B(1).
 */
package app.settings.theme;

import T7.Unit;

import app.functions.Function2;

import l0.s_2;

import x0.r_2;

public final class DialogContent implements Function2 {

    public final int kind;

    public final Object payload;

    public final r_2 modifier;

    public final long duration;

    /**
     * The trailing int is ignored; kind becomes 0, which routes invoke to
     * ThemeComposables.ColoredLabel.
     */
    public DialogContent(String text, long j, r_2 modifier, int i) {
        this.kind = 0;
        this.payload = text;
        this.duration = j;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                String p1 = (String) payload;
                long duration = this.duration;
                r_2 modifier = this.modifier;
                s_2 composer = (s_2) obj;
                ((Integer) obj2).getClass();
                int length = l0.b_2.B(1);
                // The stored modifier must also be a ui.Modifier or this cast throws; null passes
                // the cast.
                ThemeComposables.ColoredLabel(p1, duration, (ui.Modifier) modifier, composer, length);
                break;
            }
            default: {
                a0.k_2 payloadValue = (a0.k_2) this.payload;
                r_2 modifier = this.modifier;
                long duration = this.duration;
                s_2 composer = (s_2) obj;
                ((Integer) obj2).getClass();
                int j = l0.b_2.B(1);
                P.d_2.a(payloadValue, modifier, duration, composer, j);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is ignored; kind becomes 1, which routes invoke to P.d_2.a.
     */
    public DialogContent(a0.k_2 dialogContent, r_2 modifier, long duration, int i) {
        this.kind = 1;
        this.payload = dialogContent;
        this.modifier = modifier;
        this.duration = duration;
    }
}

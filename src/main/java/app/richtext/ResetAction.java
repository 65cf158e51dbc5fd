/*
 * Zero-argument action that calls releaseLink on its controller. Kind 0 and every other kind take
 * the same path, so kind does not change the outcome.
 */
package app.richtext;

import T7.y_2;

public final class ResetAction implements j8.a_2 {
    public final int kind;
    public final LinkSelectionController host;

    public ResetAction(final LinkSelectionController host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                 final LinkSelectionController host = this.host;
                 host.releaseLink();
                 break;
            }
            default: {
                 final LinkSelectionController host = this.host;
                 host.releaseLink();
                 break;
            }
        }
        return y_2.a;
    }
}

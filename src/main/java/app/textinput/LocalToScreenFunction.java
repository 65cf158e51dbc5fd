/*
 * Function that takes a matrix holder and applies the node's current layout coordinates to its
 * float array in place. It always returns the unit value.
 */
package app.textinput;

import E0.y_2;

import app.functions.c_2;

import k8.h_2;
import k8.i_2;

public final class LocalToScreenFunction extends h_2 implements c_2 {
    public final LegacyPlatformTextInputNode node;

    public LocalToScreenFunction(LegacyPlatformTextInputNode legacyPlatformTextInputNode) {
        super(1, i_2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = legacyPlatformTextInputNode;
    }

    // Transforms the matrix to screen coordinates while the layout is attached.
    @Override
    public final Object e(Object matrix) {
        float[] values = ((y_2) matrix).a;
        T0.y_2 coordinates = (T0.y_2) this.node.mapper.getValue();
        if (coordinates != null) {
            // Coordinates for which l() is false are ignored, which leaves the array untouched.
            if (!coordinates.l()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.o(values);
            }
        }
        return T7.y_2.a;
    }
}

/*
 * Passes one buffer to each wrapped handler in array order.
 */
package app.textinput;

import com.google.android.gms.internal.ads.G1_2;

import l1.g_2;

public final class CompositeHandler implements g_2 {
    public final g_2[] handlers;

    public CompositeHandler(g_2[] list) {
        // The array is stored as given, not copied.
        this.handlers = list;
    }

    @Override
    public final void a(G1_2 buffer) {
        for (g_2 next : this.handlers) {
            next.a(buffer);
        }
    }
}

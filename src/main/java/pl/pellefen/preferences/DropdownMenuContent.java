/*
 * Content lambda for an exposed dropdown menu box. c receives the box scope, a composer and a
 * changed-flags int, shows the option at selectedIndex as the field text and attaches a menu built
 * by PanelContent from all options. selectedState serves both as the menu's expanded flag and as
 * input to the trailing field content. The menu opens only while that state is true and enabled is
 * set. Picking an entry is left to PanelContent, which gets options, selectedState and onSelected.
 */
package pl.pellefen.preferences;

import g0.A0_2;
import g0.D0_2;
import g0.H2_2;
import g0.P2_2;
import ui.IndexCallback;
import app.settings.theme.PanelContent;
import app.samples.compose.StateLambda;
import app.samples.compose.TextLambda;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuContent implements j8.f_2 {
    public final ArrayList options;
    public final int selectedIndex;
    public final boolean enabled;
    public final l0.b0 selectedState;
    public final String label;
    public final app.functions.Function2 onSelected;

    public DropdownMenuContent(ArrayList arrayList, int selectedIndex, boolean z, l0.b0 selectedState, String str, app.functions.Function2 onSelected) {
        this.options = arrayList;
        this.selectedIndex = selectedIndex;
        this.enabled = z;
        this.selectedState = selectedState;
        this.label = str;
        this.onSelected = onSelected;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        ArrayList options = this.options;
        int selectedIndex = this.selectedIndex;
        androidx.compose.material3.a_2 $this$ExposedDropdownMenuBox = (androidx.compose.material3.a_2) obj;
        l0.s_2 composer = (l0.s_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
        // If bits 6 of changed are clear, the scope is checked through h when bit 8 is set and
        // through f otherwise. 4 or 2 is then ORed in from that result.
        int dirty = (changed & 6) == 0
                ? changed | (((changed & 8) == 0 ? composer.f($this$ExposedDropdownMenuBox) : composer.h($this$ExposedDropdownMenuBox)) ? 4 : 2)
                : changed;
        if (composer.T(dirty & 1, (dirty & 19) != 18)) {
            // An out-of-range selectedIndex, for example -1, or 3 with three options, leaves the
            // field text as the empty string instead of throwing.
            String str = "";
            try {
                str = (String) options.get(selectedIndex);
            } catch (IndexOutOfBoundsException ignored) {
            }
            Object e = composer.O();
            l0.V_2 empty = l0.n_2.a;
            // A new IndexCallback is created and passed to m0 only when O returns the l0.n_2.a
            // marker. On any other pass the object O returned is used as is.
            if (e == empty) {
                e = new IndexCallback(15);
                composer.m0(e);
            }
            j8.c_2 function2 = (j8.c_2) e;
            x0.r_2 modifier2 = $this$ExposedDropdownMenuBox.b().e(androidx.compose.foundation.layout.c_2.a);
            t0.c_2 d = t0.h_2.d(221268795, new TextLambda(this.label, 8), composer);
            l0.b0 mutableState = this.selectedState;
            t0.c_2 d2 = t0.h_2.d(-2011512872, new StateLambda(mutableState, 10), composer);
            D0_2 exposedMenuDefaults = D0_2.a;
            H2_2 b = D0_2.b(composer);
            boolean enabled = this.enabled;
            P2_2.a(str, function2, modifier2, enabled, true, null, d, d2, null, null, null, 0, 0, null, b, composer, 806903856, 4193696);
            // A disabled box stays closed even if selectedState was left true, because both must
            // hold.
            boolean expanded = (Boolean) mutableState.getValue() && enabled;
            boolean f = composer.f(mutableState);
            Object e2 = composer.O();
            // The A0_2 dismiss callback is rebuilt when composer.f(mutableState) is true or O
            // returns the marker, so a different state object gets its own callback.
            if (f || e2 == empty) {
                e2 = new A0_2(mutableState, 3);
                composer.m0(e2);
            }
            $this$ExposedDropdownMenuBox.a(expanded, (j8.a_2) e2, null, null, false, null, 0L, 0.0F, 0.0F,
                    t0.h_2.d(-2025887075, new PanelContent(options, mutableState, this.onSelected, 2), composer), composer, 0, 6 | dirty << 3 & 0x70);
        } else {
            composer.W();
        }
        return T7.y_2.a;
    }
}

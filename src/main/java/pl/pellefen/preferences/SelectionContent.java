/*
 * Restart lambda that calls PreferenceScreensKt.OptionDropdown again with the stored title,
 * options, selected index, enabled flag and handler. i ignores the value of the incoming int,
 * always passes l0.b_2.B(1) as the changed flags and forwards modifierFlags unchanged as the last
 * argument.
 */
package pl.pellefen.preferences;

import java.util.ArrayList;

public final class SelectionContent implements j8.e_2 {
    public final String title;
    public final ArrayList options;
    public final int selectedIndex;
    public final boolean enabled;
    public final app.functions.Function2 onSelected;
    public final int modifierFlags;

    public SelectionContent(String str, ArrayList arrayList, int selectedIndex, boolean z, app.functions.Function2 onSelected, int changedFlags, int modifierFlags) {
        this.title = str;
        this.options = arrayList;
        this.selectedIndex = selectedIndex;
        this.enabled = z;
        this.onSelected = onSelected;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        l0.s_2 composer = (l0.s_2) obj;
        ((Integer) obj2).getClass();
        int changed = l0.b_2.B(1);
        PreferenceScreensKt.OptionDropdown(this.title, this.options, this.selectedIndex, this.enabled, this.onSelected, composer, changed, this.modifierFlags);
        return T7.y_2.a;
    }
}

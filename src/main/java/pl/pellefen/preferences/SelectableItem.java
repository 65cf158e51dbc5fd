/*
 * Row model for one contact with a fixed contactId, typeId, displayName and icon. The selected
 * flag is an l0.j0_2 made by l0.b_2.u from the constructor's boolean, so the selection is changed
 * in place through setValue while the other fields stay the same.
 */
package pl.pellefen.preferences;

import app.cache.AvatarKey;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem {
    public final AvatarKey icon;
    public final long contactId;
    public final int typeId;
    public final l0.j0_2 selected;
    public final String displayName;

    public SelectableItem(long contactId, int ggNumber, String displayName, AvatarKey icon, boolean z) {
        Intrinsics.checkNotNullParameter(displayName, "name");
        this.contactId = contactId;
        this.typeId = ggNumber;
        this.displayName = displayName;
        this.icon = icon;
        this.selected = l0.b_2.u(z);
    }
}

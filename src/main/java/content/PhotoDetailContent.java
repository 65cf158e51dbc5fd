package content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The gallery photo screen's content (its scaffold's body): the photo, from the memory cache key, which
 * a tap hands to onClick (the viewer shows or hides the system bars), and its caption while the bars
 * are shown.
 */
public final class PhotoDetailContent implements Function2<Object, Object, Object> {
    public final Object onClick;
    public final Object systemBarsVisible;
    public final Object photoUuid;
    public final Object confirmed;
    public final Object caption;

    public PhotoDetailContent(Object onClick, Object systemBarsVisible, Object photoUuid, Object confirmed, Object caption) {
        this.onClick = onClick;
        this.systemBarsVisible = systemBarsVisible;
        this.photoUuid = photoUuid;
        this.confirmed = confirmed;
        this.caption = caption;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        l0.s_2 s = (l0.s_2) composer;
        node.UiNodes.clickable(s, null, onClick, () -> K3.k_2.a(confirmed, null, null, null, null, s, 0, 0));
        if (Boolean.TRUE.equals(((l0.Y0) systemBarsVisible).getValue())) {
            g0.V2_2.b(caption, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}

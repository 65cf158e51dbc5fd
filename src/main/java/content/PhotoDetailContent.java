package content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content of the gallery photo screen's snackbar; composed by its slot (the stand-in draws nothing).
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
        return Unit.INSTANCE;
    }
}

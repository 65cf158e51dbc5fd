package content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content of the gallery top bar's navigation slot; composed by its slot (the stand-in draws nothing).
 */
public final class TopBarNavigationIcon implements Function2<Object, Object, Object> {
    public final Object isTablet;
    public final Object onClick;

    public TopBarNavigationIcon(Object isTablet, Object onClick) {
        this.isTablet = isTablet;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

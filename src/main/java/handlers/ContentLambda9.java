package handlers;

import kotlin.Unit;
import app.functions.Function2;

/**
 * The action handler of a generic settings screen (its rows' clicks with their values). The
 * screen's view model offers no action to hand them to, so they end here.
 */
public final class ContentLambda9 implements Function2 {
    public final int kind;
    public final Object viewModel;

    public ContentLambda9(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object action, Object value) {
        return Unit.INSTANCE;
    }
}

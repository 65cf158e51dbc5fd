package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scaffold content of a preferences screen with a view model; composed by the scaffold.
 */
public final class ViewModelEffect implements Function3<Object, Object, Object, Object> {
    public final Object countState;
    public final Object stateHolder;
    public final Object viewModel;
    public final int kind;

    public ViewModelEffect(Object countState, Object stateHolder, Object viewModel, int kind) {
        this.countState = countState;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

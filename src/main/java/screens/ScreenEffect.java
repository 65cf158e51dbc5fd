package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scaffold body of a generic settings screen (its rows from the content and extra states);
 * composed by the scaffold, the stand-in composer draws nothing.
 */
public final class ScreenEffect implements Function3<Object, Object, Object, Object> {
    public final Object contentState;
    public final Object modifier;
    public final Object extraState;
    public final Object onValueChange;
    public final Object onAction;

    public ScreenEffect(Object contentState, Object modifier, Object extraState, Object onValueChange, Object onAction) {
        this.contentState = contentState;
        this.modifier = modifier;
        this.extraState = extraState;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

package screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import lazylist.LazyRowScope;
import lazylist.PopupMenuKt;
import lazylist.RowInterval;
import pl.pellefen.preferences.PreferenceItemContent;
import runtime.Composer;
import runtime.ObservableValue;

/**
 * The scaffold body of a generic settings screen: its items (the content state) as a list of rows
 * (PreferenceItemContent kind 0), a tap handing the item to onAction, a long tap to onValueChange.
 */
public final class ScreenEffect implements Function3<Object, Object, Object, Object> {
    /** The rows' press feedback (nothing is drawn). */
    static final foundation.Indication PRESS = new foundation.Indication() {
    };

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
        List items = (List) ((ObservableValue) contentState).getValue();
        PreferenceItemContent row = new PreferenceItemContent(items, PRESS, onAction, onValueChange, 0);
        PopupMenuKt.lazyColumn(modifier, null, padding, null, null, null, false, null, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            ((LazyRowScope) scope).intervals.add(items.size(), new RowInterval(null, null, row));
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

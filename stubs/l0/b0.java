package l0;

// Stand-in for androidx.compose.runtime.MutableState (shrunk name): also every named mutable-state type, so a
// state passes under any of its names.
public interface b0 extends Y0, app.runtime.ComposerState<Object>, app.compose.ComposerState<Object> {
    @Override
    void setValue(Object value);
}

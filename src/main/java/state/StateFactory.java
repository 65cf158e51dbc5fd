package state;

/** The login session's registration state settings; kind tells which flow made it. */
public final class StateFactory {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }
}

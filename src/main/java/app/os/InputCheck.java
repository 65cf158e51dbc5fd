package app.os;

/** A check of an entered value (a social link) that any later edit makes stale. */
public final class InputCheck {
    public boolean done;

    public void reset() {
        done = false;
    }
}

package ha;

/** A view that shows a bound item and can let go of it. */

public interface EditorListener {
    void unbind();
}

package app.contacts5;

/** Told when a ContactSource has finished loading. */
public interface EditorListener extends Runnable {
}

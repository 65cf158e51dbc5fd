package app.roulette;

/** A search that found nobody: the server's code and how long to wait before trying again (seconds, 0 when unknown). */
public final class EditorListener extends FieldValue {
    public final int code;
    public final int waitTime;

    public EditorListener(int code, int waitTime) {
        this.code = code;
        this.waitTime = waitTime;
    }
}

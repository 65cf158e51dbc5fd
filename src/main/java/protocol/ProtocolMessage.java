package protocol;

/** A server answer: its HTTP status code (0 when none came) and what kind of answer it is. */
public class ProtocolMessage {
    public final int statusCode;
    public final int kind;

    public ProtocolMessage(int statusCode, int kind) {
        this.statusCode = statusCode;
        this.kind = kind;
    }
}

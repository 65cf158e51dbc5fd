package phoneevents;

/**
 * The outcome of a phone confirmation request for the screen to show: status 0 is success, 1 a
 * failed request, 2 a refused code, 3 a number the server refused (the screen goes back to the
 * number).
 */
public final class TextStatus {
    public final int status;
    public final String message;

    public TextStatus(int status, String message) {
        this.status = status;
        this.message = message;
    }
}

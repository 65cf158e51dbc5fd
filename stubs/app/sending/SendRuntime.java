// Stands in for Google DataTransport's TransportRuntime: its uploader sends nothing (no events are queued here).
package app.sending;

public final class SendRuntime {
    private static final SendRuntime INSTANCE = new SendRuntime();
    public final Uploader uploader = new Uploader();

    public static SendRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(SendTarget target, int attempt) {
        }
    }
}

// Stand-in for Firebase Remote Config's realtime backoff metadata (shrunk name): b the time until which no stream is opened.
package app.dispatch;

public class k_2 {
    public java.util.Date b = new java.util.Date(0L);
}

package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the log, one channel per level (e message, f value and message, g two values).
public class V_2 {
    public final Channel f = new Channel(android.util.Log.ERROR);
    public final Channel i = new Channel(android.util.Log.WARN);
    public final Channel l = new Channel(android.util.Log.INFO);
    public final Channel m = new Channel(android.util.Log.INFO);
    public final Channel n = new Channel(android.util.Log.VERBOSE);

    public static class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void e(String message) {
            android.util.Log.println(priority, "FA", message);
        }

        public void f(Object value, String message) {
            e(message + ": " + value);
        }

        public void g(String message, Object first, Object second) {
            e(message + ": " + first + ", " + second);
        }
    }
}

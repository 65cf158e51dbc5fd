package intents;

public class SmsIntentFactory {
    public static Object create(Object p0, Object p1) {
        return null;
    }
}

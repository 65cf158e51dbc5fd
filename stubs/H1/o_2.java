package H1;

// Stand-in for androidx.core.app.NotificationCompat.Builder (shrunk name): c is limitCharSequenceLength.
public class o_2 {
    public static CharSequence c(CharSequence text) {
        return notification.NotificationBuilder.limitLength(text);
    }
}

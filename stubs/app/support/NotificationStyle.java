// Stand-in for androidx.core's NotificationCompat.InboxStyle: lines, a big title and a summary.
package app.support;

import java.util.ArrayList;

public class NotificationStyle {
    public final int kind;
    public final ArrayList<CharSequence> lines = new ArrayList<>();
    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    public NotificationStyle(int kind) {
        this.kind = kind;
    }
}

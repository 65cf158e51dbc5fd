// Stand-in for androidx.core.app.NotificationCompat.InboxStyle (shrunk name): f holds its lines.
package H1;

import java.util.ArrayList;

public class m_2 {
    public final int kind;
    public final ArrayList<CharSequence> f = new ArrayList<>();

    public m_2(int kind) {
        this.kind = kind;
    }
}

// Stand-in for androidx.core's TaskStackBuilder (shrunk name): a addNextIntent, j startActivities as a new task.
package H1;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class B_2 {
    private final Context context;
    private final ArrayList<Intent> intents = new ArrayList<>();

    public B_2(Context context) {
        this.context = context;
    }

    public B_2 a(Intent intent) {
        intents.add(intent);
        return this;
    }

    public void j() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] stack = intents.toArray(new Intent[0]);
        stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(stack);
    }
}

// Stands in for androidx.localbroadcastmanager's LocalBroadcastManager: broadcasts inside the process.
package A2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class b_2 {
    private static b_2 instance;

    public final Context a;
    /** receiver → its records; also the lock of all tables. */
    public final HashMap<BroadcastReceiver, ArrayList<a_2>> b = new HashMap<>();
    /** action → records. */
    public final HashMap<String, ArrayList<a_2>> c = new HashMap<>();
    /** Pending broadcasts, each {intent, receivers}. */
    public final ArrayList<Object> d = new ArrayList<>();
    public final Handler e;

    private b_2(Context context) {
        this.a = context;
        this.e = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 1) {
                    deliverPending();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    public static b_2 a(Context context) {
        synchronized (b_2.class) {
            if (instance == null) {
                instance = new b_2(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (b) {
            a_2 record = new a_2(filter, receiver);
            b.computeIfAbsent(receiver, k -> new ArrayList<>()).add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                c.computeIfAbsent(filter.getAction(i), k -> new ArrayList<>()).add(record);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (b) {
            ArrayList<a_2> records = b.remove(receiver);
            if (records == null) {
                return;
            }
            for (a_2 record : records) {
                record.dead = true;
                for (int i = 0; i < record.a.countActions(); i++) {
                    ArrayList<a_2> list = c.get(record.a.getAction(i));
                    if (list != null) {
                        list.remove(record);
                        if (list.isEmpty()) {
                            c.remove(record.a.getAction(i));
                        }
                    }
                }
            }
        }
    }

    /** Queues the intent for every matching receiver; returns whether any matched. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<a_2> receivers = new ArrayList<>();
        synchronized (b) {
            ArrayList<a_2> entries = c.get(intent.getAction());
            if (entries == null) {
                return false;
            }
            String type = intent.resolveTypeIfNeeded(a.getContentResolver());
            // The library skips a record already picked for the current broadcast through its
            // broadcasting flag, but this loop never reads or sets c. A filter that names the same
            // action twice has its record listed twice under that action, so here the record is
            // queued twice and its receiver gets the intent twice.
            for (a_2 record : entries) {
                if (record.a.match(intent.getAction(), type, intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    receivers.add(record);
                }
            }
            if (receivers.isEmpty()) {
                return false;
            }
            d.add(new Object[]{intent, receivers});
            if (!e.hasMessages(1)) {
                e.sendEmptyMessage(1);
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    void deliverPending() {
        Object[] pending;
        synchronized (b) {
            pending = d.toArray();
            d.clear();
        }
        for (Object item : pending) {
            Intent intent = (Intent) ((Object[]) item)[0];
            ArrayList<a_2> receivers = (ArrayList<a_2>) ((Object[]) item)[1];
            for (a_2 record : receivers) {
                if (!record.dead) {
                    record.b.onReceive(a, intent);
                }
            }
        }
    }
}

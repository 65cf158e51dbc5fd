package G6;

// Stand-in for Firebase Remote Config's realtime connection step (shrunk name): opens no connection here (no config server), ends with no result.
@SuppressWarnings("rawtypes")
public class a_2 implements com.google.android.gms.tasks.Continuation {
    public final Object client;
    public final Object first;
    public final Object second;
    public final int kind;

    public a_2(Object client, Object first, Object second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}

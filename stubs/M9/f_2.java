package M9;

// Stand-in for Firebase Remote Config's realtime connection end step (shrunk name).
@SuppressWarnings("rawtypes")
public class f_2 implements com.google.android.gms.tasks.Continuation {
    public final int kind;
    public final Object client;
    public final Object task;

    public f_2(int kind, Object client, Object task) {
        this.kind = kind;
        this.client = client;
        this.task = task;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}

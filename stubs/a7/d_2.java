package a7;

// Stand-in for Firebase Remote Config's realtime fetch source (shrunk name): d the installation id task, c the installation token task.
public class d_2 {
    public com.google.android.gms.tasks.Task d() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public com.google.android.gms.tasks.Task c() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}

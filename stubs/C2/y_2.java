package C2;

// Stand-in for a lifecycle-bound effect's lifecycle observer (shrunk name): kind 0 holds the effect's job.
public final class y_2 implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final a_2 job;

    public y_2(int kind, a_2 job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }
}

package s2;

// Stand-in for androidx.lifecycle.Lifecycle (shrunk name): a adds an observer, b removes it.
public abstract class q_2 {
    public abstract void a(Object observer);

    public abstract void b(Object observer);
}

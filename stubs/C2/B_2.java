package C2;

// Stand-in for a DisposableEffect's result (shrunk name) holding what its effect set up: kind 0 a
// lifecycle observer, 1 an insets listener, 2 a consumer, 3 a job. The shrunk hosts of those have no
// removal members, so dispose releases the references.
public final class B_2 {
    public final int kind;
    public Object first;
    public Object second;

    public B_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void dispose() {
        first = null;
        second = null;
    }
}

package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): a stored long setting (a reads, b writes).
public class a0_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}

package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): a pending task: a cancels it.
public class n_2 {
    public void a() {
    }
}

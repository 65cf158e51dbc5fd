package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the engagement timer's task: a cancels it.
public class j1_2 {
    public void a() {
    }
}

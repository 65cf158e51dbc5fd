package Jb;

// Stand-in for a Compose Material 3 token holder (shrunk name): d is the value the photo card passes on.
public final class h_2 {
    public static final Object d = new Object();

    private h_2() {
    }
}

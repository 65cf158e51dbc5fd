package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the persisted measurement state: t whether the app is in the background.
public class b0 {
    public final Flag t = new Flag();

    public static class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }
}

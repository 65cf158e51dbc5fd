// Stands in for a saveable screen entry under a shrunk name (Navigation's back stack entry): a its
// lifecycle, b its saved-state controller, d the state it saved last.
package B2;

public class j {
    public final Lifecycle a = new Lifecycle();
    public final SavedState b = new SavedState();
    public Object d;

    /** The entry's lifecycle: g moves it to a state. */
    public static class Lifecycle {
        public Object state;

        public void g(Object newState) {
            state = newState;
        }
    }

    /** The entry's saved-state controller: o saves its state into a bundle (nothing is registered). */
    public static class SavedState {
        public void o(Object bundle) {
        }
    }
}

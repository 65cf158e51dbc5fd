package y0;

// Stand-in for Compose's ImeAction/Role-like value holder (shrunk name): a is the one value the text field sets.
public final class j {
    public static final j a = new j();

    private j() {
    }
}

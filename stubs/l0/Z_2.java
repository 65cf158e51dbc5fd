package l0;

// Stand-in for a Compose observer holder (shrunk name): a gets each entry's value.
public final class Z_2 {
    public androidx.lifecycle.Observer<Object> a;
}

package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public interface c_2 {

    default Object build() {
        return null;
    }

    default Object n(android.content.ClipData p0) {
        return null;
    }
}

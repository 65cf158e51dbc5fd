package T1;

// Stand-in for a library class (shrunk name), with the members its callers use.
public interface c_2 {
    default void h(android.net.Uri linkUri) {
    }

    default void l(int flags) {
    }

    default void setExtras(android.os.Bundle extras) {
    }


    default g_2 build() {
        return null;
    }

    default Object n(android.content.ClipData p0) {
        return null;
    }
}

package r;

// Stand-in for androidx.arch.core.util.Function (shrunk name): a is apply.
public interface a_2 {
    Object a(Object value);
}

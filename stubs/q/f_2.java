package q;

// Stand-in for androidx.arch.core's SafeIterableMap (shrunk name): a MediatorLiveData's sources.
public class f_2 extends java.util.LinkedHashMap<Object, Object> {
}

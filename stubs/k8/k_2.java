package k8;

// Stand-in for kotlin.jvm.internal.FunctionAdapter (shrunk name): a function object that adapts another.
public interface k_2 {
}

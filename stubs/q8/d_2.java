package q8;

// Stand-in for Kotlin's KProperty (shrunk name): the delegated semantics properties' descriptors.
public interface d_2 {
}

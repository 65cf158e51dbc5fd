package b8;

// Stands in for kotlin.collections.AbstractList (shrunk name): a read-only list.
public interface a_2 extends java.util.List<Object> {
}

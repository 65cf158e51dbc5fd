package U7;

// Stand-in for kotlin.collections.EmptyList (shrunk name): the shared empty list.
public class EmptyList {
    public static final java.util.List INSTANCE = java.util.Collections.EMPTY_LIST;
}

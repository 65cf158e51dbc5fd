package U7;

// Stand-in for kotlin.collections.EmptyList (shrunk name): a is the empty list.
public class s_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
}

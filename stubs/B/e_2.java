package B;

// Stand-in for the builder of a text context menu (shrunk name): a holds its items' composables in order.
public class e_2 {
    public final java.util.ArrayList<Object> a = new java.util.ArrayList<>();
}

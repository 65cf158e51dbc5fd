package v8;

// Stand-in for a shrunk immutable list (kotlinx collections): the items in order.
public class b_2 extends java.util.ArrayList<Object> {
}

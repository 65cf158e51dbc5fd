package k8;

// Stand-in for kotlin.jvm.internal.CallableReference (shrunk name): a is NO_RECEIVER.
public abstract class b_2 {
    public static final Object a = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}

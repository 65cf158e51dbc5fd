package k8;

// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (shrunk name): a is the element.
public final class q_2 implements java.io.Serializable {
    public boolean a;
}

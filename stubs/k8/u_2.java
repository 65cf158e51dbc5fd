package k8;

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk name): a is the element.
public final class u_2 implements java.io.Serializable {
    public Object a;
}

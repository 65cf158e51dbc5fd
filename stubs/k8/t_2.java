package k8;

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk name, second copy): a is the element.
public final class t_2 implements java.io.Serializable {
    public Object a;
}

package jvm;

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable Object shared with a lambda.
public class ObjectRef implements java.io.Serializable {
    public Object element;
}

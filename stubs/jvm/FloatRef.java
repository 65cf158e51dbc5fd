package jvm;

// Stand-in for kotlin.jvm.internal.Ref.FloatRef: a mutable float shared with a lambda.
public final class FloatRef implements java.io.Serializable {
    public float element;
}

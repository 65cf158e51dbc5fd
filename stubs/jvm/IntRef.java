package jvm;

// Stand-in for kotlin.jvm.internal.Ref.IntRef: a mutable int shared with a lambda.
public final class IntRef implements java.io.Serializable {
    public int element;
}

package jvm;

// Stand-in for kotlin.jvm.internal.Ref.BooleanRef: a mutable boolean shared with a lambda.
public final class BooleanRef implements java.io.Serializable {
    public boolean element;
}

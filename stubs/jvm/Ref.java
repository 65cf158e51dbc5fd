package jvm;

// Stand-in for a kotlin.jvm.internal.Ref holder: value is the shared element.
public final class Ref implements java.io.Serializable {
    public Object value;
}

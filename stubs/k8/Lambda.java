package k8;

// Stand-in for kotlin.jvm.internal.Lambda: holds the arity.
public abstract class Lambda implements java.io.Serializable {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}

package k8;

// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name: the members are Intrinsics'.
public final class j extends Intrinsics {
    private j() {
    }
}

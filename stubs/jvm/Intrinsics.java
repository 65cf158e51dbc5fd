package jvm;

// Stand-in for kotlin.jvm.internal.Intrinsics under another package: the members are k8.Intrinsics'.
public final class Intrinsics extends k8.Intrinsics {
    private Intrinsics() {
    }
}

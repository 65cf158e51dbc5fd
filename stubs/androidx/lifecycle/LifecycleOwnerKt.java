// Stands in for AndroidX lifecycle's lifecycleScope of an owner.
package androidx.lifecycle;

public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {}

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleCoroutineScope.of(owner.getLifecycle());
    }
}

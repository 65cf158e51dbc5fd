// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons; hands on to kotlin-stdlib's marker.
package Z7;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}

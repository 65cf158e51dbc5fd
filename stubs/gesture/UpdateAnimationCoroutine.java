// Stand-in for a gesture library's settle animation (a suspend block run by launch): nothing animates here, so it ends at once.
package gesture;

public class UpdateAnimationCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public UpdateAnimationCoroutine(Object holder, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

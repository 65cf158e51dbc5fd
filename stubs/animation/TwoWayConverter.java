// Stands in for Compose's TwoWayConverter (values to and from animation vectors).
package animation;

import kotlin.jvm.functions.Function1;

public class TwoWayConverter {
    public final Function1<Object, Object> toVector;
    public final Function1<Object, Object> fromVector;

    public TwoWayConverter(Function1<Object, Object> toVector, Function1<Object, Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}

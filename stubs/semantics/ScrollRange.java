// Stands in for Compose's ScrollAxisRange: the current and largest scroll values.
package semantics;

public class ScrollRange {
    public final kotlin.jvm.functions.Function0<Object> value;
    public final kotlin.jvm.functions.Function0<Object> maxValue;

    public ScrollRange(kotlin.jvm.functions.Function0<Object> value, kotlin.jvm.functions.Function0<Object> maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}

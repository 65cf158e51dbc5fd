// Stands in for Compose's selection handle semantics block.
package selection;

public class HandleSemantics implements kotlin.jvm.functions.Function1<Object, Object> {
    public final OffsetProvider offsetProvider;
    public final boolean isStart;
    public final boolean isLeft;

    public HandleSemantics(OffsetProvider offsetProvider, boolean isStart, boolean isLeft) {
        this.offsetProvider = offsetProvider;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    /** The semantics block: no accessibility tree is built here. */
    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}

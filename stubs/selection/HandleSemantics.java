// Stands in for Compose's selection handle semantics block.
package selection;

public class HandleSemantics {
    public final OffsetProvider offsetProvider;
    public final boolean isStart;
    public final boolean isLeft;

    public HandleSemantics(OffsetProvider offsetProvider, boolean isStart, boolean isLeft) {
        this.offsetProvider = offsetProvider;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }
}

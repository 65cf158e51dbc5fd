// Stand-in for a bring-into-view request: the node and the packed offset to show.
package offsets;

public class OffsetRequest {
    public final OffsetNode node;
    public final long offset;

    public OffsetRequest(OffsetNode node, long offset) {
        this.node = node;
        this.offset = offset;
    }
}

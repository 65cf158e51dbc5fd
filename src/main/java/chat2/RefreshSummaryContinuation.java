package chat2;

/**
 * Delivery state of a message (Message2.state): NoneState, IndexedState or an error state.
 */
public interface RefreshSummaryContinuation {
}

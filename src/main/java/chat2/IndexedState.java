/*
 * A RefreshSummaryContinuation holding one fixed int; equals is by identity.
 */
package chat2;

public final class IndexedState implements RefreshSummaryContinuation {
    public final int value;

    public IndexedState(int i) {
        this.value = i;
    }
}

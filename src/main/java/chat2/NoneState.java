/*
 * Default Message2 state; any NoneState equals any other, with a fixed hash and the name None.
 */
package chat2;

public final class NoneState implements RefreshSummaryContinuation {
    public static final NoneState instance = new NoneState();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneState);
    }

    public final int hashCode() {
        return -794712401;
    }

    public final String toString() {
        return "None";
    }
}

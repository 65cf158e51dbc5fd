// Stand-in for Compose's dead key combiner: the pending dead key.
package textfield;

public class DeadKeyCombiner {
    public Integer deadChar;
}

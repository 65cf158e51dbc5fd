// Stand-in for the work a future runs as a coroutine: its context, how it starts and its block.
package loading;

public class CoroutineLoader {
    public final kotlin.coroutines.CoroutineContext context;
    public final kotlinx.coroutines.CoroutineStart start;
    public final Object block;

    public CoroutineLoader(kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Object block) {
        this.context = context;
        this.start = start;
        this.block = block;
    }
}

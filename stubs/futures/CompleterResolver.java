// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: hands the completer to the callback code; returns a debug tag.
package futures;

public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}

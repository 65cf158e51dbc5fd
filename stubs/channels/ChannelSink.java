// Stands in for kotlinx.coroutines.channels.SendChannel under a plain name: offer is trySend.
package channels;

public interface ChannelSink {
    Object offer(Object element);
}

// Stand-in (skeleton): markers.ChatSearcher
package markers;

public interface ChatSearcher {
}

// Stand-in for a marker interface that MultiHolder carries.
package events;

public interface EventSource {
}

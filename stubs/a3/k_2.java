// Stand-in for the notification a transition hands to each of its listeners.
package a3;

public interface k_2 {
    void a(j listener, l_2 source);
}

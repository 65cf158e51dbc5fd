// Stand-in for a library listener told when a batch of work begins and ends.
package callback;

public interface Callback {
    void begin();

    void end();
}

// Stand-in for the listener told when the roulette's spinner comes to rest.
package i7;

public interface SpinnerListener {
    void onSpinFinished();
}

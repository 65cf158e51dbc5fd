// Stand-in for Material's progress animator helpers.
package V5;

public final class p_2 {
    private p_2() {
    }

    /** The fraction of [delay, delay + duration] that the playtime has reached. */
    public static float i(int playtime, int delay, int duration) {
        return (float) (playtime - delay) / duration;
    }
}

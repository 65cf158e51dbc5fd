package d4;

// Stand-in for Coil's CrossfadeTransition.Factory (shrunk name): a cross-fade of the given length (nothing is drawn here).
public final class b_2 {
    public final int durationMillis;

    public b_2(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}

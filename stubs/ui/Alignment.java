// Stands in for Compose's Alignment (a bias from -1 to 1 on each axis) and its companion values.
package ui;

public final class Alignment {
    public static final Alignment TOP_START = new Alignment(-1f, -1f);
    public static final Alignment START = new Alignment(-1f, 0f);
    public static final Alignment Start = START;
    public static final Alignment CenterVertically = new Alignment(0f, 0f);

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}

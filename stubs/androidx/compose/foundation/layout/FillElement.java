// Stands in for Compose's FillElement (fill max width/height/size) as a modifier element; nothing is measured.
package androidx.compose.foundation.layout;

public final class FillElement implements modifier.Modifier2 {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}

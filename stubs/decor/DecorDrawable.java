// Stand-in for a drawable that Material draws in a view's overlay (shrunk library class).
package decor;

public abstract class DecorDrawable extends android.graphics.drawable.Drawable {
}

// Stands in for Compose's DrawStyle (Fill or Stroke).
package drawing;

public abstract class DrawStyle {
}

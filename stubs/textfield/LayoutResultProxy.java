// Stand-in for Compose's TextLayoutResultProxy (no text layout here).
package textfield;

public class LayoutResultProxy {
}

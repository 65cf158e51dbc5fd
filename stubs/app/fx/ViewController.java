// Stands in for a Material view controller's refresh step: nothing is drawn here.
package app.fx;

public class ViewController {
    public static void refresh(ViewController controller) {
    }
}

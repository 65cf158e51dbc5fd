// Stands in for Compose's Constraints under another name.
package measure;

public class Constraints extends unit.Constraints {
    public Constraints(long value) {
        super(value);
    }
}

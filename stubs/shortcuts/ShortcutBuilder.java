// Stands in for a library class under a renamed name.
package shortcuts;

public class ShortcutBuilder {
    public Object abort() {
        return null;
    }

    public Object newOutputStream() {
        return null;
    }

    public Object entry;

    public Object hasErrors;

    public Object owner;
}

// Stands in for a library class under a renamed name.
package shortcuts;

public class ShortcutInfo {
    public Object categories;

    public Object extras;

    public Object icon;

    public Object id;

    public Object intents;

    public Object label;

    public Object locusId;

    public Object longLived;

    public Object persons;
}

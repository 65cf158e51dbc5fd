// Stands in for Compose's Density under another name.
package measure;

public interface Density extends unit.Density {
}

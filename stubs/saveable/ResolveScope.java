// Stands in for Compose's SaverScope under another name.
package saveable;

public interface ResolveScope extends SaverScope {
}

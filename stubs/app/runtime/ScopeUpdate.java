// Stands in for Compose's restart scope under another name.
package app.runtime;

public class ScopeUpdate extends runtime.ScopeUpdate {
    public Object updateBlock;
}

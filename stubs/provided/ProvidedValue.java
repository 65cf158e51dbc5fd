// Stand-in for Compose's ProvidedValue under another name: runtime.ProvidedValue is the one class.
package provided;

public interface ProvidedValue {
}

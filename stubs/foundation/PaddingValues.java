// Stands in for Compose's PaddingValues under another name.
package foundation;

public interface PaddingValues extends layout.PaddingValues {
}

// Stands in for Compose's PaddingValues under another name.
package app.layout;

public interface PaddingValues extends foundation.PaddingValues {
}

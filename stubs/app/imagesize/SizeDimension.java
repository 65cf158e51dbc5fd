// Stands in for Coil's Dimension under another name.
package app.imagesize;

public interface SizeDimension {
}

// Stands in for Coil's ImageRequest defaults of a composition (the options an AsyncImage starts from).
package image;

public class ImageOptions {
}

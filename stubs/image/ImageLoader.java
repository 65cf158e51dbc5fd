// Stands in for Coil's ImageLoader (the memory cache a loader shares with another).
package image;

public interface ImageLoader {
}

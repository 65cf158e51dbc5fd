// Stands in for Picasso's Stats under a plain name: cache and download counters.
package stats;

public final class ImageStats {
    public long cacheHits;
    public long cacheMisses;
    public int originalCount;
    public long totalOriginalSize;
    public long averageOriginalSize;
    public int transformedCount;
    public long totalTransformedSize;
    public long averageTransformedSize;
    public int downloadCount;
    public long totalDownloaded;
    public long averageDownloaded;
}

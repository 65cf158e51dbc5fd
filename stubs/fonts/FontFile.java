// Stand-in for androidx.core's FontsContractCompat.FontInfo: one downloadable font file.
package fonts;

/**
 * Unlike FontInfo, no result code is held.
 */
public class FontFile {
    public final android.net.Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;

    public FontFile(android.net.Uri uri, int ttcIndex, int weight, boolean italic) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
    }
}

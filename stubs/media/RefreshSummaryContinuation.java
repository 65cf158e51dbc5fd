// Stands in for Coil's ImageSource under another name: where a fetched image's bytes are read from.
package media;

public class RefreshSummaryContinuation {
}

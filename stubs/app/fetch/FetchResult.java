// Stands in for Coil's FetchResult under another name.
package app.fetch;

public interface FetchResult {
}

// Stands in for Compose's UriHandler.
package platform;

public interface UriOpener {
    void openUri(String uri);
}

// Stand-in (skeleton): download.FetchException
package download;

public class FetchException {
}

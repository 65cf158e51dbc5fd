// Stand-in (skeleton): app.support.DownloadArgs
package app.support;

public class DownloadArgs {
}

// Stand-in (skeleton): app.support.FileSaver
package app.support;

public class FileSaver {
}

// Stand-in (skeleton): app.support.ContentWriter
package app.support;

public class ContentWriter {
}

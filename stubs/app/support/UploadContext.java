// Stand-in (skeleton): app.support.UploadContext
package app.support;

public class UploadContext {
}

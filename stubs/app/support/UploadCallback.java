// Stand-in (skeleton): app.support.UploadCallback
package app.support;

public class UploadCallback {
}

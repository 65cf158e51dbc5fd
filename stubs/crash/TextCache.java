// Stand-in for Crashlytics' FileStore: the folder its marker files go in.
package crash;

public class TextCache {
    public java.io.File file;
}

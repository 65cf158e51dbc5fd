// Stands in for a library class under a renamed name.
package images;

public class PicassoJob {
    public PicassoJob(Object p0, Object p1) {
    }
}

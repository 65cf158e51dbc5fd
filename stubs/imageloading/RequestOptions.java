// Stand-in for Picasso 3's Request.Builder under a shrunk name: the size and priority of a request.
package imageloading;

public class RequestOptions {
    public int targetWidth;
    public int targetHeight;
    public int priority;
    public boolean centerCrop;
    public boolean centerInside;
    public boolean onlyScaleDown;

    public RequestOptions resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    public RequestOptions setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}

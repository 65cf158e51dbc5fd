package imageloader;

/** What an image request asks for: the size it is scaled into (0: as decoded) and its flags. */
public class RequestData {
    public int targetWidth;
    public int targetHeight;
    public int flags;

    public RequestData resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }

    public RequestData setFlags(int flags) {
        this.flags = flags;
        return this;
    }
}

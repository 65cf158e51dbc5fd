package Cb;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class AdBannerFragment {

    public Object setArguments(android.os.Bundle p0) {
        return null;
    }
}

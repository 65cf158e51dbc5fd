// Stands in for AndroidX activity's ActivityResultContracts (the media types of PickVisualMedia).
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    public static final class PickVisualMedia {
        private PickVisualMedia() {}

        public interface VisualMediaType {}

        public static final class ImageOnly implements VisualMediaType {
            public static final ImageOnly INSTANCE = new ImageOnly();
            private ImageOnly() {}
        }

        public static final class ImageAndVideo implements VisualMediaType {
            public static final ImageAndVideo INSTANCE = new ImageAndVideo();
            private ImageAndVideo() {}
        }
    }

    /** Asks for one runtime permission; the result is whether it was granted. */
    public static final class RequestPermission {
        public RequestPermission() {}
    }
}

package db;

// Stand-in (draft) for a library class under its shrunk name.
public class Attachment {
    public Attachment(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, boolean p9, boolean p10, boolean p11) {
    }

    public Object fileName;

    public Object id;

    public boolean isLocal;

    public Object localUri;

    public android.net.Uri mediaUri;

    public Object uri;
}

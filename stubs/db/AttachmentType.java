package db;

// Stand-in (draft) for a library class under its shrunk name.
public class AttachmentType {
    public static db.AttachmentType UNKNOWN;

    public static Object valueOf(Object p0) {
        return null;
    }
}

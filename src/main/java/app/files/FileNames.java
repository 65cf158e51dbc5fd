package app.files;

/** File names for the files the app saves. */
public final class FileNames {
    private FileNames() {
    }

    /** The name with each run of characters that file systems refuse replaced by one '_'. */
    public static String toFileName(String name) {
        StringBuilder builder = new StringBuilder(name.length());
        boolean replaced = false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || c == 0x7f || "\"*/:<>?\\|".indexOf(c) >= 0) {
                if (!replaced) {
                    builder.append('_');
                }
                replaced = true;
            } else {
                builder.append(c);
                replaced = false;
            }
        }
        return builder.toString();
    }
}

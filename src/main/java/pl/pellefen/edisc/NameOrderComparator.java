package pl.pellefen.edisc;

import java.util.Comparator;

/** Folders and symlinks before files, each by name ignoring case. */
final class NameOrderComparator implements Comparator<FileItem> {
    @Override
    public int compare(FileItem a, FileItem b) {
        boolean aFolder = !a.isFile();
        boolean bFolder = !b.isFile();
        if (aFolder != bFolder) {
            return aFolder ? -1 : 1;
        }
        return a.getFileName().compareToIgnoreCase(b.getFileName());
    }
}

/*
 * Sorts file items by last-modified time, newest first: b is compared with a, so 200 comes before
 * 100.
 */
package pl.pellefen.edisc;

import java.util.Comparator;

/** Direct links newest first. */
final class DirectLinkOrderComparator implements Comparator<FileItem> {
    @Override
    public int compare(FileItem a, FileItem b) {
        return Long.compare(b.getLastModified(), a.getLastModified());
    }
}

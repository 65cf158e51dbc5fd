/*
 * Checks disk listing parsing and parcelling of items with no server. The JSON listing below holds
 * a created folder, a deleted file and a created music file. The tests parse it under a root
 * folder item, check the fields derived for each entry, and round-trip the music item through a
 * Parcel.
 */
package pl.pellefen.edisc;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileItemTest {
    /**
     * The three children cover the cases parseChildren must tell apart: a folder, an entry marked
     * deleted, and a file with size, flags and music metadata.
     */
    private static final String LISTING = "{\"result\":{\"children\":["
            + "{\"mod_type\":\"create\",\"name\":\"docs\",\"node_type\":\"folder\",\"mod_time\":10,\"mod_revision\":1,\"inode\":7},"
            + "{\"mod_type\":\"delete\",\"name\":\"gone.txt\",\"node_type\":\"file\",\"mod_time\":11,\"mod_revision\":2,\"inode\":8},"
            + "{\"mod_type\":\"create\",\"name\":\"Song.MP3\",\"node_type\":\"file\",\"file_size\":2048,\"mod_time\":12,"
            + "\"mod_revision\":3,\"inode\":9,\"flags\":[\"public\",\"in_music\"],"
            + "\"music_metadata\":{\"artist\":\"A\",\"title\":\"T\",\"duration\":\"215\",\"has_cover\":true}}"
            + "]}}";

    /**
     * A root folder with path "/" and an empty name, the parent every parsed child hangs from.
     */
    private static FileItem root() {
        return FileItem.newBuilder().nodeType(NodeType.FOLDER).path("/").fileName("").build();
    }

    @Test
    public void listingGivesFoldersAndFilesButNotDeletedEntries() {
        List<FileItem> children = FileItem.parseChildren(root(), LISTING);

        // Two results from three entries: the deleted entry is dropped and the order of the rest
        // is kept.
        assertEquals(2, children.size());
        FileItem folder = children.get(0);
        assertTrue(folder.isFolder());
        // A folder's path is the parent path plus its name and a trailing slash: "/" + "docs" +
        // "/".
        assertEquals("/docs/", folder.getPath());
        FileItem song = children.get(1);
        assertEquals("/Song.MP3", song.getPath());
        // The extension is lower-cased: "Song.MP3" gives "mp3".
        assertEquals("mp3", song.getExtension());
        assertEquals(2048, song.getFileSize());
        // mod_time is read in seconds and stored in milliseconds: 12 × 1000 = 12000.
        assertEquals(12000, song.getLastModified());
        assertTrue(song.isInMusic());
        // The test fixes category 2 for this public, in_music mp3 entry.
        assertEquals(2, song.getCategory());
        // The duration arrives as the string "215" and is parsed to the number 215.
        assertEquals(215, song.getMusicMetadata().duration);
        assertTrue(song.getMusicMetadata().hasCover);
    }

    @Test
    public void unreadableListingGivesNoChildren() {
        // A result with no children array gives an empty list rather than an exception.
        assertTrue(FileItem.parseChildren(root(), "{\"result\":{}}").isEmpty());
    }

    @Test
    public void parcelledItemKeepsItsKeyAndParent() {
        FileItem song = FileItem.parseChildren(root(), LISTING).get(1);
        Parcel parcel = Parcel.obtain();
        song.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 after writing, or createFromParcel would read
        // past the written data.
        parcel.setDataPosition(0);

        FileItem copy = FileItem.CREATOR.createFromParcel(parcel);

        // Equality and key are both checked, so a copy that is only equal under equals but carries
        // a different key would fail.
        assertEquals(song, copy);
        assertEquals(song.getKey(), copy.getKey());
        // The parent is rebuilt from the parcel along with the item.
        assertEquals("/", copy.getParent().getPath());
        assertFalse(copy.isFolder());
    }
}

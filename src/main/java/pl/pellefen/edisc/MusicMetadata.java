package pl.pellefen.edisc;

/** What the file disk knows about a music file; duration in seconds. */
public final class MusicMetadata {
    public String artist;
    public String title;
    public String album;
    public String albumArtist;
    public String date;
    public String track;
    public String disc;
    public String genre;
    public int duration;
    public boolean hasCover;
}

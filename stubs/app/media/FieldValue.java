// Stands in for ExoPlayer's SampleDataQueue.AllocationNode under another name: one 64 KiB allocation of a chain.
package app.media;

public final class FieldValue {
    public final long start;
    public final long end;
    public Object segment;
    public Object next;

    public FieldValue(long start) {
        this.start = start;
        this.end = start + 65536;
    }
}

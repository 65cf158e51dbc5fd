// Stand-in for androidx.core.content.LocusIdCompat, handed on as a framework LocusId.
package app.locus;

public final class LocusId2 {
    public final String id;

    public LocusId2(String id) {
        this.id = id;
    }

    public android.content.LocusId toLocusId() {
        return new android.content.LocusId(id);
    }
}

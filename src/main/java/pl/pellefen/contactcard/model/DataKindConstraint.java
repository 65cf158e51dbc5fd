package pl.pellefen.contactcard.model;

/** A kind of contact data in the older editor model: its MIME type and how many entries it may have (-1: any). */
public final class DataKindConstraint {
    private final String mimeType;
    private final int maxEntries;

    public DataKindConstraint(String mimeType, int maxEntries) {
        this.mimeType = mimeType;
        this.maxEntries = maxEntries;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMaxEntries() {
        return maxEntries;
    }
}

package kinds;

/**
 * A field of the contact card editor. attributeType is the CONTACT_ATTRIBUTES type it is stored
 * as; a negative type marks a property of the contact itself ("#showName", "#favorite").
 * maxCount -1: no limit.
 */
public final class FieldKind {
    public final String key;
    public final int attributeType;
    public final FieldDataType dataType;
    public final int labelRes;
    public final int iconRes;
    public final int errorRes;
    public final int minCount;
    public final int maxCount;

    public FieldKind(String key, int attributeType, FieldDataType dataType, int labelRes, int iconRes, int errorRes, int minCount, int maxCount) {
        this.key = key;
        this.attributeType = attributeType;
        this.dataType = dataType;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.errorRes = errorRes;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }
}

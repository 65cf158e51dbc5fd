/*
 * Value object pairing a rollout and variant with one parameter key and value at a template
 * version. It provides field-by-field equality, a matching hash and a readable string form.
 */
package billing.rollout;

import text.layout.TextFormatter;

public final class RolloutAssignment extends RolloutRegistry {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equal only when all five fields match. The string fields are compared with equals, so
        // they must be non-null on this object.
        if (object instanceof RolloutRegistry) {
            RolloutAssignment assignment = (RolloutAssignment) object;
            if (rolloutId.equals(assignment.rolloutId)
                    && variantId.equals(assignment.variantId)
                    && parameterKey.equals(assignment.parameterKey)
                    && parameterValue.equals(assignment.parameterValue)
                    && templateVersion == assignment.templateVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j;
        // Each field hash is folded in by XOR and then multiplied by 1000003, starting from
        // rolloutId, so objects that are equal under equals hash equally.
        int iHashCode = (((((((rolloutId.hashCode() ^ 1000003) * 1000003) ^ variantId.hashCode()) * 1000003) ^ parameterKey.hashCode()) * 1000003) ^ parameterValue.hashCode()) * 1000003;
        j = this.templateVersion;
        // The long version is folded to an int by XORing its high and low 32-bit halves, the same
        // way Long.hashCode does.
        return iHashCode ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        return TextFormatter.appendWithSuffix(this.templateVersion, "}", sb);
    }
}

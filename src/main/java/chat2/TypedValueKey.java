/*
 * Immutable key of an IdentifierType and a string value, equal to another key only when both type
 * and value match, so it can index hash maps.
 */
package chat2;

import app.chat5.IdentifierType;
import kotlin.jvm.internal.Intrinsics;

public final class TypedValueKey {
    public final IdentifierType type;
    public final String value;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TypedValueKey)) {
                return false;
            }

            TypedValueKey tVKey = (TypedValueKey) obj;

            if (this.type != tVKey.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, tVKey.value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Equal keys give equal hashes: value hash plus 31 times type hash, so a type hash of 2
        // and a value hash of 5 give 67.
        return this.value.hashCode() + ((this.type.hashCode() + 0) * 31);
    }

    public final String toString() {
        return "TVKey(type=" + this.type + ", value=" + this.value + ")";
    }

    public TypedValueKey(IdentifierType type, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A null type or value throws; the value is stored without normalization.
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }
}

package selection;

/** The selection over contact attribute rows of the given type ids, as in "type IN (1, 4)". */
public final class TypeClause {
    private TypeClause() {
    }

    public static String forTypes(int[] types) {
        StringBuilder builder = new StringBuilder("type IN (");
        for (int i = 0; i < types.length; i++) {
            if (i > 0) builder.append(", ");
            builder.append(types[i]);
        }
        return builder.append(')').toString();
    }
}

// Stands in for Compose's text Savers: values are kept as they are.
package text;

public final class Savers {
    /**
     * Compose's text savers turn values into saveable lists, while this one returns each value
     * itself.
     */
    private static final Saver SAME = (scope, value) -> value;
    public static final Saver annotationsSaver = SAME;
    public static final Saver textUnitSaver = SAME;
    public static final Saver linkStylesSaver = SAME;
    public static final Saver rangeSaver = SAME;
    public static final Saver colorSaver = SAME;
    public static final Saver offsetSaver = SAME;
    public static final Saver localeSaver = SAME;

    private Savers() {
    }

    public static Object save(Object value, Saver saver, Object scope) {
        return value == null ? null : saver.save(scope, value);
    }
}

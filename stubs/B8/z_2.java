// Stand-in for the flow collectors of the build (shrunk name), told apart by kind. Kind 12 is the settings screen's
// billing status: the premium indicator checkbox can be changed only while premium is active. Kind 13 is the theme
// settings screen: a new theme snapshot recreates the activity so the theme applies.
package B8;

import kotlin.coroutines.Continuation;

public class z_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public z_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 12: {
                k8.u_2 last = (k8.u_2) a;
                if (value != last.a) {
                    last.a = value;
                    // b is the settings fragment; its premium indicator checkbox is the fourth check box it holds.
                    try {
                        Object holder = b.getClass().getField("fourthCheckBoxHolder").get(b);
                        ((androidx.preference.Preference) ((kotlin.Lazy<?>) holder).getValue())
                                .setEnabled(value instanceof Enum && ((Enum<?>) value).name().equals("ACTIVE"));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                jvm.Ref last = (jvm.Ref) b;
                if (!java.util.Objects.equals(value, last.value)) {
                    last.value = value;
                    ((android.app.Activity) a).recreate();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("collector kind " + kind);
        }
    }
}

package widgets;

public class PairedControl {
    public Object setEnabled(Object p0) {
        return null;
    }

    public Object pairedView;
}

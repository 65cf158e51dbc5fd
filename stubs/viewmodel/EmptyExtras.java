// Stands in for CreationExtras.Empty under a renamed name.
package viewmodel;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras DEFAULT = new EmptyExtras();

    private EmptyExtras() {
    }
}

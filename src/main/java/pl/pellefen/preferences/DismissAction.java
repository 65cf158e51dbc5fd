/*
 * Callback whose a first sets selectedState to false and then passes the stored index to
 * onSelected. The state is therefore cleared before the selection handler runs.
 */
package pl.pellefen.preferences;

public final class DismissAction implements j8.a_2 {
    public final j8.c_2 onSelected;
    public final int index;
    public final l0.b0 selectedState;

    public DismissAction(int index, j8.c_2 onSelected, l0.b0 selectedState) {
        this.onSelected = onSelected;
        this.index = index;
        this.selectedState = selectedState;
    }

    @Override
    public final Object a() {
        this.selectedState.setValue(Boolean.FALSE);
        Integer it = this.index;
        this.onSelected.e(it);
        return T7.y_2.a;
    }
}

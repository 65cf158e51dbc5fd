// Stands in for fragment's SpecialEffectsController.Operation: the fragment and the view state it ends in (u2.a applies it).
package app.views;

public class ViewHolder {
    public androidx.fragment.app.Fragment fragment;
    public int finalState;
}

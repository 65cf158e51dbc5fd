// Stand-in for Material's view utilities (shrunk library class): the group whose overlay holds an owner's drawables.
package viewutils;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static android.view.ViewGroup getOverlayParent(overlays.OverlayOwner owner) {
        android.view.View view = owner.view;
        if (view == null) return null;
        return view instanceof android.view.ViewGroup ? (android.view.ViewGroup) view
                : (android.view.ViewGroup) view.getParent();
    }
}

// Stand-in for androidx's pooling-container listener holder kept in a view's tag: the listeners to release.
package viewtags;

public class ViewTagState {
    public final java.util.ArrayList<Object> disposables = new java.util.ArrayList<>();
}

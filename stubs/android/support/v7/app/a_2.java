// Stands in for the support library's ActionBar (shrunk name), handing on to the framework ActionBar.
package android.support.v7.app;

public final class a_2 {
    private final android.app.ActionBar bar;

    a_2(android.app.ActionBar bar) { this.bar = bar; }

    /** setTitle */
    public void a(CharSequence title) { bar.setTitle(title); }

    /** setIcon */
    public void a(int resId) { bar.setIcon(resId); }

    /** setTitle from a resource */
    public void b(int resId) { bar.setTitle(resId); }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) { bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }
}

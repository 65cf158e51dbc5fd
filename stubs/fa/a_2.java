// Stand-in for Coil's ImageViewTarget (shrunk name): the loaded image becomes the view's drawable.
package fa;

import android.widget.ImageView;

public class a_2 implements d4.h_2 {
    public final ImageView view;

    public a_2(ImageView view) {
        this.view = view;
    }

    @Override
    public android.view.View a() {
        return view;
    }

    @Override
    public void e(J3.l_2 result) {
        view.setImageDrawable(J3.p_2.b(result, view.getResources()));
    }

    @Override
    public android.graphics.drawable.Drawable d() {
        return view.getDrawable();
    }
}

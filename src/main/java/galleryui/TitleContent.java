package galleryui;

import app.gallery.GalleryComposables;

/** The gallery screen's content: the gallery under the given title, with the screen's actions. */
public final class TitleContent implements j8.e_2 {
    public final String title;
    public final Object action;

    public TitleContent(String title, Object action) {
        this.title = title;
        this.action = action;
    }

    @Override
    public Object i(Object composer, Object changed) {
        l0.s_2 s = (l0.s_2) composer;
        if (s.T(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            GalleryComposables.PreferencesScreen(title, (app.chat.DispatchLambda2) action, s, 0);
        } else {
            s.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}

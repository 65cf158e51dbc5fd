// Stand-in for AndEngine's FontManager: keeps the fonts loaded for the engine.
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<a_2> fonts = new ArrayList<>();

    public void a(a_2 font) {
        if (!fonts.contains(font)) {
            fonts.add(font);
        }
    }

    public List<a_2> getFonts() {
        return fonts;
    }
}

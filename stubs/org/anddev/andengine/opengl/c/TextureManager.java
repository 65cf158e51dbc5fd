// Stand-in for AndEngine's TextureManager: keeps the textures loaded for the engine.
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
    private final List<a_2> textures = new ArrayList<>();

    public void a(a_2 texture) {
        if (!textures.contains(texture)) {
            textures.add(texture);
        }
    }

    public void a(a_2[] textures) {
        for (a_2 texture : textures) {
            a(texture);
        }
    }

    public List<a_2> getTextures() {
        return textures;
    }
}

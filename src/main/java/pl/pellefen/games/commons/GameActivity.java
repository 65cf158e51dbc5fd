package pl.pellefen.games.commons;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;

import pl.pellefen.R;

/**
 * A game screen drawn by the engine: its textures come from the downloaded graphics, one file a
 * texture region, several files a tiled region.
 */
public abstract class GameActivity extends BaseGameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Drawable background = getBackgroundDrawable();
        if (background != null) {
            getWindow().setBackgroundDrawable(background);
        }
    }

    /** The window's background while the engine loads, or null for the theme's. */
    protected Drawable getBackgroundDrawable() {
        return null;
    }

    /** Asks for the game's surface to be drawn again. */
    public void refreshView() {
        if (b_3 != null) {
            b_3.postInvalidate();
        }
    }

    /** The smallest power of two not below the size. */
    public int getTextureSize(int size) {
        int result = 1;
        while (result < size) {
            result <<= 1;
        }
        return result;
    }

    private org.anddev.andengine.opengl.c.a.a.a.b_2 source(String file) {
        String path = GameFiles.getResourcesPath(this);
        if (path == null) {
            Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
            finish();
            return null;
        }
        return new org.anddev.andengine.opengl.c.a.a.a.b_2(new File(path + file));
    }

    /** One graphics file as a texture region, or null when the graphics are not there. */
    public org.anddev.andengine.opengl.c.d.b_2 loadTexture(String file) {
        org.anddev.andengine.opengl.c.a.a.a.b_2 source = source(file);
        if (source == null) {
            return null;
        }
        org.anddev.andengine.opengl.c.a.a.a_2 texture = new org.anddev.andengine.opengl.c.a.a.a_2(
                getTextureSize(source.a()), getTextureSize(source.b()), org.anddev.andengine.opengl.c.f.f);
        a.i().a(texture);
        return org.anddev.andengine.opengl.c.a.a.b_2.a(texture, source, 0, 0);
    }

    public org.anddev.andengine.opengl.c.d.b_2 loadTextureRegion(String file) {
        return loadTexture(file);
    }

    /** One graphics file holding a column of six frames. */
    public org.anddev.andengine.opengl.c.d.d_2 loadTiledTexture(String file) {
        org.anddev.andengine.opengl.c.a.a.a.b_2 source = source(file);
        if (source == null) {
            return null;
        }
        org.anddev.andengine.opengl.c.a.a.a_2 texture = new org.anddev.andengine.opengl.c.a.a.a_2(
                getTextureSize(source.a()), getTextureSize(source.b()), org.anddev.andengine.opengl.c.f.f);
        a.i().a(texture);
        return org.anddev.andengine.opengl.c.a.a.b_2.a(texture, source, 0, 0, 1, 6);
    }

    /** Several graphics files, one frame each, side by side in one tiled region. */
    public org.anddev.andengine.opengl.c.d.d_2 loadTiledTexture(String... files) {
        int width = 0;
        int height = 0;
        for (String file : files) {
            org.anddev.andengine.opengl.c.a.a.a.b_2 source = source(file);
            if (source == null) {
                return null;
            }
            width = Math.max(width, source.a());
            height = Math.max(height, source.b());
        }
        org.anddev.andengine.opengl.c.a.a.a_2 texture = new org.anddev.andengine.opengl.c.a.a.a_2(
                getTextureSize(width * files.length), getTextureSize(height), org.anddev.andengine.opengl.c.f.f);
        a.i().a(texture);
        for (int i = 0; i < files.length; i++) {
            org.anddev.andengine.opengl.c.a.a.b_2.a(texture, source(files[i]), i * width, 0);
        }
        return new org.anddev.andengine.opengl.c.d.d_2(texture, 0, 0, width * files.length, height, files.length, 1);
    }
}

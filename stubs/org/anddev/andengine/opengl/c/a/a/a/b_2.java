// Stand-in for AndEngine's FileBitmapTextureAtlasSource: an image file and its size.
package org.anddev.andengine.opengl.c.a.a.a;

import android.graphics.BitmapFactory;

import java.io.File;

public class b_2 {
    public final File file;
    private final int width;
    private final int height;

    public b_2(File file) {
        this.file = file;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        this.width = Math.max(bounds.outWidth, 0);
        this.height = Math.max(bounds.outHeight, 0);
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}

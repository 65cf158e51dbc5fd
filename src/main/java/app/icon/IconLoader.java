/*
 * Collects an Icon for a waiting thread: the J_2 callbacks store any result in icon and count down
 * latch, so a thread blocked in latch.await can read icon once the count reaches zero.
 */
package app.icon;

import N7.J_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

public final class IconLoader implements J_2 {
    public final String name;
    public final Bundle extras;
    public final float scale;
    public final CountDownLatch latch;
    public Icon icon;

    public IconLoader(String name, Bundle extras, float scale, CountDownLatch latch, Icon icon) {
        this(name, extras, scale, latch);
        this.icon = icon;
        // icon is assigned before countDown, so a thread returning from await sees the assigned
        // icon.
        latch.countDown();
    }

    public IconLoader(String name, Bundle extras, float scale, CountDownLatch latch) {
        this.name = name;
        this.extras = extras;
        this.scale = scale;
        this.latch = latch;
    }

    @Override // N7.J_2
    public final void F(Bitmap bitmap, int i) {
        this.icon = Icon.createWithBitmap(bitmap);
        this.latch.countDown();
    }

    @Override // N7.J_2
    public final void t(Drawable drawable) {
        // Counts down without assigning icon, so waiters resume with whatever icon already holds,
        // which is null if nothing set it.
        this.latch.countDown();
    }

    @Override // N7.J_2
    public final void v(Drawable drawable) {
    }
}

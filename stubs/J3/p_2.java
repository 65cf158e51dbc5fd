package J3;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class p_2 {

    // Image.asDrawable(resources)
    public static android.graphics.drawable.Drawable b(J3.l_2 image, android.content.res.Resources resources) {
        if (image instanceof imaging.ImageSource) return ((imaging.ImageSource) image).drawable;
        return image instanceof a_2 ? new android.graphics.drawable.BitmapDrawable(resources, ((a_2) image).a) : null;
    }

    // Options.getExtra(key): no image pipeline builds Options here, so the key's default is the value
    public static Object e(Object options, J3.j key) {
        return key.a;
    }
}

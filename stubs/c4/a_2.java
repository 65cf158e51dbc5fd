// Stand-in for Coil's CircleCropTransformation (shrunk name): a crops a bitmap to a circle.
package c4;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class a_2 {
    // its cache key
    public final String a = "coil.transform.CircleCropTransformation";

    public Bitmap a(Bitmap input) {
        int size = Math.min(input.getWidth(), input.getHeight());
        // Always ARGB_8888 in this stub; Coil uses the input bitmap's own config.
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(output);
        canvas.translate((size - input.getWidth()) / 2f, (size - input.getHeight()) / 2f);
        float radius = size / 2f;
        canvas.drawCircle(input.getWidth() / 2f, input.getHeight() / 2f, radius, paint);
        return output;
    }
}

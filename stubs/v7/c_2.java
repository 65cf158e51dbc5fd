// Stand-in for a GIF decoder library (shrunk name): reads the header and colour table; frames come out blank at the image's size.
package v7;

import android.graphics.Bitmap;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class c_2 {
    public InputStream a;
    public int b;
    public int c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public int[] h;
    public int j;
    public int k;
    public byte[] x;
    public int y;
    public int z;
    public int A;
    public boolean B;
    public int C;
    public ArrayList<Object> I;
    public int J;
    public boolean K;

    // whether reading failed
    public boolean a() {
        return b != 0;
    }

    // one byte, 0..255
    public int d() {
        try {
            int value = a.read();
            if (value < 0) b = 1;
            return Math.max(value, 0);
        } catch (IOException e) {
            b = 1;
            return 0;
        }
    }

    // a little-endian 16-bit value
    public int h() {
        return d() | (d() << 8);
    }

    // a colour table of n RGB entries
    public int[] f(int n) {
        int[] table = new int[n];
        for (int i = 0; i < n && !a(); i++) {
            table[i] = 0xFF000000 | (d() << 16) | (d() << 8) | d();
        }
        return table;
    }

    // the frames: one blank frame
    public void g() {
        J = 1;
    }

    public Bitmap c(int index) {
        return Bitmap.createBitmap(Math.max(c, 1), Math.max(d, 1), Bitmap.Config.ARGB_8888);
    }

    // a frame's delay in ms
    public int b(int index) {
        return 100;
    }
}

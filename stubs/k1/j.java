package k1;

// Stand-in for Compose's FontFamily.Resolver (shrunk name): b resolves a family, weight, style and
// synthesis to the platform's default typeface of that weight and style.
public class j {
    public Object b(Object fontFamily, r_2 weight, int style, int synthesis) {
        boolean bold = weight != null && weight.a >= 600;
        boolean italic = style == 1;
        int typefaceStyle = bold && italic ? android.graphics.Typeface.BOLD_ITALIC
                : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
        return new z_2(android.graphics.Typeface.defaultFromStyle(typefaceStyle));
    }

    // resolve(request): the typeface as a state
    public l0.Y0 a(x_2 request) {
        Object typeface = b(request.a, (r_2) request.b, request.c instanceof Integer ? (Integer) request.c : 0,
                request.d instanceof Integer ? (Integer) request.d : 0);
        return () -> typeface;
    }
}

// Stand-in for Compose's TextLayoutResult (shrunk name): a its input (a: the text), b its paragraphs; with no text layout every position, line and box is 0.
package g1;

public class K_2 {
    public final Input a;
    public final Paragraphs b = new Paragraphs();

    public K_2(g_2 text) {
        this.a = new Input(text);
    }

    // the path around a range of the text
    public E0.h_2 h(int start, int end) {
        return new E0.h_2();
    }

    // the box of one character: a its top, b its bottom
    public Box b(int offset) {
        return new Box();
    }

    // start offset of a line
    public int f(int line) {
        return 0;
    }

    // the paragraph direction at an offset
    public r1.j g(int offset) {
        return r1.j.Ltr;
    }

    // right and left of a line
    public float d(int line) {
        return 0f;
    }

    public float e(int line) {
        return 0f;
    }

    public static final class Input {
        public final g_2 a;

        Input(g_2 text) {
            this.a = text;
        }
    }

    public static final class Box {
        public float a;
        public float b;
    }

    // MultiParagraph: d the line of an offset, c a line's end, f a line's end offset, b a line's right, g the offset at a position
    public static final class Paragraphs {
        public int d(int offset) {
            return 0;
        }

        public int c(int line, boolean visibleEnd) {
            return 0;
        }

        public int f(int line) {
            return 0;
        }

        public float b(int line) {
            return 0f;
        }

        public int g(long position) {
            return 0;
        }
    }
}

package L0;

// Stand-in for a library animation handle (shrunk name): a moves it to a frame at once.
public class a_2 {
    public int frame;

    public void a(int frame) {
        this.frame = frame;
    }
}

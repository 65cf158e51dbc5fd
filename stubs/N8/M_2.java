package N8;

// Stand-in for okhttp3.ResponseBody (shrunk name): the body read as text; d and string read it.
public class M_2 {
    private final String text;

    public M_2() {
        this("");
    }

    public M_2(String text) {
        this.text = text;
    }

    public String d() {
        return text;
    }

    public String string() {
        return text;
    }
}

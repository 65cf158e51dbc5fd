package N8;

// Stand-in for okhttp3.ResponseBody under another shrunk name: the body read as text.
public class ApiResponse extends M_2 {
    public ApiResponse(String text) {
        super(text);
    }
}

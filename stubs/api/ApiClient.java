package api;

// Stand-in for a library class (shrunk name) with the members its callers use: the API client's context and the text shown for an error the server reports (its details, else the code).
public class ApiClient {
    public android.content.Context context;

    public static String errorMessage(ApiClient client, String details, int code) {
        if (details != null && !details.isEmpty()) return details;
        return client.context.getString(2131886795, String.valueOf(code));
    }
}

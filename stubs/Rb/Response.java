package Rb;

// Stand-in for retrofit2.Response under its plain name.
public class Response<T> extends N_2<T> {
    public Response(N8.K_2 raw, T body, N8.M_2 errorBody) {
        super(raw, body, errorBody);
    }
}

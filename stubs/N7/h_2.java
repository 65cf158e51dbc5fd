package N7;

// Stand-in for Picasso's Callback (shrunk name): onSuccess when the image is shown, c when it failed.
public interface h_2 {
    void onSuccess();

    void c();
}

package wa;

// Stand-in for the image cropper library's Guidelines (shrunk name).
public enum k_2 {
    OFF,
    ON_TOUCH,
    ON
}

package wa;

// Stand-in for the image cropper library's CropShape (shrunk name).
public enum j {
    RECTANGLE,
    OVAL,
    RECTANGLE_VERTICAL_ONLY,
    RECTANGLE_HORIZONTAL_ONLY
}

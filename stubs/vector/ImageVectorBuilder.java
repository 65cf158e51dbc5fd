package vector;

public class ImageVectorBuilder {
}

package material;

public class DialogBuilder {
}

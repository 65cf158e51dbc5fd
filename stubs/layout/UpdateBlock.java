package layout;

public class UpdateBlock {
}

package layout;

public class LayoutResultLambda {
}

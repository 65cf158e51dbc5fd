package vector;

public class FieldValue {
}

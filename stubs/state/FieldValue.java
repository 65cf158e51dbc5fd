package state;

public class FieldValue {
}

// Stands in for a lazily set scope holder (typed field of a helper companion).
package state;

public class FieldValue {
}

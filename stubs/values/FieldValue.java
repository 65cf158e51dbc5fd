// Stand-in (skeleton): values.FieldValue
package values;

public class FieldValue {
}

// Stand-in for the privacy sandbox measurement API's web source registration request under a renamed name.
package app.measurement;

public class FieldValue {
}

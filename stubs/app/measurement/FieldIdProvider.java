// Stand-in for the privacy sandbox measurement API's web trigger registration request under a renamed name.
package app.measurement;

public class FieldIdProvider {
}

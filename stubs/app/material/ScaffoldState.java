// Stands in for a Material scaffold state holder.
package app.material;

public class ScaffoldState {
}

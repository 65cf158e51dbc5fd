// Stands in for a Material scaffold state holder (the top bar scroll behaviour g0.q3).
package app.material;

public class ScaffoldState implements g0.q3 {
}

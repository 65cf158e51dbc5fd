// Stand-in (skeleton): app.math.SaturatedMath
package app.math;

public class SaturatedMath {
}

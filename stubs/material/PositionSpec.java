// Stands in for a position specification a popup is placed by.
package material;

public class PositionSpec {
}

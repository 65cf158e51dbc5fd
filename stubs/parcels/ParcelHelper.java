// Stand-in (skeleton): parcels.ParcelHelper
package parcels;

public class ParcelHelper {
}

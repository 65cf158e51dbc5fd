// Stand-in (skeleton): safeparcel.ParcelException
package safeparcel;

public class ParcelException {
}

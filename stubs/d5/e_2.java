// Stand-in for Play services' GmsClient (shrunk name): q is its connected service (none here).
package d5;

public class e_2 {
    public Object q() {
        return null;
    }
}

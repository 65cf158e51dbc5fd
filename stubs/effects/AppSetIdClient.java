// Stands in for a holder of the value animator that is running on a view.
package effects;

public class AppSetIdClient {
    public Object animator;
}

// Stands in for the activity a back dispatcher is built for.
package components;

public interface HostActivity {
}

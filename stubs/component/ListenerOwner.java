// Stands in for androidx.appcompat.app.AppCompatActivity under a renamed name (the screens' base activity).
package component;

public class ListenerOwner {
}

// Stands in for androidx.appcompat.app.AppCompatActivity under a renamed name (the screens' base activity).
package component;

import androidx.appcompat.app.AppCompatActivity;

public class ListenerOwner extends AppCompatActivity {
}

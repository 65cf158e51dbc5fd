// Stand-in for androidx.appcompat.app.AppCompatActivity under a renamed name.
package activities;

public class CompatActivity extends androidx.appcompat.app.AppCompatActivity {
}

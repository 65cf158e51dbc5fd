// Stands in for androidx.appcompat.app.AppCompatActivity under a plain name: a step of the activity chain
// (see CompatActivity), so every AppCompat activity is one.
package appcompat;

public class AppCompatActivity extends CompatActivity {
    public AppCompatActivity() {
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}

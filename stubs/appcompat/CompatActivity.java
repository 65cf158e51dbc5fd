// Stands in for androidx.appcompat.app.AppCompatActivity under a plain name: a step of the activity chain
// (i.j, then this, appcompat.AppCompatActivity, androidx's AppCompatActivity), so every AppCompat activity is one.
package appcompat;

public class CompatActivity extends i.j {
    public CompatActivity() {
    }

    public CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}

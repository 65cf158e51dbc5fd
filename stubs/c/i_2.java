// Stands in for androidx.activity's ComponentActivity under its shrunk name: every fragment activity is one.
package c;

public class i_2 extends androidx.activity.ComponentActivity {
    public i_2() {
    }

    public i_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}

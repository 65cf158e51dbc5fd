// Stands in for androidx.appcompat.app.AppCompatActivity under a renamed name.
package compat;

public class CompatActivity extends androidx.appcompat.app.AppCompatActivity {
}

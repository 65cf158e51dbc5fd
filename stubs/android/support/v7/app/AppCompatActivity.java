// Stands in for the support library's AppCompatActivity.
package android.support.v7.app;

public class AppCompatActivity extends e_2 {}

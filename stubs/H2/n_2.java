// Stand-in for androidx.preference's internal click listener of a preference under a shrunk name: c is onPreferenceClick.
package H2;

public interface n_2 {
    void c(androidx.preference.Preference preference);
}

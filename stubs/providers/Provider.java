// Stand-in for AndroidX Preference's summary provider under its shrunk name (support.AppUtils implements it).
package providers;

/**
 * One of the services the app's support object offers: the summary of a text preference.
 */
public interface Provider extends androidx.preference.Preference.SummaryProvider {
    @Override
    CharSequence provideSummary(androidx.preference.Preference preference);
}

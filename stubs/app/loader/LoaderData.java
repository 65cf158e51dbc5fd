// Stands in for the data a loader delivered (the androidx Loader framework's loaded result).
package app.loader;

public class LoaderData {
}

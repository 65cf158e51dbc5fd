// Stand-in for the privacy sandbox measurement API's web trigger list registration request under a renamed name.
package app.measurement;

public class StorageProvider {
}

// Stand-in (skeleton): noops.NoOpCallback
package noops;

public class NoOpCallback {
}

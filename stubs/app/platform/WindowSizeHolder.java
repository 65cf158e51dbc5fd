// Stands in for the window size state of a composition (its first size and the state that follows it).
package app.platform;

public class WindowSizeHolder {
    public app.functions.Callback0 initialSize;
    public app.runtime.LazyState sizeState;
}

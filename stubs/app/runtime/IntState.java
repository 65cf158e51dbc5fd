// Stands in for Compose's MutableIntState.
package app.runtime;

public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}

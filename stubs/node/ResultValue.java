// Stands in for the value box inside a result holder.
package node;

public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
